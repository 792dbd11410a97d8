/*
 * Signs the user in with Google One Tap and passes the resulting ID token to Firebase
 * Authentication. onCreate confirms that every view the layout must contain is present and builds
 * the binding. It creates the FirebaseAuth and SignInClient instances and the BeginSignInRequest,
 * then routes taps on the Google card to a ClickRouter. onActivityResult handles only results with
 * request code RC_ONE_TAP. It reads the credential from the returned intent, turns its ID token
 * into a Firebase credential and signs in, and the outcome goes to a FirebaseCompleteListener.
 * auth and signInClient are used in onActivityResult with no null checks, so onCreate must have
 * finished before a result arrives.
 */
package com.ralranor.FEvolve.Activity;

import app.binding.AuthBinding;

import app.listeners.FirebaseCompleteListener;
import app.listeners.ClickRouter;

import app.util.ViewLookup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import com.ralranor.FEvolve.R;

public class AuthActivity extends AppCompatActivity {

    public AuthBinding binding;

    /**
     * Assigned once in onCreate and used in onActivityResult to complete the sign-in.
     */
    public FirebaseAuth auth;
    /**
     * Code that a sign-in result must carry; onActivityResult ignores every other code.
     */
    public static final int RC_ONE_TAP = 2;
    /**
     * Turns the intent returned by the One Tap flow into a SignInCredential.
     */
    public SignInClient signInClient;
    /**
     * Built once in onCreate and kept on the activity, which is passed to the click router.
     */
    public BeginSignInRequest signInRequest;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can be handed to setContentView after the checks.
        View root = getLayoutInflater().inflate(R.layout.activity_auth, null, false);

