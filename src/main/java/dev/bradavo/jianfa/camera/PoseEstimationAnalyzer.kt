/*
 * Converts each CameraX frame into a mirrored, rotated bitmap, runs single-person pose estimation
 * on it and paints a quiz game onto a SurfaceView, where the correct answer is the difference of
 * two drawn numbers. Control runs from analyze through toRotatedBitmap and processImage into
 * visualizejianfa, and the first analyze call must fill the two shared bitmap lists, whose
 * positions the drawing code indexes directly. Round state lives in file-level vars that persist
 * between frames. Two answer images bounce near the top, and bringing keypoint 9 or 10 within 130
 * px of one scores it and plays a clip. Eleven correct answers end the round with a level
 * increment and event 1, while a negative countdown with fewer ends it with event 2, each after a
 * short exit animation.
 */
package dev.bradavo.jianfa.camera

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.SurfaceView

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import dev.bradavo.jianfa.R
import dev.bradavo.jianfa.ml.PoseDetector
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import dev.bradavo.jianfa.data.GlobalObject
import dev.bradavo.jianfa.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.random.Random

/**
 * Receives frames from CameraX. Each analyze call converts the frame, estimates the pose, draws,
 * and then closes the frame. poseDetector and surfaceView go straight to processImage, and context
 * supplies the drawable resources and is passed on to the drawing code.
 */
class PoseEstimationAnalyzer(
    private val poseDetector: PoseDetector,
    private val surfaceView: SurfaceView,
    private val context: Context,
    private val activityP: Activity
) : ImageAnalysis.Analyzer {
    /**
     * Latches after the first analyze call. While it is false, the next call decodes every
     * drawable below and replaces both shared lists, so setting it back to false forces a full
     * reload on the following frame.
     */
    var bFirstEX = false


    /**
     * Called once per frame. The order matters: the shared lists must be assigned before
     * processImage reads them, and image.close comes last because the converted bitmap is built
     * from the proxy's plane buffers.
     */
    @androidx.camera.core.ExperimentalGetImage
    override fun analyze(image: ImageProxy) {

        // Produces a mirrored bitmap turned 90 degrees, so its width and height are swapped
        // relative to the proxy. Every keypoint coordinate later taken from the pose refers to
        // this bitmap.
        val mediaImage = image.toRotatedBitmap()


        // These five decodes run on every frame, not only the first. Lsword, Rsword and
        // Splitorange travel to processImage as extra bitmaps, while bPic_L and bPic_R are
        // file-level and are overwritten each time.
        val Lsword = BitmapFactory.decodeResource(context.resources, R.drawable.left)
        val Rsword = BitmapFactory.decodeResource(context.resources, R.drawable.right)
        var Splitorange  = BitmapFactory.decodeResource(context.resources, R.drawable.overinfo)
        bPic_L  = BitmapFactory.decodeResource(context.resources, R.drawable.a1)
        bPic_R  = BitmapFactory.decodeResource(context.resources, R.drawable.a1)

        // 首帧时一次性加载全部贴图
        if(!bFirstEX) {
            bFirstEX =true

            // Position in this list carries meaning, because visualizejianfa indexes it with
            // computed numbers. Index 0 holds ddkwlogo and indices 1 to 101 hold a0 to a100. For k
            // from 0 to 100, index 102 + 2k holds a_k and 103 + 2k holds b_k. The five entries
            // after b_100 fill 304 to 308, for 309 bitmaps in all. Inserting or removing an entry
            // shifts every later index.
            var setBitmapsList = listOf<Bitmap>(
                BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo),
                BitmapFactory.decodeResource(context.resources, R.drawable.a0),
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
                 BitmapFactory.decodeResource(context.resources, R.drawable.a11),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a12),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a13),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a14),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a15),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a16),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a17),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a18),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a19),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a20),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a21),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a22),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a23),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a24),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a25),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a26),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a27),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a28),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a29),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a30),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a31),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a32),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a33),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a34),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a35),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a36),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a37),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a38),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a39),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a40),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a41),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a42),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a43),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a44),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a45),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a46),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a47),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a48),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a49),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a50),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a51),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a52),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a53),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a54),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a55),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a56),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a57),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a58),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a59),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a60),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a61),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a62),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a63),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a64),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a65),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a66),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a67),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a68),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a69),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a70),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a71),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a72),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a73),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a74),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a75),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a76),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a77),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a78),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a79),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a80),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a81),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a82),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a83),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a84),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a85),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a86),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a87),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a88),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a89),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a90),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a91),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a92),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a93),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a94),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a95),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a96),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a97),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a98),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a99),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a100),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_0),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_0),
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
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_11),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_11),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_12),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_12),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_13),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_13),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_14),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_14),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_15),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_15),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_16),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_16),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_17),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_17),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_18),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_18),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_19),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_19),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_20),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_20),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_21),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_21),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_22),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_22),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_23),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_23),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_24),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_24),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_25),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_25),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_26),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_26),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_27),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_27),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_28),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_28),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_29),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_29),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_30),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_30),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_31),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_31),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_32),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_32),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_33),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_33),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_34),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_34),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_35),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_35),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_36),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_36),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_37),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_37),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_38),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_38),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_39),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_39),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_40),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_40),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_41),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_41),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_42),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_42),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_43),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_43),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_44),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_44),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_45),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_45),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_46),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_46),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_47),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_47),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_48),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_48),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_49),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_49),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_50),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_50),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_51),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_51),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_52),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_52),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_53),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_53),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_54),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_54),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_55),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_55),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_56),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_56),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_57),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_57),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_58),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_58),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_59),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_59),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_60),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_60),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_61),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_61),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_62),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_62),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_63),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_63),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_64),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_64),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_65),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_65),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_66),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_66),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_67),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_67),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_68),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_68),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_69),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_69),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_70),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_70),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_71),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_71),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_72),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_72),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_73),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_73),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_74),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_74),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_75),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_75),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_76),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_76),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_77),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_77),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_78),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_78),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_79),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_79),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_80),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_80),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_81),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_81),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_82),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_82),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_83),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_83),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_84),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_84),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_85),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_85),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_86),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_86),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_87),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_87),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_88),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_88),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_89),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_89),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_90),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_90),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_91),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_91),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_92),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_92),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_93),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_93),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_94),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_94),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_95),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_95),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_96),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_96),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_97),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_97),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_98),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_98),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_99),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_99),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a_100),
                 BitmapFactory.decodeResource(context.resources, R.drawable.b_100),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a5),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a10),
                 BitmapFactory.decodeResource(context.resources, R.drawable.a20),
                 BitmapFactory.decodeResource(context.resources, R.drawable.jianfab10),
                 BitmapFactory.decodeResource(context.resources, R.drawable.jianfac10)
            )
            bitmapsListjianfa = setBitmapsList

            // visualizejianfa reads positions 0 to 33. Index 0 and 1 go above the two choices, 2
            // between the operands, and 3 and 4, 12 and 13, or 32 and 33 after the right operand,
            // depending on surface size. Index 5 is the end screen, 6 or 14 and 9 or 15 are the
            // win and timeout banners, 7 and 8 or 10 and 11 are their exit pictures, 16 is the
            // hint, and 22 is passed to the keypoint drawing.
            var setBitmapsListo = listOf<Bitmap>(
                BitmapFactory.decodeResource(context.resources, R.drawable.quan201801),
                BitmapFactory.decodeResource(context.resources, R.drawable.quan201802),
                BitmapFactory.decodeResource(context.resources, R.drawable.jianhao),
                BitmapFactory.decodeResource(context.resources, R.drawable.denghao200),
                BitmapFactory.decodeResource(context.resources, R.drawable.wenhao2),
                BitmapFactory.decodeResource(context.resources, R.drawable.overinfo),
                BitmapFactory.decodeResource(context.resources, R.drawable.nextlevel01),
                BitmapFactory.decodeResource(context.resources, R.drawable.nextlevel01_a),
                BitmapFactory.decodeResource(context.resources, R.drawable.nextlevel01_b),
                BitmapFactory.decodeResource(context.resources, R.drawable.fail2),
                BitmapFactory.decodeResource(context.resources, R.drawable.fail2_a),
                BitmapFactory.decodeResource(context.resources, R.drawable.fail2_b),
                BitmapFactory.decodeResource(context.resources, R.drawable.denghao201),
                BitmapFactory.decodeResource(context.resources, R.drawable.wenhao128),
                BitmapFactory.decodeResource(context.resources, R.drawable.nextlevel02),
                BitmapFactory.decodeResource(context.resources, R.drawable.fail3),
                BitmapFactory.decodeResource(context.resources, R.drawable.bg18),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab6),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab7),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab8),
                BitmapFactory.decodeResource(context.resources, R.drawable.ab9),
                BitmapFactory.decodeResource(context.resources, R.drawable.maozi0011),
                BitmapFactory.decodeResource(context.resources, R.drawable.maozi0022),
                BitmapFactory.decodeResource(context.resources, R.drawable.maozi0033),
                BitmapFactory.decodeResource(context.resources, R.drawable.maozi0044),
                BitmapFactory.decodeResource(context.resources, R.drawable.maozi005555),
                BitmapFactory.decodeResource(context.resources, R.drawable.niujiao1),
                BitmapFactory.decodeResource(context.resources, R.drawable.maozi0077),
                BitmapFactory.decodeResource(context.resources, R.drawable.tuzhi1),
                BitmapFactory.decodeResource(context.resources, R.drawable.tuzhi10),
                BitmapFactory.decodeResource(context.resources, R.drawable.maozi0099),
                BitmapFactory.decodeResource(context.resources, R.drawable.maozi0011),
                BitmapFactory.decodeResource(context.resources, R.drawable.denghao20),
                BitmapFactory.decodeResource(context.resources, R.drawable.wenhao129)
            )
            // Both assignments happen only inside the first-frame block, so every later frame
            // reuses the same bitmap objects.
            ObjectbitmapsListjianfa = setBitmapsListo

        }


        // The arguments are positional: Splitorange lands in bitampBgPic, Lsword in bitampLostPic,
        // Rsword in bitampWinPic and the converted frame in foreground1.
        processImage(context, bitmapsListjianfa,
            Splitorange, Lsword, Rsword, mediaImage,
            poseDetector, surfaceView)

        // Closing hands the image back to CameraX, which delivers no further frames to this
        // analyzer until the current one is closed. Because the close comes after drawing, the
        // frame rate is bounded by the full estimate-and-draw time.
        image.close()

    }


}

