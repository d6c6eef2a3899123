package com.tencent.tmgp.jyfbzhd.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Starts GameClient as the launcher does and keeps what the native game stand-in prints. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty buffer.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void keepOutput() throws Exception {
        stdout = System.out;
        // Autoflush makes every print reach the buffer at once, so output() can be read at any
        // point in a test.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    @After
    public void showOutput() {
        System.setOut(stdout);
        // The captured text is printed again so that it still shows in the runner's log.
        stdout.print(output());
    }

    String output() {
        return printed.toString(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The installed package has its signing certificate, as on a device. */
    static ActivityController<GameClient> launch(Intent login) {
        Context app = RuntimeEnvironment.getApplication();
        // Gives the installed package a signatures array with one entry, for the start code that
        // reads the app's signing certificate.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] { new Signature("30") };
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (login != null) {
            // Copies the login extras onto the launcher intent; these become the extras that
            // GameClient sees when it is created.
            intent.putExtras(login);
        }
        // setup drives the activity through create, start, post-create and resume, so the returned
        // controller holds a running game.
        return Robolectric.buildActivity(GameClient.class, intent).setup();
    }

    /** The login answer that QQ (platform 2: tokens 1 and 2) or WeChat (platform 1: token 3) sends. */
    static Intent login(int platform, String openId, String... tokens) {
        Intent intent = new Intent().putExtra("platform", platform).putExtra("open_id", openId)
                .putExtra("pf", "pf-" + openId).putExtra("pf_key", "key-" + openId);
        for (int type = 0; type < tokens.length; type++) {
            // For QQ, token i goes to token_(i+1), so login(2, "qq-1", "access", "pay") gives
            // token_1=access and token_2=pay. For WeChat, every token goes to token_3, so only the
            // last token given survives.
            intent.putExtra("token_" + (platform == 1 ? 3 : type + 1), tokens[type]);
        }
        return intent;
    }
}
