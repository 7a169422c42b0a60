/*
 * Wraps one shared MoveNetModel as youershihanzi's PoseDetector and turns the model's points into
 * youershihanzi's KeyPoint and Person. The timing and close calls go straight through to that
 * model.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import dev.bradavo.youershihanzi.data.Device
import dev.bradavo.youershihanzi.data.KeyPoint
import dev.bradavo.youershihanzi.data.Person
import dev.bradavo.youershihanzi.ml.PoseDetector

/** youershihanzi's pose detector: the shared MoveNet model, answering with youershihanzi's Person. */
class MoveNetarHanzi(private val model: MoveNetModel) : PoseDetector {
    companion object {
        /**
         * The default Lightning name loads movenet_lightning.tflite at 192 px; a type named
         * Thunder gets 256 px.
         */
        fun create(context: Context, device: Device, modelType: ModelTypeHanzi = ModelTypeHanzi.Lightning) =
            MoveNetarHanzi(MoveNetModel(context, device.name, modelType.name))
    }

    /**
     * Each point keeps MoveNet's order, and the person's score is the mean of the 17 keypoint
     * scores.
     */
    override fun estimateSinglePose(bitmap: Bitmap): Person =
        model.estimate(bitmap) { points, score -> Person(points.map { KeyPoint(it.bodyPart, it.coordinate, it.score) }, score) }

    override fun lastInferenceTimeNanos() = model.lastInferenceTimeNanos

    override fun close() = model.close()
}
