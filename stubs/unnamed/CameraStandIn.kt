/*
 * Calls onSurfaceTextureUpdated by hand in frame, after writing the pixels; a real TextureView
 * calls it itself for each camera frame.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * Stand-in for the phone's camera preview (a device, not rebuilt here), for a host without camera
 * hardware such as Robolectric. On a phone the preview surface comes with hardware drawing and the
 * camera fills it; here [open] gives the screen's TextureView a surface, so its own listener starts
 * the camera path, and [frame] puts one frame's pixels in the bitmap that the screen copies its
 * preview into, then tells the listener that a frame arrived. The camera device, its session and
 * the torch request go through the host's camera2 service.
 */
class CameraStandIn(private val textureView: TextureView) {
    private val texture = SurfaceTexture(0)

    fun open(width: Int, height: Int) {
        textureView.setSurfaceTexture(texture)
        textureView.surfaceTextureListener?.onSurfaceTextureAvailable(texture, width, height)
    }

    /** One camera frame of [pixels] (ARGB, row by row) into [target], the screen's frame bitmap. */
    fun frame(target: Bitmap, pixels: IntArray) {
        target.setPixels(pixels, 0, target.width, 0, 0, target.width, target.height)
        textureView.surfaceTextureListener?.onSurfaceTextureUpdated(texture)
    }
}
