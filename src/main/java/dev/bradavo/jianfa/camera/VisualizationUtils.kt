package dev.bradavo.jianfa.camera

import android.graphics.Bitmap
import android.view.SurfaceView
import dev.bradavo.jianfa.data.Person
import unnamed.Skeleton

object VisualizationUtils {
    /** A copy of the frame with the person's skeleton drawn on it and the hat on the head. */
    fun drawBodyKeypoints(input: Bitmap, hat: Bitmap, person: Person, surfaceView: SurfaceView): Bitmap =
        Skeleton.draw(input, person.keyPoints.map { it.coordinate }, hat)
}
