/*
 * Holds fixed CSV settings plus the header names given to create, and writes one field at a time.
 * The caller passes newRecord true for the first field of a record. writeField never writes record
 * ends; they are left to the caller.
 */
package unnamed

/**
 * The CSV layout of the exports: comma-separated fields, CRLF record ends, the header record
 * written first (held as footer, as the exporters name it) and fields quoted when they hold a
 * delimiter, quote or line break.
 */
class CsvFormat private constructor(val footer: Array<String>?) {
    val delimiter = ','
    val quote = delimiter
    val lineBreak: String? = "\r\n"
    val lineEnd: String? get() = lineBreak
    val trailingDelimiter = false
    val quoted: Boolean get() = trailingDelimiter
    val skipFooter = false
    val headers: Array<String>? = null
    val comments: Array<String>? get() = headers
    val commentChar: Char? = null

    /**
     * Writes one field, preceded by the delimiter unless it starts the record.
     */
    fun writeField(value: Any?, out: Appendable, newRecord: Boolean) {
        if (!newRecord) out.append(delimiter)
        val text = value?.toString() ?: ""
        // A value of say "hi" is written as "say ""hi""", and null becomes an empty, unquoted
        // field.
        if (text.any { it == delimiter || it == '"' || it == '\n' || it == '\r' }) {
            out.append('"').append(text.replace("\"", "\"\"")).append('"')
        } else {
            out.append(text)
        }
    }

    companion object {
        fun create(vararg header: String) = CsvFormat(arrayOf(*header))
    }
}
