/*
 * Turns clicks on the earn screen's controls into actions, with one listener per control and the
 * action number fixed at construction choosing the branch. Branches read the owning EarnFragment's
 * state at click time, such as the referral code text, website, user id, balance and base URL.
 * They hand this listener to helper classes like DelayedTask, WebViewListener, ActionClickListener
 * and UtrStatusRequest, so those helpers reach the same owner. Some branches start other
 * activities or a payment-tabs fragment through intents and transactions; others build dialogs
 * from inflated layouts after checking that every needed child view exists. The default branch
 * also replaces the fragment's referral history list and adapter and queues a history request on
 * the shared Volley queue, and most branches call requireActivity, so clicks are expected only
 * while the fragment is attached.
 */
package app.referral;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import queue.RequestQueueProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.Activity.ShareActivity;
import com.ralranor.FEvolve.R;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;

import app.ui.ReferralAdapter;
import app.alerts.AlertUtil;
import app.callbacks.DialogBackgroundListener;
import app.callbacks.UtrStatusRequest;
import app.databinding.WithdrawDialogBinding;
import app.databinding.DialogWebBinding;

import app.auth.EmptyStateBinding;
import app.web.WebViewListener;
import helpers.HistoryViews;
import holders.InputHolder;
import app.listeners.ActionClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.ViewClickListener;

import util.StringBuilderHelper;
import tasks.DelayedTask;
import app.util.ViewLookup;

/**
 * One class serves every control: onClick switches on action, so a value outside 0 to 16, negative
 * or larger, falls to the default branch and opens the referral history dialog instead of failing.
 */
public final class ReferralClickListener implements View.OnClickListener {

    /**
     * Public and final; the constructor stores any int without checking it against the cases in
     * onClick.
     */
    public final int action;
    /**
     * The fragment whose views, fields and activity the branches use; it stays strongly referenced
     * for as long as a view keeps this listener.
     */
    public final EarnFragment owner;

