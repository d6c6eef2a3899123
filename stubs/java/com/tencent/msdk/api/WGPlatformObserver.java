/* Stand-in for MSDK (sign-in is not rebuilt): the observer that WGSetObserver takes. */
package com.tencent.msdk.api;

public interface WGPlatformObserver {
    void OnLoginNotify(LoginRet ret);
}
