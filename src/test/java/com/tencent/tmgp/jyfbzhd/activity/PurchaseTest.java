/*
 * Tests how buyGoodsServer builds and launches a Midas purchase for a guest, for a logged-in QQ
 * player, and with no open id. The Midas stub answers with the unpaid code or with a login
 * request, and the game passes that answer to nativeNotice.
 */
package com.tencent.tmgp.jyfbzhd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.request.APMidasBaseRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class PurchaseTest extends GameTest {
    /** As the native game buys: the request is built and launched on the main thread only. */
    static APMidasBaseRequest buy(GameClient game, int uid) throws InterruptedException {
        // Cleared so that the null check below proves the request has not been launched yet.
        APMidasPayAPI.payRequest = null;
        game.buyGoodsServer("token-url", "goods-token", uid);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Waits up to 500 × 10 ms = 5 s for the game to queue its work on the main looper; the
        // loop ends as soon as the looper is no longer idle.
        for (int i = 0; i < 500 && main.isIdle(); i++) {
            Thread.sleep(10);
        }
        // The request has not been launched before the main looper runs, so the launch must happen
        // on the main thread.
        assertNull(APMidasPayAPI.payRequest);
        main.idle();
        assertEquals("goods-token", game.goodsToken);
        return APMidasPayAPI.payRequest;
    }

    @Test
    public void guestPurchase() throws Exception {
        // A guest with uid 42 gets the open id "guest_openId_42" and zone "1".
        APMidasBaseRequest request = buy(launch(null).get(), 42);

        assertEquals("guest_openId_42 desktop_m_guest-2001-android-2011-jyfbhd hy_gameid st_dummy 1",
                request.openId + " " + request.pf + " " + request.sessionId + " " + request.sessionType + " "
                        + request.zoneId);
        // The stub's unpaid code, 2, reaches the native game with type 0 and platform -1.
        assertTrue(output().contains("game: nativeNotice " + APMidasPayAPI.PAY_RESULT_UNPAID + " 0 -1"));
    }

    @Test
    public void loggedInPurchaseUsesTheLogin() throws Exception {
        // A logged-in QQ purchase uses the pay token as openKey and the login's pf.
        APMidasBaseRequest request = buy(launch(login(2, "qq-3", "access", "pay")).get(), 0);

        assertEquals("qq-3 pay openid kp_actoken pf-qq-3 1",
                request.openId + " " + request.openKey + " " + request.sessionId + " " + request.sessionType
                        + " " + request.pf + " " + request.zoneId);
        assertTrue(output().contains("game: nativeNotice " + APMidasPayAPI.PAY_RESULT_UNPAID + " 0 -1"));
    }

    @Test
    public void purchaseBeforeLoginNeedsLogin() throws Exception {
        buy(launch(null).get(), 0);

        // With uid 0 and no login, the open id is empty, so the stub asks for a login and the game
        // sends code -2 with type 1.
        assertTrue(output().contains("game: nativeNotice -2 1 -1"));
    }
}
