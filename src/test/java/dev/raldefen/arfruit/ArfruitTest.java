/*
 * Plugs this game into the shared falling-fruit tests, with its package, a main activity without a
 * suffix, the pay key arfruitlib, and a pose analyzer for the game screen.
 */
package dev.raldefen.arfruit;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.FallingFruitTest;
import com.allevik.ddkwar.R;

import dev.raldefen.arfruit.camera.PoseEstimationAnalyzer;
import dev.raldefen.arfruit.data.Device;
import unnamed.ModelType;
import unnamed.MoveNet;

public class ArfruitTest extends FallingFruitTest {

    @Override
    protected String gamePackage() {
        return "dev.raldefen.arfruit";
    }

    @Override
    protected String mainActivity() {
        return "dev.raldefen.arfruit.ui.MainActivity";
    }

    @Override
    protected String payKey() {
        return "arfruitlib";
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        // The model comes from the unsuffixed MoveNet companion, on the CPU with the Lightning
        // type. The screen's surfaceView2 and the activity, passed twice, complete the analyzer.
        return new PoseEstimationAnalyzer(MoveNet.Companion.create(gameScreen, Device.CPU, ModelType.Lightning),
                gameScreen.findViewById(R.id.surfaceView2), gameScreen, gameScreen);
    }
}
