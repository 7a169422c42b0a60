package dev.bradavo.jiafa.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.view.SurfaceView

import androidx.camera.core.ImageProxy

import dev.bradavo.jiafa.data.GlobalObject
import dev.bradavo.jiafa.data.Person
import dev.bradavo.jiafa.ml.PoseDetector

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlin.random.Random

/**
 * These flags and counters live at file level and carry over from one frame to the next. visualize
 * reads and updates them on every call.
 */
private var bOranage_Score = false

lateinit var bitmapsListjiafa: List<Bitmap>

/**
 * Must be assigned before the first frame and hold at least 34 bitmaps, since index 33 is read
 * directly.
 */
lateinit var ObjectbitmapsListjiafa: List<Bitmap>

lateinit var bitmapsListtool: List<Bitmap>

internal var bPic_L: Bitmap? = null

internal var bPic_R: Bitmap? = null

private const val MIN_CONFIDENCE   = 0.30f

private var bPerson_True = false

private var nErrorResult = 0

//SetObject
private var object_LPosY  = 0

private var object_RPosY  = 0

private var objectPosY_01 = 0f

private var objectPosY_02 = 0f

//VPos
private var ObjectShowIndex = 0

private var ObjectLTimeDelay = 16

private var ObjectRTimeDelay = 16

private var ObjectL_SplatebReuslt = false

//Oranage
private var oranagebResult = false

private var bScore_Height_Oranage = 100

//playgmae
private var bPlayGmae_SplatebReuslt = false

private var bPlayGameTimeDelay = 16

//Score
private var nTotalNum = 0

//mp3
private var bPlayMusic_L = false

private var bPlayMusic_Info = false


//炸弹
private var nIndex_L  = 0

private var nIndex_R  = 0

//Banner
private var npicPosM = 0

private var nPosM_01 = 0

private var nPosM_02 = 0

private var npResult = false

private var nIndexResult = 0

private var nRightResult = 0

private var bTimeResult = false

private var nObject_Index =  0

private var bResult = false

private var nOneNum   =  0

private var nTwoNum   =  0

private var nRandomTotalValue   =  0

private var Random_Speed_ObjectL = 10

private var Random_Speed_ObjectR = 10

private var nRandomIndex_Temp =  0

