package dev.raldefen.arqiqiu.camera

import android.graphics.Bitmap
import dev.raldefen.arqiqiu.data.Person
import unnamed.Skeleton

object VisualizationUtils {
    /** A copy of the frame with the person's skeleton drawn on it. */
    fun drawBodyKeypoints(input: Bitmap, person: Person): Bitmap =
        Skeleton.draw(input, person.keyPoints.map { it.coordinate })
}