        // Bind the layout's views; the first missing one is reported by its resource name
        int missingId = 2131361796;
        // The ids here are raw resource ids. Only three results are kept: the root, the Google
        // card and the separator. The other lookups only prove that the layout contains those
        // views.
        if ((CardView) ViewLookup.findChildView(2131361796, root) != null) {
            // Each level writes the next id into missingId before its lookup. If the Button lookup
            // returns null, missingId still holds 2131361956 and the exception names that
            // resource.
            missingId = 2131361956;
            if ((Button) ViewLookup.findChildView(2131361956, root) != null) {
                missingId = 2131361981;
                // Kept in a local because the binding stores it and a click listener is attached
                // to it below.
                CardView cardGoogle = (CardView) ViewLookup.findChildView(2131361981, root);
                if (cardGoogle != null) {
                    missingId = 2131362102;
                    if ((TextInputLayout) ViewLookup.findChildView(2131362102, root) != null) {
                        missingId = 2131362253;
                        if ((ImageView) ViewLookup.findChildView(2131362253, root) != null) {
                            missingId = 2131362291;
                            if ((ImageView) ViewLookup.findChildView(2131362291, root) != null) {
                                missingId = 2131362303;
                                if ((CardView) ViewLookup.findChildView(2131362303, root) != null) {
                                    missingId = 2131362351;
                                    if ((LinearLayout) ViewLookup.findChildView(2131362351, root) != null) {
                                        missingId = 2131362521;
                                        if ((TextInputLayout) ViewLookup.findChildView(2131362521, root) != null) {
                                            missingId = 2131362557;
                                            if ((TextView) ViewLookup.findChildView(2131362557, root) != null) {
                                                missingId = 2131362736;
                                                if ((TextView) ViewLookup.findChildView(2131362736, root) != null) {
                                                    missingId = 2131362775;
                                                    if ((TextView) ViewLookup.findChildView(2131362775, root) != null) {
                                                        missingId = 2131362779;
                                                        if ((TextView) ViewLookup.findChildView(2131362779, root) != null) {
                                                            missingId = 2131362780;
                                                            if ((TextView) ViewLookup.findChildView(2131362780, root) != null) {
                                                                missingId = 2131362829;
                                                                if ((TextView) ViewLookup.findChildView(2131362829, root) != null) {
                                                                    missingId = 2131362831;
                                                                    if ((TextView) ViewLookup.findChildView(2131362831, root) != null) {
                                                                        missingId = 2131362835;
                                                                        if ((TextView) ViewLookup.findChildView(2131362835, root) != null) {
                                                                            missingId = 2131362837;
                                                                            if ((TextView) ViewLookup.findChildView(2131362837, root) != null) {
                                                                                missingId = 2131362857;
                                                                                if ((TextView) ViewLookup.findChildView(2131362857, root) != null) {
                                                                                    missingId = 2131362871;
                                                                                    if ((TextView) ViewLookup.findChildView(2131362871, root) != null) {
                                                                                        missingId = 2131362895;
                                                                                        if ((TextView) ViewLookup.findChildView(2131362895, root) != null) {
                                                                                            missingId = 2131362976;
                                                                                            // Looked up as a plain View because only its
                                                                                            // reference is stored in the binding.
                                                                                            View separator = ViewLookup.findChildView(2131362976, root);
                                                                                            if (separator != null) {
                                                                                                missingId = 2131363019;
                                                                                                if ((TextView) ViewLookup.findChildView(2131363019, root) != null) {
                                                                                                    // The layout root has to be a ConstraintLayout; any
                                                                                                    // other root type makes this cast throw
                                                                                                    // ClassCastException.
                                                                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                                                                    binding = new AuthBinding(layout, cardGoogle, separator);
                                                                                                    setContentView(layout);

                                                                                                    // Returns the shared instance for the default
                                                                                                    // Firebase app.
                                                                                                    auth = FirebaseAuth.getInstance();
                                                                                                    // The request built next asks for a Google ID token
                                                                                                    // addressed to the web client id from resources. It
                                                                                                    // offers every Google account on the device, not
                                                                                                    // only accounts that have signed in before.
                                                                                                    // Auto-select lets One Tap return a credential
                                                                                                    // without showing the chooser when a single account
                                                                                                    // qualifies.
                                                                                                    signInClient = Identity.getSignInClient(this);

                                                                                                    // ✅ Configure Google Sign-In (One Tap)
                                                                                                    signInRequest = BeginSignInRequest.builder()
                                                                                                            .setGoogleIdTokenRequestOptions(
                                                                                                                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                                                                                                            .setSupported(true)
                                                                                                                            .setServerClientId(getString(R.string.default_web_client_id))
                                                                                                                            .setFilterByAuthorizedAccounts(false)
                                                                                                                            .build()
                                                                                                            )
                                                                                                            .setAutoSelectEnabled(true)
                                                                                                            .build();

                                                                                                    // The Google card is the only view given a click
                                                                                                    // listener in this class, and the router receives
                                                                                                    // this activity.
                                                                                                    binding.cardGoogle.setOnClickListener(new ClickRouter(this, 0));
                                                                                                    // Returning here skips the exception below, which
                                                                                                    // runs only after a failed lookup.
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id left in missingId into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Logged before the request code is checked, so results this class ignores still appear in
        // the log.
        Log.d("MainActivity", "onActivityResult called, requestCode = " + requestCode);

        // Any other request code does nothing further.
        if (requestCode == RC_ONE_TAP) {
            try {
                // Throws ApiException when the intent holds no credential, for instance when the
                // user closes the prompt; the catch below handles it.
                SignInCredential credential = signInClient.getSignInCredentialFromIntent(data);
                String idToken = credential.getGoogleIdToken();

                // A credential without a Google ID token ends the call with nothing sent to
                // Firebase and nothing logged.
                if (idToken != null) {
                    // The second argument is the access token, which is not needed when an ID
                    // token is supplied.
                    AuthCredential firebaseCredential = GoogleAuthProvider.getCredential(idToken, null);
                    // The activity-scoped overload removes the listener when this activity stops,
                    // so a late completion does not reach a stopped screen.
                    auth.signInWithCredential(firebaseCredential)
                            .addOnCompleteListener(this, new FirebaseCompleteListener(this, 0));
                }
            } catch (Exception e) {
                // Every Exception ends here, so a failure is only logged and the user sees no
                // message.
                Log.e("MainActivity", "One Tap failed: " + e.getLocalizedMessage());
            }
        }

    }
}
