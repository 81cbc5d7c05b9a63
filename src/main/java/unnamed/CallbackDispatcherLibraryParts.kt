/*
 * Members of CallbackDispatcher that only serve library internals copied into it (app set id,
 * Crashlytics, remote config, bottom-sheet drag handle, insets, consent form, futures, content
 * commit, ad rewards, transport upload). No app code constructs CallbackDispatcher with the kinds
 * these members switch on (the app builds kinds 20 to 23 only, for onResult), and the library
 * classes they call are not in the build, so this file is kept out of it (build/excluded.txt).
 * The class header listed these interfaces:
 * class CallbackDispatcher : OnSuccessListener<Any?>, InstanceFactory,
 *     ActivityResultHandler, GlideSuppliers.GlideSupplier<Any?>, SuccessContinuation<Any?, Any?>, CompleterAttacher,
 *     OnUserEarnedRewardListener, Continuation<Any?, Any?>, ViewCommand,
 *     ConsentFormListener, Deferred.DeferredHandler<Any?>, InsetsListener,
 *     ValueMapper {
 */
package unnamed

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent

/**
 * Routes the interface methods of one callback object to the object held in the shared target, and
 * kind picks the branch wherever one method serves several callers. Each member casts target to
 * the type its branch expects and forwards the callback argument, so a kind paired with the wrong
 * target fails with ClassCastException only when the callback fires. Some members do the work
 * themselves: onApplyInsets pads views and notifies keyboard listeners, commitContent turns an IME
 * content offer into a content payload for an edit text, and construct instantiates classes
 * reflectively. send posts a gzip-compressed JSON batch over HTTP and maps every outcome to a
 * TransportResponse. Members share no state besides target and kind, and none needs another to
 * have run first.
 */
class CallbackDispatcherLibraryParts {

