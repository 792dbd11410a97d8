/*
 * Gathers views of three screens into one mutable holder. The two public constructors take views
 * the caller has already found. inflate builds the sign-up screen itself: it looks up fifteen ids
 * in a loop and copies the results into typed fields by position. A binding built for one layout
 * has null in every field of the others, so code must know which layout it came from before
 * touching a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewLookup;

import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.R;

/**
 * One binding class for three layouts: the sign-up screen (inflate) and the two UTR payment
 * screens (one constructor each). Fields of the other layouts stay null.
 */
public final class SignUpBinding {
    /**
     * Typed as View so it can hold either the sign-up root or a payment screen's ConstraintLayout.
     */
    public View root;

    // activity_sign_up
    public View photoLayout, loginText, genderLayout, birthdayText, passwordHintText, termsText,
            termsCheckBox, scrollView;
    public TextInputLayout phoneText, fullNameLayout, usernameLayout, numberLayout, emailLayout,
            passwordLayout, referralLayout;

    // fragment_utr_payment and fragment_utr_payment_2
    public ImageView amazonIcon, bhimIcon, freechargeIcon, gpayIcon, gPayIcon, mobikwikIcon,
            naviIcon, paytmIcon, phonePeIcon, qrImage, scanImage;
    public Button downloadButton, submitButton;
    public TextView amountText;
    /**
     * amountLayout and upiLayout are set only by the second payment constructor. utrInput and
     * utrLayout each belong to one payment layout.
     */
    public TextInputLayout utrInput, amountLayout, upiLayout, utrLayout;

    /** fragment_utr_payment: QR code, UPI app icons, download and submit buttons, UTR input. */
    public SignUpBinding(ConstraintLayout root, ImageView amazonIcon, ImageView bhimIcon,
            Button downloadButton, Button submitButton, TextInputLayout utrInput,
            ImageView freechargeIcon, ImageView gpayIcon, ImageView mobikwikIcon, ImageView naviIcon,
            ImageView paytmIcon, ImageView phonePeIcon, ImageView qrImage, ImageView scanImage,
            View divider) {
        // Each view argument goes to the field of the same name. In this layout the UTR field is
        // utrInput.
        this.root = root;
        this.amazonIcon = amazonIcon;
        this.bhimIcon = bhimIcon;
        this.downloadButton = downloadButton;
        this.submitButton = submitButton;
        this.utrInput = utrInput;
        this.freechargeIcon = freechargeIcon;
        this.gpayIcon = gpayIcon;
        this.mobikwikIcon = mobikwikIcon;
        this.naviIcon = naviIcon;
        this.paytmIcon = paytmIcon;
        this.phonePeIcon = phonePeIcon;
        this.qrImage = qrImage;
        this.scanImage = scanImage;
    }

    /**
     * fragment_utr_payment_2: UPI id and amount with copy icons, UPI app icons, UTR input. This
     * layout has no QR image; its eighth icon (the one after phonePe) carries the MobiKwik logo.
     */
    public SignUpBinding(ConstraintLayout root, ImageView amazonIcon, TextView amountText,
            TextInputLayout amountLayout, ImageView bhimIcon, Button submitButton,
            ImageView freechargeIcon, ImageView gPayIcon, ImageView naviIcon, ImageView paytmIcon,
            ImageView phonePeIcon, ImageView mobikwikIcon, TextInputLayout upiLayout,
            TextInputLayout utrLayout, View divider) {
        // The parameter order differs from the first constructor, with amountText second and
        // mobikwikIcon after phonePeIcon, so calls must follow this signature exactly. Here the
        // UTR field is utrLayout.
        this.root = root;
        this.amazonIcon = amazonIcon;
        this.amountText = amountText;
        this.amountLayout = amountLayout;
        this.bhimIcon = bhimIcon;
        this.submitButton = submitButton;
        this.freechargeIcon = freechargeIcon;
        this.gPayIcon = gPayIcon;
        this.naviIcon = naviIcon;
        this.paytmIcon = paytmIcon;
        this.phonePeIcon = phonePeIcon;
        this.mobikwikIcon = mobikwikIcon;
        this.upiLayout = upiLayout;
        this.utrLayout = utrLayout;
    }

    /**
     * Used only by inflate. It leaves every view field null until inflate fills them.
     */
    private SignUpBinding(View root) {
        this.root = root;
    }

    /** Inflates activity_sign_up; the first missing view is reported by its resource name. */
    public static SignUpBinding inflate(LayoutInflater inflater) {
        // Inflated without attaching to a parent (null, false).
        View root = inflater.inflate(R.layout.activity_sign_up, null, false);
        SignUpBinding b = new SignUpBinding(root);
        // This array's order is a contract with the assignments below: views[i] comes from ids[i].
        // Adding or moving an id means shifting every index after it. Example: scrollView is the
        // eighth id, so it is read as views[7].
        int[] ids = {R.id.photoLayout, R.id.loginText, R.id.genderLayout, R.id.birthdayText,
                R.id.passwordHintText, R.id.termsText, R.id.termsCheckBox, R.id.scrollView,
                R.id.phoneText, R.id.fullNameLayout, R.id.usernameLayout, R.id.numberLayout,
                R.id.emailLayout, R.id.passwordLayout, R.id.referralLayout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first missing id and names it in the exception. When all
            // fifteen are found, views holds no null.
            views[i] = ViewLookup.findChildView(ids[i], root);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        b.photoLayout = views[0];
        b.loginText = views[1];
        b.genderLayout = views[2];
        b.birthdayText = views[3];
        b.passwordHintText = views[4];
        b.termsText = views[5];
        b.termsCheckBox = views[6];
        b.scrollView = views[7];
        // The last seven ids, indices 8 to 14, must be TextInputLayouts in the layout or these
        // casts throw ClassCastException. The first eight stay plain Views.
        b.phoneText = (TextInputLayout) views[8];
        b.fullNameLayout = (TextInputLayout) views[9];
        b.usernameLayout = (TextInputLayout) views[10];
        b.numberLayout = (TextInputLayout) views[11];
        b.emailLayout = (TextInputLayout) views[12];
        b.passwordLayout = (TextInputLayout) views[13];
        b.referralLayout = (TextInputLayout) views[14];
        return b;
    }
}
