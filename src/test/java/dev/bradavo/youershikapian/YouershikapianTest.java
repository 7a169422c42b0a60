/*
 * Runs the shared picture-quiz tests for this game with animal pictures as targets, a first prompt
 * for the wolf, and a general sound rather than a per-picture one for the first right answer.
 */
package dev.bradavo.youershikapian;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.PictureQuizTestBase;
import com.allevik.ddkwar.R;

import dev.bradavo.youershikapian.camera.PoseEstimationAnalyzer;
import dev.bradavo.youershikapian.data.Device;
import unnamed.ModelTypekapian;
import unnamed.MoveNetarkapian;

public class YouershikapianTest extends PictureQuizTestBase {

    @Override
    protected String gamePackage() {
        return "dev.bradavo.youershikapian";
    }

    @Override
    protected String mainActivity() {
        return "dev.bradavo.youershikapian.ui.MainActivityarkapian";
    }

    @Override
    protected String payKey() {
        // No pay key for this game.
        return null;
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        return new PoseEstimationAnalyzer(MoveNetarkapian.Companion.create(gameScreen, Device.CPU, ModelTypekapian.Lightning),
                gameScreen.findViewById(R.id.surfaceView2), gameScreen, gameScreen);
    }

    @Override
    protected int[] targets() {
        // Twenty-two drawable ids, in the order the base test receives them. The first, wolf,
        // pairs with the first prompt below.
        return new int[] {R.drawable.wolf, R.drawable.bull, R.drawable.boarp, R.drawable.brownbear, R.drawable.buffalo,
            R.drawable.cow, R.drawable.crane, R.drawable.crocodilianp, R.drawable.elephantp, R.drawable.tigerp, R.drawable.stork,
            R.drawable.squirrel, R.drawable.spinosaurus, R.drawable.rooster, R.drawable.rhinocerosp, R.drawable.wrthog,
            R.drawable.hippopotamus, R.drawable.horsep, R.drawable.polarbear, R.drawable.zebrab, R.drawable.yak, R.drawable.hen};
    }

    @Override
    protected int firstPrompt() {
        // The prompt drawable for the first target; its name pairs with wolf above.
        return R.drawable.wolf01;
    }

    @Override
    protected int firstRightSound() {
        // The first right answer's sound is great, not a sound named after the picture as in the
        // character game.
        return R.raw.great;
    }
}
