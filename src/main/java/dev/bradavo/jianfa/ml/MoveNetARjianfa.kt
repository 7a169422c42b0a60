/*
 * Wraps one shared MoveNetModel as jianfa's PoseDetector and turns the model's points into
 * jianfa's KeyPoint and Person. The timing and close calls go straight through to that model.
 */
package dev.bradavo.jianfa.ml

import android.content.Context
import android.graphics.Bitmap
import dev.bradavo.jianfa.data.Device
import dev.bradavo.jianfa.data.KeyPoint
import dev.bradavo.jianfa.data.Person
import unnamed.MoveNetModel

/** jianfa's pose detector: the shared MoveNet model (Lightning), answering with jianfa's Person. */
class MoveNetARjianfa(private val model: MoveNetModel) : PoseDetector {
    companion object {
        /**
         * The model type is fixed here, so jianfa always runs movenet_lightning.tflite at a 192 px
         * input.
         */
        fun create(context: Context, device: Device) = MoveNetARjianfa(MoveNetModel(context, device.name, "Lightning"))
    }

    override fun estimateSinglePose(bitmap: Bitmap): Person =
        model.estimate(bitmap) { points, score -> Person(points.map { KeyPoint(it.bodyPart, it.coordinate, it.score) }, score) }

    override fun lastInferenceTimeNanos() = model.lastInferenceTimeNanos

    override fun close() = model.close()
}
