/*
 * Builds the QR payment screen: it inflates and checks the layout, loads the QR image and the
 * payment app icons, and gives each tappable view a PaymentActionListener with its own action id.
 * After a UTR is saved, showTimerDialog opens a bottom sheet that cannot be cancelled, with a
 * two-minute countdown. The countdown's end time is stored in shared preferences, so reopening the
 * screen before that time shows the sheet again with only the remaining time. checkUtrStatus sends
 * a tagged status request, which onDestroy cancels along with the timer. A storage permission
 * result with code 100 that is not a grant brings back the explanation dialog.
 */
package app.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import queue.RequestQueueProvider;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.R;

import java.util.concurrent.TimeUnit;

import app.callbacks.DialogBackgroundListener;
import app.callbacks.UtrCountdownTimer;
import app.callbacks.UtrStatusRequest;
import app.databinding.SignUpBinding;
import app.download.ImageDownloader;
import app.util.ViewLookup;
import callbacks.DelegateListener;
import callbacks.ErrorListener;
import layouts.DialogLayoutBinding;
import util.StringBuilderHelper;

public class QrPaymentFragment extends Fragment {
    /**
     * Assigned only after every required view is found in onCreateView. The click listeners and
     * showTimerDialog read it, so they cannot run before that point.
     */
    public SignUpBinding binding;
    /**
     * Read from session.getKeys() in onCreateView. Endpoint names such as save_utr.php and
     * get_utr_status.php are appended with no separator, so the value must already end with one.
     */
    public String baseUrl;
    public ImageDownloader imageDownloader;
    public PreferencesManager session;
    public String userId;
    /**
     * Taken from the host activity's intent extra imgQr, and left null when there is no intent or
     * no such extra. This one value is shown, enlarged and downloaded by the listeners.
     */
    public String qrImageUrl;
    /**
     * Holds the key endTime, the wall-clock time in milliseconds when the countdown ends, kept
     * across screen restarts under the file name UTRTimerPrefs.
     */
    public SharedPreferences timerPrefs;

    /**
     * Set by showTimerDialog and cancelled in onDestroy, so the countdown stops when the fragment
     * is destroyed.
     */
    public CountDownTimer timer;

    /**
     * Static, so callers pass the fragment in explicitly. The request goes to get_utr_status.php,
     * with replies going to DelegateListener(fragment, 2) and failures to ErrorListener(4). The
     * tag CheckUTRStatus lets onDestroy cancel it. The retry policy gives each attempt 25 seconds
     * and uses Volley's default retry count and backoff multiplier.
     */
    public static void checkUtrStatus(QrPaymentFragment fragment) {
        String url = StringBuilderHelper.concat(new StringBuilder(), fragment.baseUrl, "get_utr_status.php");
        Request request = new UtrStatusRequest(fragment, url, new DelegateListener(fragment, 2), new ErrorListener(4), 6);
        request.setTag("CheckUTRStatus");
        request.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueProvider.getQueue(fragment.requireActivity()).add(request);
    }

