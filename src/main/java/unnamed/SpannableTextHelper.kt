/*
 * Static helpers that build the health detail texts, plus small string, logging and wiring
 * utilities. Each append method reads a string resource from a detail screen and adds it to the
 * caller's SpannableStringBuilder. The text goes in plain, bold through the screen's boldText, or
 * bulleted through bulletText, followed by zero, one or two line separators. Every call writes to
 * the builder that is passed in, so the order of the calls sets the order of the text on the page.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.util.Log

import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoPressure
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoSugar
import com.mbridge.msdk.foundation.tools.p0
import dagger.internal.DoubleCheck
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

object SpannableTextHelper {
    /**
     * Linear map that subtracts min1, scales, then adds offset. For example, value 5, min1 1,
     * scale 2 and offset 10 give (5-1)*2+10 = 18. There is no clamping, so values outside the
     * source range map outside the target range.
     */
    @JvmStatic
    fun mapRange(value: Float, min1: Float, scale: Float, offset: Float): Float =
        (value - min1) * scale + offset

    /**
     * Plain paragraph: the text, then two separators, which leave one blank line before the next
     * append.
     */
    @JvmStatic
    fun appendOtherLine(
        otherInfo: DetailInfoOther,
        strokeRes: Int,
        builder: SpannableStringBuilder
    ) {
        builder.append(otherInfo.getString(strokeRes))
        builder.append(System.lineSeparator())
        builder.append(System.lineSeparator())
    }

    /**
     * Bold text with no separator after it, so the next append continues on the same line.
     */
    @JvmStatic
    fun appendOtherBullet(
        otherInfo: DetailInfoOther,
        strokeRes: Int,
        token: String,
        paramName: String,
        builder: SpannableStringBuilder
    ) {
        val raw: String = otherInfo.getString(strokeRes)
        val section = DetailInfoOther.boldText(raw)
        builder.append(section)
    }

    /**
     * Same plain-paragraph layout as appendOtherLine, using the pressure screen's strings.
     */
    @JvmStatic
    fun appendPressureLine(
        other: DetailInfoPressure,
        strokeRes: Int,
        builder: SpannableStringBuilder
    ) {
        builder.append(other.getString(strokeRes))
        builder.append(System.lineSeparator())
        builder.append(System.lineSeparator())
    }

    /**
     * Bold text with no trailing separator, like appendOtherBullet.
     */
    @JvmStatic
    fun appendPressureBullet(
        other: DetailInfoPressure,
        strokeRes: Int,
        token: String,
        paramName: String,
        builder: SpannableStringBuilder
    ) {
        val raw: String = other.getString(strokeRes)
        val section = DetailInfoPressure.boldText(raw)
        builder.append(section)

    }

    @JvmStatic
    fun appendBmiLine(
        other: DetailInfoBmi,
        strokeRes: Int,
        token: String,
        paramName: String,
        builder: SpannableStringBuilder
    ) {
        val raw: String = other.getString(strokeRes)
        builder.append(raw)
        builder.append(System.lineSeparator())
        builder.append(System.lineSeparator())
    }

    /**
     * Unlike the other screens, the bullet is built here. LeadingMarginSpan.Standard(25, 25)
     * indents every line of the paragraph by 25 px, and BulletSpan(25) draws a bullet with a 25 px
     * gap. Both spans cover the whole string, and a blank line follows.
     */
    @JvmStatic
    fun appendBmiBullet(
        other: DetailInfoBmi,
        strokeRes: Int,
        token: String,
        target: DetailInfoBmi,
        builder: SpannableStringBuilder
    ) {
        val raw: String = other.getString(strokeRes)
        val section = SpannableString(raw)
        section.setSpan(
            LeadingMarginSpan.Standard(25, 25),
            0,
            raw.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        section.setSpan(BulletSpan(25), 0, raw.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(section)
        builder.append(System.lineSeparator())
        builder.append(System.lineSeparator())

    }

    /**
     * A bulleted line from bulletText with flag passed through, then a single separator.
     * Consecutive calls therefore stack as list items with no blank lines between them.
     */
    @JvmStatic
    fun appendSugarFlagLine(
        other: DetailInfoSugar,
        strokeRes: Int,
        token: String,
        flag: Boolean,
        builder: SpannableStringBuilder
    ) {
        val raw: String = other.getString(strokeRes)
        val section = DetailInfoSugar.bulletText(raw, flag)
        builder.append(section)
        builder.append(System.lineSeparator())
    }

    @JvmStatic
    fun appendHeartLine(other: DetailInfoHeart, strokeRes: Int, builder: SpannableStringBuilder) {
        builder.append(other.getString(strokeRes))
        builder.append(System.lineSeparator())
        builder.append(System.lineSeparator())
    }

    @JvmStatic
    fun appendHeartBullet(
        other: DetailInfoHeart,
        strokeRes: Int,
        token: String,
        paramName: String,
        builder: SpannableStringBuilder
    ) {
        val raw: String = other.getString(strokeRes)
        val section = DetailInfoHeart.boldText(raw)
        builder.append(section)

    }

    /**
     * Ends with one separator, so the next item starts on the next line.
     */
    @JvmStatic
    fun appendHeartFlagLine(
        other: DetailInfoHeart,
        strokeRes: Int,
        token: String,
        flag: Boolean,
        builder: SpannableStringBuilder
    ) {
        val raw: String = other.getString(strokeRes)
        val section = DetailInfoHeart.bulletText(raw, flag)
        builder.append(section)
        builder.append(System.lineSeparator())
    }

    /**
     * Same as appendHeartFlagLine, but with two separators, so a blank line closes the item.
     */
    @JvmStatic
    fun appendHeartFlagSection(
        other: DetailInfoHeart,
        strokeRes: Int,
        token: String,
        flag: Boolean,
        builder: SpannableStringBuilder
    ) {
        val raw: String = other.getString(strokeRes)
        val section = DetailInfoHeart.bulletText(raw, flag)
        builder.append(section)
        builder.append(System.lineSeparator())
        builder.append(System.lineSeparator())

    }

    @JvmStatic
    fun appendHeartPlain(
        other: DetailInfoHeart,
        strokeRes: Int,
        token: String,
        paramName: String,
        builder: SpannableStringBuilder
    ) {
        val raw: String = other.getString(strokeRes)
        builder.append(raw)
        builder.append(System.lineSeparator())
        builder.append(System.lineSeparator())
    }

    /**
     * DoubleCheck creates the value on the first get and returns that same instance on every later
     * get.
     */
    @JvmStatic
    fun wrapFlow(dependencies: AppDependencies, id: Int) =
        DoubleCheck.provider(SwitchedProvider<Any>(dependencies, id))


    /**
     * The output order differs from the parameter order: str1, then str2, then ch last. For
     * example, ('!', "a", "b") gives "ab!".
     */
    @JvmStatic
    fun concatWithChar(
        ch: Char, str1: String, str2: String
    ): String {
        return StringBuilder()
            .append(str1)
            .append(str2)
            .append(ch)
            .toString()
    }

    /**
     * Appends to the caller's builder, so its earlier content appears in the returned string and
     * the builder stays changed.
     */
    @JvmStatic
    fun appendIntAndString(
        value: Int,
        suffix: String,
        builder: StringBuilder
    ): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The prefix comes before the number; for example, (42, "id=") gives "id=42".
     */
    @JvmStatic
    fun concatLong(
        value: Long,
        prefix: String
    ): String {
        return StringBuilder()
            .append(prefix)
            .append(value)
            .toString()
    }

    @JvmStatic
    fun concatObject(
        prefix: String,
        value: Any
    ): String {
        return StringBuilder()
            .append(prefix)
            .append(value)
            .toString()
    }

    @JvmStatic
    fun concatFour(
        part1: String,
        part2: String,
        part3: String,
        part4: String
    ): String {
        return StringBuilder()
            .append(part1)
            .append(part2)
            .append(part3)
            .append(part4)
            .toString()
    }

    /**
     * Returns the builder itself rather than a string; for example, (3, 4, "(", ",", ")") yields a
     * builder holding "(3,4)".
     */
    @JvmStatic
    fun buildIntPair(
        i: Int,
        j: Int,
        prefix: String,
        mid: String,
        suffix: String
    ): StringBuilder {
        return StringBuilder()
            .append(prefix)
            .append(i)
            .append(mid)
            .append(j)
            .append(suffix)
    }

    /**
     * Message first, then the number: (5, "count=", tag) logs "count=5" at debug level.
     */
    @JvmStatic
    fun logDebug(
        value: Int,
        message: String,
        tag: String
    ) {
        val sb = StringBuilder().append(message)
        sb.append(value)
        Log.d(tag, sb.toString())
    }

    @JvmStatic
    fun logMessage(
        m: String,
        s: String,
        tag: String
    ) {
        val sb = StringBuilder()
        sb.append(m)
        sb.append(s)
        p0.b(tag, sb.toString())
    }

    /**
     * Same message layout as logDebug, but logged at warning level.
     */
    @JvmStatic
    fun logWarning(
        value: Int,
        message: String,
        tag: String
    ) {
        val sb = StringBuilder()
        sb.append(message)
        sb.append(value)
        Log.w(tag, sb.toString())
    }

    /**
     * Mutates sb in place and returns nothing; for example, (sb, 1, "x", 2, "y") appends "1x2y".
     */
    @JvmStatic
    fun appendIntStrIntStr(
        sb: StringBuilder,
        i: Int,
        s1: String,
        j: Int,
        s2: String
    ) {
        sb.append(i)
        sb.append(s1)
        sb.append(j)
        sb.append(s2)
    }

    /**
     * Mirror of appendIntStrIntStr with strings first; for example, (sb, "w=", 3, ",h=", 4)
     * appends "w=3,h=4".
     */
    @JvmStatic
    fun appendStrIntStrInt(
        sb: StringBuilder,
        s1: String,
        i: Int,
        s2: String,
        j: Int
    ) {
        sb.append(s1)
        sb.append(i)
        sb.append(s2)
        sb.append(j)
    }

    @JvmStatic
    fun appendFourStrings(
        sb: StringBuilder,
        s1: String,
        s2: String,
        s3: String,
        s4: String
    ) {
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        sb.append(s4)
    }


    /**
     * The result depends only on encoder.shouldEncodeElementDefault(kSerializer, 0).
     */
    @JvmStatic
    fun containsDescriptor(
        encoder: CompositeEncoder,
        encoderName: String,
        firstDescriptor: SerialDescriptor,
        descriptorName: String,
        kSerializer: SerialDescriptor
    ): Boolean {
        // Asks the encoder whether element 0 of kSerializer should be written even when it still
        // holds its default value.
        return encoder.shouldEncodeElementDefault(kSerializer, 0)
    }


}
