/*
 * Builds an introductory screen. onCreate inflates the layout, checks that four required views
 * exist, and wraps them in DemoBinding. It then fills the screen with icons, two horizontal lists
 * and click listeners. Both lists are RecyclerViews advanced by AutoScrollRunnable tasks posted on
 * the shared handler, and a Firebase value listener on the database root is attached alongside
 * them. The screen and the dialog built by showDialog use the same check: record the id being
 * looked up and throw NullPointerException naming the first view that is absent. onDestroy undoes
 * the long-lived work by detaching the stored database listener and clearing every pending handler
 * post.
 */
package com.ralranor.FEvolve.Activity;

import listeners.AutoScrollRunnable;
import app.listeners.DialogDismissListener;
import app.listeners.DemoClickListener;
import app.listeners.TouchInterceptor;

import app.util.ViewLookup;

import bindings.DemoBinding;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentBinding;
import app.ui.EarnerAdapter;

import com.bumptech.glide.Glide;
import com.ralranor.FEvolve.R;
import com.ralranor.FEvolve.Model.Earner;
import com.ralranor.FEvolve.Model.justModel;

import androidx.appcompat.app.AlertDialog;

import app.sync.TickerRowsListener;

import java.util.ArrayList;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * The fields are public, so listener and helper classes that receive this activity can reach the
 * binding, the first dialog, the handler and the database listener.
 */
