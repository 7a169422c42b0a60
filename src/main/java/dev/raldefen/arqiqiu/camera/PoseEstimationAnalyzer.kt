/*
 * Runs a camera-driven game of falling balloons: each CameraX frame becomes a mirrored, upright
 * bitmap, goes through the pose detector, and is drawn to a SurfaceView along with the balloon
 * sprites, two hand markers, the score and the countdown. All game state sits in file-level
 * variables, one parallel set per balloon 0 to 9 (counter, x, speed, hit flag, pop timer, lift,
 * pop count), so it persists across frames and every analyzer instance shares it. Each call to
 * visualize advances the game one step: it tests key points 9 and 10 against every balloon's box,
 * runs a ten-frame pop with a rising digit and a sound, then scores and relaunches the balloon.
 * GlobalObject connects this to the rest of the app through the countdown, score, height ratio and
 * sound player slots. When the countdown is negative, the step stops once the texts are drawn.
 */
package dev.raldefen.arqiqiu.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.SurfaceView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import dev.raldefen.arqiqiu.R
import dev.raldefen.arqiqiu.ml.PoseDetector
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.MediaPlayer
import dev.raldefen.arqiqiu.data.GlobalObject
import dev.raldefen.arqiqiu.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.random.Random

/**
 * CameraX analyzer that runs one game step per delivered frame. surfaceView is the drawing target,
 * and context supplies the drawables and, through mediaPlayer_context, the context used to create
 * the sound player.
 */
class PoseEstimationAnalyzer(
    private val poseDetector: PoseDetector,
    private val surfaceView: SurfaceView,
    private  val context: Context,
    private  val activityP: Activity
) : ImageAnalysis.Analyzer {

    /**
     * Converts the frame, loads the sprite list if this instance has not done so yet, runs one
     * game step, then closes the ImageProxy. CameraX does not hand this analyzer another frame
     * until the current one is closed, so image.close() has to be reached on every call.
     */
    @SuppressLint("ResourceAsColor")
    override fun analyze(image: ImageProxy) {

        // toRotatedBitmap copies the plane bytes into its own array, so this bitmap stays usable
        // after image.close() below.
        val bitmap = image.toRotatedBitmap()
        // Decode the balloon and digit images once, on the first frame
        if (bFirstEX != true) {
            // The flag is set before decoding. bFirstEX belongs to the instance while bitmapsList
            // is file-level, so each new analyzer instance decodes the drawables again and
            // replaces the shared list.
            bFirstEX = true
            // visualize depends on this index layout: 0 to 9 are the sprites for balloons 0 to 9,
            // 10 is the hand marker, and 11 to 20 are the digit images, with digit k at 11 + k.
            // Reordering these entries changes which sprite each balloon, marker and pop shows.
            bitmapsList =  listOf<Bitmap>(
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu00),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu01),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu02),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu03),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu04),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu05),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu06),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu07),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu08),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu09),
                BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo),
                BitmapFactory.decodeResource(context.resources, R.drawable.q0),
                BitmapFactory.decodeResource(context.resources, R.drawable.q1),
                BitmapFactory.decodeResource(context.resources, R.drawable.q2),
                BitmapFactory.decodeResource(context.resources, R.drawable.q3),
                BitmapFactory.decodeResource(context.resources, R.drawable.q4),
                BitmapFactory.decodeResource(context.resources, R.drawable.q5),
                BitmapFactory.decodeResource(context.resources, R.drawable.q6),
                BitmapFactory.decodeResource(context.resources, R.drawable.q7),
                BitmapFactory.decodeResource(context.resources, R.drawable.q8),
                BitmapFactory.decodeResource(context.resources, R.drawable.q9)
            )
        }
        // Has to come after the list is assigned, because visualize indexes the list up to entry
        // 20 and reading an unset lateinit throws.
        processImage(context, bitmapsList, bitmap, poseDetector,surfaceView )
        image.close()

        // Stored for playNextSong, which passes mediaPlayer_context to MediaPlayer.create when a
        // pop starts its sound.
        mediaPlayer_context = context

    }
    /**
     * Starts false for each new analyzer. The first analyze call sets it and decodes the sprite
     * list.
     */
    var bFirstEX = false

}

/**
 * The overlay of key points is drawn only when the person score is strictly above this value. The
 * hit tests and the rest of the game step still run on low-confidence key points.
 */
private const val MIN_CONFIDENCE = .3f


/**
 * Written by analyze and read by playNextSong. Reading it before any assignment throws
 * UninitializedPropertyAccessException, because the property is lateinit.
 */
internal lateinit var mediaPlayer_context: Context
/**
 * Eight counters. The first game frame sets them to 300. Each frame lowers them by 20, 30, 40, 50,
 * 55, 60, 60 and 80, and each one wraps back to 300 once it is at or below -1500.
 */
private var nPosM_01: Int = 0;
private var nPosM_02: Int = 0;
private var nPosM_03: Int = 0;
private var nPosM_04: Int = 0;
private var nPosM_05: Int = 0;
private var nPosM_06: Int = 0;
private var nPosM_07: Int = 0;
private var nPosM_08: Int = 0;

/**
 * Oscillator. npicPosM climbs 10 per frame until it passes 100, which sets npResult. It then falls
 * 10 per frame until it drops below -300, which clears npResult, so the value cycles between -310
 * and 110.
 */
private var npicPosM = 0
private var npResult = false

/**
 * Per-balloon vertical counters. They stay 0 until the first game frame sets them to 300. Each
 * frame subtracts the balloon's speed, and the drawn y is a fixed negative offset minus this
 * counter, so the sprite moves down the canvas as the counter falls.
 */
private var zeroPosY = 0
private var onePosY = 0
private var twoPosY = 0
private var threePosY = 0
private var fourPosY = 0
private var fivePosY = 0
private var sixPosY = 0
private var sevenPosY = 0
private var eightPosY = 0
private var nigthPosY = 0

/**
 * Drawn y of each balloon, recomputed every game frame from the counters above. For balloon 0 on
 * the first frame it is -288 - 300 = -588, which is above the top edge of the canvas.
 */
private var zeroPosY_01 : Float = 0.0f
private var onePosY_01 : Float = 0.0f
private var twoPosY_01 : Float = 0.0f
private var threePosY_01 : Float = 0.0f
private var fourPosY_01 : Float = 0.0f
private var fivePosY_01 : Float = 0.0f
private var sixPosY_01 : Float = 0.0f
private var sevenPosY_01 : Float = 0.0f
private var eightPosY_01 : Float = 0.0f
private var nigthPosY_01 : Float = 0.0f

/**
 * Hit flags. Each one is set on the frame a key point enters the balloon's box and stays set until
 * that balloon's pop timer runs out. While it is set, the balloon sprite is not drawn and the pop
 * sequence advances one step per frame.
 */
private var zeroSplatebReuslt = false
private var oneSplatebReuslt = false
private var twoSplatebReuslt = false
private var threeSplatebReuslt = false
private var fourSplatebReuslt = false
private var fiveSplatebReuslt = false
private var sixSplatebReuslt = false
private var sevenSplatebReuslt = false
private var eightSplatebReuslt = false
private var nigthSplatebReuslt = false

