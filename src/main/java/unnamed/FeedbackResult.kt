package unnamed

/** What the in-app feedback form sends: the four report tags picked and the message. */
data class FeedbackResult(
    val featureQuality: Boolean?,
    val crash: Boolean?,
    val bug: Boolean?,
    val other: Boolean?,
    val message: String?,
)
