/*
 * Wraps one shared MoveNetModel as chenfakoujie's PoseDetector and turns the model's points into
 * chenfakoujie's KeyPoint and Person. The timing and close calls go straight through to that
 * model.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import dev.bradavo.chenfakoujie.data.Device
import dev.bradavo.chenfakoujie.data.KeyPoint
import dev.bradavo.chenfakoujie.data.Person
import dev.bradavo.chenfakoujie.ml.PoseDetector

/** chenfakoujie's pose detector: the shared MoveNet model, answering with chenfakoujie's Person. */
class MoveNetArchenfakoujie(private val model: MoveNetModel) : PoseDetector {
    companion object {
        /**
         * The default Lightning name makes the model read movenet_lightning.tflite at a 192 px
         * input; a type named Thunder uses 256 px.
         */
        fun create(context: Context, device: Device, modelType: ModelTypeArchenfakoujie = ModelTypeArchenfakoujie.Lightning) =
            MoveNetArchenfakoujie(MoveNetModel(context, device.name, modelType.name))
    }

    override fun estimateSinglePose(bitmap: Bitmap): Person =
        model.estimate(bitmap) { points, score -> Person(points.map { KeyPoint(it.bodyPart, it.coordinate, it.score) }, score) }

    /**
     * This reads 0 until the first frame has been estimated.
     */
    override fun lastInferenceTimeNanos() = model.lastInferenceTimeNanos

    override fun close() = model.close()
}
