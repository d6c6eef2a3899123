package com.tencent.msdk.api;

/** Stand-in for MSDK (sign-in is not rebuilt): the observer of real-name check answers. */
public interface WGRealNameAuthObserver {
    void OnRealNameAuthNotify(RealNameAuthRet ret);
}
