package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.SystemClock
import org.tensorflow.lite.Interpreter
import java.io.File
import java.nio.ByteBuffer

/**
 * The MoveNet single-pose model that every mini-game's MoveNet class runs: the frame is scaled to
 * the model's square input (192 px for Lightning, 256 for Thunder) as RGB bytes, and the model's
 * 17 rows of (y, x, score), fractions of the frame, come back as points in frame pixels.
 * The device is the name of the game's Device value (CPU, NNAPI or GPU).
 */
class MoveNetModel(context: Context, device: String, modelType: String) : AutoCloseable {

    /** One keypoint as found: its body part, where it is in the frame and how sure the model is. */
    class Point(val bodyPart: BodyPart, val coordinate: PointF, val score: Float)

    private val inputSize = if (modelType == "Thunder") 256 else 192
    private val interpreter = Interpreter(
        File(context.filesDir, "movenet_" + modelType.lowercase() + ".tflite"),
        Interpreter.Options().setNumThreads(4).setUseNNAPI(device == "NNAPI")
    )

    var lastInferenceTimeNanos = 0L
        private set

    /** Runs the model on the frame; the person's score is the mean of its keypoints' scores. */
    fun <P> estimate(bitmap: Bitmap, person: (List<Point>, Float) -> P): P {
        val start = SystemClock.elapsedRealtimeNanos()
        val pixels = IntArray(inputSize * inputSize)
        Bitmap.createScaledBitmap(bitmap, inputSize, inputSize, true)
            .getPixels(pixels, 0, inputSize, 0, 0, inputSize, inputSize)
        val input = ByteBuffer.allocateDirect(pixels.size * 3)
        for (pixel in pixels) {
            input.put((pixel shr 16).toByte()).put((pixel shr 8).toByte()).put(pixel.toByte())
        }
        input.rewind()
        val output = Array(1) { Array(1) { Array(BodyPart.values().size) { FloatArray(3) } } }
        interpreter.run(input, output)
        val points = output[0][0].mapIndexed { i, row ->
            Point(BodyPart.values()[i], PointF(row[1] * bitmap.width, row[0] * bitmap.height), row[2])
        }
        lastInferenceTimeNanos = SystemClock.elapsedRealtimeNanos() - start
        return person(points, points.map { it.score }.average().toFloat())
    }

    override fun close() {
        interpreter.close()
    }
}
