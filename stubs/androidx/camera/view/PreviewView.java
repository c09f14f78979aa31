package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.Preview;

/* Stand-in for CameraX (a device: the served versions lack what the app calls, and there is no camera here). */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider createSurfaceProvider(CameraInfo cameraInfo) {
        return new Preview.SurfaceProvider() {
        };
    }
}
