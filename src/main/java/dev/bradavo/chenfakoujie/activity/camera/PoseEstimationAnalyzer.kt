/*
 * Runs a camera-driven multiplication game: each analyzed frame becomes a mirrored, rotated
 * bitmap, is passed through pose estimation and is painted onto a SurfaceView with game overlays.
 * The analyzer decodes the shared image lists and a product-to-index map on its first frame, then
 * hands every frame through processImage to visualize. visualize keeps all game state in
 * file-level variables: it poses a product of two random digits, shows two bobbing candidate
 * answer images, tests whether two body keypoints land near either one, and scores the hit plus or
 * minus ten with a sound. Once the shared countdown drops below zero it paints a results screen
 * instead, and the following frame starts a fresh round. The top-level lists and map must be
 * assigned by analyze before visualize indexes into them.
 */
package dev.bradavo.chenfakoujie.activity.camera

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.SurfaceView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import dev.bradavo.chenfakoujie.R
import dev.bradavo.chenfakoujie.ml.PoseDetector
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import dev.bradavo.chenfakoujie.data.GlobalObject
import dev.bradavo.chenfakoujie.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.random.Random

/**
 * Frame analyzer whose analyze method is called with each camera frame; all the game state it
 * drives lives in top-level variables, so it is shared by every instance of this class.
 */
