package unnamed

class ApiError(
    val serverCode: Int,
    val cause: Throwable,
    @ErrorReason val reason: Int
) {
    companion object {
        const val DEFAULT_SERVER_CODE = -1
    }
}

/** The reason codes an ApiError carries. */
@Retention(AnnotationRetention.SOURCE)
annotation class ErrorReason
