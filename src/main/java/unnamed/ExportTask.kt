/*
 * Writes one kind of stored health reading to an already open FileOutputStream as delimited text,
 * and returns the target Uri as the result of a Callable. call() picks the dataset from kind: 0 is
 * heart rate, 1 is blood sugar via exportSugar, 2 is BMI via exportBmi, and any other value is
 * blood pressure. Every path runs the same steps: fetch and sort records from the HealthViewModel,
 * wrap the stream in buffered UTF-8 writers, write the format's comment lines, then its footer,
 * then one line per record, then flush and close. An IOException ends the export and returns
 * Uri.fromFile(File("")) in place of fileUri.
 */
package unnamed

import android.net.Uri
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Callable
import kotlin.text.Charsets

/**
 * repository supplies both the records and the per-user values repeated on every row, such as
 * gender label, age, name and unit choices. stream is closed when an export completes, so the same
 * task cannot write to it again. fileUri is only handed back and is never opened here. kind
 * selects the dataset.
 */
class ExportTask(
    val repository : HealthViewModel,
    val stream: FileOutputStream,
    val fileUri: Uri,
    val kind : Int
) : Callable<Any?> {

    /**
     * Returns fileUri after a complete export, or the Uri built from File("") after an
     * IOException. Exceptions of any other type are not caught here and propagate to whatever runs
     * the Callable.
     */
    override fun call(): Any? {
        val b = repository
        val c = stream
        when (kind) {
            // The range check is tested first, so any kind outside 0..2, for example 3 or -1,
            // takes the blood-pressure branch. The branches for 1, 2 and 0 below match only those
            // exact values.
            !in 0..2 -> {
                try {
                    // Records are sorted with SortComparator2 before writing, so the Order column
                    // numbers rows in sorted order rather than in the order the repository
                    // returned them.
                    val bloodData = b.getBloodPressureData().sortedWith(SortComparator2(
                        0))
                    // The inner BufferedWriter gets an 8192-char buffer and the outer one its
                    // default size. Text reaches the stream only when a buffer fills or out is
                    // flushed or closed. The encoding is fixed to UTF-8 whatever the device
                    // charset is.
                    val out =
                        BufferedWriter(BufferedWriter(OutputStreamWriter(c, Charsets.UTF_8),
                            8192))
                    // These twelve column names go only to CsvFormat.create; this method never
                    // writes a header row itself. The record loop below must write its values in
                    // this same order.
                    val format = CsvFormat.create(
                        "Order",
                        "Time test",
                        "Systolic",
                        "Diastolic",
                        "Pulse",
                        "Body Position",
                        "Measure Arm",
                        "Tag",
                        "Type",
                        "Gender",
                        "Age",
                        "Name"
                    )
                    // Flag passed with the first field of each record
                    val insertSpaceBetweenValues = true

                    // These three settings are read once and reused after every comment line, the
                    // footer and every record. When lineEnd is null, no separator is appended and
                    // consecutive lines run together.
                    val lineEnd = format.lineEnd
                    val quote = format.quote
                    val quoted = format.quoted

                    // The loop walks a clone of the comments array. A comment is written only when
                    // commentChar is set; with a null commentChar every comment is skipped without
                    // output.
                    format.comments?.clone()?.let {
                        for (comment in it) {
                            if (comment == null) {
                                continue //skip nulls
                            }
                            //If a commentStart pattern is defined, prefix each comment line with it.
                            val commentStart = format.commentChar
                            if (commentStart != null) {
                                out.append(commentStart)
                                out.append(' ')
                                var i = 0
                                // Rewrites embedded line breaks so that every physical line of a
                                // multi-line comment starts with the marker and a space. Example
                                // with commentChar '#', lineEnd "\n" and quoted false: "a\r\nb"
                                // becomes "# a\n# b\n".
                                loop@ while (i < comment.length) {
                                    val currChar = comment[i].toInt()
                                    when (currChar) {
                                        '\r'.toInt() -> {
                                            // CR followed by LF counts as one break: i is moved
                                            // onto the LF here, and the i++ at the end of the loop
                                            // steps past it, so CRLF yields one new comment line
                                            // rather than two.
                                            if (i + 1 < comment.length && comment[i + 1] == '\n') {
                                                i++
                                            }
                                            // When quoted is true, the quote character is appended
                                            // before every line end, inside comments as well as
                                            // after records.
                                            if (quoted) out.append(quote)
                                            if (lineEnd != null) out.append(lineEnd)
                                            out.append(commentStart)
                                            out.append(' ')
                                        }
                                        '\n'.toInt() -> {
                                            if (quoted) out.append(quote)
                                            if (lineEnd != null) out.append(lineEnd)
                                            out.append(commentStart)
                                            out.append(' ')
                                        }
                                        else -> out.append(currChar.toChar())
                                    }
                                    i++
                                }
                                // Ends the comment's last line, so a comment without line breaks
                                // produces exactly one line.
                                if (quoted) out.append(quote)
                                if (lineEnd != null) out.append(lineEnd)
                            }
                        }
                    }

                    // The footer is written here, ahead of the data rows. A set skipFooter
                    // suppresses it. Its first element gets true as the last writeField argument
                    // and every other element gets false, the same pattern each record row uses
                    // for its Order field.
                    format.footer?.clone()?.let {
                        if (!format.skipFooter) {
                            var count = 0
                            for (el in it) {
                                format.writeField(el, out, count++ == 0)
                            }
                            if (quoted) out.append(quote)
                            if (lineEnd != null) out.append(lineEnd)
                        }
                    }


                    // Row index written as the Order column: the first record gets 0 and the nth
                    // gets n-1.
                    var count = 0
                    for (bloodModel in bloodData) {

                        try {
                            // The date format is rebuilt for every record from the first locale of
                            // the application's current configuration. The pattern gives 24-hour
                            // hour:minute, a dash, then day/month/year. Date reads timeTest as
                            // milliseconds since the epoch.
                            val context = AppUtils.applicationContext
                            val locale = context.resources.configuration.locales[0]
                            val sdf = SimpleDateFormat("HH:mm - dd/MM/yyyy", locale)
                            val resultdate = Date(bloodModel.timeTest)
                            val time = sdf.format(resultdate)

                            // also only hands insertSpaceBetweenValues, which is always true, to
                            // the first writeField as it; every later field in the row gets false.
                            insertSpaceBetweenValues.also {
                                // count++ writes the current index and then advances it for the
                                // next row.
                                format.writeField(count++, out, it)
                                format.writeField(time, out, false)
                                format.writeField(bloodModel.systolic, out, false)
                                format.writeField(bloodModel.diastolic, out, false)
                                format.writeField(bloodModel.pulse, out, false)
                                format.writeField(bloodModel.bodyPosition, out, false)
                                format.writeField(bloodModel.measureArm, out, false)
                                format.writeField(bloodModel.tag, out, false)
                                format.writeField(bloodModel.pressure, out, false)
                                // Gender, age and name come from the repository rather than the
                                // record, so every row of one export carries the same three
                                // values.
                                format.writeField(b.getGenderLabel(), out, false)
                                format.writeField(b.getAge(), out, false)
                                format.writeField(b.getUserName(), out, false)
                            }

                            // Ends the record line with the optional quote and the format's line
                            // end.
                            if (quoted) out.append(quote)
                            if (lineEnd != null) out.append(lineEnd)

                        } catch (e: IOException) {
                            // An IOException on one record stops the export at once with the Uri
                            // from File(""). Later rows are not written, and the flush and close
                            // below are not reached.
                            e.printStackTrace()
                            return Uri.fromFile(File(""))
                        }
                    }
                    // flush pushes both buffer layers down to the stream. close then also closes
                    // the OutputStreamWriter and the FileOutputStream beneath it.
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    // Handles IOExceptions from comment and footer writing and from flush and
                    // close. Errors raised while writing a row are handled by the inner catch.
                    e.printStackTrace()
                    return Uri.fromFile(File(""))
                }
                // Reached only after every record was written and the writer closed.
                return fileUri
            }

            1 -> {
                // Blood sugar and BMI exports live in their own methods, whose result is returned
                // directly as the task's result.
                return exportSugar()
            }

            2 -> {
                return exportBmi()
            }

            0 -> {
                try {
                    // Heart-rate records are sorted with SortComparator2(2) and written with eight
                    // columns.
                    val bloodData = b.getHeartRateData().sortedWith(SortComparator2(
                        2))
                    val out =
                        BufferedWriter(BufferedWriter(OutputStreamWriter(c, Charsets.UTF_8),
                            8192))
                    // Eight column names, matching the eight writeField calls in the record loop
                    // below.
                    val format = CsvFormat.create(
                        "Order",
                        "Time test",
                        "Pulse",
                        "Tag",
                        "Type",
                        "Gender",
                        "Age",
                        "Name"
                    )
                    // Flag passed with the first field of each record
                    val insertSpaceBetweenValues = true

                    val lineEnd = format.lineEnd
                    val quote = format.quote
                    val quoted = format.quoted

                    // Same comment-writing steps as the blood-pressure branch: a clone of comments
                    // is walked, and nothing is written when commentChar is null.
                    format.comments?.clone()?.let {
                        for (comment in it) {
                            if (comment == null) {
                                continue //skip nulls
                            }
                            //If a commentStart pattern is defined, prefix each comment line with it.
                            val commentStart = format.commentChar
                            if (commentStart != null) {
                                out.append(commentStart)
                                out.append(' ')
                                var i = 0
                                loop@ while (i < comment.length) {
                                    val currChar = comment[i].toInt()
                                    when (currChar) {
                                        '\r'.toInt() -> {
                                            if (i + 1 < comment.length && comment[i + 1] == '\n') {
                                                i++
                                            }
                                            if (quoted) out.append(quote)
                                            if (lineEnd != null) out.append(lineEnd)
                                            out.append(commentStart)
                                            out.append(' ')
                                        }
                                        '\n'.toInt() -> {
                                            if (quoted) out.append(quote)
                                            if (lineEnd != null) out.append(lineEnd)
                                            out.append(commentStart)
                                            out.append(' ')
                                        }
                                        else -> out.append(currChar.toChar())
                                    }
                                    i++
                                }
                                if (quoted) out.append(quote)
                                if (lineEnd != null) out.append(lineEnd)
                            }
                        }
                    }

                    // The footer again precedes the data rows unless skipFooter is set.
                    format.footer?.clone()?.let {
                        if (!format.skipFooter) {
                            var count = 0
                            for (el in it) {
                                format.writeField(el, out, count++ == 0)
                            }
                            if (quoted) out.append(quote)
                            if (lineEnd != null) out.append(lineEnd)
                        }
                    }


                    var count = 0
                    for (heartRate in bloodData) {

                        try {
                            val context = AppUtils.applicationContext
                            val locale = context.resources.configuration.locales[0]
                            val sdf = SimpleDateFormat("HH:mm - dd/MM/yyyy", locale)
                            val resultdate = Date(heartRate.timeTest)
                            val time = sdf.format(resultdate)

                            insertSpaceBetweenValues.also {

                                // Order starts at 0 for the first heart-rate record.
                                format.writeField(count++, out, it)
                                format.writeField(time, out, false)
                                format.writeField(heartRate.pulse, out, false)
                                format.writeField(heartRate.tag, out, false)
                                // The Type column is the name of whatever classifyHeartRate
                                // returns for this record, so it is derived by the repository
                                // rather than stored on the record.
                                format.writeField(b.classifyHeartRate(heartRate).name, out, false)
                                format.writeField(b.getGenderLabel(), out, false)
                                format.writeField(b.getAge(), out, false)
                                format.writeField(b.getUserName(), out, false)
                            }

                            if (quoted) out.append(quote)
                            if (lineEnd != null) out.append(lineEnd)

                        } catch (e: IOException) {
                            e.printStackTrace()
                            // Abandons the remaining rows and skips flush and close.
                            return Uri.fromFile(File(""))
                        }
                    }
                    // A successful heart-rate export does not return inside its branch; control
                    // falls through to the final return of fileUri.
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Covers failures while writing comments, the footer, or during flush and
                    // close.
                    return Uri.fromFile(File(""))
                }
            }
        }

        // Reached only from the heart-rate branch, since every other branch returns on its own.
        return fileUri
    }

    /**
     * Runs the same sequence as call() for blood-sugar records, with the same error result. The
     * sugar reading is the only value converted to text with a unit before writing.
     */
    private fun exportSugar(): Any {
        val b = repository
        val c = stream
        try {
            // Sugar records are sorted with SortComparator2(3).
            val bloodData = b.getSugarData().sortedWith(SortComparator2(
                3))
            val out =
                BufferedWriter(BufferedWriter(OutputStreamWriter(c, Charsets.UTF_8),
                    8192))
            val format = CsvFormat.create(
                "Order",
                "Time test",
                "Blood Sugar",
                "Tag",
                "Type",
                "Gender",
                "Age",
                "Name"
            )
            // Flag passed with the first field of each record
            val insertSpaceBetweenValues = true

            val lineEnd = format.lineEnd
            val quote = format.quote
            val quoted = format.quoted

            // Comment lines use the same marker prefixing and CR, LF and CRLF handling as in
            // call().
            format.comments?.clone()?.let {
                for (comment in it) {
                    if (comment == null) {
                        continue //skip nulls
                    }
                    //If a commentStart pattern is defined, prefix each comment line with it.
                    val commentStart = format.commentChar
                    if (commentStart != null) {
                        out.append(commentStart)
                        out.append(' ')
                        var i = 0
                        loop@ while (i < comment.length) {
                            val currChar = comment[i].toInt()
                            when (currChar) {
                                '\r'.toInt() -> {
                                    if (i + 1 < comment.length && comment[i + 1] == '\n') {
                                        i++
                                    }
                                    if (quoted) out.append(quote)
                                    if (lineEnd != null) out.append(lineEnd)
                                    out.append(commentStart)
                                    out.append(' ')
                                }
                                '\n'.toInt() -> {
                                    if (quoted) out.append(quote)
                                    if (lineEnd != null) out.append(lineEnd)
                                    out.append(commentStart)
                                    out.append(' ')
                                }
                                else -> out.append(currChar.toChar())
                            }
                            i++
                        }
                        if (quoted) out.append(quote)
                        if (lineEnd != null) out.append(lineEnd)
                    }
                }
            }

            // The footer is written before the rows unless skipFooter is set.
            format.footer?.clone()?.let {
                if (!format.skipFooter) {
                    var count = 0
                    for (el in it) {
                        format.writeField(el, out, count++ == 0)
                    }
                    if (quoted) out.append(quote)
                    if (lineEnd != null) out.append(lineEnd)
                }
            }


            var count = 0
            for (glucose in bloodData) {
                // The reading is fetched in the unit chosen by isUnitSugarMmol, and a second call
                // to the same flag picks the suffix below, so the number and its label match while
                // the setting stays unchanged.
                val sugarValue = glucose.getBloodSugar(b.isUnitSugarMmol())
                var sugarString = "0"
                try {
                    // "%.1f" formats with the default locale, which can use a comma as the decimal
                    // mark. The replace turns it into a dot: 5.46 in such a locale gives "5,5",
                    // then "5.5", then "5.5 mmol/l" once the suffix is added.
                    sugarString = String.format("%.1f", sugarValue)
                    sugarString = sugarString.replace(",", ".")
                } catch (e: Exception) {
                    // If formatting throws, sugarString stays "0" and still gets the unit suffix,
                    // for example "0 mg/dl".
                    e.printStackTrace()
                }
                sugarString += if (b.isUnitSugarMmol()) " mmol/l" else " mg/dl"
                try {
                    val context = AppUtils.applicationContext
                    val locale = context.resources.configuration.locales[0]
                    val sdf = SimpleDateFormat("HH:mm - dd/MM/yyyy", locale)
                    val resultdate = Date(glucose.timeTest)
                    val time = sdf.format(resultdate)

                    insertSpaceBetweenValues.also {

                        // Order again counts from 0 in sorted order.
                        format.writeField(count++, out, it)
                        format.writeField(time, out, false)
                        format.writeField(sugarString, out, false)
                        format.writeField(glucose.tagSugar, out, false)
                        // The Type column is the record's own getSugarValue() result.
                        format.writeField(glucose.getSugarValue(), out, false)
                        format.writeField(b.getGenderLabel(), out, false)
                        format.writeField(b.getAge(), out, false)
                        format.writeField(b.getUserName(), out, false)
                    }

                    if (quoted) out.append(quote)
                    if (lineEnd != null) out.append(lineEnd)

                } catch (e: IOException) {
                    e.printStackTrace()
                    // A write failure mid-loop returns immediately, without flushing or closing
                    // out.
                    return Uri.fromFile(File(""))
                }
            }
            // Closing out also closes the wrapped FileOutputStream.
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return Uri.fromFile(File(""))
        }

        // Returned only after a complete sugar export.
        return fileUri
    }

    /**
     * BMI export with the same steps. Weight and height are formatted with units, while the BMI
     * number is passed to writeField exactly as calculateBMI returns it.
     */
    private fun exportBmi(): Any {
        val b = repository
        val c = stream
        try {
            // BMI records are sorted with SortComparator2(1).
            val bmiData = b.getBmiData().sortedWith(SortComparator2(
                1))
            val out =
                BufferedWriter(BufferedWriter(OutputStreamWriter(c, Charsets.UTF_8),
                    8192))
            val format = CsvFormat.create(
                "Order", "Time test", "Weight",
                "Height", "Bmi", "Type", "Gender", "Age", "Name"
            )
            // Flag passed with the first field of each record
            val insertSpaceBetweenValues = true

            val lineEnd = format.lineEnd
            val quote = format.quote
            val quoted = format.quoted

            // Same comment-line handling as the other exports.
            format.comments?.clone()?.let {
                for (comment in it) {
                    if (comment == null) {
                        continue //skip nulls
                    }
                    //If a commentStart pattern is defined, prefix each comment line with it.
                    val commentStart = format.commentChar
                    if (commentStart != null) {
                        out.append(commentStart)
                        out.append(' ')
                        var i = 0
                        loop@ while (i < comment.length) {
                            val currChar = comment[i].toInt()
                            when (currChar) {
                                '\r'.toInt() -> {
                                    if (i + 1 < comment.length && comment[i + 1] == '\n') {
                                        i++
                                    }
                                    if (quoted) out.append(quote)
                                    if (lineEnd != null) out.append(lineEnd)
                                    out.append(commentStart)
                                    out.append(' ')
                                }
                                '\n'.toInt() -> {
                                    if (quoted) out.append(quote)
                                    if (lineEnd != null) out.append(lineEnd)
                                    out.append(commentStart)
                                    out.append(' ')
                                }
                                else -> out.append(currChar.toChar())
                            }
                            i++
                        }
                        if (quoted) out.append(quote)
                        if (lineEnd != null) out.append(lineEnd)
                    }
                }
            }

            // The footer again comes before the data rows.
            format.footer?.clone()?.let {
                if (!format.skipFooter) {
                    var count = 0
                    for (el in it) {
                        format.writeField(el, out, count++ == 0)
                    }
                    if (quoted) out.append(quote)
                    if (lineEnd != null) out.append(lineEnd)
                }
            }


            var count = 0
            for (bmi in bmiData) {
                // The suffix follows the same isUnitWeightKg flag passed to getWeight. Example:
                // 72.34 with kg selected becomes "72.3 kg".
                val weightUnit =
                    if (b.isUnitWeightKg()) " kg" else " lb"
                val weight = bmi.getWeight(b.isUnitWeightKg())
                var weightString = "0"
                try {
                    // The comma-to-dot replace makes the output independent of the default
                    // locale's decimal mark; if formatting throws, the text stays "0" plus the
                    // unit.
                    weightString = String.format("%.1f", weight)
                    weightString =  weightString.replace(",", ".")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                weightString += weightUnit

                val heightUnit =
                    if (b.isUnitHeightCm()) " cm" else " ft"
                // Height uses isUnitHeightCm in the same way. Example: 175.0 with cm selected
                // becomes "175.0 cm", and otherwise the value from getHeight(false) gets " ft".
                val height = bmi.getHeight(b.isUnitHeightCm())
                var heightString = "0"
                try {
                    heightString = String.format("%.1f", height)
                    heightString = heightString.replace(",", ".")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                heightString += heightUnit

                try {
                    val context = AppUtils.applicationContext
                    val locale = context.resources.configuration.locales[0]
                    val sdf = SimpleDateFormat("HH:mm - dd/MM/yyyy", locale)
                    val resultdate = Date(bmi.timeTest)
                    val time = sdf.format(resultdate)

                    insertSpaceBetweenValues.also {

                        // Row fields follow the nine column names given to CsvFormat.create,
                        // starting with Order from 0.
                        format.writeField(count++, out, it)
                        format.writeField(time, out, false)
                        format.writeField(weightString, out, false)
                        format.writeField(heightString, out, false)
                        format.writeField(bmi.calculateBMI(), out, false)
                        // The Type column comes from getBmiValue with the repository's isMaleUser
                        // flag, so the same stored BMI can be labelled differently for male and
                        // female users.
                        format.writeField(
                            bmi.getBmiValue(b.isMaleUser()),
                            out,
                            false
                        )
                        format.writeField(b.getGenderLabel(), out, false)
                        format.writeField(b.getAge(), out, false)
                        format.writeField(b.getUserName(), out, false)
                    }

                    if (quoted) out.append(quote)
                    if (lineEnd != null) out.append(lineEnd)

                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed row write returns at once, leaving the remaining rows unwritten.
                    return Uri.fromFile(File(""))
                }
            }
            // flush then close empties both buffers and closes the underlying stream.
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Covers errors from comment and footer writing and from flush and close.
            return Uri.fromFile(File(""))
        }

        // Reached only when every BMI row was written and the writer closed.
        return fileUri
    }

}
