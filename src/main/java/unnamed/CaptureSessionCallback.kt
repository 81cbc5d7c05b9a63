/*
 * Starts the camera preview for the measuring activity once a capture session is ready. On success
 * it stores the session on the activity, makes the activity's ARGB bitmap and pixel buffer match
 * the current width and height, and then starts a repeating preview request. That request uses
 * auto control mode and turns the torch on or off. Results go to no capture listener and are
 * handled on the activity's background handler. A failed configuration only shows a toast.
 */
package unnamed

import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.widget.Toast
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity

class CaptureSessionCallback(
    val cameraDevice: CameraDevice,
    val activity: MeasureActivity,
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        // A session from a camera device the activity no longer holds, or one that arrives after
        // release, is dropped so it cannot replace the current session.
        if (cameraDevice != activity.cameraDevice || activity.isReleased) return

        activity.captureSession = session

        val bitmap = activity.bitmap
        val height = activity.height
        val width = activity.width

        // Buffers are reallocated only when the size changes. A 640x480 bitmap is kept for a
        // 640x480 preview, and the old bitmap is recycled before a replacement is created.
        if (bitmap == null || bitmap.width != width || bitmap.height != height) {
            activity.bitmap?.recycle()
            activity.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        // The buffer holds one int per pixel, so 640x480 needs 307200 entries.
        if (activity.pixels == null || activity.pixels?.size != width * height) {
            activity.pixels = IntArray(width * height)
        }

        if (activity.cameraDevice == null) return
        val captureSession = activity.captureSession ?: return
        val builder = activity.previewRequestBuilder ?: return

        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)

        // If no manager data has been loaded, the torch defaults to on.
        val managerModel = activity.viewModel.managerData.value as ManagerModel?
        val useFlash = managerModel?.measureFlash ?: true

        if (useFlash) {
            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
        } else {
            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
        }

        // Building or submitting the request can throw, for example if the session is already
        // closed. The error is only printed, and no repeating request runs.
        try {
            val request = builder.build()
            captureSession.setRepeatingRequest(request, null, activity.backgroundHandler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        Toast.makeText(activity, "Configuration failed", Toast.LENGTH_SHORT).show()
    }
}
