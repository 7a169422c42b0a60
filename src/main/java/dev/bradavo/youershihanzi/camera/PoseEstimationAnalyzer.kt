/*
 * Runs a camera-driven matching game on each analyzed frame. The frame becomes a mirrored, upright
 * bitmap, one pose is estimated from it, and the result is drawn onto a SurfaceView with two
 * bobbing character pictures, a central target picture, the score and the countdown.
 * PoseEstimationAnalyzer.analyze feeds processImage, which calls visualize. All game state lives
 * in file-level variables that persist across frames, and analyze sets the bitmap lists and
 * mediaPlayer_context. When a hand keypoint comes near one of the two pictures, a falling image
 * plays for a fixed number of frames, sounds play through the players held in GlobalObject, and
 * the score moves by 10 depending on whether the touched picture matches the target.
 */
package dev.bradavo.youershihanzi.camera

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.SurfaceView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import dev.bradavo.youershihanzi.R
import dev.bradavo.youershihanzi.ml.PoseDetector
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.MediaPlayer
import dev.bradavo.youershihanzi.data.GlobalObject
import dev.bradavo.youershihanzi.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Camera analyzer that turns each frame into a bitmap, loads the picture lists once and hands
 * everything to processImage for drawing on surfaceView. The context supplies resources and later
 * becomes the context used for song playback.
 */
class PoseEstimationAnalyzer(
    private val poseDetector: PoseDetector,
    private val surfaceView: SurfaceView,
    private val context: Context,
    private val activityP: Activity,
) : ImageAnalysis.Analyzer {

    // 首次调用 analyze 时加载位图列表，之后不再重复加载
    var bFirstEX = false

    /**
     * 分析函数,每当相机拍到新的一帧后回调,执行姿态估计,并更新显示
     */
    override fun analyze(image: ImageProxy) {
        // Conversion happens first so the pose model receives an upright, mirrored frame; see
        // toRotatedBitmap.
        val bitmap = image.toRotatedBitmap()
        // These five resources are decoded again on every frame, unlike the lists below, which are
        // decoded only once. bPic_L and bPic_R are file-level and are overwritten each time.
        val bLsword = BitmapFactory.decodeResource(context.resources, R.drawable.left)
        val bRsword = BitmapFactory.decodeResource(context.resources, R.drawable.right)
        val splitBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.e)
        bPic_L = BitmapFactory.decodeResource(context.resources, R.drawable.che)
        bPic_R = BitmapFactory.decodeResource(context.resources, R.drawable.e)

        // 在第一次调用时初始化
        if (!bFirstEX) {
            bFirstEX = true
            // visualize depends on this index layout. Index 0 is the hand marker, 1..23 are the
            // pictures picked by Random.nextInt(1, 24), and 24..46 are the matching variants
            // reached as index + 23 (for example, index 5 maps to 28). The seven entries after
            // them, 47..53, are not indexed by this code.
            bitmapsList =
                listOf(
                    BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo),
                    BitmapFactory.decodeResource(context.resources, R.drawable.che),
                    BitmapFactory.decodeResource(context.resources, R.drawable.chuan),
                    BitmapFactory.decodeResource(context.resources, R.drawable.e),
                    BitmapFactory.decodeResource(context.resources, R.drawable.gou),
                    BitmapFactory.decodeResource(context.resources, R.drawable.zhu),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ya),
                    BitmapFactory.decodeResource(context.resources, R.drawable.xiang),
                    BitmapFactory.decodeResource(context.resources, R.drawable.niu),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ma),
                    BitmapFactory.decodeResource(context.resources, R.drawable.mao),
                    BitmapFactory.decodeResource(context.resources, R.drawable.lang),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ji),
                    BitmapFactory.decodeResource(context.resources, R.drawable.hou),
                    BitmapFactory.decodeResource(context.resources, R.drawable.hu),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ren),
                    BitmapFactory.decodeResource(context.resources, R.drawable.yu),
                    BitmapFactory.decodeResource(context.resources, R.drawable.yang),
                    BitmapFactory.decodeResource(context.resources, R.drawable.longa),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shu),
                    BitmapFactory.decodeResource(context.resources, R.drawable.she),
                    BitmapFactory.decodeResource(context.resources, R.drawable.xiang),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shi),
                    BitmapFactory.decodeResource(context.resources, R.drawable.tu),
                    BitmapFactory.decodeResource(context.resources, R.drawable.che01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.chuan01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.e01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.gou01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.zhu01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ya01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.xiang01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.niu01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ma01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.mao01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.lang01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ji01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.hou01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.hu01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ren01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.yu01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.yang01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.long01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shu01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.she01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.xiang01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shi01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.tu01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.wrthog_a),
                    BitmapFactory.decodeResource(context.resources, R.drawable.wrthog_b),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shizhia5),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shizhia10),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shizhia20),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shizhib10),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shizhic10),
                )

            // Target pictures shown in the centre. Indices 1..23 line up with bitmapsList 1..23,
            // so ObjectShowIndex can be compared directly with the touched picture index. Entries
            // 24 and 25 lie outside the random range.
            ObjectbitmapsList =
                listOf(
                    BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo),
                    BitmapFactory.decodeResource(context.resources, R.drawable.che2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.chuan2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.e2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.gou2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.zhu2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ya2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.xiang2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.niu2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ma2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.mao2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.lang2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ji2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.hou2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.hu2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.ren2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.yu2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.yang2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.long2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shu2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.she2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.xiang2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.shi2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.tu2),
                    BitmapFactory.decodeResource(context.resources, R.drawable.yak01),
                    BitmapFactory.decodeResource(context.resources, R.drawable.hen01),
                )

        }

        // Arguments bind by position: bitmapsList becomes arrbitmapsA, and splitBitmap, bLsword
        // and bRsword become extraBitmapA, extraBitmapB and extraBitmapC.
        processImage(
            context,
            bitmapsList,
            splitBitmap,
            bLsword,
            bRsword,
            bitmap,
            poseDetector,
            surfaceView
        ) // 传入 context 参数

        // 记得关闭当前的 ImageProxy
        image.close()
        // playNextSong reads this file-level context to create MediaPlayer instances; it is
        // assigned only after processImage returns.
        mediaPlayer_context = context
    }
}

