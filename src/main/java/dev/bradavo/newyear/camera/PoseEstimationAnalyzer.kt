/*
 * Turns each camera frame into a mirrored, upright bitmap, estimates one person's pose on it, and
 * draws a timed fruit-catching game over the picture on a SurfaceView. analyze decodes the sticker
 * bitmaps, processImage runs the PoseDetector, and visualize paints the frame, score, countdown
 * and fruits, then posts the canvas. All game state lives in private file-level variables that
 * persist across frames: per-fruit fall counters, speeds, hit flags, splash countdowns and catch
 * counts. GlobalObject supplies the timer, score, height ratio and media players. Keypoints 9 and
 * 10 of the pose act as the two catching points; a catch plays a sound, runs a short splash, adds
 * score and restarts the fruit faster as catches pile up. State advances only on frames where a
 * canvas is obtained and the countdown is not negative.
 */
package dev.bradavo.newyear.camera

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.SurfaceView

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import dev.bradavo.newyear.R
import dev.bradavo.newyear.ml.PoseDetector
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import dev.bradavo.newyear.data.GlobalObject
import dev.bradavo.newyear.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.random.Random

/**
 * analyze does the whole conversion, pose estimation and drawing on its calling thread before it
 * closes the ImageProxy.
 */
class PoseEstimationAnalyzer(
        private val poseDetector: PoseDetector,
        private val surfaceView: SurfaceView,
        private val context: Context, private val activityP: Activity
) : ImageAnalysis.Analyzer {

    /**
     * Set on the first call, so the 22-entry sticker list is decoded and stored in bitmapsList
     * only once; later frames reuse it.
     */
    var bFirstEX: Boolean = false

    override fun analyze(image: ImageProxy) {
        val bitmap: Bitmap = image.toRotatedBitmap()
        // lk, rk and skh are decoded on every call and handed to processImage in the order skh,
        // lk, rk; skh ends up as visualize's h_bPic01, the image drawn over a caught orange.
        val lk = BitmapFactory
            .decodeResource(context.resources, R.drawable.left)
        val rk = BitmapFactory
            .decodeResource(context.resources, R.drawable.right)
        val skh = BitmapFactory
            .decodeResource(context.resources, R.drawable.happyb50)

        // Assigns the file-level lateinit bPic01 and bPic02 before processImage, so visualize can
        // draw them without an uninitialized-property exception; both come from the same drawable.
        bPic01 = BitmapFactory.decodeResource(context.resources, R.drawable.k10011)
        bPic02 = BitmapFactory.decodeResource(context.resources, R.drawable.k10011)

        val banana = BitmapFactory
            .decodeResource(context.resources, R.drawable.banana)
        val grape = BitmapFactory
            .decodeResource(context.resources, R.drawable.grape)
        val cantaloupe = BitmapFactory
            .decodeResource(context.resources, R.drawable.cantaloupe)

        // The sticker list is decoded only on the first analyzed frame
        if (!bFirstEX) {
            bFirstEX = true
            // The order is fixed because visualize reads entries by index: 0, 1, 2 and 4 are drawn
            // as the orange, grape, cantaloupe and kiwi, 9 at the hand points, 10 to 15 as splash
            // pieces, 17 to 20 as score labels, and 21 stretched over the whole canvas.
            val bitmaps = listOf<Bitmap>(
                BitmapFactory.decodeResource(context.resources, R.drawable.k10),
                BitmapFactory.decodeResource(context.resources, R.drawable.k50),
                BitmapFactory.decodeResource(context.resources, R.drawable.k50a),
                BitmapFactory.decodeResource(context.resources, R.drawable.k20),
                BitmapFactory.decodeResource(context.resources, R.drawable.k100),
                BitmapFactory.decodeResource(context.resources, R.drawable.k1999),
                BitmapFactory.decodeResource(context.resources, R.drawable.k10011),
                BitmapFactory.decodeResource(context.resources, R.drawable.k10012),
                BitmapFactory.decodeResource(context.resources, R.drawable.k10003),
                BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo),
                BitmapFactory.decodeResource(context.resources, R.drawable.k10002),
                BitmapFactory.decodeResource(context.resources, R.drawable.k10),
                BitmapFactory.decodeResource(context.resources, R.drawable.k100),
                BitmapFactory.decodeResource(context.resources, R.drawable.k20),
                BitmapFactory.decodeResource(context.resources, R.drawable.k50),
                BitmapFactory.decodeResource(context.resources, R.drawable.k50),
                BitmapFactory.decodeResource(context.resources, R.drawable.happya5),
                BitmapFactory.decodeResource(context.resources, R.drawable.happya10),
                BitmapFactory.decodeResource(context.resources, R.drawable.happya20),
                BitmapFactory.decodeResource(context.resources, R.drawable.happyb10),
                BitmapFactory.decodeResource(context.resources, R.drawable.happyc10),
                BitmapFactory.decodeResource(context.resources, R.drawable.happy2025)
            )
            // Publishes the list to the top-level lateinit bitmapsList, which must be assigned
            // before processImage reads it; this first-frame branch runs before that call.
            bitmapsList = bitmaps

        }

        // The game state this mutates is file-level, so it is shared by every analyzer instance in
        // the process.
        processImage(
            this.context, bitmapsList, skh, lk, rk, bitmap, poseDetector,
            surfaceView
        )

        // toRotatedBitmap has already copied the pixels into a new Bitmap, so closing here hands
        // the frame back to CameraX without affecting what was drawn.
        image.close()
    }
}

/**
 * Vertical offset of the bPic01/bPic02 sprites; it starts at 0 and, steered by npResult, swings in
 * steps of 10 between -310 and 110.
 */
private var npicPosM = 0
/**
 * nPosM_01 to nPosM_08 start at 300 on the first drawn frame, drop by 20 to 80 per drawn frame,
 * and wrap to 300 once they reach -1500 or lower.
 */