/**
 * All round state lives in these file-level vars with no locking, so frames must be processed one
 * at a time.
 */
private var bPerson_True = false
/**
 * Counts correct answers in the current round. It rises only on the first frame of a splat on the
 * correct choice. A value above 10 triggers the win path, and round setup and both exit animations
 * reset it to 0.
 */
private var nRightResult = 0
/**
 * Counts wrong answers, shown on the end screen. Only round setup clears it, so it survives the
 * exit animations.
 */
private var nErrorResult = 0
/**
 * Holds the operands of the current question. RandomInitRandomNuberjianfa fills them and orders
 * them so the first is the larger. Both also index arrbitmaps directly when the question is drawn.
 */
private var nOneNumjianfa = 0
private var nTwoNumjianfa = 0
/**
 * Copy of nOneNumjianfa minus nTwoNumjianfa. The two choices are built from it as difference + 1
 * and difference + 2.
 */
private var nRandomTotalValue = 0

/**
 * Set on the first frame of a splat so the splat clip starts once, and cleared when the splat
 * ends.
 */
private var bPlayMusic_L = false
/**
 * Latches scoring for one splat. The first splat frame adds or subtracts points and sets it, and
 * the splat's final frame clears it.
 */
private var bPlayMusic_Info = false


// Threshold for confidence score.
private const val MIN_CONFIDENCE = .3f

lateinit var bitmapsListtool: List<Bitmap>

/**
 * Set on analyze's first frame to the 309-entry list and passed in as arrbitmaps.
 */
lateinit var bitmapsListjianfa: List<Bitmap>
/**
 * Must be assigned before the first frame, or reading it throws. Indices up to 33 are read.
 */
lateinit var ObjectbitmapsListjianfa: List<Bitmap>

/**
 * These two positions move up 20 and 30 px per frame and wrap from -1500 back to 300.
 */
private var nPosM_01 = 0
private var nPosM_02 = 0
/**
 * Extra downward offset of the splat and exit pictures. It grows by Random_Speed_ObjectL on each
 * animation frame and returns to 0 when a splat ends, when a round is set up, or when it reaches
 * 1700.
 */
private var object_LPosY = 0
private var object_RPosY = 0

/**
 * The y at which splat and exit pictures are drawn. It is recomputed every frame as object_LPosY
 * plus the current left choice height plus the bounce offset.
 */
private var objectPosY_01 = 0f
private var objectPosY_02 = 0f

/**
 * Pixels per frame added to object_LPosY. It starts at 10, but the first frame's speed reset sets
 * it to 30, and every reset path writes 30 again.
 */
private var Random_Speed_ObjectL = 10
private var Random_Speed_ObjectR = 10

/**
 * Set after six contact frames on a win or timeout screen. While it is set, the exit animation
 * runs instead of the banner.
 */
private var bPlayGmae_SplatebReuslt = false
/**
 * Frames remaining in the exit animation, reset to 16 when the animation finishes.
 */
private var bPlayGameTimeDelay = 16

private var bScore_Height_Oranage = 100
private var bOranage_Score= false

/**
 * Vertical bounce offset shared by both choice images and the two labels above them.
 */
private var npicPosM = 0
/**
 * Bounce direction: true moves the choices up (decreasing y), and false moves them down.
 */
private var npResult = false

/**
 * The arrbitmaps index of the choice last touched. It selects the splat picture pair and is
 * compared with ObjectShowIndex for scoring.
 */
private var nObject_Index = 0
/**
 * The arrbitmaps indices of the left and right choices. After each reset they are random values in
 * 1..22, and they are replaced by difference + 1 or + 2 when the question is next drawn.
 */
private var nIndex_L = 0
private var nIndex_R = 0
/**
 * Difference of the operands, at least 1 after the swap in RandomInitRandomNuberjianfa.
 */
private var nIndexResult = 0
/**
 * Frames left in the answer splat animation. A value of 16 means none has started.
 */
private var ObjectLTimeDelay = 16
private var ObjectRTimeDelay = 16
/**
 * Index of the correct choice, equal to nRandomTotalValue + 1 whichever side it was placed on.
 */
