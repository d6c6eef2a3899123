/* Stand-in for MSDK (sign-in is not rebuilt): the platform a login asks for. */
package com.tencent.msdk.consts;

public enum EPlatform {
    ePlatform_None
}