    public ReferralClickListener(final EarnFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * The clicked view is never read; the outcome depends only on action and on the owner's state
     * at the moment of the click, so texts and balances put into dialogs are snapshots taken here.
     */
    @Override
    public final void onClick(View view) {
        // The action index tells which control of the earn screen this listener serves.
        switch (this.action) {
            case 0: {
                // Opens a fixed chat link with a prefilled message through ACTION_VIEW; the spaces
                // in the query go to Uri.parse as written, and the fragment's own startActivity is
                // used, so the owner must be attached to a host.
                Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=+910000000000&text=Hi sir, I'm interested in knowing more about your business proposal. Can we connect?");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                this.owner.startActivity(intent);
                break;
            }
            case 1: {
                // A new PaymentTabsFragment is created on each click and placed in
                // fragment_container through the manager that holds the owner.
                PaymentTabsFragment paymentTabsFragment = new PaymentTabsFragment();
                FragmentManager supportFragmentManager = this.owner.getFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, paymentTabsFragment);
                // Adding the transaction to the back stack without a name lets Back reverse the
                // replacement.
                transaction.addToBackStack(null);
                // commit schedules the transaction on the main thread rather than running it at
                // once, so the new fragment is not in place when onClick returns.
                transaction.commit();
                break;
            }
            case 2: {
                EarnFragment earnFragment = this.owner;
                // A fresh DialogWebBinding is inflated on every click, so repeated clicks create
                // separate dialogs, each with its own web view.
                DialogWebBinding binding = DialogWebBinding.inflate(earnFragment.getLayoutInflater());

                AlertDialog dialog = new AlertDialog.Builder(earnFragment.requireActivity(), R.style.CustomAlertDialog)
                                .setView((ConstraintLayout) binding.root).create();

                // getWindow is available because create has already run; clearing the window
                // background leaves only the inflated layout's own drawing visible around the
                // content.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                ((LottieAnimationView) binding.loadingAnimation).setVisibility(View.VISIBLE);
                binding.titleText.setText("FAQs");

                AdvancedWebView webView = (AdvancedWebView) binding.webView;
                webView.loadUrl("https://faq.example");
                // The WebViewListener receives this listener and the binding, so page events can
                // act on the same dialog views, such as the loading animation made visible above;
                // the hosting activity is passed along with the listener.
                webView.setListener(earnFragment.requireActivity(), new WebViewListener(this, binding, 3, false), 51426);

                // The close button gets a DialogDismissListener that holds this dialog, so tapping
                // it dismisses exactly the dialog built in this click.
                final DialogDismissListener closeDialogListener = new DialogDismissListener(dialog, 4);
                binding.closeButton.setOnClickListener(closeDialogListener);
                dialog.show();
                break;
            }
            case 3: {
                EarnFragment earnFragment = this.owner;
                // The target comes from owner.website when the click happens, so a change to that
                // field takes effect on the next click.
                Uri uri = Uri.parse(earnFragment.website);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task rather than on top of
                // this activity's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pinning the package makes the system resolve only that one app; when it is
                // absent, startActivity throws ActivityNotFoundException, which the catch below
                // handles by clearing the package and starting again.
                intent.setPackage("com.android.chrome");
                try {
                    earnFragment.requireActivity().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Chrome is missing, let the system pick a browser.
                    intent.setPackage(null);
                    earnFragment.requireActivity().startActivity(intent);
                }
                break;
            }
            case 4: {
                EarnFragment earnFragment = this.owner;
                // The package manager serves only as an install check for the target app before
                // the share starts.
                PackageManager packageManager = earnFragment.getActivity().getPackageManager();

                try {
                    // The code shared is whatever referralCodeText shows right now, so an empty
                    // text yields a message with nothing after the code label.
                    String referralCode = earnFragment.binding.referralCodeText.getText().toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // This message text is repeated word for word in cases 6, 7, 8 and 9; a change
                    // to its wording has to be made in every copy.
                    String message = "\uD835\uDC01\uD835\uDC04\uD835\uDC12\uD835\uDC13 \uD835\uDC0B\uD835\uDC0E\uD835\uDC0E\uD835\uDC13\uD835\uDC12 \uFE0F\n\n\uD83D\uDE31 Withdraw received in 5 Minutes \n\n\uD83C\uDF08Signup bonus = up to 1k ( Direct withdrawal) \n\n\uD83C\uDF81Minimum Redeem = ₹1\n\n✅Refer करो Daily ₹50,000₹ तक जीतो\uD83E\uDD73\n\n\uD83E\uDEC2 My Referral Code \uD83D\uDC49\uD83C\uDFFB " + referralCode + "\n\n App Link \uD83D\uDD17 \nhttps://app.example";
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which skips the three lines below and jumps to the error alert,
                    // so the share intent starts only for an installed app.
                    packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_META_DATA);
                    intent.setPackage("com.instagram.android");
                    intent.putExtra("android.intent.extra.TEXT", message);
                    // The send intent is bound to one package and then wrapped in a chooser titled
                    // "Share with", so the chooser offers targets from that package only.
                    earnFragment.startActivity(Intent.createChooser(intent, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    String errorText = "Instagram app not installing";
                    // This case passes getActivity() where cases 6 to 8 pass requireActivity();
                    // the failure alerts pass 2 and the alert colour, while the copy confirmation
                    // in case 13 passes 1.
                    AlertUtil.show(earnFragment.getActivity(), "Error ☹", errorText, 2, ContextCompat.getColor(earnFragment.getActivity(), R.color.alert_color));
                }

                break;
            }
            case 5: {
                EarnFragment earnFragment = this.owner;
                // The action controls are hidden and the loading ones shown before loadUserInfo is
                // called; an invisible button takes no taps, so the user cannot start a second
                // refresh meanwhile.
                earnFragment.binding.actionButton.setVisibility(View.INVISIBLE);
                earnFragment.binding.actionLabel.setVisibility(View.INVISIBLE);
                earnFragment.binding.loadingIndicator.setVisibility(View.VISIBLE);
                earnFragment.binding.loadingLabel.setVisibility(View.VISIBLE);
                earnFragment.loadUserInfo();
                // The no-argument Handler binds to the calling thread's looper, the main thread
                // during a click, so DelayedTask runs there after a fixed 2000 ms that is not tied
                // to any signal from loadUserInfo; case 10 does the same but passes 7 instead of
                // 5.
                new Handler().postDelayed(new DelayedTask(this, 5), 2000L);
                break;
            }
            case 6: {
                EarnFragment earnFragment = this.owner;
                PackageManager packageManager = earnFragment.getActivity().getPackageManager();

                try {
                    String referralCode = earnFragment.binding.referralCodeText.getText().toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    String message = "\uD835\uDC01\uD835\uDC04\uD835\uDC12\uD835\uDC13 \uD835\uDC0B\uD835\uDC0E\uD835\uDC0E\uD835\uDC13\uD835\uDC12 \uFE0F\n\n\uD83D\uDE31 Withdraw received in 5 Minutes \n\n\uD83C\uDF08Signup bonus = up to 1k ( Direct withdrawal) \n\n\uD83C\uDF81Minimum Redeem = ₹1\n\n✅Refer करो Daily ₹50,000₹ तक जीतो\uD83E\uDD73\n\n\uD83E\uDEC2 My Referral Code \uD83D\uDC49\uD83C\uDFFB " + referralCode + "\n\n App Link \uD83D\uDD17 \nhttps://app.example";
                    // Same flow as case 4 with another target package and error text;
                    // requireActivity in the catch throws IllegalStateException if the fragment
                    // has been detached meanwhile.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.TEXT", message);
                    earnFragment.startActivity(Intent.createChooser(intent, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    String errorText = "WhatsApp not Installed";
                    AlertUtil.show(earnFragment.requireActivity(), "Error ☹", errorText, 2, ContextCompat.getColor(earnFragment.requireActivity(), R.color.alert_color));
                }

                break;
            }
            case 7: {
                EarnFragment earnFragment = this.owner;
                PackageManager packageManager = earnFragment.getActivity().getPackageManager();

                try {
                    String referralCode = earnFragment.binding.referralCodeText.getText().toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    String message = "\uD835\uDC01\uD835\uDC04\uD835\uDC12\uD835\uDC13 \uD835\uDC0B\uD835\uDC0E\uD835\uDC0E\uD835\uDC13\uD835\uDC12 \uFE0F\n\n\uD83D\uDE31 Withdraw received in 5 Minutes \n\n\uD83C\uDF08Signup bonus = up to 1k ( Direct withdrawal) \n\n\uD83C\uDF81Minimum Redeem = ₹1\n\n✅Refer करो Daily ₹50,000₹ तक जीतो\uD83E\uDD73\n\n\uD83E\uDEC2 My Referral Code \uD83D\uDC49\uD83C\uDFFB " + referralCode + "\n\n App Link \uD83D\uDD17 \nhttps://app.example";
                    // Same install check, chooser and error alert as case 4; only the package name
                    // and the error text differ.
                    packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_META_DATA);
                    intent.setPackage("com.facebook.katana");
                    intent.putExtra("android.intent.extra.TEXT", message);
                    earnFragment.startActivity(Intent.createChooser(intent, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    String errorText = "facebook app not installing";
                    AlertUtil.show(earnFragment.requireActivity(), "Error ☹", errorText, 2, ContextCompat.getColor(earnFragment.requireActivity(), R.color.alert_color));
                }
                break;
            }
            case 8: {
                EarnFragment earnFragment = this.owner;
                PackageManager packageManager = earnFragment.getActivity().getPackageManager();

                try {
                    String referralCode = earnFragment.binding.referralCodeText.getText().toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    String message = "\uD835\uDC01\uD835\uDC04\uD835\uDC12\uD835\uDC13 \uD835\uDC0B\uD835\uDC0E\uD835\uDC0E\uD835\uDC13\uD835\uDC12 \uFE0F\n\n\uD83D\uDE31 Withdraw received in 5 Minutes \n\n\uD83C\uDF08Signup bonus = up to 1k ( Direct withdrawal) \n\n\uD83C\uDF81Minimum Redeem = ₹1\n\n✅Refer करो Daily ₹50,000₹ तक जीतो\uD83E\uDD73\n\n\uD83E\uDEC2 My Referral Code \uD83D\uDC49\uD83C\uDFFB " + referralCode + "\n\n App Link \uD83D\uDD17 \nhttps://app.example";
                    // Same pattern again for one more package, with its own error text.
                    packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_META_DATA);
                    intent.setPackage("org.telegram.messenger");
                    intent.putExtra("android.intent.extra.TEXT", message);
                    earnFragment.startActivity(Intent.createChooser(intent, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    String errorText = "Telegram is not installed";
                    AlertUtil.show(earnFragment.requireActivity(), "Error ☹", errorText, 2, ContextCompat.getColor(earnFragment.requireActivity(), R.color.alert_color));
                }
                break;
            }
            case 9: {
                EarnFragment earnFragment = this.owner;
                // Unlike cases 4 and 6 to 8, no package is set and no chooser is built, so the
                // system resolves the plain send intent itself; any exception is only printed, and
                // the click then has no visible effect.
                try {
                    String referralCode = earnFragment.binding.referralCodeText.getText().toString();
                    String message = "\uD835\uDC01\uD835\uDC04\uD835\uDC12\uD835\uDC13 \uD835\uDC0B\uD835\uDC0E\uD835\uDC0E\uD835\uDC13\uD835\uDC12 \uFE0F\n\n\uD83D\uDE31 Withdraw received in 5 Minutes \n\n\uD83C\uDF08Signup bonus = up to 1k ( Direct withdrawal) \n\n\uD83C\uDF81Minimum Redeem = ₹1\n\n✅Refer करो Daily ₹50,000₹ तक जीतो\uD83E\uDD73\n\n\uD83E\uDEC2 My Referral Code \uD83D\uDC49\uD83C\uDFFB " + referralCode + "\n\n App Link \uD83D\uDD17 \nhttps://app.example";
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", message);
                    intent.setType("text/plain");
                    earnFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 10: {
                EarnFragment earnFragment = this.owner;
                earnFragment.binding.actionButton.setVisibility(View.INVISIBLE);
                earnFragment.binding.actionLabel.setVisibility(View.INVISIBLE);
                earnFragment.binding.loadingIndicator.setVisibility(View.VISIBLE);
                earnFragment.binding.loadingLabel.setVisibility(View.VISIBLE);
                earnFragment.loadUserInfo();
                new Handler().postDelayed(new DelayedTask(this, 7), 2000L);
                break;
            }
            case 11: {
                EarnFragment earnFragment = this.owner;
                try {
                    // Collects the user id and device fields into a header; for example, user id
                    // 42 on a device reporting release 13 gives the lines "User ID: 42" and
                    // "Version Code 13", each indented by one space.
                    String accountInfo = "Account Info :-\n \n User ID: " + earnFragment.userId + "\n MODEL: " + Build.MODEL + "\n SDK: " + Build.VERSION.SDK + "\n BRAND: " + Build.BRAND + "\n Version Code " + Build.VERSION.RELEASE + "\n ";
                    // The email comes from owner.storage at click time, and the body ends with a
                    // prompt line under which the user types the question.
                    String body = accountInfo + "\n Email Address: " + earnFragment.storage.getEmail() + "\n " + "\n Type your query \uD83D\uDC47" + "\n";
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // SENDTO with a bare mailto: URI limits matching to apps that handle mail; the
                    // recipient array, subject and body travel as extras.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "App support");
                    intent.putExtra("android.intent.extra.TEXT", body);
                    // resolveActivity returns null when no installed app accepts the intent; then
                    // nothing starts and the click passes without any feedback.
                    if (intent.resolveActivity(earnFragment.getActivity().getPackageManager()) != null) {
                        earnFragment.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception in the try is wrapped in a RuntimeException and rethrown out
                    // of onClick, where case 9 only prints it.
                    throw new RuntimeException(e);
                }
                break;
            }
            case 12: {
                EarnFragment fragment = this.owner;
                // upiId and requiredAmount are passed as the extras "upiId" and "amount"; the
                // extra types follow the field types, so ShareActivity must read them with
                // matching getters.
                fragment.startActivity(new Intent(fragment.requireActivity(), ShareActivity.class).putExtra("upiId", fragment.upiId).putExtra("amount", fragment.requiredAmount));
                break;
            }
            case 13: {
                // The clipboard service is taken from the application context, and the text copied
                // is the CharSequence shown in referralCodeText at this moment.
                EarnFragment fragment = this.owner;
                ((ClipboardManager) fragment.getContext()
                        .getApplicationContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE))
                        .setText(fragment.binding.referralCodeText.getText());
                // The success alert follows the copy directly; the clipboard's setText returns
                // nothing, so there is no result to check before confirming.
                AlertUtil.show(fragment.requireActivity(), "Success", "Referral Code Copied!", 1, ContextCompat.getColor(fragment.requireActivity(), R.color.alert_color));
                break;
            }
            case 14: {
                EarnFragment earnFragment = this.owner;
                // The bottom sheet is created with AppBottomSheetTheme before its content view
                // exists; the content is set only after every lookup below succeeds.
                final BottomSheetDialog amountDialog = new BottomSheetDialog(earnFragment.requireActivity(), R.style.AppBottomSheetTheme);
                // The layout is inflated without a parent; each lookup below must find its view,
                // or the case ends in the throw after the nested ifs.
                View root = earnFragment.getLayoutInflater().inflate(2131558619, null, false);
                // id is set to the view about to be checked, so when a lookup returns null it
                // still holds that view's id for the exception message.
                int id = R.id.cancelButton;
                Button cancelButton = (Button) ViewLookup.findChildView(id, root);
                if (cancelButton != null) {
                    id = R.id.headerRedeem;
                    // Both headers are only checked for presence; the views themselves are not
                    // kept.
                    if ((TextView) ViewLookup.findChildView(id, root) != null) {
                        id = R.id.headerRedeem2;
                        if ((TextView) ViewLookup.findChildView(id, root) != null) {
                            id = R.id.inputPanel;
                            TextInputLayout upiInput = (TextInputLayout) ViewLookup.findChildView(id, root);
                            if (upiInput != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                // InputHolder carries the text input layout to
                                // AmountSubmitListener, which also receives this listener and the
                                // bottom sheet.
                                final InputHolder inputHolder = new InputHolder();
                                inputHolder.input = upiInput;
                                amountDialog.setContentView(rootLayout);
                                // The show listener is registered before show, so it runs for this
                                // showing of the sheet.
                                amountDialog.setOnShowListener(new DialogBackgroundListener(3));
                                amountDialog.show();
                                // The click listener is attached after show, but both calls run
                                // inside the same main-thread click, so no tap can reach the
                                // button in between.
                                cancelButton.setOnClickListener(new AmountSubmitListener(this, inputHolder, amountDialog, 1));
                                // break leaves the switch, so the throw below runs only when one
                                // of the lookups fails.
                                break;
                            }
                        }
                    }
                }
                // For example, if cancelButton and headerRedeem exist but headerRedeem2 does not,
                // id is R.id.headerRedeem2 and the message carries that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            case 15: {
                EarnFragment earnFragment = this.owner;
                // Inflates the redeem dialog and checks every view it needs.
                View root = earnFragment.getLayoutInflater().inflate(2131558626, null, false);
                // id is reassigned before each lookup, so the final throw names whichever view was
                // first found missing.
                int id = 2131361884;
                // The lookups repeat the literal ids instead of reading id, so changing a view id
                // means editing both the assignment and the call.
                TextInputLayout detailsInput = (TextInputLayout) ViewLookup.findChildView(2131361884, root);
                if (detailsInput != null) {
                    id = 2131361904;
                    // Views looked up only inside an if condition must exist, but nothing uses
                    // them afterwards.
                    if ((LinearLayout) ViewLookup.findChildView(2131361904, root) != null) {
                        id = 2131361907;
                        TextView balanceText = (TextView) ViewLookup.findChildView(2131361907, root);
                        if (balanceText != null) {
                            id = 2131361962;
                            Button submitButton = (Button) ViewLookup.findChildView(2131361962, root);
                            if (submitButton != null) {
                                id = 2131361990;
                                if ((CardView) ViewLookup.findChildView(2131361990, root) != null) {
                                    id = 2131362262;
                                    ImageView closeIcon = (ImageView) ViewLookup.findChildView(2131362262, root);
                                    if (closeIcon != null) {
                                        id = 2131362266;
                                        ImageView infoIcon = (ImageView) ViewLookup.findChildView(2131362266, root);
                                        if (infoIcon != null) {
                                            id = 2131362554;
                                            if ((TextView) ViewLookup.findChildView(2131362554, root) != null) {
                                                id = 2131362760;
                                                if ((TextView) ViewLookup.findChildView(2131362760, root) != null) {
                                                    id = 2131362784;
                                                    if ((TextView) ViewLookup.findChildView(2131362784, root) != null) {
                                                        id = 2131362796;
                                                        if ((TextView) ViewLookup.findChildView(2131362796, root) != null) {
                                                            id = 2131362807;
                                                            if ((TextView) ViewLookup.findChildView(2131362807, root) != null) {
                                                                id = 2131362808;
                                                                if ((TextView) ViewLookup.findChildView(2131362808, root) != null) {
                                                                    id = 2131362809;
                                                                    if ((TextView) ViewLookup.findChildView(2131362809, root) != null) {
                                                                        id = 2131362811;
                                                                        if ((TextView) ViewLookup.findChildView(2131362811, root) != null) {
                                                                            id = 2131362812;
                                                                            if ((TextView) ViewLookup.findChildView(2131362812, root) != null) {
                                                                                id = 2131362912;
                                                                                if ((Toolbar) ViewLookup.findChildView(2131362912, root) != null) {
                                                                                    id = 2131362947;
                                                                                    TextInputLayout amountInput = (TextInputLayout) ViewLookup.findChildView(2131362947, root);
                                                                                    if (amountInput != null) {
                                                                                        id = 2131362969;
                                                                                        View dividerTop = ViewLookup.findChildView(2131362969, root);
                                                                                        if (dividerTop != null) {
                                                                                            id = 2131362970;
                                                                                            View dividerMiddle = ViewLookup.findChildView(2131362970, root);
                                                                                            if (dividerMiddle != null) {
                                                                                                id = 2131362971;
                                                                                                View dividerBottom = ViewLookup.findChildView(2131362971, root);
                                                                                                if (dividerBottom != null) {
                                                                                                    // The root is cast to ConstraintLayout, so the top
                                                                                                    // element of this layout must be one, or the cast
                                                                                                    // throws ClassCastException.
                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                    // The binding gathers the kept views in one object
                                                                                                    // for the submit handler; views that were only
                                                                                                    // checked are not reachable through it.
                                                                                                    final WithdrawDialogBinding binding2 = new WithdrawDialogBinding(rootLayout, detailsInput, balanceText,
                                                                                                            submitButton, closeIcon, infoIcon, amountInput, dividerTop,
                                                                                                            dividerMiddle, dividerBottom);

                                                                                                    AlertDialog dialog = new AlertDialog.Builder(earnFragment.requireActivity(), R.style.CustomAlertDialog)
                                                                                                                    .setView(rootLayout).create();

                                                                                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                                                                                    // The count is set once when the dialog opens and
                                                                                                    // does not follow later changes to withdrawableBalance.
                                                                                                    balanceText.setText(String.valueOf(earnFragment.withdrawableBalance));

                                                                                                    closeIcon.setOnClickListener(new DialogDismissListener(dialog, 5));
                                                                                                    // The info icon gets a listener built only from the
                                                                                                    // number 1, with no link to this dialog or the
                                                                                                    // owner.
                                                                                                    infoIcon.setOnClickListener(new ViewClickListener(1));

                                                                                                    // ActionClickListener receives this listener and the
                                                                                                    // binding, so on submit it can read the detail and
                                                                                                    // amount inputs and reach the owner's fields.
                                                                                                    submitButton.setOnClickListener(new ActionClickListener(1, this, binding2));

                                                                                                    dialog.show();
                                                                                                    break;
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
                // Same failure path as case 14: id holds the first view whose lookup returned
                // null.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            case 16: {
                EarnFragment earnFragment = this.owner;
                // Mirrors case 15 with another layout; the image view checked after closeIcon has
                // a different id and is not kept, so the binding is built without an info icon.
                View root = earnFragment.getLayoutInflater().inflate(2131558509, null, false);
                int id = 2131361884;
                TextInputLayout detailsInput = (TextInputLayout) ViewLookup.findChildView(2131361884, root);
                if (detailsInput != null) {
                    id = 2131361904;
                    if ((LinearLayout) ViewLookup.findChildView(2131361904, root) != null) {
                        id = 2131361907;
                        TextView balanceText = (TextView) ViewLookup.findChildView(2131361907, root);
                        if (balanceText != null) {
                            id = 2131361962;
                            Button submitButton = (Button) ViewLookup.findChildView(2131361962, root);
                            if (submitButton != null) {
                                id = 2131361990;
                                if ((CardView) ViewLookup.findChildView(2131361990, root) != null) {
                                    id = 2131362262;
                                    ImageView closeIcon = (ImageView) ViewLookup.findChildView(2131362262, root);
                                    if (closeIcon != null) {
                                        id = 2131362265;
                                        // This image view is only required to exist; unlike the
                                        // info icon in case 15, no listener is attached to it.
                                        if ((ImageView) ViewLookup.findChildView(2131362265, root) != null) {
                                            id = 2131362554;
                                            if ((TextView) ViewLookup.findChildView(2131362554, root) != null) {
                                                id = 2131362760;
                                                if ((TextView) ViewLookup.findChildView(2131362760, root) != null) {
                                                    id = 2131362784;
                                                    if ((TextView) ViewLookup.findChildView(2131362784, root) != null) {
                                                        id = 2131362796;
                                                        if ((TextView) ViewLookup.findChildView(2131362796, root) != null) {
                                                            id = 2131362807;
                                                            if ((TextView) ViewLookup.findChildView(2131362807, root) != null) {
                                                                id = 2131362808;
                                                                if ((TextView) ViewLookup.findChildView(2131362808, root) != null) {
                                                                    id = 2131362809;
                                                                    if ((TextView) ViewLookup.findChildView(2131362809, root) != null) {
                                                                        id = 2131362811;
                                                                        if ((TextView) ViewLookup.findChildView(2131362811, root) != null) {
                                                                            id = 2131362812;
                                                                            if ((TextView) ViewLookup.findChildView(2131362812, root) != null) {
                                                                                id = 2131362912;
                                                                                if ((Toolbar) ViewLookup.findChildView(2131362912, root) != null) {
                                                                                    id = 2131362947;
                                                                                    TextInputLayout amountInput = (TextInputLayout) ViewLookup.findChildView(2131362947, root);
                                                                                    if (amountInput != null) {
                                                                                        id = 2131362969;
                                                                                        View dividerTop = ViewLookup.findChildView(2131362969, root);
                                                                                        if (dividerTop != null) {
                                                                                            id = 2131362970;
                                                                                            View dividerMiddle = ViewLookup.findChildView(2131362970, root);
                                                                                            if (dividerMiddle != null) {
                                                                                                id = 2131362971;
                                                                                                View dividerBottom = ViewLookup.findChildView(2131362971, root);
                                                                                                if (dividerBottom != null) {
                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                    // This binding constructor takes one view fewer than
                                                                                                    // the one in case 15, with no icon between closeIcon
                                                                                                    // and amountInput.
                                                                                                    WithdrawDialogBinding binding2 = new WithdrawDialogBinding(rootLayout, detailsInput, balanceText,
                                                                                                            submitButton, closeIcon, amountInput, dividerTop, dividerMiddle,
                                                                                                            dividerBottom);

                                                                                                    AlertDialog dialog = new AlertDialog.Builder(earnFragment.requireActivity(), R.style.CustomAlertDialog)
                                                                                                                    .setView(rootLayout).create();

                                                                                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                                                                                    balanceText.setText(String.valueOf(earnFragment.withdrawableBalance));

                                                                                                    // Dismiss and submit listeners differ from case 15
                                                                                                    // only in the numbers they receive, 6 and 2.
                                                                                                    closeIcon.setOnClickListener(new DialogDismissListener(dialog, 6));
                                                                                                    submitButton.setOnClickListener(new ActionClickListener(2, this, binding2));
                                                                                                    dialog.show();
                                                                                                    break;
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
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            default: {
                EarnFragment earnFragment = this.owner;
                // Inflates the referral history dialog and checks every view it needs.
                View root = earnFragment.getLayoutInflater().inflate(2131558588, null, false);
                // Same id tracking as in the other dialog cases, feeding the throw at the end of
                // this branch.
                int id = 2131362105;
                View headerView = ViewLookup.findChildView(2131362105, root);
                if (headerView != null) {
                    // The header view is bound as an EmptyStateBinding so its messageText can be
                    // set further down.
                    EmptyStateBinding header = EmptyStateBinding.bind(headerView);
                    id = 2131362267;
                    ImageView closeIcon = (ImageView) ViewLookup.findChildView(2131362267, root);
                    if (closeIcon != null) {
                        id = 2131362340;
                        if ((LinearLayout) ViewLookup.findChildView(2131362340, root) != null) {
                            id = 2131362352;
                            if ((LinearLayout) ViewLookup.findChildView(2131362352, root) != null) {
                                id = 2131362567;
                                // This RecyclerView later receives a vertical LinearLayoutManager
                                // and the adapter created in this branch.
                                RecyclerView historyList = (RecyclerView) ViewLookup.findChildView(2131362567, root);
                                if (historyList != null) {
                                    id = 2131362739;
                                    if ((TextView) ViewLookup.findChildView(2131362739, root) != null) {
                                        id = 2131362748;
                                        TextView countText = (TextView) ViewLookup.findChildView(2131362748, root);
                                        if (countText != null) {
                                            id = 2131362817;
                                            if ((TextView) ViewLookup.findChildView(2131362817, root) != null) {
                                                id = 2131362975;
                                                View loadingView = ViewLookup.findChildView(2131362975, root);
                                                if (loadingView != null) {
                                                    id = 2131362978;
                                                    View emptyView = ViewLookup.findChildView(2131362978, root);
                                                    if (emptyView != null) {
                                                        id = 2131362979;
                                                        View errorView = ViewLookup.findChildView(2131362979, root);
                                                        if (errorView != null) {
                                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                            // HistoryViews groups the header with the loading,
                                                            // empty and error views, and both history listeners
                                                            // receive that one object.
                                                            HistoryViews historyViews = new HistoryViews();
                                                            historyViews.header = header;
                                                            historyViews.loadingView = loadingView;
                                                            historyViews.emptyView = emptyView;
                                                            historyViews.errorView = errorView;

                                                            AlertDialog dialog = new AlertDialog.Builder(earnFragment.requireActivity(), R.style.CustomAlertDialog)
                                                                            .setView(rootLayout).create();

                                                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                                            // The count shows referralCount as it is when the
                                                            // dialog opens; the request below does not change
                                                            // this text by itself.
                                                            countText.setText(String.valueOf(earnFragment.referralCount));
                                                            ((TextView) header.messageText).setText("Invite your friends and start earning.");

                                                            // Closing goes through a DialogDismissListener that
                                                            // holds this dialog.
                                                            closeIcon.setOnClickListener(new DialogDismissListener(dialog, 7));

                                                            earnFragment.requireActivity();
                                                            // LinearLayoutManager with only a context lays items
                                                            // out vertically in a single column.
                                                            historyList.setLayoutManager(new LinearLayoutManager(earnFragment.requireActivity()));

                                                            // The same list instance goes to both the fragment
                                                            // and the adapter, so anything later added through
                                                            // referralHistory is what the adapter holds. Each open
                                                            // replaces the fragment's referralHistory and
                                                            // referralHistoryAdapter with fresh ones.
                                                            ArrayList list = earnFragment.referralHistory = new ArrayList<>();
                                                            ReferralAdapter adapter = new ReferralAdapter();
                                                            adapter.items = list;
                                                            earnFragment.referralHistoryAdapter = adapter;
                                                            historyList.setAdapter(adapter);

                                                            // The request URL is built from owner.baseUrl and
                                                            // the history script name through
                                                            // StringBuilderHelper.concat on a new StringBuilder.
                                                            String referralEndpoint = StringBuilderHelper.concat(new StringBuilder(), earnFragment.baseUrl, "get_refer_history.php");
                                                            // Two listener instances are built from the same
                                                            // arguments and passed in the success and error
                                                            // positions of UtrStatusRequest; both hold
                                                            // historyViews, so either path can reach the
                                                            // loading, empty and error views.
                                                            ReferralHistoryListener successListener = new ReferralHistoryListener(this, historyViews);
                                                            ReferralHistoryListener errorListener = new ReferralHistoryListener(this, historyViews);
                                                            // UtrStatusRequest receives this listener, the URL,
                                                            // both history listeners and the number 5, and is
                                                            // held as a plain Volley Request for queuing.
                                                            Request referralRequest = new UtrStatusRequest(this, referralEndpoint, successListener, errorListener, 5);

                                                            // With caching off, Volley neither stores this
                                                            // response nor serves it from its cache, so every
                                                            // opening asks the server again.
                                                            referralRequest.setShouldCache(false);

                                                            // The request is queued before the dialog shows;
                                                            // Volley delivers results on the main thread, which
                                                            // is still busy with this click, so no result is
                                                            // handled before show returns.
                                                            RequestQueueProvider.getQueue(earnFragment.requireActivity()).add(referralRequest);
                                                            dialog.show();
                                                            break;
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
                // Reached only when a lookup above returned null; the message names the resource
                // held in id at that moment.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
    }
}
