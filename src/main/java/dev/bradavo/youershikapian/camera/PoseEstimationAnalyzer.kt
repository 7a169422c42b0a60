/*
 * Runs a pose-driven camera game. Each CameraX frame is turned into a mirrored, rotated bitmap and
 * given to the pose detector. The frame is then drawn onto a SurfaceView along with two
 * oscillating target images, a central prompt image, the score and a countdown. The analyzer
 * decodes its two bitmap lists once into top-level variables, and then on every frame calls
 * processImage, which estimates one pose and hands it to visualize. visualize reads and changes
 * top-level variables that persist between frames, so the animation, hit test, sound flags and
 * score advance one step per analyzed frame. Because image.close() runs only after drawing, frames
 * are handled strictly one after another.
 */
package dev.bradavo.youershikapian.camera

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory.decodeResource
import android.view.SurfaceView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import dev.bradavo.youershikapian.R
import dev.bradavo.youershikapian.ml.PoseDetector
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.view.SurfaceHolder
import dev.bradavo.youershikapian.data.GlobalObject
import dev.bradavo.youershikapian.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.random.Random

/**
 * Holds the detector and the drawing target used on every frame. bFirstEX is its only per-instance
 * state; everything the game changes lives at top level.
 */
class PoseEstimationAnalyzer(private val poseDetector: PoseDetector,
                             private val surfaceView: SurfaceView,
                             private val context: Context,
                             private val activityP: Activity) : ImageAnalysis.Analyzer {



    /**
     * Set on the first analyze call so the two bitmap lists are decoded only once. The lists
     * themselves are top-level, so they outlive this instance.
     */
    var bFirstEX = false


    /**
     * Per-frame order: convert the proxy, decode the per-frame images, load the lists on the first
     * call, draw through processImage, then close the proxy.
     */
    override fun analyze(image: ImageProxy) {
        // 转换为带角度的Bitmap
        val rotatedBitmap = image.toRotatedBitmap()

        // These images and the two below are decoded from resources on every frame. lSword, rSword
        // and splitOrange are forwarded to processImage, while bPic_L and bPic_R are overwritten
        // top-level values.
        val lSword = decodeResource(context.resources, R.drawable.left)
        val rSword = decodeResource(context.resources, R.drawable.right)

        val splitOrange = decodeResource(context.resources, R.drawable.buffalo_b)

        bPic_L = decodeResource(context.resources, R.drawable.aurochs)
        bPic_R = decodeResource(context.resources, R.drawable.boarp)


        // Main list layout: 0 is the logo and 1..22 are whole images. Each whole image n has two
        // halves at 2n+21 and 2n+22, so n=1 gives 23 and 24, and n=22 gives 65 and 66; 67..71
        // follow. The secondary list runs 0..22 and lines up with main indices 0..22, which
        // visualize relies on when it picks ObjectShowIndex from the same range. Both lists are
        // lateinit, so they must be assigned here before visualize first reads them.
        if(!bFirstEX){
            //首次进入

            bFirstEX = true


            //变身时用到的图片（主图）
            bitmapsList = (listOf(decodeResource(context.resources, R.drawable.ddkwlogo), //0
                                  decodeResource(context.resources, R.drawable.wolf), //1
                                  decodeResource(context.resources, R.drawable.bull), //2
                                  decodeResource(context.resources, R.drawable.boarp), //3
                                  decodeResource(context.resources, R.drawable.brownbear), //4
                                  decodeResource(context.resources, R.drawable.buffalo), //5
                                  decodeResource(context.resources, R.drawable.cow), //6
                                  decodeResource(context.resources, R.drawable.crane), //7
                                  decodeResource(context.resources, R.drawable.crocodilianp), //8
                                  decodeResource(context.resources, R.drawable.elephantp), //9
                                  decodeResource(context.resources, R.drawable.tigerp), //10
                                  decodeResource(context.resources, R.drawable.stork), //11
                                  decodeResource(context.resources, R.drawable.squirrel), //12
                                  decodeResource(context.resources, R.drawable.spinosaurus), //13
                                  decodeResource(context.resources, R.drawable.rooster), //14
                                  decodeResource(context.resources, R.drawable.rhinocerosp), //15
                                  decodeResource(context.resources, R.drawable.wrthog), //16
                                  decodeResource(context.resources, R.drawable.hippopotamus), //17
                                  decodeResource(context.resources, R.drawable.horsep), //18
                                  decodeResource(context.resources, R.drawable.polarbear), //19
                                  decodeResource(context.resources, R.drawable.zebrab), //20
                                  decodeResource(context.resources, R.drawable.yak), //21
                                  decodeResource(context.resources, R.drawable.hen),  //22
                                  decodeResource(context.resources, R.drawable.wolf_a), //23
                                  decodeResource(context.resources, R.drawable.wolf_b), //24
                                  decodeResource(context.resources, R.drawable.bull_a), //25
                                  decodeResource(context.resources, R.drawable.bull_b), //26
                                  decodeResource(context.resources, R.drawable.boar_a), //27
                                  decodeResource(context.resources, R.drawable.boar_b), //28
                                  decodeResource(context.resources, R.drawable.brownbear_a), //29
                                  decodeResource(context.resources, R.drawable.brownbear_b), //30
                                  decodeResource(context.resources, R.drawable.buffalo_a), //31
                                  decodeResource(context.resources, R.drawable.buffalo_b), //32
                                  decodeResource(context.resources, R.drawable.cow_a), //33
                                  decodeResource(context.resources, R.drawable.cow_b), //34
                                  decodeResource(context.resources, R.drawable.crane_a), //35
                                  decodeResource(context.resources, R.drawable.crane_b), //36
                                  decodeResource(context.resources, R.drawable.crocodilian_a), //37
                                  decodeResource(context.resources, R.drawable.crocodilian_b), //38
                                  decodeResource(context.resources, R.drawable.elephant_a), //39
                                  decodeResource(context.resources, R.drawable.elephant_b), //40
                                  decodeResource(context.resources, R.drawable.tiger_a), //41
                                  decodeResource(context.resources, R.drawable.tiger_b), //42
                                  decodeResource(context.resources, R.drawable.stork_a), //43
                                  decodeResource(context.resources, R.drawable.stork_b), //44
                                  decodeResource(context.resources, R.drawable.squirrel_a), //45
                                  decodeResource(context.resources, R.drawable.squirrel_b), //46
                                  decodeResource(context.resources, R.drawable.spinosaurus_a), //47
                                  decodeResource(context.resources, R.drawable.spinosaurus_b), //48
                                  decodeResource(context.resources, R.drawable.rooster_a), //49
                                  decodeResource(context.resources, R.drawable.rooster_b), //50
                                  decodeResource(context.resources, R.drawable.rhinoceros_a), //51
                                  decodeResource(context.resources, R.drawable.rhinoceros_b), //52
                                  decodeResource(context.resources, R.drawable.wrthog_a), //53
                                  decodeResource(context.resources, R.drawable.wrthog_b), //54
                                  decodeResource(context.resources, R.drawable.hippopotamus_a), //55
                                  decodeResource(context.resources, R.drawable.hippopotamus_b), //56
                                  decodeResource(context.resources, R.drawable.horse_a), //57
                                  decodeResource(context.resources, R.drawable.horse_b), //58
                                  decodeResource(context.resources, R.drawable.polarbea_a), //59
                                  decodeResource(context.resources, R.drawable.polarbea_b), //60
                                  decodeResource(context.resources, R.drawable.zebra_a), //61
                                  decodeResource(context.resources, R.drawable.zebra_b), //62
                                  decodeResource(context.resources, R.drawable.yak_a), //63
                                  decodeResource(context.resources, R.drawable.yak_b), //64
                                  decodeResource(context.resources, R.drawable.hen_a), //65
                                  decodeResource(context.resources, R.drawable.hen_b), //66
                                  decodeResource(context.resources, R.drawable.shizhia5), //67
                                  decodeResource(context.resources, R.drawable.shizhia10), //68
                                  decodeResource(context.resources, R.drawable.shizhia20), //69
                                  decodeResource(context.resources, R.drawable.shizhib10), //70
                                  decodeResource(context.resources, R.drawable.shizhic10), //71
            ))

            //变身时用到的图片（副图）
            ObjectbitmapsList = (listOf(
                decodeResource(context.resources, R.drawable.ddkwlogo), //0
                decodeResource(context.resources, R.drawable.wolf01), //1
                decodeResource(context.resources, R.drawable.bull01), //2
                decodeResource(context.resources, R.drawable.boar01), //3
                decodeResource(context.resources, R.drawable.brownbear01), //4
                decodeResource(context.resources, R.drawable.buffalo01), //5
                decodeResource(context.resources, R.drawable.cow01), //6
                decodeResource(context.resources, R.drawable.crane01), //7
                decodeResource(context.resources, R.drawable.crocodilian), //8
                decodeResource(context.resources, R.drawable.elephant01), //9
                decodeResource(context.resources, R.drawable.tiger01), //10
                decodeResource(context.resources, R.drawable.stork01), //11
                decodeResource(context.resources, R.drawable.squirrel01), //12
                decodeResource(context.resources, R.drawable.spinosaurus01), //13
                decodeResource(context.resources, R.drawable.rooster01), //14
                decodeResource(context.resources, R.drawable.rhinoceros01), //15
                decodeResource(context.resources, R.drawable.wrthog01), //16
                decodeResource(context.resources, R.drawable.hippopotamus01), //17
                decodeResource(context.resources, R.drawable.horse01), //18
                decodeResource(context.resources, R.drawable.polarbear01), //19
                decodeResource(context.resources, R.drawable.zebrab01), //20
                decodeResource(context.resources, R.drawable.yak01), //21
                decodeResource(context.resources, R.drawable.hen01), //22
            ))

        }


        // Only the main list is passed here; the secondary list goes out only through
        // ObjectbitmapsList. image.close() comes after this call, so CameraX holds back the
        // next frame until processing returns.
        processImage(
            context,
            bitmapsList,
            splitOrange,
            lSword,
            rSword,
            rotatedBitmap,
            poseDetector,
            surfaceView)

        // 必须关闭ImageProxy
        image.close()
    }
}

