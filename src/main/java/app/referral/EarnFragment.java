/*
 * Builds the referral and earnings screen and starts the chain of server calls behind it.
 * onCreateView inflates the layout and reads the stored base URL and user id. It wires each
 * tappable view to a ReferralClickListener and shows a blocking progress dialog. It then posts an
 * app-settings request whose response goes to ApiResponseListener code 0; from there
 * onVersionUpToDate leads to loadUserInfo, and onDepositVerified leads to checkReferral. One
 * Handler runs the repeating task and the list auto-scroll, and a data-store listener runs on the
 * database root. The fragment tears these down in onDestroyView and onDestroy, so it keeps the
 * listener and task in fields.
 */
package app.referral;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.DialogBackgroundListener;
import app.core.RepeatingTask;
import app.databinding.ContentBinding;
import callbacks.ErrorListener;
import app.listeners.CounterAnimatorListener;
import listeners.AutoScrollRunnable;
import app.sync.TickerRowsListener;
import app.ui.EarnerAdapter;
import app.ui.ReferralAdapter;
import app.viewbinding.DialogCardBinding;
import app.util.ViewLookup;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import queue.RequestQueueProvider;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranor.FEvolve.Model.Earner;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.R;

import java.util.ArrayList;

public class EarnFragment extends Fragment {

    /**
     * myURL is the base URL read from preferences; every endpoint in this class is built by
     * appending a script name to it, so it must be set before any request is made.
     */
    public String myURL,
            phone, userID, userName, emailid;
    /**
     * baseUrl and userId receive the same values as myURL and userID in onCreateView, so both
     * pairs always match after the view is created.
     */
    public String baseUrl, userId, upiId, latestVersion, website, qrImage;
    public int requiredAmount, deposit, availableBalance, withdrawableBalance, dailySpinEarning, todayEarning, last7DaysEarning, last30DaysEarning, totalReferEarning, totalReferral, todayInvite, referralCount;
    /**
     * Created and shown in onCreateView, then shown again by loadUserInfo, so loadUserInfo must
     * not run before onCreateView or this field is still null.
     */
    public AlertDialog customDialog;
    public ReferralAdapter referralAdapter;
    /**
     * Delay in milliseconds before the first auto-scroll of the horizontal list: 6000 ms, or six
     * seconds after the view is built.
     */
    public final int delay_new = 6000;
    public PreferencesManager session;
    public PreferencesManager storage;
    public String versionName;
    public final String[] tabs_name = {"Referral", "History"};
    public String channelId;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment. The
     * repeating task and the auto-scroll task share it, which is what lets onDestroy clear both
     * with one call.
     */
    public final Handler handler = new Handler();
    public RepeatingTask runnable;
    /** The data-store listener of the current view, removed with that view. */
    public ValueEventListener databaseListener;
    public int scrollPos;
    public ContentBinding binding;
    public int totalAppReference, totalAdClicked, totalEarning;
    public int invalidCount;
    public ArrayList arrayList;
    public final String[] status_list = {"Instant", "Withdrawal"};
    public int selectedButton = 0;
    /**
     * tabTitles and rewardTypes refer to the same array objects as tabs_name and status_list, so a
     * change to an element shows through both names.
     */
    public final String[] tabTitles = tabs_name, rewardTypes = status_list;
    public int selectedTab;
    public ArrayList referralHistory;
    public ReferralAdapter referralHistoryAdapter;
    public int totalUpload, myPosition, totalTableEntries, currentTableEntries, totalPostAccess;

