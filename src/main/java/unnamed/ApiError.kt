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
