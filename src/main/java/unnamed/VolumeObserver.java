/*
 * Watches for content changes and, when the music stream's volume level differs from the last one
 * seen, stores the new level on a sink and pushes it to each registered ad session's web view
 * through a bridge call. Two variants share the logic: kind 0 uses the primary registry and
 * bridge, and kind 1 uses the alternate ones. Which variant you get depends only on the
 * constructor called. lastVolume holds the last pushed level, so changes that leave the level the
 * same send nothing.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;

public final class VolumeObserver extends ContentObserver {
    /**
     * 0 from the four-argument constructor, 1 from the one with the extra byte.
     */
    public final int kind;
    public final Context context;
    public final AudioManager audioManager;
    public final Object source;
    public final Object sink;
    /**
     * Starts at 0, so a change that still reads as silence is never pushed.
     */
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeSource source, VolumeSink sink) {
        super(handler);
        this.kind = 0;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.source = source;
        this.sink = sink;
    }

    /**
     * The byte argument is only there to pick this constructor, which gives kind 1.
     */
    public VolumeObserver(Handler handler, Context context, VolumeSource source, VolumeSink sink, byte unused) {
        super(handler);
        this.kind = 1;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.source = source;
        this.sink = sink;
    }

    public final float getVolumeLevel() {
        switch (this.kind) {
            case 0: {
                int musicVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int musicMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // A max of zero or a muted stream gives 0 without dividing. For example, volume 7
                // of max 15 gives about 0.467.
                if (musicMaxVolume > 0 && musicVolume > 0) {
                    float volumeLevel = ((float) musicVolume) / musicMaxVolume;
                    // Clamps the level to 1 in case the reported volume exceeds the reported max.
                    if (volumeLevel > 1.0f) {
                        return 1.0f;
                    }
                    return volumeLevel;
                }
                return 0.0f;
            }
            // Kind 1 computes the level the same way as kind 0.
            default: {
                int musicVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int musicMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                if (musicMaxVolume > 0 && musicVolume > 0) {
                    float volumeLevel = ((float) musicVolume) / musicMaxVolume;
                    if (volumeLevel > 1.0f) {
                        return 1.0f;
                    }
                    return volumeLevel;
                }
                return 0.0f;
            }
        }
    }

    public final void applyVolume() {
        switch (this.kind) {
            case 0: {
                float volume = this.lastVolume;
                VolumeSink sink = (VolumeSink) this.sink;
                sink.deviceVolume = volume;
                // If no registry is set, the shared primary instance is used, and it is stored on
                // the sink for later calls.
                if (sink.registry == null) {
                    sink.registry = TagSugarGroup.instance;
                }
                // Loops over a read-only view of the registry's sessions.
                for (Object item : Collections.unmodifiableCollection(((TagSugarGroup) sink.registry).adSessions)) {
                    AdSessionPublisher publisher = ((AdSession) item).publisher;
                    // Each session's web view gets setDeviceVolume with the level and that
                    // session's id.
                    BridgeInvoker.primary.callBridge(publisher.getWebView(), "setDeviceVolume", new Object[]{Float.valueOf(volume), publisher.sessionId});
                }
                break;
            }
            default: {
                float volume = this.lastVolume;
                VolumeSink sink = (VolumeSink) this.sink;
                sink.deviceVolume = volume;
                if (sink.registry == null) {
                    // Kind 1 falls back to the shared alternate registry instead.
                    sink.registry = TagSugarGroupAlt.instance;
                }
                for (Object item : Collections.unmodifiableCollection(((TagSugarGroupAlt) sink.registry).adSessions)) {
                    AdSessionPublisherAlt publisher = ((AdSessionAlt) item).publisher;
                    // Calls go through the secondary bridge, using the same method name and
                    // arguments as kind 0.
                    BridgeInvoker.secondary.callBridge(publisher.getWebView(), "setDeviceVolume", new Object[]{Float.valueOf(volume), publisher.sessionId});
                }
                break;
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        float volume;
        switch (this.kind) {
            case 0:
                super.onChange(selfChange);
                volume = this.getVolumeLevel();
                // Exact float comparison: for example, a first change to 0.467 differs from the
                // starting 0, so it is stored and pushed.
                if (volume != this.lastVolume) {
                    this.lastVolume = volume;
                    this.applyVolume();
                }
                break;
            default:
                super.onChange(selfChange);
                volume = this.getVolumeLevel();
                // Kind 1 runs the same change check, and its push goes to the alternate sessions.
                if (volume != this.lastVolume) {
                    this.lastVolume = volume;
                    this.applyVolume();
                }
                break;
        }
    }
}
