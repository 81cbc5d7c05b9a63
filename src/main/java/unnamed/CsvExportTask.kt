/*
 * Writes one kind of health record list to the given output stream as CSV, chosen by exportType
 * when call() runs. Each export method fetches records from the repository, sorts them with
 * SortComparator2 given the same type index, and builds a CsvFormat with its column names. It then
 * writes the header, then the footer, then one row per record through shared helpers that all end
 * lines through writeLineEnd. On success the method returns fileUri; on IOException it prints the
 * stack trace and returns a Uri built from an empty-path File. Closing the writer also closes
 * outputStream, so a second call on the same instance cannot write to it.
 */
package unnamed

import android.net.Uri
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Exports health data records to CSV format.
 * Supports BloodPressure, BMI, HeartRate (Pulse), and Sugar exports.
 */
class CsvExportTask(
    val repository: ReportViewModel,
    val outputStream: FileOutputStream,
    val fileUri: Uri,
    val exportType: Int
) : Callable<Any> {

    /**
     * These values are compared against exportType in call(), and the same numbers are passed to
     * SortComparator2 by the matching export method.
     */
    companion object {
        // Export type constants
        const val EXPORT_TYPE_BP = 0
        const val EXPORT_TYPE_BMI = 1
        const val EXPORT_TYPE_PULSE = 2
        const val EXPORT_TYPE_SUGAR = 3
    }

    override fun call(): Any {
        // Any exportType other than 0, 1 or 2, including negative or unknown values, takes the
        // sugar branch.
        return when (exportType) {
            EXPORT_TYPE_BP -> exportBloodPressure()
            EXPORT_TYPE_BMI -> exportBmi()
            EXPORT_TYPE_PULSE -> exportPulse()
            else -> exportSugar()
        }
    }

    private fun exportBloodPressure(): Uri {
        // Sorting happens before writing, so the Order column, which is the list index, follows
        // the comparator's order rather than the repository's.
        val data = repository.getBloodPressureData().sortedWith(SortComparator2(0))
        return try {
            // Kotlin's writer() encodes as UTF-8; the inner writer has an 8192-char buffer and the
            // outer one uses the default size.
            BufferedWriter(
                BufferedWriter(outputStream.writer(), 8192)
            ).let { writer ->
                val format = CsvFormat.create(
                    "Order", "Time test", "Systolic", "Diastolic", "Pulse",
                    "Body Position", "Measure Arm", "Tag", "Type", "Gender", "Age", "Name"
                )
                // Each header name is written as its own prefixed line, not as one delimited
                // record (see writeHeader).
                writeHeader(format, writer, format.headers)
                // The footer is written before any data row, so its cells appear above the records
                // in the file.
                writeFooter(format, writer)

                // The index starts at 0, so the first record gets Order 0.
                data.forEachIndexed { index, model ->
                    writeRow(format, writer, listOf(
                        index,
                        formatTime(model.timeTest),
                        model.systolic,
                        model.diastolic,
                        model.pulse,
                        model.bodyPosition,
                        model.measureArm,
                        model.tag,
                        model.pressure,
                        repository.getUserGender(),
                        repository.getUserAge(),
                        repository.getUserName()
                    ))
                }
                // Closing the BufferedWriter closes the writers under it and outputStream too;
                // this only happens on the success path.
                writer.flush()
                writer.close()
            }
            fileUri
        } catch (e: IOException) {
            e.printStackTrace()
            // A failed write is reported through the return value instead of an exception, so
            // callers must compare against this empty-path Uri to detect it.
            Uri.fromFile(File(""))
        }
    }

    private fun exportBmi(): Uri {
        val data = repository.getBmiData().sortedWith(SortComparator2(1))
        return try {
            BufferedWriter(
                BufferedWriter(outputStream.writer(), 8192)
            ).let { writer ->
                val format = CsvFormat.create(
                    "Order", "Time test", "Weight", "Height", "Bmi", "Type", "Gender", "Age", "Name"
                )
                writeHeader(format, writer, format.headers)
                writeFooter(format, writer)

                data.forEachIndexed { index, model ->
                    val isWeightUnitOfMetric = repository.isWeightUnitMetric()
                    // The unit settings are read again for every record, and the value is shown
                    // with one decimal and a unit suffix, e.g. 72.46 in metric becomes "72.5 kg".
                    val weightStr = formatOneDecimal(model.getWeight(isWeightUnitOfMetric)) +
                            if (isWeightUnitOfMetric) " kg" else " lb"
                    val isHeightUnitOfMetric = repository.isHeightUnitMetric()
                    // Non-metric height is labelled " ft" with one decimal, e.g. 5.75 becomes "5.8
                    // ft".
                    val heightStr = formatOneDecimal(model.getHeight(isHeightUnitOfMetric)) +
                            if (isHeightUnitOfMetric) " cm" else " ft"

                    // The Bmi column comes from calculateBMI, while Type comes from getBmiValue,
                    // which is given whether the user is male.
                    writeRow(
                        format, writer,
                        listOf(
                            index,
                            formatTime(model.timeTest),
                            weightStr,
                            heightStr,
                            model.calculateBMI(),
                            model.getBmiValue(repository.isUserMale()),
                            repository.getUserGender(),
                            repository.getUserAge(),
                            repository.getUserName()
                        )
                    )
                }
                writer.flush()
                writer.close()
            }
            fileUri
        } catch (e: IOException) {
            e.printStackTrace()
            Uri.fromFile(File(""))
        }
    }

    private fun exportPulse(): Uri {
        val data = repository.getHeartRateData().sortedWith(SortComparator2(2))
        return try {
            BufferedWriter(
                BufferedWriter(outputStream.writer(), 8192)
            ).let { writer ->
                val format = CsvFormat.create(
                    "Order", "Time test", "Pulse", "Tag", "Type", "Gender", "Age", "Name"
                )
                writeHeader(format, writer, format.headers)
                writeFooter(format, writer)

                data.forEachIndexed { index, model ->
                    writeRow(
                        format, writer,
                        listOf(
                            index,
                            formatTime(model.timeTest),
                            model.pulse,
                            model.tag,
                            repository.getHeartRateValue(model).name,
                            repository.getUserGender(),
                            repository.getUserAge(),
                            repository.getUserName()
                        )
                    )
                }
                writer.flush()
                writer.close()
            }
            fileUri
        } catch (e: IOException) {
            e.printStackTrace()
            Uri.fromFile(File(""))
        }
    }

    private fun exportSugar(): Uri {
        val data = repository.getSugarData().sortedWith(SortComparator2(3))
        return try {
            BufferedWriter(
                BufferedWriter(outputStream.writer(), 8192)
            ).let { writer ->
                val format = CsvFormat.create(
                    "Order", "Time test", "Blood Sugar", "Tag", "Type", "Gender", "Age", "Name"
                )
                writeHeader(format, writer, format.headers)
                writeFooter(format, writer)

                data.forEachIndexed { index, model ->
                    val isSugarUnitOfMetric = repository.isSugarUnitMetric()
                    // Sugar is shown with one decimal in mmol/l when metric, otherwise in mg/dl,
                    // e.g. 5.55 becomes "5.6 mmol/l".
                    val sugarStr = formatOneDecimal(model.getBloodSugar(isSugarUnitOfMetric)) +
                            if (isSugarUnitOfMetric) " mmol/l" else " mg/dl"
                    writeRow(
                        format, writer,
                        listOf(
                            index,
                            formatTime(model.timeTest),
                            sugarStr,
                            model.tagSugar,
                            model.getSugarValue(),
                            repository.getUserGender(),
                            repository.getUserAge(),
                            repository.getUserName()
                        )
                    )
                }
                writer.flush()
                writer.close()
            }
            fileUri
        } catch (e: IOException) {
            e.printStackTrace()
            Uri.fromFile(File(""))
        }
    }

    /**
     * Each non-null cell becomes its own line that starts with the quote character and a space.
     * Any line break inside a cell starts a new line with the same prefix, so the names never form
     * one delimited record.
     */
    private fun writeHeader(format: CsvFormat, writer: BufferedWriter, cells: Array<out String?>?) {
        if (cells == null) return
        for (cell in cells) {
            if (cell == null) continue
            // If the format has no quote character, every cell is skipped and no header is
            // written.
            val quote = format.quote ?: continue
            writer.append(quote).append(' ')
            var i = 0
            while (i < cell.length) {
                val ch = cell[i]
                if (ch == '\n' || ch == '\r') {
                    // A "\r\n" pair counts as one break. With quote q, the cell "a\r\nb" is
                    // written as "q a", a line end, "q b", and a line end.
                    if (ch == '\r' && i + 1 < cell.length && cell[i + 1] == '\n') i++
                    writeLineEnd(format, writer)
                    writer.append(quote).append(' ')
                    i++
                    continue
                }
                writer.append(ch)
                i++
            }
            writeLineEnd(format, writer)
        }
    }

    // Writes the footer cells as one record unless the format skips it.
    private fun writeFooter(format: CsvFormat, writer: BufferedWriter) {
        val footer = format.footer
        if (footer == null || format.skipFooter) return
        for (i in footer.indices) {
            // The last argument is true only for index 0, matching how writeRow marks the first
            // field of a record.
            format.writeField(footer[i], writer, i == 0)
        }
        writeLineEnd(format, writer)
    }

    private fun writeRow(format: CsvFormat, writer: BufferedWriter, cells: List<Any?>) {
        // Cells are written in list order, so the row's values must line up with the column names
        // given to CsvFormat.create.
        var first = true
        for (cell in cells) {
            format.writeField(cell, writer, first)
            first = false
        }
        writeLineEnd(format, writer)
    }

    private fun writeLineEnd(format: CsvFormat, writer: BufferedWriter) {
        // When the format has a trailing delimiter, it is written after the last field and before
        // the line break. A null lineBreak leaves records unseparated.
        if (format.trailingDelimiter) writer.append(format.delimiter)
        format.lineBreak?.let { writer.append(it) }
    }

    private fun formatOneDecimal(value: Float): String {
        return try {
            // "%.1f" uses the default locale, which may give a comma separator, e.g. "1234,5" in
            // some locales; the replace turns it into "1234.5". A formatting exception yields "0".
            String.format("%.1f", value).replace(",", ".")
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    private fun formatTime(timeInMillis: Long): String {
        val date = Date(timeInMillis)
        val context = AppUtils.applicationContext
        // The first locale of the application configuration is used, so month and day digits
        // follow that locale.
        val locale: Locale = context.resources.configuration.locales.get(0)!!
        // The pattern gives 24-hour time and then day/month/four-digit year, e.g. 14:05 becomes
        // "14:05 - " followed by the date, in the default time zone.
        val dateFormat = SimpleDateFormat("HH:mm - dd/MM/yyyy", locale)
        return dateFormat.format(date)
    }
}
