/*
 * Handles clicks on the sign-up screen, with the action chosen by type. Types 0 and 1 switch to
 * SignInActivity or DemoActivity and finish this activity. Types 2 to 4 open WebLinksActivity with
 * a title and a policy URL. Type 5 validates and submits the form, and type 6 shows a help page in
 * a web view inside a custom dialog. Any other type opens an external channel link in whatever app
 * can handle it. Submission checks fields in a fixed order and stops at the first failure. It
 * sends the request to users.php under baseUrl only when the terms box is checked, and
 * SignUpResponseListener handles the reply.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alerts.AlertUtil;
import app.databinding.DialogWebBinding;
import app.callbacks.UtrStatusRequest;
import androidx.core.content.ContextCompat;
import util.StringBuilderHelper;
import app.web.WebViewListener;

import com.android.volley.Request;
import queue.RequestQueueProvider;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.Activity.DemoActivity;
import com.ralranor.FEvolve.Activity.SignInActivity;
import com.ralranor.FEvolve.Activity.SignUpActivity;
import com.ralranor.FEvolve.Activity.WebLinksActivity;
import com.ralranor.FEvolve.R;

import im.delight.android.webview.AdvancedWebView;

public final class SignUpClickListener implements View.OnClickListener {
    public final int type;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity signUpActivity, int type) {
        this.type = type;
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.type) {
            case 0: {
                SignUpActivity signUpActivity = this.activity;
                signUpActivity.startActivity(new Intent(signUpActivity, SignInActivity.class));
                signUpActivity.finish();
                return;
            }
            case 1: {
                SignUpActivity signUpActivity = this.activity;
                signUpActivity.startActivity(new Intent(signUpActivity, DemoActivity.class));
                signUpActivity.finish();
                return;
            }
            case 2: {
                SignUpActivity signUpActivity = this.activity;
                // The three policy cases differ only in the title and url extras they pass.
                intent = new Intent(signUpActivity, WebLinksActivity.class);
                intent.putExtra("title", "Privacy Policy");
                intent.putExtra("url", "https://app-site.example/privacy-policy");
                signUpActivity.startActivity(intent);
                return;
            }
            case 3: {
                SignUpActivity signUpActivity = this.activity;
                intent = new Intent(signUpActivity, WebLinksActivity.class);
                intent.putExtra("title", "Terms and Conditions");
                intent.putExtra("url", "https://app-site.example/terms-conditions");
                signUpActivity.startActivity(intent);
                return;
            }
            case 4: {
                SignUpActivity signUpActivity = this.activity;
                intent = new Intent(signUpActivity, WebLinksActivity.class);
                intent.putExtra("title", "Refund Policy");
                intent.putExtra("url", "https://app-site.example/refunds-policy");
                signUpActivity.startActivity(intent);
                return;
            }
            case 5: {
                SignUpActivity signUpActivity = this.activity;
                // The dialog is shown first and every failed check below dismisses it, so it never
                // stays up for a rejected form.
                signUpActivity.progressDialog.show();
                // Username is checked first, after trimming, so a value of only spaces counts as
                // empty.
                if (((TextInputLayout) signUpActivity.binding.usernameLayout).getEditText().getText().toString().trim().isEmpty()) {
                    ((TextInputLayout) signUpActivity.binding.usernameLayout).setError("Enter Username");
                    signUpActivity.binding.fullNameLayout.setError(null);
                    signUpActivity.binding.fullNameLayout.clearFocus();
                    signUpActivity.progressDialog.dismiss();
                    return;
                } else if (((TextInputLayout) signUpActivity.binding.numberLayout).getEditText().getText().toString().trim().isEmpty()) {
                    ((TextInputLayout) signUpActivity.binding.numberLayout).setError("Enter Number");
                    ((TextInputLayout) signUpActivity.binding.usernameLayout).setError(null);
                    signUpActivity.progressDialog.dismiss();
                    return;
                } else if (((TextInputLayout) signUpActivity.binding.numberLayout).getEditText().getText().toString().trim().length() != 10) {
                    ((TextInputLayout) signUpActivity.binding.numberLayout).setError("Enter Valid Number");
                    // A number must be exactly ten characters after trimming. For example, "12345"
                    // fails here, and so does an eleven-digit value, whose trimmed length of 11 is
                    // not 10.
                    signUpActivity.progressDialog.dismiss();
                    return;
                } else if (((TextInputLayout) signUpActivity.binding.numberLayout).getEditText().getText().toString().trim().length() >= 11) {
                    ((TextInputLayout) signUpActivity.binding.numberLayout).setError("Enter Valid Number");
                    signUpActivity.progressDialog.dismiss();
                    return;
                } else if (((TextInputLayout) signUpActivity.binding.emailLayout).getEditText().getText().toString().isEmpty()) {
                    ((TextInputLayout) signUpActivity.binding.emailLayout).setError("Enter Email Address");
                    // Email is checked without trimming, unlike the other fields, so a value of
                    // only spaces gets past this check.
                    signUpActivity.progressDialog.dismiss();
                    return;
                } else if (((TextInputLayout) signUpActivity.binding.passwordLayout).getEditText().getText().toString().trim().isEmpty()) {
                    ((TextInputLayout) signUpActivity.binding.passwordLayout).setError("Enter Password");
                    ((TextInputLayout) signUpActivity.binding.numberLayout).setError(null);
                    signUpActivity.progressDialog.dismiss();
                    return;
                } else {
                    // The dialog is dismissed here and shown again only if the request is actually
                    // sent.
                    signUpActivity.progressDialog.dismiss();
                    // Once all checks pass, every field error is cleared, including those for the
                    // full name and referral fields, which are not checked above.
                    signUpActivity.binding.fullNameLayout.setError(null);
                    ((TextInputLayout) signUpActivity.binding.usernameLayout).setError(null);
                    ((TextInputLayout) signUpActivity.binding.numberLayout).setError(null);
                    ((TextInputLayout) signUpActivity.binding.emailLayout).setError(null);
                    ((TextInputLayout) signUpActivity.binding.passwordLayout).setError(null);
                    ((TextInputLayout) signUpActivity.binding.referralLayout).setError(null);
                    // Terms acceptance is checked only after field validation, so an unchecked box
                    // is reported only for an otherwise complete form.
                    if (((CheckBox) signUpActivity.binding.termsCheckBox).isChecked()) {
                        String url = StringBuilderHelper.concat(new StringBuilder(), signUpActivity.baseUrl, "users.php");
                        SignUpResponseListener signUpResponseListener = new SignUpResponseListener(signUpActivity);
                        SignUpResponseListener signUpResponseListener2 = new SignUpResponseListener(signUpActivity);
                        // Two SignUpResponseListener instances serve as the Volley success and
                        // error callbacks, both bound to this activity.
                        Request<?> stringRequest = new UtrStatusRequest(signUpActivity, url, signUpResponseListener, signUpResponseListener2, 2);
                        // Caching is turned off so each submission sends a fresh request.
                        stringRequest.setShouldCache(false);
                        RequestQueueProvider.getQueue(signUpActivity).add(stringRequest);
                        signUpActivity.progressDialog.show();
                        return;
                    }
                    AlertUtil.show(signUpActivity, "SampleApp", "Accept the Terms of Service and Privacy Policy to continue using the app", 4, ContextCompat.getColor(signUpActivity, R.color.alert_color));
                    signUpActivity.progressDialog.dismiss();
                    return;
                }
            }
            case 6: {
                Activity activity = this.activity;
                // The dialog view is inflated with the activity's layout inflater and given a
                // transparent window background, so only the layout's own shape shows.
                DialogWebBinding binding = DialogWebBinding.inflate(activity.getLayoutInflater());
                AlertDialog customDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).setView((ConstraintLayout) binding.root).create();
                customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The loading animation is made visible before the page starts loading.
                // WebViewListener, which is given this listener and the binding, receives the web
                // view's events.
                binding.loadingAnimation.setVisibility(View.VISIBLE);
                binding.titleText.setText("Help");
                AdvancedWebView advancedWebView = (AdvancedWebView) binding.webView;
                advancedWebView.loadUrl("https://sites.google.com/view/example-signup-help/home?authuser=1");
                advancedWebView.setListener(activity, new WebViewListener(2, this, binding), 51426);
                // The dialog must exist before the close listener is attached, because the
                // listener holds a reference to it.
                binding.closeButton.setOnClickListener(new DialogDismissListener(customDialog, 3));
                customDialog.show();
                return;
            }
            default: {
                Context context = this.activity;
                try {
                    Uri uri = Uri.parse("https://t.me/example_channel");
                    intent = new Intent("android.intent.action.VIEW", uri);
                    // resolveActivity returns null when no installed app can open the link; in
                    // that case a long toast is shown instead.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return;
                    } else {
                        Toast.makeText(context, "Error message", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from parsing the link or starting the activity is swallowed,
                    // so the click then does nothing.
                    return;
                }
            }
        }
    }
}