private var nPosM_01 = 0
private var nPosM_02 = 0
private var nPosM_03 = 0
private var nPosM_04 = 0
private var nPosM_05 = 0
private var nPosM_06 = 0
private var nPosM_07 = 0
private var nPosM_08 = 0
/**
 * Direction flag for npicPosM: set once the offset passes 100, cleared once it drops below -300;
 * while set, the offset decreases.
 */
private var npResult = false
/**
 * One-time flag for the initial assignments of 300 made at the start of game drawing.
 */
private var bResult = false
private lateinit var bPic01: Bitmap
private lateinit var bPic02: Bitmap
/**
 * Person.score must exceed this for keypoints to be drawn onto the frame; the game logic uses the
 * pose either way.
 */
private const val MIN_CONFIDENCE = 0.3f

//掉落的柳橙
private var oranagebResult = false
/**
 * oranagebResult is true once orangePosX_01 and a starting speed are chosen, and it is cleared
 * only when the orange falls past -1700, so a catch keeps the same x. oranagePosY is a counter
 * that drops by the speed each drawn frame, and the draw y is 188 minus it, so the orange moves
 * down the canvas. Example: a counter of 300 gives y -112; after ten frames at speed 40 the
 * counter is -100, giving y 288.
 */
private var oranagePosX = 0
private var oranagePosY = 0
private var orangePosX_01 = 0.0F
private var orangePosX_02 = 0.0F
private var orangePosX_03 = 0.0F
private var orangePosX_04 = 0.0F
private var orangePosY_01 = 0.0F
private var orangePosY_02 = 0.0F
private var orangePosY_03 = 0.0F
private var orangePosY_04 = 0.0F

//掉落的葡萄
private var grapebResult = false
/**
 * Same scheme as the orange: grapebResult gates the x pick, and grapePosY falls by
 * Random_Speed_grape and is drawn at 188 minus it. It starts at 0 because the first-frame block
 * sets only the orange counter.
 */
private var grapePosX = 0
private var grapePosY = 0
private var grapePosX_01 = 0.0F
private var grapePosX_02 = 0.0F
private var grapePosX_03 = 0.0F
private var grapePosX_04 = 0.0F
private var grapePosY_01 = 0.0F
private var grapePosY_02 = 0.0F
private var grapePosY_03 = 0.0F
private var grapePosY_04 = 0.0F

//掉落的哈密瓜
private var cantaloupebResult = false
/**
 * Cantaloupe state follows the orange's pattern; its counter also starts at 0, restarts at 350
 * after a catch and at 320 after falling off.
 */
private var cantaloupePosX = 0
private var cantaloupePosY = 0
private var cantaloupePosX_01 = 0.0F
private var cantaloupePosX_02 = 0.0F
private var cantaloupePosX_03 = 0.0F
private var cantaloupePosX_04 = 0.0F
private var cantaloupePosY_01 = 0.0F
private var cantaloupePosY_02 = 0.0F
private var cantaloupePosY_03 = 0.0F
private var cantaloupePosY_04 = 0.0F

//掉落的奇異果
private var kiwifruitbResult = false
/**
 * Kiwi state follows the same pattern; the kiwi is drawn and catchable only while nTotalNumber is
 * at least 3, but its counter keeps falling and wrapping on every drawn frame.
 */
private var kiwifruitPosX = 0
private var kiwifruitPosY = 0
private var kiwifruitPosX_01 = 0.0F
private var kiwifruitPosX_02 = 0.0F
private var kiwifruitPosX_03 = 0.0F
private var kiwifruitPosX_04 = 0.0F
private var kiwifruitPosY_01 = 0.0F
private var kiwifruitPosY_02 = 0.0F
private var kiwifruitPosY_03 = 0.0F
private var kiwifruitPosY_04 = 0.0F

//記錄分數圖片的高度
private var bScore_Height_Grape =  100
/**
 * These heights start at 100 and grow by 100 per splash frame; the score label is drawn that far
 * above the fruit, so it rises 100 px a frame, reaching 1000 on the ninth splash frame before
 * resetting to 100.
 */
private var bScore_Height_Oranage =  100
private var bScore_Height_cantaloupe =  100
private var bScore_Height_kiwifruit=  100

//加分的圖片判斷
private var bOranage_Score =  false
/**
 * Bonus flags are cleared at the start of each fruit's reset and set there when its catch count
 * becomes 14 or 15, so that fruit's next splash shows the bonus label (entry 18) instead of its
 * usual one.
 */
private var bGrape_Score =  false
private var bcantaloupe_Score =  false
private var bkiwifruit_Score =  false
//目前掉的幾個
private var ngrape_number = 0
/**
 * Catch counters choose the speed tier after each catch and wrap to 0 on the 16th. nTotalNumber
 * counts cantaloupe catches only and is zeroed when a kiwi splash ends.
 */
private var nOrange_number = 0
private var ncantaloupe_number = 0
private var nTotalNumber = 0

//播放音樂LEFT
private var bPlayMusic_L  = false
/**
 * bPlayMusic_L and bPlayMusic_R make each splash start its sound once. The orange and grape share
 * the left flag and the cantaloupe and kiwi share the right one, so a reset of either fruit in a
 * pair clears that pair's flag.
 */
private var bPlayMusic_R  = false
/**
 * Starts the left player only when it is not already playing, so overlapping catches do not
 * restart it. Exceptions from start are printed and swallowed, so a player in a bad state does not
 * stop frame drawing. GlobalObject.mediaPlayer_Left must be assigned before the first catch.
 */
