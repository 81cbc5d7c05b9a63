/*
 * A logging tree that takes its tag from the first stack frame outside the logging classes. It
 * strips anonymous-class suffixes from that tag and trims it to 23 characters below API 26.
 * Messages are written to logcat with Log.wtf for ASSERT, and long ones are split into pieces.
 */
package unnamed

import android.os.Build
import android.util.Log
import java.util.regex.Pattern
import kotlin.math.min

class Kx0 : BaseTree() {
    /**
     * Frames from these classes are skipped so that the tag names the calling class.
     */
    val ignoredClassNames: List<String> = listOf(
        AppLog::class.java.name,
        RootLogger::class.java.name,
        BaseTree::class.java.name,
        Kx0::class.java.name
    )

    override fun tag(): String {
        // A tag from the base class wins, and first throws if every frame belongs to an ignored
        // class.
        return super.tag() ?: Throwable().stackTrace.first {
            it.className !in ignoredClassNames
        }.let {
            var signature = it.className.substringAfterLast('.')
            val m = ANONYMOUS_CLASS_SUFFIX.matcher(signature)
            if (m.find()) {
                // For example, MainActivity$1$2 becomes MainActivity.
                signature = m.replaceAll("")
            }
            // Tags are cut to 23 characters below API 26.
            if (signature.length > 23 && Build.VERSION.SDK_INT < 26) {
                signature.substring(0, 23)
            } else signature
        }
    }

    override fun log(priority: Int, tag: String?, message: String) {
        // Short messages go out in one call; longer ones are split at newlines into chunks of at most 4000 characters
        if (message.length < 4000) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(priority, tag, message)
            }
            return
        }
        val length: Int = message.length
        var newLinePos: Int
        var start = 0
        while (start < length) {
            // Each line ends at a newline. A line longer than 4000 characters is written in pieces
            // of at most 4000, so a 9000-character line goes out as 4000, 4000 and 1000.
            newLinePos = message.indexOf('\n', start)
            newLinePos = if (newLinePos != -1) newLinePos else length
            do {
                val end: Int = min(newLinePos, start + 4000)
                val part: String = message.substring(start, end)
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part)
                } else {
                    Log.println(priority, tag, part)
                }
                start = end
            } while (start < newLinePos)
            // Steps past the newline so that it is not printed.
            start++
        }
    }

    companion object {
        /**
         * Matches one or more trailing groups of a dollar sign followed by digits.
         */
        val ANONYMOUS_CLASS_SUFFIX: Pattern = Pattern.compile("(\\$\\d+)+$")
    }
}
