/* Stand-in for MSDK (sign-in is not rebuilt): a login record; flag 0 is a login, any other flag none. */
package com.tencent.msdk.api;

import java.util.ArrayList;

public class LoginRet {
    public int flag = -1;
    public int platform;
    public String open_id = "";
    public String pf = "";
    public String pf_key = "";
    public ArrayList<TokenRet> token = new ArrayList<TokenRet>();
}
