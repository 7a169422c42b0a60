/*
 * Stand-in for CameraX (androidx.camera), which no registry reachable here serves and whose camera
 * this machine doesn't have. Only what the mini-games call.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

/** One camera frame in YUV_420_888: plane 0 is Y, planes 1 and 2 hold U and V. */
public interface ImageProxy extends AutoCloseable {

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }

    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    /** Hands the frame back, so the camera may send the next one. */
    @Override
    void close();
}
