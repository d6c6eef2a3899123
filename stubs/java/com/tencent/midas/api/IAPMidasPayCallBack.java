/* Stand-in for Midas (billing is not rebuilt): where launchPay answers. */
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
    void MidasPayCallBack(APMidasResponse response);

    void MidasPayNeedLogin();
}
