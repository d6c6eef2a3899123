package com.tencent.tmgp.jyfbzhd.common;

import android.content.pm.PackageManager;

/**
 * The bridge to the native game: logins, purchase notices and the activity's lifecycle go to the
 * "game" library.
 */
public class AppPlatform {
    private static AppPlatform s_appPlatform = new AppPlatform();

    public static AppPlatform getAppPlatform() {
        return s_appPlatform;
    }

    /** The app's versionName, or "" when the package manager does not know the app. */
    public String getPackageVersion() {
        try {
            return AppActivity.s_appActivity.getPackageManager().getPackageInfo(
                    AppActivity.s_appActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void onLoad() {
        nativeOnLoad();
    }

    public void onResume() {
        nativeOnResume();
    }

    public void onPause() {
        nativeOnPause();
    }

    public void onDestroy() {
        nativeOnDestroy();
    }

    public native void nativeLogin(int platform, String openId, String pf, String pfKey,
            String token, String payToken, boolean needlogin);

    public native void nativeNotice(int code, int type, int platform);

    private native void nativeOnLoad();

    private native void nativeOnResume();

    private native void nativeOnPause();

    private native void nativeOnDestroy();
}
