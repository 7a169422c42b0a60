/*
 * Stand-in for CameraX (androidx.camera), which no registry reachable here serves and whose camera
 * this machine doesn't have. Only what the mini-games call.
 */
package androidx.camera.core;

/** Which camera to open; the stand-in has one, a blank one. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
