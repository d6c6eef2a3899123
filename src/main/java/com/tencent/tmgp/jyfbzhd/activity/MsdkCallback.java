package com.tencent.tmgp.jyfbzhd.activity;

import android.widget.Toast;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.tools.Logger;

/**
 * The MSDK observer: a login notice with flag 0 logs the player in to the game; results of the
 * other callbacks are shown to the player on the same activity.
 */
public class MsdkCallback implements WGPlatformObserver {
    private static GameClient mainActivity;

    public MsdkCallback(GameClient activity) {
        mainActivity = activity;
    }

    @Override
    public void OnLoginNotify(LoginRet ret) {
        Logger.d("OnLoginNotify flag: " + ret.flag);
        if (ret.flag == 0) {
            mainActivity.letUserLogin(true);
        }
    }

    public static void sendResult(String result) {
        Toast.makeText(mainActivity, result, Toast.LENGTH_LONG).show();
    }
}
