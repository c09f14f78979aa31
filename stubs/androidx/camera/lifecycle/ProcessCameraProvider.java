package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/* Stand-in for CameraX (a device: the served versions lack what the app calls, and there is no camera here). */
public class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Binds the use cases to a new stand-in camera, open. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // Ignores owner and selector; CameraX follows the owner's lifecycle.
        Camera camera = new Camera();
        for (UseCase useCase : useCases) {
            useCase.bindTo(camera);
        }
        return camera;
    }
}
