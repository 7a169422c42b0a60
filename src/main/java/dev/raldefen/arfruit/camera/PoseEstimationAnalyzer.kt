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

/**
 * CameraX frame analyzer. Each frame is turned into a bitmap and drawn with the sprite bitmaps by
 * processImage, and then the frame is closed.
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
     * Stays false until the first frame, so the one-time decode block runs once per analyzer
     * instance.
     */
    var bFirstEX : Boolean = false;
    override fun analyze(image: ImageProxy) {

        val rotatedBitmap = image.toRotatedBitmap()
        // icon bitmap
var leftsword = BitmapFactory.decodeResource(context.resources, R.drawable.left)
var rightsword = BitmapFactory.decodeResource(context.resources, R.drawable.right)
var bitmapCamera = BitmapFactory.decodeResource(context.resources, R.drawable.orange01)
        // bPic01 and bPic02 are assigned here, not declared, and are decoded again on every frame.
        bPic01 =BitmapFactory.decodeResource(context.resources, R.drawable.a1000)
        bPic02 =BitmapFactory.decodeResource(context.resources, R.drawable.a1001)
        var bPic03 = BitmapFactory.decodeResource(context.resources, R.drawable.banana)
         var bPic04 = BitmapFactory.decodeResource(context.resources, R.drawable.grape)
         var bPic05  = BitmapFactory.decodeResource(context.resources, R.drawable.cantaloupe)

        // the fruit bitmaps are loaded only on the first analyzed frame
        if(bFirstEX == false)
        {
            // The flag is set before decoding, so a decode that throws is not retried on later
            // frames.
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

            // Position in this list is fixed: banana is index 0, ddkwlogo is 9 and fruitc10 is 20.
            setBitmapsList(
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

        // On later frames the decode block is skipped, so the list comes only from getBitmapsList.
        processImage(context,getBitmapsList(), bitmapCamera, leftsword, rightsword, rotatedBitmap, poseDetector, surfaceView  )
        // Close only after processImage is done. CameraX sends this analyzer no new frame until
        // the proxy is closed.
        image.close()
    }


}
