package com.tencent.midas.api;

/** Stand-in for Midas (billing is not rebuilt): where launchPay answers. */
public interface IAPMidasPayCallBack {
    void MidasPayCallBack(APMidasResponse response);

    void MidasPayNeedLogin();
}