    /**
     * Animates the number from 0 up to totalScore over 1000 ms, handing each intermediate int to
     * CounterAnimatorListener, which is bound to the text view. For totalScore 500 the listener
     * sees a rising run of values ending at 500; for 0 it only ever sees 0.
     */
    public static void setAmountText(TextView textView, int totalScore) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, totalScore);
        valueAnimator.setDuration(1000L);// duration of the animation
        valueAnimator.addUpdateListener(new CounterAnimatorListener(textView, 1));
        valueAnimator.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the repeating task posted in onCreateView so it cannot run against a destroyed
        // fragment.
        handler.removeCallbacks(runnable);
        // The list's auto-scroll task posts itself again each time, so it is dropped too.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removal must target the same root reference the listener was added to in onCreateView;
        // otherwise the listener stays attached after the view is gone.
        FirebaseDatabase.getInstance().getReference().removeEventListener(databaseListener);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding wraps a freshly inflated view with no parent attached; its rootView is what
        // this method returns at the end.
        binding = ContentBinding.bind(getLayoutInflater().inflate(R.layout.content, null, false));

        try {
            // The installed version name is read here; a lookup failure is rethrown unchecked, so
            // view creation fails instead of continuing without a version.
            versionName = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // storage and session end up as the same object, and the URL and id are read only once
        // here, so later preference changes are not seen until the view is rebuilt.
        session = new PreferencesManager(requireActivity());
        myURL = session.getKeys();
        userID = session.getid();
        baseUrl = myURL;
        userId = userID;
        storage = session;
        binding.referralCodeText.setText(session.getUsername());

        Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.recyclerveiw_layout_animation);
        binding.scrollView.startAnimation(animation);

        Animation animation1 = AnimationUtils.loadAnimation(requireActivity(), R.anim.translate_anim);
        binding.mainLayout.startAnimation(animation1);

        // Glide ties each image load to the activity's lifecycle; the fourth load reads an inline
        // data URI rather than a network address.
        Glide.with(getActivity()).load("https://upload.wikimedia.org/wikipedia/commons/thumb/5/58/Instagram-Icon.png/1025px-Instagram-Icon.png").into(binding.instagramIcon);
        Glide.with(getActivity()).load("https://img.favpng.com/3/18/7/whatsapp-icon-logo-png-favpng-NxdPMC0c3NCiUKmJNPJ10SyXz_t.jpg").into(binding.whatsappIcon);
        Glide.with(getActivity()).load("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAOEAAADhCAMAAAAJbSJIAAAAh1BMVEUYd/L///8Aa/EAb/ISePIAcvKlw/kAbfHz+P4AcPGTt/eNs/cAavEAc/IRdfKwyflnnfVgmfU6hvNuofbg6/3s8/5dmPXT4vxYlfXD1/u70fougfOcvvjn7/3Z5vypxvlNj/TM3fuDrfd4p/Y2hPMlffP2+v6Gr/dFi/S2zvrQ3/x8qfYAY/GN8zfMAAALKElEQVR4nN3d6XbiuBIAYFnCGAESECBAQiCEQIf0ff/nu8JsNl6QVFUW03Xmx5w5E/CHbam0s6iZ6ExWm8XbYXCMw9tis5pMG/pmRvvx+8mi/TV6YYLzRAghT2H+LeFcsJfXr/Zisqe9BDphZ7McvwsuZKy1ZmVh/nsszf+xGy4XHbLroBFOBuNWX0hVLitIlRT91ng9IbkWfOH0MGZcKitbNpTkejzAfzuRhavuCxeWt67sZgr+3V3hXhKmcNXbcemruyolb/UwkWjC6fKbS6DuEjF/X6I9rkjCxSv87mXD3Mn5AufSMIT7ZSvB5J1CJWyJUYfAhR9/BdbTeRdaJtuP4MLJkMc0vjRiPoKWOjDhZNR3r/jcQvVfYUaI8GPIqX3H0HwEeVb9hfuvRnzHUHzrX+Z4C9sJ5ft3HzFfNizcvAv8+qE2xM6zfvQS7oe8YR9LX0evR9VHeBBNPqC3UGLQiLAzD3ADT6GTT/d01Vl48Gj64YXHbXQVhngDs2HeRsd+HTfhqhXmDcxG3JrRCdv9sDfwHH2nutFFOOShbedIRiTC6TtRI8kj4p19pmotnAUtQ+9Diw228PAcr+A1dH+NK+z2Q5MKwXuYwm0S2lMSyRhPOBKhNaUh5ljCz+cpRPMhP3GETws0tcYPhvAnfKJWHfELXPj5zECbu/hI+MSP6CniR+/iA+Ho2YGmuHlQotYLt89ZTeRD1NeLtcLuM1b0xUhqs5s64eH5UrXy4HU5ao1w9l8Bmjbxxkc4RR3ypA0tqvvgqoXvz9QefBR65y4cNlRPaBUfJ0klxxDptKlYqYopRjURv7oK2w30yWglk35r/nc5WGx+V6vV72azOKyXf7avL+w4S8xY7alJVfdUhXBFXspoyfWwPavs/OysFuve8CXmieXb0q/oZKwQtohLGcV3ljODprOhbYFQ/muVC4ek6ba5fVuHXt2e5cVUvIqlwgPpSyhl16lj3lbIeOmYRpmwQ1kTKt5zHHiwFpbXimXCOV1NqPnceXzMWsh0WUuqREj4jCpxcPW5CFlSkqAWhXu6EXr57TMfz0Gok+JAeFFIV46KoYfPSchUccymINyQPaP8ywvoJGS8MGOjIHynekZte+FhQlZIwe+Fbap+C+F5B12F4j4/vRPuCSaKpiFdBjUhQsbvCps74RdRMaO+vYGuwnhbJ/wgKmZ0Aphd6ChkPL9uIy+0TuMdg3tU9N5Clc/Ac8IJ1S20GgbDEjKea5flhCOqWwiare0sVLkfNCucEDXspW9N6Clk/exNzAqJ3kItYevv3IU6+yZmhFQFqeyCgB7CXHGaEf4lqgs5cAmlh1Bl6sSbcE+Ur6ltyVUTC7OJzU24JOoC5m5TCXGEmTfjJmzh445R099OKNS6KFwQjRVCyxk/IRNvBeErUaOCg1dLeglvtf5FOKVK2FpQoJ/wlkddhFTljLKbfIYvvL4dF+E3VcvXaW595607fNkxrdTtH/eRtjSuJdxZuKLqf+IOi+wHP6c1/Dofvt88ywl7VOOhibVvrXA7auM/OeEO87MzoR/POztF5we7h0izrJDsIbVN2T5i/HbN+TE9CbtUD6m0Wxox9d6Goe67exnhC1U3sOVIzAtFy1S/34RU1b0RbmyAS5pmzanST4UHsgl6VpUFVTe0XF+FY7IhUW4znEaWT42uQkY2YpjYtO+pBoO0ugipuklNCAsg3denmjYwaCuRXp7yKUF5s3T67Wp2H+L0McZBPbJUuAdGXYTU3YQmhLXqxJ302l29ejmAmV4fALjlWOBylTKA9KgtlIZi9XgVsTMDVnmS18CQfEsYRpJ9ha0C5lXaIdAOJroLFSdsFWiDUIdU0QhtJgsxBxLeHnUq2hK200XwEAPbz+vUFVPoWRC60REIMCGVr0ORmiEtBfWEGJCq2oo/QoLIV1dlTb0GWlBE/oe6lEqJHwPQgsP2DIYWW9+GqGFMqdilBnNEwhXRrj4l++heDPCNuWk/NBCuTRCqik0aYQWxlsjHFFOWg8tVHMjJOujOUZooX43QsKU4gmEyghJF1GGFjK+Zx3SlQfhhVNGWuGHFyYTtiJdCRtcKH4ZZevwGYQLRpq0PYHwjb39SyEf7EC6VjS8cMAIO0vZMwjXCEIlq6NvIZSi5gMk8PJkGy5Uo3W7Mmx3SKv/+hhrWG8uhhA+resRFv7XhcCcy7yH4LKUWAisr01ZCq4PiYXA/mpTH4JzGmLhFtZfbXIacF5KLPyB1ZYmLwW3LYiF3vPazsJfePuQVgidCJOsGHguDa1wBnzETBsf3E9DKxwALw/v4X1ttEK/CcLXSPvaoP2ltEJgf3XaXwqdpE8rBE58Tfu8oeMWtELgeohkBcCdSIXQuiwdO4KmbaRC6MWl44fgn4lSCJ0nko4BQ8fxSYXAvPs0jg+di0EqBObdrJXONgEu/yUVAvPu44Jg+JwoSiE0aT7PiYL2ExAKoXn3eV4bcG4ipRCcd39gzC+lFAKXY13mlwKn7lEKgXl3Onk/UVIIXIl1mV8KnLpHKQTm3elk/aNwDfqlKIXQiuwyzxuW1VAKoa/hZa4+rNYhFAITSh1HEcaaGUIhsB7TtzUzoEKZUAjNRW7rnkCpA6EQuBIjs3YNtJI77u071WHhqP5bWN59Xs2NsIY05tXxPwth0q/6a1hdEWfXkJKtAw45jp9bB0y2MCig8LK9yWU9PtFE4YDC+CsnpHpMAwrv9lSgWlYSUHi3LwbV4qdwwsLeJkQL1sMJC/vTEG1xHUyorhtfE+8TFUxYsk8UzZz9UMJTw+lOSFLWhBKW7tfWoXhMQwkzezlk9k3cEuQ1gYTZ/bdI8L4MJKzY+5JiC9owwtwmtFkhweEyYYS5I2dy+wjj7yxYTXirbQpC/BZGEGF+P9H8ft7ob2IIereXLvGe7CGEtXsyoteJAYT3e1HeCbETmwDC+62p7s+3QN5YrHlhoYO6cEbJDvX7mhcWdoQtCBeohU3jQotzZnBrjKaFqngKQ1HYwdxGtGlhyQ54JWd2DRDL04aFol38+LJz1xA332pWqMoO6S4TTvGe02aFpafZlJ5/OEArTxsVlp0rV3WG5QgreWtSWFKOVgv32KNtTQq1yzmkaCdWNyisOrm66jzgJU6V0ZxQVE2YqDzTGedVbEwYVx4pVX0uN0oK3pTQ51zu6ANj1mxIqEX1mVnVwmiDUNo0JOwXWhRWwmgNJzYj5CXpqJUw6oEL1EaE9cdj1gqjMbRPowmhrD+itl4YzYGDig0IZdlBzvbC6BNWLdILo3slJhmh99MykgvbyyNCHgqjFwiRWqjeH25r/1gIuovEwtjikBcLYfTpX9zQCuWjd9BWGM29Kw1S4aNS1EEYjX2rfkqh5VHtdsKo59lzQyi0PardUmhyl0PqIBPqfl0u6iOMNl6NKSqhFjWtCU9hNN151BpEwnhnf4ayvTCKXt3LGxqhcDkF20UYLZ0bjCTCvtMqHSdhNGOOTyqBUOlfp2t2E0b7kdtCFnxhMnc8QNlReFznZnNB2EJVPjaBKoymnw6HiCEL4cdkHXp3oan9E+sBRlShqu1xqgofYdQZ2SZxmEI+tznErRBewiha7OyaG3hC2bLOYvLhKTR1I7epOLCEinuvVPUWRp0tf/w64gg1H3s9oGn4C6No8vrQiCFUfO5wqHAhIMIoWs0fNKrgQtX/nD3+jJqACY2x/j5ChebbwXxwoXlWt4msvEaQUEs+hjyfp4ALTZnT1aLiRgKESqiufwFNg8JoGmHOS2+ktxD6z7fHf2oTSMIo+ujueFy4Vi+hjvmu656AVgSa0MTsD7u/k+5Cw9Nf0NIlG5hCE7PeO5eZQ7bdhNqULbseJi9Cx5gu+qOdzc4fovXaXeDfu0vQCdOw2r2F9hKIhU8Q/6fwQVco4g6eFgAAAABJRU5ErkJggg==").into(binding.telegramIcon);
        Glide.with(getActivity()).load("https://upload.wikimedia.org/wikipedia/commons/thumb/8/82/Telegram_logo.svg/2048px-Telegram_logo.svg.png").into(binding.otherShareIcon);
        Glide.with(getActivity()).load("https://i.pinimg.com/originals/8e/e9/89/8ee989250f90578d44d8888286aaa2c0.jpg").into(binding.seventhImage);

        // Each ReferralClickListener gets this fragment and an integer code that selects its
        // action, and each view in this method gets its own code.
        binding.instagramCard.setOnClickListener(new ReferralClickListener(this, 4));
        binding.whatsappCard.setOnClickListener(new ReferralClickListener(this, 6));
        binding.facebookCard.setOnClickListener(new ReferralClickListener(this, 7));
        binding.telegramCard.setOnClickListener(new ReferralClickListener(this, 8));
        binding.otherShareCard.setOnClickListener(new ReferralClickListener(this, 9));

        // RepeatingTask receives this fragment and the value 5 and is first posted one second
        // after the view is built.
        runnable = new RepeatingTask(this, 5); // Define the runnable
        handler.postDelayed(runnable, 1000L); // Start after 1 second

        // The dialog has a transparent window background and cannot be dismissed by the user, so
        // the screen stays covered until response handling closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        customDialog = builder.create();
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setCancelable(false);
        customDialog.show();
        customDialog.show();

        // Plain concatenation, so the stored base must end with a separator: a base of "x/" gives
        // "x/appSetting.php".
        String url = myURL + "appSetting.php";

        // A successful reply goes to ApiResponseListener code 0, and a failure goes to
        // ErrorListener code 7.
        StringRequest stringRequest = new AppSettingRequest(Request.Method.POST, url, new ApiResponseListener(this, 0), new ErrorListener(7));

        // Caching is turned off, so every time the screen opens the request goes to the server
        // instead of reusing a stored reply.
        stringRequest.setShouldCache(false);
        RequestQueueProvider.getQueue(requireContext()).add(stringRequest);

        // A fixed list of four sample earner cards, built locally and not fetched, fills the
        // horizontal list below.
        ArrayList testimonials = new ArrayList<>();

        // Adding data to the list
        testimonials.add(new Earner("Anaya",
                "Student",
                "ReferCash is the best source of pocket money for students like me, I earned ₹9000 in 5 days.",
                R.drawable.sdhn));
        testimonials.add(new Earner("Riya",
                "Student",
                "ReferCash is the best source of pocket money for students like me, I earned ₹2800 in 5 days.",
                R.drawable.sdhn));
        testimonials.add(new Earner("tara",
                "Student",
                "ReferCash is the best source of pocket money for students like me, I earned ₹2300 in 5 days.",
                R.drawable.sdhn));
        testimonials.add(new Earner("vivek",
                "Student",
                "ReferCash is the best source of pocket money for students like me, I earned ₹8700 in 5 days.",
                R.drawable.sdhn));

        EarnerAdapter testimonialAdapter = new EarnerAdapter(getActivity(), testimonials);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(testimonialAdapter);

        // The first scroll step runs delay_new milliseconds after creation, on the same handler
        // that onDestroy clears.
        handler.postDelayed(new AutoScrollRunnable(this, layoutManager, testimonialAdapter, 3),
                this.delay_new);
        try {
            ArrayList cards = new ArrayList<>();

            // A value listener on the database root fires for a change anywhere in the database;
            // the returned listener is kept so onDestroyView can detach it. TickerRowsListener
            // starts with an empty cards list.
            databaseListener = FirebaseDatabase.getInstance().getReference().addValueEventListener(new TickerRowsListener(this, cards, 4, false));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        binding.actionLabel.setOnClickListener(new ReferralClickListener(this, 5));
        binding.tenthLabel.setOnClickListener(new ReferralClickListener(this, 10));
        binding.supportEmailText.setOnClickListener(new ReferralClickListener(this, 11));
        binding.sixthLabel.setOnClickListener(new ReferralClickListener(this, 12));

        binding.referralCodeCard.setOnClickListener(new ReferralClickListener(this, 13));
        binding.actionButton.setOnClickListener(new ReferralClickListener(this, 14));
        binding.thirdImage.setOnClickListener(new ReferralClickListener(this, 15));
        binding.fourthImage.setOnClickListener(new ReferralClickListener(this, 16));
        binding.fifthImage.setOnClickListener(new ReferralClickListener(this, 17));

        binding.whatsappFab.setOnClickListener(new ReferralClickListener(this, 0));
        binding.paymentsFab.setOnClickListener(new ReferralClickListener(this, 1));
        binding.faqFab.setOnClickListener(new ReferralClickListener(this, 2));

        return binding.rootView;
    }

    /**
     * Posts a user-parameter request in mode 1 to the referral-check script; success goes to
     * ApiResponseListener code 3 and failure to code 4. It is reached through onDepositVerified.
     */
    public final void checkReferral() {
        StringRequest request = new UserParamsRequest(this, myURL + "check_referral.php", new ApiResponseListener(this, 3), new ApiResponseListener(this, 4), 1);
        request.setShouldCache(false);
        RequestQueueProvider.getQueue(requireActivity()).add(request);
    }

    /**
     * Inflates the referral-entry sheet and checks the required child views in a fixed order:
     * submit, title, message, input, then note. missingId always holds the id being checked, so
     * the error can name the first absent view. For example, if submit and title exist but the
     * message view does not, missingId ends at dialog_message.
     */
    public final void showReferralDialog() {
        // custom dialog
        final BottomSheetDialog dialog = new BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dialog_card, null, false);
        int missingId = R.id.submit;
        Button submit = (Button) ViewLookup.findChildView(R.id.submit, view);
        if (submit != null) {
            missingId = R.id.dialog_title;
            if (ViewLookup.findChildView(R.id.dialog_title, view) != null) {
                missingId = R.id.dialog_message;
                if (ViewLookup.findChildView(R.id.dialog_message, view) != null) {
                    missingId = R.id.referral_input;
                    TextInputLayout referralInput = (TextInputLayout) ViewLookup.findChildView(R.id.referral_input, view);
                    if (referralInput != null) {
                        missingId = R.id.dialog_note;
                        if (ViewLookup.findChildView(R.id.dialog_note, view) != null) {
                            // The layout's root must be a LinearLayout; any other root type fails
                            // this cast.
                            LinearLayout root = (LinearLayout) view;
                            DialogCardBinding binding = new DialogCardBinding(root, submit, referralInput);
                            dialog.setContentView(root);
                            dialog.setOnShowListener(new DialogBackgroundListener(2));
                            dialog.show();

                            // Turning off cancelling after show still applies, so the sheet can
                            // only be closed through the submit path.
                            dialog.setCancelable(false);
                            // ActionClickListener code 0 gets the binding, so it can read the
                            // referral input and close the sheet.
                            submit.setOnClickListener(new ActionClickListener(this, binding, dialog, 0));
                            return;
                        }
                    }
                }
            }
        }
        // a required view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        // Any missing view ends here with an exception naming that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the progress dialog again, then posts a user-parameter request in mode 0 to the
     * user-info script; success goes to ApiResponseListener code 1 and failure to code 2.
     */
    public final void loadUserInfo() {
        customDialog.show();
        StringRequest request = new UserParamsRequest(this, myURL + "get_u_info.php", new ApiResponseListener(this, 1), new ApiResponseListener(this, 2), 0);
        request.setShouldCache(false);
        RequestQueueProvider.getQueue(getContext()).add(request);
    }

    /** The app is on the latest version: the user's balances are loaded next. */
    public final void onVersionUpToDate() {
        loadUserInfo();
    }

    /** Called once the deposit is above the required amount, before the daily check-in. */
    public final void onDepositVerified() {
        checkReferral();
    }
}
