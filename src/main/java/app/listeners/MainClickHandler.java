/*
 * Dispatches clicks on MainActivity's screens using an action code fixed at construction. Code 0
 * opens the app's store listing through a market URI and falls back to a web page. Code 1 computes
 * the signing certificate and APK file hashes and logs them. Code 2 toggles the start drawer, and
 * any other code builds and shows a profile dialog. The dialog path copies session values into
 * activity fields, inflates the layout and checks each required child view. It wraps the kept
 * views in an OnboardingBinding and attaches listeners from this package, which reach the activity
 * back through this handler's activity field.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Model.AppSignatureHasher;
import com.ralranor.FEvolve.R;

import app.databinding.OnboardingBinding;
import app.util.ViewLookup;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainClickHandler implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Only 0, 1 and 2 have their own cases. Every other value,
     * negative ones included, falls to the default branch and opens the profile dialog.
     */
    public final int action;
    /**
     * The activity that every branch acts on. The listeners created in the dialog branch hold this
     * handler, not the activity, and read the activity's profile fields and launch intents through
     * this reference.
     */
    public final MainActivity activity;

    public MainClickHandler(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Launching from the activity itself means the intents need no new-task flag to
                // start.
                Context context = this.activity;
                try {
                    // The market URI is tried first. If no installed app handles it, startActivity
                    // throws ActivityNotFoundException and the catch opens the same details page
                    // over https instead.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.ralranor.FEvolve")));
                    return;
                } catch (ActivityNotFoundException e) {
                    // This second start has no guard. If no app can view the https page either,
                    // its ActivityNotFoundException propagates out of onClick.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.ralranor.FEvolve")));
                    return;
                }
            case 1:
                MainActivity activity = this.activity;
                // Each hash variable is either overwritten by its helper call or the branch throws
                // first, so the log lines run only after both hashes have been computed.
                String certSha256 = "";
                try {
                    // Any exception from the certificate hash is wrapped in a RuntimeException and
                    // rethrown, so it leaves onClick and the APK hash is never computed.
                    certSha256 = AppSignatureHasher.getCertificateSHA256(activity);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                String apkSha256 = "";
                try {
                    // This runs only after the certificate hash succeeds. A failure here is
                    // wrapped the same way, so neither value is logged.
                    apkSha256 = AppSignatureHasher.getApkFileSHA256(activity);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Both values go to the log at debug level under one tag. The second label has two
                // spaces before the equals sign, so both equals signs line up in column 13 (11
                // characters plus one space, and 10 characters plus two spaces).
                Log.d("INTEGRITY", "cert_sha256 = " + certSha256);
                Log.d("INTEGRITY", "apk_sha256  = " + apkSha256);
                // Nothing is shown to the user in this branch; the hashes appear only in the log.
                return;
            case 2:
                // drawerLayout is read from the activity on every click, so the activity must have
                // set it before this handler receives a code-2 click; otherwise the isDrawerOpen
                // call throws NullPointerException.
                MainActivity activity2 = this.activity;
                // If the start drawer is open, every drawer is closed and the method returns.
                // Otherwise the start drawer is opened.
                if (activity2.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity2.drawerLayout.closeDrawers();
                    return;
                }
                DrawerLayout drawerLayout = activity2.drawerLayout;
                // When the layout has no view for that gravity, openDrawer throws
                // IllegalArgumentException instead of ignoring the click.
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            default:
                MainActivity activity3 = this.activity;
                // Session values are copied into activity fields before the dialog is built, so
                // the texts below and SupportClickListener's email body read the same snapshot.
                activity3.profileName = activity3.userSession.getName();
                activity3.userSession.getUsername();
                activity3.profileNumber = activity3.userSession.getNumber();
                // userId is not shown in any dialog text. Within this branch it is read only when
                // the support email is built.
                activity3.userId = activity3.userSession.getid();
                activity3.profileEmail = activity3.userSession.getEmail();
                // The layout is inflated with a null parent and attachToRoot false. The root
                // therefore gets no layout params from a parent, and it becomes the dialog's
                // content view once every lookup succeeds.
                View dialogView = activity3.getLayoutInflater().inflate(R.layout.dialog_user_profile, null, false);
                // missingId always holds the ID of the view currently being looked up. When a lookup
                // returns null, the nested chain falls through to the end, where missingId names the
                // missing view in the exception. Every view in this chain is required, including
                // those whose result is not kept. Removing any of them from the layout makes the
                // dialog throw even if no other code touches that view.
                int missingId = R.id.Apple;
                // The view with ID Apple is kept as logoutButton. Later it receives
                // SupportClickListener with code 0, which calls the activity's showLogoutDialog.
                Button logoutButton = (Button) ViewLookup.findChildView(R.id.Apple, dialogView);
                if (logoutButton != null) {
                    missingId = R.id.Coffee;
                    // The view with ID Coffee is kept as profileNoticeButton. It later receives
                    // SocialClickListener with code 1, which shows the fixed notice through
                    // AlertUtil.
                    Button profileNoticeButton = (Button) ViewLookup.findChildView(R.id.Coffee, dialogView);
                    if (profileNoticeButton != null) {
                        missingId = R.id.Job;
                        // Each lookup passes the ID and the inflated root to
                        // ViewLookup.findChildView. If the layout holds a view of a different type
                        // under an ID, the cast throws ClassCastException instead of the
                        // missing-view error at the end.
                        if (((CardView) ViewLookup.findChildView(R.id.Job, dialogView)) != null) {
                            missingId = R.id.courseFream;
                            if (((CardView) ViewLookup.findChildView(R.id.courseFream, dialogView)) != null) {
                                missingId = R.id.homebackground1;
                                // homebackground1 and imageBackground must exist and be
                                // ImageViews, but neither is passed to the binding.
                                if (((ImageView) ViewLookup.findChildView(R.id.homebackground1, dialogView)) != null) {
                                    missingId = R.id.imageBackground;
                                    if (((ImageView) ViewLookup.findChildView(R.id.imageBackground, dialogView)) != null) {
                                        missingId = R.id.instgramHandle;
                                        // This card is the clickable area that later gets
                                        // SocialClickListener with code 0, which opens the social
                                        // profile page.
                                        CardView instgramHandle = (CardView) ViewLookup.findChildView(R.id.instgramHandle, dialogView);
                                        if (instgramHandle != null) {
                                            missingId = R.id.instgramHandleImage;
                                            // This image is filled by a Glide load of a remote
                                            // icon once the whole chain succeeds.
                                            ImageView instgramHandleImage = (ImageView) ViewLookup.findChildView(R.id.instgramHandleImage, dialogView);
                                            if (instgramHandleImage != null) {
                                                missingId = R.id.instgramHandleImage2;
                                                // This image is the only view given a
                                                // DialogDismissListener. That listener is built with
                                                // the dialog itself and code 1.
                                                ImageView instgramHandleImage2 = (ImageView) ViewLookup.findChildView(R.id.instgramHandleImage2, dialogView);
                                                if (instgramHandleImage2 != null) {
                                                    missingId = R.id.instgramHandleImage4;
                                                    // The cast requires a CircleImageView from the
                                                    // hdodenhof library. The view later shows the image
                                                    // loaded from the activity's profileImageUrl.
                                                    CircleImageView instgramHandleImage4 = (CircleImageView) ViewLookup.findChildView(R.id.instgramHandleImage4, dialogView);
                                                    if (instgramHandleImage4 != null) {
                                                        missingId = R.id.lLayoutHeading;
                                                        // The four lLayoutHeading views are checked only for
                                                        // presence and type. A layout that lacks any one of
                                                        // them fails at that ID, and its name appears in the
                                                        // exception message.
                                                        if (((LinearLayout) ViewLookup.findChildView(R.id.lLayoutHeading, dialogView)) != null) {
                                                            missingId = R.id.lLayoutHeading2;
                                                            if (((LinearLayout) ViewLookup.findChildView(R.id.lLayoutHeading2, dialogView)) != null) {
                                                                missingId = R.id.lLayoutHeading3;
                                                                if (((LinearLayout) ViewLookup.findChildView(R.id.lLayoutHeading3, dialogView)) != null) {
                                                                    missingId = R.id.lLayoutHeading4;
                                                                    if (((LinearLayout) ViewLookup.findChildView(R.id.lLayoutHeading4, dialogView)) != null) {
                                                                        missingId = R.id.lifeTimeText;
                                                                        // This view is kept to show the lifetime earnings
                                                                        // value, which comes from the session's getLifeTime.
                                                                        TextView lifeTimeText = (TextView) ViewLookup.findChildView(R.id.lifeTimeText, dialogView);
                                                                        if (lifeTimeText != null) {
                                                                            missingId = R.id.linearImage1;
                                                                            // linearImage1 is another presence-only check and is
                                                                            // not kept.
                                                                            if (((LinearLayout) ViewLookup.findChildView(R.id.linearImage1, dialogView)) != null) {
                                                                                missingId = R.id.linearTab1;
                                                                                // linearTab1 and linearTab2 are the two tabs that
                                                                                // call EarningsToggleListener, which cross-fades the
                                                                                // binding's labels.
                                                                                LinearLayout linearTab1 = (LinearLayout) ViewLookup.findChildView(R.id.linearTab1, dialogView);
                                                                                if (linearTab1 != null) {
                                                                                    missingId = R.id.linearTab2;
                                                                                    LinearLayout linearTab2 = (LinearLayout) ViewLookup.findChildView(R.id.linearTab2, dialogView);
                                                                                    if (linearTab2 != null) {
                                                                                        missingId = R.id.plusSevenDays;
                                                                                        // This view later shows the session's getSeven value
                                                                                        // with the character prefix, and then animates it.
                                                                                        TextView plusSevenDays = (TextView) ViewLookup.findChildView(R.id.plusSevenDays, dialogView);
                                                                                        if (plusSevenDays != null) {
                                                                                            missingId = R.id.telegramHandle;
                                                                                            // The card's click later goes to
                                                                                            // SupportClickListener with code 1, which opens the
                                                                                            // chat channel page or shows a toast.
                                                                                            CardView telegramHandle = (CardView) ViewLookup.findChildView(R.id.telegramHandle, dialogView);
                                                                                            if (telegramHandle != null) {
                                                                                                missingId = R.id.telegramHandleImage;
                                                                                                // This image is filled by the second remote icon
                                                                                                // load once the chain completes.
                                                                                                ImageView telegramHandleImage = (ImageView) ViewLookup.findChildView(R.id.telegramHandleImage, dialogView);
                                                                                                if (telegramHandleImage != null) {
                                                                                                    missingId = R.id.userEmail;
                                                                                                    // This view shows profileEmail, which was copied
                                                                                                    // from the session at the start of this branch.
                                                                                                    TextView userEmail = (TextView) ViewLookup.findChildView(R.id.userEmail, dialogView);
                                                                                                    if (userEmail != null) {
                                                                                                        missingId = R.id.userFullName;
                                                                                                        // userFullName is kept, and later it displays
                                                                                                        // profileNumber.
                                                                                                        TextView userFullName = (TextView) ViewLookup.findChildView(R.id.userFullName, dialogView);
                                                                                                        if (userFullName != null) {
                                                                                                            missingId = R.id.userGender;
                                                                                                            // userGender, userGender2 and userGender3 must exist
                                                                                                            // as TextViews but are not kept.
                                                                                                            if (((TextView) ViewLookup.findChildView(R.id.userGender, dialogView)) != null) {
                                                                                                                missingId = R.id.userGender2;
                                                                                                                if (((TextView) ViewLookup.findChildView(R.id.userGender2, dialogView)) != null) {
                                                                                                                    missingId = R.id.userGender3;
                                                                                                                    if (((TextView) ViewLookup.findChildView(R.id.userGender3, dialogView)) != null) {
                                                                                                                        missingId = R.id.userName;
                                                                                                                        // userName is set twice later. The last call writes
                                                                                                                        // profileName directly.
                                                                                                                        TextView userName = (TextView) ViewLookup.findChildView(R.id.userName, dialogView);
                                                                                                                        if (userName != null) {
                                                                                                                            missingId = R.id.userNumber;
                                                                                                                            // userNumber through userNumber4 are presence-only
                                                                                                                            // TextView checks.
                                                                                                                            if (((TextView) ViewLookup.findChildView(R.id.userNumber, dialogView)) != null) {
                                                                                                                                missingId = R.id.userNumber2;
                                                                                                                                if (((TextView) ViewLookup.findChildView(R.id.userNumber2, dialogView)) != null) {
                                                                                                                                    missingId = R.id.userNumber3;
                                                                                                                                    if (((TextView) ViewLookup.findChildView(R.id.userNumber3, dialogView)) != null) {
                                                                                                                                        missingId = R.id.userNumber4;
                                                                                                                                        if (((TextView) ViewLookup.findChildView(R.id.userNumber4, dialogView)) != null) {
                                                                                                                                            missingId = R.id.userSupport;
                                                                                                                                            // Clicks on userSupport later go to
                                                                                                                                            // SupportClickListener with any code other than 0 or
                                                                                                                                            // 1, which builds the support email with userId and
                                                                                                                                            // profileEmail.
                                                                                                                                            TextView userSupport = (TextView) ViewLookup.findChildView(R.id.userSupport, dialogView);
                                                                                                                                            if (userSupport != null) {
                                                                                                                                                missingId = R.id.userToday;
                                                                                                                                                // userToday later shows the session's getThirty
                                                                                                                                                // value, not getToday.
                                                                                                                                                TextView userToday = (TextView) ViewLookup.findChildView(R.id.userToday, dialogView);
                                                                                                                                                if (userToday != null) {
                                                                                                                                                    missingId = R.id.userTodayRightNow;
                                                                                                                                                    // userTodayRightNow is the view that shows the
                                                                                                                                                    // session's getToday value.
                                                                                                                                                    TextView userTodayRightNow = (TextView) ViewLookup.findChildView(R.id.userTodayRightNow, dialogView);
                                                                                                                                                    if (userTodayRightNow != null) {
                                                                                                                                                        missingId = R.id.userToolbar;
                                                                                                                                                        // The cast needs the androidx appcompat Toolbar. A
                                                                                                                                                        // platform android.widget.Toolbar under this ID
                                                                                                                                                        // would throw ClassCastException.
                                                                                                                                                        if (((Toolbar) ViewLookup.findChildView(R.id.userToolbar, dialogView)) != null) {
                                                                                                                                                            missingId = R.id.viewImage;
                                                                                                                                                            // The last three lookups have no cast, so any view
                                                                                                                                                            // type with these IDs passes.
                                                                                                                                                            View viewImage = ViewLookup.findChildView(R.id.viewImage, dialogView);
                                                                                                                                                            if (viewImage != null) {
                                                                                                                                                                missingId = R.id.viewImage2;
                                                                                                                                                                View viewImage2 = ViewLookup.findChildView(R.id.viewImage2, dialogView);
                                                                                                                                                                if (viewImage2 != null) {
                                                                                                                                                                    missingId = R.id.viewImage3;
                                                                                                                                                                    // This is the last lookup. Once it succeeds, the
                                                                                                                                                                    // return inside this block means the missing-view
                                                                                                                                                                    // throw is never reached.
                                                                                                                                                                    View viewImage3 = ViewLookup.findChildView(R.id.viewImage3, dialogView);
                                                                                                                                                                    if (viewImage3 != null) {
                                                                                                                                                                        // The cast assumes the layout's root is a
                                                                                                                                                                        // ConstraintLayout. Another root type throws
                                                                                                                                                                        // ClassCastException before any dialog is built.
                                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) dialogView;
                                                                                                                                                                        // The binding bundles the kept views and the root.
                                                                                                                                                                        // In this branch only EarningsToggleListener
                                                                                                                                                                        // receives it, and that listener reads its
                                                                                                                                                                        // firstLabel and secondLabel.
                                                                                                                                                                        OnboardingBinding profileBinding = new OnboardingBinding(constraintLayout, logoutButton, profileNoticeButton, instgramHandle, instgramHandleImage, instgramHandleImage2, instgramHandleImage4, lifeTimeText, linearTab1, linearTab2, plusSevenDays, telegramHandle, telegramHandleImage, userEmail, userFullName, userName, userSupport, userToday, userTodayRightNow, viewImage, viewImage2, viewImage3);
                                                                                                                                                                        // The dialog is themed with
                                                                                                                                                                        // R.style.CustomAlertDialog, and its whole content
                                                                                                                                                                        // is the inflated root.
                                                                                                                                                                        AlertDialog dialog = new AlertDialog.Builder(activity3, R.style.CustomAlertDialog).setView(constraintLayout).create();
                                                                                                                                                                        // Making the window background transparent leaves
                                                                                                                                                                        // only the inflated layout's own background visible
                                                                                                                                                                        // around the content.
                                                                                                                                                                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                                                                                        // Glide requests are tied to the activity's
                                                                                                                                                                        // lifecycle and load asynchronously, so the icons
                                                                                                                                                                        // can appear after the dialog is shown.
                                                                                                                                                                        Glide.with(activity3).load("https://upload.wikimedia.org/wikipedia/commons/thumb/5/58/Instagram-Icon.png/1025px-Instagram-Icon.png").into(instgramHandleImage);
                                                                                                                                                                        Glide.with(activity3).load("https://upload.wikimedia.org/wikipedia/commons/thumb/8/82/Telegram_logo.svg/2048px-Telegram_logo.svg.png").into(telegramHandleImage);
                                                                                                                                                                        // String.valueOf turns a null field into the text
                                                                                                                                                                        // "null" instead of throwing.
                                                                                                                                                                        userName.setText(String.valueOf(activity3.profileName));
                                                                                                                                                                        userEmail.setText(String.valueOf(activity3.profileEmail));
                                                                                                                                                                        userFullName.setText(String.valueOf(activity3.profileNumber));
                                                                                                                                                                        // Adding the char to the String gives string
                                                                                                                                                                        // concatenation, so the text is that one character
                                                                                                                                                                        // followed by the session value. For example, a
                                                                                                                                                                        // session value of "250" gives the character then
                                                                                                                                                                        // 250.
                                                                                                                                                                        userTodayRightNow.setText((char) 8377 + activity3.userSession.getToday());
                                                                                                                                                                        plusSevenDays.setText((char) 8377 + activity3.userSession.getSeven());
                                                                                                                                                                        userToday.setText((char) 8377 + activity3.userSession.getThirty());
                                                                                                                                                                        lifeTimeText.setText((char) 8377 + activity3.userSession.getLifeTime());
                                                                                                                                                                        // Integer.parseInt throws NumberFormatException for
                                                                                                                                                                        // a value that is not a whole number, such as "12.5"
                                                                                                                                                                        // or null. Because show() comes later, a bad
                                                                                                                                                                        // earnings value means the dialog is never
                                                                                                                                                                        // displayed. The prefixed texts set above are
                                                                                                                                                                        // already in place when animateCount starts.
                                                                                                                                                                        MainActivity.animateCount(activity3, userTodayRightNow, Integer.parseInt(activity3.userSession.getToday()));
                                                                                                                                                                        MainActivity.animateCount(activity3, plusSevenDays, Integer.parseInt(activity3.userSession.getSeven()));
                                                                                                                                                                        MainActivity.animateCount(activity3, userToday, Integer.parseInt(activity3.userSession.getThirty()));
                                                                                                                                                                        MainActivity.animateCount(activity3, lifeTimeText, Integer.parseInt(activity3.userSession.getLifeTime()));
                                                                                                                                                                        // Both tabs share one binding, and codes 0 and 1
                                                                                                                                                                        // make EarningsToggleListener pass the two labels to
                                                                                                                                                                        // crossFade in opposite order.
                                                                                                                                                                        linearTab1.setOnClickListener(new EarningsToggleListener(this, profileBinding, 0));
                                                                                                                                                                        linearTab2.setOnClickListener(new EarningsToggleListener(this, profileBinding, 1));
                                                                                                                                                                        // Both tabs are marked selected here, and nothing in
                                                                                                                                                                        // this branch clears that state later.
                                                                                                                                                                        linearTab1.setSelected(true);
                                                                                                                                                                        linearTab2.setSelected(true);
                                                                                                                                                                        // profileImageUrl is not refreshed from the session
                                                                                                                                                                        // in this branch. It is whatever value the activity
                                                                                                                                                                        // holds when the dialog opens.
                                                                                                                                                                        Glide.with(activity3).load(activity3.profileImageUrl).into(instgramHandleImage4);
                                                                                                                                                                        // This replaces the String.valueOf text set earlier
                                                                                                                                                                        // with the raw profileName.
                                                                                                                                                                        userName.setText(activity3.profileName);
                                                                                                                                                                        // Each listener gets this handler, not the activity,
                                                                                                                                                                        // and reaches the activity through the handler's
                                                                                                                                                                        // activity field. The action codes select the
                                                                                                                                                                        // behaviour inside each listener class.
                                                                                                                                                                        logoutButton.setOnClickListener(new SupportClickListener(this, 0));
                                                                                                                                                                        instgramHandleImage2.setOnClickListener(new DialogDismissListener(dialog, 1));
                                                                                                                                                                        instgramHandle.setOnClickListener(new SocialClickListener(this, 0));
                                                                                                                                                                        telegramHandle.setOnClickListener(new SupportClickListener(this, 1));
                                                                                                                                                                        userSupport.setOnClickListener(new SupportClickListener(this, 2));
                                                                                                                                                                        profileNoticeButton.setOnClickListener(new SocialClickListener(this, 1));
                                                                                                                                                                        // show is called only after every text and listener
                                                                                                                                                                        // is set. The remote images may still arrive later.
                                                                                                                                                                        dialog.show();
                                                                                                                                                                        // Returning here keeps the successful path away from
                                                                                                                                                                        // the missing-view throw that follows the chain.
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
                // Reached only when a lookup returned null. getResourceName turns missingId into the
                // resource name, so the message says which view the layout lacks.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                // Nothing in this handler catches this NullPointerException, so a layout missing
                // any required view makes the click throw out of onClick before any dialog exists.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
