/*
 * Tests MainActivity's entries and start-up prompts. home() builds a fresh, resumed MainActivity
 * on each call, and every such start counts toward the praise prompt. Preferences persist between
 * home() calls within one test, which the praise test relies on. opened() clicks a view and
 * returns the class the click launched, consuming that intent.
 */
package com.vallelia.ruler;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.dotools.privacy.AgreementActivity;
import com.dotools.privacy.PrivacyPolicyActivity;
import com.dotools.privacy.WebFeedBackActivity;
import com.dtbus.ggs.KGSManager;
import com.sydo.appwall.AppWallActivity;
import com.vallelia.ruler.activity.ProtractorActivity;
import com.vallelia.ruler.activity.RulerActivity;
import com.vallelia.ruler.utils.GlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.vallelia.ruler.Screens.click;
import static com.vallelia.ruler.Screens.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The application of the current test, which holds the preferences read and written below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call is a new start of the home screen, so calling it twice is a second start.
     */
    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and returns the class name of the activity that it started. */
    private static String opened(Activity activity, int id) {
        click(activity.findViewById(id));
        // The next started intent is consumed here. If the click started nothing, this is null and
        // the call throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rulerEntryOpensLandscapeFullScreenRulerThatBackCloses() {
        Intent intent = new Intent();
        // Only the class name of the started intent is copied into a new intent, so any extras it
        // had are not passed on. RulerActivity is then built from that new intent.
        intent.setClassName(app, opened(home(), R.id.ruler_layout));
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class, intent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ruler.getRequestedOrientation());
        // Only the two hiding flags are compared, so other flags, such as the immersive or layout
        // ones, may be set or not.
        int ui = ruler.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN,
                ui & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN));
        // The back view is expected to finish the ruler screen.
        click(ruler.findViewById(R.id.ruler_back));
        assertTrue(ruler.isFinishing());
    }

    @Test
    public void protractorEntryAsksForTheCameraWhenNotGranted() {
        MainActivity home = home();
        String[] camera = {Manifest.permission.CAMERA};
        click(home.findViewById(R.id.protractor_layout));
        // Without the camera permission, the click asks for it first.
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action.
        // Reading it here consumes it, so later checks see only what the results start.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());

        // The results are fed in by hand with request code 10. A denial starts nothing, and a
        // grant starts ProtractorActivity.
        home.onRequestPermissionsResult(10, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onRequestPermissionsResult(10, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ProtractorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Once the permission is granted, the click opens the protractor directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(ProtractorActivity.class.getName(), opened(home, R.id.protractor_layout));
    }

    @Test
    public void linksOpenTheirPages() {
        MainActivity home = home();
        // Each opened() call consumes its own intent, so these three checks do not depend on each
        // other.
        assertEquals(AgreementActivity.class.getName(), opened(home, R.id.yhxy));
        assertEquals(PrivacyPolicyActivity.class.getName(), opened(home, R.id.ysqx));
        assertEquals(WebFeedBackActivity.class.getName(), opened(home, R.id.feedback));
    }

    @Test
    public void praiseDialogFromTheSecondStartUntilAnswered() {
        // The first start shows no prompt.
        home();
        assertNull(ShadowDialog.getLatestDialog());

        // The second start shows the prompt. Close leaves the praise flag true, so the prompt
        // stays pending.
        home();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        assertTrue(GlobalConfig.getIsPraise(app));

        MainActivity third = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Complain clears the flag and opens the feedback page.
        clickText(dialog.getWindow().getDecorView(), "Complain");
        assertFalse(GlobalConfig.getIsPraise(app));
        assertEquals(WebFeedBackActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        // With the flag cleared, a further start shows no new dialog, so the latest dialog is
        // still the one answered above.
        home();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Setting the flag again brings the prompt back, and Thumbs up clears it too.
        GlobalConfig.setIsPraise(app, true);
        home();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thumbs up");
        assertFalse(GlobalConfig.getIsPraise(app));
    }

    @Test
    public void appWallShowsWhenItsSwitchIsOnAndOpensTheWall() {
        assertEquals(View.GONE, home().findViewById(R.id.img_appwall).getVisibility());

        // commit writes synchronously, so the switch is stored before the next home() reads it
        // while being created.
        app.getSharedPreferences(KGSManager.PREFS_FILE, 0).edit().putBoolean(KGSManager.Companion.getGJX(), true).commit();
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_appwall).getVisibility());
        Intent intent = new Intent();
        intent.setClassName(app, opened(home, R.id.img_appwall));
        Activity wall = Robolectric.buildActivity(AppWallActivity.class, intent).setup().get();
        // Screens.texts wraps each shown text in brackets, hence the brackets in the expected
        // text.
        assertTrue(Screens.texts(wall.getWindow().getDecorView()).contains("[推荐列表]"));
    }
}
