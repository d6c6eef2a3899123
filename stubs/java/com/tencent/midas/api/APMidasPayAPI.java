/*
 * Stand-in for Midas (billing is not rebuilt): nothing is ever paid. launchPay asks for a login
 * when the request has no open id, else answers with the unpaid result code.
 */
package com.tencent.midas.api;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.midas.api.request.APMidasBaseRequest;

public class APMidasPayAPI {
    /** What the player would see when leaving the pay page without paying. */
    public static final int PAY_RESULT_UNPAID = 2;
    public static String env;
    public static boolean logEnable;
    public static APMidasBaseRequest initRequest;
    public static APMidasBaseRequest payRequest;

    public static void setEnv(String env) {
        APMidasPayAPI.env = env;
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void init(Activity activity, APMidasBaseRequest request) {
        initRequest = request;
    }

    public static void launchPay(Activity activity, APMidasBaseRequest request, IAPMidasPayCallBack callBack) {
        payRequest = request;
        if (TextUtils.isEmpty(request.openId)) {
            callBack.MidasPayNeedLogin();
            return;
        }
        APMidasResponse response = new APMidasResponse();
        response.resultCode = PAY_RESULT_UNPAID;
        callBack.MidasPayCallBack(response);
    }
}
