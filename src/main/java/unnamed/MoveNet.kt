/*
 * Wraps one shared MoveNetModel as arfruit's PoseDetector and turns the model's points into
 * arfruit's KeyPoint and Person. The timing and close calls go straight through to that model.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import dev.raldefen.arfruit.data.Device
import dev.raldefen.arfruit.data.KeyPoint
import dev.raldefen.arfruit.data.Person
import dev.raldefen.arfruit.ml.PoseDetector

/** arfruit's pose detector: the shared MoveNet model, answering with arfruit's Person. */
class MoveNet(private val model: MoveNetModel) : PoseDetector {
    companion object {
        /**
         * With the default Lightning name, the model loads movenet_lightning.tflite at 192 px;
         * only a type named Thunder gets a 256 px input.
         */
        fun create(context: Context, device: Device, modelType: ModelType = ModelType.Lightning) =
            MoveNet(MoveNetModel(context, device.name, modelType.name))
    }

    override fun estimateSinglePose(bitmap: Bitmap): Person =
        model.estimate(bitmap) { points, score -> Person(points.map { KeyPoint(it.bodyPart, it.coordinate, it.score) }, score) }

    override fun lastInferenceTimeNanos() = model.lastInferenceTimeNanos

    override fun close() = model.close()
}
