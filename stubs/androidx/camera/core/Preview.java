package androidx.camera.core;

/* Stand-in for CameraX (a device: the served versions lack what the app calls, and there is no camera here). */
public class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    /** There is no picture to hand to the provider. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
