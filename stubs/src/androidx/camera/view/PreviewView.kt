/*
 * Stand-in (stubs/) for CameraX's PreviewView: the camera is a device this host lacks. A plain dark
 * frame where the camera picture would be; only the members that PreviewViewComposable calls.
 */
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {

    enum class ScaleType { FILL_CENTER }

    var scaleType: ScaleType = ScaleType.FILL_CENTER

    val surfaceProvider: Preview.SurfaceProvider = object : Preview.SurfaceProvider {}

    init {
        setBackgroundColor(Color.DKGRAY)
        minimumHeight = (240 * resources.displayMetrics.density).toInt()
    }
}