class PoseEstimationAnalyzer(
    private val poseDetector: PoseDetector,
    private val surfaceView: SurfaceView,
    private val context: Context,
    private val activityP: Activity
) :
    ImageAnalysis.Analyzer {
    // Set once the shared bitmap lists and the key map have been loaded
    var bFirstEX: Boolean = false
    /**
     * Converts the frame, makes sure the shared resources exist, draws through processImage and
     * finally closes the frame.
     */
    override fun analyze(image: ImageProxy) {

        // Produces the mirrored, rotated ARGB frame; this must happen before close() at the end,
        // because the image planes are read here.
        val bitmapAcc = image.toRotatedBitmap()
        // These five bitmaps are decoded again on every frame, unlike the lists below, which are
        // decoded once.
        val lesword = BitmapFactory.decodeResource(context.resources, R.drawable.left)
        val resword = BitmapFactory.decodeResource(context.resources, R.drawable.right)
        val overinfo = BitmapFactory.decodeResource(context.resources, R.drawable.overinfo)
        bPic_L = BitmapFactory.decodeResource(context.resources, R.drawable.aurochs)
        bPic_R = BitmapFactory.decodeResource(context.resources, R.drawable.boarp)

        // The flag is per instance while the lists it guards are top-level, so a second analyzer
        // instance decodes and reassigns them again.
        if (!bFirstEX) {
            bFirstEX = true
            // Index layout the drawing code depends on: 0 is one image, 1..9 the nine digit
            // images, 10..45 one image per distinct product of two digits, 46..117 an a_/b_ pair
            // for each of those 36 products in the same order, then 118..126; inserting or
            // reordering entries shifts every hard-coded index used in visualize.
            val bitmaps = listOf(
                BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab1),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab2),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab3),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab4),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab5),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab6),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab7),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab8),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab9),
                BitmapFactory.decodeResource(context.resources, R.drawable.a1),
                BitmapFactory.decodeResource(context.resources, R.drawable.a2),
                BitmapFactory.decodeResource(context.resources, R.drawable.a3),
                BitmapFactory.decodeResource(context.resources, R.drawable.a4),
                BitmapFactory.decodeResource(context.resources, R.drawable.a5),
                BitmapFactory.decodeResource(context.resources, R.drawable.a6),
                BitmapFactory.decodeResource(context.resources, R.drawable.a7),
                BitmapFactory.decodeResource(context.resources, R.drawable.a8),
                BitmapFactory.decodeResource(context.resources, R.drawable.a9),
                BitmapFactory.decodeResource(context.resources, R.drawable.a10),
                BitmapFactory.decodeResource(context.resources, R.drawable.a12),
                BitmapFactory.decodeResource(context.resources, R.drawable.a14),
                BitmapFactory.decodeResource(context.resources, R.drawable.a15),
                BitmapFactory.decodeResource(context.resources, R.drawable.a16),
                BitmapFactory.decodeResource(context.resources, R.drawable.a18),
                BitmapFactory.decodeResource(context.resources, R.drawable.a20),
                BitmapFactory.decodeResource(context.resources, R.drawable.a21),
                BitmapFactory.decodeResource(context.resources, R.drawable.a24),
                BitmapFactory.decodeResource(context.resources, R.drawable.a25),
                BitmapFactory.decodeResource(context.resources, R.drawable.a27),
                BitmapFactory.decodeResource(context.resources, R.drawable.a28),
                BitmapFactory.decodeResource(context.resources, R.drawable.a30),
                BitmapFactory.decodeResource(context.resources, R.drawable.a32),
                BitmapFactory.decodeResource(context.resources, R.drawable.a35),
                BitmapFactory.decodeResource(context.resources, R.drawable.a36),
                BitmapFactory.decodeResource(context.resources, R.drawable.a40),
                BitmapFactory.decodeResource(context.resources, R.drawable.a42),
                BitmapFactory.decodeResource(context.resources, R.drawable.a45),
                BitmapFactory.decodeResource(context.resources, R.drawable.a48),
                BitmapFactory.decodeResource(context.resources, R.drawable.a49),
                BitmapFactory.decodeResource(context.resources, R.drawable.a54),
                BitmapFactory.decodeResource(context.resources, R.drawable.a56),
                BitmapFactory.decodeResource(context.resources, R.drawable.a63),
                BitmapFactory.decodeResource(context.resources, R.drawable.a64),
                BitmapFactory.decodeResource(context.resources, R.drawable.a72),
                BitmapFactory.decodeResource(context.resources, R.drawable.a81),

                BitmapFactory.decodeResource(context.resources, R.drawable.a_1),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_1),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_2),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_2),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_3),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_3),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_4),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_4),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_5),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_5),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_6),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_6),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_7),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_7),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_8),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_8),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_9),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_9),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_10),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_10),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_12),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_12),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_14),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_14),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_15),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_15),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_16),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_16),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_18),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_18),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_20),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_20),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_21),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_21),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_24),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_24),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_25),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_25),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_27),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_27),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_28),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_28),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_30),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_30),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_32),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_32),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_35),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_35),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_36),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_36),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_40),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_40),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_42),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_42),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_45),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_45),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_48),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_48),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_49),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_49),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_54),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_54),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_56),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_56),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_63),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_63),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_64),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_64),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_72),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_72),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_81),
                BitmapFactory.decodeResource(context.resources, R.drawable.b_81),
                BitmapFactory.decodeResource(context.resources, R.drawable.huhao),
                BitmapFactory.decodeResource(context.resources, R.drawable.denghao200),
                BitmapFactory.decodeResource(context.resources, R.drawable.wenhao2),
                BitmapFactory.decodeResource(context.resources, R.drawable.overinfo),
                BitmapFactory.decodeResource(context.resources, R.drawable.a5),
                BitmapFactory.decodeResource(context.resources, R.drawable.a10),
                BitmapFactory.decodeResource(context.resources, R.drawable.a20),
                BitmapFactory.decodeResource(context.resources, R.drawable.cfb10),
                BitmapFactory.decodeResource(context.resources, R.drawable.cfc10),

                )
            // Published to the top-level property so visualize and later frames can index it.
            bitmapsList = bitmaps

            // Secondary list indexed in visualize at 0, 1, 6, 7, 10 and 11; entries 8 and 9 decode
            // the same resources as 0 and 1.
            val objectbitmaps = listOf(
                BitmapFactory.decodeResource(context.resources, R.drawable.quan201801),
                BitmapFactory.decodeResource(context.resources, R.drawable.quan201802),
                BitmapFactory.decodeResource(context.resources, R.drawable.fail2),
                BitmapFactory.decodeResource(context.resources, R.drawable.fail3),
                BitmapFactory.decodeResource(context.resources, R.drawable.fail2_a),
                BitmapFactory.decodeResource(context.resources, R.drawable.fail2_b),
                BitmapFactory.decodeResource(context.resources, R.drawable.denghao201),
                BitmapFactory.decodeResource(context.resources, R.drawable.wenhao128),
                BitmapFactory.decodeResource(context.resources, R.drawable.quan201801),
                BitmapFactory.decodeResource(context.resources, R.drawable.quan201802),
                BitmapFactory.decodeResource(context.resources, R.drawable.denghao20),
                BitmapFactory.decodeResource(context.resources, R.drawable.wenhao129),

                )
            // Also top-level, so visualize reads it directly rather than through a parameter.
            ObjectbitmapsList = objectbitmaps

            // Maps a number to the index of its image in the bitmaps list
            val keyedArray = hashMapOf(
                1 to 10,
                2 to 11,
                3 to 12,
                4 to 13,
                5 to 14,
                6 to 15,
                7 to 16,
                8 to 17,
                9 to 18,
                10 to 19,
                12 to 20,
                14 to 21,
                15 to 22,
                16 to 23,
                18 to 24,
                20 to 25,
                21 to 26,
                24 to 27,
                25 to 28,
                27 to 29,
                28 to 30,
                30 to 31,
                32 to 32,
                35 to 33,
                36 to 34,
                40 to 35,
                42 to 36,
                45 to 37,
                48 to 38,
                49 to 39,
                54 to 40,
                56 to 41,
                63 to 42,
                64 to 43,
                72 to 44,
                81 to 45
            )
            // The package-qualified name is required because the local val of the same name
            // shadows the top-level property here.
            dev.bradavo.chenfakoujie.activity.camera.keyedArray = keyedArray
        }

        // Argument order matters: the camera frame goes in the fourth image slot, which is the one
        // pose estimation runs on.
        processImage(context, bitmapsList, overinfo, lesword, resword, bitmapAcc, poseDetector, surfaceView)

        // The frame is closed only after drawing has finished; CameraX does not deliver further
        // frames to the analyzer until each one is closed.
        image.close()
    }
}

