/*
 * Wraps a picked folder so CSV files can be created in it. fromTreeUri builds the wrapper from the
 * folder's tree URI. When that folder is null, every createFile call returns null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** A folder the user picked through the system's folder picker; the CSV exports are written in it. */
class DocumentNode(private val folder: DocumentFile?) {

    /** A new CSV file named [name] in the folder, or null when it cannot be made. */
    fun createFile(name: String): DocumentFile? = folder?.createFile("text/csv", name)

    companion object {
        @JvmStatic
        fun fromTreeUri(context: Context, treeUri: Uri) = DocumentNode(DocumentFile.fromTreeUri(context, treeUri))
    }
}