/**
 * The keypoint overlay is drawn only when a person scores above this. A person at or below it is
 * still used for the hit test.
 */
private const val MIN_CONFIDENCE = 0.30f

/**
 * Assigned by the first analyze call; visualize reads it through its dResult parameter.
 */
lateinit var bitmapsList: List<Bitmap>

private var bPic_L: Bitmap? = null
private var bPic_R: Bitmap? = null



/**
 * Index into ObjectbitmapsList for the centered prompt image. It stays 0 (the logo) until the
 * first frame without a hit copies nIndex_L or nIndex_R into it, after which it is always in
 * 1..22.
 */
private var ObjectShowIndex=0
/**
 * Counts down by 20 per frame (nPosM_02 by 30) and wraps back to 300 once it reaches -1500 or
 * below.
 */
private var nPosM_01=0
private var nPosM_02=0
/**
 * Top offset shared by both targets, moving in steps of 10 between about -310 and 110. npResult
 * true means the offset is currently decreasing.
 */
private var npicPosM=0
private var npResult=false

/**
 * Gates a one-time reset of Random_Speed_ObjectL to 30; it is cleared again when object_LPosY
 * reaches 1700.
 */
private var oranagebResult=false
/**
 * False means the round needs its start values. It is set after initialising and cleared whenever
 * the countdown is below zero, so the next round begins with fresh random indices.
 */
