package com.tencent.tmgp.jyfbzhd.common;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** Runs while the game is in the background: GameClient starts it on pause and stops it on resume. */
public class ActivityService extends Service {
    private final IBinder mBinder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
