/*
 * Stand-in for CameraX (androidx.camera), which no registry reachable here serves and whose camera
 * this machine doesn't have. Only what the mini-games call.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands camera frames to its analyzer on the analyzer's executor while the camera is active: blank
 * 640x480 frames about 30 times a second, and, as CameraX does by default, none while the analyzer
 * still holds the last one.
 */
public final class ImageAnalysis {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    private static final long FRAME_MILLIS = 33;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    private final AtomicBoolean frameOut = new AtomicBoolean();
    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private ScheduledExecutorService camera;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** For the camera provider: starts or stops the frames as the bound lifecycle starts or stops. */
    public synchronized void setActive(boolean active) {
        if (active && camera == null) {
            camera = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "blank-camera");
                thread.setDaemon(true);
                return thread;
            });
            camera.scheduleAtFixedRate(this::sendFrame, 0, FRAME_MILLIS, TimeUnit.MILLISECONDS);
        } else if (!active && camera != null) {
            camera.shutdownNow();
            camera = null;
        }
    }

    private void sendFrame() {
        Analyzer target = analyzer;
        if (target == null || !frameOut.compareAndSet(false, true)) {
            return;
        }
        try {
            executor.execute(() -> target.analyze(new BlankFrame(WIDTH, HEIGHT, () -> frameOut.set(false))));
        } catch (RejectedExecutionException stopped) {
            frameOut.set(false);
        }
    }
}
