package androidx.camera.core;

/* Stand-in for CameraX (a device: the served versions lack what the app calls, and there is no camera here). */
public class CameraInfo {
}
