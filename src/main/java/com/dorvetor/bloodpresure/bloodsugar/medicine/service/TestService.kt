/*
 * Runs an alarm as a foreground service. On START_SERVICE it looks up the alarm by id, picks
 * notification texts, goes foreground, raises media volume, plays a raw sound with a loop job, and
 * vibrates; STOP_SERVICE or destruction undoes this through resetAlarm. The static isRunning flag,
 * set in onCreate and cleared on destruction or a failed foreground start, is what AlarmActivity
 * checks before sending a stop intent. alarmActive keeps a second start from ringing again and
 * tells resetAlarm whether the volume and the closing broadcast apply.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers as AppDispatchers
import kotlinx.coroutines.launch
import unnamed.AppEventBus
import unnamed.AppUtils
import unnamed.ColorResources
import kotlinx.coroutines.Job as CoroutineJob
import unnamed.DrawableResources
import unnamed.NotificationBuilder
import unnamed.RawResources
import unnamed.StringResourceIds
import unnamed.ringtoneLoop

class TestService : Service() {

    /**
     * Stream volume read before the alarm changed it; resetAlarm restores it only while
     * alarmActive is true.
     */
    private var originalVolume = 0
    /**
     * Job running ringtoneLoop on the IO dispatcher; its scope is not tied to the service, so
     * resetAlarm cancels it explicitly.
     */
    private var playbackJob: CoroutineJob? = null
    /**
     * Created on the first ring and reused while not null; stopPlayer clears it only if it was
     * playing.
     */
    internal var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    /**
     * True from the start of a ring until resetAlarm; a repeated START while true only refreshes
     * the notification.
     */
    private var alarmActive: Boolean = false
    /**
     * Read by buildNotification; empty until the first START, so the notification built in
     * onCreate uses the fallback strings.
     */
    private var alarmTitle: String = ""
    private var alarmText: String = ""
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Set before going foreground so AlarmActivity sees the service as running;
        // startForegroundSafely clears it again on failure.
        isRunning = true
        Log.e("devlog0906", "onCreate")
        startForegroundSafely()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        when (action) {
            "com.dorvetor.bloodpresure.bloodsugar.START_SERVICE" -> {
                // A matching action implies a non-null intent, so intent!! holds here.
                val alarmId = intent!!.getIntExtra("alarm_id", -1)
                val alarm = AppUtils.sharedPpInstance(this).findAlarmById(alarmId)
                // An unknown id stops only this start request, and nothing rings.
                if (alarm == null) {
                    stopSelf(startId)
                    return START_NOT_STICKY
                }
                val title = alarm.titleAlarm
                // The alarm's own title wins when non-empty; otherwise typeAlarm 4 is checked
                // first, then isPressureAlarm 7, then the generic title. The text below follows
                // the same order.
                val titleTmp = when {
                    title.length > 0 -> title
                    else -> when {
                        alarm.typeAlarm == 4 -> getString(StringResourceIds.take_medicine)
                        alarm.isPressureAlarm == 7 -> getString(StringResourceIds.drink_water)
                        else -> getString(StringResourceIds.noti_title)
                    }
                }
                val text = alarm.descriptionAlarm
                val textTmp = when {
                    text.length > 0 -> text
                    else -> when {
                        alarm.typeAlarm == 4 -> getString(StringResourceIds.time_take)
                        alarm.isPressureAlarm == 7 -> getString(StringResourceIds.title_water)
                        else -> getString(StringResourceIds.noti_normal)
                    }
                }
                alarmTitle = titleTmp
                alarmText = textTmp

                // Writes true to "keyResumeAlarmExit" in the app preferences; AlarmActivity writes
                // false when it shows the alarm.
                AppUtils.mainApplication?.preferences?.edit()?.putBoolean("keyResumeAlarmExit", true)?.apply()
                // Called again so the foreground notification carries the new texts. A failed
                // start, which has already stopped the service, or an alarm already ringing
                // returns before any sound or vibration.
                val started = startForegroundSafely()
                if (!started || alarmActive) {
                    return START_NOT_STICKY
                }
                alarmActive = true

                // Volume: read the current level, set the maximum, take half of it rounded, keep
                // the larger of that and the original. With maximum 15, half is 7.5 and rounds to
                // 8: an original of 5 becomes 8, an original of 12 stays 12.
                originalVolume = getMusicVolume()
                setMusicVolume(-1)

                // Half of the maximum volume, read after the volume was raised to the maximum
                val maxVolume = (getMusicVolume() * 0.5f).roundToInt()
                Log.e("devlog2211", "maximizeVolume: "+originalVolume+" - "+maxVolume)
                val finalVolume = when {
                    originalVolume > maxVolume -> originalVolume
                    else -> maxVolume
                }
                setMusicVolume(finalVolume)
                Log.e("devlog2211", "volume: "+getMusicVolume())
                val contextNotNull = applicationContext
                if (contextNotNull != null) {
                    // A new source is loaded only when no player is playing; an existing stopped
                    // player is reused.
                    if (mediaPlayer?.isPlaying != true) {
                        val assetPath = "android.resource://${contextNotNull.packageName}/${RawResources.iphone}"

                        if (assetPath.isNotEmpty()) {
                            val startTime = System.currentTimeMillis()
                            val uri = Uri.parse(assetPath)
                            val player = when {
                                mediaPlayer == null -> MediaPlayer().also { mediaPlayer = it }
                                else -> mediaPlayer!!
                            }
                            // A load or start failure is only printed; the loop job and the
                            // vibration still start.
                            try {
                                player.setDataSource(contextNotNull, uri)
                                val attributes = AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                                player.setAudioAttributes(attributes)
                                player.prepare()
                                player.start()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            playbackJob = CoroutineScope(AppDispatchers.IO).launch {
                                ringtoneLoop(this, this@TestService, startTime)
                            }
                        }
                    }
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Repeats from index 0 until cancelled in resetAlarm.
                        getVibrator()?.vibrate(VibrationEffect.createWaveform(vibratePattern, 0))
                    } else {
                        @Suppress("DEPRECATION")
                        getVibrator()?.vibrate(vibratePattern, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Every branch returns START_NOT_STICKY, so the system does not restart the
                // service with a null intent after killing it.
                return START_NOT_STICKY
            }
            "com.dorvetor.bloodpresure.bloodsugar.STOP_SERVICE" -> {
                resetAlarm()
                stopSelf(startId)
                return START_NOT_STICKY
            }
            else -> {
                // A null intent or an unknown action stops this start request.
                stopSelf(startId)
                return START_NOT_STICKY
            }
        }
    }

    /**
     * A second call finds alarmActive false and skips the volume restore and the broadcast,
     * leaving only vibration, player and job cleanup. The STOP_SERVICE broadcast is what closes an
     * open AlarmActivity.
     */
    private fun resetAlarm() {
        Log.e("devlog2211", "resetVolume: "+originalVolume)
        if (alarmActive) setMusicVolume(originalVolume)
        try {
            getVibrator()?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopPlayer()
        if (alarmActive) {
            val broadcastIntent = Intent().apply {
                action = "com.dorvetor.bloodpresure.bloodsugar.STOP_SERVICE"
            }
            sendBroadcast(broadcastIntent)
            alarmActive = false
        }
        playbackJob?.cancel(null)
        playbackJob = null
        alarmActive = false
    }

    /**
     * A player that was not playing stays referenced and is reused by the next START.
     */
    private fun stopPlayer() {
        try {
            val player = mediaPlayer ?: return
            if (player.isPlaying) {
                player.stop()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tapping opens MainActivity in a new, cleared task with "key_open_main_screen" set to 8 in
     * "key_bundle". Each build also posts BusEventUpdate(true), so that happens on every
     * startForegroundSafely call. The fixed request code with FLAG_UPDATE_CURRENT makes repeated
     * builds update one PendingIntent.
     */
    private fun buildNotification(): Notification {
        val intent = Intent(this@TestService, MainActivity::class.java).also {
            val bundle = Bundle()
            bundle.putInt("key_open_main_screen", 8)
            it.putExtra("key_bundle", bundle)
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        AppEventBus.getDefault().post(BusEventUpdate(true))
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val contentIntent = PendingIntent.getActivity(
            this@TestService,
            9997, intent, flags
        )

        val builder = NotificationBuilder(this@TestService, "blood_alarm_channel")
        val notification = builder.notification
        builder.color = getColor(ColorResources.mainColor)
        notification.icon = DrawableResources.ic_noti

        // Empty texts, as in onCreate before any alarm is read, fall back to the medicine strings.
        val contentTitle = alarmTitle.takeIf { it.length > 0 }
            ?: getString(StringResourceIds.take_medicine)
        builder.contentTitle = NotificationBuilder.limitLength(contentTitle)
        val contentText = alarmText.takeIf { it.length > 0 }
            ?: getString(StringResourceIds.time_take)
        builder.contentText = NotificationBuilder.limitLength(contentText)
        builder.priority = 1
        builder.category = "alarm"
        notification.defaults = Notification.DEFAULT_LIGHTS
        notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        builder.visibility = Notification.VISIBILITY_PUBLIC
        builder.contentIntent = contentIntent
        notification.vibrate = longArrayOf(200, 200, 400, 200, 200, 400, 200, 200)
        builder.group = "blood_alarm_group"
        return builder.build()
    }

    /**
     * Returns true once the service is foreground, with the media-playback type on Android 14+.
     * Any exception clears isRunning, stops the service and returns false, which makes
     * onStartCommand skip ringing.
     */
    private fun startForegroundSafely(): Boolean {
        try {
            val notification = buildNotification()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(NOTIFICATION_ID, notification)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
            stopSelf()
            return false
        }
    }

    /**
     * Resets the alarm state, removes the foreground notification and clears isRunning last.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetAlarm()
        try {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isRunning = false
    }

    /**
     * Returns 0 when there is no AudioManager or the read fails.
     */
    private fun getMusicVolume(): Int {
        val audioManager = AppUtils.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audioManager ?: return 0
        return try {
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    // -1 sets the stream to its maximum volume
    private fun setMusicVolume(volume: Int) {
        val audioManager = AppUtils.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audioManager ?: return
        try {
            val finalVolume = when {
                volume == -1 -> audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                else -> volume
            }
            // Flags of 0 mean the change shows no volume UI and plays no sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks the vibrator up again on each call and caches it in the field; from Android 12 it is
     * the VibratorManager's default vibrator.
     */
    private fun getVibrator(): Vibrator? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = AppUtils.applicationContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager?
            vibrator = vibratorManager?.defaultVibrator
        } else {
            vibrator = AppUtils.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?
        }
        return vibrator
    }

    companion object {
        /**
         * Waveform timings in milliseconds: no delay, vibrate 100, pause 1000. Repetition starts
         * at index 0, so it pulses until cancelled.
         */
        private val vibratePattern = longArrayOf(
            0,
            100,
            1000
        )

        /**
         * Also cancelled by AlarmActivity's stop receiver.
         */
        const val NOTIFICATION_ID = 111
        /**
         * Process-wide flag read by AlarmActivity.stopAlarmService to decide whether a stop intent
         * is needed.
         */
        var isRunning: Boolean = false
    }
}
