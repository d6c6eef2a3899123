package com.tencent.tmgp.jyfbzhd.common;

/** The app's resources, for the code that has no context of its own. */
public class AppRes {
    public static String getRString(int id) {
        return AppActivity.s_appActivity.getString(id);
    }
}