private var ObjectShowIndex = 0
/**
 * True once the question and choices have been drawn. Scoring contact is tested only while it is
 * true, and it is cleared when a splat finishes.
 */
private var bQuestionShown = false
/**
 * True while an answer splat animation runs. It keeps the question and choices from being redrawn.
 */
private var ObjectL_SplatebReuslt = false

/**
 * False until the round has been set up. The end screen clears it, so the next frame with a
 * countdown of 0 or above starts a fresh round.
 */
private var bResult = false
/**
 * A random value in 1..22 that decides which side gets the correct choice.
 */
private var nRandomIndex_Temp = 0
/**
 * Latch that makes the win or timeout bookkeeping run once per round end. It is cleared when the
 * exit animation finishes.
 */
private var bTimeResult = false

/**
 * The y of the scrolling hint image, reset to the canvas height at round setup and when it scrolls
 * off.
 */
private var imagePic = 0
/**
 * Whether the hint image is drawn this frame.
 */
private var bImgPlay = false

/**
 * Once set, the speed reset block is skipped. It is cleared when object_LPosY reaches 1700.
 */
private var oranagebResult=false

/**
 * Starts the clip played on the first frame of every answer splat, whether the answer is right or
 * wrong.
 */
fun playSoundLeft(context: Context) {
    // The isPlaying check keeps a clip that is already playing from being restarted. Start
    // failures are printed and the frame goes on.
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
 * Starts the clip for a correct pick, with the same already-playing guard and printed failures as
 * playSoundLeft.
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
 * Starts the clip for a wrong pick, guarded the same way.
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
 * Overwritten with a fresh decode of a1 on every analyze call.
 */
private var bPic_L : Bitmap? = null
private var bPic_R : Bitmap? = null

/**
 * Runs pose estimation on the frame, then draws the whole game frame to surfaceView. Keypoints 9
 * and 10 are read, so the detector must return at least 11.
 */
internal fun processImage(context: Context,
                    arrbitmaps : List<Bitmap>,
                    bitampBgPic: Bitmap,
                    bitampLostPic: Bitmap,
                    bitampWinPic: Bitmap,
                    foreground1: Bitmap,
                    modern: PoseDetector,
                    surfaceView: SurfaceView) {
    // visualizejianfa scales the keypoint coordinates of the returned pose by 1.2 in x and by
    // GlobalObject.heightRatio in y before comparing them with canvas positions.
    val person = modern.estimateSinglePose(foreground1)
    val height = person.keyPoints[9].coordinate.y
    // The three extra bitmaps are forwarded in a different order than they arrive: bitampLostPic,
    // then bitampWinPic, then bitampBgPic.
    visualizejianfa(context,
        person,
        arrbitmaps,
        foreground1,
        bitampLostPic,
        bitampWinPic,
        bitampBgPic,
        surfaceView)
}
fun playGameNextLevel() {
}

/**
 * Random.nextInt(from, until) excludes the upper bound, so level 1 draws 1..9 and the 101 bounds
 * reach 100. With the nudges included, both numbers stay within 0..100. That matters because they
 * index arrbitmaps directly.
 */
private fun RandomInitRandomNuberjianfa(){
    // Each level sets its own draw ranges, and an equal pair is nudged apart. At level 1 both
    // numbers come from 1..9. A tie at 5 adds 1 or 2, giving 6 or 7, while a tie at 8 subtracts
    // 1..5, giving 3 to 7.
    if(GlobalObject.nGamelevel_Index==1){
        nOneNumjianfa = Random.nextInt(1,10)
        nTwoNumjianfa = Random.nextInt(1,10)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 6) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 6)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==2){
        // From level 2 the second number has a higher floor, so before the swap it is often the
        // larger. A tie at 18 takes the else branch and subtracts 1..8, landing on 10..17.
        nOneNumjianfa = Random.nextInt(1,20)
        nTwoNumjianfa = Random.nextInt(10,20)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 16) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 9)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==3){
        nOneNumjianfa = Random.nextInt(1,30)
        nTwoNumjianfa = Random.nextInt(20,30)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 26) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 7)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==4){
        nOneNumjianfa = Random.nextInt(1,40)
        nTwoNumjianfa = Random.nextInt(30,40)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 36) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 5)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==5){
        nOneNumjianfa = Random.nextInt(1,50)
        nTwoNumjianfa = Random.nextInt(40,50)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 46) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 5)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==6){
        nOneNumjianfa = Random.nextInt(1,60)
        nTwoNumjianfa = Random.nextInt(50,60)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 56) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 5)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==7){
        nOneNumjianfa = Random.nextInt(1,70)
        // From level 7 the second number's floor is half the upper bound, here 35..69, so the pair
        // spreads wider than at levels 2 to 6.
        nTwoNumjianfa = Random.nextInt(35,70)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 66) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 5)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==8){
        nOneNumjianfa = Random.nextInt(1,80)
        nTwoNumjianfa = Random.nextInt(40,80)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 76) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 35)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==9){
        nOneNumjianfa = Random.nextInt(1,90)
        nTwoNumjianfa = Random.nextInt(50,90)
        if(nOneNumjianfa==nTwoNumjianfa && (nOneNumjianfa - nTwoNumjianfa)==0){
            if(nTwoNumjianfa<= 86) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 45)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==10) {
        // Level 10 can draw 100 for both numbers. A tie at 100 subtracts 1..54, giving 46..99.
        nOneNumjianfa = Random.nextInt(40, 101)
        nTwoNumjianfa = Random.nextInt(50, 101)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 96) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 55)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==11){
        // Levels 11 to 19 draw both numbers from one shared range, so either may be larger before
        // the swap.
        nOneNumjianfa = Random.nextInt(1,20)
        nTwoNumjianfa = Random.nextInt(1,20)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 16) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 16)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==12) {
        nOneNumjianfa = Random.nextInt(20, 50)
        nTwoNumjianfa = Random.nextInt(20, 50)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 26) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 28)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==13){
        nOneNumjianfa = Random.nextInt(30,70)
        nTwoNumjianfa = Random.nextInt(30,70)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 56) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 39)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==14){
        nOneNumjianfa = Random.nextInt(40,90)
        nTwoNumjianfa = Random.nextInt(40,90)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 76) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 6)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==15){
        nOneNumjianfa = Random.nextInt(80,101)
        nTwoNumjianfa = Random.nextInt(80,101)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 86) {
                nTwoNumjianfa += Random.nextInt(1, 3)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 6)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==16) {
        // Levels 16 to 19 use wider nudges. A tie at 20 here becomes 21..34, and a tie at 40
        // becomes 28..39.
        nOneNumjianfa = Random.nextInt(10, 50)
        nTwoNumjianfa = Random.nextInt(10, 50)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 25) {
                nTwoNumjianfa += Random.nextInt(1, 15)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 12)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==17){
        nOneNumjianfa = Random.nextInt(20,50)
        nTwoNumjianfa = Random.nextInt(20,50)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 28) {
                nTwoNumjianfa += Random.nextInt(1, 10)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 8)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==18){
        nOneNumjianfa = Random.nextInt(50,101)
        nTwoNumjianfa = Random.nextInt(50,101)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 64) {
                nTwoNumjianfa += Random.nextInt(1, 15)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 12)
            }
        }
    }
    else if(GlobalObject.nGamelevel_Index==19){
        nOneNumjianfa = Random.nextInt(1,80)
        nTwoNumjianfa = Random.nextInt(1,80)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 28) {
                nTwoNumjianfa += Random.nextInt(1, 40)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 20)
            }
        }
    }
    else {
        // Any other level value, including 0 or anything above 19, draws both numbers from 1..100.
        nOneNumjianfa = Random.nextInt(1,101)
        nTwoNumjianfa = Random.nextInt(1,101)
        if(nOneNumjianfa==nTwoNumjianfa){
            if(nTwoNumjianfa<= 54) {
                nTwoNumjianfa += Random.nextInt(1, 40)
            }else{
                nTwoNumjianfa-= Random.nextInt(1, 40)
            }
        }
    }
    // Every equal draw above is nudged by at least 1, so the two numbers always differ here and
    // the swap leaves nOneNumjianfa strictly larger. The difference read later is therefore at
    // least 1. For example, level 1 drawing 4 and 7 ends as 7 and 4, difference 3.
    if(nOneNumjianfa<nTwoNumjianfa) {
        val temp = nOneNumjianfa
        nOneNumjianfa = nTwoNumjianfa
        nTwoNumjianfa = temp
    }

}

