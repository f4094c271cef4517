/*
 * Stand-in (stubs/) for CameraX's use cases: the camera is a device this host lacks. Only the
 * members that PreviewViewComposable and BarcodeAnalyser call; ProcessCameraProvider feeds them.
 */
package androidx.camera.core

import android.media.Image
import java.util.concurrent.Executor

class CameraSelector private constructor() {

    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

abstract class UseCase

/**
 * The camera has no picture of its own to show, so a preview has nothing to hand its surface.
 */
class Preview private constructor() : UseCase() {

    fun setSurfaceProvider(provider: SurfaceProvider?) = Unit

    interface SurfaceProvider

    class Builder {
        fun build() = Preview()
    }
}

class ImageCapture private constructor() : UseCase() {

    class Builder {
        fun build() = ImageCapture()
    }
}

/**
 * Hands each camera frame to its analyzer on the analyzer's executor.
 */
class ImageAnalysis private constructor() : UseCase() {

    @Volatile
    internal var analyzer: Pair<Executor, Analyzer>? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun build() = ImageAnalysis()
    }
}

interface ImageInfo {
    val rotationDegrees: Int
}

/**
 * One camera frame; the analyzer closes it when done, which lets the camera send the next one.
 */
interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo
    override fun close()
}
