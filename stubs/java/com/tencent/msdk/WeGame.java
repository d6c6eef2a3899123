/* Stand-in for MSDK (sign-in is not rebuilt): the platform ids of a login record. */
package com.tencent.msdk;

public class WeGame {
    public static final int WXPLATID = 1;
    public static final int QQPLATID = 2;
}
