/*
 * Tests the rule for returning from the background through a single RulerActivity, then a
 * SplashActivity. away() stops a screen, advances the main looper clock and brings the screen
 * back. Each check then reads the app's next started activity, which also consumes that intent, so
 * every check sees only what the latest return started.
 */
package com.vallelia.ruler;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.vallelia.ruler.activity.RulerActivity;
import com.vallelia.ruler.activity.SplashActivity;
import com.vallelia.ruler.utils.GlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Alone in its class (and so its JVM): ProcessLifecycleOwner is one per JVM. The app's classes are
 * instrumented so that their System.currentTimeMillis follows the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.vallelia.ruler")
public class BackgroundReturnTest {
    /**
     * The application of the current test, which is where the return rule's launches are recorded.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the screen to the background for the given seconds and brings it back. */
    private void away(ActivityController<?> screen, int seconds) {
        // Pausing and stopping the only started screen puts the app in the background. idleFor
        // then moves the looper clock, and with it the app's instrumented currentTimeMillis,
        // running whatever falls due in that span.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        screen.restart().resume();
    }

    @Test
    public void splashShowsAgainOnlyAfterLongerThanTheDelay() {
        // The lifecycle-process provider is created before any activity, as at a real process
        // start. The client is not used and is closed at once.
        app.getContentResolver().acquireContentProviderClient("com.vallelia.ruler.lifecycle-process").close();
        ActivityController<RulerActivity> ruler = Robolectric.buildActivity(RulerActivity.class).setup();

        // Seven seconds away is expected to launch SplashActivity. The default of true makes the
        // next check fail if the isIcon extra is missing, so the extra must be present and false.
        away(ruler, 7);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertFalse(splash.getBooleanExtra("isIcon", true));

        // Two seconds away is expected to start nothing.
        away(ruler, 2);
        assertNull(shadowOf(app).getNextStartedActivity());

        // With agreement stored, the splash screen goes on to MainActivity instead of showing the
        // agreement dialog.
        GlobalConfig.setFirstStartAgreement(app, true);
        // RulerActivity is stopped so that the splash screen becomes the only started screen.
        ruler.pause().stop();
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Leaving the splash screen itself for seven seconds is expected to start nothing.
        away(splashScreen, 7);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
