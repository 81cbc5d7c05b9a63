/*
 * Branches of DispatchFunction0.invoke that no app code reaches: the app builds DispatchFunction0
 * with selectors 2 to 5 only (the history screens' share actions), and every callee here is
 * missing from the build. Selectors 1 and 6 to 8 are copies of library internals (serialization
 * enum descriptor, okhttp http2 reader, json alternative names); 10 and 16 to 23 inflate ad
 * template views that are not in the build; 9 is the medicine screen's background refresh, whose
 * coroutine launch copies (CoroutineLauncher, ScopeFactory, WorkDispatchers, LaunchedWork,
 * RefreshWorkTask) are missing too. Kept out of the build (build/excluded.txt).
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * Returns the value of the selected branch, so each caller must know that branch's result type.
 * Any selector not listed yields null, and an argument of the wrong type throws ClassCastException
 * at its cast.
 */
fun dispatchFunction0LibraryParts(selector: Int, target: Any?, argument: Any?): Any? {
    return when (selector) {
            1 -> {
                // An enum with no values gives a descriptor of size 0 with no elements.
                val targetOfT = target as EnumHolder
                // The descriptor is sized to the value count before any element is added; names go
                // in the iteration order of values.
                val sd = SugarDescriptor(
                    argument as String,
                    targetOfT.values.size,
                )
                targetOfT.values.forEach { value -> sd.add(value.name, false) }
                sd
            }

            6 -> {
                // Passes the connection and the stream on and returns that call's result
                // unchanged.
                val stream = argument as Http2Stream
                Http2Connection.ReaderRunnable.c(target as Http2Connection, stream)
            }
            7 -> {
                // Works like selector 6, with an ObjectRef holder in place of a stream. The cast
                // does not check the holder's element type.
                val ref = argument as Ref.ObjectRef<*>
                Http2Connection.ReaderRunnable.a(target as Http2Connection, ref)
            }
            8 -> {
                // Maps every alternative element name to its element index, rejecting duplicates
                val map = LinkedHashMap<String, Int>()
                // Both casts come before validation, so a wrong argument type fails with
                // ClassCastException rather than a validation error.
                val json = argument as JsonFormat
                val serialDescriptor = target as TypeDescriptor
                // Validation runs before any names are collected.
                DescriptorValidator.validate(json, serialDescriptor)
                // Example: element 0 naming "uid" and "user_id" and element 1 naming "mail" give
                // {uid=0, user_id=0, mail=1}, in that insertion order.
                for (i in 0 until serialDescriptor.elementsCount) {
                    // singleOrNull yields null when an element has zero or several such
                    // annotations, so that element adds no names.
                    val annotation = serialDescriptor.getElementAnnotations(i).filterIsInstance<NamesAnnotation>().singleOrNull()
                    for (suggestion in annotation?.names.orEmpty()) {
                        // The kind only changes the wording of the error: "enum value" or
                        // "property".
                        val type = if (serialDescriptor.kind == DescriptorKind.ENUM) "enum value" else "property"
                        // A name repeated across elements, or twice in one annotation, throws. For
                        // example, element 2 listing "id" after element 0 did names both elements.
                        if (map.containsKey(suggestion)) {
                            // The message names the current element first, then the element that
                            // already holds the name.
                            throw JsonNamingException("The suggested name '$suggestion' for $type ${serialDescriptor.getElementName(i)} is already one of the names for $type ${serialDescriptor.getElementName(map.getValue(suggestion))} in $serialDescriptor")
                        }
                        // Only alternative names are added here, never an element's own declared
                        // name.
                        map[suggestion] = i
                    }
                }
                // When no element declares names, a shared empty map is returned instead of the
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            9 -> {
                // The casts and the viewModel read happen on the calling thread, before the
                // background work starts.
                val viewModel = (target as MedicineFragment).viewModel
                // The time is read from the model when invoke runs, not when this function is
                // created.
                val timeMillis = (argument as WeekTimeModel).timeMed.timeMillis()
                val doWork = RefreshWorkTask(viewModel, timeMillis, null)
                // Runs the refresh in a new background scope without waiting for it
                CoroutineLauncher.launch(ScopeFactory.create(WorkDispatchers.background), null, null, LaunchedWork(doWork, null), 3)
                Unit
            }
            // Only this binding passes true, attaching the inflated layout to the template view at
            // inflate time.
            10 -> com.core.ads.databinding.GntMediumCollapsibleCtaBottomTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(
                    target as android.content.Context
                ), argument as com.core.ads.customviews.ads.NativeCollapsibleMediumCtaBottomTemplateView,
                true,
            )
            // Each selector from 16 to 23 pairs one binding class with its own template view type.
            // target must be a Context and argument that exact view type, or the cast throws. The
            // binding object itself is returned.
            16 -> com.core.ads.databinding.GntVersionV2Binding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeInterstitialV2View,
            )
            17 -> com.core.ads.databinding.GntMediumCtaBottomTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeMediumCtaBottomTemplateView,
            )
            18 -> com.core.ads.databinding.GntMediumCtaRightBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeMediumCtaRightTemplateView,
            )
            19 -> com.core.ads.databinding.GntMediumCtaRightTopBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeMediumCtaRightTopTemplateView,
            )
            20 -> com.core.ads.databinding.GntMediumCtaTopTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeMediumCtaTopTemplateView,
            )
            21 -> com.core.ads.databinding.GntMediumMediaLeftBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeMediumMediaLeftTemplateView,
            )
            22 -> com.core.ads.databinding.GntMediumMediaRightBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeMediumMediaRightTemplateView,
            )
            // This is the last listed selector; every other one, including 2 to 5 and 11 to 15,
            // falls through to else and yields null.
            23 -> com.core.ads.databinding.GntMediumTemplateViewBinding.inflate(
                android.view.LayoutInflater.from(target as android.content.Context),
                argument as com.core.ads.customviews.ads.NativeMediumTemplateView,
            )
        else -> null
    }
}
