/*
 * When timedOut runs, the socket is closed, and failures to close are logged rather than raised.
 * newTimeoutException wraps a given IOException as the cause of a SocketTimeoutException.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class SocketAsyncTimeout(socket: Socket) : TimeoutGuard() {
    private val socket = socket

    override fun newTimeoutException(e: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (e != null) ioe.initCause(e)
        return ioe
    }

    protected override fun timedOut() {
        val socket: Socket = this.socket

        try {
            socket.close()
        } catch (e: Exception) {
            SocketErrors.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e)
        } catch (e: AssertionError) {
            // An AssertionError is rethrown unless SocketErrors.isExpectedFailure accepts it;
            // accepted ones are logged like other close failures.
            if (!SocketErrors.isExpectedFailure(e)) throw e
            SocketErrors.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e)
        }
    }
}
