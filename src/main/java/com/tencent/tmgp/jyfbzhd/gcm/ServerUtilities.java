/*
 * Posts the device's registration id as a URL-encoded form to CommonUtilities.SERVER_URL, and
 * marks GCMRegistrar as registered on the server only when the answer is HTTP 200.
 */
package com.tencent.tmgp.jyfbzhd.gcm;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Talks to the game's push server at CommonUtilities.SERVER_URL. */
public final class ServerUtilities {
    /** Posts regId to the push server; true only when the server took it (HTTP 200). */
    public static boolean register(Context context, String regId) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(CommonUtilities.SERVER_URL).openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            // The id is URL-encoded, so "a b" is sent as "regId=a+b".
            out.write(("regId=" + URLEncoder.encode(regId, "UTF-8")).getBytes("UTF-8"));
            out.close();
            // Reading the status code completes the request; any other code, such as 500, gives
            // false and leaves the "onServer" flag as it was.
            boolean taken = conn.getResponseCode() == HttpURLConnection.HTTP_OK;
            conn.disconnect();
            if (taken) {
                GCMRegistrar.setRegisteredOnServer(context);
            }
            return taken;
        } catch (IOException e) {
            // An empty SERVER_URL lands here, because new URL("") throws MalformedURLException,
            // which is an IOException, so the method returns false.
            return false;
        }
    }
}
