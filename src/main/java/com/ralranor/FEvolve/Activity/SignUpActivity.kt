/*
 * Runs the sign-up screen: onCreate inflates the layout, reads stored keys and the device's
 * ANDROID_ID, builds a hidden loading dialog and a Google One Tap request, and at once shows a
 * bottom-sheet terms dialog whose buttons go to listener objects. Each form view is wired to
 * SignUpClickListener or ClickRouter with a numeric code. A connectivity receiver is registered in
 * onStart and unregistered in onStop, so it only hears broadcasts while the screen is visible. One
 * Tap results come back through onActivityResult and are passed as a Firebase credential to
 * FirebaseCompleteListener, and onDestroy closes the terms dialog.
 */
package com.ralranor.FEvolve.Activity

import app.databinding.DialogTermsAndConditionsBinding
import app.databinding.SignUpBinding
import app.listeners.ClickRouter
import app.listeners.DialogClickListener
import app.listeners.FirebaseCompleteListener
import app.listeners.SignUpClickListener
import androidx.appcompat.app.AlertDialog
import com.ralranor.FEvolve.Model.ConnectivityReceiver
import com.ralranor.FEvolve.Model.PreferencesManager
import com.ralranor.FEvolve.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects

class SignUpActivity : AppCompatActivity() {
    /**
     * One instance for the activity's whole life, so the same object is registered in onStart and
     * unregistered in onStop.
     */
    @JvmField
    val connectivityReceiver = ConnectivityReceiver()
    lateinit var binding: SignUpBinding
    @JvmField var baseUrl: String? = null
    @JvmField
    var androidId: String? = null

    lateinit var auth: FirebaseAuth

    lateinit var signInRequest: BeginSignInRequest
    lateinit var signInClient: SignInClient

    @JvmField
    var photoUri: Uri? = null
    /** The terms dialog of this screen, dismissed with it. */
    var termsDialog: BottomSheetDialog? = null

    /**
     * Transparent, not cancelable and hidden at creation; the error path in onActivityResult
     * dismisses it.
     */
    lateinit var progressDialog: AlertDialog;

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the One Tap request code is handled; other results are ignored.
        when (requestCode) {
            AuthActivity.RC_ONE_TAP -> try {
                // Throws when the result carries no credential, such as a cancelled picker, which
                // is caught below.
                val credential = signInClient.getSignInCredentialFromIntent(data)
                val idToken = credential.googleIdToken
                // A credential without an ID token ends here with no message, and the loading
                // dialog is left as it is.
                if (idToken != null) {
                    val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
                    auth.signInWithCredential(firebaseCredential)
                        .addOnCompleteListener(
                            this@SignUpActivity,
                            FirebaseCompleteListener(
                                this@SignUpActivity, 2
                            )
                        )
                }
            } catch (e: Exception) {
                // Hides the loading dialog before the message so the screen is not left behind a
                // non-cancelable dialog.
                progressDialog.dismiss()
                Toast.makeText(this@SignUpActivity, "failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val preferencesManager = PreferencesManager(this)
        baseUrl = preferencesManager.keys
        androidId =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)


        //Overriding animation
        (binding.photoLayout.context as Activity).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        //Loading dialog
        progressDialog = AlertDialog.Builder(this).create().apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            dismiss()
        }
        auth = FirebaseAuth.getInstance()

        //Terms and Conditions dialog
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetTheme)
        // Kept in a field so onDestroy can dismiss it if the activity ends while it is still
        // showing.
        termsDialog = dialog
        dialog.setContentView(
            DialogTermsAndConditionsBinding.inflate(layoutInflater).root
        )

        // The !! throws if the inflated terms layout lacks these ids.
        val cancelBtn =
            dialog.findViewById<CardView>(R.id.MainCancelCardView)!!;
        val acceptBtn = dialog.findViewById<CardView>(R.id.MainAcceptCardView)!!;

        // Cancel goes to an activity-level listener, while accept only receives the dialog itself.
        cancelBtn.setOnClickListener(SignUpClickListener(this, 7))
        acceptBtn.setOnClickListener(DialogClickListener(dialog, 0))

        // Shown on every onCreate, including when the activity is recreated after a configuration
        // change.
        dialog.show()


        binding.loginText.setOnClickListener(SignUpClickListener(this@SignUpActivity, 0))


        //Formating datetime to string
        val calendar = Calendar.getInstance()
        // hh is the 12-hour hour and aa the AM/PM marker; month names follow the default locale.
        val dateFormat = SimpleDateFormat("dd-MMM-yy hh.mm.ss.aa")
        val strDate = dateFormat.format(calendar.time)

        //Click Listeners
        binding.genderLayout.setOnClickListener(SignUpClickListener(this, 1))
        binding.birthdayText.setOnClickListener(SignUpClickListener(this, 2))
        binding.passwordHintText.setOnClickListener(SignUpClickListener(this, 3))

        //Google Sign In Credential
        signInClient = Identity.getSignInClient(this)
        // Built but not launched in this class; with filtering off all Google accounts on the
        // device can be offered, and auto-select may skip the picker when one credential fits.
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


        // requireNonNull throws on a missing EditText, so the safe call never skips.
        Objects.requireNonNull(binding.phoneText.editText)
            ?.setOnClickListener(ClickRouter(this, 1))

        binding.termsText.setOnClickListener(SignUpClickListener(this, 4))
        binding.termsCheckBox.setOnClickListener(SignUpClickListener(this, 5))
        binding.scrollView.setOnClickListener(SignUpClickListener(this, 6))
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Registering here must be matched by the unregister in onStop, which throws if the
        // receiver was never registered.
        registerReceiver(connectivityReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(connectivityReceiver)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismissing keeps the dialog window from staying attached to a destroyed activity.
        termsDialog?.dismiss()
    }
}
