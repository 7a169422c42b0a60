package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF

/** Draws a found body on a copy of the camera frame, for every mini-game's VisualizationUtils. */
object Skeleton {
    /** The bones, as pairs of BodyPart indexes. */
    private val BONES = listOf(
        0 to 1, 0 to 2, 1 to 3, 2 to 4, 0 to 5, 0 to 6, 5 to 7, 7 to 9, 6 to 8, 8 to 10,
        5 to 6, 5 to 11, 6 to 12, 11 to 12, 11 to 13, 13 to 15, 12 to 14, 14 to 16
    )

    fun draw(input: Bitmap, points: List<PointF>): Bitmap {
        val output = input.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(output)
        val line = Paint().apply { color = Color.RED; strokeWidth = 4f }
        val dot = Paint().apply { color = Color.YELLOW }
        for ((from, to) in BONES) {
            canvas.drawLine(points[from].x, points[from].y, points[to].x, points[to].y, line)
        }
        for (point in points) {
            canvas.drawCircle(point.x, point.y, 4f, dot)
        }
        return output
    }

    /** As draw, with the hat sprite set on the head: centred over the nose, its brim at the eyes. */
    fun draw(input: Bitmap, points: List<PointF>, hat: Bitmap): Bitmap {
        val output = draw(input, points)
        Canvas(output).drawBitmap(hat, points[0].x - hat.width / 2f, minOf(points[1].y, points[2].y) - hat.height, null)
        return output
    }
}
