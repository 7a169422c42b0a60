/*
 * Stand-in for CameraX (androidx.camera), which no registry reachable here serves and whose camera
 * this machine doesn't have. Only what the mini-games call.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** The process's camera: runs each bound use case while its lifecycle is started. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Runnable> unbinders = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** The provider, ready at once. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return INSTANCE;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }

    /** Must be called on the main thread, as the lifecycle is observed there. */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, ImageAnalysis useCase) {
        LifecycleEventObserver observer = (source, event) ->
                useCase.setActive(source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        owner.getLifecycle().addObserver(observer);
        unbinders.add(() -> {
            owner.getLifecycle().removeObserver(observer);
            useCase.setActive(false);
        });
    }

    public void unbindAll() {
        for (Runnable unbind : unbinders) {
            unbind.run();
        }
        unbinders.clear();
    }
}
