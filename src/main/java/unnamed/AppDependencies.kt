package unnamed

import android.content.SharedPreferences

/**
 * Each lazyDependency passes this object plus a fixed index from 0 to 37, and each index is used
 * once. The provider for an index is resolved through this instance.
 */
class AppDependencies(
    val settingsSource: FeedbackReport,
    val contextSource: U0,
    val preferencesSource: PostSetupRunnable
) : NV, OE, D1, iH {

    val self = this

    /**
     * Nothing is cached: every read fetches the preferences again and passes them to
     * QueueDrainHelper.h before returning them.
     */
    val sharedPreferences: SharedPreferences
        get() {
            val context = contextSource.a
            val preferences: SharedPreferences = ArrayUtils.x(context)
            QueueDrainHelper.h(preferences)
            return preferences
        }

    /**
     * Fields are declared out of index order but initialize in declaration order. This escapes
     * before construction finishes, so any provider that reads a later field during construction
     * would see it unset.
     */
    val lazyDependency0: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 0)
    val lazyDependency1: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 1)
    val lazyDependency3: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 3)
    val lazyDependency4: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 4)
    val lazyDependency2: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 2)
    val lazyDependency6: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 6)
    val lazyDependency5: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 5)
    val lazyDependency9: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 9)
    val lazyDependency10: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 10)
    val lazyDependency11: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 11)
    val lazyDependency12: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 12)
    val lazyDependency13: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 13)
    val lazyDependency16: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 16)
    val lazyDependency15: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 15)
    val lazyDependency14: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 14)
    val lazyDependency17: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 17)
    val lazyDependency18: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 18)
    val lazyDependency19: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 19)
    val lazyDependency20: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 20)
    val lazyDependency21: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 21)
    val lazyDependency22: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 22)
    val lazyDependency23: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 23)
    val lazyDependency25: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 25)
    val lazyDependency24: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 24)
    val lazyDependency27: fg0<*> =
        SpannableTextHelper.wrapFlow(this, 27)
    /**
     * From here on, providers are built as a SwitchedProvider passed to FlowBuilder.a instead of
     * through wrapFlow.
     */
    val lazyDependency26: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 26))
    val lazyDependency8: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 8))
    val lazyDependency28: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 28))
    val lazyDependency7: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 7))
    val lazyDependency30: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 30))
    val lazyDependency29: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 29))
    val lazyDependency31: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 31))
    val lazyDependency32: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 32))
    val lazyDependency35: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 35))
    val lazyDependency36: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 36))
    val lazyDependency34: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 34))
    val lazyDependency33: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 33))
    val lazyDependency37: fg0<*> =
        FlowBuilder.a(SwitchedProvider(this, 37))
}
