package unnamed

import android.net.Uri

object UriUtils {
    /** The exported file's place as the user picked it: the folder's path and the file's name. */
    fun getDisplayPath(file: Uri, folder: Uri): String {
        val folderPath = Uri.decode(folder.lastPathSegment ?: folder.toString())
        val fileName = Uri.decode(file.lastPathSegment ?: file.toString()).substringAfterLast('/')
        return "$folderPath/$fileName"
    }
}