fun playSoundLeft(context: Context) {
    if(!GlobalObject.mediaPlayer_Left.isPlaying()){//如果音樂不在播放
        try {
            GlobalObject.mediaPlayer_Left.start()//開始這首歌的播放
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
 * Right-side twin of playSoundLeft, called from cantaloupe and kiwi splashes;
 * GlobalObject.mediaPlayer_Right must be assigned before use.
 */
fun playSoundRight() {
    if(!GlobalObject.mediaPlayer_Right.isPlaying()){//如果音樂不在播放
        try {
            GlobalObject.mediaPlayer_Right.start()//開始這首歌的播放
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
// Random_Speed
private var Random_Speed_Oranage = 10
/**
 * Pixels a fruit's counter drops per drawn frame; the collision test also adds it to the y gap.
 * The initial 10 is replaced on the first drawn frame by a value in 30..49.
 */
private var Random_Speed_grape = 10
private var Random_Speed_cantaloupe = 10
private var Random_Speed_kiwifruit = 10

/**
 * These four flags mark a fruit as caught: set on contact, they hide the fruit and drive its
 * splash until its delay reaches 0.
 */
private var OranageSplatebReuslt  = false

private var grapeSplatebReuslt  = false

private  var cantaloupeSplatebReuslt  = false

private var  kiwifruitSplatebReuslt  = false

/**
 * Splash countdowns are decremented before the test, so starting from 10 the splash draws on 9
 * frames; the tenth frame runs the reset, which restores 10.
 */
private  var  OranageTimeDelay  = 10
private  var  grapeTimeDelay  = 10
private  var  cantaloupeTimeDelay  = 10
private  var  kiwifruitTimeDelay  = 10

/**
 * Records whether the last pose passed MIN_CONFIDENCE.
 */
private var bPerson_True = false
/**
 * Holds the 22 sticker bitmaps decoded once by the analyzer; visualize indexes up to 21, so a
 * shorter list throws IndexOutOfBoundsException.
 */
lateinit var bitmapsList:List<Bitmap>

/**
 * Runs PoseDetector.estimateSinglePose on the rotated frame and forwards the Person, the frame and
 * the same bitmaps to visualize.
 */
private fun processImage(
    context : Context,
    h_bitmapsList : List<Bitmap>,
    h_bPic01 : Bitmap,
    h_bPic02 : Bitmap,
    h_MusicPosition : Bitmap,
    mBitmap: Bitmap,
    mPosenetDetector: PoseDetector,
    mSurfaceView: SurfaceView){
    val person = mPosenetDetector.estimateSinglePose(mBitmap)
    // Indexing keyPoints[9] here, and up to [10] in visualize, requires the detector to return at
    // least 11 keypoints.
    val data = person.keyPoints[9].coordinate.y
    visualize(
        context ,
        person, h_bitmapsList, mBitmap, h_bPic02, h_MusicPosition, h_bPic01,
        mSurfaceView)
}

/**
 * Draws one game frame and advances the game. In order it draws the camera image, the full-canvas
 * overlay, the score and the timer, then handles the fruits, draws the debug shapes and posts the
 * canvas. All of this, including every state change, happens only when lockCanvas returns a
 * canvas.
 */
private fun visualize(
    context : Context,
    person: Person, h_bitmapsList: List<Bitmap>,
    mBitmap: Bitmap, h_bPic02 : Bitmap, h_MusicPosition: Bitmap, h_bPic01 : Bitmap, mSurfaceView: SurfaceView) {
    // Above MIN_CONFIDENCE the frame passed through VisualizationUtils.drawBodyKeypoints is shown,
    // otherwise the raw frame; bPerson_True records which branch ran.
    val outputBitmap = if (person.score > MIN_CONFIDENCE) {
        bPerson_True = true
        VisualizationUtils.drawBodyKeypoints(
            mBitmap, person
        )} else {
        bPerson_True = false
        mBitmap }

    val holder = mSurfaceView.holder
    // lockCanvas can return null, for example before the surface exists; the frame is then skipped
    // entirely and no game state moves.
    val surfaceCanvas = holder.lockCanvas()
    val paint3 = Paint()
    val paint2 = Paint()
    if (surfaceCanvas != null) {
        var screenWidth: Int;
        var screenHeight: Int;
        var left: Int;
        var top: Int;
        // Fits the frame to the canvas while keeping its aspect ratio. Portrait example: a
        // 1080x2000 canvas and a 480x640 frame give ratio 1.333, screenWidth 1080, screenHeight
        // 1440 and top 280. Landscape example: a 2000x1080 canvas and a 640x480 frame give
        // screenWidth 1440 and left 280.
        if (surfaceCanvas.getHeight() > surfaceCanvas.getWidth()) {
            val ratio = outputBitmap.getHeight().toFloat() / outputBitmap.getWidth()
            screenWidth = surfaceCanvas.getWidth()
            screenHeight = (surfaceCanvas.getWidth() * ratio).toInt()
            left = 0
            top = (surfaceCanvas.getHeight() - screenHeight) / 2
        } else {
            val ratio = outputBitmap.getWidth().toFloat() / outputBitmap.getHeight()
            screenHeight = surfaceCanvas.getHeight()
            screenWidth = (surfaceCanvas.getHeight() * ratio).toInt()
            top = 0
            left = (surfaceCanvas.getWidth() - screenWidth) / 2
        }
        val nX = (person.keyPoints?.get(9)?.coordinate?.x.toString())
        val nY = (person.keyPoints?.get(9)?.coordinate?.y.toString())
        // nRightHandX holds keypoint 9's y scaled by GlobalObject.heightRatio and is used as a y
        // below; while heightRatio is at its default 0, every scaled y is 0.
        val nRightHandX =  (person.keyPoints?.get(9)?.coordinate!!.y * GlobalObject.heightRatio)
        val RightHandX = person.keyPoints?.get(10)?.coordinate!!.y * GlobalObject.heightRatio
        val Half_Screen = screenWidth /2.toFloat() +person.keyPoints?.get(9)?.coordinate!!.x
        // 兩手 X 座標的整數和
        val nHandsX = person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x.toInt()

        // dstRect takes left and screenWidth horizontally but spans the full canvas height, so the
        // computed screenHeight is not applied vertically.
        val dstRect = left.let {
            Rect(
                it,
                0,
                left  + screenWidth,
                surfaceCanvas.getHeight())
        }

        // Draw the image bitmap to, from dstRect. This draw operation will perform auto-scaling
        // to convert from (bitmap.width x bitmap.height) to (dstRect.width() x dstRect.height())
        surfaceCanvas.drawBitmap(outputBitmap, Rect(0, 0, outputBitmap.width, outputBitmap.height), dstRect, null)

        // This function only reads the countdown, but it adds to GlobalObject.nScoreNum on
        // catches.
        val szTimer = GlobalObject.szCountDownTimer.toString()
        paint2.setColor(Color.WHITE)
        // nWidthK and nGlobalWidth both hold the surface height; nWidthK becomes the score text
        // baseline near the bottom edge.
        var nWidthK = mSurfaceView.height
        val nGlobalWidth = mSurfaceView.height
        val nScoreNum = GlobalObject.nScoreNum

        var  nPosW  = 0
        var  nPosH  = 0

        // Two text layouts split at a surface height of 1794, and the timer's x is pulled further
        // left the more digits it has. Example: width 1080, timer 75 and the small layout give x =
        // 540-28 = 512; with screenHeight 1440, y = 144-68 = 76.
        if (nGlobalWidth <= 1794)
        {
            paint2.setTextSize(55f)
            nWidthK -= 39
            nPosH = (screenHeight / 10 -68)
            if (GlobalObject.szCountDownTimer < 10)   nPosW = mSurfaceView.width / 2 - 7
            else if (GlobalObject.szCountDownTimer < 100)   nPosW = mSurfaceView.width / 2 - 28
            else nPosW = mSurfaceView.width / 2 - 33
        }else{
            paint2.setTextSize(85f)
            nWidthK -= 82
            nPosH = (screenHeight / 10 -10)
            if (GlobalObject.szCountDownTimer < 10)     nPosW = mSurfaceView.width / 2 - 27
            else if (GlobalObject.szCountDownTimer < 100)   nPosW = mSurfaceView.width / 2 - 48
            else nPosW = mSurfaceView.width / 2 - 68
        }


        // Entry 21 is stretched over the whole canvas after the camera image and before the text,
        // so the score and timer sit on top of it.
        val src2Rect = Rect(0, 0, h_bitmapsList[21].width, h_bitmapsList[21].height)
        val dst2Rect = Rect(0, 0, surfaceCanvas.width, surfaceCanvas.height)
        surfaceCanvas.drawBitmap(h_bitmapsList[21], src2Rect, dst2Rect, null)
        surfaceCanvas.drawText(nScoreNum.toString(),21F, nWidthK.toFloat(), paint2)

        // Once the countdown goes negative, 0 is shown, the canvas is posted and the function
        // returns, so the fruits freeze and the score stops changing; a timer of exactly 0 still
        // plays.
        if (GlobalObject.szCountDownTimer < 0 )
        {
            surfaceCanvas.drawText("0", nPosW.toFloat(), nPosH.toFloat(), paint2)
            holder.unlockCanvasAndPost(surfaceCanvas)
            return
        }
        surfaceCanvas.drawText(szTimer, nPosW.toFloat(), nPosH.toFloat(), paint2)
//----------------------------------------------------------------------------------------------------//
        if(!bResult) {
            nPosM_01 =300
            nPosM_02 =300
            nPosM_03 =300
            nPosM_04 =300
            nPosM_05 =300
            nPosM_06 =300
            nPosM_07 =300
            nPosM_08 =300
            oranagePosY=300
            bResult = true
        }

        // Picks an x in 100..649 and a speed in 30..49 for each fruit whose flag is clear: on the
        // first drawn frame, and on the frame after that fruit fell past -1700.
        if(!oranagebResult) {
            orangePosX_01 = Random.nextInt(100, 650).toFloat()
            oranagebResult = true
            Random_Speed_Oranage = Random.nextInt(30, 50)
        }
        if(!grapebResult) {
            grapePosX_01 = Random.nextInt(100, 650).toFloat()
            grapebResult = true
            Random_Speed_grape = Random.nextInt(30, 50)
        }
        if(!cantaloupebResult) {
            cantaloupePosX_01 = Random.nextInt(100, 650).toFloat()
            cantaloupebResult = true
            Random_Speed_cantaloupe = Random.nextInt(30, 50)
        }

        if(!kiwifruitbResult) {
            kiwifruitPosX_01 = Random.nextInt(100, 650).toFloat()
            kiwifruitbResult = true
            Random_Speed_kiwifruit = Random.nextInt(30, 50)
        }
        // Aliases for list entries; only some of them are drawn, and the fruits themselves are
        // drawn straight from indices 0, 1, 2 and 4.
        val bitmap_Orage = h_bitmapsList[0]
        val bitmap_Orage_01 = h_bitmapsList[1]
        val bitmap_Grape = h_bitmapsList[2]
        val bitmap_Canta = h_bitmapsList[3]
        val bitmap_kiwifruit = h_bitmapsList[4]
        val bitmap_Head=h_bitmapsList[5]
        val bitmap_Head_02=h_bitmapsList[6]
        val bitmap_Head_03=h_bitmapsList[7]
        val bitmap_Head_04=h_bitmapsList[8]
        val bitmap_Hand_Left=h_bitmapsList[9]
        val bitmap_Hand_Right=h_bitmapsList[10]
        val bitmap_Hand_Left_01=h_bitmapsList[11]
        val bitmap_Hand_Right_01=h_bitmapsList[12]
        val bitmap_Hand_Left_02=h_bitmapsList[13]
        val bitmap_Hand_Right_03=h_bitmapsList[14]
        val bitmap_Hand_Left_04=h_bitmapsList[15]
        val bitmap_Hand_Right_05=h_bitmapsList[16]
        val b_Orange_Score=h_bitmapsList[17]
        val b_Bonus_Score=h_bitmapsList[18]
        val b_Grape_Score=h_bitmapsList[19]
        val b_Cantaloupe_Score=h_bitmapsList[20]
//繪製手部
        val variable = GlobalObject.globalVariable
        // Hand points in canvas space, with x scaled by 1.2 and y by heightRatio; newX/newY come
        // from keypoint 9 and x/y from keypoint 10. Example: keypoint 10 at (300, 400) with
        // heightRatio 2 becomes (360, 800).
        val newX = person.keyPoints[9].coordinate.x * 1.20f
        val newY =  person.keyPoints?.get(9)?.coordinate!!.y * GlobalObject.heightRatio
        val x = person.keyPoints?.get(10)?.coordinate!!.x * 1.20f
        val y = person.keyPoints?.get(10)?.coordinate!!.y * GlobalObject.heightRatio

        // paint3 is red for the debug circles at the end of the frame and switches to green for
        // the lines drawn after them.
        paint3.setColor(Color.RED)
        paint3.setTextSize(45f)
        if (nHandsX * 1.66f >= 700.0f) {
            if (bitmap_Orage != null) {
                surfaceCanvas.drawBitmap(
                    bitmap_Hand_Left,
                    177.0f + newX,
                    nRightHandX,
                    null
                );
            }
        }else if (bitmap_Orage != null) {
            surfaceCanvas.drawBitmap(
                bitmap_Hand_Left,
                177.0f + newX,
                nRightHandX,
                null
            )
        }
        // Entry 9 marks keypoint 10's scaled point; the draw above places the same image at
        // keypoint 9's x plus 177 and nRightHandX.
        surfaceCanvas.drawBitmap(
            bitmap_Hand_Left,
            x,
            y,
            null
        );
        val RightelbowX: Float = (person.keyPoints?.get(7)?.coordinate!!.x)
        val LeftelbowX: Float = (person.keyPoints?.get(5)?.coordinate!!.x)
        val rightshoulder =person.keyPoints?.get(9)?.coordinate!!.x
        val RightXXX = person.keyPoints?.get(7)?.coordinate!!.x
        // From 0 the offset climbs 10 per frame to 110, where npResult is set. It then falls 10
        // per frame to -310, where npResult clears, and climbs again, giving an 84-frame cycle
        // between -310 and 110.
        var nPosM = npicPosM

        if (nPosM > 100 ) {
            nPosM -= 10
        }else if (npResult){
            nPosM -=10
        } else{
            nPosM +=10
        }
        npicPosM = nPosM

        // bPic02 is drawn on the left when keypoint 9's scaled y is no more than 2 past 300 minus
        // the offset and keypoint 10's x is at most 302; otherwise bPic01 is drawn. A second
        // bPic02 follows, 350 px from the right edge.
        if ((nRightHandX-(300.0f-nPosM) <= 2 && person.keyPoints?.get(10)!!.coordinate.x - 300.0F <= 2   )){
            surfaceCanvas.drawBitmap(bPic02, 150.0f, nPosM.toFloat(), null)
        }
        else{
            surfaceCanvas.drawBitmap(bPic01, 150.0f, nPosM.toFloat(), null)
        }
        surfaceCanvas.drawBitmap(bPic02, screenWidth - 350.0f, nPosM.toFloat(), null)

        // The direction is updated after drawing, so it steers the next frame's step.
        if (nPosM > 100 ) {
            npResult =true
        }
        if (nPosM < -300 ){
            npResult =false
        }

        grapePosX_03 = (300.0F - nPosM_02)
        grapePosX_04 = (person.keyPoints?.get(10)!!.coordinate.x - 300.0F)

        // Converts each fall counter into a draw y: a counter of 300 gives -112, above the top
        // edge, and -1700 gives 1888, where the fruit is reset.
        orangePosY_01 =  (188.0F -oranagePosY)
        grapePosY_01 =   (188.0F -grapePosY)
        cantaloupePosY_01 = (188.0F -cantaloupePosY)
        kiwifruitPosY_01 = (188.0F -kiwifruitPosY)

        if ((nRightHandX - (300.0F - nPosM_02) <= 5) || ((person.keyPoints?.get(10)!!.coordinate.x - 300.0F) > 0 &&(person.keyPoints?.get(10)!!.coordinate.x - 300.0F) <5) ||  ((person.keyPoints?.get(10)!!.coordinate.x - 300.0F) ==5F ) ) {
        }

        val LCollideX = (person.keyPoints?.get(10)!!.coordinate.x)

        //柳橙
        if ((x - orangePosX_01) in -130.0f..130.0f && (y - orangePosY_01 + Random_Speed_Oranage) in -130.0f..130.0f
            || (newX - orangePosX_01) in -130.0f..130.0f && (newY - orangePosY_01 + Random_Speed_Oranage) in -130.0f..130.0f) {
            // Reached when keypoint 10's point (x, y) or keypoint 9's point (newX, newY) lies
            // within 130 px of the orange's corner on both axes, with the y gap shifted by the
            // current speed. Example: orange at (400, 200), speed 40 and a hand at (450, 100) give
            // an x gap of 50 and a y gap of 100-200+40 = -60, so it is a hit. Once set, the orange
            // is no longer drawn until its reset.
            OranageSplatebReuslt = true
        } else {
            if (!OranageSplatebReuslt)
                surfaceCanvas.drawBitmap(h_bitmapsList[0], orangePosX_01, orangePosY_01, null)
        }
        // A caught orange keeps falling with its counter while the splash plays; h_bPic01 is drawn
        // in its place, with the score label rising above it.
        if (OranageSplatebReuslt ) {
            OranageTimeDelay -= 1
            bScore_Height_Oranage += 100
            if (OranageTimeDelay > 0 ) {
                surfaceCanvas.drawBitmap(
                    h_bPic01,
                    orangePosX_01,
                    orangePosY_01,
                    null
                );
                if (bOranage_Score == true)
                {
                    surfaceCanvas.drawBitmap(
                        b_Bonus_Score,
                        orangePosX_01 - 100,
                        orangePosY_01 - bScore_Height_Oranage,
                        null
                    );
                }else{
                    surfaceCanvas.drawBitmap(
                        b_Orange_Score,
                        orangePosX_01 - 100,
                        orangePosY_01 - bScore_Height_Oranage,
                        null
                    );
                }
                // Starts the left sound once per splash; the flag stays set until a fruit using
                // the left flag resets.
                if(bPlayMusic_L == false) {
                    playSoundLeft(context)
                    bPlayMusic_L = true
                }
            } else {
                // Splash over: the orange restarts its counter at 300 with the same x, earns 10
                // points and gets a new speed from its catch count.
                bPlayMusic_L = false
                bOranage_Score  = false
                bScore_Height_Oranage = 100
                oranagePosY = (300)
                OranageSplatebReuslt=false
                OranageTimeDelay = 10
                nOrange_number +=1
                GlobalObject.nScoreNum =GlobalObject.nScoreNum + 10
                // Speed tiers by catch count after incrementing: 1-3 gives 28..59, 4-5 gives
                // 40..69, 6-7 gives 50..79, 8-9 gives 60..89, 10-11 gives 70..99, 12-13 gives
                // 80..99, and 14-15 gives 100..149 plus 10 extra points and the bonus label next
                // time. The 16th catch wraps the count to 0 and uses 28..59. Example: the 14th
                // catch scores 20 in total.
                if (nOrange_number <= 3 )  Random_Speed_Oranage = Random.nextInt(28, 60)
                else if (nOrange_number <= 5 )  Random_Speed_Oranage =  Random.nextInt(40, 70)
                else if (nOrange_number <= 7 )  Random_Speed_Oranage =  Random.nextInt(50, 80)
                else if (nOrange_number <= 9 )  Random_Speed_Oranage =  Random.nextInt(60, 90)
                else if (nOrange_number <= 11 )  Random_Speed_Oranage =  Random.nextInt(70, 100)
                else if (nOrange_number <= 13 )  Random_Speed_Oranage =  Random.nextInt(80, 100)
                else if (nOrange_number <= 15 )
                {
                    bOranage_Score  = true
                    Random_Speed_Oranage =  Random.nextInt(100, 150)
                    GlobalObject.nScoreNum =GlobalObject.nScoreNum + 10
                }
                else
                {
                    nOrange_number = 0
                    Random_Speed_Oranage = Random.nextInt(28, 60)
                }
            }
        }

        //葡萄
        if ((x - grapePosX_01) in -130.0f..130.0f && (y - grapePosY_01 + Random_Speed_grape) in -130.0f..130.0f
            || (newX - grapePosX_01) in -130.0f..130.0f && (newY - grapePosY_01 + Random_Speed_grape) in -130.0f..130.0f)
        {
            // Same contact test as the orange, using the grape's position and speed.
            grapeSplatebReuslt  = true
        }
        else
        {
            if(!grapeSplatebReuslt)
                surfaceCanvas.drawBitmap(h_bitmapsList[1], grapePosX_01, grapePosY_01, null)
        }
        if (grapeSplatebReuslt )
        {
            grapeTimeDelay -= 1
            bScore_Height_Grape += 100
            if (grapeTimeDelay > 0)
            {
                // The grape splash draws entries 10 and 11, 100 px to either side of the grape,
                // rather than a single splash image.
                surfaceCanvas.drawBitmap(
                   bitmap_Hand_Right,
                    grapePosX_01  - 100.0f,
                   grapePosY_01,
                    null
                );
                surfaceCanvas.drawBitmap(
                   bitmap_Hand_Left_01,
                    grapePosX_01 + 100.0f,
                   grapePosY_01,
                    null
                );
                if (bGrape_Score)
                {
                    surfaceCanvas.drawBitmap(
                        b_Bonus_Score,
                        grapePosX_01 - 100,
                        grapePosY_01 - bScore_Height_Grape,
                        null
                    );
                }else{
                    surfaceCanvas.drawBitmap(
                        b_Grape_Score,
                        grapePosX_01 - 100,
                        grapePosY_01 - bScore_Height_Grape,
                        null
                    );}
                if(bPlayMusic_L == false) {
                    playSoundLeft(context)
                    bPlayMusic_L = true
                }
            } else
            {
                // The grape reset mirrors the orange's, restarting at 280 and using the same speed
                // tiers and bonus rule.
                bPlayMusic_L = false
                bScore_Height_Grape = 100
                bGrape_Score = false
                grapePosY = 280
                grapeSplatebReuslt = false
                grapeTimeDelay = 10
                ngrape_number +=1
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10
                if (ngrape_number <= 3 )  Random_Speed_grape = Random.nextInt(28, 60)
                else if (ngrape_number <= 5 )  Random_Speed_grape =  Random.nextInt(40, 70)
                else if (ngrape_number <= 7 )  Random_Speed_grape =  Random.nextInt(50, 80)
                else if (ngrape_number <= 9 )  Random_Speed_grape =  Random.nextInt(60, 90)
                else if (ngrape_number <= 11 )  Random_Speed_grape =  Random.nextInt(70, 100)
                else if (ngrape_number <= 13 )  Random_Speed_grape =  Random.nextInt(80, 100)
                else if (ngrape_number <= 15 )
                {
                    Random_Speed_grape =  Random.nextInt(100, 150)
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10
                    bGrape_Score = true
                }
                else{
                    Random_Speed_grape = Random.nextInt(28, 60)
                    ngrape_number = 0}
            }
        }
        //哈密瓜
        if ((x - cantaloupePosX_01) in -130.0f..130.0f && (y - cantaloupePosY_01 + Random_Speed_cantaloupe) in -130.0f..130.0f
            || (newX - cantaloupePosX_01) in -130.0f..130.0f && (newY - cantaloupePosY_01 + Random_Speed_cantaloupe) in -130.0f..130.0f)
        {
            cantaloupeSplatebReuslt = true
        } else{
            if (!cantaloupeSplatebReuslt)
                surfaceCanvas.drawBitmap(h_bitmapsList[2], cantaloupePosX_01, cantaloupePosY_01, null)
        }
        // The cantaloupe splash uses entries 12 and 13, with the left piece shifted 180 px, and
        // plays the right-side sound.
        if (cantaloupeSplatebReuslt )
        {
            cantaloupeTimeDelay -= 1
            bScore_Height_cantaloupe += 100
            if (cantaloupeTimeDelay > 0)
            {
                surfaceCanvas.drawBitmap(
                   bitmap_Hand_Right_01,
                    cantaloupePosX_01  - 180.0f,
                   cantaloupePosY_01,
                    null
                );
                surfaceCanvas.drawBitmap(
                   bitmap_Hand_Left_02,
                    cantaloupePosX_01 + 100.0f,
                   cantaloupePosY_01,
                    null
                );
                if (bcantaloupe_Score)
                {
                    surfaceCanvas.drawBitmap(
                        b_Bonus_Score,
                        cantaloupePosX_01 - 100,
                        cantaloupePosY_01 - bScore_Height_cantaloupe,
                        null
                    );
                }
                else{
                    surfaceCanvas.drawBitmap(
                        b_Cantaloupe_Score,
                        cantaloupePosX_01 - 100,
                        cantaloupePosY_01  - bScore_Height_cantaloupe,
                        null
                    );}
                if(bPlayMusic_R == false) {
                    playSoundRight()
                    bPlayMusic_R = true
                }
            } else{
                bPlayMusic_R = false
                bPlayMusic_R = false
                bcantaloupe_Score = false
                bScore_Height_cantaloupe =  100
                cantaloupePosY = 350
                cantaloupeSplatebReuslt = false
                cantaloupeTimeDelay = 10
                // Each finished cantaloupe splash also counts toward nTotalNumber; the third one
                // unlocks the kiwi.
                nTotalNumber +=1
                ncantaloupe_number +=1
                GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10
                if (ncantaloupe_number <= 3 )  Random_Speed_cantaloupe = Random.nextInt(28, 60)
                else if (ncantaloupe_number <= 5 )  Random_Speed_cantaloupe =  Random.nextInt(40, 70)
                else if (ncantaloupe_number <= 7 )  Random_Speed_cantaloupe =  Random.nextInt(50, 80)
                else if (ncantaloupe_number <= 9 )  Random_Speed_cantaloupe =  Random.nextInt(60, 90)
                else if (ncantaloupe_number <= 11 )  Random_Speed_cantaloupe =  Random.nextInt(70, 100)
                else if (ncantaloupe_number <= 13 )  Random_Speed_cantaloupe =  Random.nextInt(80, 100)
                else if (ncantaloupe_number <= 15 )
                {
                    Random_Speed_cantaloupe =  Random.nextInt(100, 150)
                    GlobalObject.nScoreNum = GlobalObject.nScoreNum + 10
                    bcantaloupe_Score = true
                }
                else{
                    ncantaloupe_number = 0
                    Random_Speed_cantaloupe = Random.nextInt(28, 60)}

            }
        }
        //奇異果 (接到三個哈密瓜後才出現)
        if(nTotalNumber >= 3) {
            // Kiwi contact uses the same 130 px test; while nTotalNumber is below 3 none of this
            // runs, yet the kiwi's counter is still updated below.
            if ((x - kiwifruitPosX_01) in -130.0f..130.0f && (y - kiwifruitPosY_01 + Random_Speed_kiwifruit) in -130.0f..130.0f
                || (newX - kiwifruitPosX_01) in -130.0f..130.0f && (newY - kiwifruitPosY_01 + Random_Speed_kiwifruit) in -130.0f..130.0f)
            {
                kiwifruitSplatebReuslt  = true
            } else{
                if (!kiwifruitSplatebReuslt)
                    surfaceCanvas.drawBitmap(h_bitmapsList[4], kiwifruitPosX_01, kiwifruitPosY_01, null)
            }
            if (kiwifruitSplatebReuslt )
            {
                kiwifruitTimeDelay -= 1
                bScore_Height_kiwifruit  += 100
                if (kiwifruitTimeDelay > 0)
                {
                    surfaceCanvas.drawBitmap(
                       bitmap_Hand_Right_03,
                        kiwifruitPosX_01  - 180.0f,
                       kiwifruitPosY_01,
                        null
                    );
                    surfaceCanvas.drawBitmap(
                       bitmap_Hand_Left_04,
                        kiwifruitPosX_01 + 100.0f,
                       kiwifruitPosY_01,
                        null
                    );
                    // The kiwi's splash shows the bonus label (entry 18), drawn at its x without
                    // the 100 px shift.
                    surfaceCanvas.drawBitmap(
                        b_Bonus_Score,
                        kiwifruitPosX_01,
                        kiwifruitPosY_01 - bScore_Height_kiwifruit,
                        null
                    )
                    if(bPlayMusic_R == false) {
                        playSoundRight()
                        bPlayMusic_R = true
                    }
                }else
                {
                    // A finished kiwi splash scores 20, picks a speed in 40..79 and zeroes
                    // nTotalNumber, so three more cantaloupes are needed before it appears again.
                    bPlayMusic_R = false
                    bScore_Height_kiwifruit = 100
                    kiwifruitPosY  = (350)
                    kiwifruitSplatebReuslt = false
                    kiwifruitTimeDelay = 10
                    Random_Speed_kiwifruit =  Random.nextInt(40, 80)
                    nTotalNumber = 0
                    GlobalObject.nScoreNum =GlobalObject.nScoreNum + 20
                }
            }
        }

        val aa = bitmap_Head_03.width
        val bb = bitmap_Head_03.height
        val cc = bitmap_Head_03.getScaledHeight(surfaceCanvas)
        val dd = bitmap_Head_03.getScaledWidth(surfaceCanvas)

        val szRightELbow = person.keyPoints?.get(9)?.coordinate?.x.toString()
        val szRightELbowY = person.keyPoints?.get(9)?.coordinate?.y.toString()

        val szLeftELbow = person.keyPoints?.get(10)?.coordinate?.x.toString()
        val szLeftELbowY = person.keyPoints?.get(10)?.coordinate?.y.toString()

//----(口頭)給邊界 RESET-----------//
        if (nPosM_01 <= -1500)   {
            nPosM_01 = 300
        }
        if (nPosM_02 <= -1500)   nPosM_02 = 300
        if (nPosM_03 <= -1500)   nPosM_03 = 300
        if (nPosM_04 <= -1500)   nPosM_04 = 300
        if (nPosM_05 <= -1500)   nPosM_05 = 300
        if (nPosM_06 <= -1500)   nPosM_06 = 300
        if (nPosM_07 <= -1500)   nPosM_07 = 300
        if (nPosM_08 <= -1500)   nPosM_08 = 300

//-----------END--------------//
        if (oranagePosY <= -1700) {
            // A fruit that reaches -1700 (draw y 1888) without being caught restarts with no
            // score. Clearing its flag makes the next frame pick a new x and overwrite this speed
            // with 30..49, so the 29..59 value moves it for this frame only.
            oranagePosY = 300
            oranagebResult = false
            Random_Speed_Oranage = Random.nextInt(29, 60)
        }

        if (grapePosY <= -1700) {
            grapePosY = 370
            grapebResult = false
            Random_Speed_grape = Random.nextInt(29, 60)
        }

        if (cantaloupePosY <= -1700) {
            cantaloupePosY = 320
            cantaloupebResult = false
            Random_Speed_cantaloupe = Random.nextInt(29, 60)
        }
        if (kiwifruitPosY <= -1700) {
            kiwifruitPosY = 320
            kiwifruitbResult = false
            Random_Speed_kiwifruit = Random.nextInt(29, 60)
        }
        // The fall step runs for every fruit on every frame that reaches here, including caught
        // fruits mid-splash and the hidden kiwi.
        oranagePosY = (oranagePosY -Random_Speed_Oranage)
        grapePosY = (grapePosY -Random_Speed_grape)
        cantaloupePosY = (cantaloupePosY -Random_Speed_cantaloupe)
        kiwifruitPosY = (kiwifruitPosY -Random_Speed_kiwifruit)

//----------(口頭)位置更新--------------//
        nPosM_01  = nPosM_01- 20
        nPosM_02  = nPosM_02- 30
        nPosM_03  = nPosM_03- 40
        nPosM_04  = nPosM_04- 50
        nPosM_05  = nPosM_05- 55
        nPosM_06  = nPosM_06- 60
        nPosM_07  = nPosM_07- 60
        nPosM_08  = nPosM_08- 80

        val y_RightHand = person.keyPoints?.get(9)?.coordinate!!.y
        val y_LeftHand = person.keyPoints?.get(10)?.coordinate!!.y
///--------//--------程式測試點--------------//
        surfaceCanvas.drawCircle(60f, 20f, 10f, paint3)
        paint3.setAntiAlias(true)
        surfaceCanvas.drawCircle(290f, 520f, 30f, paint3)
        paint3.setColor(Color.GREEN)
        surfaceCanvas.drawLine(60f, 20f +  20f , 100f, 0f +  20f +  20f, paint3)
        surfaceCanvas.drawLine(110f, 20f + 20f , 190f, 40f +  20f +  20f, paint3)
        // Posts everything drawn this frame; together with the early return above, each locked
        // canvas is posted on both exit paths.
        holder.unlockCanvasAndPost(surfaceCanvas)
    }
}


/**
 * Copies the Y plane followed by plane 2's bytes into one NV21 array, JPEG-encodes it at quality
 * 50, decodes it, then mirrors and rotates it by 90 degrees. It expects rows without padding and
 * plane 2 to expose the interleaved VU bytes. A 640x480 frame comes out as a 480x640 bitmap.
 */
fun ImageProxy.toRotatedBitmap(): Bitmap {
    val yBuffer = planes[0].buffer // Y
    val vuBuffer = planes[2].buffer // VU

    val ySize = yBuffer.remaining()
    val vuSize = vuBuffer.remaining()

    val nv21 = ByteArray(ySize + vuSize)

    yBuffer.get(nv21, 0, ySize)
    vuBuffer.get(nv21, ySize, vuSize)

    val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
    val out = ByteArrayOutputStream()
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
    val imageBytes: ByteArray = out.toByteArray()
    val bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    val matrix = Matrix()
    // Scaling x by -1 mirrors left-right before the 90 degree turn; createBitmap applies the
    // matrix to the whole width-by-height source, so the output swaps width and height.
    matrix.postScale(-1f, 1f)
    matrix.postRotate(90.0f)

    return Bitmap.createBitmap(bmp, 0, 0, this.width, this.height, matrix, false)
}