/**
 * Left edge of each balloon sprite, in the range 100 to 649. It is rolled only when the matching
 * launch flag is clear, which happens on the first game frame and after the balloon wraps off the
 * bottom. A completed pop keeps the same x.
 */
private var zeroPosX_01 : Float = 0.0f
private var onePosX_01 : Float = 0.0f
private var twoPosX_01 : Float = 0.0f
private var threePosX_01 : Float = 0.0f
private var fourPosX_01 : Float = 0.0f
private var fivePosX_01 : Float = 0.0f
private var sixPosX_01 : Float = 0.0f
private var sevenPosX_01 : Float = 0.0f
private var eightPosX_01 : Float = 0.0f
private var nigthPosX_01 : Float = 0.0f

/**
 * Launch flags. A clear flag makes the next game frame roll a new x and a launch speed for that
 * balloon. Nothing in this file clears them except the wrap at -1700.
 */
private var zerobResult = false
private var onebResult = false
private var twobResult = false
private var threebResult = false
private var fourbResult = false
private var fivebResult = false
private var sixbResult = false
private var sevenbResult = false
private var eightbResult = false
private var nigthbResult = false

/**
 * Completed pops per balloon. After each pop this count selects the next speed range and whether a
 * bonus is paid. It restarts from 0 after the last tier: 6 pops for balloons 0, 1, 2, 6 and 7, 8
 * pops for balloons 3, 4, 5 and 8, and 16 pops for balloon 9.
 */
private var nZero_number = 0
private var nOne_number = 0
private var nTwo_number = 0
private var nThree_number = 0
private var nFour_number = 0
private var nFive_number = 0
private var nsix_number = 0
private var nSeven_number = 0
private var nEight_number = 0
private var nNigth_number = 0

/**
 * Incremented when a pop completes on balloons 0, 2 to 6, 8 and 9. Balloons 1 and 7 do not add to
 * it.
 */
private var nTotalNumber = 0
/**
 * While false, the next game frame sets every counter to 300 and then sets this flag. Nothing in
 * this file clears it again.
 */
private var bResult = false

/**
 * Pop sounds indexed by balloon: balloon k plays songs[k]. The callers store k + 1 in
 * currentIndex, and playNextSong decrements it before indexing.
 */
private val songs = listOf(
    R.raw.f0,  // Song 0
    R.raw.f1,  // Song 1
    R.raw.f2,  // Song 2
    R.raw.f3,
    R.raw.f4,
    R.raw.f5,
    R.raw.f6,
    R.raw.f7,
    R.raw.f8,
    R.raw.f9
)

/**
 * Holds the 1-based song number on entry to playNextSong and the 0-based index after it. A value
 * of 0 or above 10 on entry would index outside songs.
 */
private var currentIndex = 0

/**
 * Sound latches. Balloons 1 and 7 use _L and the other eight balloons use _R. A pop starts its
 * sound only on a frame where its latch is clear, and it then sets the latch. The latch is cleared
 * when any pop using it completes, so a pop that starts while the latch is held plays its sound
 * later or not at all. Both latches feed playNextSong, which uses the single mediaPlayer_Right
 * slot.
 */
private var bPlayMusic_R = false
private var bPlayMusic_L = false
/**
 * How far each balloon's counter drops per frame, which is how many pixels it moves down the
 * canvas. The value is replaced at launch (30 to 49), after each completed pop (tier ranges) and
 * at the wrap (29 to 59).
 */
private  var Random_Speed_zero : Int =10
/**
 * Pop timers. Each is 10 at rest and is decremented once per frame while the balloon's hit flag is
 * set. The pop completes on the frame the timer reaches 0.
 */
private var zeroTimeDelay : Int =10

private  var Random_Speed_one : Int =10
private var oneTimeDelay : Int =10

private  var Random_Speed_two : Int =10
private var twoTimeDelay : Int =10

private  var Random_Speed_three : Int =10
private var threeTimeDelay : Int =10

private  var Random_Speed_four : Int =10
private var fourTimeDelay : Int =10

private  var Random_Speed_five : Int =10
private var fiveTimeDelay : Int =10

private  var Random_Speed_six : Int =10
private var sixTimeDelay : Int =10

private  var Random_Speed_seven : Int =10
private var sevenTimeDelay : Int =10

private  var Random_Speed_eight : Int =10
private var eightTimeDelay : Int =10

private  var Random_Speed_nigth : Int =10
private var nigthTimeDelay : Int =10

/**
 * Bonus flags. Each is set when a pop pays the extra 10 points and cleared when that balloon's
 * next pop completes.
 */
private var bzero_Score : Boolean =false
private var bone_Score : Boolean =false
private var btwo_Score : Boolean =false
private var bthree_Score : Boolean =false
private var bfour_Score : Boolean =false
private var bfive_Score : Boolean =false
private var bsix_Score : Boolean =false
private var bseven_Score : Boolean =false
private var beight_Score : Boolean =false
private var bnigth_Score : Boolean =false

lateinit var keyedArray: HashMap<Int, Int>
/**
 * Sprite list decoded by analyze, in the index layout described there, and passed to visualize as
 * arrbitmapsA.
 */
lateinit var bitmapsList: List<Bitmap>
/**
 * How far above the balloon's y the pop digit is drawn. It is 100 at rest and grows by 100 each
 * popped frame, so across the nine drawn frames the digit sits 200, 300, up to 1000 px above the
 * balloon, then resets to 100.
 */
private var bScore_Height_zero : Int =100
private var bScore_Height_one : Int =100
private var bScore_Height_two : Int =100
private var bScore_Height_three : Int =100
private var bScore_Height_four : Int =100
private var bScore_Height_five : Int =100
private var bScore_Height_six : Int =100
private var bScore_Height_seven : Int =100
private var bScore_Height_eight : Int =100
private var bScore_Height_nigth : Int =100

/**
 * Records whether the most recent frame's person score passed MIN_CONFIDENCE.
 */
private var bPerson_True = false

/**
 * Releases any previous right player before creating the new one, so this file keeps at most one
 * player of its own alive. MediaPlayer.create returns null when creation fails, and the safe call
 * on start lets that case pass silently.
 */
private fun playNextSong() {
    GlobalObject.mediaPlayer_Right?.release()
    GlobalObject.mediaPlayer_Right = null

    currentIndex-- // callers pass a 1-based song number
    GlobalObject.mediaPlayer_Right = MediaPlayer.create(mediaPlayer_context, songs[currentIndex])
    GlobalObject.mediaPlayer_Right?.start()

}


/**
 * Starts the shared left player only when it is not already playing, so calls made during playback
 * do nothing. The four caught exception types are printed and swallowed. mediaPlayer_Left has to
 * be assigned first, because reading an unset lateinit throws in the check, outside the try.
 */
