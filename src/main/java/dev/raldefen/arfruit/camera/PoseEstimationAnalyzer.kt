/*
 * Runs a fruit-slicing game on camera frames. Each CameraX frame becomes a mirrored, rotated
 * bitmap, and the pose detector reads the hand keypoints from it. The frame is then drawn to a
 * SurfaceView with fruit sprites, hand icons, the score and a countdown on top. analyze decodes
 * the resources, processImage runs detection, and visualize both draws and advances the game in
 * one pass. Game state lives in file-level private variables outside the analyzer, so it lasts
 * across frames and is shared by any analyzer instance in the process. Score and countdown are
 * read from and written to GlobalObject, and sounds play through its media players.
 */
package dev.raldefen.arfruit.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.SurfaceView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import dev.raldefen.arfruit.R
import dev.raldefen.arfruit.ml.PoseDetector
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import dev.raldefen.arfruit.data.GlobalObject
import dev.raldefen.arfruit.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.random.Random

/**
 * CameraX calls analyze for each frame; the context supplies resources for bitmap decoding and the
 * SurfaceView is the only drawing target.
 */
class PoseEstimationAnalyzer(
        private val poseDetector: PoseDetector,
        @SuppressLint("StaticFieldLeak") private val surfaceView: SurfaceView,
        @SuppressLint("StaticFieldLeak") private val context: Context,
        @SuppressLint("StaticFieldLeak") private val activityP: Activity
) : ImageAnalysis.Analyzer {

    var img: Texture? = null
    private lateinit var font: BitmapFont
    var batch: SpriteBatch? = null
    /**
     * Set on the first analyze call so the sprite list is built once per analyzer; the list itself
     * is file-level, so a second analyzer instance rebuilds and replaces it.
     */
    var bFirstEX : Boolean = false;
    /**
     * Decoding, detection, drawing and the game step all run synchronously inside this call, and
     * image.close comes last; CameraX does not hand this analyzer another frame until the current
     * one is closed.
     */
    override fun analyze(image: ImageProxy) {

        // This upright, mirrored bitmap is both the pose detector's input and the background drawn
        // on the canvas.
        val rotatedBitmap = image.toRotatedBitmap()
        // icon bitmap
var leftsword = BitmapFactory.decodeResource(context.resources, R.drawable.left)
var rightsword = BitmapFactory.decodeResource(context.resources, R.drawable.right)
var bitmapCamera = BitmapFactory.decodeResource(context.resources, R.drawable.orange01)
        // The icons, orange01 and these two bitmaps are decoded again on every call; bPic01 and
        // bPic02 are file-level lateinit, so this assignment is what initialises them before
        // visualize reads them.
        bPic01 =BitmapFactory.decodeResource(context.resources, R.drawable.a1000)
        bPic02 =BitmapFactory.decodeResource(context.resources, R.drawable.a1001)
        var bPic03 = BitmapFactory.decodeResource(context.resources, R.drawable.banana)
         var bPic04 = BitmapFactory.decodeResource(context.resources, R.drawable.grape)
         var bPic05  = BitmapFactory.decodeResource(context.resources, R.drawable.cantaloupe)

        // the fruit bitmaps are loaded only on the first analyzed frame
        if(bFirstEX == false)
        {
            bFirstEX = true
            bPic03 =   BitmapFactory.decodeResource(context.resources, R.drawable.banana)
            bPic04=  BitmapFactory.decodeResource(context.resources, R.drawable.grape)
            bPic05=  BitmapFactory.decodeResource(context.resources, R.drawable.cantaloupe)
            var bPic06 =   BitmapFactory.decodeResource(context.resources, R.drawable.carambole)
            var bPic07=  BitmapFactory.decodeResource(context.resources, R.drawable.kiwifruit)
            var bPic08=  BitmapFactory.decodeResource(context.resources, R.drawable.mango)
            var bPic09 =   BitmapFactory.decodeResource(context.resources, R.drawable.pitaya)
            var bPic10 =   BitmapFactory.decodeResource(context.resources, R.drawable.orange)
            var bPic11 =   BitmapFactory.decodeResource(context.resources, R.drawable.tomato)
            var bPic12=  BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo)
            var bPic13=  BitmapFactory.decodeResource(context.resources, R.drawable.grape_a)
            var bPic14=  BitmapFactory.decodeResource(context.resources, R.drawable.grape_b)
            var bPic15=  BitmapFactory.decodeResource(context.resources, R.drawable.cantaloupe_a)
            var bPic16=  BitmapFactory.decodeResource(context.resources, R.drawable.cantaloupe_b)
            var bPic17=  BitmapFactory.decodeResource(context.resources, R.drawable.kiwifruit_a)
            var bPic18=  BitmapFactory.decodeResource(context.resources, R.drawable.kiwifruit_b)
            var bPic19=  BitmapFactory.decodeResource(context.resources, R.drawable.fruita5)
            var bPic20=  BitmapFactory.decodeResource(context.resources, R.drawable.fruita10)
            var bPic21=  BitmapFactory.decodeResource(context.resources, R.drawable.fruita20)
            var bPic22=  BitmapFactory.decodeResource(context.resources, R.drawable.fruitb10)
            var bPic23=  BitmapFactory.decodeResource(context.resources, R.drawable.fruitc10)

            // The order here fixes the indices visualize reads: 0 banana, 1 grape, 2 cantaloupe, 3
            // carambole, 4 kiwifruit, 5 mango, 6 pitaya, 7 orange, 8 tomato, 10 to 15 the grape,
            // cantaloupe and kiwifruit halves, and 16 to 20 the fruita5, fruita10, fruita20,
            // fruitb10 and fruitc10 sprites. The list holds 21 entries, so visualize's reads up to
            // index 20 are in range. Reordering or removing an entry changes what every sprite
            // draws.
            bitmapsList = (
                listOf(
                    bPic03,
                    bPic04,
                    bPic05,
                    bPic06,
                    bPic07,
                    bPic08,
                    bPic09,
                    bPic10,
                    bPic11,
                    bPic12,
                    bPic13,
                    bPic14,
                    bPic15,
                    bPic16,
                    bPic17,
                    bPic18,
                    bPic19,
                    bPic20,
                    bPic21,
                    bPic22,
                    bPic23)
            )
        }

        processImage(context,bitmapsList, bitmapCamera, leftsword, rightsword, rotatedBitmap, poseDetector, surfaceView  )
        image.close()
    }


}

    /**
     * Spawn flags: false means the next frame picks a new random column and speed for that fruit;
     * each is cleared again only when the fruit's counter reaches -1700.
     */
    private var oranagebResult = false
    private var grapebResult = false
    private var cantaloupebResult = false
    private var kiwifruitbResult = false
    private var oranagePosX = 0
    private var grapePosX = 0
    private var cantaloupePosX = 0
    private var kiwifruitPosX = 0
    /**
     * Per-fruit fall counters: the fruit is drawn at y = 188 minus this value, and the value drops
     * by the fruit's speed each frame, so the sprite moves down the canvas.
     */
    private var oranagePosY = 0
    private var grapePosY = 0
    private var cantaloupePosY = 0
    private var kiwifruitPosY = 0
    /**
     * True from the frame a hand reaches the fruit until its delay runs out; while true, the whole
     * fruit is not drawn and its halves and score sprite are.
     */
    private var cantaloupeSplatebReuslt = false
    private var grapeSplatebReuslt = false
    private var kiwifruitSplatebReuslt = false
    private var OranageSplatebReuslt = false
    /**
     * Splash frames: the value is decremented before the test, so starting at 10 the splash
     * sprites show for 9 frames and the 10th frame resets the fruit and awards points.
     */
    private var cantaloupeTimeDelay = 10
    private var grapeTimeDelay = 10
    private var kiwifruitTimeDelay = 10
    private var OranageTimeDelay = 10
    /**
     * Pixels per frame that the fruit's counter drops; the hit test also adds it to the
     * hand-to-fruit y offset.
     */
    private var Random_Speed_cantaloupe = 10
    private var Random_Speed_grape = 10
    private var Random_Speed_kiwifruit = 10
    private var Random_Speed_Oranage = 10
    /**
     * Upward offset of the score sprite: it grows by 100 per splash frame from 100, so the first
     * drawn frame shows it 200 above the fruit and the ninth 1000 above.
     */
    private var bScore_Height_cantaloupe = 100
    private var bScore_Height_Grape = 100
    private var bScore_Height_kiwifruit = 100
    private var bScore_Height_Oranage = 100
    /**
     * Counts completed cantaloupe slices; the kiwifruit is only active once this reaches 3, and a
     * finished kiwifruit slice sets it back to 0.
     */
    private var nTotalNumber = 0
    /**
     * Completed slices per fruit, used to pick the next speed band; the 16th slice resets the
     * count to 0.
     */
    private var ncantaloupe_number = 0
    private var ngrape_number = 0
    private var nOrange_number = 0

    /**
     * X_01 is each fruit's random spawn column and Y_01 its drawn y, recomputed every frame from
     * the fall counters; drawing and hit tests read these.
     */
    private var orangePosX_01 = 0f
    private var orangePosX_02 = 0f
    private var orangePosX_03 = 0f
    private var orangePosX_04 = 0f
    private var grapePosX_01 = 0f
    private var grapePosX_02 = 0f
    private var grapePosX_03 = 0f
    private var grapePosX_04 = 0f
    private var cantaloupePosX_01 = 0f
    private var cantaloupePosX_02 = 0f
    private var cantaloupePosX_03 = 0f
    private var cantaloupePosX_04 = 0f
    private var kiwifruitPosX_01 = 0f
    private var kiwifruitPosX_02 = 0f
    private var kiwifruitPosX_03 = 0f
    private var kiwifruitPosX_04 = 0f

    private var orangePosY_01 = 0f
    private var orangePosY_02 = 0f
    private var orangePosY_03 = 0f
    private var orangePosY_04 = 0f
    private var grapePosY_01 = 0f
    private var grapePosY_02 = 0f
    private var grapePosY_03 = 0f
    private var grapePosY_04 = 0f
    private var cantaloupePosY_01 = 0f
    private var cantaloupePosY_02 = 0f
    private var cantaloupePosY_03 = 0f
    private var cantaloupePosY_04 = 0f
    private var kiwifruitPosY_01 = 0f
    private var kiwifruitPosY_02 = 0f
    private var kiwifruitPosY_03 = 0f
    private var kiwifruitPosY_04 = 0f
    /**
     * Set to 300 on the first drawn frame, decreased by fixed steps of 20 to 80 per frame, and
     * reset to 300 once at or below -1500.
     */
    private var nPosM_01:Int =0
    private var nPosM_02:Int =0
    private var nPosM_03:Int =0
    private var nPosM_04:Int =0
    private var nPosM_05:Int =0
    private var nPosM_06:Int =0
    private var nPosM_07:Int =0
    private var nPosM_08:Int =0
    /**
     * npicPosM is the y of the two side sprites; npResult holds its direction between frames, as
     * traced in visualize.
     */
    private var npicPosM:Int =0
    private var npResult:Boolean= false
    /**
     * The grape, cantaloupe and orange flags are set when a slice count lands on 14 or 15; the
     * next splash of that fruit then shows list index 18 instead of its regular score sprite, and
     * the flag is cleared when that splash ends.
     */
    private var bGrape_Score:Boolean= false
    private var bcantaloupe_Score:Boolean= false
    private var bkiwifruit_Score:Boolean= false
    private var bOranage_Score:Boolean= false
    /**
     * Guards the one-time setup of the nPosM counters and the orange start height on the first
     * frame that reaches the game logic.
     */
    private var bResult:Boolean= false
    /**
     * Latches so each splash starts its sound only once; orange and grape share the left latch and
     * cantaloupe and kiwifruit the right one, so a splash ending on one fruit re-arms the sound
     * for the other.
     */
    private var bPlayMusic_L:Boolean= false
    private var bPlayMusic_R:Boolean= false

    private var bPerson_True:Boolean= false
     internal lateinit var bPic01:Bitmap
     internal lateinit var bPic02:Bitmap
     /**
      * Built once per analyzer on its first frame; processImage passes it through as bitmaps.
      */
     lateinit var bitmapsList:List<Bitmap>
    // 大于这个分数，认为是有人，否则默认不现实图片

    private const val MIN_CONFIDENCE = .3f
    /**
     * Draws one frame and advances the game: it fits the frame to the canvas, draws score and
     * countdown, and stops there once the countdown is negative. Otherwise it spawns, hit-tests,
     * animates and moves each fruit, then posts the canvas. Given processImage's argument order,
     * bitmap is the camera frame and bitmapCuo is the orange01 resource. person.keyPoints needs at
     * least 11 entries, because indices 5, 7, 9 and 10 are read whatever the score.
     */
    private fun visualize(context: Context, person: Person, bitmaps: List<Bitmap>, bitmap: Bitmap,bitmapHua: Bitmap,bitmapDui: Bitmap,bitmapCuo: Bitmap,surfaceView: SurfaceView) {
        // Above 0.3 the skeleton is drawn onto the frame by VisualizationUtils; at or below it the
        // plain frame is shown, but the hand-driven game below still uses the low-confidence
        // keypoints.
        val outputBitmap =
            if (person.score > MIN_CONFIDENCE) {
                bPerson_True=true
                VisualizationUtils.drawBodyKeypoints(bitmap, person)
            } else {
                bPerson_True=false
                bitmap
            }
        val holder = surfaceView.holder
        // lockCanvas returns null when the surface is unavailable; the whole draw and game step is
        // then skipped, so the game pauses instead of advancing.
        val canvas = holder.lockCanvas()
        var paint = Paint()
        var paint_Num = Paint()
        if (canvas != null) {
            val screenWidth: Int
            val screenHeight: Int
            var left: Int
            var top: Int
            var right: Int
            // In portrait the frame's scaled height follows its aspect ratio at full canvas width:
            // a 1080x2160 canvas and a 480x640 frame give ratio 1.333, screenHeight 1440 and top
            // 360. In landscape it is scaled to full height and centred horizontally.
            if (canvas.height > canvas.width) {
                val ratio = outputBitmap.height.toFloat() / outputBitmap.width
                screenWidth = canvas.width
                screenHeight = (canvas.width * ratio).toInt()
                left = 0
                top = (canvas.height - screenHeight) / 2
            } else {
                val ratio = outputBitmap.width.toFloat() / outputBitmap.height
                screenHeight = canvas.height
                screenWidth = (canvas.height * ratio).toInt()
                left = (canvas.width - screenWidth) / 2
                top = 0
            }
            right = left + screenWidth
            person.keyPoints[9].coordinate.x.toString()
            person.keyPoints[9].coordinate.y.toString()

            val drawY1 =  person.keyPoints[9].coordinate.y * GlobalObject.heightRatio
            val drawY2 =  person.keyPoints[10].coordinate.y * GlobalObject.heightRatio


            val XX = person.keyPoints[9].coordinate.x.toInt()+person.keyPoints[10].coordinate.x.toInt()

            var hx0: Int
            if(person.keyPoints[9].coordinate.x>=0){
                hx0 = (screenWidth/2).toInt() + person.keyPoints[9].coordinate.x.toInt()
            }else{
                hx0 = (screenWidth/2).toInt() + person.keyPoints[9].coordinate.x.toInt()
            }

            // Horizontally the frame fills left to right, while vertically it spans the whole
            // canvas height, so in portrait it is stretched rather than letterboxed; screenHeight
            // only positions the countdown.
            canvas.drawBitmap(
                outputBitmap,
                Rect(0, 0, outputBitmap.width, outputBitmap.height),
                Rect(left, 0, right, canvas.height),
                null
            )

            var sTimeCount = GlobalObject.szCountDownTimer.toString()
            paint_Num.color=Color.WHITE
            var y=0.0f
            y= surfaceView.height.toFloat()
            y= surfaceView.height.toFloat()
            var nTimePostionX=0
            var nTimePostionY=0
            // Two layouts split at a surface height of 1794 px, with 55 px or 85 px text. The
            // countdown's x moves further left as its digit count grows, and a value of exactly 99
            // takes the three-digit offset. Example: a small surface 1080 wide with 120 left puts
            // it at 540 - 33 = 507. The score sits at x 21 near the bottom edge.
            if(surfaceView.height<=1794){

                val y1=surfaceView.height - 39
                nTimePostionY=screenHeight/10-68
                paint_Num.setTextSize(55f);
                if(GlobalObject.szCountDownTimer<10)
                {//计时器位置
                    nTimePostionX = surfaceView.width/2-7
                }
                else if(GlobalObject.szCountDownTimer<99)
                {
                    nTimePostionX = surfaceView.width/2-28
                }
                else
                {
                    nTimePostionX = surfaceView.width/2-33
                }
                canvas.drawText(GlobalObject.nScoreNum.toString(),21f,y1.toFloat(),paint_Num);

            }else{
                val y1=surfaceView.height - 82
                nTimePostionY=screenHeight/10-10
                paint_Num.setTextSize(85f);
                if(GlobalObject.szCountDownTimer<10)
                {//计时器位置
                    nTimePostionX = surfaceView.width/2-27
                }
                else if(GlobalObject.szCountDownTimer<99)
                {
                    nTimePostionX = surfaceView.width/2-48
                }
                else
                {
                    nTimePostionX = surfaceView.width/2-68
                }
                canvas.drawText(GlobalObject.nScoreNum.toString(),21f,y1.toFloat(),paint_Num);
            }


            // Once the countdown is below zero, "0" is shown and the method returns before any
            // fruit logic, so fruits freeze and no more points are scored; the canvas must be
            // posted here because the early return skips the post at the end.
            if(GlobalObject.szCountDownTimer<0)
            {
                canvas.drawText("0", nTimePostionX.toFloat(),
                    nTimePostionY.toFloat(),paint_Num)

                holder.unlockCanvasAndPost(canvas)
                return;
            }
            else
            {
                canvas.drawText(sTimeCount,nTimePostionX.toFloat(),nTimePostionY.toFloat(),paint_Num);
            }
            // The orange counter starts at 300, so its first drawn y is 188 - 300 = -112, above
            // the canvas top.
            if(bResult==false)
            {

                nPosM_01 =300
                nPosM_02 =300
                nPosM_03 =300
                nPosM_04 =300
                nPosM_05 =300
                nPosM_06 =300
                nPosM_07 =300
                nPosM_08 =300
                oranagePosY=300
                bResult=true
            }
            // nextInt's upper bound is exclusive: the column is 100 to 649 and the speed 30 to 49.
            // The column stays fixed after a slice, and a sliced fruit restarts in the same
            // column; only reaching -1700 rerolls it.
            if (!oranagebResult)  //oranage
            {
                orangePosX_01 = Random.nextInt(100, 650).toFloat()
                oranagebResult=true
                Random_Speed_Oranage= Random.nextInt(30, 50)
            }
            if (!grapebResult)  //grape
            {
                grapePosX_01 = Random.nextInt(100, 650).toFloat()
                grapebResult=true
                Random_Speed_grape= Random.nextInt(30, 50)
            }
            if (!cantaloupebResult)  //cantaloupe
            {
                cantaloupePosX_01 = Random.nextInt(100, 650).toFloat()
                cantaloupebResult=true
                Random_Speed_cantaloupe= Random.nextInt(30, 50)
            }
            if (!kiwifruitbResult)  //kiwifruit
            {
                kiwifruitPosX_01 = Random.nextInt(100, 650).toFloat()
                kiwifruitbResult=true
                Random_Speed_kiwifruit= Random.nextInt(30, 50)
            }


            // Local names follow list indices, not the names analyze used to build the list.
            // bPic07 here is index 7, the orange; bPic04 is index 4, the kiwifruit; bPic09 is
            // index 9, drawn at the hands. Indices 10 to 15 are the halves, and 17 to 20 are the
            // score sprites fruita10, fruita20, fruitb10 and fruitc10.
            var bPic010:Bitmap=bitmaps.get (0)//香蕉
            var bPic011:Bitmap=bitmaps.get (1)//葡萄
            var bPic012:Bitmap=bitmaps.get (2)//蜜瓜
            var bPic03:Bitmap=bitmaps.get (3)//苹果
            var bPic04:Bitmap=bitmaps.get (4)//橙子
            var bPic05:Bitmap=bitmaps.get (5)
            var bPic06:Bitmap=bitmaps.get (6)
            var bPic07:Bitmap=bitmaps.get (7)
            var bPic08:Bitmap=bitmaps.get (8)
            var bPic09:Bitmap=bitmaps.get (9)//双手图
            var bPic10:Bitmap=bitmaps.get (10)//左
            var bPic11:Bitmap=bitmaps.get (11)//右
            var bPic12:Bitmap=bitmaps.get (12)//左
            var bPic13:Bitmap=bitmaps.get (13)//右
            var bPic14:Bitmap=bitmaps.get (14)//左
            var bPic15:Bitmap=bitmaps.get (15)//右
            var bPic16:Bitmap=bitmaps.get (16)//左+右
            var bPic17:Bitmap=bitmaps.get (17)//左炸分
            var bPic18:Bitmap=bitmaps.get (18)//中发财
            var bPic19:Bitmap=bitmaps.get (19)//葡萄炸分
            var bPic20:Bitmap=bitmaps.get (20)//西瓜炸分

            val globalX = GlobalObject.globalVariable

            // Hit tests use these scaled values: x times a fixed 1.2 and y times
            // GlobalObject.heightRatio, so a keypoint x of 400 becomes 480.
            val hx1:Float = person.keyPoints[9].coordinate.x * 1.2f
            val hy1:Float = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio

            val hx2:Float = person.keyPoints[10].coordinate.x * 1.2f
            val hy2:Float = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio

            paint.color=Color.RED
            paint.textSize = 45f;

            if (XX*1.66f >= 700.toFloat()) {
                if(bPic010 != null) {
                    // The icon for keypoint 9 is drawn 177 px to the right of hx1, while the hit
                    // tests use hx1 itself.
                    canvas.drawBitmap(bPic09, hx1+177, drawY1, null)
                }
            }else{
                if(bPic010 != null) {
                    canvas.drawBitmap(bPic09, hx1+177, drawY1, null)
                }
            }

            //左
            canvas.drawBitmap(bPic09, hx2, hy2, null)

            val aax1 = person.keyPoints[7].coordinate.x
            val aax2 = person.keyPoints[5].coordinate.x
            val aax3 = person.keyPoints[9].coordinate.x
            val aax4 = person.keyPoints[7].coordinate.x
            if(npResult==true)
            {
                npResult=true
            }
            else
            {

            }
            // Moves the side sprites in a loop: while npResult is false, y rises by 10 per frame.
            // Past 100 the flag is set and y falls by 10 per frame until it goes below -300, then
            // it climbs again. Starting from 0 it reaches 110, descends to -310 and turns.
            if (npicPosM>100 ){
                npicPosM=npicPosM-10
            }else if(npResult){
                npicPosM=npicPosM-10
            }
            else
            {
                npicPosM=npicPosM+10
            }
            // The left side sprite switches to bPic02 when hand 9's y is at most 302 - npicPosM
            // and keypoint 10's x is at most 302; otherwise bPic01 is shown. The right one is
            // always bPic02, 350 px in from screenWidth.
            if((drawY1-(300 - npicPosM))<=2.0f && ((person.keyPoints[10].coordinate.x - 300)<=2.0f) ){
                canvas.drawBitmap(bPic02, 150f, npicPosM.toFloat(), null)
            }else{

                    canvas.drawBitmap(bPic01, 150f, npicPosM.toFloat(), null)
            }
            canvas.drawBitmap(bPic02, screenWidth - 350f, npicPosM.toFloat(), null)
            if(npicPosM>100)
            {
                npResult=true
            }
            if(npicPosM<-300 )
            {
                npResult=false
            }

            //橙
            grapePosX_03 = (300 - nPosM_02).toFloat()
            grapePosX_04 = person.keyPoints[10].coordinate.x - 300
            // With counter 260 the sprite is at y -72; at -1700 it is at 1888.
            orangePosY_01=(188 -oranagePosY).toFloat()
            grapePosY_01=(188 -grapePosY).toFloat()
            cantaloupePosY_01=(188 -cantaloupePosY).toFloat()
            kiwifruitPosY_01=(188 -kiwifruitPosY).toFloat()


            if(!((drawY1-(300 - nPosM_02))<=5.0f) && (person.keyPoints[10].coordinate.x-300)>0f)
            {
                val hh3 = person.keyPoints[10].coordinate.x-300
                val hh4 = hh3.compareTo(5f)
            }
            val hh2=person.keyPoints[10].coordinate.x

            // 任一只手进入水果周围 130 像素范围即算切中
            if( (hx2-orangePosX_01>=-130f) &&(hx2-orangePosX_01<=130f)&&(hy2-orangePosY_01+Random_Speed_Oranage>=-130f)  &&(hy2-orangePosY_01+Random_Speed_Oranage<=130f)
                || (hx1-orangePosX_01>=-130f) &&(hx1-orangePosX_01<=130f)&&(hy1-orangePosY_01+Random_Speed_Oranage>=-130f)  &&(hy1-orangePosY_01+Random_Speed_Oranage<=130f))
            {
                // && binds tighter than ||, so this is "hand 2 in the box or hand 1 in the box".
                // The box is ±130 around the fruit's top-left corner, with the speed added to the
                // y offset. Example: fruit at (400, 500) with speed 40 and a hand at (450, 380)
                // gives dx 50 and dy 380 - 500 + 40 = -80, so it counts. While the hand stays in
                // range during a splash, this only sets the flag again and does not restart the
                // delay.
                OranageSplatebReuslt=true
            }else{
                if(OranageSplatebReuslt==false)
                { //橙子
                    canvas.drawBitmap(bPic07, orangePosX_01, orangePosY_01, null)
                }

            }
            if(OranageSplatebReuslt==true)
            {
                //橙子爆炸分
                OranageTimeDelay=OranageTimeDelay-1
                // During the splash the fruit's counter keeps falling, so the splash sprites
                // follow the fruit's drawn y.
                bScore_Height_Oranage=bScore_Height_Oranage+100
                if(OranageTimeDelay>0)
                {
                    // orange01 is drawn over the sliced orange for the splash frames.
                    canvas.drawBitmap(bitmapCuo, orangePosX_01, orangePosY_01, null)
                    if(bOranage_Score)
                    {
                        canvas.drawBitmap(bPic18, (orangePosX_01-100).toFloat(), orangePosY_01-bScore_Height_Oranage, null)//得分

                    }
                    else{
                        canvas.drawBitmap(bPic17, (orangePosX_01-100).toFloat(), orangePosY_01-bScore_Height_Oranage, null)//得分
                    }

                    if(bPlayMusic_L==false){
                        playSoundLeft(context)
                        bPlayMusic_L=true
                    }

                }else{

                    // The splash has finished, so the fruit restarts at counter 300 in the same
                    // column and 10 points are awarded. The next speed is then picked from the
                    // band for the new slice count; the 6th orange slice lands in the up-to-7 band
                    // and gets 50 to 79 px per frame.
                    bPlayMusic_L=false
                    bOranage_Score=false
                    bScore_Height_Oranage=100
                    oranagePosY=300
                    OranageSplatebReuslt=false
                    OranageTimeDelay=10
                    nOrange_number=nOrange_number+1
                    GlobalObject.nScoreNum=GlobalObject.nScoreNum+10
                    // Bands are tested in order, so they cover counts 1 to 3, 4 to 5, 6 to 7 and
                    // so on up to 14 to 15. Counts 14 and 15 also add another 10 points and set
                    // the bonus sprite for the next splash, and count 16 drops back to the slowest
                    // band.
                    if(nOrange_number<=3)
                    {
                        Random_Speed_Oranage= Random.nextInt(28, 60)
                    }else if(nOrange_number<=5)
                    {
                        Random_Speed_Oranage= Random.nextInt(40, 70)
                    }else if(nOrange_number<=7)
                    {
                        Random_Speed_Oranage= Random.nextInt(50, 80)
                    }else if(nOrange_number<=9)
                    {
                        Random_Speed_Oranage= Random.nextInt(60, 90)
                    }else if(nOrange_number<=11)
                    {
                        Random_Speed_Oranage= Random.nextInt(70, 100)
                    }else if(nOrange_number<=13)
                    {
                        Random_Speed_Oranage= Random.nextInt(80, 100)
                    }else if(nOrange_number<=15)
                    {
                        bOranage_Score=true
                        Random_Speed_Oranage= Random.nextInt(100, 150)
                        GlobalObject.nScoreNum=GlobalObject.nScoreNum+10//橙 2
                    }else{
                        Random_Speed_Oranage= Random.nextInt(28, 60)
                        nOrange_number=0
                    }
                }
            }

            //葡萄
            if( (hx2-grapePosX_01>=-130f) &&(hx2-grapePosX_01<=130f)&&(hy2-grapePosY_01+Random_Speed_grape>=-130f)  &&(hy2-grapePosY_01+Random_Speed_grape<=130f)
                || (hx1-grapePosX_01>=-130f) &&(hx1-grapePosX_01<=130f)&&(hy1-grapePosY_01+Random_Speed_grape>=-130f)  &&(hy1-grapePosY_01+Random_Speed_grape<=130f))
            {
                grapeSplatebReuslt=true
            }else{
                if(grapeSplatebReuslt==false){
                    canvas.drawBitmap(bPic011, grapePosX_01, grapePosY_01, null)
                }

            }
            if(grapeSplatebReuslt==true)
            {
                grapeTimeDelay=grapeTimeDelay-1
                bScore_Height_Grape=bScore_Height_Grape+100

                if(grapeTimeDelay>0)
                {//葡萄左边
                    // The grape halves, indices 10 and 11, are drawn 100 px either side of the
                    // grape's column.
                    canvas.drawBitmap(bPic10, grapePosX_01-100.toFloat(), grapePosY_01, null)
                    //葡萄右边
                    canvas.drawBitmap(bPic11, grapePosX_01+100.toFloat(), grapePosY_01, null)
                    if(bGrape_Score)
                    {
                        canvas.drawBitmap(bPic18, (grapePosX_01-100).toFloat(), grapePosY_01-bScore_Height_Grape, null)//得分
                    }else{
                        // The regular grape score sprite is index 19, fruitb10.
                        canvas.drawBitmap(bPic19, (grapePosX_01-100).toFloat(), grapePosY_01-bScore_Height_Grape, null)//得分
                    }

                    if(bPlayMusic_L==false){
                        playSoundLeft(context)
                        bPlayMusic_L=true
                    }
                }else{
                    bPlayMusic_L=false
                    bScore_Height_Grape=100
                    bGrape_Score=false
                    // The grape restarts at counter 280 rather than 300, so it reappears at y -92.
                    grapePosY=280
                    grapeSplatebReuslt=false
                    grapeTimeDelay=10
                    ngrape_number=ngrape_number+1
                    GlobalObject.nScoreNum=GlobalObject.nScoreNum+10
                    // Same speed bands and bonus rule as the orange.
                    if(ngrape_number<=3)
                    {
                        Random_Speed_grape= Random.nextInt(28, 60)
                    }else if(ngrape_number<=5)
                    {
                        Random_Speed_grape= Random.nextInt(40, 70)
                    }else if(ngrape_number<=7)
                    {
                        Random_Speed_grape= Random.nextInt(50, 80)
                    }else if(ngrape_number<=9)
                    {
                        Random_Speed_grape= Random.nextInt(60, 90)
                    }else if(ngrape_number<=11)
                    {
                        Random_Speed_grape= Random.nextInt(70, 100)
                    }else if(ngrape_number<=13)
                    {
                        Random_Speed_grape= Random.nextInt(80, 100)
                    }else if(ngrape_number<=15)
                    {
                        Random_Speed_grape= Random.nextInt(100, 150)
                        GlobalObject.nScoreNum=GlobalObject.nScoreNum+10
                        bGrape_Score=true
                    }else{
                        Random_Speed_grape= Random.nextInt(28, 60)
                        ngrape_number=0
                    }
                }
            }

            //西瓜切
            if( (hx2-cantaloupePosX_01>=-130f) &&(hx2-cantaloupePosX_01<=130f)&&(hy2-cantaloupePosY_01+Random_Speed_cantaloupe>=-130f)  &&(hy2-cantaloupePosY_01+Random_Speed_cantaloupe<=130f)
                || (hx1-cantaloupePosX_01>=-130f) &&(hx1-cantaloupePosX_01<=130f)&&(hy1-cantaloupePosY_01+Random_Speed_cantaloupe>=-130f)  &&(hy1-cantaloupePosY_01+Random_Speed_cantaloupe<=130f))
            {
                cantaloupeSplatebReuslt=true
            }else{
                if(cantaloupeSplatebReuslt==false){
                    canvas.drawBitmap(bPic012, cantaloupePosX_01, cantaloupePosY_01, null)
                }

            }
            if(cantaloupeSplatebReuslt==true)
            {
                cantaloupeTimeDelay=cantaloupeTimeDelay-1
                bScore_Height_cantaloupe=bScore_Height_cantaloupe+100
                if(cantaloupeTimeDelay>0)
                {//西瓜左边
                    // The cantaloupe halves, indices 12 and 13, are placed asymmetrically: 180 px
                    // left and 100 px right of the column.
                    canvas.drawBitmap(bPic12, cantaloupePosX_01.toFloat()-180, cantaloupePosY_01.toFloat(), null)//左
                    canvas.drawBitmap(bPic13, cantaloupePosX_01.toFloat()+100, cantaloupePosY_01.toFloat(), null)//右
                    if(bcantaloupe_Score)
                    {
                        canvas.drawBitmap(bPic18, (cantaloupePosX_01-100).toFloat(), cantaloupePosY_01-bScore_Height_cantaloupe, null)//得分
                    }else{
                        canvas.drawBitmap(bPic20, (cantaloupePosX_01-100).toFloat(), cantaloupePosY_01-bScore_Height_cantaloupe, null)//得分
                    }

                    //右
                    if(bPlayMusic_R==false){
                        playSoundRight()
                        bPlayMusic_R=true
                    }
                }else{
                    // Restarts at counter 350, which is drawn at y -162, and adds to nTotalNumber,
                    // which unlocks the kiwifruit.
                    bPlayMusic_R=false
                    bPlayMusic_R=false
                    bcantaloupe_Score=false
                    bScore_Height_cantaloupe=100
                    cantaloupePosY=350
                    cantaloupeSplatebReuslt=false
                    cantaloupeTimeDelay=10
                    nTotalNumber=nTotalNumber+1
                    ncantaloupe_number=ncantaloupe_number+1
                    GlobalObject.nScoreNum=GlobalObject.nScoreNum+10
                    if(ncantaloupe_number<=3)
                    {
                        Random_Speed_cantaloupe= Random.nextInt(28, 60)
                    }else if(ncantaloupe_number<=5)
                    {
                        Random_Speed_cantaloupe= Random.nextInt(40, 70)
                    }else if(ncantaloupe_number<=7)
                    {
                        Random_Speed_cantaloupe= Random.nextInt(50, 80)
                    }else if(ncantaloupe_number<=9)
                    {
                        Random_Speed_cantaloupe= Random.nextInt(60, 90)
                    }else if(ncantaloupe_number<=11)
                    {
                        Random_Speed_cantaloupe= Random.nextInt(70, 100)
                    }else if(ncantaloupe_number<=13)
                    {
                        Random_Speed_cantaloupe= Random.nextInt(80, 100)
                    }else if(ncantaloupe_number<=15)
                    {
                        Random_Speed_cantaloupe= Random.nextInt(100, 150)
                        GlobalObject.nScoreNum=GlobalObject.nScoreNum+10
                        bcantaloupe_Score=true
                    }else{
                        Random_Speed_cantaloupe= Random.nextInt(28, 60)
                        ncantaloupe_number=0
                    }
                }
            }
            //猕猴桃切
            if(nTotalNumber>=3)
            {
                // The kiwifruit is only drawn, hit-tested and animated while nTotalNumber is at
                // least 3, but its counter falls every frame regardless, so when it unlocks it can
                // appear mid-fall.
                if( (hx2-kiwifruitPosX_01>=-130f) &&(hx2-kiwifruitPosX_01<=130f)&&(hy2-kiwifruitPosY_01+Random_Speed_kiwifruit>=-130f)  &&(hy2-kiwifruitPosY_01+Random_Speed_kiwifruit<=130f)
                    || (hx1-kiwifruitPosX_01>=-130f) &&(hx1-kiwifruitPosX_01<=130f)&&(hy1-kiwifruitPosY_01+Random_Speed_kiwifruit>=-130f)  &&(hy1-kiwifruitPosY_01+Random_Speed_kiwifruit<=130f))
                {
                    kiwifruitSplatebReuslt=true
                }else{
                    if(kiwifruitSplatebReuslt==false){
                        // Index 4 is the kiwifruit sprite.
                        canvas.drawBitmap(bPic04, kiwifruitPosX_01, kiwifruitPosY_01, null)
                    }

                }
                if(kiwifruitSplatebReuslt==true)
                {
                    kiwifruitTimeDelay=kiwifruitTimeDelay-1
                    bScore_Height_kiwifruit=bScore_Height_kiwifruit+100
                    if(kiwifruitTimeDelay>0)
                    {//猕猴桃左边
                        canvas.drawBitmap(bPic14, kiwifruitPosX_01.toFloat()-180, kiwifruitPosY_01.toFloat(), null)
                        //猕猴桃右边
                        canvas.drawBitmap(bPic15, kiwifruitPosX_01.toFloat()+100, kiwifruitPosY_01.toFloat(), null)
                        // The kiwifruit always shows index 18, fruita20, and unlike the others its
                        // score sprite is not shifted 100 px left.
                        canvas.drawBitmap(bPic18, kiwifruitPosX_01.toFloat(), kiwifruitPosY_01.toFloat()-bScore_Height_kiwifruit, null)//得分
                        //右
                        if(bPlayMusic_R==false){
                            playSoundRight()
                            bPlayMusic_R=true
                        }
                    }else{
                        // Ends with a fixed 20 points and a speed of 40 to 79 with no banding, and
                        // resets nTotalNumber, so three more cantaloupe slices are needed before
                        // the next kiwifruit.
                        bPlayMusic_R=false
                        bScore_Height_kiwifruit=100
                        kiwifruitPosY=350
                        kiwifruitSplatebReuslt=false
                        kiwifruitTimeDelay=10
                        Random_Speed_kiwifruit = Random.nextInt(40, 80)
                        nTotalNumber=0
                        GlobalObject.nScoreNum=GlobalObject.nScoreNum+20

                    }
                }
            }




            val trans_width = (0.5*bPic07.width*bPic07.height).toInt()

            val trans_height = bPic07.height - bPic07.getScaledHeight(canvas)

            val trans_left = (screenWidth - bPic07.getScaledWidth(canvas)*1.5).toInt()

            val test1 = person.keyPoints[9].coordinate.x.toString()

            val test2 = person.keyPoints[9].coordinate.y.toString()

            val test3 = person.keyPoints[10].coordinate.x.toString()

            val test4 = person.keyPoints[10].coordinate.y.toString()

            if(nPosM_01<=-1500)
            {
                nPosM_01=300
            }
            if(nPosM_02<=-1500)
            {
                nPosM_02=300
            }
            if(nPosM_03<=-1500)
            {
                nPosM_03=300
            }
            if(nPosM_04<=-1500)
            {
                nPosM_04=300
            }
            if(nPosM_05<=-1500)
            {
                nPosM_05=300
            }
            if(nPosM_06<=-1500)
            {
                nPosM_06=300
            }
            if(nPosM_07<=-1500)
            {
                nPosM_07=300
            }
            if(nPosM_08<=-1500)
            {
                nPosM_08=300
            }

            // A counter at -1700 means the sprite is at y 1888 or below; this path changes no
            // score or slice count. The speed of 29 to 59 set here moves the fruit for this frame
            // only, because the spawn step on the next frame picks a new column and replaces it
            // with 30 to 49.
            if(oranagePosY<=-1700)
            {
                oranagePosY=300
                oranagebResult=false
                Random_Speed_Oranage= Random.nextInt(29, 60)
            }
            if(grapePosY<=-1700)
            {
                grapePosY=370
                grapebResult=false
                Random_Speed_grape= Random.nextInt(29, 60)
            }
            if(cantaloupePosY<=-1700)
            {
                cantaloupePosY=320
                cantaloupebResult=false
                Random_Speed_cantaloupe= Random.nextInt(29, 60)
            }
            if(kiwifruitPosY<=-1700)
            {
                kiwifruitPosY=320
                kiwifruitbResult=false
                Random_Speed_kiwifruit= Random.nextInt(29, 60)
            }
            // Movement happens after drawing, so each sprite appears where its counter was before
            // this step.
            oranagePosY=oranagePosY-Random_Speed_Oranage
            grapePosY=grapePosY-Random_Speed_grape
            cantaloupePosY=cantaloupePosY-Random_Speed_cantaloupe
            kiwifruitPosY=kiwifruitPosY-Random_Speed_kiwifruit



            nPosM_01=nPosM_01-20
            nPosM_02=nPosM_02-30
            nPosM_03=nPosM_03-40
            nPosM_04=nPosM_04-50
            nPosM_05=nPosM_05-55
            nPosM_06=nPosM_06-60
            nPosM_07=nPosM_07-60
            nPosM_08=nPosM_08-80

            val xy1 = person.keyPoints[9].coordinate.y
            val xy2 = person.keyPoints[10].coordinate.y


            // A fixed red dot and two green lines are drawn in the top-left corner on every frame.
            canvas.drawCircle(60f,20f,10f,paint)//绘制实心圆
            paint.setAntiAlias(true)
            paint.setColor(Color.GREEN)//画笔颜色
            canvas.drawLine(60.0f,40.0f,100.0f,40.0f,paint)
            canvas.drawLine(110.0f,40.0f,190.0f,80.0f,paint)

            holder.unlockCanvasAndPost(canvas)
        }

    }