    /**
     * Kind 4 passes an AppSetIdInfo to AppSetIdHolder, and kind 26 goes to MainActivityCallback.
     * Any other kind requires target to be a SwitchingCallback.
     */
    override fun onSuccess(value: Any?) {
        // target is read once into cb and cast per branch. A target of the wrong type for the
        // chosen kind throws ClassCastException at that cast.
        val cb = target
        when (kind) {
            // Both the holder and the id info go to a static handler on AppSetIdHolder, not to a
            // method on the instance.
            4 -> AppSetIdHolder.handleAppSetIdInfo(cb as AppSetIdHolder, value as AppSetIdInfo)
            26 -> {
                (cb as MainActivityCallback).invoke(value)
            }

            else -> {
                (cb as SwitchingCallback).invoke(value)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // Kinds 13 and 14 go to CrashlyticsWorker. Every other kind requires target to be a Task.
        return when (kind) {
            // Each branch passes the incoming task, together with target, to a static helper and
            // returns that helper's result unchanged.
            13 -> CrashlyticsWorker.d(target as Runnable, task)
            14 -> CrashlyticsWorker.e(target as SuccessContinuation<Any?, Any?>, task)
            else -> FirebaseRemoteConfig.e(target as Task<Any?>, task)
        }
    }

    override fun get(): Any? {
        // No kind is checked, so this supplier works only on instances whose target is a Glide
        // instance.
        return Glide.a(target as Glide)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        // Pairs the fetch response held in target with the container from the previous step. The
        // returned value is cast to Task without a check.
        return ConfigFetchHandler.b(
            target as ConfigFetchHandler.FetchResponse,
            result as ConfigContainer
        ) as Task<Any?>
    }

    override fun perform(view: View): Boolean {
        // The view argument is ignored, and the result is whatever the drag handle's a() reports.
        return (target as BottomSheetDragHandleView).a()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onApplyInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState {
        // windowInsets is only read through other, and other is also the value returned at the
        // end.
        val other: WindowInsetsState = windowInsets
        val cb = target
        when (kind) {
            // Kind 0 pads only the navigation bar view of AddNewMedicineActivity. Its left, top
            // and right padding are set to 0, which overwrites any values it had before.
            0 -> {
                // Only the bottom value is used. If the binding is null, no padding is applied.
                val insets: InsetValues = other.impl.getInsets(8)
                ((cb as AddNewMedicineActivity).viewBinding as ActivityAddNewMedicineBinding?)
                    ?.navigationBarView?.setPadding(
                        0,
                        0,
                        0,
                        insets.bottom
                    )
            }

            5 -> {
                val systemBar: InsetValues =
                    other.impl.getInsets(1)

                // A BmiFragment target is required, and its binding supplies the scroll container
                // that receives the offset.
                val fragment = cb as BmiFragment
                val containerScroll: NestedScrollView =
                    (fragment.requireBinding() as FragmentBmiBinding).containerScroll
                // Extra top offset of 58dp, only when the fragment is attached
                var offset = 0
                val context = fragment.context
                if (context != null) {
                    // At density 2.75, 58 × 2.75 = 159.5, which rounds to 160 px. While the
                    // fragment is detached, context is null and the offset stays 0.
                    offset = (58f * context.resources.displayMetrics.density).roundToInt()
                }
                // The offset is added to the system bar top, so the scroll content clears both.
                AdViewUtils.applyTopOffset(systemBar.top + offset, containerScroll)
            }

            // Same steps as kind 5, but with HeartRateFragment and its own binding class.
            19 -> {
                val systemBar: InsetValues =
                    other.impl.getInsets(1)

                val fragment = cb as HeartRateFragment
                val containerScroll: NestedScrollView =
                    (fragment.requireBinding() as FragmentHeartRateBinding).containerScroll
                // Same 58dp top offset as the BMI branch; it is 0 while the fragment has no
                // context.
                var offset = 0
                val context = fragment.context
                if (context != null) {
                    offset = (58f * context.resources.displayMetrics.density).roundToInt()
                }
                AdViewUtils.applyTopOffset(systemBar.top + offset, containerScroll)
            }

            25 -> {
                val insets = other.impl
                val imeInsets = insets.getInsets(8)
                val systemBarInsets = insets.getInsets(519)

                val handler = cb as KeyboardLayoutHandler

                // A negative bottom inset is clamped. For example, -4 is treated as 0, so it
                // matches a stored height of 0 and no listener fires.
                val height: Int =
                    imeInsets.bottom.coerceAtLeast(0)
                val newOrientation: Int =
                    (handler.hostActivity as BaseActivity).resources.configuration.orientation
                // Listeners run only when the height actually changes. keyboardHeight is updated
                // after the loop, so a listener that reads it still sees the previous height.
                if (height != handler.keyboardHeight) {
                    // Listeners are called in list order, each with the clamped height.
                    val listeners = handler.heightListeners as ArrayList<KeyboardHeightListener>
                    for (listener in listeners) {
                        listener.onKeyboardHeightChanged(height)
                    }
                    handler.keyboardHeight = height
                }
            }

            else -> {
                val systemBar: InsetValues =
                    other.impl.getInsets(1)

                // Any kind not matched above must carry a MedicineFragment, whose container is a
                // ConstraintLayout rather than a NestedScrollView.
                val fragment = cb as MedicineFragment
                val containerScroll: ConstraintLayout =
                    (fragment.requireBinding() as FragmentMedicineBinding).containerScroll
                // Same 58dp top offset as the BMI branch; it is 0 while the fragment has no
                // context.
                var offset = 0
                val context = fragment.context
                if (context != null) {
                    offset = (58f * context.resources.displayMetrics.density).roundToInt()
                }
                AdViewUtils.applyTopOffset(systemBar.top + offset, containerScroll)
            }
        }
        // The incoming insets are returned as is; no branch alters them.
        return other
    }

    override fun onConsentFormLoadFailure(error: ConsentError) {
        // The error itself is neither inspected nor stored.
        val store = target as ConsentStore
        // The stored form is cleared before continuing, so continueWithoutForm never sees the form
        // that failed to load.
        store.clearConsentForm()
        store.continueWithoutForm()
    }

    override fun attachCompleter(completer: FutureCompleter): Any {
        // target must be a RunnableTaskHolder, and it is used here only through its
        // CompletionSource type.
        val source: CompletionSource = target as RunnableTaskHolder
        val bridge = CompleterBridge(0, completer, source)
        // Completion of source is forwarded to the completer through the bridge.
        source.onCompletion(true, CompletionHandlerAdapter(bridge, 1))
        // The returned string is only a descriptive tag; nothing here reads it.
        return "Deferred.asListenableFuture"
    }

    override fun handle(provider: Provider<Any?>) {
        // Forwards the provider, together with the proxy held in target, to the proxy's static b.
        CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    /**
     * Offers an IME content URI to the edit text in target as a one-item clip. Returns false when
     * the permission request fails, and otherwise returns whether dispatchContent left nothing
     * over.
     */
    fun commitContent(content: ContentInfoHolder, flags: Int, extras: Bundle?): Boolean {
        var opts = extras

        // On N_MR1 and later, when bit 1 of flags is set, permission on the content must be
        // obtained before anything is dispatched. If the request throws, the method returns false
        // and inserts nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
            && (flags and 1) != 0
        ) {
            try {
                (content.contentImpl as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The content info is fetched only after the permission request has succeeded, and it
            // goes into the extras as a Parcelable.
            val inputContentInfoCompat = ((content.contentImpl as InputContentSource).inputContentInfo()) as Parcelable
            // A copy of the caller's extras is made, so the INPUT_CONTENT_INFO entry added below
            // never shows up in the caller's Bundle.
            if (opts == null) {
                opts = Bundle()
            } else {
                opts = Bundle(
                    opts
                )
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoCompat)
        }
        val result = (content.contentImpl as InputContentSource)
        // The clip holds a single item, the content URI, under the content's own description.
        val clipData = ClipData(
            (content.contentImpl as InputContentSource).description,
            ClipData.Item(result.contentUri())
        )

        // On S and later the platform-backed builder is used; earlier versions use the legacy
        // builder. Both get the same clip and the source value 2.
        val builder: ContentBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContentInfoHolder(
                clipData,
                2
            )
        } else {
            LegacyContentBuilder().apply {
                clip = clipData
                contentSource = 2
            }
        }

        // The link URI and extras go onto whichever builder was chosen. When the permission branch
        // did not run, the extras are the caller's own Bundle, which may be null.
        builder.setLinkUri(result.linkUri())
        builder.setExtras(opts)

        // Returns true only when dispatchContent returns null, meaning nothing is left over from
        // the payload.
        return ViewVisibility.dispatchContent(target as AppCompatEditText, builder.build()) == null
    }

    override fun onUserEarnedReward(item: RewardItem) {
        // Kind 2 records the reward on AdmobRewardState. Every other kind logs the item and
        // records it on RewardedInterstitialAdHolder. Both mark the reward as earned and copy the
        // amount.
        when (kind) {
            2 -> {
                (target as AdmobRewardState).apply {
                    isEarnedReward = true
                    amount = item.amount
                }
            }

            else -> {
                // Only this branch logs, and it uses the item's string form.
                Log.d("AdmobManager", "showRewardedInterstitialVideo: $item")
                (target as RewardedInterstitialAdHolder).apply {
                    isEarnedReward = true
                    amount = item.amount
                }
            }
        }
    }

    override fun apply(value: Any?): Any {
        // The incoming value must be a SessionEvent. It goes, together with the logger in target,
        // to the static EventGDTLogger.a.
        return EventGDTLogger.a(this.target as EventGDTLogger, value as SessionEvent)
    }

    override fun construct(): Any {
        val cb = target
        return when (kind) {
            // Kind 9 requires a constructor that takes no arguments. Every reflective failure is
            // rethrown as RuntimeException.
            9 -> {
                val constructor = cb as Constructor<*>
                try {
                    // An IllegalArgumentException from a constructor that needs arguments is not
                    // among the caught types, so it leaves construct unwrapped.
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionSupport.describe(constructor)}' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception is reported as the cause, not the reflective
                    // wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionSupport.describe(constructor)}' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.14.0). " +
                                "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. " +
                                "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }

            else -> {
                // Any kind other than 9 creates the instance through InstanceAllocator without
                // running a constructor. Any failure is wrapped with a hint on how to register a
                // creator.
                val type = cb as Class<*>
                try {
                    // The same shared allocator in InstanceAllocator is used for every type.
                    InstanceAllocator.allocator.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $type. " +
                                "Registering an InstanceCreator or a TypeAdapter for this type, " +
                                "or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    @Throws(IOException::class)
    fun send(request: TransportRequest): TransportResponse {
        val transportConfig = target as TransportConfig
        val tag = LogHelper.tag("CctTransportBackend")
        val loggable = Log.isLoggable(tag, Log.INFO)
        val url: URL = request.url as URL
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        // openConnection does not contact the server yet. The connection is made when the output
        // stream is requested inside the try below, which is why connection failures are caught
        // there.
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the transport
        // config.
        httpURLConnection.connectTimeout = 30000
        // The read timeout is in milliseconds, as HttpURLConnection expects.
        httpURLConnection.readTimeout = transportConfig.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed here. A 301, 302 or 307 is returned below with its Location
        // so the caller can decide whether to resend to the new URL.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The JSON body is gzip-compressed to match the Content-Encoding header set above.
            // Closing the inner GZIPOutputStream writes the gzip trailer before the connection
            // stream is closed.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use {
                    // The encoder writes the batch as text through a BufferedWriter that wraps the
                    // gzip stream.
                    transportConfig.dataEncoder.encode(
                        request.requestBody as LogBatch,
                        BufferedWriter(OutputStreamWriter(it))
                    )
                }
            }
        } catch (e: ConnectException) {
            // A host that cannot be reached is reported as status 500 instead of an exception.
            LogHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            LogHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            LogHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            // ConnectException and UnknownHostException are IOException subclasses, so their
            // clauses must stay above this one, or those failures would be reported as 400.
            LogHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }

        // Reading the status code waits for the server's response headers, which arrive after the
        // body has been sent.
        val responseCode = httpURLConnection.responseCode

        val statusTag = LogHelper.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }

        // The response headers are only logged at debug level, and nothing reads these calls'
        // results.
        LogHelper.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        LogHelper.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )

        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP
            || responseCode == HttpURLConnection.HTTP_MOVED_PERM
            || responseCode == 307
        ) {
            // If the Location header is missing, the URL constructor throws MalformedURLException,
            // which leaves send as an IOException.
            val redirect = URL(httpURLConnection.getHeaderField("Location"))
            return TransportResponse(responseCode, redirect, 0L)
        }

        // Any other status, including errors, is returned without reading the body and with a
        // delay of 0.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return TransportResponse(responseCode, null, 0L)
        }

        // Only a 200 response body is read. It is unzipped only when the response Content-Encoding
        // is exactly "gzip". nextRequestMillis comes from the decoded JSON.
        return httpURLConnection.inputStream.use { inputStream ->
            val maybeUnzippedStream =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
                else inputStream
            // Both streams close only after the response object is built, so nextRequestMillis is
            // read while they are still open.
            maybeUnzippedStream.use { anInputStream ->
                val reader = BufferedReader(InputStreamReader(anInputStream))
                TransportResponse(
                    responseCode, null,
                    BackendResponse.fromJson(reader).nextRequestMillis
                )
            }
        }
    }
}