private var bResult=false
/**
 * Once-per-split guards: bPlayMusic_L covers the split sound, and bPlayMusic_Info covers the right
 * or wrong sound plus the 10-point score change. Both are cleared when the split ends.
 */
private var bPlayMusic_Info=false
private var bPlayMusic_L=false


private var  bScore_Height_Oranage=100
private var bOranage_Score=false
/**
 * Frames left in the current split. It counts down from 16 and the halves draw while it stays
 * above 0, which is 15 frames, before the reset branch restores 16.
 */
private var ObjectLTimeDelay:Int=16
private var ObjectRTimeDelay:Int=16
/**
 * Main-list indices of the left and right targets, drawn from Random.nextInt(1, 23), that is
 * 1..22.
 */
private var nIndex_L=0
private var nIndex_R=0
/**
 * Pixels per frame that object_LPosY grows during a split. Because it is reset to 30, the halves
 * are drawn at offsets 0, 30 and so on up to 420 below the target's bottom edge.
 */
private var Random_Speed_ObjectL:Int=10
private var Random_Speed_ObjectR:Int=10
/**
 * object_LPosY carries the split fall distance. object_RPosY is only ever set to 0, so
 * objectPosY_02 tracks the right target's bottom edge.
 */
private var object_LPosY=0
private var object_RPosY=0
/**
 * True while a split animation runs. The hit test sets it, and it suppresses the normal drawing of
 * targets and prompt.
 */
