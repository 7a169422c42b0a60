/*
 * Wraps one shared MoveNetModel as chufakoujie's PoseDetector and turns the model's points into
 * chufakoujie's KeyPoint and Person. The timing and close calls go straight through to that model.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import dev.bradavo.chufakoujie.data.Device
import dev.bradavo.chufakoujie.data.KeyPoint
import dev.bradavo.chufakoujie.data.Person
import dev.bradavo.chufakoujie.ml.PoseDetector

/** chufakoujie's pose detector: the shared MoveNet model, answering with chufakoujie's Person. */
class MoveNetArchufakoujie(private val model: MoveNetModel) : PoseDetector {
    companion object {
        /**
         * The default Lightning name loads movenet_lightning.tflite at 192 px; only a type named
         * Thunder gets 256 px.
         */
        fun create(context: Context, device: Device, modelType: ModelTypeArchufakoujie = ModelTypeArchufakoujie.Lightning) =
            MoveNetArchufakoujie(MoveNetModel(context, device.name, modelType.name))
    }

    override fun estimateSinglePose(bitmap: Bitmap): Person =
        model.estimate(bitmap) { points, score -> Person(points.map { KeyPoint(it.bodyPart, it.coordinate, it.score) }, score) }

    /**
     * This stays 0 until a frame has been estimated.
     */
    override fun lastInferenceTimeNanos() = model.lastInferenceTimeNanos

    override fun close() = model.close()
}
