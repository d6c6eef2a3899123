/* Stand-in for MSDK (sign-in is not rebuilt): one token of a login, by type (1 QQ access, 2 QQ pay, 3 WeChat access). */
package com.tencent.msdk.api;

public class TokenRet {
    public int type;
    public String value;
}
