// Stand-in for Google's User Messaging Platform (consent; not served here): only what the app
// calls. No consent is required here: an update succeeds at once and ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor(val tagForUnderAgeOfConsent: Boolean) {
    class Builder {
        private var underAge = false
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = apply { this.underAge = underAge }
        fun build() = ConsentRequestParameters(underAge)
    }
}

interface ConsentInformation {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    val consentStatus: Int
    fun canRequestAds(): Boolean
    fun isConsentFormAvailable(): Boolean
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )
    fun reset()

    companion object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }
}

object UserMessagingPlatform {
    private val information = object : ConsentInformation {
        private var status = ConsentInformation.UNKNOWN
        override val consentStatus get() = status
        // Always true, even before any update; the SDK answers false until consent is obtained or
        // found not required.
        override fun canRequestAds() = true
        override fun isConsentFormAvailable() = false
        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) {
            // Succeeds during the call and ignores the parameters; the SDK asks its server and
            // answers later.
            status = ConsentInformation.NOT_REQUIRED
            onSuccess.onConsentInfoUpdateSuccess()
        }
        override fun reset() {
            status = ConsentInformation.UNKNOWN
        }
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = information
}
