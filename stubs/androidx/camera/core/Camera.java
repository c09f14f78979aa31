package androidx.camera.core;

/**
 * Stand-in for CameraX (a device: the served versions lack what the app calls, and there is no
 * camera here). No picture: the stand-in camera only keeps whether it is open.
 */
public class Camera {
    private final CameraInfo cameraInfo = new CameraInfo();
    private boolean open = true;

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
