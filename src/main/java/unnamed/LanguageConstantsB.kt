/*
 * Holds one LanguageItem per language tag as a shared field, c (lv) through z (zh), in tag order.
 * Every caller reads the same objects, so setting isSelected on one, such as i for pl, is seen by
 * every reader of that field until it is reset. Each item starts unselected.
 */
package unnamed

/** The languages offered on the language screen, by tag, second part. */
object LanguageConstantsB {
    @JvmField val c = LanguageItem("lv")
    @JvmField val d = LanguageItem("ms")
    @JvmField val e = LanguageItem("nb")
    @JvmField val f = LanguageItem("ne")
    @JvmField val g = LanguageItem("nl")
    @JvmField val h = LanguageItem("pa")
    @JvmField val i = LanguageItem("pl")
    @JvmField val j = LanguageItem("pt")
    @JvmField val k = LanguageItem("ro")
    @JvmField val l = LanguageItem("ru")
    @JvmField val m = LanguageItem("sk")
    @JvmField val n = LanguageItem("sl")
    @JvmField val o = LanguageItem("sr")
    @JvmField val p = LanguageItem("sv")
    @JvmField val q = LanguageItem("sw")
    @JvmField val r = LanguageItem("ta")
    @JvmField val s = LanguageItem("te")
    @JvmField val t = LanguageItem("th")
    @JvmField val u = LanguageItem("tr")
    @JvmField val v = LanguageItem("uk")
    @JvmField val w = LanguageItem("ur")
    @JvmField val x = LanguageItem("uz")
    @JvmField val y = LanguageItem("vi")
    @JvmField val z = LanguageItem("zh")
}