/**
 * person.score must be strictly above this value for keypoints to be drawn over the frame.
 */
private const val MIN_CONFIDENCE = 0.3f
internal var bPic_L : Bitmap? = null
internal var bPic_R : Bitmap? = null
/**
 * Set by visualize on the first frame with a running countdown, so the random picture indices and
 * start positions are seeded only once.
 */
private var bResult = false;
internal lateinit var mediaPlayer_context: Context
/**
 * Songs are listed per picture index, offset by one. playNextSong decrements currentIndex before
 * indexing, so picture index 1 plays songs[0] and index 23 plays songs[22]. The list therefore
 * needs at least 23 entries to cover Random.nextInt(1, 24).
 */
private val songs = listOf(
        R.raw.che1,          // 车
        R.raw.chuan2,        // 船
        R.raw.e2,            // 鹅
        R.raw.gou3,          // 狗
        R.raw.zhu1,          // 猪
        R.raw.ya1,           // 鸭
        R.raw.xiang4,        // 象
        R.raw.niu2,          // 牛
        R.raw.ma3,           // 马
        R.raw.mao1,          // 猫
        R.raw.lang2,         // 狼
        R.raw.ji1,           // 鸡
        R.raw.hou2,          // 猴
        R.raw.hu3,           // 虎
        R.raw.ren2,          // 人
        R.raw.yu2,           // 鱼
        R.raw.yang2,         // 羊
        R.raw.long2,         // 龙
        R.raw.laoshu,        // 老鼠
        R.raw.she2,          // 蛇
        R.raw.xiang4,        // 象（重复注意）
        R.raw.shi1,           // 狮
        R.raw.tu1           // 兔子
)
/**
 * Indices into bitmapsList of the pictures drawn on the left and right. Once seeded, they come
 * from Random.nextInt(1, 24), so they range over 1..23.
 */
private var nIndex_L = 0;
private var nIndex_R = 0;
private var currentIndex = 0
/**
 * These flags make the hit sound and the result sound each play once per hit; both are cleared
 * when the hit animation ends.
 */
