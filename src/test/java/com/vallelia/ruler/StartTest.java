/*
 * Tests what SplashActivity does on the first and on later starts. With no agreement stored, it
 * shows the agreement dialog. Agree stores the agreement, asks for permissions and then opens
 * MainActivity; Disagree does none of these. Once agreement is stored, no dialog appears, and
 * MainActivity opens only after the splash screen is started and resumed.
 */
package com.vallelia.ruler;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.vallelia.ruler.activity.SplashActivity;
import com.vallelia.ruler.utils.GlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.vallelia.ruler.Screens.clickText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The application of the current test, whose preferences hold the agreement flag.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks waiting on the main looper before a check reads what they did.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAgreeAsksPermissionsThenSplashOpensMain() {
        // No agreement is stored yet, so setup leaves the agreement dialog showing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Agree is expected to store the agreement and then ask for exactly these three
        // permissions, in this order.
        clickText(dialog.getWindow().getDecorView(), "Agree");
        assertTrue(GlobalConfig.getFirstStartAgreement(app));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, asked);
        // The permission request appears as a started activity and is consumed here, so the next
        // read sees MainActivity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());

        // Request code 11 with one permission denied still leads to MainActivity, so a single
        // denial does not block the start.
        splash.onRequestPermissionsResult(11, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Queued tasks run before the started activity is read.
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartDisagreeOpensNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Disagree closes the dialog and stores nothing. It also asks for no permission and opens
        // no screen.
        clickText(dialog.getWindow().getDecorView(), "Disagree");
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(GlobalConfig.getFirstStartAgreement(app));
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartOpensMainAfterSplashReportAndResume() {
        GlobalConfig.setFirstStartAgreement(app, true);
        // Only create is run here, so the splash screen has not yet been started or resumed.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        idle();
        // With agreement stored, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        // Back returns false and opens nothing while the splash screen waits.
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // MainActivity is started only once start and resume have run.
        controller.start().resume();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
