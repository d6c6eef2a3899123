/* Stand-in for MSDK (sign-in is not rebuilt): writes to the Android log. */
package com.tencent.msdk.tools;

import android.util.Log;

public class Logger {
    public static void d(Object msg) {
        Log.d("MSDK", String.valueOf(msg));
    }
}
