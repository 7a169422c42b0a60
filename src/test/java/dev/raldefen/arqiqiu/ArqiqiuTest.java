/*
 * Tests the balloon game directly on the general game base. It writes balloon positions and
 * counters into the analyzer by field name, puts both wrists on balloon 0 and checks the score
 * each pop adds. It then checks that leaving mid-round leaves no timer to fire later. Each pop
 * needs the positions rewritten first, and the pop counter is set between pops to reach the later
 * scores.
 */
package dev.raldefen.arqiqiu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import com.allevik.ddkwar.GameTestBase;
import com.allevik.ddkwar.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import dev.raldefen.arqiqiu.camera.PoseEstimationAnalyzer;
import dev.raldefen.arqiqiu.data.Device;
import unnamed.ModelTypeqiqiu;
import unnamed.MoveNetqiqiu;

public class ArqiqiuTest extends GameTestBase {

    @Override
    protected String gamePackage() {
        return "dev.raldefen.arqiqiu";
    }

    @Override
    protected String mainActivity() {
        return "dev.raldefen.arqiqiu.ui.MainActivityarqiqiu";
    }

    @Override
    protected String payKey() {
        return "arqiqiulib";
    }

    @Override
    protected ImageAnalysis.Analyzer newAnalyzer(Activity gameScreen) {
        return new PoseEstimationAnalyzer(MoveNetqiqiu.Companion.create(gameScreen, Device.CPU, ModelTypeqiqiu.Lightning),
                gameScreen.findViewById(R.id.surfaceView2), gameScreen, gameScreen);
    }

    /** Puts balloon 0 under the hands at x 300, near the top where the game meets them, and the other nine far off. */
    private void balloonZeroAtTheHands() throws Exception {
        // X is passed as a float and Y as an int for each balloon; the names must match the
        // analyzer's fields exactly.
        setAnalyzerState("zeroPosX_01", 300f);
        setAnalyzerState("zeroPosY", -328);
        // The other nine go to x 5000 so no hand point lands on them. The prefixes are the
        // analyzer's own field names as they are spelled.
        for (String balloon : new String[] {"one", "two", "three", "four", "five", "six", "seven", "eight", "nigth"}) {
            setAnalyzerState(balloon + "PosX_01", 5000f);
            setAnalyzerState(balloon + "PosY", 300);
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    public void wristOnABalloonPopsItForTenAndTheFourthAndFifthPopForTwenty() throws Exception {
        Activity activity = openGameScreen();
        ImageAnalysis.Analyzer analyzer = analyzerAfterOneFrame(activity);
        // Both hand points at x 1.2 * 250 = 300, on the balloon.
        wristsAt(250, 250, 320);

        // The first pop, then the balloon's 4th, 5th and 6th.
        int[] pops = {10, 20, 20, 10};
        for (int pop = 0; pop < pops.length; pop++) {
            // Rewritten before every pop, so each one starts from balloon 0 under the hands,
            // whatever the last pop changed.
            balloonZeroAtTheHands();
            if (pop == 1) {
                // Setting the count to 3 before loop pop 1 means loop pops 1, 2 and 3 are the
                // balloon's 4th, 5th and 6th, expected at 20, 20 and 10.
                setAnalyzerState("nZero_number", 3);
            }
            // The loop index goes into the failure message, so a mismatch shows which pop broke.
            assertEquals("pop " + pop, pops[pop], nextScoreChange(analyzer));
        }

        // After the scoring checks, the same screen is handed to the base helper for its start and
        // exit checks.
        startRestartsAndExitCloses(activity);
    }

    @Test
    public void leavingTheGameMidRoundLeavesNoRoundTimerBehind() throws Exception {
        openGameScreen();
        // Drives the activity through pause, stop and destroy, as leaving the screen would.
        game.pause().stop().destroy();
        // Cleared because it now holds a destroyed activity.
        game = null;
        // A timer left running would ask the server from the gone game screen and throw.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