private var ObjectL_SplatebReuslt=false
/**
 * Y positions for the split halves, recomputed each frame before object_LPosY advances.
 */
private var objectPosY_01=0f
private var objectPosY_02=0f

/**
 * Main-list index of the target that was hit. It picks the split halves and is compared with
 * ObjectShowIndex for scoring.
 */
private var nObject_Index=0
/**
 * Decides which target the prompt shows: 1..12 picks the left target and 13..22 the right, so the
 * left is chosen in 12 of 22 cases.
 */
private var nRandomIndex_Temp=0
/**
 * Records whether the latest pose passed MIN_CONFIDENCE.
 */
private var bPerson_True=false

/**
 * Prompt images, parallel to main-list indices 0..22; assigned once by analyze.
 */
lateinit var ObjectbitmapsList: List<Bitmap>

/**
 * All three play functions follow one rule: they start their player only when it is not already
 * playing, so calls made while a clip runs are dropped. Any of the listed exceptions is printed
 * instead of propagated.
 */
fun playSoundLeft(context: Context) {
    if (!GlobalObject.mediaPlayer_Left.isPlaying) { // Prüfen, ob die Musik bereits abgespielt wird
        try {
            GlobalObject.mediaPlayer_Left.start() // Abspielen der Musik starten, falls sie nicht bereits abgespielt wird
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
fun playSoundRight() {
    if (!GlobalObject.mediaPlayer_Right.isPlaying) { // Prüfen, ob die Musik bereits abgespielt wird
        try {
            GlobalObject.mediaPlayer_Right.start() // Abspielen der Musik starten, falls sie nicht bereits abgespielt wird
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
fun playSoundError() {
    if (!GlobalObject.mediaPlayer_Error.isPlaying) { // Prüfen, ob die Musik bereits abgespielt wird
        try {
            GlobalObject.mediaPlayer_Error.start() // Abspielen der Musik starten, falls sie nicht bereits abgespielt wird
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




/** Analyzes an image to estimate the person's pose. */
internal fun processImage(
    context: Context,
    bitmaps: List<Bitmap>,
    b1_bitmaps: Bitmap,
    b2_bitmaps: Bitmap,
    b3_bitmaps: Bitmap,
    bitmap: Bitmap,
    poseDetector: PoseDetector, // 直接访问模型
    surfaceView: SurfaceView
) {
    // 使用模型对位图进行人体检测

   val dResult = poseDetector.estimateSinglePose(bitmap)

    // keyPoints is indexed at 9 here and at 9 and 10 in visualize, so the detector must return at
    // least 11 keypoints.
    val dObject_PosY:Float =  dResult.keyPoints[9].coordinate.y

    // The argument order shifts here: visualize receives lSword as b1_bitmaps, rSword as
    // b2_bitmaps and splitOrange as b3_bitmaps. Its dResult parameter is the bitmap list, not the
    // pose.
    visualize(context,dResult, bitmaps, bitmap, b2_bitmaps, b3_bitmaps, b1_bitmaps, surfaceView)

}

/**
 * Draws one frame and advances the game by one step: frame and text, early exit on a negative
 * countdown, round start, target oscillation, wrist-point hit test, split animation with scoring,
 * counter wrap-around, then a fixed overlay. Both exits post the canvas.
 */
private fun visualize(context: Context, dPerson: Person, dResult: List<Bitmap>, bitmap: Bitmap, b1_bitmaps: Bitmap, b2_bitmaps: Bitmap, b3_bitmaps: Bitmap, surfaceView: SurfaceView) {

    var outputBitmap: Bitmap


    // The comparison is strict, so a score of exactly 0.30 shows the raw frame.
    if(dPerson.score > MIN_CONFIDENCE){
        outputBitmap = VisualizationUtils.drawBodyKeypoints(bitmap, dPerson)
        bPerson_True=true
    }else{
        outputBitmap=bitmap
        bPerson_True=false
    }



    var holder: SurfaceHolder
    holder = surfaceView.holder




    // lockCanvas returns null when the surface is not available. Everything below, including every
    // state update, is then skipped for this frame.
    var canvas = holder.lockCanvas()

    val paint = Paint()

    val textPain = Paint()
    if (canvas != null) {

        val scaledWidth: Int
        val startX: Int
        // Portrait canvas: the frame takes the full width and startX is 0. Landscape: the width is
        // scaled from the canvas height and the frame is centered. For example, a 480x640 frame on
        // a 1920x1080 canvas gives scale 0.75, scaledWidth 810, startX 555 and endX 1365. In both
        // cases the destination rectangle spans the full canvas height.
        if (canvas.height > canvas.width) {
            val scale = outputBitmap.height.toFloat() / outputBitmap.width
            scaledWidth = canvas.width
            val scaledHeight = (canvas.width * scale).toInt()
            val deltaY = (canvas.height - scaledHeight) / 2
            startX = 0
        } else {
            // 缩放bitmap以适应canvas的高度
            val scale = outputBitmap.width.toFloat() / outputBitmap.height
            val scaledHeight = canvas.height
            scaledWidth = (canvas.height * scale).toInt()
            startX = (canvas.width - scaledWidth) / 2
        }
        // scaledWidth also places the right target and its hit point, so the game layout follows
        // the drawn frame width rather than the surface width.
        val endX = startX + scaledWidth

        val drawPos = "${dPerson.keyPoints[9].coordinate.x}/${dPerson.keyPoints[9].coordinate.y}"


        // Vertical positions use the model's y times GlobalObject.heightRatio, while the
        // horizontal ones below use x times 1.2, so the two axes are scaled independently.
        val pos_L = ((dPerson.keyPoints[9].coordinate.y*GlobalObject.heightRatio))

        val pos_R = (dPerson.keyPoints[10].coordinate.y*GlobalObject.heightRatio)

        val we_x = if (dPerson.keyPoints[9].coordinate.x>=0) dPerson.keyPoints[9].coordinate.x + (scaledWidth/2) else dPerson.keyPoints[9].coordinate.x + (scaledWidth/2)

        val w1X = dPerson.keyPoints[9].coordinate.x.toInt() + dPerson.keyPoints[10].coordinate.x.toInt()
        // position on the screen
        canvas.drawBitmap(outputBitmap,Rect(0,0,outputBitmap.width,outputBitmap.height),Rect(startX,0,endX,canvas.height), null)





        val drawPos_Timer = GlobalObject.szCountDownTimer.toString()


        textPain.color = Color.WHITE

        // Surfaces taller than 1794 pixels get the larger text size and larger margins from the
        // bottom and right edges.
        var nPos_Y  =

            if (surfaceView.height>1794)
                surfaceView.height-82
            else
                surfaceView.height-39

        var nPos_X  =
            if (surfaceView.height>1794)
                surfaceView.width-200
            else
                surfaceView.width-120


        if (surfaceView.height>1794)
            textPain.textSize = 85f
        else
            textPain.textSize = 55f


        // The score on the left and the countdown on the right share one baseline.
        canvas.drawText(GlobalObject.nScoreNum.toString(),21f, nPos_Y.toFloat(), textPain)


        // A negative countdown ends the round: "0" is shown, the frame is posted and bResult is
        // cleared. All target, hit and split logic then pauses until the countdown is non-negative
        // again.
        if ( GlobalObject.szCountDownTimer < 0 ){
            canvas.drawText("0", nPos_X.toFloat(), nPos_Y.toFloat(), textPain)
            holder.unlockCanvasAndPost(canvas)
            bResult=false
            return
        }else{
            canvas.drawText(drawPos_Timer, nPos_X.toFloat(), nPos_Y.toFloat(), textPain)
        }



        // Round start: both targets get new indices in 1..22 and their fall offsets return to 0.
        if (!bResult) {
            nPosM_01=300
            nPosM_02=300
            nRandomIndex_Temp= Random.nextInt(1, 23)
            object_LPosY = 0
            object_RPosY = 0
            bResult = true
            nIndex_L= Random.nextInt(1, 23)
            nIndex_R= Random.nextInt(1, 23)
        }
        if (!oranagebResult){
            oranagebResult=true
            Random_Speed_ObjectL=30
        }


        // Only the list's index-0 image is drawn at the two wrist points. At keypoint 9 it is
        // shifted 177 pixels right; at keypoint 10 it is drawn at the scaled position.
        val et_Bitmap1 = dResult[0]
        val et_Bitmap2 = dResult[1]

        val wo_ox = ((dPerson.keyPoints[9].coordinate.x))
        val wo_oy = (dPerson.keyPoints[9].coordinate.y*GlobalObject.heightRatio)
        val we_y = dPerson.keyPoints[10].coordinate.y*GlobalObject.heightRatio

        // Example: a keypoint x of 300 maps to 360 on screen, and with a heightRatio of 2 a y of
        // 250 maps to 500.
        val nWo_orX = wo_ox * 1.2F
        val nWo_orY = wo_oy

        val nWe_orX = dPerson.keyPoints[10].coordinate.x * 1.2F
        val nWe_orY = we_y


        paint.color = Color.RED
        paint.textSize = 45f

        if ((w1X*1.66f) >= 700f){
            if (et_Bitmap2 != null) {
                canvas.drawBitmap(et_Bitmap1,nWo_orX+177f,pos_L, null)
            }
        }else{
            if (et_Bitmap2 != null) {
                canvas.drawBitmap(et_Bitmap1,nWo_orX+177f,pos_L, null)
            }
        }
        canvas.drawBitmap(et_Bitmap1,nWe_orX,nWe_orY, null)



        // Starting from 0, the offset rises by 10 to 110 and npResult turns true. It then falls by
        // 10 to -310, npResult turns false, and it rises again. One full cycle takes about 84
        // frames.
        if (npResult){
            npicPosM-=10
        }else{
            if (npicPosM>100){
                npicPosM-=10
            }else{
                npicPosM+=10
            }
        }


        if (npicPosM>100){
            npResult=true
        }
        if (npicPosM<-300){
            npResult=false
        }


        // The left target's bottom edge is its top offset plus its height; npicPosM 50 and a
        // 200-pixel image give 250.
        val TG_pos_L = npicPosM + dResult[nIndex_L].height.toFloat()
        val TG_pos_R = object_LPosY + TG_pos_L


        // The left target is drawn at x 80, so its hit point sits at its left edge and bottom
        // edge, with 130 pixels allowed each way.
        var random_pos = 80f

        // distances between the wrists and the left target
        var nLen_01_1=nWe_orX - random_pos
        var nLen_01_2=nWe_orY - TG_pos_L
        var nLen_02_1 = nWo_orX - random_pos
        var nLen_02_2 = nWo_orY - TG_pos_L

        objectPosY_01 = TG_pos_R
        val TG_posR = npicPosM + dResult[nIndex_R].height.toFloat()
        objectPosY_02 = object_RPosY + TG_posR


        // distances between the wrists and the right target
        val random_pos_01 = scaledWidth-(350f+80f)
        // Right hit point x is scaledWidth minus 430, so scaledWidth 810 gives 380. The image
        // itself is drawn at rs, which depends on its width.
        var nLen_01_3=nWe_orX - random_pos_01
        var nLen_01_4=nWe_orY - TG_posR
        var nLen_02_3=nWo_orX - random_pos_01
        var nLen_02_4=nWo_orY - TG_posR

        // The prompt image is centered horizontally on the surface, with its top at half the
        // surface height.
        val ue = surfaceView.height/2
        val les = (surfaceView.width/2) - (ObjectbitmapsList[ObjectShowIndex].width/2)


        // Puts the right target's right edge about 80 pixels short of scaledWidth, measured from x
        // 0. With scaledWidth 810 and a 200-pixel image this gives 405 + 125 = 530.
        val rs =  ((scaledWidth/2)+((scaledWidth/2) - dResult[nIndex_R].width - 80))

        // A hit needs either wrist point within 130 pixels of a target's hit point on both axes.
        // The left target is tested first, so it wins when both are in range. The test also runs
        // during a split and can re-point nObject_Index, while the flags keep sound and score to
        // once per split.
        if ((nLen_01_1>=-130&&nLen_01_1<=130&&nLen_01_2>=-130&&nLen_01_2<=130)
            || (nLen_02_1>=-130&&nLen_02_1<=130&&nLen_02_2>=-130&&nLen_02_2<=130)){
            ObjectL_SplatebReuslt=true
            nObject_Index=nIndex_L
        } else if ((nLen_01_3>=-130&&nLen_01_3<=130&&nLen_01_4>=-130&&nLen_01_4<=130)
            || (nLen_02_3>=-130&&nLen_02_3<=130&&nLen_02_4>=-130&&nLen_02_4<=130)){
            ObjectL_SplatebReuslt=true
            nObject_Index=nIndex_R
        } else if (!ObjectL_SplatebReuslt){
            if (nRandomIndex_Temp<=12){
                ObjectShowIndex = nIndex_L
            }else{
                ObjectShowIndex = nIndex_R
            }
            canvas.drawBitmap(dResult[nIndex_L],80f,(npicPosM).toFloat(), null)
            canvas.drawBitmap(dResult[nIndex_R],rs.toFloat(),(npicPosM).toFloat(), null)
            canvas.drawBitmap(ObjectbitmapsList[ObjectShowIndex],les.toFloat(),ue.toFloat(), null)
        }


        // Split phase: the hit image's halves, at main-list indices 2n+21 and 2n+22 (n=5 gives 31
        // and 32), are drawn at x 150 and x 500 and move down by the fall speed each frame.
        if (ObjectL_SplatebReuslt){
            ObjectLTimeDelay-=1
            bScore_Height_Oranage+=100
            object_LPosY+=Random_Speed_ObjectL
            if (ObjectLTimeDelay>0){

                canvas.drawBitmap(dResult[nObject_Index*2+21],150f,objectPosY_01, null)
                canvas.drawBitmap(dResult[nObject_Index*2+22],500f,objectPosY_01, null)


                if (!bPlayMusic_L) {
                    playSoundLeft(context)
                    bPlayMusic_L = true
                }
                // Scoring compares the hit target with the prompt: a match adds 10 and a mismatch
                // subtracts 10, each only once per split because of bPlayMusic_Info.
                if (nObject_Index == ObjectShowIndex) {
                    if (!bPlayMusic_Info) {
                        playSoundRight()
                        bPlayMusic_Info = true
                        GlobalObject.nScoreNum += 10
                    }
                } else if (!bPlayMusic_Info) {
                    playSoundError()
                    bPlayMusic_Info = true
                    GlobalObject.nScoreNum -= 10
                }
            }else{
                // After the last split frame, all split state is reset and fresh indices are
                // drawn, so the next frame shows new targets and a new prompt.
                bPlayMusic_Info=false
                bPlayMusic_L=false
                bOranage_Score=false
                bScore_Height_Oranage=100
                object_LPosY=0
                ObjectL_SplatebReuslt=false
                ObjectLTimeDelay=16
                Random_Speed_ObjectL=30
                nIndex_L= Random.nextInt(1, 23)
                nIndex_R= Random.nextInt(1, 23)
                nRandomIndex_Temp= Random.nextInt(1, 23)
            }

        }
        if (nPosM_01<=-1500){
            nPosM_01=300
        }
        if (nPosM_02<=-1500){
            nPosM_02=300
        }

        // Resets the fall offset and re-arms the oranagebResult speed reset once the offset
        // reaches 1700.
        if (object_LPosY >= 1700) {
            object_LPosY=0
            oranagebResult=false
            Random_Speed_ObjectL=30

        }
        if (object_RPosY >= 1700) {
            object_RPosY=0
            Random_Speed_ObjectR=30

        }
        nPosM_01-=20
        nPosM_02-=30


        // Fixed overlay in the top-left corner: a circle in the red set earlier, then two green
        // anti-aliased lines.
        canvas.drawCircle(60f, 20f, 10f, paint)

        paint.isAntiAlias = true
        paint.color = Color.GREEN
        canvas.drawLine(60f, 40f, 100f, 40f, paint)

        canvas.drawLine(110f, 40f, 190f, 80f, paint)

        // Posting releases the canvas locked above; each path that locked it posts it exactly
        // once.
        holder.unlockCanvasAndPost(canvas)

    }

}




/**
 * Builds an NV21 byte array from plane 0 followed by plane 2, JPEG-encodes it at quality 50,
 * decodes it back, then mirrors and rotates it. The result is both the detector's input and the
 * frame that visualize draws.
 */
fun ImageProxy.toRotatedBitmap(): Bitmap {
    val yBuffer = planes[0].buffer
    val vuBuffer = planes[2].buffer

    // Both sizes are read before the copies, since each get() call advances its buffer's position.
    val ySize = yBuffer.remaining()
    val vuSize = vuBuffer.remaining()

    val nv21 = ByteArray(ySize + vuSize)

    yBuffer.get(nv21, 0, ySize)
    vuBuffer.get(nv21, ySize, vuSize)

    // YuvImage reads the first width×height bytes as luma and the rest as interleaved VU pairs.
    val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
    val out = ByteArrayOutputStream()
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)


    val imageBytes = out.toByteArray()
    val img = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        // postScale comes before postRotate, so the image is first mirrored left to right and then
        // rotated 90 degrees clockwise.
        val matrix = Matrix().apply {
            postScale(-1.0f, 1.0f)
            postRotate(90f)
        }



    // Create a new Bitmap object that is rotated and flipped
    val rotatedBitmap = Bitmap.createBitmap(img, 0, 0, width, height, matrix, false)
    // The 90-degree rotation swaps the dimensions: a 640x480 proxy yields a 480x640 bitmap.
    return rotatedBitmap

}
