/*
 * Holds metadata for one path, where numeric fields default to -1 and nullable ones to null when
 * unset. The mutable children list starts empty and lets items nest into a tree.
 */
package unnamed

import okio.Path as FilePath

class FileItemInfo(

    val canonicalPath: FilePath,

    val isDirectory: Boolean,

    val comment: String = "",

    val startTime: Long = -1L,

    val endTime: Long = -1L,

    val duration: Long = -1L,

    val count: Int = -1,

    val sizeBytes: Long = -1L,

    val level: Int = -1,

    val status: Int = -1,

    val parentId: Long? = null,

    val lastModified: Long? = null,

    val lastAccessed: Long? = null,

    val rank: Int? = null,

    val priority: Int? = null,

    val flags: Int? = null
) {

    val children = arrayListOf<FileItemInfo>()

}