// 播放音频
fun playSoundLeft(context: Context){

    // start() only runs when the player is idle, so a sound that is already playing is not
    // restarted. Errors are printed and swallowed so that a failed start does not stop frame
    // drawing.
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

fun playSoundRight(){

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

fun playSoundError(){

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
 * The camera frame `bitmap` fills visualize's `bitmapMaps` slot, which is the image drawn to
 * screen. This function's `bitmapMaps` lands in the last bitmap slot. keyPoints must have at least
 * 11 entries, since indexes 9 and 10 are read.
 */
internal fun processImage(context: Context,bitmaps: List<Bitmap>,bitmapMaps: Bitmap,bitmapMaps_Score_UI: Bitmap,bitmapMaps_Missing: Bitmap,bitmap: Bitmap, detector: PoseDetector, surfaceView : SurfaceView) {
    val person = detector.estimateSinglePose(bitmap)

    val lastBodyY = person.keyPoints[9].coordinate.y

    visualize(context,person, bitmaps, bitmap,bitmapMaps_Score_UI,bitmapMaps_Missing,bitmapMaps, surfaceView)
}

/**
 * nextInt excludes its upper bound. Level 1 draws 1..9 for each operand (sums 2..18), level 5
 * draws 40..50, and any level outside 1..13 draws 1..50. The operands also index bitmaps directly.
 */
private fun InitRandomNuber(){
    if( GlobalObject.nGamelevel_Index ==1){
        nOneNum   =  Random.nextInt(1, 10)
        nTwoNum   =  Random.nextInt(1, 10)
    }else if(GlobalObject.nGamelevel_Index == 2){
        nOneNum   =  Random.nextInt(10, 20)
        nTwoNum   =  Random.nextInt(10, 20)
    }else if( GlobalObject.nGamelevel_Index ==3){
        nOneNum   =  Random.nextInt(20, 30)
        nTwoNum   =  Random.nextInt(20, 30)
    }else if( GlobalObject.nGamelevel_Index ==4){
        nOneNum   =  Random.nextInt(30, 40)
        nTwoNum   =  Random.nextInt(30, 40)
    }else if( GlobalObject.nGamelevel_Index ==5){
        nOneNum   =  Random.nextInt(40, 51)
        nTwoNum   =  Random.nextInt(40, 51)
    }else if( GlobalObject.nGamelevel_Index ==6){
        nOneNum   =  Random.nextInt(1, 20)
        nTwoNum   =  Random.nextInt(1, 20)
    }else if( GlobalObject.nGamelevel_Index ==7){
        nOneNum   =  Random.nextInt(20, 40)
        nTwoNum   =  Random.nextInt(20, 40)
    }else if( GlobalObject.nGamelevel_Index ==8){
        nOneNum   =  Random.nextInt(30, 51)
        nTwoNum   =  Random.nextInt(30, 51)
    }else if( GlobalObject.nGamelevel_Index ==9){
        nOneNum   =  Random.nextInt(1, 30)
        nTwoNum   =  Random.nextInt(1, 30)
    }else if( GlobalObject.nGamelevel_Index ==10){
        nOneNum   =  Random.nextInt(15, 35)
        nTwoNum   =  Random.nextInt(15, 35)
    }else if( GlobalObject.nGamelevel_Index ==11){
        nOneNum   =  Random.nextInt(35, 51)
        nTwoNum   =  Random.nextInt(35, 51)
    }else if( GlobalObject.nGamelevel_Index ==12){
        nOneNum   =  Random.nextInt(20, 51)
        nTwoNum   =  Random.nextInt(20, 51)
    }else if( GlobalObject.nGamelevel_Index ==13){
        nOneNum   =  Random.nextInt(18, 37)
        nTwoNum   =  Random.nextInt(18, 37)
    }else {
        nOneNum   =  Random.nextInt(1, 51)
        nTwoNum   =  Random.nextInt(1, 51)
    }
}

/** Draw the detected pose in preview. */
private fun visualize(context: Context,person: Person,bitmaps: List<Bitmap>,bitmapMaps: Bitmap ,bitmapMaps_Score_UI: Bitmap,bitmapMaps_Missing: Bitmap,bitmapMaps_Missing_02: Bitmap, surfaceView : SurfaceView) {


    // Draw `bitmap` and `person` in a composite image, and the result is a `Bitmap`.
    var  outputBitmap = bitmapMaps // Camera Init

    // Below the threshold the raw frame is shown without keypoints, but the hit tests further down
    // still use this person's keypoints.
    if (person.score > MIN_CONFIDENCE) {
        outputBitmap = VisualizationUtils.drawBodyKeypoints(bitmapMaps,ObjectbitmapsListjiafa[22], person,surfaceView)
        bPerson_True = true
    } else {
        bPerson_True = false
    }

    // Draw the image using the `surfaceView` instead of the `imageView`
    val canvas: Canvas? = surfaceView.holder.lockCanvas()

    val paint = Paint()

    val paint_Title  = Paint()

    val nScoreDisplay  = Paint()

    if (canvas != null) {

        val imageSideRatio: Float
        val viewHeight: Int
        val viewWidth: Int
        val imageLeft: Int
        // Portrait canvases keep the full width, while landscape ones keep the full height and are
        // centered horizontally. Example: a 2400x1080 canvas with a 640x480 frame gives ratio
        // 1.333, viewWidth 1440 and imageLeft 480. The frame is always drawn from top 0 to the
        // canvas height.
        if (canvas.height > canvas.width) {
            imageSideRatio = outputBitmap.height / outputBitmap.width.toFloat()

            viewWidth  = canvas.width
            viewHeight = (canvas.width * imageSideRatio).toInt()

            val imageTop = (canvas.height - viewHeight)/2
            imageLeft = 0

        }else {
            imageSideRatio = outputBitmap.width / outputBitmap.height.toFloat()

            viewHeight = canvas.height
            viewWidth  = (canvas.height * imageSideRatio).toInt()

            imageLeft = (canvas.width - viewWidth)/2

        }
        val imageRight = imageLeft + viewWidth

        var Head_distanceRight  =  person.keyPoints[9].coordinate.y * GlobalObject.heightRatio
        var smallHandY   = person.keyPoints[10].coordinate.y

        var rightHandY  = GlobalObject.heightRatio

        var RLY = 0

        if(person.keyPoints[9].coordinate.x>= 0){
            RLY = (viewWidth/2) - person.keyPoints[9].coordinate.x.toInt()
        }else
        {
            RLY = (viewWidth/2) + person.keyPoints[9].coordinate.x.toInt()
        }

        var RHEY =  person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x.toInt()

        canvas.drawBitmap(outputBitmap, Rect(0, 0, outputBitmap.width, outputBitmap.height),
            Rect(imageLeft, 0, imageRight, canvas.height), null)

        //Time
        val szCountDown    = GlobalObject.szCountDownTimer.toString()

        //Score
        paint_Title.setColor(Color.WHITE)
        nScoreDisplay.setColor(Color.RED)

        var navbarHeight = surfaceView.height
        val ngamewidth   = surfaceView.height
        val ngamewidth1   = surfaceView.width
        val researchHide  = GlobalObject.nScoreNum

        var rightWrongDisplayY  = 0
        var scorePosDisplayX = 0

        // Heights up to 1794 and from 1886 to 1952 get 55 px text. Heights from 1795 to 1885 and
        // above 1952 fall through to the large layout. Later comparisons against navbarHeight see
        // the value after the subtraction; for example, a height of 1920 becomes 1871.
        if(navbarHeight <= 1794)
        {
            paint_Title.textSize            = 55F
            nScoreDisplay.textSize          = 55F

            navbarHeight -= 39
            rightWrongDisplayY  = navbarHeight-180
            scorePosDisplayX = (surfaceView.width-120)

        }else if(navbarHeight in 1886..1952){
            paint_Title.textSize       = 55F
            nScoreDisplay.textSize     = 55F

            navbarHeight -= 49
            rightWrongDisplayY  = navbarHeight-180
            scorePosDisplayX = (surfaceView.width-120)

        }
        else
        {
            paint_Title.textSize       = 85F
            nScoreDisplay.textSize     = 85F

            navbarHeight -= 82
            rightWrongDisplayY  = navbarHeight-320

            scorePosDisplayX = (surfaceView.width-200)

        }

        val ngamescore  = canvas.height

        var scoreTxet = researchHide.toString()

        var scoreTxetY = 0f
        scoreTxetY = navbarHeight.toFloat()

        //Score
        canvas.drawText(scoreTxet, 21F, scoreTxetY, paint_Title);
        canvas.drawText(nRightResult.toString(), 21F, rightWrongDisplayY.toFloat(), paint_Title);

        val levelPosDisplayX = (surfaceView.width/2+20)
        val stgamelevel   = GlobalObject.nGamelevel_Index

        // 手部坐标
        val SholeftHandleftX = person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x * 1.2f

        val SholeftHandleftY = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio

        val SholeftHandleRightX = person.keyPoints[10].coordinate.x * 1.2f

        val SholeftHandleRightY = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio

        // Targets are tested at their image height plus the banner offset, so the hit area moves
        // with the banner.
        val verticalPos = (bitmaps[nIndex_L].height+npicPosM).toFloat()
        objectPosY_01 = object_LPosY + verticalPos

        //球
        val SholeftHandleftX_L = 80.0f

        val ngheadleftright = SholeftHandleRightX - SholeftHandleftX_L

        val verticalleftPos = SholeftHandleRightY - verticalPos

        val HheadleftRight = SholeftHandleftX - SholeftHandleftX_L

        val HverticalPos = SholeftHandleftY - verticalPos

        canvas.drawText( "Top坐标：" + imageSideRatio  + " Cheight: " + viewHeight + " Cwidth:" + viewWidth, 30F, 680F, paint);

        // Bottom坐标
        val verticalPos_R = (bitmaps[nIndex_R].height+npicPosM).toFloat()
        objectPosY_02 = object_RPosY + verticalPos_R

        val X_R = viewWidth-430f

        val  ngheadleftright_R = SholeftHandleRightX - X_R

        val  verticalleftPos_R = SholeftHandleRightY - verticalPos_R

        val  HheadleftRight_R =  SholeftHandleftX - X_R

        val  HverticalPos_R = SholeftHandleftY - verticalPos_R

        // Eleven correct answers end the level. bTimeResult makes the level bump and timer reset
        // happen once, not on every following frame.
        if ( nRightResult >10){
            if ( !bTimeResult){

                GlobalObject.szCountDownTimer = -8

                GlobalObject.nTime_value=   0

                GlobalObject.nGamelevel_Index+=1

                bTimeResult = true
            }

            var X = canvas.width / 2 - ObjectbitmapsListjiafa[6].width / 2

            if(navbarHeight <= 1794)
            {
                X = canvas.width / 2 - ObjectbitmapsListjiafa[14].width / 2
            }

            // 得分对比

            if (ngheadleftright >= -130 && ngheadleftright <= 130
                && verticalleftPos >= -130 && verticalleftPos <= 130 ||
                HheadleftRight >= -130 && HheadleftRight <= 130 &&
                HverticalPos >= -130 && HverticalPos <= 130
            )
            {
                nTotalNum = nTotalNum + 1

                // nTotalNum counts frames with a hand on a target, not distinct touches. Six such
                // frames start the 16-frame effect.
                if (nTotalNum>=6){

                    bPlayGmae_SplatebReuslt = true
                }
            }else if(
                ngheadleftright_R >= -130 && ngheadleftright_R <= 130
                && verticalleftPos_R >= -130 && verticalleftPos_R <= 130 ||
                HheadleftRight_R >= -130 && HheadleftRight_R <= 130 &&
                HverticalPos_R >= -130 && HverticalPos_R <= 130
            )
            {
                nTotalNum = nTotalNum + 1

                if (nTotalNum>=6){

                    bPlayGmae_SplatebReuslt = true
                }
            }else{
                if(!bPlayGmae_SplatebReuslt)//炸弹出现
                {
                    if(navbarHeight <= 1794)
                    {
                        val srcRect = Rect(0, 0, ObjectbitmapsListjiafa[14].width, ObjectbitmapsListjiafa[14].height)
                        val destRect = Rect(X, 0, ObjectbitmapsListjiafa[14].width + X, ObjectbitmapsListjiafa[14].height)
                        canvas.drawBitmap(ObjectbitmapsListjiafa[14], srcRect, destRect, null)

                    }else if(navbarHeight == 1952)
                    {
                        val srcRect = Rect(0, 0, ObjectbitmapsListjiafa[14].width, ObjectbitmapsListjiafa[14].height)
                        val destRect = Rect(X, 0, ObjectbitmapsListjiafa[14].width + X, ObjectbitmapsListjiafa[14].height)
                        canvas.drawBitmap(ObjectbitmapsListjiafa[14], srcRect, destRect, null)

                    }else{
                        val srcRect = Rect(0, 0, ObjectbitmapsListjiafa[6].width, ObjectbitmapsListjiafa[6].height)
                        val destRect = Rect(X, 0, ObjectbitmapsListjiafa[6].width + X, ObjectbitmapsListjiafa[6].height)
                        canvas.drawBitmap(ObjectbitmapsListjiafa[6], srcRect, destRect, null)
                    }
                }
            }

            if( bPlayGmae_SplatebReuslt) //左边
            {
                var X = 150
                // 爆炸效果

                bPlayGameTimeDelay  =  bPlayGameTimeDelay - 1
                bScore_Height_Oranage  = bScore_Height_Oranage + 100//AR 标题爆炸
                object_LPosY  =object_LPosY+  Random_Speed_ObjectL

                if( bPlayGameTimeDelay>0)
                {
                    // 爆炸中
                    canvas.drawBitmap(ObjectbitmapsListjiafa[7],X.toFloat(),objectPosY_01,null)
                    canvas.drawBitmap(ObjectbitmapsListjiafa[8],(X + 350).toFloat(),objectPosY_01,null)

                }else{

                    bPlayGmae_SplatebReuslt = false

                    nTotalNum =0

                    bPlayGameTimeDelay = 16

                    Random_Speed_ObjectL   = 30

                    nRightResult = 0

                    bTimeResult= false
                    // The level-up path reports 1 here; the timeout path below reports 2.
                    GlobalObject.triggerGlobalEvent(1)
                }
            }
        }


        // Reached when the countdown has gone negative with fewer than eleven correct answers.
        if(  nRightResult <11 && GlobalObject.szCountDownTimer<0)
        {
            if ( !bTimeResult){

                GlobalObject.nTime_value=   0

                bTimeResult = true
            }

            var X = canvas.width/2 - ObjectbitmapsListjiafa[9].width/2

            if(navbarHeight <= 1794)
            {
                X = canvas.width/2 - ObjectbitmapsListjiafa[15].width/2
            }

            // 得分对比

            if (ngheadleftright >= -130 && ngheadleftright <= 130
                && verticalleftPos >= -130 && verticalleftPos <= 130 ||
                HheadleftRight >= -130 && HheadleftRight <= 130 &&
                HverticalPos >= -130 && HverticalPos <= 130
            ) {
                nTotalNum = nTotalNum + 1

                if (nTotalNum>=6){

                    bPlayGmae_SplatebReuslt = true
                }
            }else if(
                ngheadleftright_R >= -130 && ngheadleftright_R <= 130
                        && verticalleftPos_R >= -130 && verticalleftPos_R <= 130 ||
                HheadleftRight_R >= -130 && HheadleftRight_R <= 130 &&
                HverticalPos_R >= -130 && HverticalPos_R <= 130
            ) {
                nTotalNum = nTotalNum + 1

                if (nTotalNum>=6){

                    bPlayGmae_SplatebReuslt = true
                }
            }else{
                if(!bPlayGmae_SplatebReuslt)//炸弹出现
                {
                    if(navbarHeight <= 1794)
                    {
                        canvas.drawBitmap(ObjectbitmapsListjiafa[15], X.toFloat(), 0f, null)

                    }else
                    {
                        canvas.drawBitmap(ObjectbitmapsListjiafa[9], X.toFloat(), 0f, null)

                    }
                }
            }

            if( bPlayGmae_SplatebReuslt) //左边
            {
                var X = 150
                // 爆炸效果

                bPlayGameTimeDelay  =  bPlayGameTimeDelay - 1
                bScore_Height_Oranage  = bScore_Height_Oranage + 100//AR 标题爆炸
                object_LPosY  =object_LPosY+ Random_Speed_ObjectL

                if( bPlayGameTimeDelay>0)
                {
                    // 爆炸中
                    canvas.drawBitmap(ObjectbitmapsListjiafa[10],X.toFloat(),objectPosY_01,null)
                    canvas.drawBitmap(ObjectbitmapsListjiafa[11],(X + 350).toFloat(),objectPosY_01,null)

                }else{

                    bPlayGmae_SplatebReuslt = false

                    nTotalNum =0

                    bPlayGameTimeDelay = 16

                    Random_Speed_ObjectL   = 30

                    nRightResult = 0

                    bTimeResult = false

                    GlobalObject.triggerGlobalEvent(2)
                }
            }
        }

        // 手部图标
        val HandL = bitmaps[0]

        if (RHEY * 1.66f >= 700f) {
            if (HandL != null) {
                canvas.drawBitmap(HandL, SholeftHandleftX + 177f, Head_distanceRight, null)
            }
        } else if (HandL != null) {
            canvas.drawBitmap(HandL, SholeftHandleftX + 177f, Head_distanceRight, null)
        }

        canvas.drawBitmap(HandL, SholeftHandleRightX, SholeftHandleRightY, null)

        // 倒计时结束，显示结果
        if (GlobalObject.szCountDownTimer < 0) {
            val X = canvas.width / 2 - ObjectbitmapsListjiafa[5].width / 2

            var resultTextY = canvas.height - 1050f + ObjectbitmapsListjiafa[5].height - 100

            var resultPicY = canvas.height - 1050f

            val resultPicX = X.toFloat()

            var resultTextX = 150 + resultPicX

            if (navbarHeight <= 1794) {
                resultPicY += 200
                resultTextY += 230
                resultTextX -= 40
            }

            canvas.drawBitmap(ObjectbitmapsListjiafa[5], resultPicX, resultPicY, null)

            canvas.drawText("答对：" + nRightResult + " 答错: " + nErrorResult, resultTextX, resultTextY, nScoreDisplay)

            canvas.drawText("0", scorePosDisplayX.toFloat(), scoreTxetY, paint_Title)

            canvas.drawText(stgamelevel.toString(), levelPosDisplayX.toFloat(), surfaceView.height - 100f, paint_Title)

            // Clearing bResult makes the first frame after the countdown turns non-negative reset
            // the counters and deal a new question.
            bResult = false

            // This early return must unlock the canvas itself, since the normal unlock at the end
            // is skipped. Every locked canvas is posted exactly once.
            surfaceView.holder.unlockCanvasAndPost(canvas)
            return
        }

        canvas.drawText(szCountDown, scorePosDisplayX.toFloat(), scoreTxetY, paint_Title)

        canvas.drawText(stgamelevel.toString(), levelPosDisplayX.toFloat(), surfaceView.height - 100f, paint_Title)

        // 初始化本局题目
        if (!bResult) {
            nPosM_01 = 300

            nPosM_02 = 300

            nRightResult = 0

            nErrorResult = 0

            // Random.nextInt(1, 23) yields 1..22, which is also the range used when a new question
            // is dealt after a hit.
            nRandomIndex_Temp = Random.nextInt(1, 23)

            object_LPosY = 0

            object_RPosY = 0

            bResult = true

            nIndex_L = Random.nextInt(1, 23)

            nIndex_R = Random.nextInt(1, 23)

            InitRandomNuber()

            nIndexResult = nOneNum + nTwoNum

            nRandomTotalValue = nIndexResult
        }

        if (!oranagebResult) {
            oranagebResult = true
            Random_Speed_ObjectL = 30
        }

        paint.color = Color.RED
        paint.textSize = 45F

        // Banner 在 -320 与 100 之间上下移动
        if (npicPosM > 100) {
            npicPosM = npicPosM - 10
        } else if (npResult) {
            npicPosM = npicPosM - 10
        } else {
            npicPosM = npicPosM + 10
        }

        if (npicPosM > 100) {
            npResult = true
        }
        if (npicPosM < -320) {
            npResult = false
        }

        val centerHeight = surfaceView.height / 2

        val centerY = surfaceView.height / 2

        val nHalfWidth = viewWidth / 2

        // Mirrors the left target's 80 px margin. With viewWidth 1440 and a 200 px image, this
        // gives 720 + (720 - 200 - 80) = 1160, so the image ends 80 px from the right edge.
        val NexttX_R = nHalfWidth + (nHalfWidth - bitmaps[nIndex_R].width - 80)

        // 球左右
        if (ngheadleftright >= -130 && ngheadleftright <= 130
            && verticalleftPos >= -130 && verticalleftPos <= 130 ||
            HheadleftRight >= -130 && HheadleftRight <= 130 &&
            HverticalPos >= -130 && HverticalPos <= 130
        )
        {
            // This flag latches. While it is set, the question and targets are not redrawn or
            // reshuffled, and the hit is judged once in the block below.
            ObjectL_SplatebReuslt =   true

            nObject_Index = nIndex_L

        }else if(ngheadleftright_R >= -130  && ngheadleftright_R <= 130
            && verticalleftPos_R >= -130 && verticalleftPos_R <= 130   ||
            HheadleftRight_R >= -130 && HheadleftRight_R <= 130 &&
            HverticalPos_R >= -130 && HverticalPos_R <= 130
        )
        {

            ObjectL_SplatebReuslt =   true

            nObject_Index = nIndex_R

        }else if(!ObjectL_SplatebReuslt)
        {
            // nRandomIndex_Temp is 1..22, so values 1..12 (12 of 22) put the correct sum on the
            // left target and the rest put it on the right. The other target always shows the sum
            // plus one.
            if(nRandomIndex_Temp<=12){
                nIndex_L = nRandomTotalValue
                nIndex_R = nRandomTotalValue+1
                ObjectShowIndex = nRandomTotalValue
            }else
            {
                nIndex_L = nRandomTotalValue+1
                nIndex_R = nRandomTotalValue
                ObjectShowIndex = nRandomTotalValue
            }

            // width / (width / 10) is always 10 for any nonzero width. The offsets build on each
            // other: at width 1080 they come to 10, 220.1, 370.1 and 590.5.
            var ngLeffOne = surfaceView.width / (surfaceView.width / 10f)
            var topBottomLeftOffset = surfaceView.width / 5.14f + ngLeffOne
            var topTop = surfaceView.width / 7.2f + topBottomLeftOffset
            var bottomHorizontalMargin = surfaceView.width / 4.9f + topTop
            var ntopRight = ObjectbitmapsListjiafa[4].width + bottomHorizontalMargin - 25

            val ntopBottom = centerY + 10

            // Center top 方块大小
            var ngtopOneHigh = ObjectbitmapsListjiafa[3].width
            var ntbottom_BottomWrong = ObjectbitmapsListjiafa[3].height
            var ntbottom_BottomTop = ObjectbitmapsListjiafa[4].width
            var ntbottom_Right = ObjectbitmapsListjiafa[4].height

            if(navbarHeight <= 1794)
            {
                ngtopOneHigh = ObjectbitmapsListjiafa[12].width
                ntbottom_BottomWrong = ObjectbitmapsListjiafa[12].height
                ntbottom_BottomTop = ObjectbitmapsListjiafa[13].width
                ntbottom_Right = ObjectbitmapsListjiafa[13].height

                ngLeffOne += 10
                topBottomLeftOffset += 40
                topTop += 90
                bottomHorizontalMargin += 100
                ntopRight += 180
            }

            // From 1200 px wide, fixed fractions of the width replace the summed offsets,
            // including the small-screen additions above. ngLeffOne keeps its value.
            if( surfaceView.width>=1200){
                topBottomLeftOffset  = surfaceView.width/4.8f
                topTop  = surfaceView.width/2.72f
                bottomHorizontalMargin =  surfaceView.width/1.69f
                ntopRight   =  surfaceView.width/1.27f

                ngtopOneHigh = ObjectbitmapsListjiafa[32].width
                ntbottom_BottomWrong = ObjectbitmapsListjiafa[32].height
                ntbottom_BottomTop = ObjectbitmapsListjiafa[33].width
                ntbottom_Right     = ObjectbitmapsListjiafa[33].height
            }

            // 左起第一排
            val srcRect = Rect(0, 0, bitmaps[nOneNum].width, bitmaps[nOneNum].height)
            val dstRect = Rect(ngLeffOne.toInt(), centerY, 220, (centerY + 260))

            // 左起第一排
            val srcRect_Two = Rect(0, 0, bitmaps[nTwoNum].width, bitmaps[nTwoNum].height)
            val dstRect_Two = Rect(topTop.toInt(), centerY, (topTop + 220).toInt(), (centerY + 260))

            //加号
            val srcRect_Three = Rect(0, 0, ObjectbitmapsListjiafa[2].width, ObjectbitmapsListjiafa[2].height)
            val dstRect_Three = Rect((topBottomLeftOffset+5).toInt(), (centerY+65), (topBottomLeftOffset + 150).toInt(), (centerY + 190))

            canvas.drawBitmap(bitmaps[nOneNum], srcRect, dstRect, null)
            canvas.drawBitmap(ObjectbitmapsListjiafa[2],srcRect_Three,dstRect_Three, null)
            canvas.drawBitmap(bitmaps[nTwoNum], srcRect_Two, dstRect_Two, null)

            // 右边一排
            val srcRect_Left = Rect(0, 0, ngtopOneHigh, ntbottom_BottomWrong)
            val dstRect_Left = Rect( (bottomHorizontalMargin+5).toInt(), ntopBottom, (bottomHorizontalMargin + ngtopOneHigh).toInt(), ntbottom_BottomWrong + centerY)

            val srcRect_Right = Rect(0, 0, ntbottom_BottomTop, ntbottom_Right)
            val dstRect_Right = Rect(ntopRight.toInt(), ntopBottom, (ntopRight + ntbottom_BottomTop).toInt(), centerY + ntbottom_Right)

            if(navbarHeight <= 1794)
            {
                canvas.drawBitmap(ObjectbitmapsListjiafa[12],srcRect_Left,dstRect_Left, null)
                canvas.drawBitmap(ObjectbitmapsListjiafa[13],srcRect_Right,dstRect_Right, null)
            }else if(surfaceView.width>=1200){
                canvas.drawBitmap(ObjectbitmapsListjiafa[32],srcRect_Left,dstRect_Left, null)
                canvas.drawBitmap(ObjectbitmapsListjiafa[33],srcRect_Right,dstRect_Right, null)
            }
            else{
                canvas.drawBitmap(ObjectbitmapsListjiafa[3],srcRect_Left,dstRect_Left, null)
                canvas.drawBitmap(ObjectbitmapsListjiafa[4],srcRect_Right,dstRect_Right, null)

            }

            // Images 0 and 1 sit 80 px above the two targets and move with the banner.
            canvas.drawBitmap(ObjectbitmapsListjiafa[0], 48f, (npicPosM - SholeftHandleftX_L), null)

            canvas.drawBitmap(ObjectbitmapsListjiafa[1], NexttX_R.toFloat() - 32, (npicPosM - SholeftHandleftX_L), null)

            canvas.drawBitmap(bitmaps[nIndex_L], 80f, npicPosM.toFloat(), null)

            canvas.drawBitmap(bitmaps[nIndex_R], NexttX_R.toFloat(), npicPosM.toFloat(), null)

        }

        //游戏巡回逻辑
        if(ObjectL_SplatebReuslt){

            ObjectLTimeDelay  =  ObjectLTimeDelay - 1

            bScore_Height_Oranage      = bScore_Height_Oranage + 100//AR 标题爆炸

            var X = 150

            object_LPosY  =object_LPosY+ Random_Speed_ObjectL

            // The countdown starts at 16 and is decremented before the test, so the effect draws
            // for 15 frames. The 16th frame resets the state and deals a new question.
            if( ObjectLTimeDelay>0)
            {
                // 计数中

                canvas.drawBitmap(bitmaps[nObject_Index*2+99],X.toFloat(),objectPosY_01,null)

                // Answer images are stored in pairs starting at index 99. A sum of 100 gives
                // nObject_Index 101 and reads indexes 301 and 302, so bitmaps must hold at least
                // 303 entries.
                canvas.drawBitmap(bitmaps[nObject_Index*2+100],(X + 350).toFloat(),objectPosY_01,null)

                // 处理音频播放
                if(!bPlayMusic_L)
                {
                    playSoundLeft(context)
                    bPlayMusic_L = true

                }

                // 积分处理

                if(nObject_Index == ObjectShowIndex){

                    // bPlayMusic_Info makes each hit change the score exactly once, by +10 or -10,
                    // even though this branch runs for 15 frames.
                    if(!bPlayMusic_Info){

                        playSoundRight()

                        bPlayMusic_Info = true

                        GlobalObject.nScoreNum  = GlobalObject.nScoreNum + 10     //分数+10
                        nRightResult +=1
                    }

                }else {

                    if(!bPlayMusic_Info){

                        playSoundError()

                        bPlayMusic_Info = true

                        GlobalObject.nScoreNum  = GlobalObject.nScoreNum - 10     //分数-10
                        nErrorResult +=1
                    }
                }

            }else{

                bPlayMusic_Info = false

                bPlayMusic_L = false

                bOranage_Score = false

                bScore_Height_Oranage = 100// 特效清除

                object_LPosY = 0 // 坐标清除

                ObjectL_SplatebReuslt = false//动画清除

                ObjectLTimeDelay = 16//清除计时器

                Random_Speed_ObjectL   = 30

                //生产炸弹
                nIndex_L    =  Random.nextInt(1, 23)
                nIndex_R    =  Random.nextInt(1, 23)
                nRandomIndex_Temp      =  Random.nextInt(1, 23)

                InitRandomNuber()

                nIndexResult = nOneNum + nTwoNum

                nRandomTotalValue = nIndexResult

            }
        }

        if( nPosM_01 <=-1500){

            nPosM_01  =300;
        }
        if( nPosM_02 <=-1500){

            nPosM_02  =300;
        }
        // Positions past 1700 px are wrapped back to the start; the limit is fixed and does not
        // depend on the screen height.
        if( object_LPosY >=1700){

            object_LPosY      =0;
            oranagebResult    = false
            Random_Speed_ObjectL   = 30

        }
        if( object_RPosY  >=1700)
        {
            object_RPosY      =0;
            Random_Speed_ObjectR   = 30
        }

        nPosM_01   = nPosM_01 -20
        nPosM_02   = nPosM_02 -30

        canvas.drawCircle(60F, 20F, 10F, paint) // 小球

        paint.isAntiAlias   = true    // 抗锯齿

        // 设置画笔颜色
        paint.color = Color.GREEN

        canvas.drawLine(60F, 40F, 100F, 40F, paint)

        canvas.drawLine(110F, 40F, 190F, 80F, paint)

        surfaceView.holder.unlockCanvasAndPost(canvas)
    }
}


/**
 * Builds an NV21 buffer from plane 0 followed by plane 2. This relies on plane 2 holding the
 * interleaved V and U bytes with no row padding. The frame then goes through a JPEG round trip to
 * become a Bitmap.
 */
fun ImageProxy.toRotatedBitmap(): Bitmap {
    // YUV 格式 --> JPEG
    val yBuffer = planes[0].buffer // Y
    val vBuffer = planes[2].buffer // VU

    val ySize = yBuffer.remaining()
    val vSize = vBuffer.remaining()

    val nv21 = ByteArray(ySize + vSize)

    yBuffer.get(nv21, 0, ySize)
    vBuffer.get(nv21, ySize, vSize)

    val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
    val out = ByteArrayOutputStream()
    // Quality 50 of 100 keeps the byte array small. Each call allocates a new array, stream and
    // Bitmap.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)

    val imageBytes = out.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

    // 设置图片旋转的各种参数
    var matrix = Matrix()
    // postScale runs before postRotate, so each point is mirrored first and then turned 90
    // degrees: (x, y) becomes (-x, y) and then (-y, -x). createBitmap shifts the result back to
    // non-negative coordinates, so a 640x480 frame comes out 480x640.
    matrix?.postScale(-1F, 1F)
    matrix?.postRotate(90F)

    return Bitmap.createBitmap(bitmap, 0, 0, this.width, this.height, matrix,false)
}

fun playGameNextLevel() {
}
