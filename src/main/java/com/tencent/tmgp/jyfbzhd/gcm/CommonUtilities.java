package com.tencent.tmgp.jyfbzhd.gcm;

/** Settings of the push messages: the GCM sender and the game's push server. */
public final class CommonUtilities {
    /** Set from the GCM_SENDER_ID string resource before registering. */
    public static String GCM_SENDER_ID;

    /** Where ServerUtilities posts the registration id; empty: no push server. */
    public static String SERVER_URL = "";
}
