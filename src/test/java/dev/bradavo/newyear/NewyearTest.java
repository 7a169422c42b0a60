/*
 * Plugs this game into the shared falling-fruit tests, giving its package, main activity, no pay
 * key, and a pose analyzer built on the game screen.
 */
package dev.bradavo.newyear;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.FallingFruitTest;
import com.allevik.ddkwar.R;

import dev.bradavo.newyear.camera.PoseEstimationAnalyzer;
import dev.bradavo.newyear.data.Device;
import unnamed.ModelTypeArnewyear;
import unnamed.MoveNetArnewyear;

public class NewyearTest extends FallingFruitTest {

    @Override
    protected String gamePackage() {
        return "dev.bradavo.newyear";
    }

    @Override
    protected String mainActivity() {
        return "dev.bradavo.newyear.ui.MainActivityarnewyear";
    }

    @Override
    protected String payKey() {
        // Null here, where the other falling-fruit game returns a key name.
        return null;
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        // CPU model of the Lightning type. surfaceView2 is looked up on the opened screen, and the
        // activity fills the last two parameters.
        return new PoseEstimationAnalyzer(MoveNetArnewyear.Companion.create(gameScreen, Device.CPU, ModelTypeArnewyear.Lightning),
                gameScreen.findViewById(R.id.surfaceView2), gameScreen, gameScreen);
    }
}
