package com.allevik.ddkwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.SurfaceView;

import androidx.camera.core.ImageAnalysis;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The quiz games' play: a prompt in the middle of the screen and two swinging targets; a wrist on
 * the asked target scores 10, on the other one loses 10, then a new question follows.
 */
public abstract class PictureQuizTestBase extends GameTestBase {

    /** The target pictures, in the order of the analyzer's list (index 1 first). */
    protected abstract int[] targets();

    /** The prompt picture of target 1. */
    protected abstract int firstPrompt();

    /** The sound a right answer on target 1 plays. */
    protected abstract int firstRightSound();

    private Object global(String getter) throws Exception {
        return globalObject().getClass().getMethod(getter).invoke(globalObject());
    }

    /** Sets the next question: targets left and right, the prompt's side, and both at the top of their swing. */
    private void ask(int left, int right, boolean promptLeft) throws Exception {
        setAnalyzerState("nIndex_L", left);
        setAnalyzerState("nIndex_R", right);
        setAnalyzerState("nRandomIndex_Temp", promptLeft ? 1 : 13);
        setAnalyzerState("npicPosM", 0);
        setAnalyzerState("npResult", false);
    }

    private static int colorOf(Activity activity, int drawable) {
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
    }

    /** The colour drawn at the middle of the left target (x 80) or of the right one (80 from the right edge). */
    private static int targetColor(boolean left) {
        Bitmap picture = DrawnSurface.lastPicture;
        return picture.getPixel(left ? 80 + 48 : picture.getWidth() - 80 - 48, 10 + 80);
    }

    private void assertPlays(String player, int sound) throws Exception {
        MediaPlayer playing = (MediaPlayer) global(player);
        assertEquals(sound, shadowOf(playing).getSourceResId());
        assertTrue(playing.isPlaying());
    }

    @Test
    public void wristOnTheAskedTargetScoresTenTheOtherLosesTenThenANewQuestion() throws Exception {
        // Wrists far off the targets, so that the camera's own frames hit none.
        wristsAt(5000, 5000, 0);
        Activity activity = openGameScreen();
        waitUntil(() -> DrawnSurface.score() != null);
        stopCamera();
        SurfaceView surface = activity.findViewById(R.id.surfaceView2);
        ImageAnalysis.Analyzer analyzer = newAnalyzer(activity);
        frame(analyzer);

        // The question: target 1 on the left, target 2 on the right, target 1's prompt in the middle.
        ask(1, 2, true);
        frame(analyzer);
        assertEquals(colorOf(activity, targets()[0]), targetColor(true));
        assertEquals(colorOf(activity, targets()[1]), targetColor(false));
        assertEquals(colorOf(activity, firstPrompt()),
                DrawnSurface.lastPicture.getPixel(surface.getWidth() / 2, surface.getHeight() / 2 + 48));

        // Both hand points at x 1.2 * 66.7 = 80, on the left target: the right answer.
        int start = score();
        wristsAt(80 / 1.2f, 80 / 1.2f, 0);
        frame(analyzer);
        assertEquals(start + 10, score());
        assertPlays("getMediaPlayer_Right", firstRightSound());

        // The cut target falls for 15 more frames, then a new question is drawn.
        wristsAt(5000, 5000, 0);
        for (int i = 0; i < 16; i++) {
            frame(analyzer);
        }
        assertEquals(start + 10, score());
        assertEquals(colorOf(activity, targets()[(Integer) analyzerState("nIndex_L") - 1]), targetColor(true));

        // Target 4 is asked for; a wrist on target 3 is wrong.
        ask(3, 4, false);
        frame(analyzer);
        wristsAt(80 / 1.2f, 80 / 1.2f, 0);
        frame(analyzer);
        assertEquals(start, score());
        assertPlays("getMediaPlayer_Error", R.raw.fail);

        // When the round's time is out the screen shows only the score and 0, and no targets.
        endRoundTime();
        ask(1, 2, true);
        wristsAt(5000, 5000, 0);
        frame(analyzer);
        List<String> texts = DrawnSurface.lastFrame;
        assertEquals(Arrays.asList("21:" + start, texts.get(1).replaceAll(":.*", "") + ":0"), texts);
        assertNotEquals(colorOf(activity, targets()[0]), targetColor(true));
    }
}
