/*
 * Runs a camera multiplication game on each CameraX frame: the analyzer turns the frame into a
 * mirrored, rotated bitmap, estimates one pose and draws the camera image plus game graphics onto
 * a SurfaceView. All game state lives in file-level variables that persist between frames, so
 * visualize works as a per-frame state machine. While GlobalObject.szCountDownTimer is not
 * negative it shows a formula and two answer tiles, tests whether keypoint 9 or 10 reaches a tile,
 * then plays a splat animation and adjusts the score; once the timer drops below zero it draws a
 * results panel. analyze must fill bitmapsList, ObjectbitmapsList and keyedArray before
 * processImage runs, because visualize reads them at fixed positions.
 */
package dev.bradavo.chufakoujie.activity.camera

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.SurfaceView

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import dev.bradavo.chufakoujie.R
import dev.bradavo.chufakoujie.ml.PoseDetector
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import dev.bradavo.chufakoujie.data.GlobalObject
import dev.bradavo.chufakoujie.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.random.Random

/**
 * 姿态检测分析器输出的结果需要和surface上的图形相匹配，所以需要将传入的surfaceview作为形参
 */
class PoseEstimationAnalyzer(
    private val poseDetector: PoseDetector,
    private val surfaceView: SurfaceView,
    private val context: Context,
    private val activityP: Activity
    ) : ImageAnalysis.Analyzer {

  /**
   * Guards the one-time decode of bitmapsList, ObjectbitmapsList and keyedArray. The flag belongs
   * to each instance while those three are file-level, so a second analyzer instance decodes them
   * again and replaces the shared copies.
   */
  var bFirstEX:Boolean = false

  /**
   * Called by CameraX once per frame. Order matters: the shared tables are filled before
   * processImage reads them, and the proxy is closed only after drawing has finished.
   */
  override fun analyze(image: ImageProxy) {
          // Converts the frame first, so all later drawing works on an upright, mirrored ARGB
          // bitmap and no longer touches the ImageProxy buffers.
          val bitmapRotatedImage = image.toRotatedBitmap()

      // These two bitmaps and splitOrange are decoded again on every frame and handed to
      // processImage as newBitmap, newSBitmap and bigBitmap.
      var lsword =  BitmapFactory.decodeResource(context.resources, R.drawable.left);
      var rsword =  BitmapFactory.decodeResource(context.resources, R.drawable.right);

      //分数框2
      var splitOrange =  BitmapFactory.decodeResource(context.resources, R.drawable.overinfo);

      // Kept in file-level fields and replaced with a fresh decode on every frame.
      bPic_L = BitmapFactory.decodeResource(context.resources, R.drawable.aurochs);
      bPic_R = BitmapFactory.decodeResource(context.resources, R.drawable.boarp);

      if(!bFirstEX){//只有执行一次

          bFirstEX = true
          // Index layout that visualize relies on: 0 is the hand marker, 1..9 the single tiles,
          // 10..45 the 36 product images in keyedArray's value order, and 46..117 one pair per
          // value. For tile index v the pair sits at 44 + 2v and 45 + 2v, so v = 6 gives 56 and
          // 57. After those come 118, 119 and 120 (formula symbols), 121 (results panel) and
          // 122..126. Adding or removing an entry shifts every fixed index used in visualize.
          bitmapsList = (
            listOf(
              BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo), //0 logo
              BitmapFactory.decodeResource(context.resources, R.drawable.ab1),
              BitmapFactory.decodeResource(context.resources, R.drawable.ab2), //2
              BitmapFactory.decodeResource(context.resources, R.drawable.ab3), //3
              BitmapFactory.decodeResource(context.resources, R.drawable.ab4), //4
              BitmapFactory.decodeResource(context.resources, R.drawable.ab5), //5
              BitmapFactory.decodeResource(context.resources, R.drawable.ab6), //6
              BitmapFactory.decodeResource(context.resources, R.drawable.ab7), //7
              BitmapFactory.decodeResource(context.resources, R.drawable.ab8), //8
              BitmapFactory.decodeResource(context.resources, R.drawable.ab9), //9
              BitmapFactory.decodeResource(context.resources, R.drawable.a1), //10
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
              BitmapFactory.decodeResource(context.resources, R.drawable.b_64),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_64),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_72),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_72),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_81),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_81),

              //分数模板
              BitmapFactory.decodeResource(context.resources, R.drawable.chuhao),
              BitmapFactory.decodeResource(context.resources, R.drawable.denghao200),
              BitmapFactory.decodeResource(context.resources, R.drawable.wenhao2),
              BitmapFactory.decodeResource(context.resources, R.drawable.overinfo), //分数框
              BitmapFactory.decodeResource(context.resources, R.drawable.a5),
              BitmapFactory.decodeResource(context.resources, R.drawable.a10),
              BitmapFactory.decodeResource(context.resources, R.drawable.a20),

              BitmapFactory.decodeResource(context.resources, R.drawable.cfb10),
              BitmapFactory.decodeResource(context.resources, R.drawable.cfc10)

              )
                      )


          // Twelve overlay bitmaps. visualize uses 0 and 1 as backdrops behind the answer tiles,
          // and 6/7 or 10/11 as trailing formula symbols on compact or wide surfaces.
          ObjectbitmapsList = (
            listOf(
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
              BitmapFactory.decodeResource(context.resources, R.drawable.wenhao129)

            ))



          // Maps each of the 36 distinct products of two factors in 1..9 to the bitmapsList index
          // of its image, e.g. 42 → 36. Every product the game can generate is a key, so the
          // lookups in visualize always find a value.
          keyedArray = (hashMapOf(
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
                      ));

      }


      // Passes splitOrange, lsword and rsword in the order of processImage's bigBitmap, newBitmap
      // and newSBitmap parameters.
      processImage(context, bitmapsList,  splitOrange,  lsword,  rsword, bitmapRotatedImage, poseDetector, surfaceView)

        // Releasing the proxy lets ImageAnalysis hand over the next frame; it runs only after
        // processing and drawing have returned.
        image.close()
    }

}

