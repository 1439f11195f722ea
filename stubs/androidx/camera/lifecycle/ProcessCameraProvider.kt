// Stand-in for CameraX lifecycle (androidx.camera:camera-lifecycle), not served here: see
// androidx/camera/core/CameraX.kt. Binding hands back the file-backed camera of that stand-in.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FileCamera
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private var camera: Camera? = null

    fun hasCamera(cameraSelector: CameraSelector) = cameraSelector.lensFacing == CameraSelector.LENS_FACING_BACK

    fun unbindAll() {
        camera = null
    }

    /**
     * Ignores the owner and use cases, which CameraX binds and starts; every call gives the same
     * camera until unbindAll.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera =
        camera ?: FileCamera().also { camera = it }

    companion object {
        /** Already complete: a listener added with the main executor runs on the main looper. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(ProcessCameraProvider())
    }
}
