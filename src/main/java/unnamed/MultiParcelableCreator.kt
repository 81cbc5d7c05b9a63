/*
 * One Parcelable.Creator serves many parcelable types and picks the type by the id fixed at
 * construction. createFromParcel switches on that id and reads the type's fields in the order its
 * writer wrote them, either by hand or through the type's own parcel constructor or CREATOR.
 * newArray uses the same id-to-type table to allocate typed arrays. Ids 0 through 23 each map to
 * one type, and any other id falls back to PrewarmRequest, so a creator must be built with the id
 * that matches the parcel's contents. Reads are positional, so one misordered read shifts every
 * later field.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.github.mikephil.charting.data.Entry
import com.google.android.material.badge.BadgeState
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.play.core.hsdp.protocol.PrewarmRequest
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekDayModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel
import com.rd.draw.data.PositionSavedState
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

@Suppress("UNCHECKED_CAST")
class MultiParcelableCreator : Parcelable.Creator<Any?> {

  /**
   * Selects the target type for both createFromParcel and newArray, and never changes after
   * construction.
   */
  val id: Int

  constructor(id: Int) {
    this.id = id
  }

  /**
   * Each branch reads its fields in sequence from the parcel's current position, which leaves the
   * parcel positioned after them.
   */
  override fun createFromParcel(parcel: Parcel): Any? {
    when (id) {
      0 -> {
        // An Intent follows only when the next int is nonzero, and a zero marks a null intent. A
        // parcel holding 5 then 0 yields result code 5 with no data.
        val resultCode = parcel.readInt()
        return ActivityResult(
            resultCode,
            if (parcel.readInt() != 0) {
          Intent.CREATOR.createFromParcel(parcel)
        } else {
          null
        }
        )
      }
      1 -> {
        val state = BadgeState.State(0)
        // Fields are read in a fixed sequence that mirrors the writer, and each of these preset
        // values is replaced by a later read.
        state.i = 255
        state.k = -2
        state.l = -2
        state.m = -2
        state.t = true
        state.a = parcel.readInt()
        // Boxed values go through readSerializable, so a written null comes back as null rather
        // than zero, and a value of another type makes the cast throw ClassCastException.
        state.b = parcel.readSerializable() as Int?
        state.c = parcel.readSerializable() as Int?
        state.d = parcel.readSerializable() as Int?
        state.e = parcel.readSerializable() as Int?
        state.f = parcel.readSerializable() as Int?
        state.g = parcel.readSerializable() as Int?
        state.h = parcel.readSerializable() as Int?
        state.i = parcel.readInt()
        state.j = parcel.readString()
        state.k = parcel.readInt()
        state.l = parcel.readInt()
        state.m = parcel.readInt()
        state.o = parcel.readString()
        state.p = parcel.readString()
        state.q = parcel.readInt()
        state.s = parcel.readSerializable() as Int?
        state.u = parcel.readSerializable() as Int?
        state.v = parcel.readSerializable() as Int?
        state.w = parcel.readSerializable() as Int?
        state.x = parcel.readSerializable() as Int?
        state.y = parcel.readSerializable() as Int?
        state.z = parcel.readSerializable() as Int?
        state.C = parcel.readSerializable() as Int?
        state.A = parcel.readSerializable() as Int?
        state.B = parcel.readSerializable() as Int?
        state.t = parcel.readSerializable() as Boolean?
        state.n = parcel.readSerializable() as Locale?
        state.D = parcel.readSerializable() as Boolean?
        state.E = parcel.readSerializable() as Int?
        return state
      }
      2 -> {
        val date = parcel.readLong()
        return DateValidatorPointForward.from(date)
      }
      3 -> {
        val entry = Entry()
        entry.x = 0.0f
        entry.x = parcel.readFloat()
        entry.y = parcel.readFloat()
        // The data payload follows only when the marker int is exactly 1. Any other value, such as
        // 0, leaves the data unset and reads nothing more.
        if (parcel.readInt() == 1) {
          entry.data = parcel.readParcelable<Parcelable?>(Any::class.java.classLoader)
        }
        return entry
      }
      4 -> {
        // The !! throws NullPointerException when the parcel holds a null sender, so no request is
        // built without one.
        val sender: IntentSender =
          parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
        val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
        // The mask is read before the flag values, yet setFlags takes the values first, so the
        // second readInt inside the call supplies the values. For written ints 4 then 1, the mask
        // is 4 and the values are 1.
        val flagsMask = parcel.readInt()
        return IntentSenderRequest.Builder(sender).setFillInIntent(fillInIntent)
            .setFlags(parcel.readInt(), flagsMask).build()
      }
      // MediaItem, MediaMetadataCompat, QueueItem and PlaybackStateCompat read their own fields
      // through their parcel constructors.
      5 -> {
        return MediaBrowserCompat.MediaItem(parcel)
      }
      6 -> {
        // Reads a framework MediaDescription and copies its fields into a compat description, so a
        // null from the framework creator yields a null result.
        val mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel)
        return if (mediaDescription == null) {
          null
        } else {
          val mediaDescription = mediaDescription as MediaDescription
          val media_id = mediaDescription.mediaId
          val title = mediaDescription.title
          val subtitle = mediaDescription.subtitle
          val description = mediaDescription.description
          val icon: Bitmap? = mediaDescription.iconBitmap
          val iconUri = mediaDescription.iconUri
          var extras = mediaDescription.extras
          var mediaUri: Uri? = null
          if (extras != null) {
            Clock.prepareBundle(extras)
            // A media URI carried in extras under this key takes precedence over the framework
            // description's own media URI in the constructor call below.
            mediaUri = extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
          }
          if (mediaUri != null) {
            // When extras hold just the URI and the null-bundle flag, exactly two entries, nothing
            // else is left, so extras becomes null. Otherwise both keys are removed and any other
            // entries are kept.
            if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                && extras.size() == 2) {
              extras = null
            } else {
              extras.remove("android.support.v4.media.description.MEDIA_URI")
              extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
            }
          }
          val mediaDescriptionCompat = MediaDescriptionCompat(
              media_id, title, subtitle, description, icon, iconUri, extras,
              mediaUri ?: mediaDescription.mediaUri
          )
          mediaDescriptionCompat.i = mediaDescription
          mediaDescriptionCompat
        }
      }
      7 -> {
        return MediaMetadataCompat(parcel)
      }
      8 -> {
        return MediaSessionCompat.QueueItem(parcel)
      }
      9 -> {
        val wrapper = MediaSessionCompat.ResultReceiverWrapper()
        wrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel)
        return wrapper
      }
      10 -> {
        return MediaSessionCompat.Token(parcel.readParcelable<Parcelable?>(null), null)
      }
      11 -> {
        val longValue = parcel.readLong()
        // Both strings are required, so a null written in either place makes the !! throw
        // NullPointerException.
        val firstText = parcel.readString()!!
        val secondText = parcel.readString()!!
        val floatValue = parcel.readFloat()
        return MedicineMedModel(longValue, firstText, secondText, floatValue)
      }
      12 -> {
        val longValue = parcel.readLong()
        val intValue = parcel.readInt()
        val text = parcel.readString()!!
        val secondLong = parcel.readLong()
        val thirdLong = parcel.readLong()
        // Lists are written as a count followed by that many elements. A count of 0 gives an empty
        // list, while a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        val timeCount = parcel.readInt()
        val times = ArrayList<MedicineTimeModel>(timeCount)
        for (index in 0 until timeCount) {
          times.add(MedicineTimeModel.CREATOR.createFromParcel(parcel))
        }
        // Any nonzero int decodes as true, and only 0 decodes as false.
        val flag = parcel.readInt() != 0
        return MedicineModel(longValue, intValue, text, secondLong, thirdLong, times, flag)
      }
      13 -> {
        val firstLong = parcel.readLong()
        val secondLong = parcel.readLong()
        val intValue = parcel.readInt()
        val medCount = parcel.readInt()
        val meds = ArrayList<MedicineMedModel>(medCount)
        for (index in 0 until medCount) {
          meds.add(MedicineMedModel.CREATOR.createFromParcel(parcel))
        }
        // The second count-prefixed list starts right after the last med element, so the first
        // loop must consume all its elements before this read.
        val valueCount = parcel.readInt()
        val values = ArrayList<Long>(valueCount)
        for (index in 0 until valueCount) {
          values.add(parcel.readLong())
        }
        return MedicineTimeModel(firstLong, secondLong, intValue, meds, values)
      }
      14 -> {
        // ParcelImpl's own creator reads everything it needs from the parcel.
        return ParcelImpl.CREATOR.createFromParcel(parcel)
      }
      15 -> {
        val info = ParcelableVolumeInfo()
        // The ints fill the fields in the order a, c, d, e, b, which has to match the order the
        // writer used.
        info.a = parcel.readInt()
        info.c = parcel.readInt()
        info.d = parcel.readInt()
        info.e = parcel.readInt()
        info.b = parcel.readInt()
        return info
      }
      16 -> {
        return PlaybackStateCompat(parcel)
      }
      17 -> {
        // Three ints follow whatever the PositionSavedState constructor reads from the parcel.
        val state = PositionSavedState(parcel)
        state.a = parcel.readInt()
        state.b = parcel.readInt()
        state.c = parcel.readInt()
        return state
      }
      18 -> {
        // The int comes before the float in the parcel, matching the constructor's parameter
        // order.
        return RatingCompat(parcel.readInt(), parcel.readFloat())
      }
      19 -> {
        // The receiver's own creator reads the strong binder and wraps it: the local interface
        // when the binder lives in this process, else a proxy to the remote binder.
        return android.support.v4.os.ResultReceiver.CREATOR.createFromParcel(parcel)
      }
      20 -> {
        // Hour, minute and second, as Timepoint's own parcel constructor reads them.
        return Timepoint(parcel)
      }
      21 -> {
        val longValue = parcel.readLong()
        val intValue = parcel.readInt()
        val text = parcel.readString()!!
        val flag = parcel.readInt() != 0
        // The optional flag is stored as a presence int and then a value. A lone 0 gives null with
        // no second read, 1 then 0 gives false, and 1 then 1 gives true.
        var optionalFlag: Boolean? = null
        if (parcel.readInt() != 0) {
          optionalFlag = parcel.readInt() != 0
        }
        val weekTimeCount = parcel.readInt()
        val weekTimes = ArrayList<WeekTimeModel>(weekTimeCount)
        for (index in 0 until weekTimeCount) {
          // parcelableCreator fetches WeekTimeModel's Parcelable.Creator from kotlinx.parcelize
          // for each element.
          weekTimes.add(parcelableCreator<WeekTimeModel>().createFromParcel(parcel))
        }
        return WeekDayModel(longValue, intValue, text, flag, optionalFlag, weekTimes)
      }
      22 -> {
        // The status travels as its enum name. An unknown name makes valueOf throw
        // IllegalArgumentException, and a null name makes the !! throw NullPointerException.
        val dayType = MedicineTimeStatus.valueOf(parcel.readString()!!)
        val timeModel = MedicineTimeModel.CREATOR.createFromParcel(parcel)
        val text = parcel.readString()!!
        return WeekTimeModel(dayType, timeModel, text)
      }
      23 -> {
        return WrappedParcelable(parcel)
      }
      else -> return PrewarmRequest(parcel)
    }
  }

  /**
   * Allocates an array of the type that createFromParcel builds for this id. The unchecked cast to
   * Array<Any?> succeeds because JVM arrays are covariant, and the class-level suppression covers
   * it.
   */
  override fun newArray(size: Int): Array<Any?> {
    return when (id) {
      0 -> arrayOfNulls<ActivityResult>(size) as Array<Any?>
      1 -> arrayOfNulls<BadgeState.State>(size) as Array<Any?>
      2 -> arrayOfNulls<DateValidatorPointForward>(size) as Array<Any?>
      3 -> arrayOfNulls<Entry>(size) as Array<Any?>
      4 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
      5 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size) as Array<Any?>
      6 -> arrayOfNulls<MediaDescriptionCompat>(size) as Array<Any?>
      7 -> arrayOfNulls<MediaMetadataCompat>(size) as Array<Any?>
      8 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size) as Array<Any?>
      9 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size) as Array<Any?>
      10 -> arrayOfNulls<MediaSessionCompat.Token>(size) as Array<Any?>
      11 -> arrayOfNulls<MedicineMedModel>(size) as Array<Any?>
      12 -> arrayOfNulls<MedicineModel>(size) as Array<Any?>
      13 -> arrayOfNulls<MedicineTimeModel>(size) as Array<Any?>
      14 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
      15 -> arrayOfNulls<ParcelableVolumeInfo>(size) as Array<Any?>
      16 -> arrayOfNulls<PlaybackStateCompat>(size) as Array<Any?>
      17 -> arrayOfNulls<PositionSavedState>(size) as Array<Any?>
      18 -> arrayOfNulls<RatingCompat>(size) as Array<Any?>
      19 -> arrayOfNulls<android.support.v4.os.ResultReceiver>(size) as Array<Any?>
      20 -> arrayOfNulls<Timepoint>(size) as Array<Any?>
      21 -> arrayOfNulls<WeekDayModel>(size) as Array<Any?>
      22 -> arrayOfNulls<WeekTimeModel>(size) as Array<Any?>
      23 -> arrayOfNulls<WrappedParcelable>(size) as Array<Any?>
      else -> arrayOfNulls<PrewarmRequest>(size) as Array<Any?>
    }
  }
}
