/*
 * Stand-in for MSDK (sign-in is not rebuilt). The login answer that QQ or WeChat would send comes
 * in as an intent with the extras platform (int), open_id, pf, pf_key and token_TYPE (1 QQ access,
 * 2 QQ pay, 3 WeChat access); an intent with from_hall true comes from the game hall.
 */
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.msdk.consts.EPlatform;

import java.util.ArrayList;

public class WGPlatform {
    public static Activity activity;
    public static MsdkBaseInfo baseInfo;
    public static int permission;
    public static WGPlatformObserver observer;
    public static WGADObserver adObserver;
    public static WGRealNameAuthObserver realNameAuthObserver;
    public static int closedADScene = -1;
    public static boolean resumed;
    public static boolean stopped;
    public static Intent activityResult;
    private static LoginRet record;
    private static Intent handled;

    /** Starts a session: the login record of an earlier one is dropped. */
    public static void Initialized(Activity activity, MsdkBaseInfo baseInfo) {
        WGPlatform.activity = activity;
        WGPlatform.baseInfo = baseInfo;
        record = null;
    }

    public static void WGSetPermission(int permission) {
        WGPlatform.permission = permission;
    }

    /** Keeps the login answer in the intent, if any, and notifies the observer of it, once an intent. */
    public static void handleCallback(Intent intent) {
        Bundle extras = intent.getExtras();
        if (intent == handled || extras == null || !extras.containsKey("open_id")) {
            return;
        }
        handled = intent;
        LoginRet ret = new LoginRet();
        ret.flag = 0;
        ret.platform = extras.getInt("platform");
        ret.open_id = extras.getString("open_id");
        ret.pf = extras.getString("pf", "");
        ret.pf_key = extras.getString("pf_key", "");
        for (String key : extras.keySet()) {
            if (key.startsWith("token_")) {
                TokenRet token = new TokenRet();
                token.type = Integer.parseInt(key.substring(6));
                token.value = extras.getString(key);
                ret.token.add(token);
            }
        }
        record = ret;
        WGLogin(EPlatform.ePlatform_None);
    }

    /** Posts the login notice with the kept record (flag not 0 when there is none) to the main looper. */
    public static void WGLogin(EPlatform platform) {
        final LoginRet ret = new LoginRet();
        WGGetLoginRecord(ret);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (observer != null) {
                observer.OnLoginNotify(ret);
            }
        });
    }

    public static void WGGetLoginRecord(LoginRet ret) {
        if (record == null) {
            ret.flag = -1;
            return;
        }
        ret.flag = record.flag;
        ret.platform = record.platform;
        ret.open_id = record.open_id;
        ret.pf = record.pf;
        ret.pf_key = record.pf_key;
        ret.token = new ArrayList<TokenRet>(record.token);
    }

    public static void WGSetObserver(WGPlatformObserver observer) {
        WGPlatform.observer = observer;
    }

    public static void WGSetADObserver(WGADObserver observer) {
        adObserver = observer;
    }

    public static void WGSetRealNameAuthObserver(WGRealNameAuthObserver observer) {
        realNameAuthObserver = observer;
    }

    public static void WGCloseAD(int scene) {
        closedADScene = scene;
    }

    public static boolean wakeUpFromHall(Intent intent) {
        return intent.getBooleanExtra("from_hall", false);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void onRestart() {
        stopped = false;
    }

    public static void onStop() {
        stopped = true;
    }

    public static void onDestory(Activity activity) {
        WGPlatform.activity = null;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityResult = data;
    }
}