/**
 * Starts the shared left player only when it is not already playing, so overlapping splashes do
 * not restart it; any error of the caught types is printed and otherwise ignored. mediaPlayer_Left
 * is lateinit, so it must be assigned before the first orange or grape splash.
 */
fun playSoundLeft(context: Context)
    {
        if(!(GlobalObject.mediaPlayer_Left.isPlaying()))
        {
            try {
                GlobalObject.mediaPlayer_Left!!.start()//执行start()方法音乐开始播放
            } catch (e:IOException) {
                e.printStackTrace()
            }catch (e:java.lang.IllegalArgumentException) {
                e.printStackTrace();
            }catch (e:java.lang.SecurityException) {
                e.printStackTrace();
            }catch (e:java.lang.IllegalStateException) {
                e.printStackTrace();
            }
        }


    }
/**
 * Same rule as the left sound for the right player, used by cantaloupe and kiwifruit splashes.
 */
fun playSoundRight()
    {
        if(!(GlobalObject.mediaPlayer_Right.isPlaying()))
        {
            try {
                GlobalObject.mediaPlayer_Right!!.start()//执行start()方法音乐开始播放
            } catch (e:IOException) {
                e.printStackTrace()
            }catch (e:java.lang.IllegalArgumentException) {
                e.printStackTrace();
            }catch (e:java.lang.SecurityException) {
                e.printStackTrace();
            }catch (e:java.lang.IllegalStateException) {
                e.printStackTrace();
            }
        }

    }

