/*
 * Drives the feedback form as a user would: pick a tag, type a message and submit. It then checks
 * what the callback received and that the form hid itself and cleared the message.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FeedbackLibViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.FeedbackResult

@RunWith(RobolectricTestRunner::class)
class FeedbackLibViewTest {

    @Test
    fun submitSendsThePickedTagsAndTheMessageThenHides() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val form = FeedbackLibView(activity)
        var sent: FeedbackResult? = null
        form.callback = { sent = it }
        // The form's first child is its inflated layout, so binding to it reaches the same views
        // the form uses.
        val binding = FeedbackLibViewBinding.bind(form.getChildAt(0))

        // Submit starts disabled before any tag or text is given.
        assertFalse(binding.btnSubmit.isEnabled)
        binding.tvCrash.performClick()
        binding.editFeedback.setText("The chart stops")
        binding.btnSubmit.performClick()

        // Only the crash flag, second of the four, is set, and the message is passed through as
        // typed.
        assertEquals(FeedbackResult(false, true, false, false, "The chart stops"), sent)
        assertEquals(View.GONE, form.visibility)
        assertEquals("", binding.editFeedback.text.toString())
    }
}
