/*
 * Wraps one shared MoveNetModel as newyear's PoseDetector and turns the model's points into
 * newyear's KeyPoint and Person. The timing and close calls go straight through to that model.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import dev.bradavo.newyear.data.Device
import dev.bradavo.newyear.data.KeyPoint
import dev.bradavo.newyear.data.Person
import dev.bradavo.newyear.ml.PoseDetector

/** newyear's pose detector: the shared MoveNet model, answering with newyear's Person. */
class MoveNetArnewyear(private val model: MoveNetModel) : PoseDetector {
    companion object {
        /**
         * With the default Lightning name, the model reads movenet_lightning.tflite at a 192 px
         * input; a type named Thunder gets 256 px.
         */
        fun create(context: Context, device: Device, modelType: ModelTypeArnewyear = ModelTypeArnewyear.Lightning) =
            MoveNetArnewyear(MoveNetModel(context, device.name, modelType.name))
    }

    override fun estimateSinglePose(bitmap: Bitmap): Person =
        model.estimate(bitmap) { points, score -> Person(points.map { KeyPoint(it.bodyPart, it.coordinate, it.score) }, score) }

    override fun lastInferenceTimeNanos() = model.lastInferenceTimeNanos

    override fun close() = model.close()
}
