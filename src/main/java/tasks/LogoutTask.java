package tasks;

import android.content.Context;
import android.content.Intent;

import app.callbacks.ConfirmClickListener;

import com.ralranor.FEvolve.Activity.FirstActivity;
import com.ralranor.FEvolve.Activity.MainActivity;

/**
 * Follow-up of the logout confirmation: forgets the saved user id, so the launch screen routes to
 * sign-in, and restarts the app at the launch screen, which shows the logged-out toast.
 */
public final class LogoutTask implements Runnable {
    public final int kind;
    public final ConfirmClickListener owner;

    public LogoutTask(ConfirmClickListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) owner.activity;
        // Dismisses the confirmation first so it is not left attached to the finishing activity.
        activity.alertDialog.dismiss();
        // Only "id" is removed, and apply writes it in the background. The other saved profile
        // keys stay.
        activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit().remove("id").apply();
        Intent intent = new Intent(activity, FirstActivity.class);
        intent.putExtra("logout", true);
        // Clearing the task means back cannot return to the screen of the logged-out user.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
