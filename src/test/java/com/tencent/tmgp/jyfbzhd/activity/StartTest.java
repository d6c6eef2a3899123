/*
 * Starts GameClient as a launcher would, optionally with a login taken from system properties, and
 * checks the start-up steps: window flags, the static activity, MSDK and AdSDK setup, the native
 * load and the home-screen shortcut broadcast. It also checks that a second start sends no second
 * shortcut broadcast.
 */
package com.tencent.tmgp.jyfbzhd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.tencent.msdk.api.WGPlatform;
import com.tencent.singlegame.adsdk.AdSDK;
import com.tencent.tmgp.jyfbzhd.common.AppActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameTest {
    /** Also the start: -Dplatform -Dopen_id -Dpf -Dpf_key -Dtoken_1 ... put a login answer into the launch intent. */
    @Test
    public void start() {
        // Integer.getInteger reads the system property "platform" and falls back to 0. Without
        // -Dopen_id, the intent has no open_id, so the stub ignores it and no login happens.
        Intent login = new Intent().putExtra("platform", Integer.getInteger("platform", 0));
        for (String key : new String[] { "open_id", "pf", "pf_key", "token_1", "token_2", "token_3" }) {
            // Only properties that are set are copied, so missing tokens stay out of the intent.
            if (System.getProperty(key) != null) {
                login.putExtra(key, System.getProperty(key));
            }
        }
        GameClient game = launch(login).get();

        int flags = game.getWindow().getAttributes().flags;
        // Masking keeps only these two bits, so other window flags set by the activity or by
        // Robolectric do not matter.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                flags & (WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertSame(game, AppActivity.s_appActivity);
        // The app's versionCode, 10, is what MSDK is given.
        assertEquals(10, WGPlatform.baseInfo.appVersionCode);
        assertTrue(WGPlatform.observer instanceof MsdkCallback);
        assertTrue(WGPlatform.adObserver instanceof MsdkADCallback);
        assertTrue(WGPlatform.realNameAuthObserver instanceof MsdkRealNameAuthCallback);
        assertEquals("1.0", AdSDK.version);
        assertTrue(output().contains("keyHash:"));
        assertTrue(output().contains("game: nativeOnLoad"));
        // The first broadcast of the start is the shortcut install, named "jyfbzhd".
        Intent shortcut = shadowOf(game.getApplication()).getBroadcastIntents().get(0);
        assertEquals("jyfbzhd", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    }

    @Test
    public void secondStartAddsNoShortcut() {
        launch(null);
        launch(null);
        // Both launches share one application, and only the first one sends a broadcast.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }
}