public class DemoActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate only after every required view has been found. Before that, or if
     * onCreate threw, it stays null, so anything reading binding.content must run after onCreate
     * completes.
     */
    public DemoBinding binding;
    /**
     * Refers only to the dialog shown from onCreate. showDialog builds its own local dialog and
     * never stores it here.
     */
    public AlertDialog dialog;
    /**
     * Created with the no-argument constructor while the activity is constructed, so it is bound
     * to the Looper of that thread, the main thread for framework-created activities. Both
     * auto-scroll tasks run on it, which keeps their RecyclerView work on the UI thread.
     */
    public final Handler handler = new Handler();
    /**
     * Delay in milliseconds before each auto-scroll task first runs. At 6000 both lists sit still
     * for six seconds after onCreate posts them.
     */
    public final int delayMillis=6000;
    /**
     * Keeps the exact object returned by addValueEventListener, because removeEventListener
     * matches that instance. Without it onDestroy could not detach the callback.
     */
    public ValueEventListener databaseListener;

    /**
     * The framework creates activities through a public no-argument constructor, so this must
     * stay. Setup belongs in onCreate, where a window and views exist.
     */
    public DemoActivity() {
    }

    /**
     * Inflates the dialog layout unattached, checks that all four required views exist, then
     * builds and shows an AlertDialog around that layout. It is static and takes the activity as a
     * parameter, so any code holding a DemoActivity can open it. It must run on the UI thread
     * because it creates and shows a window.
     */
    public static void showDialog(DemoActivity demoActivity) {

        // With a null parent and attachToRoot false, inflate returns the layout root itself, and
        // that root later becomes the dialog's content view.
        View root = demoActivity.getLayoutInflater().inflate(R.layout.dialog, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null it already names
        // the view that failed. For example, if btn_OK is found but the next button is not, it
        // holds that second id when control falls through to the throw.
        int missingId = R.id.btn_OK;
        Button btnOK = (Button) ViewLookup.findChildView(R.id.btn_OK, root);
        if (btnOK != null) {
            missingId = R.id.btnWhatsapp;
            Button btnWhatsapp = (Button) ViewLookup.findChildView(R.id.btnWhatsapp, root);
            if (btnWhatsapp != null) {
                missingId = R.id.notes;
                TextView notes = (TextView) ViewLookup.findChildView(R.id.notes, root);
                if (notes != null) {
                    missingId = R.id.title;
                    // The title view is only checked for presence and nothing here binds or
                    // changes it, but its absence still stops the dialog from being built.
                    if (ViewLookup.findChildView(R.id.title, root) != null) {
                        // The cast assumes the layout root is a ConstraintLayout. Any other root
                        // type would throw ClassCastException here instead of the missing-view
                        // exception below.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        // create() builds the dialog with the custom theme but does not show it,
                        // so the window background and button listeners can be set first.
                        AlertDialog dialog = new AlertDialog.Builder(demoActivity, R.style.CustomAlertDialog).setView(layout).create();

                        // Needs the window that create() made, so it must stay after create() and
                        // before show() for the curved background to apply on first display.
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_curve_design);

                        // The second button gets a listener holding the dialog itself with code 0,
                        // while the OK button gets one holding the activity with code 11. What
                        // each code does is decided inside those listener classes.
                        btnWhatsapp.setOnClickListener(new DialogDismissListener(dialog,0));
                        btnOK.setOnClickListener(new DemoClickListener(demoActivity,11));
                        // Shown last, once both listeners are attached, so no tap can reach a
                        // button without a handler.
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the recorded id into
        // its package:type/entry form, so a missing notes view yields a message ending in the
        // entry name of R.id.notes.
        String resourceName = root.getResources().getResourceName(missingId);
        // Throwing here stops the broken layout at once, instead of letting a null view fail later
        // inside a listener.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Method creates and initiate a Demo page of unlogged User
     * Which shows details about the application's offered benefits.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first so the AppCompat delegate and saved state are set up before views are
        // inflated or the content view is set.
        super.onCreate(savedInstanceState);
        // Same inflate-then-check pattern as showDialog: the root is inflated unattached and each
        // required view is checked before anything uses it.
        View root = getLayoutInflater().inflate(R.layout.intro, null, false);
        int missingId = R.id.bg_blue;
        // The CardView cast serves only the null test; the card itself is not kept or passed on.
        if (((CardView) ViewLookup.findChildView(R.id.bg_blue, root)) != null) {
            missingId = R.id.content;
            View contentView = ViewLookup.findChildView(R.id.content, root);
            if (contentView != null) {
                // The content view gets its own ContentBinding, which is then handed to
                // DemoBinding, so every later binding.content field resolves inside this view.
                ContentBinding contentBinding = ContentBinding.bind(contentView);
                missingId = R.id.recyclerView;
                // This recycler is looked up from the root and later carries the withdrawal list.
                // The testimonial list uses the recycler under binding.content instead.
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(R.id.recyclerView, root);
                if (recyclerView != null) {
                    missingId = R.id.s15b75;
                    // Required and handed to DemoBinding, but nothing else in this method touches
                    // it.
                    View divider = ViewLookup.findChildView(R.id.s15b75, root);
                    if (divider != null) {
                        // Built only once all four views exist. The trailing 6 is passed to
                        // DemoBinding unchanged and its meaning lives in that class.
                        this.binding = new DemoBinding((ConstraintLayout) root, contentBinding, recyclerView, divider, 6);
                        // setContentView receives the same root object the binding wraps, so the
                        // binding's view references point at what is on screen.
                        setContentView((ConstraintLayout) root);

                        // A plain AlertDialog with no title, message or view is created and given
                        // a transparent window background. Because it is not cancelable, back
                        // presses and outside touches do not close it, so it stays until code
                        // holding the dialog field dismisses it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(false);
                        // Shown right after setContentView, ahead of all the remaining setup in
                        // this method.
                        dialog.show();



                        // with(this) ties each request to this activity's lifecycle, so pending
                        // loads stop when it is destroyed. into() must be called on the main
                        // thread, which onCreate runs on. Each call fills one icon view from one
                        // string source.
                        Glide.with(this).load("https://upload.wikimedia.org/wikipedia/commons/thumb/5/58/Instagram-Icon.png/1025px-Instagram-Icon.png").into(binding.content.instagramIcon);
                        Glide.with(this).load("https://seeklogo.com/images/W/whatsapp-icon-logo-8CA4FB831E-seeklogo.com.png").into(binding.content.whatsappIcon);
                        Glide.with(this).load("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAOEAAADhCAMAAAAJbSJIAAAAh1BMVEUYd/L///8Aa/EAb/ISePIAcvKlw/kAbfHz+P4AcPGTt/eNs/cAavEAc/IRdfKwyflnnfVgmfU6hvNuofbg6/3s8/5dmPXT4vxYlfXD1/u70fougfOcvvjn7/3Z5vypxvlNj/TM3fuDrfd4p/Y2hPMlffP2+v6Gr/dFi/S2zvrQ3/x8qfYAY/GN8zfMAAALKElEQVR4nN3d6XbiuBIAYFnCGAESECBAQiCEQIf0ff/nu8JsNl6QVFUW03Xmx5w5E/CHbam0s6iZ6ExWm8XbYXCMw9tis5pMG/pmRvvx+8mi/TV6YYLzRAghT2H+LeFcsJfXr/Zisqe9BDphZ7McvwsuZKy1ZmVh/nsszf+xGy4XHbLroBFOBuNWX0hVLitIlRT91ng9IbkWfOH0MGZcKitbNpTkejzAfzuRhavuCxeWt67sZgr+3V3hXhKmcNXbcemruyolb/UwkWjC6fKbS6DuEjF/X6I9rkjCxSv87mXD3Mn5AufSMIT7ZSvB5J1CJWyJUYfAhR9/BdbTeRdaJtuP4MLJkMc0vjRiPoKWOjDhZNR3r/jcQvVfYUaI8GPIqX3H0HwEeVb9hfuvRnzHUHzrX+Z4C9sJ5ft3HzFfNizcvAv8+qE2xM6zfvQS7oe8YR9LX0evR9VHeBBNPqC3UGLQiLAzD3ADT6GTT/d01Vl48Gj64YXHbXQVhngDs2HeRsd+HTfhqhXmDcxG3JrRCdv9sDfwHH2nutFFOOShbedIRiTC6TtRI8kj4p19pmotnAUtQ+9Diw228PAcr+A1dH+NK+z2Q5MKwXuYwm0S2lMSyRhPOBKhNaUh5ljCz+cpRPMhP3GETws0tcYPhvAnfKJWHfELXPj5zECbu/hI+MSP6CniR+/iA+Ho2YGmuHlQotYLt89ZTeRD1NeLtcLuM1b0xUhqs5s64eH5UrXy4HU5ao1w9l8Bmjbxxkc4RR3ypA0tqvvgqoXvz9QefBR65y4cNlRPaBUfJ0klxxDptKlYqYopRjURv7oK2w30yWglk35r/nc5WGx+V6vV72azOKyXf7avL+w4S8xY7alJVfdUhXBFXspoyfWwPavs/OysFuve8CXmieXb0q/oZKwQtohLGcV3ljODprOhbYFQ/muVC4ek6ba5fVuHXt2e5cVUvIqlwgPpSyhl16lj3lbIeOmYRpmwQ1kTKt5zHHiwFpbXimXCOV1NqPnceXzMWsh0WUuqREj4jCpxcPW5CFlSkqAWhXu6EXr57TMfz0Gok+JAeFFIV46KoYfPSchUccymINyQPaP8ywvoJGS8MGOjIHynekZte+FhQlZIwe+Fbap+C+F5B12F4j4/vRPuCSaKpiFdBjUhQsbvCps74RdRMaO+vYGuwnhbJ/wgKmZ0Aphd6ChkPL9uIy+0TuMdg3tU9N5Clc/Ac8IJ1S20GgbDEjKea5flhCOqWwiare0sVLkfNCucEDXspW9N6Clk/exNzAqJ3kItYevv3IU6+yZmhFQFqeyCgB7CXHGaEf4lqgs5cAmlh1Bl6sSbcE+Ur6ltyVUTC7OJzU24JOoC5m5TCXGEmTfjJmzh445R099OKNS6KFwQjRVCyxk/IRNvBeErUaOCg1dLeglvtf5FOKVK2FpQoJ/wlkddhFTljLKbfIYvvL4dF+E3VcvXaW595607fNkxrdTtH/eRtjSuJdxZuKLqf+IOi+wHP6c1/Dofvt88ywl7VOOhibVvrXA7auM/OeEO87MzoR/POztF5we7h0izrJDsIbVN2T5i/HbN+TE9CbtUD6m0Wxox9d6Goe67exnhC1U3sOVIzAtFy1S/34RU1b0RbmyAS5pmzanST4UHsgl6VpUFVTe0XF+FY7IhUW4znEaWT42uQkY2YpjYtO+pBoO0ugipuklNCAsg3den7ZqjcEA3wctGSPf1sn0W0r2GTFoIqXrAzIs4PAuJ+i+OYXMPP8l+4LQvwwg7hHPYbIRko86notwIN4TT1W2EhHPoxCIVUlVH6VdYCOnqqrShz0gLmtD3UI9SIeF7EFp4nJnByHrz0wgtNDkVo8xonkC4MsLFv3wPxZsRtikn5YcWyqURUk2hSSO0MN4a4Yhy0npooZobIVkfzTFCC/W7ERKmFE8gVEZIuogytJDxPeuQrjwIL5wy0go/vDCZsBXpStjgQvHLKFuHzyBcMNKk7QmEb+zt3xbKAzuQrhUNLxwwws5S9gzCNYJQyeroWwilqPkACbw82YYL1WjdrgybAdLqvz7GGtabiyGET+t6cIv/dSEw5zLvIbgsJRYC62tTloLrQ2IhsL/a1IfgnIZYuIX1V5ucBpyXEgt/YLWlyUvBbQtiofe8trPwF94+pBVCJ8IkKwaeS0MrnAEfMdPGB/fT0AoHwMvje3hfG63Qb4LwNdK+Nmh/Ka0Q2F+d9pdCJ+nTCoETX9M+b+i4Ba0QWA6qLcLYE6kQWpelY0/QtI1UCL24dPwQ/DNRCqHzRNIxYOg4PqkQmHefxvGhczFIhcC8m7XS2SbA5b+kQmDefVwQDJ8TRSmEJs3nOVHQfgJCITTvPs9rA85NpBSC8+4PjPmllELgcqzL/FLg1D1KITDvTifrH4Vr0C9FKYRWZJd53rCshlIIfQ0vc/VhtQ6hEJhQ6jiKMNbMEAqB9Zi+rZkBFcqEQmguclv3BEodCIXAlRiZtWugldxxb9+pDgtH9d/C8u7zam6ENaQxr47/WQiTftVfw+qKOLuGlGwdcMhx/Nw6YLKFQQGFl+1NLuvxiSYKBxTGXzkh1WMaUHi3pwLVspKAwrt9MagWP4UTFvY2IVqwHk5Y2J+GaIvrYEJ13fiaeJ+oYMKSfaJo5uyHEp4aTndCkrImlLB0v7YOxWMaSpjZyyGzb+KWIK8JJMzuv0W892UgYcXelxRb0IYR5jahzQoJDpcJI8wdOZPbRxh/Z8EgwlttXxDitzCCCPP7ieb380Z/E0MI7/bWJt6TPYSwdk929DoxgPB+L8o7IXZiE0B4vzXV/fkWyBuLNS8sdFAXzijZoX5f88LCjrAF4QK1sGlcaHHODG6N0bRQFU9hKAo7mNuINi0s2QGv5MyuAWJ52rBQtIsfX3buGuLmW80KVdkh3WXCKd5z2qyw9DSb0vMPB2jlaaPCsnPlqs6wHGElb00KS8rRauEea7StSaF2OYcU7cTqBoVVJ1dXnQe8xKkymhOKqgkTlWc647yKjQnjyiOlqs/lRknBmxL6nMsdfWDUig0Jtag+M6taGG0QSpuGhP1Ci8JKGK3hxGaEvCQdtRJGPXCB2oiw/njMWmE0hvZpNCGU9UfU1gujOXBQsQGhLDvI2V4YfcKqRXphXNZichFGPyAiuVA9PCLkoTB6gRCpher94bb2j4Wgu0gsjC0OebEQRp/+xQ2tUD56B22F0dy70iAVPipFHYTR2LfqpxRaHtVuJ4x6nj03hELbo9othSZH9boOMqHu1+WiPsJo49WYohJqUdOa8BRG051HrUEkjHf2ZyjbC6Po1b28oREKl1OwXYTR0rnBSCLsO63ScRJGM+b4pBIIlf51umY3YbQfuS1kwRcmc8cDlB2Fx3VuLheELVTlYxOowmj66XCIGLJQ/LifQ+8uNLV/Yj3AiCpUtT1OVeEjjDoj2yQOU8jnNoe4FcJLGEWLnV1zA08oW9ZZTD48haZu5DYVB5ZQce+Vqt7CqLPlj19HHKHmY68HNA1/YRRNXh8aMYSKzx0OFS4ERBhFq/mDRhVcqPqfs8efURMwoTHW30eo0Nw/mA8uNM/qNpGV1wgSasnHkOfzFHChKXO6WlTcSIBQCdX1L19ugSE08TbnpTfSWyj559vjP7UJJGEUfXR3PC5cq5dQx3zXdU9AKwJNaGL2h93fSXeh4ekvaOmSDUyhiVnvncvMIdtuQm3Kll0PkxehC018rIfqqrQXaiV5PFqjPZzXwBceY9Ueai6k1nZnWGopuB62VyTXQiM8xnTRHe1sdv4QrdfuAv/eXYJOmIbV7i20l0AsfIL4P4UPukIRd/C0AAAAAElFTkSuQmCC").into(binding.content.facebookIcon);
                        Glide.with(this).load("https://upload.wikimedia.org/wikipedia/commons/thumb/8/82/Telegram_logo.svg/2048px-Telegram_logo.svg.png").into(binding.content.telegramIcon);
                        Glide.with(this).load("https://i.pinimg.com/originals/8e/e9/89/8ee989250f90578d44d8888286aaa2c0.jpg").into(binding.content.otherShareIcon);


                        // Four hard-coded Earner entries, each with a name, role, quote and the
                        // same drawable. The list is local, and only the adapter keeps a reference
                        // to it.
                        ArrayList<Earner> testimonials = new ArrayList<>();
                        testimonials.add(new Earner("Arjun", "Student", "F-Evolve is the best source of pocket money for students like me, I earned ₹9000 in 5 days.", R.drawable.img_testimonial));
                        testimonials.add(new Earner("Kavya", "Student", "F-Evolve is the best source of pocket money for students like me, I earned ₹2800 in 5 days.", R.drawable.img_testimonial));
                        testimonials.add(new Earner("Deepak", "Student", "F-Evolve is the best source of pocket money for students like me, I earned ₹2300 in 5 days.", R.drawable.img_testimonial));
                        testimonials.add(new Earner("Meera", "Student", "F-Evolve is the best source of pocket money for students like me, I earned ₹8700 in 5 days.", R.drawable.img_testimonial));

                        // The two-argument constructor receives the activity and list here,
                        // whereas the withdrawal adapter below uses the no-argument constructor
                        // and sets fields directly.
                        EarnerAdapter testimonialAdapter = new EarnerAdapter(this, testimonials);
                        // Each RecyclerView gets its own LinearLayoutManager because a layout
                        // manager can be attached to only one RecyclerView at a time, and sharing
                        // one would throw.
                        LinearLayoutManager testimonialLayoutManager = new LinearLayoutManager(this);
                        testimonialLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        binding.content.recyclerView.setLayoutManager(testimonialLayoutManager);
                        binding.content.recyclerView.setAdapter(testimonialAdapter);
                        // The task holds this layout manager and adapter, so they must be the ones
                        // just attached to the recycler. The last argument, 1 here and 0 for the
                        // withdrawal list, is interpreted by AutoScrollRunnable.
                        AutoScrollRunnable testimonialScroll = new AutoScrollRunnable(this, testimonialLayoutManager, testimonialAdapter, 1);
                        // Posted once with the 6000 ms delay; any still-pending post is dropped in
                        // onDestroy.
                        handler.postDelayed(testimonialScroll, delayMillis);

                        // Each card gets its own DemoClickListener with a distinct code: 0 to 4
                        // for these cards, 5 to 8 for the images, 9 and 10 for the referral card
                        // and email text, and 11 for the dialog's OK button. The listener decides
                        // what each code does, so reusing a code would give two views the same
                        // action.
                        binding.content.instagramCard.setOnClickListener(new DemoClickListener(this,0));
                        binding.content.whatsappCard.setOnClickListener(new DemoClickListener(this,1));
                        binding.content.facebookCard.setOnClickListener(new DemoClickListener(this,2));
                        binding.content.telegramCard.setOnClickListener(new DemoClickListener(this,3));
                        binding.content.otherShareCard.setOnClickListener(new DemoClickListener(this,4));


                        // Starts empty and is passed to the database listener together with this
                        // activity and code 2. The on-screen withdrawal list below is a separate
                        // list.
                        ArrayList<justModel> remoteWithdrawals = new ArrayList<>();

                        // A value listener on the root reference is called once with the current
                        // data at the root and again on every change anywhere beneath it. The
                        // returned listener is stored so onDestroy can detach it.
                        databaseListener = FirebaseDatabase.getInstance().getReference().addValueEventListener(new TickerRowsListener(2,this,remoteWithdrawals));

                        // Ticker lines for the withdrawal list, added in this order. Some strings
                        // repeat, and all are passed to the adapter as they are.
                        ArrayList<justModel> withdrawals = new ArrayList<>();

                        withdrawals.add(new justModel("+91 555****101 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****102 successful withdrawal Rs 978.00!"));
                        withdrawals.add(new justModel("+91 555****103 successful withdrawal Rs 1467.00!"));
                        withdrawals.add(new justModel("+91 555****104 successful withdrawal Rs 3912.00!"));
                        withdrawals.add(new justModel("+91 555****105 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****106 successful withdrawal Rs 2.00!"));
                        withdrawals.add(new justModel("+91 555****107 successful withdrawal Rs 7335.00!"));
                        withdrawals.add(new justModel("+91 555****108 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****109 successful withdrawal Rs 5868.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 2445.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 4401.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 3423.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));

                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));

                        withdrawals.add(new justModel("+91 555****101 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****102 successful withdrawal Rs 4401.00!"));
                        withdrawals.add(new justModel("+91 555****103 successful withdrawal Rs 1956.00!"));
                        withdrawals.add(new justModel("+91 555****104 successful withdrawal Rs 2445.00!"));
                        withdrawals.add(new justModel("+91 555****105 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****106 successful withdrawal Rs 500.00!"));
                        withdrawals.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****108 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****109 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****107 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****108 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****109 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 108.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 108.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));

                        withdrawals.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****108 successful withdrawal Rs 6357.00!"));
                        withdrawals.add(new justModel("+91 555****109 successful withdrawal Rs 7846.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 8802.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 9291.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 8313.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 333.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 5868.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 12225.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 8313.00!"));

                        withdrawals.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****108 successful withdrawal Rs 6357.00!"));
                        withdrawals.add(new justModel("+91 555****109 successful withdrawal Rs 7846.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 8802.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 9291.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 8313.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 333.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 5868.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 12225.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 8313.00!"));

                        withdrawals.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****108 successful withdrawal Rs 6357.00!"));
                        withdrawals.add(new justModel("+91 555****109 successful withdrawal Rs 7846.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 8802.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 9291.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 8313.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 333.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 5868.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 12225.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 8313.00!"));

                        withdrawals.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****108 successful withdrawal Rs 6357.00!"));
                        withdrawals.add(new justModel("+91 555****109 successful withdrawal Rs 7846.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 8802.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 9291.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 8313.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        withdrawals.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        withdrawals.add(new justModel("+91 555****114 successful withdrawal Rs 333.00!"));
                        withdrawals.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****116 successful withdrawal Rs 489.00!"));
                        withdrawals.add(new justModel("+91 555****117 successful withdrawal Rs 5868.00!"));
                        withdrawals.add(new justModel("+91 555****118 successful withdrawal Rs 12225.00!"));
                        withdrawals.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));
                        withdrawals.add(new justModel("+91 555****120 successful withdrawal Rs 8313.00!"));

                        // The no-argument constructor leaves the adapter's fields to be set by
                        // hand. activity and items are assigned before setAdapter so the first
                        // layout pass sees the list.
                        EarnerAdapter withdrawalAdapter = new EarnerAdapter();
                        withdrawalAdapter.activity = this;
                        withdrawalAdapter.items = withdrawals;
                        LinearLayoutManager withdrawalLayoutManager = new LinearLayoutManager(this);
                        withdrawalLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        // This is the recycler passed to DemoBinding, not the one under
                        // binding.content that carries testimonials.
                        binding.recyclerView.setLayoutManager(withdrawalLayoutManager);
                        binding.recyclerView.setAdapter(withdrawalAdapter);
                        // An OnItemTouchListener sees each touch on this recycler before its
                        // children and its own scrolling do. Whether touches are consumed is
                        // decided in TouchInterceptor.
                        binding.recyclerView.addOnItemTouchListener(new TouchInterceptor());
                        // Same scheme as the testimonial list, with its own layout manager and
                        // adapter and a final argument of 0.
                        AutoScrollRunnable withdrawalScroll = new AutoScrollRunnable(this, withdrawalLayoutManager,withdrawalAdapter,0);
                        handler.postDelayed(withdrawalScroll, delayMillis);


                        // These image views continue the code numbering after the five cards, so a
                        // new clickable view needs a code the listener already handles.
                        binding.content.thirdImage.setOnClickListener(new DemoClickListener(this,5));
                        binding.content.fourthImage.setOnClickListener(new DemoClickListener(this,6));
                        binding.content.fifthImage.setOnClickListener(new DemoClickListener(this,7));
                        binding.content.sixthImage.setOnClickListener(new DemoClickListener(this,8));

                        // Code 9 for the referral card and 10 for the email text below; 11 is left
                        // for the dialog's OK button.
                        binding.content.referralCodeCard.setOnClickListener(new DemoClickListener(this,9));

                        binding.content.supportEmailText.setOnClickListener(new DemoClickListener(this,10));

                        // GONE removes the card from layout entirely, so it takes no space, unlike
                        // INVISIBLE.
                        binding.content.fifthCard.setVisibility(View.GONE);
                        // Replaces, in code, whatever text the layout gave this view, after the
                        // binding exists.
                        binding.content.tabTitleView.setText("Enroll to get refer code");

                        // Returning here skips the throw below, which is reached only when one of
                        // the four lookups failed.
                        return;
                    }
                }
            }
        }

        // As in showDialog, missingId names the first absent view. For example, if content was
        // found but the root-level recycler was not, the message names R.id.recyclerView.
        // setContentView is never reached on this path.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Cleanup undoes what onCreate started. The database listener is removed from the same root
     * reference it was added to, so no further callbacks reach this activity. All pending posts on
     * the handler are dropped; the null token matches every runnable and message, covering both
     * scroll tasks at once.
     */
    @Override
    public void onDestroy() {
        // The parent teardown runs first, and both removals follow it before the method returns.
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference().removeEventListener(databaseListener);
        // The auto-scroll tasks post themselves again each time.
        handler.removeCallbacksAndMessages(null);
    }




}