    /**
     * The dialog cannot be cancelled, so the user has to pick a button: Allow repeats the
     * permission request, and Cancel dismisses the dialog with a denial toast. It opens both when
     * a rationale is due and whenever a code-100 result is not a grant, so each refusal brings it
     * back.
     */
    public final void showStoragePermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setTitle("Storage Permission Required");
        builder.setMessage("This app needs storage access to download videos. Please allow the permission.");
        builder.setPositiveButton("Allow", new PermissionDialogListener(this, 1));
        PermissionDialogListener listener = new PermissionDialogListener(this, 0);
        builder.setNegativeButton("Cancel", listener);
        builder.setCancelable(false);
        builder.show();
    }

    // Method to show Countdown Timer Dialog
    public final void showTimerDialog() {
        // Called after a UTR is saved or replaced, and from onCreateView when a stored end time is
        // still in the future. Each call builds a new sheet and a new timer.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.AppBottomSheetTheme);
        DialogLayoutBinding dialogBinding = DialogLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView((ConstraintLayout) dialogBinding.root);
        dialog.setOnShowListener(new DialogBackgroundListener(7));
        dialog.show();
        // Back presses and outside taps do not close the sheet.
        dialog.setCancelable(false);

        // Fetch UTR data
        String utr = binding.utrInput.getEditText().getText().toString();
        ((TextView) dialogBinding.utrText).setText(utr);

        // Reuse the saved end time, or start a new countdown
        long currentTime = System.currentTimeMillis();
        // The same preferences file that onCreateView reads when it decides whether to reopen this
        // sheet.
        timerPrefs = requireActivity().getSharedPreferences("UTRTimerPrefs", Context.MODE_PRIVATE);
        // 0 is returned when no countdown has ever been stored.
        long endTime = timerPrefs.getLong("endTime", 0);

        // A missing or past end time starts a fresh two-minute countdown, while a future one is
        // reused, so reopening resumes the countdown instead of restarting it. Example: opened at
        // 1,000,000 ms with nothing saved, endTime becomes 1,120,000; reopened at 1,050,000, the
        // timer gets 70,000 ms.
        if (endTime == 0 || endTime < currentTime) {
            long futureTime = TimeUnit.SECONDS.toMillis(120); // 2 minutes
            endTime = currentTime + futureTime;
            // apply() writes to disk in the background, but later reads in the same process see
            // the new value at once.
            timerPrefs.edit().putLong("endTime", endTime).apply();
        }

        // The timer runs for the remaining milliseconds and receives the fragment and the sheet's
        // binding. start() returns the timer itself, which is kept so onDestroy can cancel it.
        timer = new UtrCountdownTimer(this, endTime - currentTime, dialogBinding, 2).start();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the container passed to onCreateView is not
        // used.
        View view = getLayoutInflater().inflate(2131558498, null, false);
        // Each required child view is looked up in turn; the first missing id is reported below
        int id = 2131361793;
        // Any failed lookup breaks out of this labelled block to the exception at the end. id
        // always holds the id being checked, so the message names the first missing view. Example:
        // if the first two views are found and the third is not, id still holds the third id when
        // the block exits.
        lookup:
        {
            ImageView amazonIcon = (ImageView) ViewLookup.findChildView(2131361793, view);
            if (amazonIcon == null) {
                break lookup;
            }
            id = 2131361929;
            ImageView bhimIcon = (ImageView) ViewLookup.findChildView(2131361929, view);
            if (bhimIcon == null) {
                break lookup;
            }
            id = 2131361958;
            Button downloadButton = (Button) ViewLookup.findChildView(2131361958, view);
            if (downloadButton == null) {
                break lookup;
            }
            id = 2131361959;
            Button submitButton = (Button) ViewLookup.findChildView(2131361959, view);
            if (submitButton == null) {
                break lookup;
            }
            id = 2131361986;
            // Some views are only checked for presence here and are not kept in the binding.
            if ((CardView) ViewLookup.findChildView(2131361986, view) == null) {
                break lookup;
            }
            id = 2131362165;
            TextInputLayout utrInput = (TextInputLayout) ViewLookup.findChildView(2131362165, view);
            if (utrInput == null) {
                break lookup;
            }
            id = 2131362202;
            ImageView freechargeIcon = (ImageView) ViewLookup.findChildView(2131362202, view);
            if (freechargeIcon == null) {
                break lookup;
            }
            id = 2131362205;
            ImageView gpayIcon = (ImageView) ViewLookup.findChildView(2131362205, view);
            if (gpayIcon == null) {
                break lookup;
            }
            id = 2131362276;
            if ((ImageView) ViewLookup.findChildView(2131362276, view) == null) {
                break lookup;
            }
            id = 2131362280;
            if ((ImageView) ViewLookup.findChildView(2131362280, view) == null) {
                break lookup;
            }
            id = 2131362281;
            if ((ImageView) ViewLookup.findChildView(2131362281, view) == null) {
                break lookup;
            }
            id = 2131362284;
            ImageView mobikwikIcon = (ImageView) ViewLookup.findChildView(2131362284, view);
            if (mobikwikIcon == null) {
                break lookup;
            }
            id = 2131362348;
            if ((LinearLayout) ViewLookup.findChildView(2131362348, view) == null) {
                break lookup;
            }
            id = 2131362349;
            if ((LinearLayout) ViewLookup.findChildView(2131362349, view) == null) {
                break lookup;
            }
            id = 2131362400;
            ImageView naviIcon = (ImageView) ViewLookup.findChildView(2131362400, view);
            if (naviIcon == null) {
                break lookup;
            }
            id = 2131362461;
            ImageView paytmIcon = (ImageView) ViewLookup.findChildView(2131362461, view);
            if (paytmIcon == null) {
                break lookup;
            }
            id = 2131362531;
            ImageView phonePeIcon = (ImageView) ViewLookup.findChildView(2131362531, view);
            if (phonePeIcon == null) {
                break lookup;
            }
            id = 2131362552;
            ImageView qrImage = (ImageView) ViewLookup.findChildView(2131362552, view);
            if (qrImage == null) {
                break lookup;
            }
            id = 2131362553;
            ImageView scanImage = (ImageView) ViewLookup.findChildView(2131362553, view);
            if (scanImage == null) {
                break lookup;
            }
            id = 2131362580;
            if ((TextView) ViewLookup.findChildView(2131362580, view) == null) {
                break lookup;
            }
            id = 2131362584;
            if ((TextView) ViewLookup.findChildView(2131362584, view) == null) {
                break lookup;
            }
            id = 2131362585;
            if ((TextView) ViewLookup.findChildView(2131362585, view) == null) {
                break lookup;
            }
            id = 2131362746;
            if ((TextView) ViewLookup.findChildView(2131362746, view) == null) {
                break lookup;
            }
            id = 2131362747;
            if ((TextView) ViewLookup.findChildView(2131362747, view) == null) {
                break lookup;
            }
            id = 2131362990;
            View divider = ViewLookup.findChildView(2131362990, view);
            if (divider == null) {
                break lookup;
            }

            // Every view kept above goes into the binding, and the root cast assumes the layout's
            // top view is a ConstraintLayout.
            binding = new SignUpBinding((ConstraintLayout) view, amazonIcon, bhimIcon, downloadButton, submitButton,
                    utrInput, freechargeIcon, gpayIcon, mobikwikIcon, naviIcon, paytmIcon, phonePeIcon,
                    qrImage, scanImage, divider);
            // Created before any click listener is attached, since the download action reads it.
            imageDownloader = new ImageDownloader(requireActivity());
            session = new PreferencesManager(requireActivity());
            baseUrl =  session.getKeys();
            userId = session.getid();
            qrImageUrl = null;
            // The intent extra is read only when an activity and its intent are both present;
            // otherwise qrImageUrl stays null.
            if (getActivity() != null && getActivity().getIntent() != null) {
                qrImageUrl = getActivity().getIntent().getStringExtra("imgQr");
            }

            // Check if a timer is already running
            SharedPreferences prefs = requireActivity().getSharedPreferences("UTRTimerPrefs", Context.MODE_PRIVATE);
            long savedEndTime = prefs.getLong("endTime", 0);
            // Only an end time strictly in the future reopens the countdown. The sheet is built
            // here, after the binding exists, because it reads utrInput, and it shows whatever
            // that field holds at this point.
            if (savedEndTime > System.currentTimeMillis()) {
                showTimerDialog();
            }

            // Each load is tied to the activity through Glide.with(requireActivity()) rather than
            // to this fragment.
            Glide.with(this.requireActivity()).load(this.qrImageUrl).into((ImageView) this.binding.qrImage);
            // Fixed remote images fill the scan hint and each payment icon. Each icon then gets
            // the listener for its app below.
            Glide.with(this.requireActivity()).load("https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEgtsJHmKEZQ_z5YW0wmiu-Y7WZXX4nbvam_5Od1y9FvvYjX05KHL9ZFke9xmg7TUpfa27PNIIpJUPH_gT6lccKdAWEmDlTtbSCs5mgFEFPvXHWUmkvsxI5pJPTaMB9wRZ63DqStZbiGqu8mW6NWkpfl2haQtiR4uHupnaWC4bZyIr8dLS3QwbaiiCR_CG8/s320/scan_any.png").into((ImageView) this.binding.scanImage);
            Glide.with(this.requireActivity()).load("https://play-lh.googleusercontent.com/6iyA2zVz5PyyMjK5SIxdUhrb7oh9cYVXJ93q6DZkmx07Er1o90PXYeo6mzL4VC2Gj9s").into((ImageView) this.binding.phonePeIcon);
            Glide.with(this.requireActivity()).load("https://play-lh.googleusercontent.com/HArtbyi53u0jnqhnnxkQnMx9dHOERNcprZyKnInd2nrfM7Wd9ivMNTiz7IJP6-mSpwk").into((ImageView) this.binding.gpayIcon);
            Glide.with(this.requireActivity()).load("https://cdn.freelogovectors.net/wp-content/uploads/2023/09/paytm-logo-freelogovectors.net_.png").into((ImageView) this.binding.paytmIcon);
            Glide.with(this.requireActivity()).load("https://play-lh.googleusercontent.com/5BlEJb1cF_r6dSCvPkeIcBaWbdBgmIId5ZiNmpeT3cPEV8ojj5LAKpg0wIWAg88b6q4").into((ImageView) this.binding.naviIcon);
            Glide.with(this.requireActivity()).load("https://cdn-icons-png.flaticon.com/512/5968/5968269.png").into((ImageView) this.binding.amazonIcon);
            Glide.with(this.requireActivity()).load("https://play-lh.googleusercontent.com/B5cNBA15IxjCT-8UTXEWgiPcGkJ1C07iHKwm2Hbs8xR3PnJvZ0swTag3abdC_Fj5OfnP").into((ImageView) this.binding.bhimIcon);
            Glide.with(this.requireActivity()).load("https://play-lh.googleusercontent.com/l_7fl4HP1a-lspMA3I3tkcQVvUqzoZZd4XNPo-WbHFChj7Z7--aklMLygX9x8et5Pg").into((ImageView) this.binding.freechargeIcon);
            Glide.with(this.requireActivity()).load("https://play-lh.googleusercontent.com/WvOdfNjs3hNB8I3NiJyeCfB90mnra9GmsBUK60RuD92xOBgHctVGbMvBGJeOYbKAg5I").into((ImageView) this.binding.mobikwikIcon);

            ((ImageView) this.binding.phonePeIcon).setOnClickListener(new PaymentActionListener(this, 9));
            ((ImageView) this.binding.gpayIcon).setOnClickListener(new PaymentActionListener(this, 10));
            ((ImageView) this.binding.paytmIcon).setOnClickListener(new PaymentActionListener(this, 0));
            ((ImageView) this.binding.naviIcon).setOnClickListener(new PaymentActionListener(this, 1));
            ((ImageView) this.binding.amazonIcon).setOnClickListener(new PaymentActionListener(this, 2));
            ((ImageView) this.binding.bhimIcon).setOnClickListener(new PaymentActionListener(this, 3));
            ((ImageView) this.binding.freechargeIcon).setOnClickListener(new PaymentActionListener(this, 4));
            ((ImageView) this.binding.mobikwikIcon).setOnClickListener(new PaymentActionListener(this, 5));
            ((ImageView) this.binding.qrImage).setOnClickListener(new PaymentActionListener(this, 6));
            // Together with the lines above, this maps views to action ids: 9 and 10 for the first
            // two icons, 0 to 5 for the next six, 6 for the QR image, 7 for download and 8 for
            // submit. Each id must match the branch it needs in PaymentActionListener.
            this.binding.downloadButton.setOnClickListener(new PaymentActionListener(this, 7));
            ((Button) this.binding.submitButton).setOnClickListener(new PaymentActionListener(this, 8));
            // This is the same view inflated at the start, now held as the binding's root.
            return (ConstraintLayout) binding.root;
        }
        // Reached only when a lookup broke out of the block. getResourceName turns the numeric id
        // into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels only this screen's status check, by its tag, in the queue it was added to.
        RequestQueueProvider.getQueue(requireContext()).cancelAll("CheckUTRStatus");
        // timer is null when showTimerDialog never ran during this fragment's life.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100, the one both permission requests use, is handled. An empty result array
        // counts as a refusal. A grant does nothing here, so the user taps download again to save
        // the image.
        if (requestCode == 100) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showStoragePermissionDialog();
            }
        }
    }
}
