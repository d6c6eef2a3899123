/*
 * Tests how a login reaches GameClient's purchase fields, Midas init, AdSDK and nativeLogin for QQ
 * and WeChat. It also covers a login request with no record, the WeChat entry activity and the
 * real-name check answer.
 */
package com.tencent.tmgp.jyfbzhd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.msdk.api.RealNameAuthRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.singlegame.adsdk.AdSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends GameTest {
    @Test
    public void qqLoginFillsPurchaseFieldsFromAccessAndPayTokens() {
        // A QQ login: the access token goes to nativeLogin, and the pay token becomes userKey with
        // sessionId "openid" and sessionType "kp_actoken".
        GameClient game = launch(login(2, "qq-1", "access", "pay")).get();

        assertEquals("qq-1 pay openid kp_actoken pf-qq-1 key-qq-1 2",
                game.userId + " " + game.userKey + " " + game.sessionId + " " + game.sessionType + " "
                        + game.pf + " " + game.pfKey + " " + game.platform);
        assertEquals("kp_actoken", APMidasPayAPI.initRequest.sessionType);
        assertEquals("qq-1", AdSDK.loginOpenId);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // For QQ, both tokens are passed to the native game unchanged.
        assertTrue(output().contains("game: nativeLogin platform=2 openId=qq-1 pf=pf-qq-1 pfKey=key-qq-1"
                + " token=access payToken=pay needlogin=true"));
    }

    @Test
    public void weChatLoginFillsPurchaseFieldsFromAccessToken() {
        // For WeChat, the access token is userKey, sessionId is "hy_gameid" and sessionType is
        // "wc_actoken"; Midas init gets sessionId "uin" instead.
        GameClient game = launch(login(1, "wx-1", "wx-access")).get();

        assertEquals("wx-1 wx-access hy_gameid wc_actoken pf-wx-1 key-wx-1 1",
                game.userId + " " + game.userKey + " " + game.sessionId + " " + game.sessionType + " "
                        + game.pf + " " + game.pfKey + " " + game.platform);
        assertEquals("uin", APMidasPayAPI.initRequest.sessionId);
        assertEquals("wx-1", AdSDK.loginOpenId);
        // WeChat has no pay token, so payToken is sent as an empty string.
        assertTrue(output().contains("game: nativeLogin platform=1 openId=wx-1 pf=pf-wx-1 pfKey=key-wx-1"
                + " token=wx-access payToken= needlogin=true"));
    }

    @Test
    public void loginWithoutRecordToastsAndChangesNothing() {
        GameClient game = launch(null).get();
        assertNull(ShadowToast.getTextOfLatestToast());

        // No login intent was given, so the record holds no login; the call shows an error toast,
        // and userId ("") and platform (-1) keep their start values.
        game.letUserLogin(false);

        assertEquals("UserLogin error!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(" -1", game.userId + " " + game.platform);
        assertTrue(!output().contains("nativeLogin"));
    }

    @Test
    public void weChatEntryHandsTheLoginToTheGame() {
        GameClient game = launch(null).get();

        // The WeChat entry activity finishes itself at once after passing its intent on.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, login(1, "wx-2", "t")).setup().get().isFinishing());
        // The login notice that was posted reaches the game only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("wx-2", game.userId);
    }

    @Test
    public void realNameCheckLogsInAgainOnlyWhenPassed() {
        launch(login(2, "qq-2", "a", "p"));
        // The number of pieces is one more than the number of nativeLogin lines; only the change
        // in this count is compared below.
        int logins = output().split("nativeLogin").length;
        RealNameAuthRet ret = new RealNameAuthRet();
        ret.flag = -1;
        ret.errorCode = 101;
        WGPlatform.realNameAuthObserver.OnRealNameAuthNotify(ret);
        shadowOf(Looper.getMainLooper()).idle();
        // Error code 101 with flag -1 must print the matching message and must not log in again.
        assertTrue(output().contains("身份证不合法"));
        assertEquals(logins, output().split("nativeLogin").length);

        ret.flag = 0;
        WGPlatform.realNameAuthObserver.OnRealNameAuthNotify(ret);
        shadowOf(Looper.getMainLooper()).idle();
        // A passed check (flag 0) adds exactly one more nativeLogin.
        assertEquals(logins + 1, output().split("nativeLogin").length);
    }
}
