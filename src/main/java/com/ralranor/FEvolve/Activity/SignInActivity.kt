/*
 * Runs the sign-in screen: onCreate inflates the layout, prepares a hidden loading dialog, the
 * FirebaseAuth instance and a Google One Tap request, and hands each clickable view to a listener
 * object tagged with a numeric code. When the One Tap flow returns through onActivityResult, the
 * Google ID token is exchanged for a Firebase credential and the sign-in result goes to
 * FirebaseCompleteListener. The lateinit fields are only set in onCreate, so onActivityResult
 * relies on onCreate having run first.
 */
package com.ralranor.FEvolve.Activity

import app.listeners.FirebaseCompleteListener
import app.listeners.SignInClickListener
import app.listeners.SignInFormClickListener
import layouts.SignInBinding
import androidx.appcompat.app.AlertDialog
import com.ralranor.FEvolve.Model.PreferencesManager
import com.ralranor.FEvolve.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

import java.util.Objects

class SignInActivity : AppCompatActivity() {
    lateinit var binding: SignInBinding
    /**
     * Read from PreferencesManager.keys on each onCreate and stays null until then.
     */
    @JvmField var baseUrl: String? = null
    lateinit var auth: FirebaseAuth
    lateinit var signInRequest: BeginSignInRequest
    lateinit var signInClient: SignInClient
    /**
     * Created hidden and not cancelable, so once shown it stays until code dismisses it.
     */
    lateinit var progressDialog: AlertDialog

    lateinit var preferences: PreferencesManager

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the One Tap request code is handled; any other result is ignored after the
        // superclass call.
        when (requestCode) {
            AuthActivity.RC_ONE_TAP -> try {
                // Throws when the intent holds no usable credential, for example a cancelled
                // picker or null data, which lands in the catch below.
                val credential = signInClient.getSignInCredentialFromIntent(data)
                val idToken = credential.googleIdToken
                // Without an ID token, such as a password-only credential, nothing else happens
                // and no message is shown.
                if (idToken != null) {
                    // The access token argument is null because only the ID token is exchanged.
                    val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
                    // Registering with the activity scopes the listener to it, so the Tasks API
                    // drops the listener when the activity stops.
                    auth.signInWithCredential(firebaseCredential)
                        .addOnCompleteListener(
                            this@SignInActivity, FirebaseCompleteListener(
                                this@SignInActivity, 1
                            )
                        )
                }
            } catch (e: Exception) {
                Toast.makeText(this, "failed" + e.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignInBinding.inflate(layoutInflater)

        setContentView(binding.root)

        preferences = PreferencesManager(this)
        baseUrl = preferences.keys

        //Overriding animation
        (binding.scrollView.context as Activity).overridePendingTransition(R.anim.slide_bottom, R.anim.no_change)


        //Loading dialog
        progressDialog = AlertDialog.Builder(this).create().apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            dismiss()
        }
        // Cleared every time this screen is created, not only on the first run.
        preferences.isFirstTimeLaunch = false

        //Firebase Auth
        auth = FirebaseAuth.getInstance()


        //Google Sign In Credential
        signInClient = Identity.getSignInClient(this)
        // Built here but not launched in this class; with authorized-account filtering off, every
        // Google account on the device can be offered, and auto-select may pick one without a tap
        // when only one fits.
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.webClientId))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()


        //Click Listeners
        binding.helpText.setOnClickListener(SignInFormClickListener(this, 0))
        binding.signUpText.setOnClickListener(SignInFormClickListener(this, 1))
        binding.forgotPasswordText.setOnClickListener(SignInClickListener(this, 0))

        // requireNonNull throws if the layout field has no EditText, so the safe call after it
        // never skips.
        Objects.requireNonNull(binding.emailLayout.editText)
            ?.setOnClickListener(SignInClickListener(this, 1))
        binding.signInButton.setOnClickListener(SignInFormClickListener(this, 2))
    }
}
