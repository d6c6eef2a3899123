/* Stand-in for MSDK (sign-in is not rebuilt): the observer of real-name check answers. */
package com.tencent.msdk.api;

public interface WGRealNameAuthObserver {
    void OnRealNameAuthNotify(RealNameAuthRet ret);
}
