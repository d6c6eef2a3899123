/* Stand-in for the ad SDK (ads are not rebuilt): keeps what it is told. */
package com.tencent.singlegame.adsdk;

import android.content.Context;

public class AdSDK {
    public static String version;
    public static String loginPlatform;
    public static String loginAppId;
    public static String loginOpenId;
    public static boolean resumed;
    public static boolean inited;

    public static void init(Context context, String version, String channel, int mode) {
        AdSDK.version = version;
        inited = true;
    }

    public static void setLoginData(String platform, String appId, String openId, int type) {
        loginPlatform = platform;
        loginAppId = appId;
        loginOpenId = openId;
    }

    public static void setResumed() {
        resumed = true;
    }

    public static void setPaused() {
        resumed = false;
    }

    public static void uninit() {
        inited = false;
    }
}