/**
 * Counts frames with contact on a win or timeout screen, and the sixth starts the exit animation.
 * Nothing resets it between frames, so the contacts need not be consecutive.
 */
private var nTotalNum = 0

/**
 * Draws one complete game frame and advances all round state by one step. After the camera frame
 * and score text, it handles the win and timeout screens and draws the marker at the tracked
 * points. While the countdown is negative it returns early with the end screen. Otherwise it sets
 * up a round if needed, moves the bounce, draws the question or records a touch, runs the splat
 * animation and advances the scrolling counters before posting the canvas.
 */
private fun visualizejianfa(
    context: Context,
    person: Person,
    arrbitmaps : List<Bitmap>,
    foreground1:Bitmap,
    bitampLostPic:Bitmap,
    bitampWinPic:Bitmap,
    bitampBgPic:Bitmap,
    surfaceView: SurfaceView
) {
    // Below MIN_CONFIDENCE the raw frame is drawn without keypoints.
    val foreground = if (person.score > MIN_CONFIDENCE) {
        bPerson_True = true
        // The bitmap returned by drawBodyKeypoints replaces the frame that gets drawn, with
        // ObjectbitmapsListjianfa[22] passed along to it.
        VisualizationUtils.drawBodyKeypoints(foreground1, ObjectbitmapsListjianfa[22], person,surfaceView)
    }else{
        bPerson_True = false
        foreground1
    }
    // lockCanvas returns null while the surface is not ready, and the frame is dropped. Every exit
    // after this point must call unlockCanvasAndPost, as the end-screen return does, or the
    // surface stays locked.
    val canvas = surfaceView.holder.lockCanvas() ?: return // 如果为空则跳过绘制
    // One Paint serves the decorations at the end: it is red for the dot, then switched to green
    // for the lines.
    val paint = Paint()
    val whitePaint = Paint()
    val redPaint = Paint()
    val scaledWidth: Int
    val scaledHeight: Int
    val canvasWidth: Int
    val canvasHeight: Int
    // Fits the frame to the canvas while keeping its aspect ratio. A 480x640 frame on a 1080x2340
    // portrait canvas gives scaleY 1.333 and a 1080x1440 image. In landscape, a 640x480 frame on
    // 2340x1080 comes out 1440 wide, starting at x 450.
    if (canvas.height > canvas.width) {
        //调整图像长宽缩放比例
        val scaleY: Float = foreground.height.toFloat() / foreground.width

        scaledWidth = canvas.width
        scaledHeight = (canvas.width * scaleY).toInt()

        canvasHeight = (canvas.height - scaledHeight) / 2 // 垂直居中
        canvasWidth = 0 // 水平位置

    } else {
        val scaleX: Float =
            foreground.width.toFloat() / foreground.height
        scaledWidth = (canvas.height * scaleX).toInt()
        scaledHeight = canvas.height

        canvasHeight = 0 // 垂直位置
        canvasWidth = (canvas.width - scaledWidth) / 2 // 水平居中
    }

    // Keypoint 9's y, scaled to the canvas by heightRatio, is where the first marker copy is drawn
    // later.
    val winScore = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio
    val winScore10 = person.keyPoints[10].coordinate.y
    val y = winScore10*GlobalObject.heightRatio

    val wWidth = if (person.keyPoints[9].coordinate.x >= 0) {
        scaledWidth / 2 - person.keyPoints[9].coordinate.x
    } else {
        scaledWidth / 2 - (person.keyPoints[9].coordinate.x)
    }
    val width = person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x.toInt()
    // 在 Canvas 上绘制
    canvas.drawBitmap(
        foreground,
        //内部原图位置
        Rect(0, 0, foreground.width, foreground.height),// 源图像矩形区域（Src）：原始 Bitmap 中你想要绘制的部分。
        //surfceView大小
        Rect(canvasWidth, 0, scaledWidth + canvasWidth, canvas.height),// 目标矩形区域（Dst）：在 Canvas 上绘制的位置和大小，决定了 Bitmap 如何在屏幕上显示。
        null
    )

    // Text of the countdown value as it stood at the start of this frame.
    val scoreMessage = GlobalObject.szCountDownTimer.toString()
    whitePaint.color = Color.WHITE // 设置画笔颜色
    redPaint.color = Color.RED // 设置画笔颜色
    // spx starts as the surface height and is shifted below to become the score baseline. Every
    // later compact-size check reads the shifted value.
    var spx : Int = surfaceView.height
    val spy : Int = surfaceView.height
    val spx1 : Int = surfaceView.width
    // The running score from GlobalObject, drawn at x 21 on the score baseline.
    var spy1 : Int  = GlobalObject.nScoreNum
    var spy0 : Int = 0
    var spx0 : Int = 0
    // Text size and baseline are keyed to the surface height, and heights 1795..1885 fall through
    // to the large branch. Later spx <= 1794 checks see the adjusted value. A 1900 height becomes
    // 1818, while a 1860 height becomes 1778 and counts as compact.
    if(spx<=1794) {
        whitePaint.textSize = 55f
        redPaint.textSize = 55f
        spx -= 39
        // spy0 is the baseline of the correct-answer count, 180 px above the score, and spx0 puts
        // the countdown 120 px from the right edge. For a 1700 px surface, the score sits at 1661
        // and the count at 1481.
        spy0 = spx - 180
        spx0 = surfaceView.width
        spx0 = spx0 - 120
    }else if (spx>=1886 && spx<=1952) {
        whitePaint.textSize = 55f
        redPaint.textSize = 55f
        spx -= 49
        spy0 = spx - 180
        spx0 = surfaceView.width
        spx0 = spx0 - 120
    }else {
        whitePaint.textSize = 85f
        redPaint.textSize = 85f
        spx -= 82
        spy0 = spx - 320
        // Large surfaces use bigger text and wider gaps. A 2000 px surface puts the score at 1918,
        // the count at 1598 and the countdown 200 px from the right edge.
        spx0 = surfaceView.width - 200
    }

    canvas.height
    //绘制分数
    canvas.drawText(spy1.toString(),  //显示分数
        21f, //X轴
        spx.toFloat(), //Y轴
        whitePaint)

    canvas.drawText(
        nRightResult.toString(),  //显示答对数
        21f, //X轴
        spy0.toFloat(), //Y轴
        whitePaint
    )

    // Read before the win path can increment it, so the level drawn this frame is the one just
    // played.
    val nGamelevel_Index = GlobalObject.nGamelevel_Index

    // These are the tracked points in canvas space, with x scaled by 1.2 and y by heightRatio.
    // Keypoint 9 gives wwidth and wheight, and keypoint 10 gives x and y1. A keypoint at x 500
    // maps to 600.
    val wwidth = person.keyPoints[9].coordinate.x * 1.2f
    val wheight = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio
    val x = (person.keyPoints[10].coordinate.x  * 1.2f) // X 坐标
    val y1 = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio // Y 坐标

    // This is where splat and exit pictures are drawn. With object_LPosY 0, a 200 px choice and
    // bounce 50, it is y 250.
    objectPosY_01 = object_LPosY + arrbitmaps[nIndex_L]!!.height + npicPosM.toFloat()
    val dx1 = x - 80f // X 轴差值
    // Each dx/dy pair measures a tracked point against the bottom edge of a bouncing choice. For a
    // 200 px high left choice with npicPosM 50 and a point at y1 300, dy1 is 50, inside the ±130
    // window.
    val dy1 = y1 - (arrbitmaps[nIndex_L]!!.height + npicPosM).toFloat() // Y 轴差值
    val dx11 = wwidth - 80f // X 轴差值
    val dy11 = wheight - (arrbitmaps[nIndex_L]!!.height + npicPosM).toFloat() // Y 轴差值
    objectPosY_02 = object_RPosY + arrbitmaps[nIndex_R]!!.height + npicPosM.toFloat()
    // The right anchor is 430 px in from the scaled width, so a width of 1080 puts it at x 650. It
    // is computed separately from x22, where the right choice is drawn.
    val contentRightPadding = (scaledWidth - 430f).toFloat()
    val dx2 = x - contentRightPadding // X 轴差值
    val dy2 = y1 - (arrbitmaps[nIndex_R]!!.height + npicPosM).toFloat() // Y 轴差值
    val dx22 = wwidth - contentRightPadding // X 轴差值
    val dy22 = wheight - (arrbitmaps[nIndex_R]!!.height + npicPosM).toFloat() // Y 轴差值
    // Eleven correct answers enter the win path. This block runs on every frame until the exit
    // animation resets nRightResult.
    if (nRightResult >10){
        if(!bTimeResult) {
            // 120 - 128 sets the countdown to -8, so the end screen below draws this frame. The
            // timeout branch stays off because it needs nRightResult below 11. bTimeResult latches
            // so the level advances only once per win.
            GlobalObject.szCountDownTimer = 120L - 128
            // nTime_value is zeroed once per win, guarded by bTimeResult.
            GlobalObject.nTime_value = 0
            bTimeResult =true
            // Raised before the exit animation. The new value picks the number ranges for the next
            // RandomInitRandomNuberjianfa call.
            GlobalObject.nGamelevel_Index ++
        }
        // Centres the win banner. On compact surfaces, the banner at index 14 supplies both the
        // width and the picture.
        var imgX = (canvas.width/2) - (ObjectbitmapsListjianfa[6].width/2)
        if (spx<=1794) {
            imgX = (canvas.width/2) - (ObjectbitmapsListjianfa[14].width/2)
        }
        // A choice counts as touched when either tracked point (x/y1 or wwidth/wheight) lies
        // within 130 px of its anchor on both axes. The left anchor is at x 80 and the right at
        // scaledWidth - 430, both at the bouncing image's bottom edge.
        if ((dx1 in -130f..130f && dy1 in -130f..130f) ||
            (dx11 in -130f..130f && dy11 in -130f..130f)) {
            // 触发碰撞后的行为
            if (++nTotalNum >=6)
                bPlayGmae_SplatebReuslt = true
        } else if ((dx2 in -130f..130f && dy2 in -130f..130f) ||
            (dx22 in -130f..130f && dy22 in -130f..130f)) {
            // 触发碰撞后的行为
            if (++nTotalNum >=6)
                bPlayGmae_SplatebReuslt = true
        }
        else if (!bPlayGmae_SplatebReuslt) {
            // The banner is drawn only on frames without contact and before the exit animation
            // starts, so it disappears on any frame a tracked point is near a choice.
            if (spx<=1794) {
                val srcRect =
                    Rect(0, 0, ObjectbitmapsListjianfa[14].width, ObjectbitmapsListjianfa[14].height)
                val dstRect =
                    Rect(
                        imgX,
                        0,
                        imgX + ObjectbitmapsListjianfa[14].width,
                        ObjectbitmapsListjianfa[14].height
                    )
                canvas.drawBitmap(ObjectbitmapsListjianfa[14], srcRect, dstRect, null)
            }else{
                val srcRect =
                    Rect(0, 0, ObjectbitmapsListjianfa[6].width, ObjectbitmapsListjianfa[6].height)
                val dstRect =
                    Rect(
                        imgX,
                        0,
                        imgX + ObjectbitmapsListjianfa[6].width,
                        ObjectbitmapsListjianfa[6].height
                    )
                canvas.drawBitmap(ObjectbitmapsListjianfa[6], srcRect, dstRect, null)
            }

        }
        // The end animation runs 16 frames, moving the pieces down by Random_Speed_ObjectL each
        // frame. It then clears the round counters and raises event 1; the timeout path below
        // mirrors it with event 2.
        if (bPlayGmae_SplatebReuslt) {
            // The decrement comes before the test, so the pictures show on 15 frames and the 16th
            // performs the reset. Random_Speed_ObjectL is 30 by then, so the pictures move 30 px
            // per frame.
            bPlayGameTimeDelay--
            bScore_Height_Oranage += 100
            object_LPosY += (Random_Speed_ObjectL)
            if (bPlayGameTimeDelay > 0) {
                canvas.drawBitmap(ObjectbitmapsListjianfa[7], 150f, objectPosY_01, null)
                canvas.drawBitmap(ObjectbitmapsListjianfa[8], 500f, objectPosY_01, null)
            } else {
                // Clearing nRightResult ends the win path on the next frame. If the countdown is
                // still negative then, the timeout branch below takes over, because it only needs
                // nRightResult under 11.
                nTotalNum = 0
                bPlayGmae_SplatebReuslt = false
                bPlayGameTimeDelay = 16
                Random_Speed_ObjectL = 30
                nRightResult = 0
                bTimeResult = false
                // Raises event 1 through GlobalObject. The level index was already raised when the
                // win began.
                GlobalObject.triggerGlobalEvent(1)
            }


        }
    }
    //开局 25 秒内答对 4 到 6 题时播放提示图片
    val nConut = 120-GlobalObject.szCountDownTimer
    // nConut is 120 minus the countdown. A countdown of 100 gives 20, which together with 5
    // correct answers switches the hint on. bImgPlay turns off only once the hint has scrolled
    // past -2400.
    if (nRightResult>=4 && nRightResult < 7 && nConut>=1 && nConut< 25) {
        bImgPlay =true
    }

    //游戏时间结束判断
    if (nRightResult < 11 && GlobalObject.szCountDownTimer < 0) {
        // The timeout path mirrors the win path, with banners 9 or 15 and exit pictures 10 and 11,
        // but it leaves the level index unchanged.
        if(!bTimeResult) {
            GlobalObject.nTime_value = 0
            bTimeResult =true
        }

        // Centres the timeout banner, using index 15 on compact surfaces and 9 otherwise.
        var imgX = (canvas.width/2) - (ObjectbitmapsListjianfa[9].width/2)
        if (spx<=1794) {
            imgX = (canvas.width/2) - (ObjectbitmapsListjianfa[15].width/2)
        }

        if ((dx1 in -130f..130f && dy1 in -130f..130f) ||
            (dx11 in -130f..130f && dy11 in -130f..130f)) {
            // 触发碰撞后的行为
            if (++nTotalNum >=6)
                bPlayGmae_SplatebReuslt = true
        }else if ((dx2 in -130f..130f && dy2 in -130f..130f) ||
            (dx22 in -130f..130f && dy22 in -130f..130f)) {
            // 触发碰撞后的行为
            if (++nTotalNum >=6)
                bPlayGmae_SplatebReuslt = true
        }
        else if (!bPlayGmae_SplatebReuslt) {
            if (spx<=1794) {
                canvas.drawBitmap(ObjectbitmapsListjianfa[15], imgX.toFloat(), 0f, null)
            }else{
                canvas.drawBitmap(ObjectbitmapsListjianfa[9], imgX.toFloat(), 0f, null)
            }
        }
        if (bPlayGmae_SplatebReuslt) {
            // Runs the same 15-frame animation as the win path, with the timeout pictures 10 and
            // 11.
            bPlayGameTimeDelay--
            bScore_Height_Oranage += 100
            object_LPosY += (Random_Speed_ObjectL)
            if (bPlayGameTimeDelay > 0) {
                canvas.drawBitmap(ObjectbitmapsListjianfa[10], 150f, objectPosY_01, null)
                canvas.drawBitmap(ObjectbitmapsListjianfa[11], 500f, objectPosY_01, null)
            } else {
                nTotalNum = 0
                bPlayGmae_SplatebReuslt = false
                bPlayGameTimeDelay = 16
                Random_Speed_ObjectL = 30
                nRightResult = 0
                bTimeResult = false
                // Event 2 marks a round that ended on the countdown.
                GlobalObject.triggerGlobalEvent(2)
            }
        }
    }

    // Index 0 of arrbitmaps is drawn at both tracked points on every frame.
    val draw_bg_png = arrbitmaps.get(0)

    if (width*1.66f >=700) {
        if (draw_bg_png != null) {
            // The first marker copy is shifted 177 px right of keypoint 9's scaled x, at its
            // scaled y.
            canvas.drawBitmap(draw_bg_png, wwidth + 177f, winScore, null)
        }
    }else{
        if (draw_bg_png != null) {
            canvas.drawBitmap(draw_bg_png, wwidth + 177f, winScore, null)
        }
    }
    // The second copy sits at keypoint 10's scaled point with no offset.
    canvas.drawBitmap(draw_bg_png, x.toFloat(), y1.toFloat(), null)

    //倒计时结束后显示结算画面
    if (GlobalObject.szCountDownTimer < 0) {

        // 绘制结束时画面，显示分数
        var nXX = (canvas.width/2) - (ObjectbitmapsListjianfa[5].width/2)
        // The layout is measured from the bottom. A 2340 px canvas puts the panel top at 1290 and
        // the result text at 1290 plus the panel height minus 100. Compact surfaces move the panel
        // down 200 px, the text down 230 px, and the text 40 px left.
        var y1 = (canvas.height-1050f) + ObjectbitmapsListjianfa[5].height-100
        var y = (canvas.height-1050f)
        var xx = nXX + 150
        if (spx<=1794) {
            y += 200
            y1 = y1 + 230
            xx -= 40
        }

        canvas.drawBitmap(ObjectbitmapsListjianfa[5], nXX.toFloat(), y, null)
        canvas.drawText(
            "答对："+nRightResult + " "+"答错: "+nErrorResult,  //显示答题结果
            xx.toFloat(), //X轴
            y1.toFloat(), //Y轴
            redPaint
        )
        // A literal 0 replaces the countdown while the end screen shows.
        canvas.drawText(
            ("0"),  //显示分数
            spx0.toFloat(), //X轴
            spx.toFloat(), //Y轴
            whitePaint
        )

        canvas.drawText(
            nGamelevel_Index.toString(),  //显示关卡
            (surfaceView.width/2)+20f, //X轴
            (surfaceView.height).toFloat() - 100f, //Y轴
            whitePaint
        )

        // 绘制终止
        bResult = false
        surfaceView.holder.unlockCanvasAndPost(canvas)
        // The early return skips round setup, the bounce, the question and the splat code, so none
        // of that state advances while the end screen shows.
        return
    } else {
        //绘制计分板非终止态
        canvas.drawText(
            scoreMessage,  //显示分数
            spx0.toFloat(), //X轴
            spx.toFloat(), //Y轴
            whitePaint
        )

        canvas.drawText(
            nGamelevel_Index.toString(),  //显示关卡
            (surfaceView.width/2)+20f, //X轴
            (surfaceView.height).toFloat() - 100f, //Y轴
            whitePaint
        )
    }
    //初始化本局状态
    if (!bResult) {
        // Runs on the first frame, and again on the first frame with the countdown at 0 or above
        // after an end screen, because that path clears bResult. nextInt(1, 23) yields 1..22.
        nPosM_01 = 300
        // Both positions restart at 300 with each new round.
        nPosM_02 = 300
        nRightResult = 0
        nErrorResult = 0
        nRandomIndex_Temp = Random.nextInt(1, 23)
        object_LPosY = 0
        object_RPosY = 0
        bResult =true
        nIndex_L = Random.nextInt(1, 23)
        nIndex_R = Random.nextInt(1, 23)

        RandomInitRandomNuberjianfa()
        // The hint starts at the canvas bottom each round.
        imagePic = canvas.height
        // The correct pick is image nIndexResult + 1. For example, 7 - 4 = 3 makes index 4 the
        // right answer and index 5 the decoy.
        nIndexResult = nOneNumjianfa - nTwoNumjianfa
        nRandomTotalValue = nIndexResult
    }

    //重置下落速度
    if(!oranagebResult){
        // Runs on the first frame and on the first frame after object_LPosY reaches 1700, setting
        // the animation speed to 30.
        oranagebResult =true
        Random_Speed_ObjectL =30
    }
    // paint is configured here but only used for the decorations at the end.
    paint.color = Color.RED // 设置画笔颜色
    paint.textSize = 45f // 设置字体大小

    // npicPosM bounces in 10 px steps between -330 and 110. Starting from 0 it rises past 100,
    // falls until below -320, then rises again. One full cycle takes 88 frames.
    if (npicPosM > 100){
        npicPosM -= 10
    }else {
        if (npResult) {
            npicPosM -= 10
        }else{
            npicPosM += 10
        }

    }
    if (npicPosM>100){
        npResult =true
    }
    if (npicPosM<-320){
        npResult =false
    }

    // The question row sits at half the surface height. An 1800 px surface puts the operands
    // between y 900 and 1160.
    val y2 = surfaceView.height /2
    val y3 = (scaledWidth /2)
    // Mirrors the left choice at x 80, so the right one ends 80 px from the scaled edge. For
    // scaledWidth 1080 and a 200 px bitmap, it starts at 540 + 260 = 800.
    val x22 = (scaledWidth /2)+((scaledWidth /2)- arrbitmaps[nIndex_R]!!.width-80)

    // Contact during a splat keeps the flag set and re-picks the same index. With no contact and
    // no splat running, the question and both choices are redrawn and their indices are reassigned
    // from nRandomTotalValue.
    if (bQuestionShown && ((dx1 in -130f..130f && dy1 in -130f..130f) ||
        (dx11 in -130f..130f && dy11 in -130f..130f))) {
        // Contact picks the index of the touched side. Scoring happens in the splat block below.
        ObjectL_SplatebReuslt = true
        nObject_Index = nIndex_L

    } else if (bQuestionShown && ((dx2 in -130f..130f && dy2 in -130f..130f) ||
        (dx22 in -130f..130f && dy22 in -130f..130f))) {
        ObjectL_SplatebReuslt = true
        nObject_Index = nIndex_R
    }
    else if (!ObjectL_SplatebReuslt) {
        // nRandomIndex_Temp is 1..22, so the correct image goes left for 12 of the 22 values and
        // right for the other 10.
        if (nRandomIndex_Temp<= 12) {
            // The correct choice is always difference + 1 and the decoy is difference + 2; only
            // their sides change. ObjectShowIndex follows the correct one.
            nIndex_L = nRandomTotalValue + 1
            nIndex_R = nRandomTotalValue + 2
            ObjectShowIndex = nIndex_L
        }else{
            nIndex_L = nRandomTotalValue + 2
            nIndex_R = nRandomTotalValue + 1
            ObjectShowIndex = nIndex_R
        }

        // width / (width / 10f) is always 10 for a nonzero width, so the left operand starts at x
        // 10.
        var x11 = surfaceView.width/(surfaceView.width/10f) // X 坐标
        // For a 1080 px surface, x11 is 10, x33 is about 220, x12 about 370 and x44 about 591. x4
        // is x44 plus the width of bitmap 4 minus 25.
        var x33 =  x11 + surfaceView.width/5.14f
        var x12 = x33 + surfaceView.width/7.2f
        var x44 = x12+ surfaceView.width/4.9f
        var x4 = x44+ ObjectbitmapsListjianfa[4].width -25
        var pos_W = ObjectbitmapsListjianfa[3].width
        var pos_W_H = ObjectbitmapsListjianfa[3].height
        var eq_W= ObjectbitmapsListjianfa[4].width
        var eq_W_H= ObjectbitmapsListjianfa[4].height
        // Compact surfaces take sizes from bitmaps 12 and 13 and push the columns right by 10, 40,
        // 90, 100 and 180 px.
        if(spx<=1794) {
            pos_W = ObjectbitmapsListjianfa[12].width
            pos_W_H = ObjectbitmapsListjianfa[12].height
            eq_W = ObjectbitmapsListjianfa[13].width
            eq_W_H = ObjectbitmapsListjianfa[13].height
            x11 +=10
            x33 +=40
            x12 +=90
            x44 +=100
            x4+= 180
        }

        // Surfaces 1200 px or wider replace all column positions with fractions of the width. For
        // example, 1440 wide puts x33 at 300, x12 at about 529, x44 at about 852 and x4 at about
        // 1134.
        if(surfaceView.width>=1200) {
            // When a surface is both compact and at least 1200 px wide, these sizes from 32 and 33
            // take effect. The draw below still picks bitmaps 12 and 13, because it tests compact
            // first.
            x33 = surfaceView.width/4.8f
            x12 = surfaceView.width/2.72f
            x44 = surfaceView.width/1.69f
            x4 = surfaceView.width/1.27f
            pos_W = ObjectbitmapsListjianfa[32].width
            pos_W_H = ObjectbitmapsListjianfa[32].height
            eq_W = ObjectbitmapsListjianfa[33].width
            eq_W_H = ObjectbitmapsListjianfa[33].height
        }

        // 绘制左边图片
        val srcRect1 = Rect(
            0, 0,
            arrbitmaps[nOneNumjianfa].width,
            arrbitmaps[nOneNumjianfa].height
        ) // 源矩形区域
        // The left operand's box always ends at x 220. From x11 10 it is 210 px wide and 260 px
        // high, and the source bitmap is stretched to fit.
        val dstRect1 = Rect(
            x11.toInt(),
            y2,
            220,
            y2 + 260
        )
        canvas.drawBitmap(arrbitmaps[nOneNumjianfa], srcRect1, dstRect1, null) // 绘制左边图片


        val srcRect2 = Rect(
            0, 0,
            ObjectbitmapsListjianfa[2].width,
            ObjectbitmapsListjianfa[2].height
        ) // 源矩形区域
        // The operator image is fitted into 145 by 125 px, from y2 + 65 to y2 + 190 inside the 260
        // px operand row.
        val dstRect2 = Rect(
            (x33+5).toInt(),
            y2+65,
            (x33 + 150).toInt(),
            y2 + 190
        )
        canvas.drawBitmap(ObjectbitmapsListjianfa[2], srcRect2, dstRect2, null)

        val srcRect3 = Rect(
            0, 0,
            arrbitmaps[nTwoNumjianfa].width,
            arrbitmaps[nTwoNumjianfa].height
        ) // 源矩形区域
        // The right operand box is 220 by 260 px, starting at x12.
        val dstRect3 = Rect(
            x12.toInt(),
            y2,
            (x12 + 220).toInt(),
            y2 + 260
        )

        // 绘制右边图片
        canvas.drawBitmap(arrbitmaps[nTwoNumjianfa], srcRect3, dstRect3, null) // 绘制右边图片

        val srcRect4 = Rect(
            0, 0,
            pos_W,
            pos_W_H
        )
        // The destination is 5 px narrower and 10 px shorter than the source, because it starts 5
        // px right and 10 px down but ends at the full size.
        val dstRect4 = Rect(
            (x44+5).toInt(),
            y2+10,
            (x44 + pos_W).toInt(),
            y2 + pos_W_H
        )
        val srcRect5 = Rect(
            0, 0,
            eq_W,
            eq_W_H
        )
        val dstRect5 = Rect(
            x4.toInt(),
            y2+10,
            (x4 + eq_W).toInt(),
            y2 + eq_W_H
        )

        // The draw follows the same size classes as above: compact first, then wide, then the
        // default pair.
        if(spx<=1794) {
            canvas.drawBitmap(ObjectbitmapsListjianfa[12], srcRect4, dstRect4, null)
            canvas.drawBitmap(
                ObjectbitmapsListjianfa[13],
                srcRect5,
                dstRect5,
                null
            )
        }else if (surfaceView.width>=1200) {
            canvas.drawBitmap(
                ObjectbitmapsListjianfa[32],
                srcRect4,
                dstRect4,
                null)
            canvas.drawBitmap(
                ObjectbitmapsListjianfa[33],
                srcRect5,
                dstRect5,
                null)

        }else{
            canvas.drawBitmap(ObjectbitmapsListjianfa[3], srcRect4, dstRect4, null)
            canvas.drawBitmap(ObjectbitmapsListjianfa[4], srcRect5, dstRect5, null)
        }

        // Labels 0 and 1 ride 80 px above the two choices and follow the same bounce.
        canvas.drawBitmap(
            ObjectbitmapsListjianfa[0],
            48f,
            (npicPosM -80f),
            null
        )
        canvas.drawBitmap(
            ObjectbitmapsListjianfa[1],
            x22.toFloat() - 32f,
            (npicPosM -80f),
            null
        )
        // The choices are drawn at the current bounce offset. arrbitmaps[nIndex_L] and
        // arrbitmaps[nIndex_R] hold difference + 1 and + 2 in either order.
        canvas.drawBitmap(arrbitmaps[nIndex_L], 80f, npicPosM.toFloat(), null)
        canvas.drawBitmap(arrbitmaps[nIndex_R], x22.toFloat(), npicPosM.toFloat(), null)
        // From the next frame on, contact with either choice counts.
        bQuestionShown = true
    }


    // ObjectLTimeDelay counts 16 frames of result animation. When it runs out, the round state
    // resets and a new pair of numbers is drawn, which rebuilds the choice indices.
    if (ObjectL_SplatebReuslt) {
        // As in the exit animation, decrementing first gives 15 drawn frames and a reset on the
        // 16th.
        ObjectLTimeDelay--
        bScore_Height_Oranage += 100
        object_LPosY += (Random_Speed_ObjectL)
        if (ObjectLTimeDelay > 0) {
            // Each result index owns a pair of bitmaps at 2n+100 and 2n+101, so index 4 draws 108
            // and 109. The difference can reach 99 and the decoy adds 2, so arrbitmaps must reach
            // index 303.
            canvas.drawBitmap(arrbitmaps[nObject_Index*2 + 100], 150f, objectPosY_01, null)
            canvas.drawBitmap(arrbitmaps[nObject_Index*2 + 101], 500f, objectPosY_01, null)

            if (!bPlayMusic_L) {
                // The splat clip starts once per splat, whether or not the answer is right.
                playSoundLeft(context)
                bPlayMusic_L = true
            }
            // bPlayMusic_Info latches on the first frame of a splat. One hit therefore scores ±10
            // and bumps one counter once, even if contact lasts all 16 frames.
            if (nObject_Index == ObjectShowIndex) {
                if (!bPlayMusic_Info) {
                    playSoundRight()
                    bPlayMusic_Info = true
                    // A correct choice adds 10 points.
                    GlobalObject.nScoreNum += 10
                    nRightResult++
                }
            } else {
                if (!bPlayMusic_Info) {
                    playSoundError()
                    bPlayMusic_Info = true
                    // The decoy subtracts 10 points. The score has no lower bound here, so it can
                    // go below 0.
                    GlobalObject.nScoreNum -= 10
                    nErrorResult++
                }
            }
        } else {
            // The splat's final frame clears every latch and offset, so the next touch starts a
            // fresh animation and scores again.
            bPlayMusic_Info = false
            bPlayMusic_L = false
            bOranage_Score = false
            bScore_Height_Oranage = 100
            object_LPosY = 0
            ObjectL_SplatebReuslt = false
            ObjectLTimeDelay = 16
            Random_Speed_ObjectL = 30
            // These random indices matter only until the question is next drawn, when they are
            // replaced from the new difference.
            nIndex_L = Random.nextInt(1, 23)
            nIndex_R = Random.nextInt(1, 23)
            nRandomIndex_Temp = Random.nextInt(1, 23)
            // The new operand pair is drawn from the level that is current at this moment.
            RandomInitRandomNuberjianfa()
            nIndexResult = nOneNumjianfa - nTwoNumjianfa
            nRandomTotalValue = nIndexResult
            // Clearing this makes the next frame draw the new question before any contact can
            // count.
            bQuestionShown = false
        }
    }
    // nPosM_01 wraps after about 90 frames (300 to -1500 in steps of 20), and nPosM_02 after about
    // 60 frames (steps of 30).
    if (nPosM_01 <= -1500) {
        nPosM_01 = 300
    }
    if (nPosM_02 <= -1500) {
        nPosM_02 = 300
    }
    // Clearing oranagebResult lets the speed reset block above run again on the next frame.
    if (object_LPosY >= 1700) {
        object_LPosY = 0
        oranagebResult =false
        Random_Speed_ObjectL = 30
    }
    if (object_RPosY >= 1700) {
        object_RPosY = 0
        Random_Speed_ObjectR = 30
    }
    nPosM_01 -= 20
    nPosM_02 -= 30
    imagePic -= 10

    // The hint image scrolls up 10 px a frame from the canvas bottom and hides once it passes
    // -2400. On a 2340 px canvas that takes 474 frames.
    if  (imagePic<-2400){
        imagePic =canvas.height
        bImgPlay =false
    }
    // The hint is drawn only after bImgPlay was set by the early-game check. Its position keeps
    // moving whether or not it is shown, so it may first appear partway up the screen.
    if  (bImgPlay) {
        canvas.drawBitmap(
            ObjectbitmapsListjianfa[16],
            0f,
            imagePic.toFloat(),
            null
        )
    }
    //在指定位置绘制一个小圆点
    canvas.drawCircle(60f, 20f, 10f, paint)
    // Anti-aliasing is turned on after the circle is drawn, so it affects only the two lines.
    paint.isAntiAlias = true  // 确保使用抗锯齿
    paint.color = Color.GREEN  // 设置颜色为绿色
    canvas.drawLine(60f, 40f, 100f, 40f, paint)
    canvas.drawLine(110f, 40f, 190f, 80f, paint)
    // Posts the finished frame. The canvas must not be used after this.
    surfaceView.holder.unlockCanvasAndPost(canvas)    //释放画布
}

