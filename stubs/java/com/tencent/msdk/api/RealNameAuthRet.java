/* Stand-in for MSDK (sign-in is not rebuilt): the answer of a real-name check (flag 0 passed, -1 failed). */
package com.tencent.msdk.api;

public class RealNameAuthRet {
    public int flag;
    public int errorCode;

    @Override
    public String toString() {
        return "flag: " + flag + ", errorCode: " + errorCode;
    }
}
