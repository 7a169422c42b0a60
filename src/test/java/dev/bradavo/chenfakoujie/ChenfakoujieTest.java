/*
 * Plugs one game into the shared quiz-game tests. It gives the game's package and main activity
 * class name, and builds the pose analyzer for an opened game screen.
 */
package dev.bradavo.chenfakoujie;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.QuizGameTestBase;
import com.allevik.ddkwar.R;

import dev.bradavo.chenfakoujie.activity.camera.PoseEstimationAnalyzer;
import dev.bradavo.chenfakoujie.data.Device;
import unnamed.ModelTypeArchenfakoujie;
import unnamed.MoveNetArchenfakoujie;

public class ChenfakoujieTest extends QuizGameTestBase {

    @Override
    protected String gamePackage() {
        return "dev.bradavo.chenfakoujie";
    }

    @Override
    protected String mainActivity() {
        return "dev.bradavo.chenfakoujie.ui.MainActivityarchenfakoujie";
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        // The model is built for the CPU with the Lightning type. The analyzer draws on the
        // screen's surfaceView2, and the activity fills both of the last two parameters.
        return new PoseEstimationAnalyzer(MoveNetArchenfakoujie.Companion.create(gameScreen, Device.CPU, ModelTypeArchenfakoujie.Lightning),
                gameScreen.findViewById(R.id.surfaceView2), gameScreen, gameScreen);
    }
}