/**
 * Pose score threshold. Keypoints are painted over the frame only when person.score is above 0.30,
 * while the hit test below runs whatever the score.
 */
private const val MIN_CONFIDENCE = 0.30F
/**
 * false means the next frame with a non-negative countdown starts a new round: counters are zeroed
 * and a new question is chosen. The results branch sets it back to false.
 */
private var bResult: Boolean = false

/**
 * Filled once in analyze. It is lateinit, so reading it before the first analyze call throws.
 */
lateinit var keyedArray: HashMap<Int, Int>
lateinit var bitmapsList: List<Bitmap>

/**
 * Decreased by 20 and 30 on each running frame, wrapped back to 300 once at or below -1500, and
 * set to 300 at round start.
 */
private var nPosM_01: Int = 0
private var nPosM_02: Int = 0

/**
 * Overwritten by analyze on every frame.
 */
private var bPic_L: Bitmap?=null

private var bPic_R: Bitmap?= null

/**
 * Y of the left splat images, recomputed each frame as object_LPosY plus the left tile's height
 * plus npicPosM.
 */
private var objectPosY_01: Float = 0F
private var objectPosY_02: Float = 0F

/**
 * Latch for the first running frame: it sets Random_Speed_ObjectL to 30 once and is cleared again
 * when object_LPosY reaches 1700.
 */
private var oranagebResult: Boolean = false

/**
 * Pixels per frame that object_LPosY grows during a splat. It starts at 10 but is set to 30 on the
 * first running frame, before any splat can happen.
 */
private var Random_Speed_ObjectL = 10
private var Random_Speed_ObjectR = 10

//计数
private var nRightResult: Int = 0
/**
 * Per-round counts shown on the results panel. They are zeroed at round start, unlike
 * GlobalObject.nScoreNum.
 */
private var nErrorResult: Int = 0

//把随机数对上
private var nIndex_L = 0
/**
 * bitmapsList indexes of the left and right tiles. Round start gives them random values in 1..22,
 * but every frame without a hit replaces them with the answer index and its neighbour before
 * drawing.
 */
private var nIndex_R = 0

/**
 * Holds the first factor (1..9) only briefly: after the keyedArray lookup it holds the bitmapsList
 * index of the product image, which is drawn as the formula's first operand.
 */
private var nOneNum: Int = 0
/**
 * Second factor in 1..9, used directly as a bitmapsList index into the single tiles 1..9.
 */
private var nTwoNum: Int = 0
/**
 * Product of the two factors, used as the key into keyedArray.
 */
private var nIndexResult: Int = 0

private var bOranage_Score: Boolean = false
/**
 * Offset added to the left splat Y. It grows by Random_Speed_ObjectL on each splat frame and
 * returns to 0 when the splat ends.
 */
private var object_LPosY: Int = 0
private var object_RPosY: Int = 0

private var npResult: Boolean = false
/**
 * Vertical position shared by both answer tiles and their backdrops. It swings between -330 and
 * 110 in steps of 10; see the update in visualize.
 */
