/*
 * Stand-in for CameraX (androidx.camera), which no registry reachable here serves and whose camera
 * this machine doesn't have. Only what the mini-games call.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** A plain black frame, as the stand-in camera sends them: Y all 0, U and V at the middle (128). */
public final class BlankFrame implements ImageProxy {
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private final Runnable onClose;

    public BlankFrame(int width, int height, Runnable onClose) {
        this.width = width;
        this.height = height;
        this.onClose = onClose;
        byte[] chroma = new byte[width * height / 2];
        Arrays.fill(chroma, (byte) 128);
        ByteBuffer y = ByteBuffer.wrap(new byte[width * height]);
        ByteBuffer u = ByteBuffer.wrap(chroma.clone());
        ByteBuffer v = ByteBuffer.wrap(chroma);
        planes = new PlaneProxy[] {() -> y, () -> u, () -> v};
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void close() {
        onClose.run();
    }
}
