/*
 * Tests ProtractorActivity with the camera permission granted. touch() sends a down event at an
 * offset from the protractor's centre and reads the angle text the screen shows. The test then
 * flips the preview and lock controls, watching the bound camera's open state, and checks which
 * states survive a pause or a full stop and restart.
 */
package com.vallelia.ruler.activity;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.Camera;

import com.vallelia.ruler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.vallelia.ruler.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProtractorTest {

    /** Touches the protractor at dx, dy from its centre and returns the angle text shown. */
    private static String touch(ProtractorActivity screen, float dx, float dy) {
        // mDraw is the protractor view that receives the touch.
        View protractor = screen.findViewById(R.id.mDraw);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, which the protractor handles like a move. A negative dy is
        // above the centre.
        protractor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                protractor.getWidth() / 2f + dx, protractor.getHeight() / 2f + dy, 0));
        // The text is read right after dispatch, without idling the looper.
        return ((TextView) screen.findViewById(R.id.protractor_txt)).getText().toString();
    }

    @Test
    public void protractorShowsAnglesAndDrivesTheCamera() {
        // The permission is granted before the screen is built so that it binds the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ProtractorActivity> controller = Robolectric.buildActivity(ProtractorActivity.class).setup();
        ProtractorActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The touch at (100, -100) gives atan2(100, 100) = 45°.
        assertEquals("45.0°", touch(screen, 100, -100));
        // Just below the baseline, the view's angles are 185.7° for (-100, 10) and 354.3° for
        // (100, 10). The screen is expected to show 180.0° and 0.0°.
        assertEquals("180.0°", touch(screen, -100, 10));
        assertEquals("0.0°", touch(screen, 100, 10));

        View preview = screen.findViewById(R.id.mySurfaceView);
        View lock = screen.findViewById(R.id.protractor_lock_or_unlock);
        // The close-or-open control hides both the preview and the lock, and a second click shows
        // them again.
        click(screen.findViewById(R.id.protractor_close_or_open));
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.GONE, lock.getVisibility());
        click(screen.findViewById(R.id.protractor_close_or_open));
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(View.VISIBLE, lock.getVisibility());

        Camera camera = screen.preview.getBoundCamera();
        // The lock closes the camera, and a second click opens it again.
        click(lock);
        assertFalse(camera.isOpen());
        click(lock);
        assertTrue(camera.isOpen());

        // The locked state survives a pause and resume, because the next click still reopens the
        // camera.
        click(lock);
        controller.pause().resume();
        click(lock);
        assertTrue(camera.isOpen());
        // Locking, then going through a full stop and restart, is expected to leave the camera
        // open.
        click(lock);
        controller.pause().stop().restart().start().resume();
        assertTrue(camera.isOpen());

        // A closed protractor stays hidden through a pause and resume, but a stop and restart
        // shows it again.
        click(screen.findViewById(R.id.protractor_close_or_open));
        controller.pause().resume();
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals(View.GONE, preview.getVisibility());
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.VISIBLE, preview.getVisibility());

        click(screen.findViewById(R.id.protractor_back));
        assertTrue(screen.isFinishing());
    }
}
