/*
 * Builds a top-anchored popup card entirely in code and animates it. show hides the card and posts
 * the slide-in, which moves the card down over SLIDE_MS, holds it, then slides it back up and
 * hands over to a ToastRunnable when that animation ends. Window flags leave the screen below
 * undimmed and usable, while the card has its own ToastTouchListener. hideDialogNow and
 * closeDialog end the popup directly.
 */
package com.ralranor.FEvolve;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.callbacks.ToastRunnable;
import app.callbacks.ToastTouchListener;

/**
 * A message card that slides in from the top, stays DURATION ms and slides out again. The window
 * lets touches outside the card through to the screen below.
 */
public class CustomToast extends Dialog {
    public static final long DURATION = 2500L;
    public static final int SLIDE_MS = 400;

    public final CardView card;

    public CustomToast(Activity activity, String title, String message, int type, int color) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // This is 16 dp in pixels. At density 2.0, pad is 32 px, used as inner and outer padding,
        // and half of it (16 px) as the icon spacing.
        int pad = (int) (16 * density);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(color);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Types 2 and 3 get the system alert icon and any other type gets the info icon, drawn
        // left of the title.
        titleView.setCompoundDrawablesWithIntrinsicBounds(type == 2 || type == 3 ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info, 0, 0, 0);
        titleView.setCompoundDrawablePadding(pad / 2);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.addView(titleView);
        box.addView(messageView);

        card = new CardView(activity);
        card.setCardBackgroundColor(Color.WHITE);
        card.setRadius(12 * density);
        card.setCardElevation(6 * density);
        card.addView(box);
        card.setOnTouchListener(new ToastTouchListener());

        FrameLayout frame = new FrameLayout(activity);
        frame.setPadding(pad, pad, pad, pad);
        frame.addView(card);
        setContentView(frame);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.TOP);
        // Full screen width and only as tall as the card, so combined with top gravity the window
        // covers just a strip at the top.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // NOT_TOUCH_MODAL passes touches outside the window to the activity below, and
        // NOT_FOCUSABLE leaves focus and key input there.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void show() {
        super.show();
        // The card stays invisible until the posted slide-in has moved it to its start offset, so
        // it does not appear first at its final place.
        card.setVisibility(View.INVISIBLE);
        card.post(() -> slideInCard(this, card, DURATION));
    }

    public static void slideInCard(CustomToast toast, CardView card, long duration) {
        // The start offset puts the card's bottom edge at the frame's top. With height 120 and top
        // 32, the card starts at -152 px.
        card.setTranslationY(-card.getHeight() - card.getTop());
        card.setVisibility(View.VISIBLE);
        card.animate().translationY(0f).setDuration(SLIDE_MS).start();
        // The hold delay starts together with the slide-in, so the card rests fully shown for
        // duration minus SLIDE_MS, e.g. 2500 - 400 = 2100 ms.
        card.postDelayed(() -> slideOutCard(toast, card, SLIDE_MS), duration);
    }

    public static void slideOutCard(CustomToast toast, CardView card, int duration) {
        // Uses the same offset formula as the slide-in, computed from the card's current height
        // and top.
        card.animate().translationY(-card.getHeight() - card.getTop()).setDuration(duration)
                .withEndAction(new ToastRunnable(toast, 0)).start();
    }

    public static void closeDialog(CustomToast toast) {
        if (toast.isShowing()) {
            toast.dismiss();
        }
    }

    public static void hideDialogNow(CustomToast toast) {
        // Cancelling the running animation first keeps its end action from running after the
        // dialog is dismissed.
        toast.card.animate().cancel();
        toast.dismiss();
    }

    /** Touches on the card are taken here, so they never reach what lies below it. */
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }
}
