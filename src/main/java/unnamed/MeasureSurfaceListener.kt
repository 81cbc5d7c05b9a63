/*
 * Analyses camera preview frames from a TextureView: once the surface is available it starts the
 * camera, then samples every frameInterval-th frame into the activity's reused bitmap and pixel
 * buffer. Each sampled frame's summed red channel is smoothed into currentValue according to a
 * stage counter, local peaks are timestamped into mTimeArray, and the share of red-dominant pixels
 * decides whether readings grows or is cleared. All state lives on the activity.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMeasureBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity

class MeasureSurfaceListener(
    private val activity: MeasureActivity,
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // A surface that appears while paused does not start the camera here.
        if (activity.isPaused) return
        activity.startCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        if (activity.isPaused || activity.camera == null) return

        // With frameInterval 3 the counter runs 1, 2, 0, and only the frame that brings it to 0
        // goes on.
        activity.frameCounter = (activity.frameCounter + 1) % activity.frameInterval
        if (activity.frameCounter != 0) return

        val bmp = activity.bitmap ?: return
        runCatching {
            // A null copy returns from the whole callback, and runCatching swallows exceptions, so
            // in both cases stage does not advance.
            if (activity.textureView?.getBitmap(bmp) == null) return

            val w = bmp.width
            val h = bmp.height

            val px = activity.pixels ?: return
            bmp.getPixels(px, 0, w, 0, 0, w, h)

            val total = w * h
            var sumR = 0
            var bloodCount = 0

            for (i in 0 until total) {
                val c = px[i]
                // For 0xFFC81E14, r is 200, gg 30 and b 20; since 200 exceeds 30 × 2.2 = 66, the
                // pixel counts as red-dominant.
                val r = (c shr 16) and 255
                val gg = (c shr 8) and 255
                val b = c and 255
                sumR += r
                if (r.toFloat() > kotlin.math.max(gg, b).toFloat() * 2.2f) bloodCount++
            }

            when {
                // Stages below 20 skip every branch; stage 20 seeds currentValue with the raw red
                // sum.
                activity.stage == 20 -> {
                    activity.currentValue = sumR
                    (activity.binding as? ActivityMeasureBinding)?.measureText?.text =
                        activity.getString(R.string.measuring_pause)
                    (activity.binding as? ActivityMeasureBinding)?.measureText1?.text =
                        activity.getString(R.string.measuring_data)
                    activity.setMeasuringUi(true)
                    (activity.binding as? ActivityMeasureBinding)?.measureMainBlack?.show()
                }

                activity.stage in 21..48 -> {
                    // Running integer mean: at stage 21 it is (sumR + cv) / 2, at stage 22 (sumR +
                    // 2·cv) / 3, so by stage 48 it averages the sums of stages 20 to 48.
                    activity.currentValue =
                        (sumR + (activity.stage - 20) * activity.currentValue) / (activity.stage - 19)
                    (activity.binding as? ActivityMeasureBinding)?.measureText?.text =
                        activity.getString(R.string.measuring)
                    (activity.binding as? ActivityMeasureBinding)?.measureText1?.text =
                        activity.getString(R.string.measure_waiting)
                    activity.setMeasuringUi(true)
                    (activity.binding as? ActivityMeasureBinding)?.measureMainBlack?.show()
                }

                activity.stage >= 49 -> {
                    // Moving average weighting the new sum 1/30: from 3000 with sumR 3300 it
                    // becomes (87000 + 3300) / 30 = 3010.
                    activity.currentValue =
                        (29 * activity.currentValue + sumR) / 30

                    // A local peak: record its time, up to 25 peaks
                    if (activity.prevValue > activity.currentValue &&
                        activity.prevValue > activity.prevPrevValue &&
                        activity.timeIndex < 25
                    ) {
                        activity.mTimeArray[activity.timeIndex] = System.currentTimeMillis()
                        activity.timeIndex++
                        if (activity.timeIndex == 25) {
                            // Only the 25th peak passes true; later peaks are not recorded.
                            activity.recordTime(true)
                        } else {
                            activity.recordTime(false)
                        }
                    }
                }
            }

            val recordFrames = bloodCount.toFloat() / total

            // Over 30% red-dominant pixels clears readings; otherwise the value is appended, and
            // computeResult runs when the size hits exactly 15.
            if (recordFrames > 0.3f) {
                activity.readings.clear()
            } else {
                activity.readings.add(activity.currentValue)
                if (activity.readings.size == 15) {
                    activity.computeResult()
                }
            }

            // Shifting the previous values lets the next sampled frame test whether this one was a
            // peak.
            activity.stage++
            activity.prevPrevValue = activity.prevValue
            activity.prevValue = activity.currentValue
        }
    }
}