private var bPlayMusic_L = false;
private var bPlayMusic_Info = false;
/**
 * Starts the shared hit sound only if it is not already playing, so repeated calls during a hit
 * never restart it. Start failures are printed and swallowed.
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
 * Replaces the right player with a fresh one for the current picture. The old player is released
 * first and the reference nulled. Then currentIndex is decremented to turn a picture index (1..23)
 * into a songs index (0..22). The caller must set currentIndex before each call, because the
 * decremented value is stored back.
 */
private fun playNextSong()
{
    GlobalObject.mediaPlayer_Right?.release()
    GlobalObject.mediaPlayer_Right = null
    currentIndex--
    GlobalObject.mediaPlayer_Right = MediaPlayer.create(mediaPlayer_context, songs[currentIndex])
    GlobalObject.mediaPlayer_Right?.start()
}
/**
 * GlobalObject.mediaPlayer_Right must be non-null; otherwise the !! throws a NullPointerException
 * before the try block is reached.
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
 * Same start-if-idle pattern as playSoundLeft, used when the touched picture does not match the
 * target.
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
 * npResult and npicPosM drive the vertical bobbing of the two pictures; see the update in
 * visualize.
 */
private var npResult = false
private var npicPosM = 0
private var nPosM_01 = 0
private var nPosM_02 = 0
private var objectPosY_01 = 0.0f
private var objectPosY_02 = 0.0f
private var object_LPosY = 0
private var object_RPosY = 0
private var oranagebResult = false
private var nRandomIndex_Temp = 0;
/**
 * Frame countdown for the hit animation; it starts at 16 and is reset to 16 when the animation
 * ends.
 */
private var ObjectLTimeDelay = 16;
private var ObjectRTimeDelay = 16;
/**
 * Pixels per frame that the hit image falls; visualize sets it to 30 before its first use.
 */
private var Random_Speed_ObjectL = 10;
private var Random_Speed_ObjectR = 10;
private var bOranage_Score = false
private var bScore_Height_Oranage = 100;
/**
 * True while a hit animation is running. While it is set, the pictures and target are not drawn
 * and no new target side is chosen.
 */
private var ObjectL_SplatebReuslt = false;
/**
 * nObject_Index is the touched picture's index. ObjectShowIndex is the target's index into
 * ObjectbitmapsList, and a hit scores only when the two are equal.
 */
private var nObject_Index = 0;
private var ObjectShowIndex = 0;
/**
 * Both lists are lateinit and filled on the first analyze call; visualize reads them and would
 * throw if called earlier.
 */
lateinit var ObjectbitmapsList: List<Bitmap>
lateinit var bitmapsList: List<Bitmap>
/**
 * Estimates one pose from the bitmap and passes it to visualize, forwarding the extra bitmaps in a
 * different order than they arrive.
 */
internal fun processImage(context:Context, arrbitmapsA : List<Bitmap>, extraBitmapA: Bitmap, extraBitmapB:Bitmap, extraBitmapC: Bitmap, bitmap: Bitmap, detector: PoseDetector, surfaceView: SurfaceView) {
    val person = detector.estimateSinglePose(bitmap)
    val nPosYTest = person.keyPoints[9].coordinate.y;
    visualize(context, person, arrbitmapsA, bitmap, extraBitmapB, extraBitmapC, extraBitmapA, surfaceView)
}
private var bPerson_True = false;
/**
 * Draws one frame and advances the game by one step. It locks the canvas, draws the camera image
 * scaled to fit, the score and countdown, and the hand markers and pictures. It then runs the hit
 * test and the hit animation and posts the canvas. Keypoints 9 and 10 are the two hands compared
 * against the pictures. If lockCanvas returns null, nothing is drawn and none of the game state
 * below changes.
 */
