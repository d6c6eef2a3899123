package com.tencent.msdk.consts;

/** Stand-in for MSDK (sign-in is not rebuilt): the platform a login asks for. */
public enum EPlatform {
    ePlatform_None
}
