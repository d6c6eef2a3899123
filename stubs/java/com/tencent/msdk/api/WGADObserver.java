/* Stand-in for MSDK (sign-in is not rebuilt): the observer of ad notices. */
package com.tencent.msdk.api;

public interface WGADObserver {
    void OnADNotify(ADRet ret);

    void OnADBackPressedNotify(ADRet ret);
}