/**
 * Starts the shared left-side player only when it is not already playing, so a repeated call
 * during playback has no effect; the listed exceptions are printed and otherwise swallowed.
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
 * Same guard-then-start pattern, applied to the shared player for a correct answer.
 */
fun playSoundRight() {
    if (!GlobalObject.mediaPlayer_Right.isPlaying) {
        try {
            GlobalObject.mediaPlayer_Right.start()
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
 * Same guard-then-start pattern, applied to the shared player for a wrong answer.
 */
fun playSoundError() {
    if (!GlobalObject.mediaPlayer_Error.isPlaying) {
        try {
            GlobalObject.mediaPlayer_Error.start()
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
 * Runs single-person pose estimation on nPic_ball and passes the result to visualize; the other
 * three bitmaps are forwarded in a rotated order, so nPic_ball arrives in visualize as nPic.
 */
internal fun processImage(
    context: Context,
    arrbitmapsA: List<Bitmap>,
    nPicMask: Bitmap ,
    nPicRacket: Bitmap ,
    nPicCat: Bitmap ,
    nPic_ball: Bitmap ,
    detector: PoseDetector,
    surfaceView: SurfaceView,
) {
    // The frame bitmap from the analyzer is the image the detector sees.
    val person1 = detector.estimateSinglePose(nPic_ball)
    val kp = person1.keyPoints[9]
    val y = kp.coordinate.y
    // Argument positions differ from the parameter names on both sides; visualize receives the
    // frame first, then the other three images.
    visualize(context, person1, arrbitmapsA, nPic_ball, nPicRacket, nPicCat, nPicMask, surfaceView)
}

// 在处理结果上显示文本
private fun visualize(
    context: Context,
    person: Person,
    arrbitmapsA: List<Bitmap>,
    nPic: Bitmap,
    nPicMask: Bitmap,
    nPicRacket: Bitmap,
    ball: Bitmap,
    surfaceView: SurfaceView
) {

    // A person counts only when the score is strictly above 0.3; otherwise the raw frame is drawn
    // and bPerson_True records the miss.
    val bitmap: Bitmap = if (person.score > MIN_CONFIDENCE) {
        bPerson_True = true
        VisualizationUtils.drawBodyKeypoints(nPic, person)//绘制人物身体姿势
    } else {
        bPerson_True = false
        nPic
    }

    // Decoded on every call.
    val resizMark = BitmapFactory.decodeResource(context.resources, R.drawable.a81)
    // lockCanvas can return null, for example while the surface is not ready; in that case nothing
    // is drawn and the canvas is neither posted nor unlocked.
    val canvas: Canvas? = surfaceView.holder.lockCanvas()
    val black = Paint()
    val person1_paint = Paint()
    val person2_paint = Paint()
    if(canvas != null){

        // Fits the frame to the canvas while keeping its aspect ratio, and width is what later
        // positions are built on; in landscape with a 1920x1080 canvas and a 480x640 frame, ratio
        // 0.75 gives width 810, left 555 and right 1365.
        var left = 0
        var top = 0
        val width:Int
        // Portrait canvas: the frame fills the full canvas width.
        if (canvas.height > canvas.width) {
            val ratio = bitmap.height.toFloat() / bitmap.width
            width = canvas.width
            val targetHeight = (canvas.width * ratio).toInt()
            top = (canvas.height - targetHeight)/2
        } else {
            val ratio = bitmap.width.toFloat() / bitmap.height
            width = (canvas.height * ratio).toInt()
            left = (canvas.width - width) / 2
        }
        // The frame is drawn between left and right over the full canvas height.
        val right = left + width

        person.keyPoints[9].coordinate.x.toString()
        person.keyPoints[9].coordinate.y.toString()

        // Only the vertical keypoint coordinates are scaled by the global height ratio; the
        // horizontal ones are used unscaled.
        val kp9_Y = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio

        val kp10_Y = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio

        val kp9_X_I = person.keyPoints[9].coordinate.x.toInt()
        val kp10_X_I = person.keyPoints[10].coordinate.x.toInt()

        if(person.keyPoints[9].coordinate.x >= 0) {
            kp9_X_I + width / 2 + person.keyPoints[9].coordinate.x
        } else{
            kp9_X_I + width / 2 - person.keyPoints[9].coordinate.x
        }

        // Sum of the two keypoints' truncated x values, compared below against 700 after scaling
        // by 1.66.
        val nPersonDistance = kp9_X_I + kp10_X_I

        // Background comes first, so every overlay after this is painted on top of the frame.
        canvas.drawBitmap(bitmap, Rect(0,0, bitmap.width, bitmap.height), Rect(left, 0, right, canvas.height), null)//绘制人物身体姿势

        // Countdown text is taken before the game-over check so it can be drawn afterwards in the
        // normal path.
        val text:String = GlobalObject.szCountDownTimer.toString()
        person1_paint.color = Color.WHITE
        person2_paint.color = Color.RED

        // Text size and the bottom-right baseline depend on surface height, with three bands: up
        // to 1794, 1886..1952, and everything else (including 1795..1885); a height of 1920 falls
        // in the last branch and gives a baseline of 1871.
        var _Score_Height:Int = 100
        var _Score_Width:Int = 100
        val nScore = GlobalObject.nScoreNum
        when {
            // Small surfaces get 55px text with the baseline 39px above the bottom.
            surfaceView.height <= 1794 -> {
                person1_paint.textSize = 55f
                person2_paint.textSize = 55f
                _Score_Height = surfaceView.height - 39
                _Score_Width = surfaceView.width - 120
            }
            // Every height outside 1886..1952 that reached this branch gets 85px text and larger
            // margins.
            surfaceView.height !in 1886..1952 -> {
                person1_paint.textSize = 85f
                person2_paint.textSize = 85f
                _Score_Height = surfaceView.height - 82
                _Score_Width = surfaceView.width - 200
            }
            else -> {
                person1_paint.textSize = 55f
                person2_paint.textSize = 55f
                _Score_Height = surfaceView.height - 49
                _Score_Width = surfaceView.width - 120
            }
        }
        // The score is always drawn at the bottom left, whatever the game state.
        canvas.drawText("$nScore",21f,_Score_Height.toFloat(), person1_paint)
        // Game over: draws the results image and tallies, shows 0 in place of the countdown, posts
        // the canvas and returns, skipping all game logic for this frame.
        if(GlobalObject.szCountDownTimer < 0){
            // Clearing bResult makes the next frame whose countdown is not negative run the round
            // reset below.
            bResult = false
            // The results block is anchored 1050px above the canvas bottom; with a canvas height
            // of 2000 the image top sits at 950 and the tally baseline at 950 + image height -
            // 100.
            var _resultHeight:Float = (canvas.height - 1050).toFloat()
            var _info_Top:Int = (canvas.height - 1050) + arrbitmapsA[121].height
            var _score_Left:Float = (canvas.width / 2 - arrbitmapsA[121].width / 2 + 150).toFloat()
            // The shift applies when the score baseline, not the surface height, is at most 1794;
            // it moves the results down and the tally text left.
            if(_Score_Height <= 1794){
                _info_Top += 230
                _resultHeight += 200f
                _score_Left -= 40f
            }
            canvas.drawBitmap(arrbitmapsA[121], (canvas.width / 2 - arrbitmapsA[121].width / 2).toFloat(), _resultHeight, null)
            // Uses the red paint to show the right-answer and wrong-answer counts gathered during
            // the round.
            canvas.drawText("答对：$nRightResult 答错: $nErrorResult", _score_Left, (_info_Top - 100).toFloat(),person2_paint)
            canvas.drawText("0", _Score_Width.toFloat(),_Score_Height.toFloat(), person1_paint)
            // Posting before return is required, otherwise the canvas would stay locked.
            surfaceView.holder.unlockCanvasAndPost(canvas)
            return
        }
         canvas.drawText(text,_Score_Width.toFloat(),_Score_Height.toFloat(), person1_paint)

        // Round reset: runs on the very first frame, since bResult starts false, and on the first
        // frame after a game over.
        if(!bResult){
            nPosM_01 = 300
            nPosM_02 = 300
            nRightResult = 0
            nErrorResult = 0
            // Random.nextInt(1, 23) returns 1..22 and nextInt(1, 10) returns 1..9, because the
            // upper bound is exclusive.
            nRandomIndex_Temp = Random.nextInt(1, 23)
            object_LPosY = 0
            object_RPosY = 0
            bResult = true
            nIndex_L = Random.nextInt(1, 23)
            nIndex_R = Random.nextInt(1, 23)
            nOneNum = Random.nextInt(1, 10)
            nTwoNum = Random.nextInt(1, 10)
            // With both digits in 1..9, the product is always a key of keyedArray, so the lookup
            // below finds an entry; for example 3 * 4 = 12 gives index 20.
            nIndexResult = nOneNum * nTwoNum
            if (keyedArray[nIndexResult] != null) { nRandomTotalValue = keyedArray[nIndexResult]!! }
        }

        // Resets the fall speed once after object_LPosY has wrapped past 1700.
        if(!oranagebResult){
            oranagebResult = true
            Random_Speed_ObjectL = 30
        }

        // Index 0 is drawn at both keypoint positions; pic1 is only used in the null checks.
        val body1 = arrbitmapsA[0]
        val pic1 = arrbitmapsA[1]

        // Horizontal draw positions are derived from the keypoints: the second point's x is scaled
        // by 1.2, and the first position adds that scaled value to the first point's truncated x.
        val kp10_X_D = person.keyPoints[10].coordinate.x * 1.2f
        val kp10_Y_D = kp10_Y
        val kp9_X_D = kp9_X_I + kp10_X_D
        val kp9_Y_D = kp9_Y

        black.color = Color.RED
        black.textSize = 45f

        // Both branches draw the same thing, so the 700 threshold has no visible effect.
        if(nPersonDistance * 1.66f >= 700 ){
            if (pic1 != null) {
                canvas.drawBitmap(body1, kp9_X_D +177, kp9_Y, null)
            }
        }else{

            if (pic1 != null) {
                canvas.drawBitmap(body1, kp9_X_D +177, kp9_Y, null)
            }
        }

        canvas.drawBitmap(body1, kp10_X_D + 0,kp10_Y_D,null)

        // 目标图片上下往返移动
        if (npicPosM > 100) {
            // A position above 100 always steps down; otherwise npResult picks the direction.
            npicPosM -= 10
        } else if (npResult) {
            npicPosM -= 10
        } else {
            npicPosM += 10
        }
        // Direction flips at the ends, so the offset cycles through -330..110 in steps of 10:
        // climbing from 100 to 110 sets npResult, falling from -320 to -330 clears it.
        if (npicPosM > 100) {
            npResult = true
        }
        if (npicPosM < -320) {
            npResult = false
        }

        // Vertical offset of the left candidate, its image height plus the bob offset; the same
        // value feeds the falling-splat y position.
        var Object_Top = arrbitmapsA[nIndex_L].height + npicPosM
        objectPosY_01 = (object_LPosY + Object_Top).toFloat()
        // Distances from the two keypoint positions to the left target; a hit needs both the x and
        // y distances within ±130 for either keypoint.
        var _Left = kp9_X_D - 80
        var _Top = kp9_Y_D - Object_Top
        var _Right = kp10_X_D - 80
        var _Buttom = kp10_Y_D - Object_Top

        // Same computation for the right candidate, reusing Object_Top with the right image's
        // height.
        Object_Top = arrbitmapsA[nIndex_R].height + npicPosM
        objectPosY_02 = (object_RPosY + Object_Top).toFloat()
        // The right target's reference point is 430px left of the frame's right edge; with width
        // 810, the x distance is kp9_X_D - 380.
        var _Left_R = kp9_X_D - (width - 140 - 290)
        var _Top_R = kp9_Y_D - Object_Top
        var _Right_R = kp10_X_D - (width - 140 - 290)
        var _Buttom_R = kp10_Y_D - Object_Top

        // Problem images are laid out from mid-height of the surface.
        val _Score_H = surfaceView.height / 2
        val _Challenge_H = surfaceView.height / 2

        //显示算术题
        var _src_Score_Left = arrbitmapsA[8].width + 10 + 5
        // Default horizontal layout chains each element after the previous element's width with
        // small gaps: digit, sign image 118, digit, then image 119.
        var _des_Challenge_Left = _src_Score_Left + arrbitmapsA[118].width + 10
        var _des_Challenge_Top = _Challenge_H+10
        var _src_Challenge_Left = _des_Challenge_Left + arrbitmapsA[9].width + 10
        var _des_Score_Left = _src_Challenge_Left + arrbitmapsA[119].width - 5
        var _offset = 10
        var _Update_Width_0119 = arrbitmapsA[119].width
        var _Update_Height_0119 = arrbitmapsA[119].height
        var _Update_Width_0120 = arrbitmapsA[120].width
        var _Update_Height_0120 = arrbitmapsA[120].height


        // On small layouts, images 6 and 7 from the secondary list replace 119 and 120 in the
        // width chain, the first digit gets a 30px left offset, and the gaps widen.
        if(_Score_Height <= 1794){
            _src_Score_Left = arrbitmapsA[8].width + 10 + 5
            _des_Challenge_Left = ObjectbitmapsList[6].width + _src_Score_Left + 10
            _src_Challenge_Left = _des_Challenge_Left + arrbitmapsA[9].width + 120
            _des_Score_Left = _src_Challenge_Left + ObjectbitmapsList[7].width + 10

            _Update_Width_0119 = ObjectbitmapsList[6].width
            _Update_Height_0119 = ObjectbitmapsList[6].height
            _Update_Width_0120 = ObjectbitmapsList[7].width
            _Update_Height_0120 = ObjectbitmapsList[7].height

            _des_Challenge_Left += 20
            _src_Score_Left += 80
            _offset = 30
        }

        
        // Wide surfaces override both previous layouts with fixed fractions of the width; at
        // 1440px this gives 300, 529, 852 and 1133.
        if (surfaceView.width >= 1200) {
            _src_Score_Left = (surfaceView.width / 4.8f).toInt()
            _des_Challenge_Left = (surfaceView.width / 2.72f).toInt()
            _src_Challenge_Left =  (surfaceView.width / 1.69f).toInt()
            _des_Score_Left = (surfaceView.width / 1.27f).toInt()

            _Update_Width_0119 = ObjectbitmapsList[10].width
            _Update_Height_0119 = ObjectbitmapsList[10].height
            _Update_Width_0120 = ObjectbitmapsList[11].width
            _Update_Height_0120 = ObjectbitmapsList[11].height
        }

        // Left edge of the right candidate, so its right side ends 80px before the frame width;
        // with width 810 and a 200px image it is 405 + 125 = 530.
        val _left_right_side = width/2 + ( width/2 - arrbitmapsA[nIndex_R].width - 80)

        //相互判断是否绘制
        if((_Left >= -130f && _Left <= 130f) && (_Top >= -130f && _Top <= 130f)
            || (_Right >= -130f && _Right <= 130f) && (_Buttom >= -130f && _Buttom <= 130f)){
            // A left hit is tested first, so when both targets are in range the left candidate
            // wins; the hit index is kept for scoring.
            ObjectL_SplatebReuslt = true
            nObject_Index = nIndex_L
        } else if(((_Left_R >= -130f && _Left_R <= 130f) && (_Top_R >= -130f && _Top_R <= 130f)
                || (_Right_R >= -130f && _Right_R <= 130f) && (_Buttom_R >= -130f && _Buttom_R <= 130f))){
            ObjectL_SplatebReuslt = true
            nObject_Index = nIndex_R
        }else if (!ObjectL_SplatebReuslt) {
            // 12 of the 22 values put the correct image on the left, with the next index on the
            // right; the rest swap sides, and index 45 uses 44 as its neighbour so it never runs
            // past 45. Example: 12 maps to index 20, and a value of 5 gives L=20, R=21, while 15
            // gives L=21, R=20; in both cases the expected answer is 20.
            if(nRandomIndex_Temp <= 12) {
                nIndex_L = nRandomTotalValue
                if (nIndex_L == 45) {
                    nIndex_R = nIndex_L - 1
                } else {
                    nIndex_R = nIndex_L + 1
                }
                ObjectShowIndex = nIndex_L
            }else{
                nIndex_L = nRandomTotalValue
                if(nIndex_L == 45){
                    nIndex_L = nIndex_L - 1
                }else{
                    nIndex_L = nIndex_L + 1
                }
                nIndex_R = nRandomTotalValue
                ObjectShowIndex = nIndex_R
            }
            //绘制最上面的算术题
            val oneRect = if (nOneNum == 1) Rect(_offset, _Score_H, 110, _Score_H + 260)
                else Rect(_offset, _Score_H, 220, _Score_H + 260)
            // A digit of 1 gets a narrower slot: 100px instead of 220px for the second digit, and
            // the first digit's slot ends at x=110 instead of 220.
            val twoRect = if (nTwoNum == 1) Rect(_des_Challenge_Left, _Score_H, _des_Challenge_Left  + 100, _Score_H + 260)
                else Rect(_des_Challenge_Left, _Score_H, _des_Challenge_Left + 220, _Score_H + 260)
            // nOneNum and nTwoNum in 1..9 index the nine digit images directly.
            canvas.drawBitmap(arrbitmapsA[nOneNum], Rect(0, 0, arrbitmapsA[nOneNum].width, arrbitmapsA[nOneNum].height),
                oneRect, null)
            canvas.drawBitmap(arrbitmapsA[nTwoNum], Rect(0, 0, arrbitmapsA[nTwoNum].width, arrbitmapsA[nTwoNum].height),
                twoRect, null)


            // Image 118 sits between the two digits, scaled into a fixed 145x125 box.
            canvas.drawBitmap(arrbitmapsA[118], Rect(0, 0, arrbitmapsA[118].width, arrbitmapsA[118].height),
                Rect(_src_Score_Left + 5, _Score_H + 65, _src_Score_Left + 150, _Score_H + 190), null)

            //绘制最上面的分数 得分
            if (_Score_Height <= 1794) {
                // Which source pair is drawn follows the same three layout cases as the widths and
                // heights chosen above.
                canvas.drawBitmap(ObjectbitmapsList[6], Rect(0, 0, _Update_Width_0119, _Update_Height_0119),
                    Rect(_src_Challenge_Left + 5, _des_Challenge_Top, _src_Challenge_Left + _Update_Width_0119, _Score_H + _Update_Height_0119), null)//score
                canvas.drawBitmap(ObjectbitmapsList[7], Rect(0, 0, _Update_Width_0120, _Update_Height_0120),
                    Rect(_des_Score_Left, _des_Challenge_Top, _des_Score_Left + _Update_Width_0120, _Score_H + _Update_Height_0120), null)//score
            } else if (surfaceView.width >= 1200) {
                canvas.drawBitmap(ObjectbitmapsList[10], Rect(0, 0, _Update_Width_0119, _Update_Height_0119),
                    Rect(_src_Challenge_Left + 5, _des_Challenge_Top, _src_Challenge_Left + _Update_Width_0119, _Score_H + _Update_Height_0119), null)//score
                canvas.drawBitmap(ObjectbitmapsList[11], Rect(0, 0, _Update_Width_0120, _Update_Height_0120),
                    Rect(_des_Score_Left, _des_Challenge_Top, _des_Score_Left + _Update_Width_0120, _Score_H + _Update_Height_0120), null)//score
            } else{
                canvas.drawBitmap(arrbitmapsA[119], Rect(0, 0, _Update_Width_0119, _Update_Height_0119),
                    Rect(_src_Challenge_Left + 5, _des_Challenge_Top, _src_Challenge_Left + _Update_Width_0119, _Score_H + _Update_Height_0119), null)//score
                canvas.drawBitmap(arrbitmapsA[120], Rect(0, 0, _Update_Width_0120, _Update_Height_0120),
                    Rect(_des_Score_Left, _des_Challenge_Top, _des_Score_Left + _Update_Width_0120, _Score_H + _Update_Height_0120), null)//score
            }

            //绘制左右两个目标
            canvas.drawBitmap(ObjectbitmapsList[0], 48f, (npicPosM - 80).toFloat(), null)
            // Frames for the two candidates are drawn 80px above the candidate images and follow
            // the same bob offset.
            canvas.drawBitmap(ObjectbitmapsList[1], (_left_right_side - 32).toFloat(), (npicPosM - 80).toFloat(), null)


            // Candidates are drawn only while no hit animation is running, so they vanish during
            // the splat.
            canvas.drawBitmap(arrbitmapsA[nIndex_L], 80f, npicPosM.toFloat(), null)
            canvas.drawBitmap(arrbitmapsA[nIndex_R], _left_right_side.toFloat(), npicPosM.toFloat(), null)

        }
        // Hit animation lasting one hit: the counter goes down before the test, so starting from
        // 16 the pair is drawn for 15 frames and the 16th frame resets everything.
        if(ObjectL_SplatebReuslt){
            ObjectLTimeDelay--
            bScore_Height_Oranage += 100
            // Maps a product image index v in 10..45 to its a_/b_ pair at 2v+26 and 2v+27; for
            // example 10 gives 46 and 47, and 45 gives 116 and 117.
            val pic_Orange = arrbitmapsA[nObject_Index * 2 + 26]
            val pic_Orange1 = arrbitmapsA[nObject_Index * 2 + 27]
            // The pair falls 30px per frame from the left target's y.
            object_LPosY += Random_Speed_ObjectL
            if (ObjectLTimeDelay > 0) {
                canvas.drawBitmap(pic_Orange, 150f, objectPosY_01, null)
                canvas.drawBitmap(pic_Orange1, 500f, objectPosY_01, null)
                // Each flag makes its sound and the score change happen once per hit rather than
                // on every animation frame.
                if(!bPlayMusic_L){
                    playSoundLeft(context)
                    bPlayMusic_L = true
                }
                // A hit on the image chosen as the answer adds 10 and counts as right; any other
                // hit subtracts 10 and counts as wrong.
                if(nObject_Index == ObjectShowIndex){
                    if(!bPlayMusic_Info) {
                        playSoundRight()
                        bPlayMusic_Info = true
                        GlobalObject.nScoreNum += 10
                        nRightResult += 1
                     }
                }else{
                    if(!bPlayMusic_Info) {
                        playSoundError()
                        bPlayMusic_Info = true
                        GlobalObject.nScoreNum -= 10
                        nErrorResult += 1
                    }
                }
            }else{
                // End of animation: clears the flags, restores timer and speed, and draws a fresh
                // problem and fresh random indices for the next frame.
                bPlayMusic_Info = false
                bPlayMusic_L = false
                bOranage_Score = false
                bScore_Height_Oranage = 100
                object_LPosY = 0
                ObjectL_SplatebReuslt = false
                ObjectLTimeDelay = 16
                Random_Speed_ObjectL = 30
                nIndex_L = Random.nextInt(1, 23)
                nIndex_R = Random.nextInt(1, 23)
                nRandomIndex_Temp = Random.nextInt(1, 23)
                nOneNum = Random.nextInt(1, 10)
                nTwoNum = Random.nextInt(1, 10)
                nIndexResult = nOneNum * nTwoNum
                if (keyedArray[nIndexResult] != null) { nRandomTotalValue = keyedArray[nIndexResult]!! }
            }
        }
        // These two offsets drop by 20 and 30 each frame and wrap back to 300 once they reach
        // -1500.
        if(nPosM_01 <= -1500){
            nPosM_01 = 300
        }
        if(nPosM_02 <= -1500){
            nPosM_02 = 300
        }
        // Safety wraps for the fall offsets; object_LPosY also clears oranagebResult so the speed
        // is reset on the next frame.
        if(object_LPosY >= 1700){
            object_LPosY = 0
            oranagebResult = false
            Random_Speed_ObjectL = 30
        }
        if(object_RPosY >= 1700){
            object_RPosY = 0
            Random_Speed_ObjectR = 30
        }
        nPosM_01 -= 20
        nPosM_02 -= 30

        // Fixed marks: a red dot at the top left, then two green segments drawn with
        // anti-aliasing.
        canvas.drawCircle(60F,20F, 10F, black)

        black.isAntiAlias = true
        black.color = Color.GREEN
        canvas.drawLine(60F,40F, 100F, 40F, black)//横线1
        canvas.drawLine(110F,40F, 190F, 80F, black)

        // Posts the whole frame; this is the only unlock on the normal path, so it must stay last.
        surfaceView.holder.unlockCanvasAndPost(canvas)//返回canvas对象

    }
}

/**
 * Minimum pose score, strictly exceeded, for keypoints to be drawn.
 */
private const val MIN_CONFIDENCE = .3f
/**
 * True while a round is active; false triggers the round reset in visualize.
 */
private var bResult:Boolean = false

private var bPerson_True:Boolean = false
private var nIndexResult:Int = 0
private var ObjectShowIndex:Int = 0
/**
 * Bob offset shared by both candidates, cycling through -330..110.
 */
private var npicPosM:Int = 0
private var nRightResult:Int = 0
/**
 * Frames left in the current hit animation; restored to 16 after each hit.
 */
private var ObjectLTimeDelay = 16
private var npResult = false
/**
 * True from the moment a keypoint hits a candidate until its animation ends; while set, no new
 * problem is drawn.
 */
private var ObjectL_SplatebReuslt = false

private var nObject_Index:Int = 0
private var nPosM_01:Int = 0
private var oranagebResult  = false
private var nPosM_02:Int = 0
private var bOranage_Score:Boolean = false
private var bScore_Height_Oranage = 100

/**
 * Secondary images, assigned by the analyzer on its first frame; reading before then throws.
 */
lateinit var ObjectbitmapsList:List<Bitmap>

private var nErrorResult:Int = 0
// 数字和随机数
private var nIndex_L:Int = 0
/**
 * Bitmap indices of the left and right candidates; after the first problem frame they hold the
 * answer index and a neighbouring one.
 */
private var nIndex_R:Int = 0
private var object_LPosY:Int = 0
private var object_RPosY:Int = 0
private var nRandomIndex_Temp:Int = 0 //生成随机1 - 22
/**
 * Holds the bitmap index from keyedArray for the current product, which is the value compared
 * against hits through ObjectShowIndex.
 */
private var nRandomTotalValue:Int = 0 //存放随机生成乘积的值

/**
 * Current y of the falling splat pair, refreshed every frame.
 */
private var objectPosY_01:Float = 0F
private var objectPosY_02:Float = 0F

private var Random_Speed_ObjectL:Int = 10
private var Random_Speed_ObjectR:Int = 10

/**
 * Assigned on every analyze call.
 */
internal lateinit var bPic_L :Bitmap
internal lateinit var bPic_R :Bitmap

/**
 * Once-per-hit guards for the result sound and the score change, and for the hit sound.
 */
private var bPlayMusic_Info:Boolean = false
private var bPlayMusic_L:Boolean = false

private var ObjectRTimeDelay = 16

/**
 * Main image list; see the index layout where it is built.
 */
lateinit var bitmapsList: List<Bitmap>

private var nOneNum:Int = 0
private var nTwoNum:Int = 0
lateinit var keyedArray: HashMap<Int, Int>//存放乘积的数组

/**
 * Copies plane 0 followed by plane 2 into one NV21 array, JPEG-encodes it at quality 50, decodes
 * it and applies a horizontal mirror plus a 90° rotation, giving an ARGB bitmap for the detector.
 */
fun ImageProxy.toRotatedBitmap(): Bitmap {

    // Reading with get() advances each buffer's position, so the planes can be copied only once
    // per image.
    val buffer= this.planes[0].buffer
    val vuBuffer= this.planes[2].buffer

    val ySize:Int = buffer.remaining()
    val vuSize:Int = vuBuffer.remaining()

    //获取到yuvImage需要的nv21Bytes
    val nv21Bytes = ByteArray(ySize+vuSize)
    // The first plane's bytes go first, and plane 2's bytes are appended right after them.
    buffer.get(nv21Bytes, 0, ySize)
    vuBuffer.get(nv21Bytes, ySize, vuSize)

    // Width and height come from the ImageProxy, so the array must hold at least the NV21 size for
    // those dimensions.
    val yuvImage:YuvImage = YuvImage(nv21Bytes, ImageFormat.NV21, width,height,null)
    val out = ByteArrayOutputStream()
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width,yuvImage.height), 50, out)
    val bytesForJpeg = out.toByteArray()

    val bitmap: Bitmap =
        BitmapFactory.decodeByteArray(bytesForJpeg, 0, bytesForJpeg.size)
    val matrix = Matrix()
    // Mirror first, then rotate; swapping the order changes the result's orientation.
    matrix.postScale(-1F, 1F)
    matrix.postRotate(90F)


    // The full decoded area is transformed, and the 90° turn swaps the output's width and height.
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
}
