/*
 * Receives MSDK real-name verification results, logs them, and on success starts a login with no
 * platform chosen.
 */
package com.tencent.tmgp.jyfbzhd.activity;

import com.tencent.msdk.api.RealNameAuthRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGRealNameAuthObserver;
import com.tencent.msdk.consts.EPlatform;

class MsdkRealNameAuthCallback implements WGRealNameAuthObserver {

	@Override
	public void OnRealNameAuthNotify(RealNameAuthRet ret) {
		System.out.println("ret:" + ret.toString());
		// Only flags -1 and 0 are acted on; other flags are just logged above.
		switch (ret.flag) {
		case -1:
			System.out.println("实名认证失败");
			if (ret.errorCode == 101) {
				System.out.println("身份证不合法");
			}
			break;
		case 0:
			System.out.println("实名认证成功");
			// Success triggers a fresh login call.
			WGPlatform.WGLogin(EPlatform.ePlatform_None);
		}
	}

}
