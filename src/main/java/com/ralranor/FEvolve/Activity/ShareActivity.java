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

/**
 * Screen that shows the amount and UPI id passed in the intent, wires each image and text target
 * to a click listener, opens the video dialog on every create, and uploads an image the user picks
 * to Firebase Storage.
 */
public class ShareActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public ShareBinding binding;
    public StorageReference storageReference;
    public String upiKeys;
    public String userId, fileName;
    public Uri imageUri;
    /** The video dialog on screen, dismissed with the activity. */
    public BottomSheetDialog videoDialog;
    public ImageView previewImage;
    public PreferencesManager preferences;


    /**
     * Inflates the dialog layout and requires three child views, checked in a fixed order. The
     * variable i is set to each ID before its lookup, so if a check fails, i still holds the ID
     * that returned null and the exception below names it.
     */
    public final void showVideoDialog() {
        BottomSheetDialog bdDialog = new BottomSheetDialog(this, R.style.AlertDialogTheme);
        videoDialog = bdDialog;
        View confirmView = getLayoutInflater().inflate(R.layout.share_dialog, null, false);
        int i = 2131362724;
        if (((TextView) ViewLookup.findChildView(i, confirmView)) != null) {
            i = 2131363003;
            if (ViewLookup.findChildView(i, confirmView) != null) {
                i = 2131363021;
                AdvancedWebView webDialog = (AdvancedWebView) ViewLookup.findChildView(i, confirmView);
                if (webDialog != null) {

                    // The dialog layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException before anything is shown.
                    bdDialog.setContentView((ConstraintLayout) confirmView);

                    // The iframe is sized at 100% width and height so the player fills the web
                    // view. JavaScript and a WebChromeClient are set on the same view so the
                    // embedded player can run.
                    webDialog.loadData("<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/Gc5Lz6s1hhA?si=LfJKggRwq5T9Z3G4\" title=\"YouTube video player\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\" referrerpolicy=\"strict-origin-when-cross-origin\" allowfullscreen></iframe>", "text/html", "utf-8");
                    webDialog.getSettings().setJavaScriptEnabled(true);
                    webDialog.setWebChromeClient(new WebChromeClient());

                    bdDialog.show();
                    return;
                }
            }
        }
        // Reached only when one of the checks above found null; the dialog is then never shown.
        String missingId = confirmView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only request code 1 with RESULT_OK and a non-null data URI replaces imageUri. The upload
     * below then sends that image, so another result or a cancelled pick sends nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1 && resultCode==RESULT_OK){
            if (data != null && data.getData()!=null){
                imageUri = data.getData();
                previewImage.setImageURI(imageUri);
                if(imageUri!=null){
                    // The dialog cannot be cancelled by the user, and the same instance is handed to the
                    // success, failure and progress listeners below.
                    ProgressDialog pd = new ProgressDialog(this);
                    pd.setTitle("Uploading...");
                    pd.show();
                    pd.setCancelable(false);

                    // The object path is "uploads/" + id + ".jpg", so one id always maps to one object,
                    // and a new upload replaces the old one. For example, id "abc" gives uploads/abc.jpg.
                    // A null id becomes "null.jpg" through string concatenation.
                    StorageReference fileReference = storageReference.child(fileName + ".jpg");
                    UploadTask uploadTask = fileReference.putFile(imageUri);

                    //Check status
                    uploadTask.addOnSuccessListener(new SuccessRouter(pd,2));

                    // These listeners are added after putFile has started. A Firebase Task still calls
                    // listeners that are added after it completes, so no result is lost.
                    uploadTask.addOnFailureListener(new UploadFailureListener(this,pd));
                    uploadTask.addOnProgressListener(new UploadProgressListener(pd));
                }
            }
        }

    }

    /**
     * Inflates the layout and requires every child view to exist, checked in a fixed order. The
     * variable k always holds the ID being checked, so the exception at the end names the first
     * one missing. Some views are only checked for presence and not kept, but they are still
     * required.
     */
    @Override
    public final void onCreate(Bundle avInstance) {
        super.onCreate(avInstance);
        View viewObj = getLayoutInflater().inflate(2131558436, null, false);
        int k = R.id.Gp;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(k, viewObj);
        if (linearLayout != null) {
            k = R.id.copyB;
            Button copyB = (Button) ViewLookup.findChildView(k, viewObj);
            if (copyB != null) {
                k = R.id.gpay;
                ImageView imageGpay = (ImageView) ViewLookup.findChildView(k, viewObj);
                if (imageGpay != null) {
                    k = R.id.imageView2;
                    TextInputLayout inputLayout = (TextInputLayout) ViewLookup.findChildView(k, viewObj);
                    if (inputLayout != null) {
                        k = R.id.imageView3;
                        ImageView imageGmail = (ImageView) ViewLookup.findChildView(k, viewObj);
                        if (imageGmail != null) {
                            k = R.id.imageView4;
                            ImageView imageView4 = (ImageView) ViewLookup.findChildView(k, viewObj);
                            if (imageView4 != null) {
                                k = R.id.imageView6;
                                if (((ImageView) ViewLookup.findChildView(k, viewObj)) != null) {
                                    k = R.id.imgpay;
                                    if (((LinearLayout) ViewLookup.findChildView(k, viewObj)) != null) {
                                        k = R.id.note;
                                        TextView textAmount = (TextView) ViewLookup.findChildView(k, viewObj);
                                        if (textAmount != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast throws before the binding is built.
                                            ConstraintLayout root = (ConstraintLayout) viewObj;
                                            k = 2131362470;
                                            if (((NestedScrollView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                k = R.id.paypal;
                                                ImageView imagePaypal = (ImageView) ViewLookup.findChildView(k, viewObj);
                                                if (imagePaypal != null) {
                                                    k = R.id.paytm;
                                                    ImageView imagePaytm = (ImageView) ViewLookup.findChildView(k, viewObj);
                                                    if (imagePaytm != null) {
                                                        k = R.id.phonpe;
                                                        ImageView imagePhonepe = (ImageView) ViewLookup.findChildView(k, viewObj);
                                                        if (imagePhonepe != null) {
                                                            k = 2131362582;
                                                            TextView textUpiId = (TextView) ViewLookup.findChildView(k, viewObj);
                                                            if (textUpiId != null) {
                                                                k = 2131362583;
                                                                if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                    k = 2131362586;
                                                                    if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                        k = 2131362640;
                                                                        ImageView actionImage = (ImageView) ViewLookup.findChildView(k, viewObj);
                                                                        if (actionImage != null) {
                                                                            k = R.id.textView13;
                                                                            if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                                k = R.id.textView15;

                                                                                if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                                    k = R.id.textView16;

                                                                                    if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                                        k = R.id.textView17;

                                                                                        if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                                            k = R.id.textView18;

                                                                                            if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                                                k = R.id.textView22;

                                                                                                TextView textLink = (TextView) ViewLookup.findChildView(k, viewObj);
                                                                                                if (textLink != null) {
                                                                                                    k = R.id.textView23;

                                                                                                    if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                                                        k = R.id.textView8;
                                                                                                        if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                                                            k = R.id.textView9;
                                                                                                            if (((TextView) ViewLookup.findChildView(k, viewObj)) != null) {
                                                                                                                k = 2131362955;
                                                                                                                View vviewN = ViewLookup.findChildView(k, viewObj);
                                                                                                                if (vviewN != null) {
                                                                                                                    k = 2131362965;
                                                                                                                    View viewpaytm = ViewLookup.findChildView(k, viewObj);
                                                                                                                    if (viewpaytm != null) {
                                                                                                                        // The binding is built, and the content set, only
                                                                                                                        // after every check has passed. It holds the root
                                                                                                                        // and only the views used below.
                                                                                                                        binding = new ShareBinding(root, copyB, imageGpay, inputLayout, imageGmail, imageView4,
                                                                                                                                textAmount, imagePaypal, imagePaytm, imagePhonepe, textUpiId,
                                                                                                                                actionImage, textLink, vviewN, viewpaytm);
                                                                                                                        setContentView(root);
                                                                                                                        getSupportActionBar().hide();
                                                                                                                        // The preferences are read once per create. id is
                                                                                                                        // stored in a field because onActivityResult uses it
                                                                                                                        // to name the uploaded file.
                                                                                                                        preferences = new PreferencesManager(this);
                                                                                                                        upiKeys = preferences.getKeys();
                                                                                                                        userId = fileName = preferences.getid();

                                                                                                                        Intent intent = getIntent();
                                                                                                                        // amount falls back to 129 when the extra is absent.
                                                                                                                        // upiId has no fallback: String.valueOf turns a null
                                                                                                                        // into the text "null", and ActionClickListener
                                                                                                                        // receives the raw value, which may be null.
                                                                                                                        int amount = intent.getIntExtra("amount", 129);
                                                                                                                        String upiId = intent.getStringExtra("upiId");

                                                                                                                        textAmount.setText(String.valueOf(amount));
                                                                                                                        textUpiId.setText(String.valueOf(upiId));

                                                                                                                        // Each Glide load targets the same view that gets a
                                                                                                                        // click listener below. Load requests are tied to
                                                                                                                        // this activity's lifecycle through
                                                                                                                        // Glide.with(this).
                                                                                                                        Glide.with(this).load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTo4x8kSTmPUq4PFzl4HNT0gObFuEhivHOFYg&s").into(imagePhonepe);
                                                                                                                        Glide.with(this).load("https://seeklogo.com/images/P/paytm-logo-092D33ED90-seeklogo.com.png").into(imagePaytm);
                                                                                                                        Glide.with(this).load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQyVO9LUWF81Ov6LZR50eDNu5rNFCpkn0LwYQ&s").into(imageView4);
                                                                                                                        Glide.with(this).load("https://cdn.pixabay.com/photo/2018/05/08/21/29/paypal-3384015_1280.png").into(imagePaypal);
                                                                                                                        Glide.with(this).load("https://freelogopng.com/images/all_img/1657906383gmail-icon-png.png").into(imageGmail);
                                                                                                                        // Runs on every onCreate, so the dialog opens again
                                                                                                                        // when the activity is recreated, for example after
                                                                                                                        // a rotation.
                                                                                                                        showVideoDialog();
                                                                                                                        //image uploader
                                                                                                                        previewImage = findViewById(R.id.imageView6);
                                                                                                                        // findViewById only resolves after
                                                                                                                        // setContentView(root) above has run; called
                                                                                                                        // earlier, it returns null.
                                                                                                                        ImageView btn = findViewById(2131362640);

                                                                                                                        // storageReference is only assigned here, and
                                                                                                                        // onActivityResult dereferences it, so an upload
                                                                                                                        // depends on this onCreate having finished.
                                                                                                                        FirebaseStorage storage = FirebaseStorage.getInstance();
                                                                                                                        storageReference = storage.getReference("uploads");

                                                                                                                        // The integer passed to each ShareClickListener
                                                                                                                        // tells the targets apart, from 0 to 7. Each number
                                                                                                                        // must stay paired with its view, or a tap will run
                                                                                                                        // another target's action.
                                                                                                                        textLink.setOnClickListener(new ShareClickListener(this, 0));

                                                                                                                        // This target uses ActionClickListener instead of
                                                                                                                        // ShareClickListener, and it receives upiId along
                                                                                                                        // with its index.
                                                                                                                        imageGpay.setOnClickListener(new ActionClickListener(0, this, upiId));

                                                                                                                        imagePhonepe.setOnClickListener(new ShareClickListener(this, 1));
                                                                                                                        imagePaytm.setOnClickListener(new ShareClickListener(this, 2));
                                                                                                                        imageView4.setOnClickListener(new ShareClickListener(this, 3));
                                                                                                                        imagePaypal.setOnClickListener(new ShareClickListener(this, 4));
                                                                                                                        actionImage.setOnClickListener(new ShareClickListener(this, 5));
                                                                                                                        imageGmail.setOnClickListener(new ShareClickListener(this, 6));
                                                                                                                        copyB.setOnClickListener(new ShareClickListener(this, 7));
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
        String missingId = viewObj.getResources().getResourceName(k);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoDialog != null) {
            videoDialog.dismiss();
        }
    }
}
