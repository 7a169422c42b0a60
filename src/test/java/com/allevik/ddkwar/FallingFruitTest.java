package com.allevik.ddkwar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Play in the games where fruit fall (arfruit, newyear), which count a cut alike. */
public abstract class FallingFruitTest extends GameTestBase {

    @Test
    @Config(qualifiers = PHONE)
    public void wristOnAFallingOrangeCutsItForTenAndTheFourteenthCutForTwenty() throws Exception {
        Activity activity = openGameScreen();
        ImageAnalysis.Analyzer analyzer = analyzerAfterOneFrame(activity);
        setAnalyzerState("orangePosX_01", 300f);
        for (String fruit : new String[] {"grapePosX_01", "cantaloupePosX_01", "kiwifruitPosX_01"}) {
            setAnalyzerState(fruit, 5000f);
        }
        // The left hand point at x 1.2 * 250 = 300, on the orange, and the right one far off.
        wristsAt(250, 5000, 320);
        assertEquals(10, nextScoreChange(analyzer));

        // Then the right hand point on it, and the left one far off.
        wristsAt(5000, 250, 320);
        setAnalyzerState("nOrange_number", 13);
        assertEquals(20, nextScoreChange(analyzer));

        startRestartsAndExitCloses(activity);
    }
}
