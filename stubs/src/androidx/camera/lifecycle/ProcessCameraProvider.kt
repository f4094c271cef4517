/*
 * Stand-in (stubs/) for CameraX's ProcessCameraProvider: the camera is a device this host lacks.
 * Its frames come from the image file named by the system property camera.frames (none when it is
 * unset): while bound to a lifecycle that is not destroyed, every ImageAnalysis gets that picture
 * as a Y8 android.media.Image holding its luminance, a new frame each FRAME_INTERVAL_MS once the
 * last one is closed. Only the members that PreviewViewComposable calls.
 */
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ProcessCameraProvider private constructor() {

    private val running = mutableListOf<ScheduledExecutorService>()

    fun unbindAll() {
        running.forEach { it.shutdownNow() }
        running.clear()
    }

    /**
     * The selector is ignored and nothing is returned, unlike CameraX, which picks the camera
     * matching the selector and returns a Camera; frames here also keep coming while the lifecycle
     * is stopped, where CameraX stops the camera.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        val path = System.getProperty("camera.frames") ?: return
        useCases.filterIsInstance<ImageAnalysis>().forEach { analysis ->
            val camera = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera-frames").apply { isDaemon = true } }
            running += camera
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) camera.shutdownNow()
            })
            val frameOpen = AtomicBoolean(false)
            val image by lazy { readLuminance(path) }
            camera.scheduleWithFixedDelay({
                val (executor, analyzer) = analysis.analyzer ?: return@scheduleWithFixedDelay
                if (frameOpen.compareAndSet(false, true)) {
                    executor.execute { analyzer.analyze(Frame(image) { frameOpen.set(false) }) }
                }
            }, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
        }
    }

    private fun readLuminance(path: String): Image {
        val bitmap = BitmapFactory.decodeFile(path) ?: error("camera.frames: cannot read $path")
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ITU-R BT.601 luma of each pixel
        val luminance = ByteArray(pixels.size) {
            val p = pixels[it]
            ((299 * (p shr 16 and 0xFF) + 587 * (p shr 8 and 0xFF) + 114 * (p and 0xFF)) / 1000).toByte()
        }
        return LuminanceImage(bitmap.width, bitmap.height, luminance)
    }

    private class LuminanceImage(
        private val width: Int,
        private val height: Int,
        private val luminance: ByteArray
    ) : Image() {
        private val timestamp = System.nanoTime()
        override fun getFormat() = ImageFormat.Y8
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getTimestamp() = timestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = width
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance).asReadOnlyBuffer()
        })
        override fun close() {}
    }

    private class Frame(override val image: Image, private val onClose: () -> Unit) : ImageProxy {
        override val imageInfo = object : ImageInfo {
            override val rotationDegrees = 0
        }

        override fun close() = onClose()
    }

    companion object {
        private const val FRAME_INTERVAL_MS = 100L
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
