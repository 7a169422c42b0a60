package com.allevik.ddkwar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.camera.core.ImageAnalysis;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;


/**
 * The level games (jiafa, jianfa): a question with two answer targets; eleven right answers before
 * the time is up end the level, too few fail it, and holding a wrist on a target goes on.
 */
public abstract class LevelGameTestBase extends GameTestBase {
    /** The frame x of both wrists (and so of both hand points) on the left target, at 80 px. */
    private static final float ON_LEFT_TARGET = 80 / 1.2f;
    /** A hand x (480 px) that is on neither target (80 px and 1080 - 430 px). */
    private static final float AWAY = 400;

    @Before
    public void firstLevel() throws Exception {
        setGlobal("nGamelevel_Index", 1);
        wristsAt(AWAY, AWAY, 0);
    }

    protected Object global(String name) throws Exception {
        return Class.forName(gamePackage() + ".data.GlobalObject").getField(name).get(null);
    }

    protected void setGlobal(String name, Object value) throws Exception {
        Class.forName(gamePackage() + ".data.GlobalObject").getField(name).set(null, value);
    }

    /** Hands the analyzer frames with the wrists at x, the targets held where the hand's height meets them. */
    private void frames(ImageAnalysis.Analyzer analyzer, float x, int count) throws Exception {
        wristsAt(x, x, 0);
        for (int frame = 0; frame < count; frame++) {
            setAnalyzerState("npicPosM", -96);
            frame(analyzer);
        }
    }

    /** Answers with the left target, after putting the right answer there or not; gives the score's change. */
    private int answerLeft(ImageAnalysis.Analyzer analyzer, boolean right) throws Exception {
        frames(analyzer, AWAY, 16);
        setAnalyzerState("nRandomIndex_Temp", right ? 1 : 22);
        frames(analyzer, AWAY, 1);
        int before = score();
        frames(analyzer, ON_LEFT_TARGET, 1);
        return score() - before;
    }

    /** The game screen, its camera stopped, and an analyzer that has dealt a new question. */
    private ImageAnalysis.Analyzer newRound(Activity activity) throws Exception {
        stopCamera();
        ImageAnalysis.Analyzer analyzer = newAnalyzer(activity);
        for (String flag : new String[] {"bResult", "ObjectL_SplatebReuslt", "bPlayGmae_SplatebReuslt", "bTimeResult", "bPlayMusic_Info"}) {
            setAnalyzerState(flag, false);
        }
        setAnalyzerState("ObjectLTimeDelay", 16);
        setAnalyzerState("bPlayGameTimeDelay", 16);
        setAnalyzerState("nTotalNum", 0);
        frames(analyzer, AWAY, 1);
        return analyzer;
    }

    /** The text drawn at x on the last frame. */
    private static String textAt(int x) {
        return DrawnSurface.lastFrame.stream().filter(t -> t.startsWith(x + ":")).map(t -> t.substring(t.indexOf(':') + 1)).findFirst().orElse(null);
    }

    /** Holds a wrist on a target until the game calls for the next round, and gives the frames it took. */
    private int holdUntilNewRound(ImageAnalysis.Analyzer analyzer) throws Exception {
        int frames = 0;
        while ((Long) global("szCountDownTimer") < 0 && frames < 40) {
            frames(analyzer, ON_LEFT_TARGET, 1);
            frames++;
        }
        return frames;
    }

    /** The index of the right answer's image, from the question's operands; the other target shows the next image. */
    protected abstract int rightAnswerImage() throws Exception;

    @Override
    @Test
    public void startShowsSplashThenGameWithTimerAndScoreFromCameraFrames() throws Exception {
        Activity activity = openGameScreen();
        waitUntil(() -> DrawnSurface.score() != null);
        newRound(activity);

        int width = activity.findViewById(R.id.surfaceView2).getWidth();
        assertEquals("0", DrawnSurface.score());
        assertEquals("1", textAt(width / 2 + 20));
        List<String> texts = DrawnSurface.lastFrame;
        int seconds = Integer.parseInt(texts.get(texts.size() - 2).replaceAll(".*:", ""));
        assertTrue(texts.toString(), seconds > 100 && seconds <= 120);
        int left = (Integer) analyzerState("nIndex_L");
        int right = (Integer) analyzerState("nIndex_R");
        assertTrue(left + " " + right, Math.min(left, right) == rightAnswerImage() && Math.max(left, right) == rightAnswerImage() + 1);
    }

    @Test
    public void rightAndWrongAnswersScoreAndElevenRightEndTheLevelAndHoldingAWristStartsTheNext() throws Exception {
        Activity activity = openGameScreen();
        ImageAnalysis.Analyzer analyzer = newRound(activity);

        assertEquals(10, answerLeft(analyzer, true));
        assertEquals(-10, answerLeft(analyzer, false));
        setAnalyzerState("nRightResult", 10);
        assertEquals(10, answerLeft(analyzer, true));
        frames(analyzer, AWAY, 1);
        assertEquals(-8L, global("szCountDownTimer"));
        assertEquals(2, global("nGamelevel_Index"));
        assertTrue(DrawnSurface.lastFrame.toString(), DrawnSurface.lastFrame.stream().anyMatch(t -> t.endsWith("答对：11 答错: 1")));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View next = activity.findViewById(R.id.btnGameNextLevel);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnExitGame).getVisibility());

        assertEquals(6 + 15, holdUntilNewRound(analyzer));
        assertEquals(120L, global("szCountDownTimer"));
        assertEquals(0, score());
        assertEquals(View.GONE, next.getVisibility());
        frames(analyzer, AWAY, 1);
        assertEquals("2", textAt(activity.findViewById(R.id.surfaceView2).getWidth() / 2 + 20));
        assertEquals(2, global("nGamelevel_Index"));
    }

    @Test
    public void tooFewRightAnswersShowTheFailBannerAndHoldingAWristReplaysTheLevel() throws Exception {
        Activity activity = openGameScreen();
        ImageAnalysis.Analyzer analyzer = newRound(activity);
        assertEquals(10, answerLeft(analyzer, true));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(-1L, global("szCountDownTimer"));
        frames(analyzer, AWAY, 1);
        assertTrue(DrawnSurface.lastFrame.toString(), DrawnSurface.lastFrame.stream().anyMatch(t -> t.endsWith("答对：1 答错: 0")));

        assertEquals(6 + 15, holdUntilNewRound(analyzer));
        assertEquals(120L, global("szCountDownTimer"));
        assertEquals(1, global("nGamelevel_Index"));
        assertEquals(View.GONE, activity.findViewById(R.id.btnFail).getVisibility());
    }

    @Override
    @Test
    @Config(qualifiers = PHONE)
    public void roundEndForRegisteredPhoneLetsPlayGoOn() throws Exception {
        playAsRegisteredPlayer();
        Activity activity = openGameScreen();
        View next = activity.findViewById(R.id.btnGameNextLevel);
        assertEquals(View.GONE, next.getVisibility());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(121));
        for (int button : new int[] {R.id.btnGameNextLevel, R.id.btnFail, R.id.btnExitGame}) {
            assertEquals(View.VISIBLE, activity.findViewById(button).getVisibility());
        }
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        touch(next);
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(120L, global("szCountDownTimer"));
        assertEquals(1, global("nGamelevel_Index"));
    }
}
