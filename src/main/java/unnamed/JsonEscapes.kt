package unnamed

/**
 * Appends quoted string to the given string builder.
 * Escapes `"`, `\` and all characters below 0x20.
 * Escaping rules:
 *  - `"` is escaped as `\"`
 *  - `\` is escaped as `\\`
 *  - `\b` is escaped as `\b`
 *  - `\f` is escaped as `\f`
 *  - `\n` is escaped as `\n`
 *  - `\r` is escaped as `\r`
 *  - `\t` is escaped as `\t`
 *  - other characters below 0x20 are escaped as `\u{code}`
 */
fun StringBuilder.appendQuoted(value: String) {
    append('"')
    // lastPos is the start of the run not yet copied. For a"b, "a" is copied at the quote, \" is
    // appended, lastPos becomes 2, and "b" is copied after the loop.
    var lastPos = 0
    for (i in value.indices) {
        val c = value[i].code
        // Trying to find a character from escape table
        if (c < escapeTable.size) {
            // The table covers codes 0..92, where backslash is 92, so any higher character is
            // copied as-is. A null entry means no escape is needed.
            val escape = escapeTable[c] ?: continue
            append(value, lastPos, i)
            append(escape)
            lastPos = i + 1
        }
    }
    // Copy everything after the last escaped character
    if (lastPos == 0) {
        append(value)
    } else {
        append(value, lastPos, value.length)
    }
    append('"')
}

// Escape sequences for characters up to the backslash; null where no escape is needed
val escapeTable: Array<String?> = Array(93) { i ->
    // Escaped as-is
    when (i) {
        '"'.code -> "\\\""
        '\\'.code -> "\\\\"
        '\b'.code -> "\\b"
        '\n'.code -> "\\n"
        '\r'.code -> "\\r"
        '\t'.code -> "\\t"
        '\u000C'.code -> "\\f"
        // To hex 4 digits
        else -> if (i < 0x20) "\\u${hexDigit(i shr 12)}${hexDigit(i shr 8)}${hexDigit(i shr 4)}${hexDigit(i)}" else null
    }
}

// Per character up to the backslash: 1 for a hex escape, the escape letter for a short escape, 0 for none
val escapeFlags: ByteArray = ByteArray(93) { i ->
    // Escaped as-is
    when (i) {
        '"'.code -> '"'.code.toByte()
        '\\'.code -> '\\'.code.toByte()
        '\b'.code -> 'b'.code.toByte()
        '\n'.code -> 'n'.code.toByte()
        '\r'.code -> 'r'.code.toByte()
        '\t'.code -> 't'.code.toByte()
        '\u000C'.code -> 'f'.code.toByte()
        // To hex 4 digits
        else -> if (i < 0x20) 1 else 0
    }
}

fun hexDigit(digit:Int): Char {
    val charCode = digit and 0xf
    return if (charCode < 10) { '0' + charCode}else{'a' + charCode - 10}
}
