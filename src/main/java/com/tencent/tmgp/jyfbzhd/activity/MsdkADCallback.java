/*
 * Receives MSDK ad events. A notification is logged and its text is relayed through
 * MsdkCallback.sendResult, and a back press on an ad page closes the ad for that event's scene.
 */
package com.tencent.tmgp.jyfbzhd.activity;

import com.tencent.msdk.api.ADRet;
import com.tencent.msdk.api.WGADObserver;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.tools.Logger;

class MsdkADCallback implements WGADObserver {

	@Override
	public void OnADNotify(ADRet ret) {
		Logger.d("MsdkADCallback OnADNotify:" + ret.toString());

		MsdkCallback.sendResult(ret.toString());
		
	}

	@Override
	public void OnADBackPressedNotify(ADRet ret) {
		Logger.d("MsdkADCallback OnADBackPressedNotify:" + ret.toString());
		/**
		 * 用户在广告页面点击了返回按钮，关闭该场景的广告
		 */
		
		WGPlatform.WGCloseAD(ret.scene);
		
	}

}