/** Extension function to convert ImageProxy to Bitmap */
fun ImageProxy.toRotatedBitmap(): Bitmap {
    // Builds NV21 by copying the Y plane, then plane 2 as the interleaved VU block. This layout
    // holds only when the chroma planes share one buffer with pixel stride 2 and have no row
    // padding.
    val yBuffer = planes[0].buffer // Y
    val uvBuffer = planes[2].buffer // V

    // remaining() is read before get(), and get() moves each buffer's position to its limit, so
    // converting the same proxy a second time would read empty planes.
    val ySize = yBuffer.remaining()
    val vuSize = uvBuffer.remaining()

    // For 640x480, the Y copy alone is 307200 bytes, and NV21 expects 460800 in total.
    val nv21 = ByteArray(ySize + vuSize)

    // The Y bytes go first and the VU bytes follow directly, which is the NV21 order.
    yBuffer.get(nv21, 0, ySize)
    uvBuffer.get(nv21, ySize, vuSize)

    // Null strides tell YuvImage that each row is exactly width bytes.
    val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
    val out = ByteArrayOutputStream()
    // Re-encodes each frame as JPEG at quality 50 of 100, only so it can be decoded back into a
    // Bitmap.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)

    val imageBytes = out.toByteArray()
    // The decoded bitmap has the proxy's width and height, which the createBitmap call below
    // relies on for its source rectangle.
    val bitmapImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

    // rotate Bitmap
    val matrix = Matrix()
    // postScale then postRotate mirrors first and rotates second. The 90° turn swaps the output
    // size, so a 640x480 frame comes back 480x640.
    matrix.postScale(-1f, 1f) // left/right mirror
    matrix.postRotate(90f)
    // The source rectangle covers the whole bitmap. Passing false skips bilinear filtering, which
    // a 90° turn combined with a ±1 scale maps pixel for pixel without.
    return Bitmap.createBitmap(bitmapImage, 0, 0, this.width, this.height, matrix, false)
}
