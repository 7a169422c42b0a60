/*
 * Runs the shared level-game tests for this game. It supplies the package, main activity, client
 * class name and pose analyzer, and works out the right answer image from the analyzer's current
 * state.
 */
package dev.bradavo.jiafa;

import android.app.Activity;
import android.view.SurfaceView;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.LevelGameTestBase;
import com.allevik.ddkwar.R;

import dev.bradavo.jiafa.camera.PoseEstimationAnalyzer;
import dev.bradavo.jiafa.data.Device;
import dev.bradavo.jiafa.ml.ModelTypeArjiafa;
import dev.bradavo.jiafa.ml.MoveNetARjiafa;

public class JiafaTest extends LevelGameTestBase {

    @Override
    protected String gamePackage() {
        return "dev.bradavo.jiafa";
    }

    @Override
    protected String mainActivity() {
        return "dev.bradavo.jiafa.ui.MainActivityarjiafa";
    }

    @Override
    protected String payKey() {
        // This game supplies no pay key, unlike the games that return a key name here.
        return null;
    }

    @Override
    protected String apiClient() {
        return "dev.bradavo.jiafa.ml.rest.ApiClient";
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        SurfaceView surface = gameScreen.findViewById(R.id.surfaceView2);
        // The surface is looked up first, then passed with a CPU model of the Lightning type and
        // the activity, which fills the last two parameters.
        return new PoseEstimationAnalyzer(MoveNetARjiafa.Companion.create(gameScreen, Device.CPU, ModelTypeArjiafa.Lightning), surface, gameScreen, gameScreen);
    }

    @Override
    protected int rightAnswerImage() throws Exception {
        // Adds the two numbers the analyzer currently holds, so 3 and 4 make image 7. Both fields
        // must hold Integer values, or the casts throw.
        return (Integer) analyzerState("nOneNum") + (Integer) analyzerState("nTwoNum");
    }
}
