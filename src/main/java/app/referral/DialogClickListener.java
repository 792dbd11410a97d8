/*
 * Handles clicks on the ad reward screen's controls, with kind choosing the action. Kind 0 opens a
 * bottom sheet showing the fragment's total referral count. Kind 1 opens an external store page.
 * Kind 2 builds an options bottom sheet and gives each of its three choices an
 * OptionClickListener. Any other kind hides the watch button, shows the loading view and schedules
 * a DelayedAction two seconds later. owner is the fragment whose fields and views these actions
 * read and change, and OptionClickListener reaches that fragment back through this listener.
 */
package app.referral;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.R;

import app.databinding.DialogOptionsBinding;
import app.tasks.DelayedAction;
import app.util.ViewLookup;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * kind picks the branch in onClick; every value other than 0, 1 and 2 runs the delayed
     * watch-ad path.
     */
    public final int kind;
    public final AdRewardFragment owner;

    public DialogClickListener(AdRewardFragment adRewardFragment, int kind) {
        this.kind = kind;
        this.owner = adRewardFragment;
    }

    @Override
    public final void onClick(View v) {
        // Assigned in each branch that needs the fragment; kind 1 uses owner directly.
        AdRewardFragment adRewardFragment;
        switch (kind) {
            case 0: {
                adRewardFragment = this.owner;
                // A theme value of 0 lets the dialog resolve its theme from the context, unlike
                // the options sheet below, which passes an explicit style.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adRewardFragment.getContext(), 0);
                bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
                // Inflating with a null parent means no layout params from a parent are applied at
                // inflation time; setContentView then attaches the view to the sheet.
                View bottomSheetView = adRewardFragment.getLayoutInflater().inflate(2131558446, null);
                bottomSheetDialog.setContentView(bottomSheetView);
                // The view with this id must exist in the inflated layout, or setText fails with a
                // NullPointerException.
                TextView textView = bottomSheetView.findViewById(2131362755);
                // String.valueOf turns the int count into text, because passing the int directly
                // would be read as a string resource id.
                textView.setText(String.valueOf(adRewardFragment.totalReferral));
                bottomSheetDialog.show();
                break;
            }
            case 1:
                // A view intent lets the system pick an app that can open the store page.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp"));
                    this.owner.startActivity(intent);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 2: {
                adRewardFragment = this.owner;
                // This sheet is built from requireActivity, which throws if the fragment is not
                // attached, and it uses the app's own bottom sheet style.
                BottomSheetDialog optionsDialog = new BottomSheetDialog(adRewardFragment.requireActivity(), R.style.AppBottomSheetTheme);
                // With attachToRoot set to false, the root stays unattached until setContentView
                // adds it to the sheet.
                View inflate = adRewardFragment.getLayoutInflater().inflate(2131558442, null, false);
                // i always holds the id of the view being checked, so when a lookup fails, the
                // exception after the chain can name the missing view.
                int i = 2131361904;
                // Each required view is looked up in turn and must be non-null before the next
                // check runs. Some are only checked for presence, while others are kept for the
                // binding.
                if (((LinearLayout) ViewLookup.findChildView(2131361904, inflate)) != null) {
                    i = 2131361905;
                    if (((LinearLayout) ViewLookup.findChildView(2131361905, inflate)) != null) {
                        i = 2131361906;
                        if (((LinearLayout) ViewLookup.findChildView(2131361906, inflate)) != null) {
                            i = 2131361968;
                            // The confirm button is kept because OptionClickListener later sets
                            // its click action.
                            Button confirmButton = (Button) ViewLookup.findChildView(2131361968, inflate);
                            if (confirmButton != null) {
                                i = 2131362173;
                                if (((TextView) ViewLookup.findChildView(2131362173, inflate)) != null) {
                                    i = 2131362277;
                                    if (((ImageView) ViewLookup.findChildView(2131362277, inflate)) != null) {
                                        i = 2131362278;
                                        if (((ImageView) ViewLookup.findChildView(2131362278, inflate)) != null) {
                                            i = 2131362279;
                                            if (((ImageView) ViewLookup.findChildView(2131362279, inflate)) != null) {
                                                i = 2131362722;
                                                if (((TextView) ViewLookup.findChildView(2131362722, inflate)) != null) {
                                                    i = 2131362845;
                                                    if (((TextView) ViewLookup.findChildView(2131362845, inflate)) != null) {
                                                        i = 2131362848;
                                                        if (((TextView) ViewLookup.findChildView(2131362848, inflate)) != null) {
                                                            i = 2131362849;
                                                            if (((TextView) ViewLookup.findChildView(2131362849, inflate)) != null) {
                                                                i = 2131362850;
                                                                if (((TextView) ViewLookup.findChildView(2131362850, inflate)) != null) {
                                                                    i = 2131362851;
                                                                    if (((TextView) ViewLookup.findChildView(2131362851, inflate)) != null) {
                                                                        i = 2131362852;
                                                                        if (((TextView) ViewLookup.findChildView(2131362852, inflate)) != null) {
                                                                            i = 2131362853;
                                                                            if (((TextView) ViewLookup.findChildView(2131362853, inflate)) != null) {
                                                                                i = 2131362854;
                                                                                if (((TextView) ViewLookup.findChildView(2131362854, inflate)) != null) {
                                                                                    i = 2131362855;
                                                                                    if (((TextView) ViewLookup.findChildView(2131362855, inflate)) != null) {
                                                                                        i = 2131362937;
                                                                                        TextView amountText = (TextView) ViewLookup.findChildView(2131362937, inflate);
                                                                                        if (amountText != null) {
                                                                                            i = 2131362947;
                                                                                            // The amount text and this input layout are passed
                                                                                            // into the binding, next to the button and the
                                                                                            // option views.
                                                                                            TextInputLayout upiInput = (TextInputLayout) ViewLookup.findChildView(2131362947, inflate);
                                                                                            if (upiInput != null) {
                                                                                                i = 2131362966;
                                                                                                // The three option views found next are the
                                                                                                // clickable choices, and the three views after them
                                                                                                // fill the binding's remaining slots.
                                                                                                View firstOptionView = ViewLookup.findChildView(2131362966, inflate);
                                                                                                if (firstOptionView != null) {
                                                                                                    i = 2131362983;
                                                                                                    View secondOptionView = ViewLookup.findChildView(2131362983, inflate);
                                                                                                    if (secondOptionView != null) {
                                                                                                        i = 2131362984;
                                                                                                        View thirdOptionView = ViewLookup.findChildView(2131362984, inflate);
                                                                                                        if (thirdOptionView != null) {
                                                                                                            i = 2131362985;
                                                                                                            View firstDivider = ViewLookup.findChildView(2131362985, inflate);
                                                                                                            if (firstDivider != null) {
                                                                                                                i = 2131362986;
                                                                                                                View secondDivider = ViewLookup.findChildView(2131362986, inflate);
                                                                                                                if (secondDivider != null) {
                                                                                                                    i = 2131362987;
                                                                                                                    View thirdDivider = ViewLookup.findChildView(2131362987, inflate);
                                                                                                                    if (thirdDivider != null) {
                                                                                                                        // The root of the inflated layout is cast to
                                                                                                                        // ConstraintLayout, so the layout's top element must
                                                                                                                        // be one.
                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                                                        // The binding gathers the views found above so each
                                                                                                                        // option listener can reach the option views and the
                                                                                                                        // confirm button.
                                                                                                                        DialogOptionsBinding binding = new DialogOptionsBinding(rootLayout, confirmButton, amountText, upiInput, firstOptionView, secondOptionView, thirdOptionView, firstDivider, secondDivider, thirdDivider);
                                                                                                                        optionsDialog.setContentView(rootLayout);
                                                                                                                        // Listeners are attached after show. Each option
                                                                                                                        // gets its own index 0, 1 or 2, and all three share
                                                                                                                        // the same binding and sheet.
                                                                                                                        optionsDialog.show();
                                                                                                                        firstOptionView.setOnClickListener(new OptionClickListener(this, binding, optionsDialog, 0));
                                                                                                                        secondOptionView.setOnClickListener(new OptionClickListener(this, binding, optionsDialog, 1));
                                                                                                                        thirdOptionView.setOnClickListener(new OptionClickListener(this, binding, optionsDialog, 2));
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
                // Reached only when a required view is missing from the layout
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            default: {
                adRewardFragment = this.owner;
                // While hidden, the watch button receives no touches, so it cannot be pressed
                // again during the wait while the loading view shows.
                adRewardFragment.binding.watchAdButton.setVisibility(View.INVISIBLE);
                adRewardFragment.binding.loadingView.setVisibility(View.VISIBLE);
                // A Handler built with no looper binds to the current thread's looper, which here
                // is the main thread, because click callbacks run there.
                Handler handler = new Handler();
                // The task is posted after 2000 ms and receives this listener, whose owner field
                // is public.
                Runnable runnable = new DelayedAction(this, 10);
                handler.postDelayed(runnable, 2000);
                break;
            }
        }
    }
}
