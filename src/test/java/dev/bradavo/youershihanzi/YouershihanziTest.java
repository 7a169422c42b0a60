/*
 * Runs the shared picture-quiz tests for this game, supplying its targets, first prompt and first
 * right-answer sound. It also replaces the base round-end test: here, a round that ends for a
 * phone the server does not know leaves no dialog behind and keeps the exit button shown.
 */
package dev.bradavo.youershihanzi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.PictureQuizTestBase;
import com.allevik.ddkwar.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import dev.bradavo.jiafa.util.SharedPrefManager;
import dev.bradavo.youershihanzi.camera.PoseEstimationAnalyzer;
import dev.bradavo.youershihanzi.data.Device;
import unnamed.ModelTypeHanzi;
import unnamed.MoveNetarHanzi;

public class YouershihanziTest extends PictureQuizTestBase {

    @Override
    protected String gamePackage() {
        return "dev.bradavo.youershihanzi";
    }

    @Override
    protected String mainActivity() {
        return "dev.bradavo.youershihanzi.ui.MainActivityarhanzi";
    }

    @Override
    protected String payKey() {
        return null;
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        return new PoseEstimationAnalyzer(MoveNetarHanzi.Companion.create(gameScreen, Device.CPU, ModelTypeHanzi.Lightning),
                gameScreen.findViewById(R.id.surfaceView2), gameScreen, gameScreen);
    }

    @Override
    protected int[] targets() {
        // Drawable ids of this game's targets, handed to the base test in this order. The first is
        // che, matching the first prompt and first sound below.
        return new int[] {R.drawable.che, R.drawable.chuan, R.drawable.e, R.drawable.gou, R.drawable.zhu, R.drawable.ya,
            R.drawable.xiang, R.drawable.niu, R.drawable.ma, R.drawable.mao, R.drawable.lang, R.drawable.ji, R.drawable.hou,
            R.drawable.hu, R.drawable.ren, R.drawable.yu, R.drawable.yang, R.drawable.longa, R.drawable.shu, R.drawable.she,
            R.drawable.xiang, R.drawable.shi, R.drawable.tu};
    }

    @Override
    protected int firstPrompt() {
        // The prompt drawable for the first target, che.
        return R.drawable.che2;
    }

    /** A right answer speaks the character: 车 is che1. */
    @Override
    protected int firstRightSound() {
        return R.raw.che1;
    }

    /**
     * youershihanzi asks the server nothing when the round ends (its branch there is empty): even
     * a phone the server does not know plays on.
     */
    @Override
    @Test
    public void roundEndForUnknownPhoneShowsDialogWhoseOkEndsTheGame() throws Exception {
        // The phone is stored before the screen opens, through the shared-preferences helper from
        // another game's package.
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setPhone("13955550009");
        Activity activity = openGameScreen();
        // Advances the main looper's clock by 121 seconds and runs every task due in that time,
        // carrying the round past its end.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(121));
        // Gives work off the main thread, which the looper's clock does not move, real time to
        // finish and post back.
        Thread.sleep(1000);
        // Runs whatever that work posted to the main looper.
        shadowOf(getMainLooper()).idle();
        // Keeps the base test's name but asserts the reverse: no dialog may appear, and the exit
        // button must still be visible.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnExitGame).getVisibility());
    }
}
