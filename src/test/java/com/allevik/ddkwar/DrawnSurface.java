package com.allevik.ddkwar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's SurfaceView gives no canvas; this one gives each surface a 1080x2340 canvas, as a
 * phone would, and keeps the numbers drawn on the last frame posted: the score at x 21, the timer
 * elsewhere.
 */
@Implements(SurfaceView.class)
public class DrawnSurface extends ShadowSurfaceView {
    /** The texts of the last frame posted on any surface, each as "x:text". */
    public static volatile List<String> lastFrame = new ArrayList<>();
    /** The picture of the last frame posted on any surface. */
    public static volatile Bitmap lastPicture;
    /** When the last frame was posted on any surface, by System.nanoTime(). */
    public static volatile long lastPostedAt;

    private final List<String> drawing = new ArrayList<>();
    private final Bitmap picture = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
    private final Canvas canvas = new Canvas(picture) {
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawing.add((int) x + ":" + text);
            super.drawText(text, x, y, paint);
        }
    };
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Canvas lockCanvas() {
            drawing.clear();
            return canvas;
        }

        @Override
        public void unlockCanvasAndPost(Canvas posted) {
            lastFrame = new ArrayList<>(drawing);
            lastPicture = picture;
            lastPostedAt = System.nanoTime();
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    /** The score drawn on the last frame posted, or null before any. */
    public static String score() {
        return lastFrame.stream().filter(t -> t.startsWith("21:")).map(t -> t.substring(3)).findFirst().orElse(null);
    }
}
