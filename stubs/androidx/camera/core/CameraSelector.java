package androidx.camera.core;

/* Stand-in for CameraX (a device: the served versions lack what the app calls, and there is no camera here). */
public class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    public static final class Builder {
        /**
         * The facing is ignored here; CameraX picks a camera by it.
         */
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
