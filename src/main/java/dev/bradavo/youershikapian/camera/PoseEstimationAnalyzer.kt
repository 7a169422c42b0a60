package dev.bradavo.youershikapian.camera

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory.decodeResource
import android.view.SurfaceView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import dev.bradavo.youershikapian.R
import dev.bradavo.youershikapian.ml.PoseDetector

/**
 * Receives camera frames and passes each one, rotated, to processImage along with the pose
 * detector and the surface view.
 */
class PoseEstimationAnalyzer(private val poseDetector: PoseDetector,
                             private val surfaceView: SurfaceView,
                             private val context: Context,
                             private val activityP: Activity) : ImageAnalysis.Analyzer {



    /**
     * Stays false until the first analyze call, which sets it.
     */
    var bFirstEX = false


    /**
     * CameraX calls this once per frame. The frame's buffers can only be read until image.close(),
     * so the rotated copy is taken first and everything after works on that copy.
     */
    override fun analyze(image: ImageProxy) {
        // 转换为带角度的Bitmap
        val rotatedBitmap = image.toRotatedBitmap()

        // Unlike the two lists below, these images and the ones after them are decoded again on
        // every call, so each frame gets new Bitmap objects.
        val lSword = decodeResource(context.resources, R.drawable.left)
        val rSword = decodeResource(context.resources, R.drawable.right)

        // Same drawable as main-list index 32, but decoded separately here and passed to
        // processImage on its own.
        val splitOrange = decodeResource(context.resources, R.drawable.buffalo_b)

        // bPic_L and bPic_R are reassigned on every frame, before processImage runs.
        bPic_L = decodeResource(context.resources, R.drawable.aurochs)
        bPic_R = decodeResource(context.resources, R.drawable.boarp)


        // Runs on the first frame only, because the flag is set before the lists are built.
        // Setting bFirstEX back to false makes the next frame decode both lists again. Entries are
        // looked up by position, so inserting or removing one shifts every later index. Indices 1
        // to 22 name the same animal in both lists, e.g. 1 is wolf in each. In the main list,
        // animal k's _a and _b images sit at 2k+21 and 2k+22: wolf (1) at 23 and 24, hen (22) at
        // 65 and 66. Indices 67 to 71 follow after them.
        if(!bFirstEX){
            //首次进入

            bFirstEX = true


            //变身时用到的图片（主图）
            setBitmapsList(listOf(decodeResource(context.resources, R.drawable.ddkwlogo), //0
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
                                  decodeResource(context.resources, R.drawable.polarbea_a), //60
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
            setObjectbitmapsList(listOf(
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
        // setObjectbitmapsList. image.close() comes after this call, so CameraX holds back the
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