/**
 * Detects a single pose on the camera frame, passed in as bitmapCuo. visualize then receives the
 * bitmaps in a different order: the frame becomes its bitmap and the orange01 resource becomes its
 * bitmapCuo.
 */
internal fun processImage(context: Context, bitmaps: List<Bitmap>, bitmap: Bitmap, bitmapHua: Bitmap, bitmapDui: Bitmap, bitmapCuo: Bitmap, poseDetector: PoseDetector, surfaceView: SurfaceView
) {
    // 推理
    val person = poseDetector.estimateSinglePose(bitmapCuo)
    val person_xxx = person.keyPoints[9].coordinate.y

// 可视化，这里就是简单的画线了
    visualize(context, person, bitmaps, bitmapCuo,bitmapHua,bitmapDui,bitmap,surfaceView)
}
/**
 * Builds an NV21 buffer from plane 0 followed by plane 2, compresses it to JPEG at quality 50,
 * decodes it back and mirrors and rotates the result. The byte order only matches NV21 when plane
 * 2's buffer holds the interleaved V and U bytes and the rows carry no padding.
 */
fun ImageProxy.toRotatedBitmap(): Bitmap {
    val yBuffer = planes[0].buffer
    val vBuffer = planes[2].buffer
    val ySize = yBuffer.remaining()
    val vSize = vBuffer.remaining()
    val nv21 = ByteArray(ySize + vSize)
    yBuffer.get(nv21, 0, ySize)
    vBuffer.get(nv21, ySize, vSize)
    val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
    val out = ByteArrayOutputStream()
    //将NV21格式图片，以质量50压缩成Jpeg，并得到JPEG数据流
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)

    val imageBytes = out.toByteArray()
    //生成Bitmap
    val rawBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    // postScale(-1, 1) mirrors left to right on every call, and postRotate(90) then turns the
    // image, so a 640x480 frame becomes a 480x640 bitmap.
    val matrix = Matrix().apply {
        // Flip image if user use a front camera because the image is mirror relative to what user see on screen
        // 如果使用前置摄像头，则需要对图片进行翻转，上下左右是反着的。

        if (true) postScale(-1F, 1F)


        postRotate(90f)
    }
    // The source region is the full decoded JPEG, whose size equals the frame's; filter false
    // means pixels are not smoothed during the transform.
    return Bitmap.createBitmap(rawBitmap, 0, 0, width, height, matrix, false)
}
