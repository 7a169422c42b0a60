/*
 * Wraps one shared MoveNetModel as jiafa's PoseDetector and turns the model's points into jiafa's
 * KeyPoint and Person. The timing and close calls go straight through to that model.
 */
package dev.bradavo.jiafa.ml

import android.content.Context
import android.graphics.Bitmap
import dev.bradavo.jiafa.data.Device
import dev.bradavo.jiafa.data.KeyPoint
import dev.bradavo.jiafa.data.Person
import unnamed.MoveNetModel

/** jiafa's pose detector: the shared MoveNet model, answering with jiafa's Person. */
class MoveNetARjiafa(private val model: MoveNetModel) : PoseDetector {
    companion object {
        /**
         * With the default Lightning name, the model reads movenet_lightning.tflite at a 192 px
         * input; a type named Thunder gets 256 px.
         */
        fun create(context: Context, device: Device, modelType: ModelTypeArjiafa = ModelTypeArjiafa.Lightning) =
            MoveNetARjiafa(MoveNetModel(context, device.name, modelType.name))
    }

    override fun estimateSinglePose(bitmap: Bitmap): Person =
        model.estimate(bitmap) { points, score -> Person(points.map { KeyPoint(it.bodyPart, it.coordinate, it.score) }, score) }

    override fun lastInferenceTimeNanos() = model.lastInferenceTimeNanos

    override fun close() = model.close()
}
