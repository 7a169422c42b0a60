/*
 * Draws a round gauge with blue water that rises with percent, which runs from 0 to 1.
 * setProgressNum starts a ValueAnimator that moves percent step by step. Each step asks the
 * listener for the label text and the wave height, then invalidates so onDraw repaints. percent
 * and waveHeight are the state the animator writes and onDraw reads. Call setTextView and
 * setOnAnimationListener first; until then, steps skip the text and keep the wave height
 * unchanged.
 */
package com.allevik.ddkwar.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A round gauge filled with water up to its progress. setProgressNum animates the progress; on
 * every step the listener gives the text, the wave height, and is told the progress changed.
 */
public class WaveProgressView extends View {
    public interface OnAnimationListener {
        String howToChangeText(float percent, float max, float total);

        float howToChangeWaveHeight(float percent, float waveHeight);

        String HomToChangeHttp();
    }

    /**
     * Progress numbers are out of 100, so setProgressNum(50, …) moves percent toward 0.5.
     */
    private static final float MAX_NUM = 100f;
    private static final float WAVE_HEIGHT = 20f;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private float percent;
    private float waveHeight = WAVE_HEIGHT;
    private TextView textView;
    private OnAnimationListener listener;
    private ValueAnimator animator;

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.LTGRAY);
        wavePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.listener = listener;
    }

    /** The progress, from 0 to 1. */
    public float getPercent() {
        return percent;
    }

    /** Moves the progress to progressNum (of 100) in time milliseconds. */
    public void setProgressNum(float progressNum, int time) {
        // Cancelling stops an older animation from writing percent at the same time. The new one
        // starts from the current percent: at 0.3, setProgressNum(80, 1000) runs from 0.3 to 0.8
        // over one second.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(percent, progressNum / MAX_NUM);
        animator.setDuration(time);
        animator.addUpdateListener(animation -> {
            percent = (float) animation.getAnimatedValue();
            if (listener != null) {
                if (textView != null) {
                    textView.setText(listener.howToChangeText(percent, MAX_NUM, MAX_NUM));
                }
                // The value returned here becomes the wave's amplitude in pixels. The listener
                // gets the current percent and the base height of 20.
                waveHeight = listener.howToChangeWaveHeight(percent, WAVE_HEIGHT);
                listener.HomToChangeHttp();
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gauge is a square of the shorter side, anchored at the top left. In a wider or
        // taller view, the extra space stays to the right or below.
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2;
        canvas.drawCircle(radius, radius, radius, circlePaint);
        // level is the y of the water surface. percent 0 gives size (empty) and 1 gives 0 (full);
        // with size 200 and percent 0.25, level is 150.
        float level = size * (1 - percent);
        wavePath.reset();
        wavePath.moveTo(0, level);
        // Steps of 4 px trace one full sine period across the width, because x*2π/size runs from 0
        // to 2π. If size is not a multiple of 4, the loop ends early and the lineTo to the corner
        // fills the gap.
        for (int x = 0; x <= size; x += 4) {
            wavePath.lineTo(x, level + waveHeight * (float) Math.sin(x * 2 * Math.PI / size));
        }
        wavePath.lineTo(size, size);
        wavePath.lineTo(0, size);
        wavePath.close();
        // Clipping to the circle trims the water shape to the round gauge. save and restore keep
        // the clip from affecting anything drawn later.
        Path circle = new Path();
        circle.addCircle(radius, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
    }
}