private fun visualize(context: Context,person: Person, arrbitmapsA: List<Bitmap>, bitmap: Bitmap, extraBitmapA: Bitmap, extraBitmapB:Bitmap, extraBitmapC: Bitmap, surfaceView: SurfaceView) {
    val paint = Paint()
    var outputBitmap: Bitmap = bitmap
    // Keypoints are drawn only for a confident pose, but the hand positions below are read from
    // the pose regardless of its score.
    if(person.score > MIN_CONFIDENCE) {
        outputBitmap = VisualizationUtils.drawBodyKeypoints(bitmap,person)
        bPerson_True = true;
    }
    else {
        bPerson_True = false;
    }
    // lockCanvas may return null, for example when the surface is not ready, so all drawing and
    // game updates sit inside the null check.
    val canvas = surfaceView.holder.lockCanvas()
    val canvasWidth: Int
    val canvasHeight: Int
    val left: Int
    val top: Int
    val right: Int
    if (canvas != null) {
        // Scales the camera bitmap to fill the canvas width on a portrait canvas or the height
        // otherwise, centring it on the other axis. For a 1080x1920 canvas and a 480x640 bitmap,
        // the ratio is 640/480 = 1.33, canvasHeight is 1440, top is (1920 - 1440) / 2 = 240 and
        // left is 0.
        if (canvas.height > canvas.width)
        {
            val ratio: Float = outputBitmap.height.toFloat() / outputBitmap.width
            canvasWidth = canvas.width
            canvasHeight = (canvas.width * ratio).toInt()
            left = 0
            top = (canvas.height - canvasHeight) / 2
        } else {
            val ratio = outputBitmap.width.toFloat() / outputBitmap.height
            canvasHeight = canvas.height
            canvasWidth = (canvas.height * ratio).toInt()
            left = (canvas.width - canvasWidth) / 2
            top = 0
        }
        right = left + canvasWidth
        val nPosXTemp = person.keyPoints[9].coordinate.x.toString();
        val nPosYTemp = person.keyPoints[9].coordinate.y.toString();
        val nPosYTest = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio ;
        val nPosYTest_R = person.keyPoints[10].coordinate.y ;
        val nPosXTest = 0
        val nPosXTest_R = 0
        if(person.keyPoints[9].coordinate.x >= 0)
        {
            val nPosX = (canvasWidth / 2) + person.keyPoints[9].coordinate.x
        }
        else {
            val nPosX = (canvasWidth / 2) + person.keyPoints[9].coordinate.x
        }
        val nPosX_R = person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x.toInt()
        // The destination spans left..right horizontally and the full canvas height vertically.
        canvas.drawBitmap(
                outputBitmap,
                Rect(0, 0, outputBitmap.width, outputBitmap.height),
                Rect(left, 0, right, canvas.height),
                null
        )
        val textPaint = Paint()
        val szText = GlobalObject.szCountDownTimer.toString()
        val bScore = GlobalObject.nScoreNum.toString()
        textPaint.color = Color.WHITE
        var nPosScoreY: Int = 0
        var nPosScore: Int = 0
        // Text size and position switch at a surface height of 1794 px. The score is drawn near
        // the left edge and the countdown near the right edge, both close to the bottom.
        if (surfaceView.height <= 1794) {
            textPaint.textSize = 55.0f
            nPosScoreY = surfaceView.height - 39
            nPosScore = surfaceView.width - 120
        } else {
            textPaint.textSize = 85.0f
            nPosScoreY = surfaceView.height - 82
            nPosScore = surfaceView.width - 200
        }

        canvas.drawText(bScore, 21.0f, nPosScoreY.toFloat(), textPaint)
        // Once the countdown is below zero, the frame shows 0 as the time and returns after
        // posting the canvas, so no pictures are drawn and no hits are scored.
        if(GlobalObject.szCountDownTimer < 0)
        {
            canvas.drawText("0", nPosScore.toFloat(), nPosScoreY.toFloat(), textPaint)
            surfaceView.holder.unlockCanvasAndPost(canvas)
            return
        }
        canvas.drawText(szText, nPosScore.toFloat(), nPosScoreY.toFloat(), textPaint)
        // One-time seeding of start positions and picture choices. nextInt(1, 24) yields 1..23,
        // which excludes the marker at index 0.
        if (!bResult)
        {
            nPosM_01 = 300
            nPosM_02 = 300
            nRandomIndex_Temp = kotlin.random.Random.nextInt(1, 24)
            object_LPosY = 0
            object_RPosY = 0
            bResult = true
            nIndex_L = kotlin.random.Random.nextInt(1, 24)
            nIndex_R = kotlin.random.Random.nextInt(1, 24)
        }
        // Sets the fall speed to 30; oranagebResult is cleared again only when object_LPosY
        // reaches 1700.
        if (!oranagebResult)
        {
            oranagebResult = true;
            Random_Speed_ObjectL = 30
        }
        // Both entries come from bitmapsList; index 0 is the marker drawn at each hand.
        val flexibleHandBall = arrbitmapsA[0]
        val Hand_Ball = arrbitmapsA[1]
        // Hand x coordinates are scaled by 1.2 and y coordinates by GlobalObject.heightRatio, and
        // the scaled values are used both to draw the markers and for hit testing.
        val nMePos_X = person.keyPoints[9].coordinate.x * 1.2f
        var nMePos_Y = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio;
        var nMePos_R_X = person.keyPoints[10].coordinate.x * 1.2f
        var nMePos_R_Y = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio;

        paint.color = Color.RED
        paint.textSize = 45f

            // Both branches draw the marker at the keypoint-9 position shifted 177 px right.
            // Hand_Ball is a non-null Bitmap, so the null checks always pass.
            if((person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x.toInt()) * 1.66f >= 700) {
                 if(Hand_Ball != null) {
                     canvas.drawBitmap(flexibleHandBall, 177 + nMePos_X, nMePos_Y, null);
                 }
            } else {
                 if(Hand_Ball != null) {
                     canvas.drawBitmap(flexibleHandBall, 177 + nMePos_X, nMePos_Y, null);
                 }
            }
        // The keypoint-10 marker is drawn at its scaled position with no x offset.
        canvas.drawBitmap(flexibleHandBall, nMePos_R_X, nMePos_R_Y, null)
        // npicPosM moves 10 px per frame and reverses at the bounds. Starting from 0, it rises to
        // 110, which sets npResult, then falls to -310, which clears it, and climbs again. The
        // first branch applies only above 100 and pulls 110 back to 100.
        if(npicPosM > 100 )
        {
            npicPosM = npicPosM - 10
        }
        else {
            if(npResult) {
                npicPosM -= 10
            }
            else {
                npicPosM += 10
            }
        }
        if(npicPosM > 100)
        {
            npResult = true
        }
        if(npicPosM < -300)
        {
            npResult = false
        }
        // Adding the picture height gives the bottom edge of the left picture, since the picture
        // is drawn at y = npicPosM. The hit test and the falling image both start from this edge.
        var npicPos_Y_Index_L = npicPosM + arrbitmapsA[nIndex_L].height
        objectPosY_01 = object_LPosY + npicPos_Y_Index_L.toFloat()
        var fObjectPosY_01 = npicPos_Y_Index_L.toFloat()
        // Reference x for the left picture in the hit test; the picture itself is drawn at x = 80.
        var ImageSizeWedth_L = 80.0f
        // offsets of both hands from the left picture
        val nML_X_DetectCheck01 = nMePos_R_X - ImageSizeWedth_L
        val nML_Y_DetectCheck01 = nMePos_R_Y - fObjectPosY_01
        val nMR_X_DetectCheck01 = nMePos_X - ImageSizeWedth_L
        val nMR_Y_DetectCheck01 = nMePos_Y - fObjectPosY_01
        // Same bottom-edge calculation for the right picture, using its own height.
        var npicPos_Y_Index_R = npicPosM + arrbitmapsA[nIndex_R].height
        objectPosY_02 = object_RPosY + npicPos_Y_Index_R.toFloat()
        var fObjectPos_02_Y = npicPos_Y_Index_R.toFloat()
        // Reference x for the right picture in the hit test, 430 px left of the canvas width.
        val fObjectPos_02_X = canvasWidth - 430.0f
        // offsets of both hands from the right picture
        val nMR_X_DetectCheck_02 = nMePos_X - fObjectPos_02_X
        val nMR_Y_DetectCheck_02 = nMePos_Y - fObjectPos_02_Y
        val nMLL_X_DetectCheck_02 = nMePos_R_X - fObjectPos_02_X
        val nMLL_Y_DetectCheck_02 = nMePos_R_Y - fObjectPos_02_Y
        val surfaceViewHalfHeight = (surfaceView.height / 2)
        val bObjectTemp_Temp_Positon = (ObjectbitmapsList[ObjectShowIndex].width)
        // Centres the target picture horizontally on the surface; it is drawn at half the surface
        // height.
        val surfaceViewQuatwidth = (surfaceView.width / 2) - (bObjectTemp_Temp_Positon / 2) // object location middle
        // Places the right picture 80 px from the right edge. With canvasWidth 1080 and a 200 px
        // wide picture: 540 + (540 - 200 - 80) = 800.
        val bScreenHalf = (canvasWidth / 2) + (canvasWidth / 2 - arrbitmapsA[nIndex_R].width - 80)
        val nTempH : Float = 130.0f
        val nTempW : Float = 130.0f
        // A hand hits a picture when both its x and y offsets from the picture's reference point
        // lie within ±130 px. The left picture is tested first, so if both pictures are in reach,
        // the left index wins. These tests run on every frame, even during an animation, so
        // nObject_Index follows whichever picture is being touched.
        if (nML_X_DetectCheck01 >= -nTempH && nML_X_DetectCheck01 <= nTempH && nML_Y_DetectCheck01 >= -nTempH && nML_Y_DetectCheck01 <= nTempH
                || nMR_X_DetectCheck01 >= -nTempH && nMR_X_DetectCheck01 <= nTempH && nMR_Y_DetectCheck01 >= -nTempH && nMR_Y_DetectCheck01 <= nTempW
        ) {
            ObjectL_SplatebReuslt = true
            nObject_Index = nIndex_L
        }
        else  if (nMR_X_DetectCheck_02 >= -nTempH && nMR_X_DetectCheck_02 <= nTempH && nMR_Y_DetectCheck_02 >= -nTempH && nMR_Y_DetectCheck_02 <= nTempW
                || nMLL_X_DetectCheck_02 >= -nTempH && nMLL_X_DetectCheck_02 <= nTempH && nMLL_Y_DetectCheck_02 >= -nTempH && nMLL_Y_DetectCheck_02 <= nTempW
        ) {
            ObjectL_SplatebReuslt = true
            nObject_Index = nIndex_R
        }
        else if (!ObjectL_SplatebReuslt) {
            if (nRandomIndex_Temp <= 12) {
                ObjectShowIndex = nIndex_L
            } else {
                ObjectShowIndex = nIndex_R
            }
            canvas.drawBitmap(
                arrbitmapsA[nIndex_L],
                80f, // X position
                (npicPosM).toFloat(), // Y position
                null // Paint object (can be null for default)
            )
            canvas.drawBitmap(
                arrbitmapsA[nIndex_R],
                bScreenHalf.toFloat(), // X position
                (npicPosM).toFloat(), // Y position
                null // Paint object (can be null for default)
            )
            canvas.drawBitmap(
                ObjectbitmapsList[ObjectShowIndex],
                surfaceViewQuatwidth.toFloat(), // X position
                surfaceViewHalfHeight.toFloat(), // Y position
                null // Paint object (can be null for default)
            )
        }

        // Hit animation. For 15 frames (counter 16 down to 1), the variant at nObject_Index + 23
        // is drawn falling from the picture's bottom edge by 30 px per frame. When the counter
        // reaches 0, all flags reset and new pictures and a new target are chosen.
        if (ObjectL_SplatebReuslt) {
            ObjectLTimeDelay--
            bScore_Height_Oranage += 100;
            object_LPosY += Random_Speed_ObjectL;
            if (ObjectLTimeDelay > 0) {
                canvas.drawBitmap(
                    arrbitmapsA[nObject_Index + 23],
                    150f,
                    objectPosY_01,
                    null
                )
                if (!bPlayMusic_L) {
                    playSoundLeft(context)
                    bPlayMusic_L = true;
                }
                // Scoring happens once per hit. A matching target plays the picture's song and
                // adds 10; any other picture plays the error sound and subtracts 10.
                if(nObject_Index == ObjectShowIndex) {
                    if(!bPlayMusic_Info) {
                        // playNextSong decrements currentIndex, so it must be set to the picture
                        // index right before the call.
                        currentIndex = nObject_Index
                        playNextSong()
                        bPlayMusic_Info = true;
                        GlobalObject.nScoreNum += 10;
                    }
                }
                else {
                    if(!bPlayMusic_Info) {
                        playSoundError()
                        bPlayMusic_Info = true;
                        GlobalObject.nScoreNum -= 10
                    }
                }
            } else {
                bPlayMusic_Info = false;
                bPlayMusic_L = false;
                bOranage_Score = false;
                bScore_Height_Oranage = 100;
                object_LPosY = 0
                ObjectL_SplatebReuslt = false
                ObjectLTimeDelay = 16
                Random_Speed_ObjectL = 30
                // New choices use the same 1..23 range. ObjectShowIndex is set directly here so
                // the target matches the freshly chosen pictures.
                nIndex_L = kotlin.random.Random.nextInt(1, 24)
                nIndex_R = kotlin.random.Random.nextInt(1, 24)
                nRandomIndex_Temp = kotlin.random.Random.nextInt(1, 24)
                ObjectShowIndex = if (nRandomIndex_Temp <= 12) nIndex_L else nIndex_R
            }
        }

        // nPosM_01 and nPosM_02 decrease by 20 and 30 per frame and wrap back to 300 once they
        // reach -1500 or below.
        if (nPosM_01 <= -1500) {
            nPosM_01 = 300
        }
        if (nPosM_02 <= -1500) {
            nPosM_02 = 300
        }

        // Resets a fall offset to 0 once it reaches 1700 px.
        if (object_LPosY >= 1700) {
            object_LPosY = 0
            oranagebResult = false
            Random_Speed_ObjectL = 30
        }
        if (object_RPosY >= 1700) {
            object_RPosY = 0
            Random_Speed_ObjectR = 30
        }
        nPosM_01 -= 20
        nPosM_02 -= 30
        // Fixed decorations: a red circle, then the same Paint switched to green for two lines.
        canvas.drawCircle(60f, 20f, 10f, paint)
        paint.setAntiAlias(true);
        paint.setColor(Color.GREEN);
        canvas.drawLine(60f, 40f, 100f, 40f, paint)
        canvas.drawLine(110f, 40f, 190f, 80f, paint)
        // Posting releases the lock taken by lockCanvas. Every path that locked the canvas must
        // reach this call or the early-return post above.
        surfaceView.holder.unlockCanvasAndPost(canvas)
    }
}

