/*
 * Drives a camera pulse measure. setMeasuring switches between waiting and measuring, and
 * startCamera opens a back-facing camera on a background thread with a preview into the texture.
 * recordTime and computeResult turn the peak times into a rate with pulseRate. The peak state
 * (stage, frameCounter, timeIndex, readings) is shared with the surface and session callbacks, and
 * resetPeaks clears it whenever measuring starts or stops. A finished measure releases the camera
 * and opens a TagDialog, whose choice is dispatched together with bpm.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.measure

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import androidx.activity.viewModels
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMeasureBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher2
import unnamed.CaptureSessionCallback
import unnamed.HealthViewModel
import unnamed.MeasureActivityAction
import unnamed.MeasureActivityRunnable
import unnamed.MeasureSurfaceListener
import unnamed.TagDialog
import unnamed.hide
import unnamed.show

/**
 * Measures the pulse with the rear camera and its torch: the fingertip over the lens turns each
 * frame red, and [MeasureSurfaceListener] times the peaks of the red level into [mTimeArray].
 */
@AndroidEntryPoint
class MeasureActivity : Hilt_MeasureActivity<ActivityMeasureBinding>() {

    val viewModel: HealthViewModel by viewModels()
    val viewBinding: ActivityMeasureBinding? get() = binding

    /**
     * Starts true, so nothing counts as measuring until startMeasure. setMeasuring keeps it the
     * inverse of its argument.
     */
    var isPaused = true
    /**
     * Set before openCamera and checked in onOpened, so a camera that finishes opening after
     * releaseCamera is closed at once instead of being kept.
     */
    var isReleased = true
    var cameraDevice: CameraDevice? = null
    val camera: CameraDevice? get() = cameraDevice
    var captureSession: CameraCaptureSession? = null
    var previewRequestBuilder: CaptureRequest.Builder? = null
    var backgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null
    var textureView: TextureView? = null
    var bitmap: Bitmap? = null
    var pixels: IntArray? = null
    var width = FRAME_SIZE
    var height = FRAME_SIZE

    var frameCounter = 0
    val frameInterval = 3
    var stage = 0
    var currentValue = 0
    var prevValue = 0
    var prevPrevValue = 0
    var timeIndex = 0
    /**
     * Holds at most MAX_PEAKS times, and timeIndex says how many are filled. resetPeaks only
     * rewinds timeIndex, so older values stay past it but are never read.
     */
    val mTimeArray = LongArray(MAX_PEAKS)
    val readings = mutableListOf<Int>()
    var bpm = 0

    override fun getLegacyViewBinding() = ActivityMeasureBinding.inflate(layoutInflater)

