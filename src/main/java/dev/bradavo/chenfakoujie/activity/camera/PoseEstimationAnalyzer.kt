package dev.bradavo.chenfakoujie.activity.camera

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.SurfaceView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import dev.bradavo.chenfakoujie.R
import dev.bradavo.chenfakoujie.ml.PoseDetector

/**
 * Frame analyzer for CameraX. It converts each camera frame to a rotated bitmap and passes it,
 * together with the overlay images, to processImage for drawing on surfaceView.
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
     * Runs once per camera frame. The image must be closed before CameraX will deliver the next
     * one.
     */
    override fun analyze(image: ImageProxy) {

        // The frame is turned into a bitmap first, while the ImageProxy is still open. Its buffers
        // cannot be read after image.close().
        val bitmapAcc = toRotatedBitmap(image)
        // These three images are decoded again on each call. They are passed directly to
        // processImage and are not stored on the instance.
        val lesword = BitmapFactory.decodeResource(context.resources, R.drawable.left)
        val resword = BitmapFactory.decodeResource(context.resources, R.drawable.right)
        val overinfo = BitmapFactory.decodeResource(context.resources, R.drawable.overinfo)
        // bPic_L and bPic_R are reassigned with a freshly decoded bitmap on every frame. This
        // happens outside the first-frame block, so they are always set before processImage runs.
        bPic_L = BitmapFactory.decodeResource(context.resources, R.drawable.aurochs)
        bPic_R = BitmapFactory.decodeResource(context.resources, R.drawable.boarp)

        // Only the first analyzed frame fills the shared bitmap lists and the key map. Every later
        // frame reuses what the setters stored.
        if (!bFirstEX) {
            // The flag is raised before any decoding starts. If a decode throws partway through,
            // later frames still skip this block and never retry the load.
            bFirstEX = true
            // Order is load-bearing because the key map stores positions in this list: 0 is
            // ddkwlogo, 1 to 9 are ab1 to ab9, 10 to 45 are the a-images in rising number order,
            // and the a_/b_ pairs start at 46. Adding or removing any entry before 46 shifts every
            // later index and leaves the key map pointing at the wrong images.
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
                BitmapFactory.decodeResource(context.resources, R.drawable.b_64),
                BitmapFactory.decodeResource(context.resources, R.drawable.a_64),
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
            // After this call the list is read back through getBitmapsList(), and the key map's
            // values index into it.
            setBitmapsList(bitmaps)

            // This list is handed over whole through setObjectbitmapsList. quan201801 and
            // quan201802 appear twice, at positions 0 and 1 and again at 8 and 9, and each
            // occurrence is a separate decode.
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
            setObjectbitmapsList(objectbitmaps)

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
            // With the key map, 12 gives 20, which is the entry decoded from a12, and 81 gives 45,
            // which is a81. A number that is not a key, such as 11, returns null from the HashMap,
            // so callers must handle a missing entry.
            setKeyedArray(keyedArray)
        }

        // The list comes back through getBitmapsList() instead of the local bitmaps because that
        // local exists only on the first frame. Every later frame depends on what setBitmapsList
        // stored.
        processImage(context, getBitmapsList(), overinfo, lesword, resword, bitmapAcc, poseDetector, surfaceView)

        // CameraX sends the next frame only after the current ImageProxy is closed. The close
        // therefore comes last, once the frame has been turned into a bitmap and processed, and
        // skipping it would stall analysis.
        image.close()
    }
}
