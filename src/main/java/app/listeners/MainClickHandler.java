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
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Model.AppSignatureHasher;
import com.ralranor.FEvolve.R;

import app.databinding.OnboardingBinding;
import app.util.ViewLookup;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Click handler for the main screen. The action code fixes what a click does: 0 opens the store
 * listing, 1 logs the two AppSignatureHasher values, 2 works the start drawer, and any other value
 * builds and shows the profile dialog. The listeners created for that dialog hold this handler so
 * they can reach the activity.
 */
public final class MainClickHandler implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    /**
     * The action code is not validated here. Every value the switch does not name falls to the
     * default branch.
     */
    public MainClickHandler(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An unknown action code opens the profile dialog instead of doing nothing.
        switch (this.action) {
            case 0:
                Context context = this.activity;
                try {
                    // The market: scheme needs a store app. Without one, ActivityNotFoundException
                    // is thrown and the web listing is tried instead. The fallback has no guard,
                    // so on a device that also has no browser the click throws.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.ralranor.FEvolve")));
                    return;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.ralranor.FEvolve")));
                    return;
                }
            case 1:
                MainActivity activity = this.activity;
                String certSha256 = "";
                // Both values are computed before anything is logged. A failure in either is
                // rethrown unchecked, so the click crashes instead of logging one value alone. The
                // empty initial values therefore never reach the log.
                try {
                    certSha256 = AppSignatureHasher.getCertificateSHA256(activity);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                String apkSha256 = "";
                try {
                    apkSha256 = AppSignatureHasher.getApkFileSHA256(activity);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Both values go to logcat at debug level under the INTEGRITY tag. Nothing else
                // here reads them.
                Log.d("INTEGRITY", "cert_sha256 = " + certSha256);
                Log.d("INTEGRITY", "apk_sha256  = " + apkSha256);
                return;
            case 2:
                MainActivity activity2 = this.activity;
                // If the start drawer is open, every drawer is closed and the method returns.
                // Otherwise the start drawer is opened.
                if (activity2.drawerLayout.isDrawerOpen(8388611)) {
                    activity2.drawerLayout.closeDrawers();
                    return;
                }
                DrawerLayout drawerLayout = activity2.drawerLayout;
                // When the layout has no view for that gravity, openDrawer throws
                // IllegalArgumentException instead of ignoring the click.
                drawerLayout.openDrawer(8388611);
                return;
            default:
                MainActivity activity3 = this.activity;
                // Session values are copied into activity fields before the dialog is built, so
                // the texts below and SupportClickListener's email body read the same snapshot.
                // The mapping follows the code, not the field names: pendingUrl holds the name,
                // pendingTitle the number, userId the id and alertMessage the email.
                activity3.pendingUrl = activity3.userSession.getName();
                activity3.userSession.getUsername();
                activity3.pendingTitle = activity3.userSession.getNumber();
                activity3.userId = activity3.userSession.getid();
                activity3.alertMessage = activity3.userSession.getEmail();
                // The layout is inflated without a parent and is not attached. The dialog takes
                // the root view through setView further down.
                View inflate = activity3.getLayoutInflater().inflate(2131558609, null, false);
                // i3 always holds the ID of the view currently being looked up. When a lookup
                // returns null, the nested chain falls through to the end, where i3 names the
                // missing view in the exception. Every view in this chain is required, including
                // those whose result is not kept. Removing any of them from the layout makes the
                // dialog throw even if no other code touches that view.
                int i3 = R.id.Apple;
                Button Apple2 = (Button) ViewLookup.findChildView(R.id.Apple, inflate);
                if (Apple2 != null) {
                    i3 = R.id.Coffee;
                    Button Coffee2 = (Button) ViewLookup.findChildView(R.id.Coffee, inflate);
                    if (Coffee2 != null) {
                        i3 = R.id.Job;
                        // Checked only for presence; the found view is not kept.
                        if (((CardView) ViewLookup.findChildView(R.id.Job, inflate)) != null) {
                            i3 = R.id.courseFream;
                            if (((CardView) ViewLookup.findChildView(R.id.courseFream, inflate)) != null) {
                                i3 = R.id.homebackground1;
                                if (((ImageView) ViewLookup.findChildView(R.id.homebackground1, inflate)) != null) {
                                    i3 = R.id.imageBackground;
                                    if (((ImageView) ViewLookup.findChildView(R.id.imageBackground, inflate)) != null) {
                                        i3 = R.id.instgramHandle;
                                        CardView instgramHandle = (CardView) ViewLookup.findChildView(R.id.instgramHandle, inflate);
                                        if (instgramHandle != null) {
                                            i3 = R.id.instgramHandleImage;
                                            ImageView instgramHandleImage = (ImageView) ViewLookup.findChildView(R.id.instgramHandleImage, inflate);
                                            if (instgramHandleImage != null) {
                                                i3 = R.id.instgramHandleImage2;
                                                ImageView instgramHandleImage2 = (ImageView) ViewLookup.findChildView(R.id.instgramHandleImage2, inflate);
                                                if (instgramHandleImage2 != null) {
                                                    i3 = R.id.instgramHandleImage4;
                                                    CircleImageView instgramHandleImage4 = (CircleImageView) ViewLookup.findChildView(R.id.instgramHandleImage4, inflate);
                                                    if (instgramHandleImage4 != null) {
                                                        i3 = R.id.lLayoutHeading;
                                                        if (((LinearLayout) ViewLookup.findChildView(R.id.lLayoutHeading, inflate)) != null) {
                                                            i3 = R.id.lLayoutHeading2;
                                                            if (((LinearLayout) ViewLookup.findChildView(R.id.lLayoutHeading2, inflate)) != null) {
                                                                i3 = R.id.lLayoutHeading3;
                                                                if (((LinearLayout) ViewLookup.findChildView(R.id.lLayoutHeading3, inflate)) != null) {
                                                                    i3 = R.id.lLayoutHeading4;
                                                                    if (((LinearLayout) ViewLookup.findChildView(R.id.lLayoutHeading4, inflate)) != null) {
                                                                        i3 = R.id.lifeTimeText;
                                                                        TextView lifeTimeText = (TextView) ViewLookup.findChildView(R.id.lifeTimeText, inflate);
                                                                        if (lifeTimeText != null) {
                                                                            i3 = R.id.linearImage1;
                                                                            if (((LinearLayout) ViewLookup.findChildView(R.id.linearImage1, inflate)) != null) {
                                                                                i3 = R.id.linearTab1;
                                                                                LinearLayout linearTab1 = (LinearLayout) ViewLookup.findChildView(R.id.linearTab1, inflate);
                                                                                if (linearTab1 != null) {
                                                                                    i3 = R.id.linearTab2;
                                                                                    LinearLayout linearTab2 = (LinearLayout) ViewLookup.findChildView(R.id.linearTab2, inflate);
                                                                                    if (linearTab2 != null) {
                                                                                        i3 = R.id.plusSevenDays;
                                                                                        TextView plusSevenDays = (TextView) ViewLookup.findChildView(R.id.plusSevenDays, inflate);
                                                                                        if (plusSevenDays != null) {
                                                                                            i3 = R.id.telegramHandle;
                                                                                            CardView telegramHandle = (CardView) ViewLookup.findChildView(R.id.telegramHandle, inflate);
                                                                                            if (telegramHandle != null) {
                                                                                                i3 = R.id.telegramHandleImage;
                                                                                                ImageView telegramHandleImage = (ImageView) ViewLookup.findChildView(R.id.telegramHandleImage, inflate);
                                                                                                if (telegramHandleImage != null) {
                                                                                                    i3 = R.id.userEmail;
                                                                                                    TextView userEmail = (TextView) ViewLookup.findChildView(R.id.userEmail, inflate);
                                                                                                    if (userEmail != null) {
                                                                                                        i3 = R.id.userFullName;
                                                                                                        TextView userFullName = (TextView) ViewLookup.findChildView(R.id.userFullName, inflate);
                                                                                                        if (userFullName != null) {
                                                                                                            i3 = R.id.userGender;
                                                                                                            if (((TextView) ViewLookup.findChildView(R.id.userGender, inflate)) != null) {
                                                                                                                i3 = R.id.userGender2;
                                                                                                                if (((TextView) ViewLookup.findChildView(R.id.userGender2, inflate)) != null) {
                                                                                                                    i3 = R.id.userGender3;
                                                                                                                    if (((TextView) ViewLookup.findChildView(R.id.userGender3, inflate)) != null) {
                                                                                                                        i3 = R.id.userName;
                                                                                                                        TextView userName = (TextView) ViewLookup.findChildView(R.id.userName, inflate);
                                                                                                                        if (userName != null) {
                                                                                                                            i3 = R.id.userNumber;
                                                                                                                            if (((TextView) ViewLookup.findChildView(R.id.userNumber, inflate)) != null) {
                                                                                                                                i3 = R.id.userNumber2;
                                                                                                                                if (((TextView) ViewLookup.findChildView(R.id.userNumber2, inflate)) != null) {
                                                                                                                                    i3 = R.id.userNumber3;
                                                                                                                                    if (((TextView) ViewLookup.findChildView(R.id.userNumber3, inflate)) != null) {
                                                                                                                                        i3 = R.id.userNumber4;
                                                                                                                                        if (((TextView) ViewLookup.findChildView(R.id.userNumber4, inflate)) != null) {
                                                                                                                                            i3 = R.id.userSupport;
                                                                                                                                            TextView userSupport = (TextView) ViewLookup.findChildView(R.id.userSupport, inflate);
                                                                                                                                            if (userSupport != null) {
                                                                                                                                                i3 = R.id.userToday;
                                                                                                                                                TextView userToday = (TextView) ViewLookup.findChildView(R.id.userToday, inflate);
                                                                                                                                                if (userToday != null) {
                                                                                                                                                    i3 = R.id.userTodayRightNow;
                                                                                                                                                    TextView userTodayRightNow = (TextView) ViewLookup.findChildView(R.id.userTodayRightNow, inflate);
                                                                                                                                                    if (userTodayRightNow != null) {
                                                                                                                                                        i3 = R.id.userToolbar;
                                                                                                                                                        if (((Toolbar) ViewLookup.findChildView(R.id.userToolbar, inflate)) != null) {
                                                                                                                                                            i3 = R.id.viewImage;
                                                                                                                                                            View viewImage = ViewLookup.findChildView(R.id.viewImage, inflate);
                                                                                                                                                            if (viewImage != null) {
                                                                                                                                                                i3 = R.id.viewImage2;
                                                                                                                                                                View viewImage2 = ViewLookup.findChildView(R.id.viewImage2, inflate);
                                                                                                                                                                if (viewImage2 != null) {
                                                                                                                                                                    i3 = R.id.viewImage3;
                                                                                                                                                                    View viewImage3 = ViewLookup.findChildView(R.id.viewImage3, inflate);
                                                                                                                                                                    if (viewImage3 != null) {
                                                                                                                                                                        // Every lookup succeeded. The cast assumes the
                                                                                                                                                                        // layout's root element is a ConstraintLayout; any
                                                                                                                                                                        // other root throws ClassCastException here.
                                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                                        // The binding is passed to the two
                                                                                                                                                                        // EarningsToggleListener instances below. The
                                                                                                                                                                        // argument order must match OnboardingBinding's
                                                                                                                                                                        // constructor, or the labels they cross-fade end up
                                                                                                                                                                        // pointing at the wrong views.
                                                                                                                                                                        OnboardingBinding onboardingBinding2 = new OnboardingBinding(constraintLayout, Apple2, Coffee2, instgramHandle, instgramHandleImage, instgramHandleImage2, instgramHandleImage4, lifeTimeText, linearTab1, linearTab2, plusSevenDays, telegramHandle, telegramHandleImage, userEmail, userFullName, userName, userSupport, userToday, userTodayRightNow, viewImage, viewImage2, viewImage3);
                                                                                                                                                                        // The dialog is created before any listener is
                                                                                                                                                                        // attached so that DialogDismissListener can receive
                                                                                                                                                                        // it. It is not shown until every view has been
                                                                                                                                                                        // filled.
                                                                                                                                                                        AlertDialog create = new AlertDialog.Builder(activity3, 2132017152).setView(constraintLayout).create();
                                                                                                                                                                        // A transparent window background leaves only the
                                                                                                                                                                        // inflated layout's own background visible.
                                                                                                                                                                        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                                                                                        Glide.with(activity3).load("https://upload.wikimedia.org/wikipedia/commons/thumb/5/58/Instagram-Icon.png/1025px-Instagram-Icon.png").into(instgramHandleImage);
                                                                                                                                                                        Glide.with(activity3).load("https://upload.wikimedia.org/wikipedia/commons/thumb/8/82/Telegram_logo.svg/2048px-Telegram_logo.svg.png").into(telegramHandleImage);
                                                                                                                                                                        // String.valueOf turns a null session value into the
                                                                                                                                                                        // text "null" instead of throwing.
                                                                                                                                                                        userName.setText(String.valueOf(activity3.pendingUrl));
                                                                                                                                                                        userEmail.setText(String.valueOf(activity3.alertMessage));
                                                                                                                                                                        userFullName.setText(String.valueOf(activity3.pendingTitle));
                                                                                                                                                                        // Each amount is the raw session string with
                                                                                                                                                                        // character 8377 placed in front. For example, "250"
                                                                                                                                                                        // shows as that character followed by 250.
                                                                                                                                                                        userTodayRightNow.setText((char) 8377 + activity3.userSession.getToday());
                                                                                                                                                                        plusSevenDays.setText((char) 8377 + activity3.userSession.getSeven());
                                                                                                                                                                        userToday.setText((char) 8377 + activity3.userSession.getThirty());
                                                                                                                                                                        lifeTimeText.setText((char) 8377 + activity3.userSession.getLifeTime());
                                                                                                                                                                        // Integer.parseInt needs each amount to be a plain
                                                                                                                                                                        // base-10 int string. A decimal such as "250.50", an
                                                                                                                                                                        // empty or null value, or anything above 2147483647
                                                                                                                                                                        // throws NumberFormatException here. That happens
                                                                                                                                                                        // after the texts are set but before any listener is
                                                                                                                                                                        // attached or the dialog is shown, so no dialog
                                                                                                                                                                        // appears.
                                                                                                                                                                        MainActivity.animateCount(activity3, userTodayRightNow, Integer.parseInt(activity3.userSession.getToday()));
                                                                                                                                                                        MainActivity.animateCount(activity3, plusSevenDays, Integer.parseInt(activity3.userSession.getSeven()));
                                                                                                                                                                        MainActivity.animateCount(activity3, userToday, Integer.parseInt(activity3.userSession.getThirty()));
                                                                                                                                                                        MainActivity.animateCount(activity3, lifeTimeText, Integer.parseInt(activity3.userSession.getLifeTime()));
                                                                                                                                                                        // Both tabs share one binding but get opposite
                                                                                                                                                                        // action codes, so each tab cross-fades the two
                                                                                                                                                                        // labels in its own direction.
                                                                                                                                                                        linearTab1.setOnClickListener(new EarningsToggleListener(this, onboardingBinding2, 0));
                                                                                                                                                                        linearTab2.setOnClickListener(new EarningsToggleListener(this, onboardingBinding2, 1));
                                                                                                                                                                        linearTab1.setSelected(true);
                                                                                                                                                                        linearTab2.setSelected(true);
                                                                                                                                                                        // profileImageUrl is read from the activity as it
                                                                                                                                                                        // stands at this moment. It is not one of the
                                                                                                                                                                        // session values copied above.
                                                                                                                                                                        Glide.with(activity3).load(activity3.profileImageUrl).into(instgramHandleImage4);
                                                                                                                                                                        userName.setText(activity3.pendingUrl);
                                                                                                                                                                        // These action codes must match the switch in each
                                                                                                                                                                        // listener. For SupportClickListener, 0 shows the
                                                                                                                                                                        // logout dialog, 1 opens the t.me link and 2
                                                                                                                                                                        // composes the support email. For
                                                                                                                                                                        // SocialClickListener, 0 opens the Instagram profile
                                                                                                                                                                        // and 1 shows the profile-change notice.
                                                                                                                                                                        Apple2.setOnClickListener(new SupportClickListener(this, 0));
                                                                                                                                                                        // DialogDismissListener receives the dialog created
                                                                                                                                                                        // above, not this handler.
                                                                                                                                                                        instgramHandleImage2.setOnClickListener(new DialogDismissListener(create, 1));
                                                                                                                                                                        instgramHandle.setOnClickListener(new SocialClickListener(this, 0));
                                                                                                                                                                        telegramHandle.setOnClickListener(new SupportClickListener(this, 1));
                                                                                                                                                                        userSupport.setOnClickListener(new SupportClickListener(this, 2));
                                                                                                                                                                        Coffee2.setOnClickListener(new SocialClickListener(this, 1));
                                                                                                                                                                        // Shown last, once every view has its text and
                                                                                                                                                                        // listener.
                                                                                                                                                                        create.show();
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
                // Reached only when a lookup returned null. getResourceName turns i3 into the
                // resource name, so the message says which view the layout lacks.
                String resourceName = inflate.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