fun playSoundLeft(context: Context) {
    if (!GlobalObject.mediaPlayer_Left.isPlaying) {
        try {
            GlobalObject.mediaPlayer_Left.start()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}

/**
 * Applies the same start-if-idle rule to the right player. mediaPlayer_Right has to be non-null,
 * because the !! in the check throws NullPointerException before the try is entered.
 */
fun playSoundRight() {

    if (!GlobalObject.mediaPlayer_Right?.isPlaying!!) {
        try {
            GlobalObject.mediaPlayer_Right?.start()

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}


/**
 * Runs single-pose estimation on the frame and passes the result straight to visualize. visualize
 * reads key points 5, 7, 9 and 10 on every frame, confident or not, so the detector must always
 * return at least 11 key points.
 */
internal fun processImage(mContext: Context,
    arrbitmapsA: List<Bitmap>,
                                 bitmap: Bitmap,
                                 detector: PoseDetector,
                                 surfaceView: SurfaceView) {
    val estimatedPose = detector.estimateSinglePose(bitmap)

    val xx = estimatedPose.keyPoints[9].coordinate.y

    visualize(mContext, estimatedPose,
        arrbitmapsA,
        bitmap, surfaceView)
}

/**
 * Draws one frame and advances the game one step, in this order: overlay key points if the pose is
 * confident, fit and draw the camera image, draw the score and countdown (stopping if the
 * countdown is negative), roll any pending launches, draw the hand markers, run each balloon's hit
 * test and pop or completion, then wrap and move every balloon. Each return path inside the
 * non-null canvas branch posts the locked canvas exactly once.
 */
private fun visualize(mContext: Context, person: Person,  arrbitmapsA: List<Bitmap>, bitmap: Bitmap, surfaceView: SurfaceView) {

    var outputBitmap: Bitmap = bitmap;

    // Only the image that gets drawn depends on this test. The bPerson_True flag records the
    // result.
    if (person.score > MIN_CONFIDENCE) {
        outputBitmap = VisualizationUtils.drawBodyKeypoints(
            bitmap,
            person
        )
        bPerson_True = true;
    }
    else
        bPerson_True = false;
    val holder = surfaceView.holder
    // lockCanvas can return null when the surface is not ready. The frame is then dropped without
    // drawing anything or changing any game state.
    val surfaceCanvas = holder.lockCanvas()
    val paint = Paint()
    val paint1 = Paint()

    if (surfaceCanvas != null) {
        val screenWidth: Int
        val screenHeight: Int
        val left: Int
        val top: Int

        // Fits the camera image by aspect ratio. In portrait the canvas width is kept: a 1080×1920
        // canvas and a 480×640 bitmap give ratio 1.333, screenWidth 1080, screenHeight 1440 and
        // top 240. In landscape the height is kept and the image is centred horizontally through
        // left.
        if (surfaceCanvas.height > surfaceCanvas.width) {
            val ratio: Float = outputBitmap.height.toFloat() / outputBitmap.width
            screenWidth = surfaceCanvas.width
            screenHeight = (surfaceCanvas.width * ratio).toInt()
            left = 0
            top = (surfaceCanvas.height - screenHeight) / 2

        } else {
            val ratio: Float = outputBitmap.width.toFloat() / outputBitmap.height
            screenHeight = surfaceCanvas.height
            screenWidth = (surfaceCanvas.height * ratio).toInt()
            left = (surfaceCanvas.width - screenWidth) / 2
            top = 0

        }

        val aJJ =           person.keyPoints[9].coordinate.x.toString();
        val aKK =   person.keyPoints[9].coordinate.y.toString();
        val aa = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio;
        val bJJ =           person.keyPoints[10].coordinate.y;
        val bb = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio;

        if (person.keyPoints[9].coordinate.x >= 0) {
            var bml_a =  (screenWidth / 2 ) + person.keyPoints[9].coordinate.x;
        }
        else {
            var bml_b = (screenWidth / 2 ) + person.keyPoints[9].coordinate.x;
        }

        var aasdse = (person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x.toInt());
        val srcRect = Rect(0, 0, outputBitmap.width, outputBitmap.height)
        // The destination takes only left and screenWidth from the fit and always spans the full
        // canvas height, so top is not applied. screenHeight is still used for the countdown's y
        // below.
        val dstRect = Rect(left, 0, left + screenWidth, surfaceCanvas.height)
        surfaceCanvas.drawBitmap(outputBitmap, srcRect, dstRect, null)

        var s1 = GlobalObject.szCountDownTimer.toString();
        paint1.setColor(Color.WHITE)
        var aa_Hegiht =  surfaceView.height
        var aa_Hegiht1 =  surfaceView.height
        var aa_Hegih_WWW =   GlobalObject.nScoreNum;

        // Two text layouts, chosen by the view height. Views up to 1794 px tall use 55 px text,
        // with the score 39 px above the bottom at x 21 and the countdown at one tenth of
        // screenHeight minus 68; for example, screenHeight 1440 gives y 76.
        if(aa_Hegiht <= 1794)
        {
            paint1.setTextSize(55f)
            aa_Hegiht = aa_Hegiht1 - 39;
            val aa_xHegiht_time =  ( screenHeight / 10 ) - 68
            var aa_ycx = 21f;
            var aa_zcx = surfaceView.width / 2 - 7;

            // The countdown is shifted left of the view's centre by more as it gets more digits:
            // values below 10 by 7 px, 10 to 98 by 28 px, and 99 and above by 33 px.
            if(GlobalObject.szCountDownTimer < 10)
                aa_zcx = surfaceView.width / 2 - 7;
            else if(GlobalObject.szCountDownTimer < 99)
                aa_zcx = surfaceView.width / 2 - 28;
            else
                aa_zcx = surfaceView.width / 2 - 33;




            surfaceCanvas.drawText(aa_Hegih_WWW.toString() +"", aa_ycx, aa_Hegiht.toFloat(), paint1)

            // A negative countdown freezes the game. "0" is shown, the canvas is posted, and this
            // frame skips the launches, hit tests, pops, sounds and movement below.
            if(GlobalObject.szCountDownTimer < 0)
            {
                surfaceCanvas.drawText("0", aa_zcx.toFloat(), aa_xHegiht_time.toFloat(), paint1)

                holder.unlockCanvasAndPost(surfaceCanvas)

                return;
            }
            else
                surfaceCanvas.drawText(s1.toString() , aa_zcx.toFloat(), aa_xHegiht_time.toFloat(), paint1)

        }
        else
        {
            // Taller views use 85 px text, with the score 82 px above the bottom and the countdown
            // at one tenth of screenHeight minus 10; for example, screenHeight 1440 gives y 134.
            // The x shifts are 27, 48 and 68 px.
            paint1.setTextSize(85f)
            aa_Hegiht = aa_Hegiht1 - 82;
            val aa_xHegiht_time =  ( screenHeight / 10 ) - 10
            var aa_ycx = 21f;
            var aa_zcx = surfaceView.width / 2 - 7;

            if(GlobalObject.szCountDownTimer < 10)
                aa_zcx = surfaceView.width / 2 - 27;
            else if(GlobalObject.szCountDownTimer < 99)
                aa_zcx = surfaceView.width / 2 - 48;
            else
                aa_zcx = surfaceView.width / 2 - 68;

            surfaceCanvas.drawText(aa_Hegih_WWW.toString() +"", aa_ycx, aa_Hegiht.toFloat(), paint1)

            if(GlobalObject.szCountDownTimer < 0)
            {
                surfaceCanvas.drawText("0", aa_zcx.toFloat(), aa_xHegiht_time.toFloat(), paint1)

                holder.unlockCanvasAndPost(surfaceCanvas)

                return;
            }
            else
                surfaceCanvas.drawText(s1.toString() , aa_zcx.toFloat(), aa_xHegiht_time.toFloat(), paint1)
        }


        // Runs on the first game frame only. It starts every counter at 300 so the balloons begin
        // above the canvas.
        if (bResult == false) {
            nPosM_01 = 300;
            nPosM_02 = 300;
            nPosM_03 = 300;
            nPosM_04 = 300;
            nPosM_05 = 300;
            nPosM_06 = 300;
            nPosM_07 = 300;
            nPosM_08 = 300;
            zeroPosY = 300;
            onePosY = 300;
            twoPosY = 300;
            threePosY = 300;
            fourPosY = 300;
            fivePosY = 300;
            sixPosY = 300;
            sevenPosY = 300;
            eightPosY = 300;
            nigthPosY = 300;

            bResult = true;
        }

        // A balloon with a clear launch flag gets a new left edge from 100 to 649 and a speed from
        // 30 to 49, because nextInt excludes its upper bound. On the first game frame every
        // balloon passes through this step.
        if (zerobResult == false) {
            zeroPosX_01 = ( Random.nextInt(100, 650) ).toFloat();
            zerobResult = true;
            Random_Speed_zero = Random.nextInt(30, 50);
        }

        if (onebResult == false) {
            onePosX_01 = ( Random.nextInt(100, 650) ).toFloat()
            onebResult = true;
            Random_Speed_one = Random.nextInt(30, 50);
        }

        if (twobResult == false) {
            twoPosX_01 = ( Random.nextInt(100, 650) ).toFloat()
            twobResult = true;
            Random_Speed_two = Random.nextInt(30, 50);
        }

        if (threebResult == false) {
            threePosX_01 = ( Random.nextInt(100, 650).toFloat() .toFloat()
            )
            threebResult = true;
            Random_Speed_three = Random.nextInt(30, 50);
        }

        if (fourbResult == false) {
            fourPosX_01 = ( Random.nextInt(100, 650) ).toFloat()
            fourbResult = true;
            Random_Speed_four = Random.nextInt(30, 50);
        }

        if (fivebResult == false) {
            fivePosX_01 = ( Random.nextInt(100, 650).toFloat()
            )
            fivebResult = true;
            Random_Speed_five = Random.nextInt(30, 50);
        }

        if (sixbResult == false) {
            sixPosX_01 = ( Random.nextInt(100, 650) ).toFloat()
            sixbResult = true;
            Random_Speed_six = Random.nextInt(30, 50);
        }

        if (sevenbResult == false) {
            sevenPosX_01 =(Random.nextInt(100, 650)).toFloat()
            sevenbResult = true;
            Random_Speed_seven = Random.nextInt(30, 50);
        }

        if (eightbResult == false) {
            eightPosX_01 = ( Random.nextInt(100, 650).toFloat() .toFloat()
            )
            eightbResult = true;
            Random_Speed_eight = Random.nextInt(30, 50);
        }

        if (nigthbResult == false) {
            nigthPosX_01 = ( Random.nextInt(100, 650) ).toFloat()
            nigthbResult = true;
            Random_Speed_nigth = Random.nextInt(30, 50);
        }

        // Entry 10 of the sprite list is the marker drawn at both tracked key points.
        val mydrawableHand =    arrbitmapsA[10];

        val globalVar = GlobalObject.globalVariable

        // Tracked points in canvas space. x is the key point's x times a fixed 1.20, and y is the
        // key point's y scaled by GlobalObject.heightRatio. fXXX and fKKK follow key point 9;
        // fXXX1 and fKKK1 follow key point 10.
        var fXXX =           ( person.keyPoints[9].coordinate.x ) * 1.20f;
        var fKKK = ( person.keyPoints[9].coordinate.y * GlobalObject.heightRatio);

        var fXXX1 =           ( person.keyPoints[10].coordinate.x) * 1.20f;
        var fKKK1 = ( person.keyPoints[10].coordinate.y * GlobalObject.heightRatio);

        paint.setColor(Color.RED)
        paint.setTextSize(45f)

        val aasd =  aasdse * 1.66f;

        // Both branches draw the key point 9 marker at (fXXX + 177, fKKK). The hit tests below use
        // fXXX itself, so this marker appears 177 px to the right of the point that actually hits.
        if (aasd >=  700) {
            if (mydrawableHand != null) {
                surfaceCanvas.drawBitmap(
                    mydrawableHand,
                    fXXX + 177,
                    aa,
                    null
                )
            }
        }
        else
        {
            if (mydrawableHand != null) {
                surfaceCanvas.drawBitmap(
                    mydrawableHand,
                    fXXX + 177,
                    aa,
                    null
                )
            }
        }


        // The key point 10 marker is drawn exactly at the point its hit test uses.
        surfaceCanvas.drawBitmap(
            mydrawableHand,
            fXXX1,
            fKKK1,
            null
        )


        val tt9 = person.keyPoints[7].coordinate.x
        val tt99 = person.keyPoints[5].coordinate.x

        val tt5 =           person.keyPoints[9].coordinate.x;
        val tt55 =           person.keyPoints[7].coordinate.x;

        if(npicPosM > 100) {
            npicPosM = npicPosM - 10;
        }
        else if(npResult == true)
        {
            npicPosM = npicPosM - 10;
        }
        else
        {
            npicPosM = npicPosM + 10;
        }

        if(npicPosM > 100) {
            npResult = true;
        }

        if(npicPosM < -300) {
            npResult = false;
        }

        // The offsets differ per balloon, which staggers their heights. For example, balloon 3
        // starts at -88 - 300 = -388 and balloon 0 at -588. These values use the counters from
        // before this frame's move.
        zeroPosY_01 =(-288  - zeroPosY).toFloat();

        onePosY_01 =(-128  - onePosY).toFloat();

        twoPosY_01 =(-148  - twoPosY).toFloat();

        threePosY_01 = (-88  - threePosY).toFloat();

        fourPosY_01 = (-188  - fourPosY).toFloat();

        sixPosY_01 = (-168  - sixPosY).toFloat();

        sevenPosY_01 = (-208  - sevenPosY).toFloat();

        eightPosY_01 = (-198  - eightPosY).toFloat();

        fivePosY_01 = (-278  - fivePosY).toFloat();

        nigthPosY_01 = (-198  - nigthPosY).toFloat();

        if(  !( aa -   (300- nPosM_02)   <= 5 )
            && ( person.keyPoints[10].coordinate.x-   300  >  0 ))
        {
            val rightHandX = person.keyPoints[10].coordinate.x
        }
        val rightHandX = person.keyPoints[10].coordinate.x

        // hit box half-size around each hand
        var aKJH = 130;

        // Every balloon uses the same hit test. Key point 10 is tried first, then key point 9. A
        // hit needs |x - balloon x| ≤ 130 and |y + speed - balloon y| ≤ 130, where the balloon
        // coordinates are the sprite's top-left corner. For example, a balloon at (400, 600) with
        // speed 40 and a point at (480, 500) gives dx 80 and dy 540 - 600 = -60, both within 130,
        // so the pop starts. The sprite is drawn only when neither point hits and no pop is
        // running.
        if(      ((fXXX1 - sevenPosX_01) >=  -aKJH && (fXXX1 - sevenPosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_seven) - (sevenPosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_seven) - (sevenPosY_01) <= aKJH )     )
        {
            sevenSplatebReuslt = true
        }
        else if(      (((fXXX - sevenPosX_01) >=  -aKJH) && ((fXXX - sevenPosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_seven) - (sevenPosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_seven) - (sevenPosY_01) <= aKJH ))      )
        {
            sevenSplatebReuslt = true
        }
        else {
            if (sevenSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[7], sevenPosX_01, sevenPosY_01, null)
        }


        // The pop sequence has the same shape for every balloon. Each frame decrements the timer
        // and lifts the digit 100 px. While the timer is above 0, digit sprite 11 + k is drawn 100
        // px left of the balloon, and the sound starts once per latch. For example, the hit frame
        // leaves the timer at 9 and the lift at 200; the ninth frame leaves 1 and 1000; the tenth
        // frame reaches 0 and completes the pop.
        if(sevenSplatebReuslt == true) {
            sevenTimeDelay = sevenTimeDelay -1;
            bScore_Height_seven = bScore_Height_seven + 100;
            if(sevenTimeDelay > 0) {

                if(bseven_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[18], sevenPosX_01 - 100, sevenPosY_01 - bScore_Height_seven, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[18], sevenPosX_01 - 100, (sevenPosY_01 - bScore_Height_seven), null)

                if(bPlayMusic_L == false) {
                    // Balloon 7 uses the left latch; song number 8 becomes songs[7] inside
                    // playNextSong.
                    currentIndex = 8
                    playNextSong()
                    bPlayMusic_L = true;
                }
            }
            else {
                // Completing a pop clears the latch and bonus flag, resets the timer and lift, and
                // returns the counter to its restart value while keeping x. The restart value is
                // 300 here, 280 for balloon 1 and 350 for the others. It then adds 10 to the
                // shared score and picks the next speed from the updated pop count.
                bPlayMusic_L = false;
                bseven_Score = false;
                bScore_Height_seven = 100;
                sevenPosY = 300;
                sevenSplatebReuslt = false;
                sevenTimeDelay = 10;
                nSeven_number = nSeven_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 7's tiers: pops 1 to 3 get speed 8 to 59. Pops 4 and 5 get 10 to 69, a
                // further 10 points (20 in total for the pop) and the bonus flag. Pop 6 gets 18 to
                // 59 and restarts the count.
                if(nSeven_number <= 3) {
                    Random_Speed_seven = Random.nextInt(8, 60);
                }
                else if(nSeven_number <= 5) {
                    Random_Speed_seven = Random.nextInt(10, 70);
                    bseven_Score = true;
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                }
                else
                {
                    Random_Speed_seven = Random.nextInt(18, 60);
                    nSeven_number = 0;
                }
            }

        }

        // Same hit test and sprite rule for balloon 0, using sprite 0.
        if(      ((fXXX1 - zeroPosX_01) >=  -aKJH && (fXXX1 - zeroPosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_zero) - (zeroPosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_zero) - (zeroPosY_01) <= aKJH )     )
        {
            zeroSplatebReuslt = true
        }
        else if(      (((fXXX - zeroPosX_01) >=  -aKJH) && ((fXXX - zeroPosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_zero) - (zeroPosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_zero) - (zeroPosY_01) <= aKJH ))      )
        {
            zeroSplatebReuslt = true
        }
        else {
            if (zeroSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[0], zeroPosX_01, zeroPosY_01, null)
        }


        if(zeroSplatebReuslt == true) {
            zeroTimeDelay = zeroTimeDelay -1;
            bScore_Height_zero = bScore_Height_zero + 100;
            if(zeroTimeDelay > 0) {
                if(bzero_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[11], zeroPosX_01 - 100, zeroPosY_01 -bScore_Height_zero, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[11], zeroPosX_01 - 100, (zeroPosY_01 -bScore_Height_zero), null)

                // Balloon 0 uses the right latch; song number 1 becomes songs[0].
                if(bPlayMusic_R == false) {
                    currentIndex = 1
                    playNextSong()
                    bPlayMusic_R = true;
                }
            }
            else {
                bPlayMusic_R = false;
                bPlayMusic_R = false;
                bzero_Score = false;
                bScore_Height_zero = 100;
                zeroPosY = 350;
                zeroSplatebReuslt = false;
                zeroTimeDelay = 10;
                nTotalNumber = nTotalNumber + 1;
                nZero_number = nZero_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 0 uses the same three tiers as balloon 7, except the middle tier's speed
                // is 20 to 69.
                if(nZero_number <= 3) {
                    Random_Speed_zero = Random.nextInt(8, 60);
                }
                else if(nZero_number <= 5) {
                    Random_Speed_zero = Random.nextInt(20, 70);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    bzero_Score = true;
                }
                else
                {
                    Random_Speed_zero = Random.nextInt(18, 60);
                    nZero_number = 0;
                }
            }
        }

        if(      ((fXXX1 - onePosX_01) >=  -aKJH && (fXXX1 - onePosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_one) - (onePosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_one) - (onePosY_01) <= aKJH )        )
        {
            oneSplatebReuslt = true
        }
        else if(      (((fXXX - onePosX_01) >=  -aKJH) && ((fXXX - onePosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_one) - (onePosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_one) - (onePosY_01) <= aKJH ))        )
        {
            oneSplatebReuslt = true
        }
        else {
            if (oneSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[1], onePosX_01, onePosY_01, null)
        }

        if(oneSplatebReuslt == true) {
            oneTimeDelay = oneTimeDelay -1;
            bScore_Height_one = bScore_Height_one + 100;
            if(oneTimeDelay > 0) {
                if(bone_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[12], onePosX_01 - 100, onePosY_01 - bScore_Height_one, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[12], onePosX_01 - 100, (onePosY_01 - bScore_Height_one), null)

                // Balloon 1 shares the left latch with balloon 7, so while one of them holds it,
                // the other's pop does not start a sound.
                if(bPlayMusic_L == false) {
                    currentIndex = 2
                    playNextSong()
                    bPlayMusic_L = true;
                }


            }
            else {
                bPlayMusic_L = false;
                bScore_Height_one = 100;
                bone_Score = false;
                onePosY = 280;
                oneSplatebReuslt = false;
                oneTimeDelay = 10;
                nOne_number = nOne_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 1 uses the same three tiers and ranges as balloon 0.
                if(nOne_number <= 3) {
                    Random_Speed_one = Random.nextInt(8, 60);
                }
                else if(nOne_number <= 5) {
                    Random_Speed_one = Random.nextInt(20, 70);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    bone_Score = true;
                }
                else
                {
                    Random_Speed_one = Random.nextInt(18, 60);
                    nOne_number = 0;
                }
            }

        }

        if(      ((fXXX1 - twoPosX_01) >=  -aKJH && (fXXX1 - twoPosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_two) - (twoPosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_two) - (twoPosY_01) <= aKJH )     )
        {
            twoSplatebReuslt = true
        }
        else if(      (((fXXX - twoPosX_01) >=  -aKJH) && ((fXXX - twoPosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_two) - (twoPosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_two) - (twoPosY_01) <= aKJH ))      )
        {
            twoSplatebReuslt = true
        }
        else {
            if (twoSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[2], twoPosX_01, twoPosY_01, null)
        }


        if(twoSplatebReuslt == true) {
            twoTimeDelay = twoTimeDelay -1;
            bScore_Height_two = bScore_Height_two + 100;
            if(twoTimeDelay > 0) {

                if(btwo_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[13], twoPosX_01 - 100, twoPosY_01 - bScore_Height_two, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[13], twoPosX_01 - 100, (twoPosY_01 - bScore_Height_two), null)

                // Balloon 2 uses the right latch; song number 3 becomes songs[2].
                if(bPlayMusic_R == false) {
                    currentIndex = 3
                    playNextSong()
                    bPlayMusic_R = true;
                }
            }
            else {
                bPlayMusic_R = false;
                bPlayMusic_R = false;
                btwo_Score = false;
                bScore_Height_two = 100;
                twoPosY = 350;
                twoSplatebReuslt = false;
                twoTimeDelay = 10
                nTotalNumber = nTotalNumber + 1;
                nTwo_number = nTwo_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 2 uses slower ranges in its three tiers: 8 to 29, then 20 to 49 with the
                // bonus, then 8 to 39 on pop 6, which restarts the count.
                if(nTwo_number <= 3) {
                    Random_Speed_two = Random.nextInt(8, 30);
                }
                else if(nTwo_number <= 5) {
                    Random_Speed_two = Random.nextInt(20, 50);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    btwo_Score = true;
                }
                else
                {
                    Random_Speed_two = Random.nextInt(8, 40);
                    nTwo_number = 0;
                }
            }

        }

        if(      ((fXXX1 - threePosX_01) >=  -aKJH && (fXXX1 - threePosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_three) - (threePosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_three) - (threePosY_01) <= aKJH )      )
        {
            threeSplatebReuslt = true
        }
        else if(      (((fXXX - threePosX_01) >=  -aKJH) && ((fXXX - threePosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_three) - (threePosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_three) - (threePosY_01) <= aKJH ))    )
        {
            threeSplatebReuslt = true
        }
        else {
            if (threeSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[3], threePosX_01, threePosY_01, null)
        }


        if(threeSplatebReuslt == true) {
            threeTimeDelay = threeTimeDelay -1;
            bScore_Height_three = bScore_Height_three + 100;
            if(threeTimeDelay > 0) {
                if(bthree_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[14], threePosX_01 - 100, threePosY_01 - bScore_Height_three, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[14], threePosX_01 - 100, (threePosY_01 - bScore_Height_three), null)

                if(bPlayMusic_R == false) {
                    currentIndex = 4
                    playNextSong()
                    bPlayMusic_R = true;
                }

            }
            else {
                bPlayMusic_R = false;
                bPlayMusic_R = false;
                bthree_Score = false;
                bScore_Height_three = 100;
                threePosY = 350;
                threeSplatebReuslt = false;
                threeTimeDelay = 10
                nTotalNumber = nTotalNumber + 1;
                nThree_number = nThree_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 3 has four tiers: pops 1 to 3 get speed 10 to 29, pops 4 and 5 get 20 to
                // 49, pops 6 and 7 get 30 to 59 with the bonus, and pop 8 gets 10 to 39 and
                // restarts the count.
                if(nThree_number <= 3) {
                    Random_Speed_three = Random.nextInt(10, 30);
                }
                else if(nThree_number <= 5) {
                    Random_Speed_three = Random.nextInt(20, 50);
                }
                else if(nThree_number <= 7) {
                    Random_Speed_three = Random.nextInt(30, 60);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    bthree_Score = true;
                }
                else
                {
                    Random_Speed_three = Random.nextInt(10, 40);
                    nThree_number = 0;
                }
            }

        }

        if(      ((fXXX1 - fourPosX_01) >=  -aKJH && (fXXX1 - fourPosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_four) - (fourPosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_four) - (fourPosY_01) <= aKJH )     )
        {
            fourSplatebReuslt = true
        }
        else if(      (((fXXX - fourPosX_01) >=  -aKJH) && ((fXXX - fourPosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_four) - (fourPosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_four) - (fourPosY_01) <= aKJH ))     )
        {
            fourSplatebReuslt = true
        }
        else {
            if (fourSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[4], fourPosX_01, fourPosY_01, null)
        }


        if(fourSplatebReuslt == true) {
            fourTimeDelay = fourTimeDelay -1;
            bScore_Height_four = bScore_Height_four + 100;
            if(fourTimeDelay > 0) {

                if(bfour_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[15], fourPosX_01 - 100, fourPosY_01 - bScore_Height_four, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[15], fourPosX_01 - 100, (fourPosY_01 - bScore_Height_four), null)

                if(bPlayMusic_R == false) {
                    currentIndex = 5
                    playNextSong()
                    bPlayMusic_R = true;
                }
            }
            else {
                bPlayMusic_R = false;
                bPlayMusic_R = false;
                bfour_Score = false;
                bScore_Height_four = 100;
                fourPosY = 350;
                fourSplatebReuslt = false;
                fourTimeDelay  = 10
                nTotalNumber = nTotalNumber + 1;
                nFour_number = nFour_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 4 also has four tiers: 10 to 29, then 20 to 69, then 30 to 79 with the
                // bonus on pops 6 and 7, then 10 to 59 on pop 8.
                if(nFour_number <= 3) {
                    Random_Speed_four = Random.nextInt(10, 30);
                }
                else if(nFour_number <= 5) {
                    Random_Speed_four = Random.nextInt(20, 70);
                }
                else if(nFour_number <= 7) {
                    Random_Speed_four = Random.nextInt(30, 80);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    bfour_Score = true;
                }
                else
                {
                    Random_Speed_four = Random.nextInt(10, 60);
                    nFour_number = 0;
                }
            }

        }

        if(      ((fXXX1 - fivePosX_01) >=  -aKJH && (fXXX1 - fivePosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_five) - (fivePosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_five) - (fivePosY_01) <= aKJH )     )
        {
            fiveSplatebReuslt = true
        }
        else if(      (((fXXX - fivePosX_01) >=  -aKJH) && ((fXXX - fivePosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_five) - (fivePosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_five) - (fivePosY_01) <= aKJH ))     )
        {
            fiveSplatebReuslt = true
        }
        else {
            if (fiveSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[5], fivePosX_01, fivePosY_01, null)
        }


        if(fiveSplatebReuslt == true) {
            fiveTimeDelay = fiveTimeDelay -1;
            bScore_Height_five = bScore_Height_five + 100;
            if(fiveTimeDelay > 0) {
                if(bfive_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[16], fivePosX_01 - 100, fivePosY_01 - bScore_Height_five, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[16], fivePosX_01 - 100, (fivePosY_01 - bScore_Height_five), null)
                if(bPlayMusic_R == false) {
                    currentIndex = 6
                    playNextSong()
                    bPlayMusic_R = true;
                }
            }
            else {
                bPlayMusic_R = false;
                bPlayMusic_R = false;
                bfive_Score = false;
                bScore_Height_five = 100;
                fivePosY = 350;
                fiveSplatebReuslt = false;
                fiveTimeDelay = 10;
                nTotalNumber = nTotalNumber + 1;
                nFive_number = nFive_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 5 has four tiers: 10 to 39, then 20 to 49, then 30 to 59 with the bonus
                // on pops 6 and 7, then 10 to 49 on pop 8, which restarts the count.
                if(nFive_number <= 3) {
                    Random_Speed_five = Random.nextInt(10, 40);
                }
                else if(nFive_number <= 5) {
                    Random_Speed_five = Random.nextInt(20, 50);
                }
                else if(nFive_number <= 7) {
                    Random_Speed_five = Random.nextInt(30, 60);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    bfive_Score = true;
                }
                else
                {
                    Random_Speed_five = Random.nextInt(10, 50);
                    nFive_number = 0;
                }
            }

        }

        if(      ((fXXX1 - sixPosX_01) >=  -aKJH && (fXXX1 - sixPosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_six) - (sixPosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_six) - (sixPosY_01) <= aKJH )     )
        {
            sixSplatebReuslt = true
        }
        else if(      (((fXXX - sixPosX_01) >=  -aKJH) && ((fXXX - sixPosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_six) - (sixPosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_six) - (sixPosY_01) <= aKJH ))     )
        {
            sixSplatebReuslt = true
        }
        else {
            if (sixSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[6], sixPosX_01, sixPosY_01, null)
        }

        if(sixSplatebReuslt == true) {
            sixTimeDelay = sixTimeDelay -1;
            bScore_Height_six = bScore_Height_six + 100;
            if(sixTimeDelay > 0) {
                if(bsix_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[17], sixPosX_01 - 100, sixPosY_01 - bScore_Height_six, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[17], sixPosX_01 - 100, (sixPosY_01 - bScore_Height_six), null)

                if(bPlayMusic_R == false) {
                    currentIndex = 7
                    playNextSong()
                    bPlayMusic_R = true;
                }
            }
            else {
                bPlayMusic_R = false;
                bPlayMusic_R = false;
                bsix_Score = false;
                bScore_Height_six = 100;
                sixPosY = 350;
                sixSplatebReuslt = false;
                sixTimeDelay = 10;
                nTotalNumber = nTotalNumber + 1;
                nsix_number = nsix_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 6 has three tiers: 10 to 49, then 20 to 59 with the bonus on pops 4 and
                // 5, then 10 to 59 on pop 6.
                if(nsix_number <= 3) {
                    Random_Speed_six = Random.nextInt(10, 50);
                }
                else if(nsix_number <= 5) {
                    Random_Speed_six = Random.nextInt(20, 60);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    bsix_Score = true;
                }
                else
                {
                    Random_Speed_six = Random.nextInt(10, 60);
                    nsix_number = 0;
                }
            }
        }

        if(      ((fXXX1 - eightPosX_01) >=  -aKJH && (fXXX1 - eightPosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_eight) - (eightPosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_eight) - (eightPosY_01) <= aKJH )     )
        {
            eightSplatebReuslt = true
        }
        else if(      (((fXXX - eightPosX_01) >=  -aKJH) && ((fXXX - eightPosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_eight) - (eightPosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_eight) - (eightPosY_01) <= aKJH ))     )
        {
            eightSplatebReuslt = true
        }
        else {
            if (eightSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[8], eightPosX_01, eightPosY_01, null)
        }

        if(eightSplatebReuslt == true) {
            eightTimeDelay = eightTimeDelay -1;
            bScore_Height_eight = bScore_Height_eight + 100;
            if(eightTimeDelay > 0) {
                if(beight_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[19], eightPosX_01 - 100, eightPosY_01 - bScore_Height_eight, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[19], eightPosX_01 - 100, (eightPosY_01 - bScore_Height_eight), null)

                if(bPlayMusic_R == false) {
                    currentIndex = 9
                    playNextSong()
                    bPlayMusic_R = true;
                }
            }
            else {
                bPlayMusic_R = false;
                bPlayMusic_R = false;
                beight_Score = false;
                bScore_Height_eight = 100;
                eightPosY = 350;
                eightSplatebReuslt = false;
                eightTimeDelay = 10;
                nTotalNumber = nTotalNumber + 1;
                nEight_number = nEight_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 8 has four tiers: 18 to 39, then 30 to 49, then 20 to 59 with the bonus
                // on pops 6 and 7, then 8 to 59 on pop 8.
                if(nEight_number <= 3) {
                    Random_Speed_eight = Random.nextInt(18, 40);
                }
                else if(nEight_number <= 5) {
                    Random_Speed_eight = Random.nextInt(30, 50);
                }
                else if(nEight_number <= 7) {
                    Random_Speed_eight = Random.nextInt(20, 60);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    beight_Score = true;
                }
                else
                {
                    Random_Speed_eight = Random.nextInt(8, 60);
                    nEight_number = 0;
                }
            }
        }

        if(      ((fXXX1 - nigthPosX_01) >=  -aKJH && (fXXX1 - nigthPosX_01)  <=  aKJH) &&
            ( (fKKK1 + Random_Speed_nigth) - (nigthPosY_01) >= -aKJH )  && ( (fKKK1 + Random_Speed_nigth) - (nigthPosY_01) <= aKJH )     )
        {
            nigthSplatebReuslt = true
        }
        else if(      (((fXXX - nigthPosX_01) >=  -aKJH) && ((fXXX - nigthPosX_01)  <=  aKJH)) &&
            (  ((fKKK + Random_Speed_nigth) - (nigthPosY_01) >= -aKJH )  &&  ((fKKK + Random_Speed_nigth) - (nigthPosY_01) <= aKJH ))     )
        {
            nigthSplatebReuslt = true
        }
        else {
            if (nigthSplatebReuslt == false)
                surfaceCanvas.drawBitmap(arrbitmapsA[9], nigthPosX_01, nigthPosY_01, null)
        }

        if(nigthSplatebReuslt == true) {
            nigthTimeDelay = nigthTimeDelay -1;
            bScore_Height_nigth = bScore_Height_nigth + 100;
            if(nigthTimeDelay > 0) {
                if(bnigth_Score == true)
                    surfaceCanvas.drawBitmap(arrbitmapsA[20], nigthPosX_01 - 100, nigthPosY_01 - bScore_Height_nigth, null)
                else
                    surfaceCanvas.drawBitmap(arrbitmapsA[20], nigthPosX_01 - 100, (nigthPosY_01 - bScore_Height_nigth), null)

                if(bPlayMusic_R == false) {
                    currentIndex = 10
                    playNextSong()
                    bPlayMusic_R = true;
                }
            }
            else {
                bPlayMusic_R = false;
                bPlayMusic_R = false;
                bnigth_Score = false;
                bScore_Height_nigth = 100;
                nigthPosY = 350;
                nigthSplatebReuslt = false;
                nigthTimeDelay = 10;
                nTotalNumber = nTotalNumber + 1;
                nNigth_number = nNigth_number + 1;
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                // Balloon 9 has five tiers: 8 to 29, 10 to 49 and 20 to 39 for pops 1 to 7, then
                // 20 to 49 with the bonus from pop 8 through pop 15. Pop 16 restarts the count.
                if(nNigth_number <= 3) {
                    Random_Speed_nigth = Random.nextInt(8, 30);
                }
                else if(nNigth_number <= 5) {
                    Random_Speed_nigth = Random.nextInt(10, 50);
                }
                else if(nNigth_number <= 7) {
                    Random_Speed_nigth = Random.nextInt(20, 40);
                }
                else if(nNigth_number <= 15) {
                    Random_Speed_nigth = Random.nextInt(20, 50);
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10;
                    bnigth_Score = true;
                }
                else
                {
                    Random_Speed_nigth = Random.nextInt(10, 50);
                    nNigth_number = 0;
                }
            }
        }

        val cwww =            (person.keyPoints[9].coordinate.x).toString();
        val cwww_Y =            person.keyPoints[9].coordinate.y.toString();
        val dwww =            person.keyPoints[10].coordinate.x.toString();
        val dwww_Y =            person.keyPoints[10].coordinate.y.toString();



        // Each of these counters wraps to 300 once it reaches -1500. From 300 that takes 90 frames
        // at 20 per frame and 23 frames at 80 per frame.
        if (nPosM_01 <=  -1500) nPosM_01 = 300;
        if (nPosM_02 <=  -1500) nPosM_02 = 300;
        if (nPosM_03 <=  -1500) nPosM_03 = 300;
        if (nPosM_04 <=  -1500) nPosM_04 = 300;
        if (nPosM_05 <=  -1500) nPosM_05 = 300;
        if (nPosM_06 <=  -1500) nPosM_06 = 300;
        if (nPosM_07 <=  -1500) nPosM_07 = 300;
        if (nPosM_08 <=  -1500) nPosM_08 = 300;

        // A counter at or below -1700 means the balloon has fallen past the bottom; balloon 0 is
        // then drawn at y -288 + 1700 = 1412 or lower. The balloon restarts at its own counter
        // value and its launch flag is cleared. The 29 to 59 speed set here moves it only on this
        // frame, because the next game frame's launch step replaces it with 30 to 49 along with a
        // new x.
        if (zeroPosY <=  -1700) {
            zeroPosY = 370;
            zerobResult = false;
            Random_Speed_zero = Random.nextInt(29, 60);
        }
        if (onePosY <=  -1700) {
            onePosY = 570;
            onebResult = false;
            Random_Speed_one = Random.nextInt(29, 60);
        }
        if (twoPosY <=  -1700) {
            twoPosY = 370;
            twobResult = false;
            Random_Speed_two = Random.nextInt(29, 60);
        }
        if (threePosY <=  -1700) {
            threePosY = 580;
            threebResult = false;
            Random_Speed_three = Random.nextInt(29, 60);
        }

        if (fourPosY <=  -1700) {
            fourPosY = 470;
            fourbResult = false;
            Random_Speed_four = Random.nextInt(29, 60);
        }
        if (fivePosY <=  -1700) {
            fivePosY = 670;
            fivebResult = false;
            Random_Speed_five = Random.nextInt(29, 60);
        }
        if (sixPosY <=  -1700) {
            sixPosY = 470;
            sixbResult = false;
            Random_Speed_six = Random.nextInt(29, 60);
        }
        if (sevenPosY <=  -1700) {
            sevenPosY = 570;
            sevenbResult = false;
            Random_Speed_seven = Random.nextInt(29, 60);
        }
        if (eightPosY <=  -1700) {
            eightPosY = 470;
            eightbResult = false;
            Random_Speed_eight = Random.nextInt(29, 60);
        }
        if (nigthPosY <=  -1700) {
            nigthPosY = 370;
            nigthbResult = false;
            Random_Speed_nigth = Random.nextInt(29, 60);
        }

        // Every balloon moves, including one that is popping. Its counter drops by its speed, so
        // next frame's drawn y is larger by that amount, and a popping balloon's digit is carried
        // down with it while rising 100 px per frame.
        zeroPosY = zeroPosY - Random_Speed_zero;
        onePosY = onePosY - Random_Speed_one;
        twoPosY = twoPosY - Random_Speed_two;
        threePosY = threePosY - Random_Speed_three;
        fourPosY = fourPosY - Random_Speed_four;
        fivePosY = fivePosY - Random_Speed_five;
        sixPosY = sixPosY - Random_Speed_six;
        sevenPosY = sevenPosY - Random_Speed_seven;
        eightPosY = eightPosY - Random_Speed_eight;
        nigthPosY = nigthPosY - Random_Speed_nigth;

        nPosM_01 = nPosM_01 - 20;
        nPosM_02 = nPosM_02 - 30;
        nPosM_03 = nPosM_03 - 40;
        nPosM_04 = nPosM_04 - 50;
        nPosM_05 = nPosM_05 - 55;
        nPosM_06 = nPosM_06 - 60;
        nPosM_07 = nPosM_07 - 60;
        nPosM_08 = nPosM_08 - 80;


        val ccc =            person.keyPoints[9].coordinate.y;
        val yy =            person.keyPoints[10].coordinate.y;

        // Fixed decorations at the top left: a red dot, drawn with the paint set red earlier, then
        // two green lines. Antialiasing is turned on only after the dot is drawn.
        surfaceCanvas.drawCircle(60f, 20f, 10f, paint)

        paint.setAntiAlias(true)
        paint.setColor(Color.GREEN)
        surfaceCanvas.drawLine(60f, 40f, 100f, 40f, paint)
        surfaceCanvas.drawLine(110f, 40f, 190f, 80f, paint)

        // Posts the finished frame. Any path that obtained a canvas must reach exactly one
        // unlockCanvasAndPost, otherwise the surface stays locked.
        holder.unlockCanvasAndPost(surfaceCanvas)
    }
}

/**
 * Extension function to convert ImageProxy to Bitmap
 */

fun ImageProxy.toRotatedBitmap(): Bitmap {
    // Builds an NV21 array from the Y plane followed by plane 2's bytes. The result is valid NV21
    // only when the rows carry no padding and plane 2 starts at V with V and U interleaved, which
    // depends on the camera's YUV_420_888 layout.
    val yBuffer: ByteBuffer = planes[0].buffer // Y channel
    val vuBuffer: ByteBuffer = planes[2].buffer // VU channel

    val ySize = yBuffer.remaining()
    val vuSize = vuBuffer.remaining()
    val nv21 = ByteArray(ySize + vuSize)

    yBuffer.get(nv21, 0, ySize)
    vuBuffer.get(nv21, ySize, vuSize)

    val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
    val out = ByteArrayOutputStream()
    // Round-trips through JPEG at quality 50 to get an RGB bitmap that BitmapFactory can decode.
    // The compression makes the frame lossy before pose estimation.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
    val imageBytes = out.toByteArray()
    val originalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

    // Rotate the bitmap to match the correct orientation
    val matrix = Matrix().apply {
        postScale(-1f, 1f) // Mirror the image horizontally
        postRotate(90f) // Rotate to match the correct orientation
    }

    // The source region is the full frame. The matrix mirrors it horizontally, then turns it 90°
    // clockwise, so width and height swap: a 640×480 frame yields a 480×640 bitmap. Passing filter
    // false samples the pixels without smoothing.
    return Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, false)
}
