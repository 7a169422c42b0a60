package dev.raldefen.arqiqiu.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.SurfaceView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import dev.raldefen.arqiqiu.R
import dev.raldefen.arqiqiu.ml.PoseDetector

/**
 * Camera frame analyzer. It rotates each frame into a bitmap and passes it, with the shared sprite
 * list, to processImage.
 */
class PoseEstimationAnalyzer(
    private val poseDetector: PoseDetector,
    private val surfaceView: SurfaceView,
    private  val context: Context,
    private  val activityP: Activity
) : ImageAnalysis.Analyzer {

    @SuppressLint("ResourceAsColor")
    override fun analyze(image: ImageProxy) {

        // Converted before image.close() below, while the frame's buffers are still open.
        val bitmap = image.toRotatedBitmap()
        // Decode the balloon and digit images once, on the first frame
        if (bFirstEX != true) {
            bFirstEX = true
            bitmapsList =  listOf<Bitmap>(
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu00),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu01),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu02),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu03),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu04),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu05),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu06),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu07),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu08),
                BitmapFactory.decodeResource(context.resources, R.drawable.qiqiu09),
                BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo),
                BitmapFactory.decodeResource(context.resources, R.drawable.q0),
                BitmapFactory.decodeResource(context.resources, R.drawable.q1),
                BitmapFactory.decodeResource(context.resources, R.drawable.q2),
                BitmapFactory.decodeResource(context.resources, R.drawable.q3),
                BitmapFactory.decodeResource(context.resources, R.drawable.q4),
                BitmapFactory.decodeResource(context.resources, R.drawable.q5),
                BitmapFactory.decodeResource(context.resources, R.drawable.q6),
                BitmapFactory.decodeResource(context.resources, R.drawable.q7),
                BitmapFactory.decodeResource(context.resources, R.drawable.q8),
                BitmapFactory.decodeResource(context.resources, R.drawable.q9)
            )
        }
        processImage(context, bitmapsList, bitmap, poseDetector,surfaceView )
        // CameraX delivers no further frames to this analyzer until the proxy is closed, so this
        // must run on every frame.
        image.close()

        // Reassigned on every frame, and only after the first frame has been processed.
        mediaPlayer_context = context

    }
    var bFirstEX = false

}
