// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves and whose
// device no test host has. Only the members CameraActivity and ActivityCameraBinding use. The
// "camera device" is a list of JPEG files named by the system property
// ImageCapture.PICTURES_PROPERTY (paths separated by commas): each takePicture hands back the next
// file's bytes in turn as plane 0 (a JPEG, as a device gives, or another picture BitmapFactory
// reads), and with no file set (or one that can't be read) it reports an error through the callback.
// The capture's rotation, which a device takes from how its sensor is mounted, is the system
// property ImageCapture.ROTATION_PROPERTY in degrees (0 when unset).
package androidx.camera.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    /** The file-backed camera streams no frames, so there is nothing to hand the provider. */
    fun setSurfaceProvider(provider: SurfaceProvider?) {}

    class Builder {
        fun setTargetAspectRatio(aspectRatio: Int) = this
        fun build() = Preview()
    }
}

class ImageCaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)

interface ImageInfo {
    val rotationDegrees: Int
}

interface ImageProxy : AutoCloseable {
    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo

    interface PlaneProxy {
        val buffer: ByteBuffer
    }
}

class ImageCapture private constructor() : UseCase() {
    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {}
        open fun onError(exception: ImageCaptureException) {}
    }

    class Builder {
        fun setCaptureMode(captureMode: Int) = this
        fun setTargetAspectRatio(aspectRatio: Int) = this
        /**
         * In this stub the rotation is ignored; in CameraX it sets the rotationDegrees a captured
         * image reports, while here that value comes only from ROTATION_PROPERTY.
         */
        fun setTargetRotation(rotation: Int) = this
        fun build() = ImageCapture()
    }

    /** Reads the next picture of the list on the caller's executor, as the real capture does. */
    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        // Captures whether or not the use case was bound, whereas CameraX reports an error through
        // onError when it is not bound to a camera.
        executor.execute {
            val setting = System.getProperty(PICTURES_PROPERTY).orEmpty()
            if (setting != lastSetting) {
                lastSetting = setting
                shot = 0
            }
            val files = setting.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (files.isEmpty()) {
                callback.onError(ImageCaptureException("No picture set in $PICTURES_PROPERTY"))
                return@execute
            }
            val file = File(files[shot++ % files.size])
            val bytes = try {
                file.readBytes()
            } catch (e: Exception) {
                callback.onError(ImageCaptureException("Cannot read $file", e))
                return@execute
            }
            val plane = object : ImageProxy.PlaneProxy {
                override val buffer: ByteBuffer = ByteBuffer.wrap(bytes)
            }
            callback.onCaptureSuccess(object : ImageProxy {
                override val planes = arrayOf<ImageProxy.PlaneProxy>(plane)
                override val imageInfo = object : ImageInfo {
                    override val rotationDegrees = System.getProperty(ROTATION_PROPERTY)?.toIntOrNull() ?: 0
                }
                override fun close() {}
            })
        }
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val PICTURES_PROPERTY = "camerax.pictures"
        const val ROTATION_PROPERTY = "camerax.rotation"
        private var lastSetting = ""
        private var shot = 0
    }
}

interface CameraControl {
    fun setLinearZoom(linearZoom: Float)
    fun enableTorch(torch: Boolean)
}

interface CameraInfo {
    fun hasFlashUnit(): Boolean
    val torchState: LiveData<Int>
}

interface Camera {
    val cameraControl: CameraControl
    val cameraInfo: CameraInfo
}

/** A back camera with a torch: zoom is kept, the torch state follows enableTorch (0 off, 1 on). */
class FileCamera : Camera, CameraControl, CameraInfo {
    var linearZoom = 0f
        private set
    override val torchState = MutableLiveData(0)
    override val cameraControl: CameraControl get() = this
    override val cameraInfo: CameraInfo get() = this
    override fun setLinearZoom(linearZoom: Float) {
        // Clamps into 0 to 1, whereas CameraX fails the future that setLinearZoom returns with
        // IllegalArgumentException.
        this.linearZoom = linearZoom.coerceIn(0f, 1f)
    }
    override fun enableTorch(torch: Boolean) {
        torchState.value = if (torch) 1 else 0
    }
    override fun hasFlashUnit() = true
}
