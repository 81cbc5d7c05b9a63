/*
 * Binds one heart-rate row through HeartRateAdapter inside a real activity and reads back its
 * pulse text, its zone label and its tag label. Each row call builds a fresh adapter, so age and
 * sex are set before binding.
 */
package unnamed

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeartRateAdapterTest {
    /**
     * setup() drives the activity through its start-up, so it can serve as the themed context the
     * row layout needs.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Binds [pulse] under [tag] for a user of [age] and sex; returns (value, zone label, tag label). */
    private fun row(pulse: Int, tag: Tag, age: Int, male: Boolean): Triple<String, String, String> {
        val adapter = HeartRateAdapter(activity)
        adapter.age = age
        adapter.isMale = male
        // The reading carries only a pulse and a tag; key and time keep their defaults.
        adapter.items.add(BloodModel(pulse = pulse, tag = tag.value))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0) as HeartRateViewHolder
        adapter.onBindViewHolder(holder, 0)
        return Triple(
            holder.binding.homeSys.text.toString(),
            holder.binding.homeHeartRateValue.text.toString(),
            holder.binding.homeNote.text.toString()
        )
    }

    @Test
    fun rowShowsTheZoneForAgeSexAndTag() {
        // The value carries a trailing space, and the sitting tag shows as a hashtag.
        assertEquals(Triple("65 ", activity.getString(R.string.graph_resting_2), "#Sitting"), row(65, Tag.RESTING_SITTING, 40, true))
        // 105 at rest: fast at 40, normal at 8
        assertEquals(activity.getString(R.string.graph_resting_3), row(105, Tag.RESTING_RESTING, 40, true).second)
        assertEquals(activity.getString(R.string.graph_resting_2), row(105, Tag.RESTING_RESTING, 8, true).second)
        // 105 running at 40: warm-up for a man (up to 108), target zone for a woman (above 102)
        assertEquals(activity.getString(R.string.graph_exercise_1), row(105, Tag.EXERCISE_RUNNING, 40, true).second)
        assertEquals(activity.getString(R.string.graph_exercise_2), row(105, Tag.EXERCISE_RUNNING, 40, false).second)
    }
}
