package dev.raldefen.arfruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import androidx.camera.core.BlankFrame;

import com.allevik.ddkwar.GameTestBase;
import com.allevik.ddkwar.R;

import org.junit.Test;

import dev.raldefen.arfruit.camera.PoseEstimationAnalyzer;
import dev.raldefen.arfruit.data.Device;
import dev.raldefen.arfruit.data.GlobalObject;
import unnamed.ModelType;
import unnamed.MoveNet;

public class ArfruitTest extends GameTestBase {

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

    /** Runs frames until the score changes, and gives the change. */
    private static int nextScoreChange(PoseEstimationAnalyzer analyzer) {
        int before = GlobalObject.INSTANCE.getNScoreNum();
        for (int frame = 0; frame < 40 && GlobalObject.INSTANCE.getNScoreNum() == before; frame++) {
            analyzer.analyze(new BlankFrame(640, 480, () -> { }));
        }
        return GlobalObject.INSTANCE.getNScoreNum() - before;
    }

    @Test
    public void wristOnAFallingOrangeCutsItForTenAndTheFourteenthCutForTwenty() throws Exception {
        Activity activity = openGameScreen();
        stopCamera();
        SurfaceView surface = activity.findViewById(R.id.surfaceView2);
        PoseEstimationAnalyzer analyzer = new PoseEstimationAnalyzer(
                MoveNet.Companion.create(activity, Device.CPU, ModelType.Lightning), surface, activity, activity);
        analyzer.analyze(new BlankFrame(640, 480, () -> { }));
        setAnalyzerState("orangePosX_01", 300f);
        for (String fruit : new String[] {"grapePosX_01", "cantaloupePosX_01", "kiwifruitPosX_01"}) {
            setAnalyzerState(fruit, 5000f);
        }
        // Both hand points at x 1.2 * 250 = 300, on the orange.
        wristsAt(0, 250, 320);

        assertEquals(10, nextScoreChange(analyzer));
        setAnalyzerState("nOrange_number", 13);
        assertEquals(20, nextScoreChange(analyzer));

        View start = activity.findViewById(R.id.btnPlayMusic);
        start.performClick();
        assertEquals(0, GlobalObject.INSTANCE.getNScoreNum());
        assertEquals(120L, GlobalObject.INSTANCE.getSzCountDownTimer());
        assertEquals(View.GONE, start.getVisibility());
        activity.findViewById(R.id.btnExitGame).performClick();
        assertTrue(activity.isFinishing());
    }
}
