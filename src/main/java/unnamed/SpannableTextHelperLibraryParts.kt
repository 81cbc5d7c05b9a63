package unnamed

/**
 * SpannableTextHelper's member that nothing calls, over kotlinx.serialization's encoder internals.
 * Kept whole, out of the build.
 */
object SpannableTextHelperLibraryParts {
    /**
     * The result depends only on encoder.supports(kSerializer).
     */
    @JvmStatic
    fun containsDescriptor(
        encoder: Encoder2,
        encoderName: String,
        firstDescriptor: SerialDescriptor,
        descriptorName: String,
        kSerializer: SerialDescriptor
    ): Boolean {
        return encoder.supports(kSerializer)
    }
}
