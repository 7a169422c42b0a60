/*
 * Runs the shared level-game tests for this game and derives the right answer image from the two
 * numbers the analyzer holds, subtracting where the addition game adds.
 */
package dev.bradavo.jianfa;

import android.app.Activity;
import android.view.SurfaceView;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.LevelGameTestBase;
import com.allevik.ddkwar.R;

import dev.bradavo.jianfa.camera.PoseEstimationAnalyzer;
import dev.bradavo.jianfa.data.Device;
import dev.bradavo.jianfa.ml.MoveNetARjianfa;

public class JianfaTest extends LevelGameTestBase {

    @Override
    protected String gamePackage() {
        return "dev.bradavo.jianfa";
    }

    @Override
    protected String mainActivity() {
        return "dev.bradavo.jianfa.ui.MainActivityarjianfa";
    }

    @Override
    protected String payKey() {
        // No pay key for this game.
        return null;
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        SurfaceView surface = gameScreen.findViewById(R.id.surfaceView2);
        // Unlike the other games, the model is created from only the screen and a device, with no
        // model type.
        return new PoseEstimationAnalyzer(MoveNetARjianfa.Companion.create(gameScreen, Device.CPU), surface, gameScreen, gameScreen);
    }

    /** The images start at a0, at index 1. */
    @Override
    protected int rightAnswerImage() throws Exception {
        // With 7 and 3 in the analyzer, 7 - 3 = 4, and the +1 turns that into image index 5.
        return (Integer) analyzerState("nOneNumjianfa") - (Integer) analyzerState("nTwoNumjianfa") + 1;
    }
}
