package com.tencent.msdk.api;

/** Stand-in for MSDK (sign-in is not rebuilt): the observer that WGSetObserver takes. */
public interface WGPlatformObserver {
    void OnLoginNotify(LoginRet ret);
}
