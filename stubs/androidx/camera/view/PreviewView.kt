// Stand-in for CameraX view (androidx.camera:camera-view), not served here: see
// androidx/camera/core/CameraX.kt. A plain FrameLayout; the file-backed camera draws no preview.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * An empty provider; CameraX's draws the camera frames into this view.
     */
    val surfaceProvider = object : Preview.SurfaceProvider {}
}
