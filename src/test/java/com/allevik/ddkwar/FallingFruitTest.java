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
        // Both hand points at x 1.2 * 250 = 300, on the orange.
        wristsAt(0, 250, 320);

        assertEquals(10, nextScoreChange(analyzer));
        setAnalyzerState("nOrange_number", 13);
        assertEquals(20, nextScoreChange(analyzer));

        startRestartsAndExitCloses(activity);
    }
}
