package dev.raldefen.arqiqiu.ml

import android.graphics.Bitmap
import dev.raldefen.arqiqiu.data.Person

/**
 * 一个类型为 [AutoCloseable] 的类，表示可以对其实例调用 [close] 来释放资源。
 */
interface PoseDetector : AutoCloseable {

    /**
     * 返回最后一次推断所使用的时间（**以纳秒为单位**）。
     */
    fun lastInferenceTimeNanos(): Long

    /**
     * 从位图中推断出身体关键点位置。
     *
     * @param bitmap 表示要处理图像的位图。
     * @return 表示所提供位图中检测到的人物的 [Person] 对象。
     */
    fun estimateSinglePose(bitmap: Bitmap): Person
}
