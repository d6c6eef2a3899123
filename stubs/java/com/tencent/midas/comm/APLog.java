/* Stand-in for Midas (billing is not rebuilt): writes to the Android log. */
package com.tencent.midas.comm;

import android.util.Log;

public class APLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
