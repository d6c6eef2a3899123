/*
 * Drives one GameClient through pause, resume, stop, restart, an activity result, back and
 * destroy, and checks that each step reaches ActivityService, the MSDK and AdSDK stubs and the
 * native game. It also checks that an intent from the game hall does not log in, and that ad
 * notices are shown and closed.
 */
package com.tencent.tmgp.jyfbzhd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.msdk.api.ADRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.singlegame.adsdk.AdSDK;
import com.tencent.tmgp.jyfbzhd.common.ActivityService;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

public class LifecycleTest extends GameTest {
    @Test
    public void backgroundRunsTheServiceAndEveryPartIsTold() {
        ActivityController<GameClient> controller = launch(null);
        GameClient game = controller.get();
        ShadowApplication app = shadowOf(game.getApplication());

        // Pausing both starts and binds the background service, so there is one started intent and
        // one bound connection.
        controller.pause();
        Intent service = app.getNextStartedService();
        assertEquals(ActivityService.class.getName(), service.getComponent().getClassName());
        assertEquals(1, app.getBoundServiceConnections().size());
        // GameClient passes the pause on to both SDKs, so their resumed flags are false
        // afterwards.
        assertFalse(WGPlatform.resumed || AdSDK.resumed);
        controller.resume();
        // Resuming stops the same service that pausing started.
        assertEquals(service, app.getNextStoppedService());
        assertTrue(WGPlatform.resumed && AdSDK.resumed);
        controller.pause().stop();
        assertTrue(WGPlatform.stopped);
        controller.restart();
        assertFalse(WGPlatform.stopped);
        Intent data = new Intent();
        // The result is forwarded to the MSDK stub, which keeps this very intent object.
        shadowOf(game).callOnActivityResult(1, 0, data);
        assertSame(data, WGPlatform.activityResult);
        game.onBackPressed();
        assertTrue(game.isFinishing());
        // Destroying hands off to both SDKs: the stub drops its activity and AdSDK reports that it
        // is no longer initialized.
        controller.pause().stop().destroy();
        assertNull(WGPlatform.activity);
        assertFalse(AdSDK.inited);
        // The pause line must come directly before the resume line, which shows the order of the
        // native calls.
        assertTrue(output().contains("game: nativeOnPause\ngame: nativeOnResume\n"));
        assertTrue(output().contains("game: nativeOnDestroy"));
    }

    @Test
    public void newIntentFromTheHallIsNotHandedToMsdk() {
        ActivityController<GameClient> controller = launch(null);

        // With from_hall true, the intent is not passed on, so the login is never seen and userId
        // stays "".
        controller.newIntent(login(2, "qq-4", "a", "p").putExtra("from_hall", true));
        // The stub posts the login notice to the main looper, so idling is needed before userId
        // can change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", controller.get().userId);
        controller.newIntent(login(2, "qq-4", "a", "p"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("qq-4", controller.get().userId);
    }

    @Test
    public void adNoticeIsShownAndBackClosesItsScene() {
        launch(null);
        ADRet ret = new ADRet();
        ret.scene = 3;

        // The toast text is ret.toString(), "ADRet scene: 3".
        WGPlatform.adObserver.OnADNotify(ret);
        assertEquals(ret.toString(), ShadowToast.getTextOfLatestToast());
        WGPlatform.adObserver.OnADBackPressedNotify(ret);
        // The back press closes the scene that the notice named.
        assertEquals(3, WGPlatform.closedADScene);
    }
}
