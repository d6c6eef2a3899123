package com.tencent.msdk.api;

/** Stand-in for MSDK (sign-in is not rebuilt): the observer of ad notices. */
public interface WGADObserver {
    void OnADNotify(ADRet ret);

    void OnADBackPressedNotify(ADRet ret);
}
