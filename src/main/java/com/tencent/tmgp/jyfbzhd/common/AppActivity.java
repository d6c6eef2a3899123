package com.tencent.tmgp.jyfbzhd.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Base of the game's activity: s_appActivity is the running one, for the code that has no context
 * of its own.
 */
public class AppActivity extends Activity {
    public static final String TAG = "AppActivity";

    public static AppActivity s_appActivity = null;

    protected AsyncTask<Void, Void, Void> mRegisterTask;

    /** Shows the message of a push broadcast to the player. */
    protected final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
        }
    };

    public Context getAppContext() {
        return getApplicationContext();
    }
}
