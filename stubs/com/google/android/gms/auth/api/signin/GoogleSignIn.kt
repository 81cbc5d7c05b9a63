// Plain stand-in for Google Sign-In (a sign-in service; play-services-auth is not served): no
// account is ever signed in on this machine. An account comes only from a result intent that
// carries one (extras "email", "displayName", "photoUrl"), which is how a test signs in; any
// other result is a cancelled sign-in. Enough for the sync code to run.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    private const val SIGN_IN_CANCELLED = 12501

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = null

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra("email")
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        val photo = data.getStringExtra("photoUrl")
        return Tasks.forResult(GoogleSignInAccount(email, data.getStringExtra("displayName"), photo?.let(Uri::parse)))
    }

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient()

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient()
}

class GoogleSignInAccount(val email: String?, val displayName: String?, val photoUrl: Uri?)

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        /**
         * Ignored here, like the base options; the SDK adds the email scope.
         */
        fun requestEmail(): Builder = this
        fun build(): GoogleSignInOptions = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInClient {
    /** Nothing answers this intent here; a result without an account is a cancelled sign-in. */
    val signInIntent: Intent = Intent("com.google.android.gms.auth.api.signin.SIGN_IN")

    /**
     * Always fails; the SDK restores a signed-in account without asking the user when it can.
     */
    fun silentSignIn(): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(4)))

    fun signOut(): Task<Void?> = Tasks.forResult(null)
}