/**
 * Converts a camera frame to a JPEG-decoded bitmap, mirrors it and turns it upright. The NV21
 * array is plane 0 followed by the whole remaining buffer of plane 2. This matches NV21's layout
 * of Y followed by interleaved V/U only when the chroma planes are stored interleaved with pixel
 * stride 2 and the rows carry no padding.
 */
@SuppressLint("UnsafeOptInUsageError")
fun ImageProxy.toRotatedBitmap(): Bitmap {
    // YUV converter
    val yBuffer = planes[0].buffer
    val uvBuffer = planes[2].buffer
    val ySize = yBuffer.remaining()
    val uvSize = uvBuffer.remaining()
    val nv21 = ByteArray(ySize + uvSize)

    yBuffer.get(nv21, 0, ySize)
    uvBuffer.get(nv21, ySize, uvSize)

    val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
    val out = ByteArrayOutputStream()
    // JPEG quality 50 keeps encoding cheap; the bytes are decoded straight back into a Bitmap.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
    val imageBytes = out.toByteArray()

    // Bitmap decoder
    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    // The horizontal flip is applied before the 90-degree rotation. createBitmap then takes the
    // full source area, so a 640x480 frame becomes a 480x640 bitmap.
    val matrix = Matrix()
    matrix.postScale(-1f, 1f)   // 使图像左右对称翻转
    matrix.postRotate(90f)  // 旋转角度

    return Bitmap.createBitmap(bitmap, 0, 0, this.width, this.height, matrix, false)
}