    override fun setupViews() {
        textureView = binding.texture
        // startMeasure opens the camera only when the texture is already available, so this
        // listener covers a texture that becomes available later.
        binding.texture.surfaceTextureListener = MeasureSurfaceListener(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.measureBottomPause.setOnClickListener { MeasureActivityAction(this, 1)() }
        binding.measureBottomMeasuring.setOnClickListener { MeasureActivityAction(this, 0)() }
        // Starts stopped: pause button shown, camera released, progress hidden.
        setMeasuring(false)
    }

    /** The profile that a measured reading joins. */
    override fun setupData() = viewModel.reloadMeasurements()

    override fun onResume() {
        super.onResume()
        // Posting to the main looper runs the runnable after onResume has returned, not inside it.
        Handler(Looper.getMainLooper()).post(MeasureActivityRunnable(this, 0))
    }

    override fun onPause() {
        // Stopping before super.onPause releases the camera and its thread each time the screen
        // leaves the foreground, so a measure must be started again on return.
        setMeasuring(false)
        super.onPause()
    }

    /** The measure button while measuring: stops. */
    fun runPrimaryAction() = setMeasuring(false)

    fun startCameraMeasure() = startMeasure()

    /** Starts from the first stage; the camera opens now, or when the texture becomes available. */
    fun startMeasure() {
        setMeasuring(true)
        // When the texture is not ready, the measure is still marked as running, and opening the
        // camera is left to the texture's listener.
        if (binding.texture.isAvailable) startCamera()
    }

    fun setMeasuring(measuring: Boolean) {
        isPaused = !measuring
        // Both starting and stopping clear the peaks, so a measure never counts peaks left from an
        // earlier one.
        resetPeaks()
        if (measuring) {
            binding.measureBottomMeasuring.show()
            binding.measureBottomPause.hide()
            binding.measureText.text = getString(R.string.measure_waiting)
        } else {
            // The camera is released only on stop; starting never opens it here.
            releaseCamera()
            binding.measureBottomMeasuring.hide()
            binding.measureBottomPause.show()
            setMeasuringUi(false)
        }
    }

    /** Shows the progress ring once a finger gives a signal; hides it while waiting. */
    fun setMeasuringUi(measuring: Boolean) {
        if (measuring) {
            binding.measureDoing.show()
            binding.measureProgress.show()
        } else {
            binding.measureDoing.hide()
            binding.measureProgress.hide()
            binding.measureMainBlack.hide()
        }
    }

    @SuppressLint("MissingPermission")
    fun startCamera() {
        // Does nothing while a camera device is still held from an earlier open.
        if (cameraDevice != null) return
        val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Prefers the first back-facing camera. If none reports that facing, it takes the first
        // camera of any kind, and with no cameras at all it returns before any thread is started.
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                CameraCharacteristics.LENS_FACING_BACK
        } ?: manager.cameraIdList.firstOrNull() ?: return
        // The camera callbacks and the session callbacks run on this thread. releaseCamera quits
        // it and drops the handler.
        backgroundThread = HandlerThread("measure").also { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
        isReleased = false
        manager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) {
                // When a release came first, the device is closed and the camera is not used.
                if (isReleased) return device.close()
                cameraDevice = device
                // The preview surface wraps the texture's SurfaceTexture, so the preview frames
                // are drawn into the texture view.
                val surface = Surface(binding.texture.surfaceTexture)
                previewRequestBuilder =
                    device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
                // The session is set up with the preview surface only, and its callbacks run on
                // the background handler.
                device.createCaptureSession(listOf(surface), CaptureSessionCallback(device, this@MeasureActivity), backgroundHandler)
            }

            override fun onDisconnected(device: CameraDevice) {
                device.close()
                // Clearing the field lets a later startCamera open the camera again.
                cameraDevice = null
            }

            // An error is handled like a disconnect: the device is closed and forgotten, and the
            // error code is dropped.
            override fun onError(device: CameraDevice, error: Int) = onDisconnected(device)
        }, backgroundHandler)
    }

    private fun releaseCamera() {
        // Set first, so an open still in progress closes its device in onOpened.
        isReleased = true
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        // quitSafely lets messages already due on the background thread run before the thread
        // ends.
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }

    private fun resetPeaks() {
        // mTimeArray, the previous values and bpm are left as they are; a timeIndex of 0 is what
        // makes the old times unread.
        stage = 0
        frameCounter = 0
        timeIndex = 0
        readings.clear()
    }

    /**
     * A peak was timed at mTimeArray[timeIndex - 1]: shows the rate so far and the progress;
     * [done] (the last peak of the array) gives the result.
     */
    fun recordTime(done: Boolean) {
        // Example: peaks at 0, 800 and 1600 ms with timeIndex 3 give 60000 x 2 / 1600 = 75.
        bpm = pulseRate(mTimeArray, timeIndex)
        // With fewer than two peaks the rate is 0, and the last shown value stays.
        if (bpm > 0) binding.heartRateLastValue.text = bpm.toString()
        // Progress as a percent of MAX_PEAKS: 10 peaks out of 25 show 40.
        binding.circularProgressBar.progress = timeIndex * 100f / MAX_PEAKS
        if (done) computeResult()
    }

    /**
     * Ends the measure (all peaks timed, or the finger left the lens for 15 frames): the rate of
     * the peaks timed so far is the result, taken under the tag that the user picks. Fewer than two
     * peaks give no rate, and the measure waits for the finger again.
     */
    fun computeResult() {
        val result = pulseRate(mTimeArray, timeIndex)
        // A zero rate keeps the measure running: the peaks reset and the progress hides, but
        // isPaused stays false and the camera stays open.
        if (result <= 0) {
            resetPeaks()
            setMeasuringUi(false)
            return
        }
        bpm = result
        // Stopping releases the camera and clears the peaks, which is why the result is stored in
        // bpm first.
        setMeasuring(false)
        binding.heartRateLastValue.text = bpm.toString()
        TagDialog().apply {
            // bpm is read when a tag is picked, not when the dialog opens.
            onTagSelected = { ActionDispatcher2(this@MeasureActivity, bpm, 26).invoke(it) }
        }.show(supportFragmentManager, "TagDialog")
    }

    companion object {
        /**
         * The size of mTimeArray and the base of the progress percent.
         */
        const val MAX_PEAKS = 25
        const val FRAME_SIZE = 100
    }
}
