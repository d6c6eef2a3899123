/*
 * Checks that GCM can work on the device, starts registration and unregistration by sending
 * intents to the Google services framework, and keeps state in the private "gcm" preferences:
 * "regId" for the device id and "onServer" for whether the push server has it. The check methods
 * throw unchecked exceptions, so callers must catch them or the app crashes. register returns
 * without waiting for an answer, and nothing here stores the id it asks for. setRegisteredOnServer
 * is package-private; in the shown code, ServerUtilities calls it after a successful post.
 */
package com.tencent.tmgp.jyfbzhd.gcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/** Registers this device with GCM and remembers whether the game's push server has its id. */
public final class GCMRegistrar {
    private static final String GSF_PACKAGE = "com.google.android.gsf";

    /** GCM needs the Google services framework on the device. */
    public static void checkDevice(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GSF_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An unchecked exception, so a caller that does not catch it fails at this point.
            throw new UnsupportedOperationException("Device does not have package " + GSF_PACKAGE);
        }
    }

    /** GCM messages reach only an app that defines its C2D_MESSAGE permission. */
    public static void checkManifest(Context context) {
        // The name is built from the running package, so a package a.b needs the permission
        // a.b.permission.C2D_MESSAGE.
        String permission = context.getPackageName() + ".permission.C2D_MESSAGE";
        try {
            context.getPackageManager().getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Application does not define permission " + permission);
        }
    }

    /** The id GCM gave this device, "" when there is none. */
    public static String getRegistrationId(Context context) {
        return preferences(context).getString("regId", "");
    }

    public static void register(Context context, String senderId) {
        Intent intent = gcmIntent(context, "com.google.android.c2dm.intent.REGISTER");
        intent.putExtra("sender", senderId);
        context.startService(intent);
    }

    public static void unregister(Context context) {
        // The local state is cleared before the request is sent, so the app counts as unregistered
        // even if the request never arrives; commit writes the change before it returns.
        preferences(context).edit().remove("regId").putBoolean("onServer", false).commit();
        context.startService(gcmIntent(context, "com.google.android.c2dm.intent.UNREGISTER"));
    }

    public static boolean isRegisteredOnServer(Context context) {
        return preferences(context).getBoolean("onServer", false);
    }

    static void setRegisteredOnServer(Context context) {
        preferences(context).edit().putBoolean("onServer", true).commit();
    }

    private static Intent gcmIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(GSF_PACKAGE);
        // The "app" extra tells the framework service which app is asking. Request code 0 and an
        // empty intent give the same PendingIntent on each call, and FLAG_IMMUTABLE meets the rule
        // that newer Android versions require a mutability flag.
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return intent;
    }

    private static SharedPreferences preferences(Context context) {
        // Every method here reads and writes this one private file, so the keys "regId" and
        // "onServer" must stay the same across them.
        return context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
    }
}
