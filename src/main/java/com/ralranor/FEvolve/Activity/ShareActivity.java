/*
 * Builds a payment screen and uploads a picked image to Firebase Storage. onCreate checks that
 * every required view in activity_share exists and keeps the used ones in a ShareBinding. It fills
 * in the amount and UPI ID from the launching intent, loads the logo images with Glide, opens the
 * video bottom sheet and gives each clickable view a listener with an index. It also sets up
 * storageReference, fileName and previewImage, which onActivityResult reads later, so onCreate
 * must finish before a pick result arrives. onActivityResult previews the picked image and uploads
 * it, and a progress dialog is handed to the listener objects that track the upload.
 */
package com.ralranor.FEvolve.Activity;

import app.listeners.ActionClickListener;
import app.listeners.UploadProgressListener;
import app.listeners.ShareClickListener;
import app.listeners.SuccessRouter;
import app.listeners.UploadFailureListener;

import app.util.ViewLookup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.R;

import bindings.ShareBinding;

import im.delight.android.webview.AdvancedWebView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ShareActivity extends AppCompatActivity {
    /**
     * Holds only the views used after setup. Views that are checked in onCreate but not passed in
     * are not reachable through it.
     */
    public ShareBinding binding;
    /**
     * Points at the "uploads" folder from onCreate onward. onActivityResult adds a child object
     * under it for each upload.
     */
    public StorageReference storageReference;
    /**
     * Set from PreferencesManager.getKeys() in onCreate.
     */
    public String baseUrl;
    /**
     * Both get the same value from PreferencesManager.getid(). fileName plus ".jpg" becomes the
     * name of the uploaded object.
     */
    public String userId, fileName;
    /**
     * The last image picked with request code 1. It stays unchanged when a pick is cancelled or
     * returns no URI.
     */
    public Uri imageUri;
    /** The video dialog on screen, dismissed with the activity. */
    public BottomSheetDialog videoDialog;
    /**
     * Bound to R.id.imageView6 in onCreate, after setContentView. Before that it is null.
     */
    public ImageView previewImage;
    /**
     * Created in onCreate and read there for the keys and the id.
     */
    public PreferencesManager preferences;


    /**
     * Inflates the dialog layout and requires three child views, checked in a fixed order. The
     * variable missingId is set to each ID before its lookup, so if a check fails, missingId still holds the ID
     * that returned null and the exception below names it.
     */
    public final void showVideoDialog() {
        // The dialog is stored in the field before any lookup, so onDestroy can dismiss it. It
        // stays stored even if a check below fails and nothing is shown.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AlertDialogTheme);
        videoDialog = dialog;
        // Inflates without a parent, so the root view comes out unattached and becomes the dialog
        // content further down.
        View dialogView = getLayoutInflater().inflate(R.layout.share_dialog, null, false);
        int missingId = R.id.videoDialogTitle;
        if (((TextView) ViewLookup.findChildView(missingId, dialogView)) != null) {
            missingId = R.id.separator4;
            if (ViewLookup.findChildView(missingId, dialogView) != null) {
                missingId = R.id.advancedWebView;
                AdvancedWebView webView = (AdvancedWebView) ViewLookup.findChildView(missingId, dialogView);
                if (webView != null) {

                    // The root of share_dialog must be a ConstraintLayout, or this cast throws
                    // ClassCastException before the dialog opens.
                    dialog.setContentView((ConstraintLayout) dialogView);

                    // Loads an inline HTML page whose only content is an iframe sized to fill the
                    // WebView. The video player's URL is fixed in the string.
                    webView.loadData("<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/Gc5Lz6s1hhA?si=LfJKggRwq5T9Z3G4\" title=\"YouTube video player\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\" referrerpolicy=\"strict-origin-when-cross-origin\" allowfullscreen></iframe>", "text/html", "utf-8");
                    webView.getSettings().setJavaScriptEnabled(true);
                    // Sets a default WebChromeClient so the page's chrome events, such as title or
                    // progress, go through the standard client hooks.
                    webView.setWebChromeClient(new WebChromeClient());

                    dialog.show();
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName gives the full
        // "package:type/entry" name of that ID.
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only request code 1 with RESULT_OK and a non-null data URI replaces imageUri. The upload
     * below then sends that image, so another result or a cancelled pick sends nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results, including a cancelled pick, fall through and
        // leave imageUri and the preview as they were.
        if(requestCode==1 && resultCode==RESULT_OK){
            if (data != null && data.getData()!=null){
                imageUri = data.getData();
                // Shows the local image right away, before and whatever the outcome of the upload.
                // This relies on onCreate having set previewImage.
                previewImage.setImageURI(imageUri);
                if(imageUri!=null){
                    // The dialog is handed to all three listeners below, so they can update and
                    // close it while the upload runs.
                    ProgressDialog pd = new ProgressDialog(this);
                    pd.setTitle("Uploading...");
                    pd.show();
                    // Not cancelable, so the user cannot dismiss the dialog while the upload runs,
                    // and only the listeners can close it.
                    pd.setCancelable(false);

                    // The object path is the storage folder plus fileName plus ".jpg". For
                    // example, an id of "u42" gives uploads/u42.jpg. If getid() returned null,
                    // string concatenation makes the name "null.jpg". Each upload for the same id
                    // goes to the same path.
                    StorageReference fileReference = storageReference.child(fileName + ".jpg");
                    // Starts the upload in the background. The listeners attached next receive its
                    // success, failure and progress events.
                    UploadTask uploadTask = fileReference.putFile(imageUri);

                    //Check status
                    uploadTask.addOnSuccessListener(new SuccessRouter(pd,2));

                    // Gets the activity as well as the dialog, so it can work with this screen
                    // when the upload fails.
                    uploadTask.addOnFailureListener(new UploadFailureListener(this,pd));
                    uploadTask.addOnProgressListener(new UploadProgressListener(pd));
                }
            }
        }

    }

    /**
     * Inflates the layout and requires every child view to exist, checked in a fixed order. The
     * variable missingId always holds the ID being checked, so the exception at the end names the first
     * one missing. Some views are only checked for presence and not kept, but they are still
     * required.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_share, null, false);
        // Lookups start here. missingId is updated before each lookup, so the exception at the end
        // names the first ID that returned null.
        int missingId = R.id.Gp;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(missingId, root);
        if (linearLayout != null) {
            missingId = R.id.copyB;
            Button copyButton = (Button) ViewLookup.findChildView(missingId, root);
            if (copyButton != null) {
                missingId = R.id.gpay;
                ImageView imageGpay = (ImageView) ViewLookup.findChildView(missingId, root);
                if (imageGpay != null) {
                    missingId = R.id.imageView2;
                    TextInputLayout inputLayout = (TextInputLayout) ViewLookup.findChildView(missingId, root);
                    if (inputLayout != null) {
                        missingId = R.id.imageView3;
                        ImageView imageGmail = (ImageView) ViewLookup.findChildView(missingId, root);
                        if (imageGmail != null) {
                            missingId = R.id.imageView4;
                            ImageView imageGooglePay = (ImageView) ViewLookup.findChildView(missingId, root);
                            if (imageGooglePay != null) {
                                missingId = R.id.imageView6;
                                if (((ImageView) ViewLookup.findChildView(missingId, root)) != null) {
                                    missingId = R.id.imgpay;
                                    if (((LinearLayout) ViewLookup.findChildView(missingId, root)) != null) {
                                        missingId = R.id.note;
                                        TextView textAmount = (TextView) ViewLookup.findChildView(missingId, root);
                                        if (textAmount != null) {
                                            // The root of activity_share must be a
                                            // ConstraintLayout, or this cast throws
                                            // ClassCastException.
                                            ConstraintLayout layout = (ConstraintLayout) root;
                                            missingId = R.id.shareScrollView;
                                            if (((NestedScrollView) ViewLookup.findChildView(missingId, root)) != null) {
                                                missingId = R.id.paypal;
                                                ImageView imagePaypal = (ImageView) ViewLookup.findChildView(missingId, root);
                                                if (imagePaypal != null) {
                                                    missingId = R.id.paytm;
                                                    ImageView imagePaytm = (ImageView) ViewLookup.findChildView(missingId, root);
                                                    if (imagePaytm != null) {
                                                        missingId = R.id.phonpe;
                                                        ImageView imagePhonepe = (ImageView) ViewLookup.findChildView(missingId, root);
                                                        if (imagePhonepe != null) {
                                                            missingId = R.id.upiIdText;
                                                            TextView textUpiId = (TextView) ViewLookup.findChildView(missingId, root);
                                                            if (textUpiId != null) {
                                                                missingId = R.id.text_0317;
                                                                if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                    missingId = R.id.text_031a;
                                                                    if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                        missingId = R.id.screenshotPicker;
                                                                        ImageView actionImage = (ImageView) ViewLookup.findChildView(missingId, root);
                                                                        if (actionImage != null) {
                                                                            missingId = R.id.textView13;
                                                                            if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                                missingId = R.id.textView15;

                                                                                if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                                    missingId = R.id.textView16;

                                                                                    if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                                        missingId = R.id.textView17;

                                                                                        if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                                            missingId = R.id.textView18;

                                                                                            if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                                                missingId = R.id.textView22;

                                                                                                TextView textLink = (TextView) ViewLookup.findChildView(missingId, root);
                                                                                                if (textLink != null) {
                                                                                                    missingId = R.id.textView23;

                                                                                                    if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                                                        missingId = R.id.textView8;
                                                                                                        if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                                                            missingId = R.id.textView9;
                                                                                                            if (((TextView) ViewLookup.findChildView(missingId, root)) != null) {
                                                                                                                missingId = R.id.view_048b;
                                                                                                                View firstDivider = ViewLookup.findChildView(missingId, root);
                                                                                                                if (firstDivider != null) {
                                                                                                                    missingId = R.id.view_0495;
                                                                                                                    View secondDivider = ViewLookup.findChildView(missingId, root);
                                                                                                                    if (secondDivider != null) {
                                                                                                                        // Only reached once every lookup above succeeded, so
                                                                                                                        // no argument here is null.
                                                                                                                        binding = new ShareBinding(layout, copyButton, imageGpay, inputLayout, imageGmail, imageGooglePay,
                                                                                                                                textAmount, imagePaypal, imagePaytm, imagePhonepe, textUpiId,
                                                                                                                                actionImage, textLink, firstDivider, secondDivider);
                                                                                                                        // Sets the same root that was searched above as the
                                                                                                                        // content view. The views found above are therefore
                                                                                                                        // the ones on screen, and the listeners set below
                                                                                                                        // act on them.
                                                                                                                        setContentView(layout);
                                                                                                                        getSupportActionBar().hide();
                                                                                                                        preferences = new PreferencesManager(this);
                                                                                                                        baseUrl = preferences.getKeys();
                                                                                                                        // The chained assignment gives userId and fileName
                                                                                                                        // the same string.
                                                                                                                        userId = fileName = preferences.getid();

                                                                                                                        Intent intent = getIntent();
                                                                                                                        // Falls back to 129 when the intent has no "amount"
                                                                                                                        // extra. For example, an intent with amount 499
                                                                                                                        // shows "499", and one without the extra shows
                                                                                                                        // "129".
                                                                                                                        int amount = intent.getIntExtra("amount", 129);
                                                                                                                        // Null when the intent has no "upiId" extra. The
                                                                                                                        // null goes unchanged to ActionClickListener further
                                                                                                                        // down.
                                                                                                                        String upiId = intent.getStringExtra("upiId");

                                                                                                                        textAmount.setText(String.valueOf(amount));
                                                                                                                        // String.valueOf with a null String returns "null",
                                                                                                                        // so a missing upiId extra shows the literal text
                                                                                                                        // "null" rather than an empty field.
                                                                                                                        textUpiId.setText(String.valueOf(upiId));

                                                                                                                        // Glide loads each image asynchronously and ties the
                                                                                                                        // request to this activity's lifecycle, so the image
                                                                                                                        // views stay empty until each download finishes.
                                                                                                                        Glide.with(this).load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTo4x8kSTmPUq4PFzl4HNT0gObFuEhivHOFYg&s").into(imagePhonepe);
                                                                                                                        Glide.with(this).load("https://seeklogo.com/images/P/paytm-logo-092D33ED90-seeklogo.com.png").into(imagePaytm);
                                                                                                                        Glide.with(this).load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQyVO9LUWF81Ov6LZR50eDNu5rNFCpkn0LwYQ&s").into(imageGooglePay);
                                                                                                                        Glide.with(this).load("https://cdn.pixabay.com/photo/2018/05/08/21/29/paypal-3384015_1280.png").into(imagePaypal);
                                                                                                                        Glide.with(this).load("https://freelogopng.com/images/all_img/1657906383gmail-icon-png.png").into(imageGmail);
                                                                                                                        // Runs on every onCreate, including when the
                                                                                                                        // activity is recreated, so each new instance opens
                                                                                                                        // its own dialog and onDestroy closes it.
                                                                                                                        showVideoDialog();
                                                                                                                        //image uploader
                                                                                                                        // findViewById only resolves after
                                                                                                                        // setContentView(layout) above has run; called
                                                                                                                        // earlier, it returns null.
                                                                                                                        previewImage = findViewById(R.id.imageView6);

                                                                                                                        FirebaseStorage storage = FirebaseStorage.getInstance();
                                                                                                                        // Every upload path built in onActivityResult starts
                                                                                                                        // from this "uploads" reference.
                                                                                                                        storageReference = storage.getReference("uploads");

                                                                                                                        // ShareClickListener instances share one class, and
                                                                                                                        // the integer picks the action. The indices 0 to 7
                                                                                                                        // here are the only ones used in this file.
                                                                                                                        textLink.setOnClickListener(new ShareClickListener(this, 0));

                                                                                                                        // This view alone gets an ActionClickListener, with
                                                                                                                        // action 0 and the UPI ID read from the intent.
                                                                                                                        imageGpay.setOnClickListener(new ActionClickListener(0, this, upiId));

                                                                                                                        imagePhonepe.setOnClickListener(new ShareClickListener(this, 1));
                                                                                                                        imagePaytm.setOnClickListener(new ShareClickListener(this, 2));
                                                                                                                        imageGooglePay.setOnClickListener(new ShareClickListener(this, 3));
                                                                                                                        imagePaypal.setOnClickListener(new ShareClickListener(this, 4));
                                                                                                                        actionImage.setOnClickListener(new ShareClickListener(this, 5));
                                                                                                                        imageGmail.setOnClickListener(new ShareClickListener(this, 6));
                                                                                                                        copyButton.setOnClickListener(new ShareClickListener(this, 7));
                                                                                                                        // Returning here skips the throw at the end, which
                                                                                                                        // only a failed lookup reaches.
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
                        }
                    }
                }
            }
        }
        // Here missingId is the first ID in the chain whose lookup returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate threw before showVideoDialog ran. Dismissing an open dialog here
        // keeps its window from outliving the activity.
        if (videoDialog != null) {
            videoDialog.dismiss();
        }
    }
}
