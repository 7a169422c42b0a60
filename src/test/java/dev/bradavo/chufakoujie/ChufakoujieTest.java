/*
 * Gives the shared quiz-game tests what they need for this game: its package, its main activity's
 * class name, and a pose analyzer bound to the opened game screen.
 */
package dev.bradavo.chufakoujie;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.QuizGameTestBase;
import com.allevik.ddkwar.R;

import dev.bradavo.chufakoujie.activity.camera.PoseEstimationAnalyzer;
import dev.bradavo.chufakoujie.data.Device;
import unnamed.ModelTypeArchufakoujie;
import unnamed.MoveNetArchufakoujie;

public class ChufakoujieTest extends QuizGameTestBase {

    @Override
    protected String gamePackage() {
        return "dev.bradavo.chufakoujie";
    }

    @Override
    protected String mainActivity() {
        return "dev.bradavo.chufakoujie.ui.MainActivityarchufakoujie";
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        // Builds a CPU model of the Lightning type, uses surfaceView2 from the screen as the
        // drawing surface, and passes the activity for both trailing parameters.
        return new PoseEstimationAnalyzer(MoveNetArchufakoujie.Companion.create(gameScreen, Device.CPU, ModelTypeArchufakoujie.Lightning),
                gameScreen.findViewById(R.id.surfaceView2), gameScreen, gameScreen);
    }
}
