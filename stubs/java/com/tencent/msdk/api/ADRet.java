/* Stand-in for MSDK (sign-in is not rebuilt): an ad notice for one scene. */
package com.tencent.msdk.api;

public class ADRet {
    public int scene;

    @Override
    public String toString() {
        return "ADRet scene: " + scene;
    }
}
