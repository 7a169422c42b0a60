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

/**
 * Analyzer that draws stickers over each camera frame; analyze runs once per frame delivered by
 * CameraX.
 */
class PoseEstimationAnalyzer(
        private val poseDetector: PoseDetector,
        private val surfaceView: SurfaceView,
        private val context: Context, private val activityP: Activity
) : ImageAnalysis.Analyzer {

    /**
     * Set on the first frame. Resetting it to false makes the next frame decode the sticker list
     * again.
     */
    var bFirstEX: Boolean = false

    override fun analyze(image: ImageProxy) {
        val bitmap: Bitmap = image.toRotatedBitmap()
        // Unlike the sticker list, these resources are decoded again on every call.
        val lk = BitmapFactory
            .decodeResource(context.resources, R.drawable.left)
        val rk = BitmapFactory
            .decodeResource(context.resources, R.drawable.right)
        val skh = BitmapFactory
            .decodeResource(context.resources, R.drawable.happyb50)

        // Both fields get their own decode of the same drawable, so they are separate Bitmap
        // objects.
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
            // There are 22 entries. Several drawables appear more than once, and each entry is its
            // own decode.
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
            // This must be assigned before processImage below, which reads bitmapsList on every
            // frame.
            bitmapsList = bitmaps

        }

        processImage(
            this.context, bitmapsList, skh, lk, rk, bitmap, poseDetector,
            surfaceView
        )

        // CameraX delivers no further frames until this one is closed, so this runs after
        // processImage.
        image.close()
    }
}