private var npicPosM: Int = 0
/**
 * true when the latest frame's pose score passed MIN_CONFIDENCE.
 */
private var bPerson_True: Boolean = false

/**
 * Grows by 100 on every splat frame and returns to 100 when the splat ends.
 */
private var bScore_Height_Oranage: Int = 100


//播放音乐
fun playSoundLeft (context: Context) {
    // Starts the shared left player only when it is idle, so repeated calls during playback
    // neither restart nor overlap the sound.
    if (GlobalObject.mediaPlayer_Left.isPlaying) {
        return
    } else {
        // MediaPlayer.start throws IllegalStateException when the player is not in a playable
        // state. Failures are only printed, so the game keeps running without sound.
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

// right
fun playSoundRight () {
    // Same idle check as playSoundLeft, for the correct-answer player.
    if (GlobalObject.mediaPlayer_Right.isPlaying) {
        return
    } else {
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

// error
fun playSoundError () {
    // Same idle check, for the wrong-answer player.
    if (GlobalObject.mediaPlayer_Error.isPlaying) {
        return
    } else {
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
 * Scoring latch for one hit. The first splat frame plays the right or wrong sound and adds or
 * subtracts 10; later frames of the same splat skip this. It is cleared when the splat ends.
 */
private var bPlayMusic_Info: Boolean = false


/**
 * Same latch for the hit sound started through playSoundLeft.
 */
private var bPlayMusic_L: Boolean = false

//Object Bitmap index
lateinit var ObjectbitmapsList: List<Bitmap>

/**
 * true from the frame a tile is hit until ObjectLTimeDelay runs out. While it is set, no question
 * is drawn and the splat is drawn instead.
 */
private var ObjectL_SplatebReuslt: Boolean = false
/**
 * bitmapsList index of the tile that was hit. It selects the splat pair and is compared with
 * ObjectShowIndex.
 */
private var nObject_Index: Int = 0

/**
 * Splat length in frames, counted down from 16: 15 frames draw the splat and the 16th resets for a
 * new question.
 */
private var ObjectLTimeDelay: Int = 16
private var ObjectRTimeDelay: Int = 16

/**
 * Index of the correct tile; always set equal to nRandomTotalValue.
 */
private var ObjectShowIndex: Int = 0
/**
 * Hits count only after the question has been drawn once. The flag is set after the hit test has
 * run in that frame, so the earliest hit comes on the next frame.
 */
private var bQuestionShown: Boolean = false
/**
 * Random value in 1..22 per question. Values up to 12 put the correct answer on the left and
 * higher ones on the right, so 12 of 22 values favour the left.
 */
private var nRandomIndex_Temp: Int = 0
/**
 * The first factor before the keyedArray lookup, which is the correct answer: the formula shows
 * the product and the second factor, and the player must pick this value.
 */
private var nRandomTotalValue: Int = 0

/**
 * Runs single-pose estimation on the rotated frame and hands the result, together with the
 * bitmaps, to visualize. Keypoint coordinates therefore refer to the rotated bitmap's pixel space.
 */
private fun processImage(context: Context, bitmaps: List<Bitmap>, bigBitmap: Bitmap, newBitmap: Bitmap, newSBitmap: Bitmap, bitmap: Bitmap, pe: PoseDetector, mSurfaceView: SurfaceView) {
    val person = pe.estimateSinglePose(bitmap)

    val y9 = person.keyPoints[9].coordinate.y


    visualize(
        context,
        person,
        bitmaps,
        bitmap,
        newBitmap,
        newSBitmap,
        bigBitmap,
        mSurfaceView
    )

}


/**
 * 绘制骨骼
 */
private fun visualize(
    context: Context,
    person: Person,
    bitmaps: List<Bitmap>,
    inputBitmap: Bitmap,
    newBitmap: Bitmap,
    newSBitmap: Bitmap,
    bigBitmap: Bitmap,
    mSurfaceView: SurfaceView
) {
    // Stays the plain frame when the score is too low, so the camera image is still shown, just
    // without keypoints.
    var outputBitmap = inputBitmap

    bPerson_True = if (person.score > MIN_CONFIDENCE) {
        outputBitmap = VisualizationUtils.drawBodyKeypoints(
            inputBitmap, person
        )
        true
    } else {
        false
    }

    BitmapFactory.decodeResource(context.resources, R.drawable.a81)


    // lockCanvas returns null when the surface is not ready. In that case nothing is drawn and
    // none of the game state below changes for this frame.
    val canvas: Canvas? = mSurfaceView.holder.lockCanvas()
    val mPaint = Paint()
    val mTexOptions = Paint()
    val mTexTime = Paint()

    if (canvas != null) {

        val screenWidth: Int
        val left: Int
        //启动适应
        if (canvas.height > canvas.width) {
            val ratio = outputBitmap.height.toFloat() / outputBitmap.width
            screenWidth = canvas.width
            val newHeight = (canvas.width * ratio).toInt()
            val margin = (canvas.height - newHeight) / 2
            left = 0

        } else {

            val ratio = outputBitmap.width.toFloat() / outputBitmap.height
            val screenHeight = canvas.height
            screenWidth = (canvas.height * ratio).toInt()
            left = (canvas.width - screenWidth) / 2
        }
        val right = left + screenWidth


        val x9Text = person.keyPoints[9].coordinate.x.toString()
        val y9Text = person.keyPoints[9].coordinate.y.toString()

        val yNew_9 = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio

        val y10 = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio

        val x9 = if (person.keyPoints[9].coordinate.x >= 0) {
            screenWidth / 2 - person.keyPoints[9].coordinate.x
        } else {
            screenWidth / 2 - person.keyPoints[9].coordinate.x
        }

        //关键点 9 与 10 的 X 坐标之和
        val p_sum = person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x.toInt()
        // The frame is stretched from left to right and over the full canvas height, whatever its
        // own aspect ratio.
        canvas.drawBitmap(
            outputBitmap, Rect(
                0,
                0,
                outputBitmap.width,
                outputBitmap.height
            ), Rect(left, 0, right, canvas.height), null
        )

        // Countdown value drawn in the right-hand text slot while the game runs.
        var leftScore: String = GlobalObject.szCountDownTimer.toString()
        mTexOptions.setColor(Color.WHITE)
        mTexTime.setColor(Color.RED)

        //文字的基线高度，后面的屏幕判断也用这个值
        var nHeight = mSurfaceView.height
        val nWidth = mSurfaceView.width
        val nScoreNum = GlobalObject.nScoreNum
        val ntextWidth: Int
        // Thresholds on surface height. Heights up to 1794 get 55px text 39px above the bottom;
        // 1886..1952 get 55px text 49px up; any other height, including 1795..1885, gets 85px text
        // 82px up with the timer 200px from the right. Later checks of nHeight <= 1794 use this
        // lowered value, so a 1830px surface takes the large text here (baseline 1748) but the
        // compact layouts below.
        if (nHeight <= 1794) {
            mTexOptions.textSize = 55f
            mTexTime.setTextSize(55f)
            //坐标
            nHeight -= 39
            ntextWidth = mSurfaceView.width - 120
        } else if (nHeight in 1886..1952) {
            mTexOptions.textSize = 55f
            mTexTime.setTextSize(55f)

            //坐标
            nHeight -= 49
            ntextWidth = mSurfaceView.width - 120

        } else {
            mTexOptions.textSize = 85f
            mTexTime.setTextSize(85f)

            //坐标
            nHeight -= 82
            ntextWidth = mSurfaceView.width - 200
        }
        val y_Text = nHeight.toFloat()
        // Global score at the bottom left, on the same baseline as the timer.
        canvas.drawText(
            nScoreNum.toString(),
            21f,
            y_Text,
            mTexOptions
        )

        //时间 Stop
        if (GlobalObject.szCountDownTimer < 0) {
            // Makes the next running frame start a fresh round.
            bResult = false
            //最后Stop
            val x_Bitmap =  (canvas.width ?: 0) / 2 - (bitmaps[121].width) / 2
            val y_ResultHeight = (canvas.height ?: 0) - 1050f + bitmaps[121].height - 100
            val y_Bitmap = (canvas.height ?: 0) - 1050f

            var x_ResultRT = x_Bitmap + 150f
            // On compact heights the counts text moves 40px left, and below the panel shifts down
            // 200px and the text 230px.
            if (nHeight <= 1794) {
                x_ResultRT -= 40
            }

            if (nHeight <= 1794) {
                canvas.drawBitmap(
                    bitmaps[121],
                    x_Bitmap.toFloat(),
                    y_Bitmap.toFloat() + 200,
                    null
                )

                canvas.drawText(
                    "答对："
                    + nRightResult + " 答错: " + nErrorResult,

                    x_ResultRT,
                    y_ResultHeight.toFloat() + 230,
                    mTexTime
                )
            } else {

                canvas.drawBitmap(
                    bitmaps[121],
                    x_Bitmap.toFloat(),
                    y_Bitmap.toFloat() ,
                    null
                )

                canvas.drawText(
                    "答对："
                            + nRightResult + " 答错: " + nErrorResult,
                    x_ResultRT,
                    y_ResultHeight.toFloat(),
                    mTexTime
                )

            }

            // The timer slot shows 0 instead of the negative countdown.
            canvas.drawText(
                "0",
                ntextWidth.toFloat(),
                y_Text,
                mTexOptions
            )


            // Posting here ends the frame; the running branch posts on its own further down.
            mSurfaceView.holder.unlockCanvasAndPost(canvas)


        } else {
            canvas.drawText(
                leftScore,
                ntextWidth.toFloat(),
                y_Text,
                mTexOptions
            )


            // Round start. The random tile indexes set here are replaced by the answer layout on
            // the next draw.
            if (!bResult) {
                nPosM_01 = 300
                nPosM_02 = 300
                nRightResult = 0
                nErrorResult = 0
                nRandomIndex_Temp = Random.nextInt(1, 23)
                object_LPosY = 0
                object_RPosY = 0
                bResult = true
                nIndex_L = Random.nextInt(1,23)
                nIndex_R = Random.nextInt(1,23)
                nOneNum = Random.nextInt(1, 10)
                nTwoNum = Random.nextInt(1, 10)
                // Example: nOneNum 6 and nTwoNum 7 give nIndexResult 42, and keyedArray gives 36.
                // The formula then draws bitmaps[36] and bitmaps[7], and nRandomTotalValue keeps 6
                // as the answer.
                nIndexResult = nOneNum * nTwoNum
                //查表前的 nOneNum 作为本题的答案序号
                val nOneNumOld = nOneNum
                nOneNum = keyedArray[nIndexResult] ?: nOneNum
                nRandomTotalValue = nOneNumOld
            }


            // Sets the splat speed to 30 on the first running frame, and again after object_LPosY
            // has reached 1700.
            if (!oranagebResult) {
                    oranagebResult = true
                    Random_Speed_ObjectL = 30
            }


            //cur bitmap Make
            val circleCRT = bitmaps[0]
            val pinkCRT = bitmaps[1]
            //移动坐标计算

            val x9 = person.keyPoints[9].coordinate.x * 1.2f
            val yNew_9 = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio

            val yNew_10 = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio
            val x10 = person.keyPoints[10].coordinate.x * 1.2f


            mPaint.setColor(Color.RED)
            mPaint.textSize = 45f

            // The marker for keypoint 9 is drawn 177px right of the scaled x9 in either case,
            // while the hit test uses x9 without that shift.
            if (2 * 0.83f * p_sum >= 700) {
                if (pinkCRT != null) {
                    canvas.drawBitmap(circleCRT, x9 + 177f, yNew_9, null)

                }
            } else {
                if (pinkCRT != null) {
                    canvas.drawBitmap(circleCRT, x9 + 177f, yNew_9, null)
                }
            }

            //keypoint  10
            canvas.drawBitmap(circleCRT, x10, yNew_10, null)

            // Bobbing motion: npicPosM rises by 10 per frame until it passes 100 (reaching 110)
            // and sets npResult, then falls by 10 until it passes -320 (reaching -330) and clears
            // it, then repeats.
            if (npicPosM > 100 || npResult) {
                npicPosM -= 10
            } else {
                npicPosM += 10
            }
            if (npicPosM > 100) {
                npResult = true
            }
            if (npicPosM < -320) {
                npResult = false
            }

            //左侧
            val leftObjectY = (bitmaps[nIndex_L].height + npicPosM).toFloat()
            objectPosY_01 = object_LPosY + leftObjectY
            val x10_L = x10 - 80
            val yNew_10_L = yNew_10 - leftObjectY
            val x9_L = x9 - 80
            val yNew_9_L = yNew_9 - leftObjectY
            //右侧
            val rightObjectY = (bitmaps[nIndex_R].height + npicPosM).toFloat()
            objectPosY_02 = object_RPosY + rightObjectY
            val x_RightObject = screenWidth - 430f
            val x10_R = x10 - x_RightObject
            val yNew_10_R = yNew_10 - rightObjectY
            val x9_R = x9 - x_RightObject
            val yNew_9_R = yNew_9 - rightObjectY

            //算式图片位置
            val y_MidNum = mSurfaceView.height / 2
            val y_NumResult = mSurfaceView.height / 2

            // Default formula x positions, chained from bitmap widths: first operand, symbol 118,
            // second operand, then the two trailing symbols.
            var x_T_L = bitmaps[8].width + 10 + 5

            var x_T_M = x_T_L + bitmaps[118].width + 10

            var x_T_RT = x_T_M + bitmaps[9].width + 10

            var x_T_RR = x_T_RT + bitmaps[119].width - 5

            val y_NumTop = y_NumResult + 10

            var y_RTW = bitmaps[119].width
            var y_RTH = bitmaps[119].height

            var x_RRW = bitmaps[120].width
            var x_RRH = bitmaps[120].height

            val y_x_TL: Int


            // Compact layout: the trailing symbols come from ObjectbitmapsList 6 and 7, and the
            // first operand starts at x 30 instead of 10.
            if (nHeight <= 1794) {
                val x_T_L_S = bitmaps[8].width + 10 + 5
                val x_T_M_S = ObjectbitmapsList[6].width + x_T_L_S + 10
                x_T_RT = bitmaps[9].width + x_T_M_S + 120
                x_T_RR = ObjectbitmapsList[7].width + x_T_RT + 10

                y_RTW = ObjectbitmapsList[6].width
                y_RTH = ObjectbitmapsList[6].height

                x_RRW = ObjectbitmapsList[7].width
                x_RRH = ObjectbitmapsList[7].height

                x_T_M = x_T_M_S + 20
                x_T_L = x_T_L_S + 80
                y_x_TL = 30
            } else {
                y_x_TL = 10
            }

            // Wide surfaces override the x positions with fractions of the width; e.g. 1440px
            // gives 300, 529, 852 and 1133. These replace the compact values set just above.
            if (mSurfaceView.width >= 1200) {
                x_T_L = (mSurfaceView.width / 4.8f).toInt()
                x_T_M = (mSurfaceView.width / 2.72f).toInt()
                x_T_RT = (mSurfaceView.width / 1.69f).toInt()
                x_T_RR = (mSurfaceView.width / 1.27f).toInt()

                y_RTW = ObjectbitmapsList[10].width
                y_RTH = ObjectbitmapsList[10].height

                x_RRW = ObjectbitmapsList[11].width
                x_RRH = ObjectbitmapsList[11].height
            }

            val halfWidth = screenWidth / 2
            // Mirrors the left tile's 80px margin as screenWidth - tile width - 80, computed via
            // halves. With an odd width such as 1081, halfWidth is 540 and one pixel is lost.
            val x_YZ_R = halfWidth + (halfWidth - bitmaps[nIndex_R].width - 80)
            //obejct L  SPlat
            if (bQuestionShown && ((x10_L >= -130f && x10_L <= 130f && yNew_10_L >= -130f && yNew_10_L <= 130f)
                || (x9_L >= -130f && x9_L <= 130f && yNew_9_L >= -130f && yNew_9_L <= 130f))
            ) {


                // A hit needs bQuestionShown and either scaled keypoint inside a 260px square
                // centred on the target. The left test runs first, so when both tiles qualify the
                // left one wins. bQuestionShown stays true during a splat, so a later hit can
                // still change nObject_Index, but the score stays latched by bPlayMusic_Info.
                ObjectL_SplatebReuslt = true
                nObject_Index = nIndex_L

            } else {

                //右侧被击中
                if (bQuestionShown && ((x10_R >= -130f && x10_R <= 130f && yNew_10_R >= -130f && yNew_10_R <= 130f)
                    || (x9_R >= -130f && x9_R <= 130f && yNew_9_R >= -130f && yNew_9_R <= 130f))
                ) {
                    // Right tile hit; same ±130 box around the right target point.
                    ObjectL_SplatebReuslt = true

                    nObject_Index = nIndex_R

                } else if (!ObjectL_SplatebReuslt) {

                    // Runs on every frame without a hit. A value of 12 or less places
                    // nRandomTotalValue on the left and its successor on the right; otherwise the
                    // successor goes left. With an answer of 9 the neighbour is index 10, the
                    // first product image.
                    if (nRandomIndex_Temp <= 12) {
                        nIndex_L = nRandomTotalValue
                        if (nIndex_L == 45) {
                            nIndex_R = nRandomTotalValue - 1
                        } else {
                            nIndex_R = nRandomTotalValue + 1
                        }
                        ObjectShowIndex = nRandomTotalValue

                    } else {
                        if (nRandomTotalValue == 45) {
                            nIndex_L = nRandomTotalValue - 1
                        } else {
                            nIndex_L = nRandomTotalValue + 1
                        }
                        nIndex_R = nRandomTotalValue
                        ObjectShowIndex = nRandomTotalValue

                    }


                    //算式
                    val src1 = Rect(0, 0, bitmaps[nOneNum].width, bitmaps[nOneNum].height)
                    val dest1 = Rect(y_x_TL, y_NumResult, 220, y_NumResult + 260)

                    val src2 = Rect(0, 0, bitmaps[nTwoNum].width, bitmaps[nTwoNum].height)
                    val dest2 = Rect(x_T_M, y_NumResult, x_T_M + 220, y_NumResult + 260)

                    var dest1_temp = dest1
                    if (nOneNum == 1) {
                        dest1_temp = Rect(y_x_TL, y_NumResult, 110, y_NumResult + 260)
                    }

                    var dest2_temp = dest2
                    if (nTwoNum == 1) {
                        dest2_temp = Rect(x_T_M, y_NumResult, x_T_M + 100, y_NumResult + 260)
                    }

                    val src3 = Rect(0, 0, bitmaps[118].width, bitmaps[118].height)
                    val dest3 = Rect(x_T_L + 5, y_NumResult + 65, x_T_L + 150, y_NumResult + 190)

                    // Source rects use the chosen symbol bitmaps' own sizes, so they are drawn at
                    // close to natural size, starting 10px below the operand row.
                    val src_RT = Rect(0, 0, y_RTW, y_RTH)
                    val dest_RT = Rect(x_T_RT + 5, y_NumTop, x_T_RT + y_RTW, y_NumResult + y_RTH)

                    val src_RR = Rect(0, 0, x_RRW, x_RRH)
                    val dest_RR = Rect(x_T_RR, y_NumTop, x_T_RR + x_RRW, y_NumResult + x_RRH)

                    var dest3_temp = dest3
                    //移动X轴坐标
                    x_T_L += 150

                    canvas.drawBitmap(bitmaps[nOneNum], src1, dest1_temp, null)
                    canvas.drawBitmap(bitmaps[nTwoNum], src2, dest2_temp, null)
                    canvas.drawBitmap(bitmaps[118], src3, dest3_temp, null)

                    // Picks the trailing symbol bitmaps: compact height first, then wide surfaces,
                    // otherwise bitmapsList 119 and 120.
                    if (nHeight <= 1794) {
                        canvas.drawBitmap(ObjectbitmapsList[6], src_RT, dest_RT, null)
                        canvas.drawBitmap(ObjectbitmapsList[7], src_RR, dest_RR, null)
                    } else if (mSurfaceView.width >= 1200) {
                        canvas.drawBitmap(ObjectbitmapsList[10], src_RT, dest_RT, null)
                        canvas.drawBitmap(ObjectbitmapsList[11], src_RR, dest_RR, null)
                    } else {
                        canvas.drawBitmap(bitmaps[119], src_RT, dest_RT, null)
                        canvas.drawBitmap(bitmaps[120], src_RR, dest_RR, null)
                    }


                    //绘制对象
                    //左侧
                    canvas.drawBitmap(ObjectbitmapsList[0], 48f, npicPosM - 80f, null)

                    //右侧
                    canvas.drawBitmap(ObjectbitmapsList[1], x_YZ_R - 32f, npicPosM - 80f, null)


                    // Drawn after the ObjectbitmapsList backdrops, which sit 80px higher, so the
                    // tiles appear on top of them.
                    canvas.drawBitmap(bitmaps[nIndex_L], 80f, npicPosM.toFloat(), null)

                    canvas.drawBitmap(bitmaps[nIndex_R], x_YZ_R.toFloat(), npicPosM.toFloat(), null)
                    // From the next frame on, touches count as hits.
                    bQuestionShown = true
                }
            }

            //第一个Object L=======================================
            if (ObjectL_SplatebReuslt) {
                // Splat frame: counts down the timer and moves the splat images down by the
                // current speed.
                ObjectLTimeDelay --
                bScore_Height_Oranage += 100
                object_LPosY += Random_Speed_ObjectL
                // End of splat: clears the splat state and draws a new question exactly as at
                // round start, but without zeroing the counts.
                if (ObjectLTimeDelay <= 0) {
                    object_LPosY = 0
                    Random_Speed_ObjectL = 30
                    bOranage_Score = false
                    bScore_Height_Oranage = 100

                    ObjectL_SplatebReuslt = false
                    ObjectLTimeDelay = 16
                    bQuestionShown = false

                    nIndex_L = Random.nextInt(1,23)
                    nIndex_R = Random.nextInt(1,23)
                    nRandomIndex_Temp = Random.nextInt(1, 23)
                    nOneNum = Random.nextInt(1, 10)
                    nTwoNum = Random.nextInt(1, 10)
                    nIndexResult = nOneNum * nTwoNum
                    //查表前的 nOneNum 作为本题的答案序号
                    val nOneNumOld = nOneNum
                    nOneNum = keyedArray[nIndexResult] ?: nOneNum
                    nRandomTotalValue = nOneNumOld
                    bPlayMusic_Info = false
                    bPlayMusic_L = false

                } else {
                    // Splat pair for hit tile index v at 44 + 2v and 45 + 2v, drawn side by side
                    // at x 150 and 500 and falling by object_LPosY.
                    canvas.drawBitmap(bitmaps[nObject_Index * 2 + 44],  150f, objectPosY_01, null)
                    canvas.drawBitmap(bitmaps[nObject_Index * 2 + 45],  500f, objectPosY_01, null)

                    if (!bPlayMusic_L) {
                        playSoundLeft(context)
                        bPlayMusic_L = true
                    }
                    // Right answer when the hit tile holds nRandomTotalValue. The neighbour tile
                    // always differs by one, so only one tile can match. Score changes by 10 once
                    // per splat.
                    if( nObject_Index == ObjectShowIndex) {
                        if (!bPlayMusic_Info) {
                            playSoundRight()
                            bPlayMusic_Info = true
                            GlobalObject.nScoreNum +=  10
                            nRightResult ++
                        }
                    } else {
                        if (!bPlayMusic_Info) {
                            playSoundError()
                            bPlayMusic_Info = true
                            GlobalObject.nScoreNum -= 10
                            nErrorResult ++
                        }
                    }
                }
            }


            // These counters only wrap and are reset here; drawing in this file does not read
            // them.
            if (nPosM_01 <= -1500) {
                nPosM_01 = 300
            }

            if (nPosM_02 <= -1500) {
                nPosM_02 = 300
            }
            // When the left splat offset reaches 1700 it returns to 0, and the speed latch is
            // cleared.
            if (object_LPosY >= 1700 )   {
                oranagebResult = false
                object_LPosY = 0
                Random_Speed_ObjectL = 30

            }
            if (object_RPosY >= 1700 )   {
                object_RPosY = 0
                Random_Speed_ObjectR = 30
            }
            nPosM_01 -= 20
            nPosM_02 -= 30
            // Drawn in red, because the paint turns green only after this call; the two lines
            // below are green and anti-aliased.
            canvas.drawCircle(60f, 20f, 10f, mPaint)
            mPaint.setAntiAlias(true) //抗锯齿
            mPaint.setColor(Color.GREEN) //设置颜色
            canvas.drawLine(60f, 40f, 100f, 40f, mPaint)
            canvas.drawLine(110f, 40f, 190f, 80f, mPaint)


            // Posts the running frame; both branches unlock the canvas they locked.
            mSurfaceView.holder.unlockCanvasAndPost(canvas)
        }
    }
}

/**
 * Builds an NV21 array from all remaining bytes of plane 0 followed by plane 2. This matches NV21
 * only when plane 2's buffer already holds interleaved V/U bytes, as with a chroma pixel stride of
 * 2. ByteBuffer.get advances the buffer positions, so the conversion reads a proxy's planes once.
 */
@SuppressLint("UnsafeOptInUsageError")
fun ImageProxy.toRotatedBitmap(): Bitmap {
    val yBuffer = this.planes[0].buffer
    val uBuffer = this.planes[2].buffer
    val ySize = yBuffer.remaining()
    val uSize = uBuffer.remaining()
    val nv21 = ByteArray(ySize + uSize)
    yBuffer.get(nv21, 0, ySize)
    uBuffer.get(nv21, ySize, uSize)
    val img = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
    val out = ByteArrayOutputStream()
    // YuvImage writes a JPEG at quality 50, and BitmapFactory decodes it back into a bitmap of the
    // frame's size.
    img.compressToJpeg(Rect(0, 0, img.width, img.height), 50, out)
    val imgBytes = out.toByteArray()
    val decodedBitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
    val matrix = Matrix()
    // Scale then rotate: the frame is mirrored horizontally, then turned 90° clockwise, so a
    // 640×480 frame yields a 480×640 bitmap.
    matrix.postScale(-1F, 1F)
    matrix.postRotate(90F)
    return Bitmap.createBitmap(decodedBitmap, 0, 0, this.width, this.height, matrix, false)
}
