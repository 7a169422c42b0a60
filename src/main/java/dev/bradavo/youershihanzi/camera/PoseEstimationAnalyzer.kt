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

/**
 * CameraX analyzer: each frame becomes a bitmap, goes through processImage with the pose detector
 * and overlay bitmaps, and is then closed. Analysis stays blocked on a frame until it is closed.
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
        // The bitmap is built while the ImageProxy is still open, because image.close() runs only
        // at the end of analyze.
        val bitmap = toRotatedBitmap(image)
        // These sword, split and bPic bitmaps are decoded again on every frame. Only the two lists
        // below are decoded once.
        val bLsword = BitmapFactory.decodeResource(context.resources, R.drawable.left)
        val bRsword = BitmapFactory.decodeResource(context.resources, R.drawable.right)
        // splitBitmap and bPic_R both decode R.drawable.e.
        val splitBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.e)
        // bPic_L and bPic_R are shared properties and are overwritten on every frame.
        bPic_L = BitmapFactory.decodeResource(context.resources, R.drawable.che)
        bPic_R = BitmapFactory.decodeResource(context.resources, R.drawable.e)

        // 在第一次调用时初始化
        if (!bFirstEX) {
            // The flag is set before decoding starts. If any decode below throws, later frames
            // skip this block and leave the lists as they were.
            bFirstEX = true
            // Order matters because entries are read by position. Index 0 is the logo, 1..23 are
            // the characters, and 24..46 are their "01" forms in the same order, so entry k pairs
            // with entry k+23. Index 47 onward holds extras, giving 54 items in all. xiang appears
            // twice (7 and 21, likewise 30 and 44). Insert new entries at the end, or shift every
            // index.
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

            // Indices 1..23 follow the same character order as bitmapsList 1..23, so one index
            // selects matching images in both lists. Index 24 is yak01 and index 25 is hen01,
            // giving 26 items.
            objectbitmapsList =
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

        // If this call throws, image.close() below is skipped and no further frames are delivered.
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
        // This is assigned only after processImage returns, so code inside the first processImage
        // call sees whatever value mediaPlayer_context held before.
        mediaPlayer_context = context
    }
}
