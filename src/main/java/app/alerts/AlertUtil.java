package app.alerts;

import android.app.Activity;

import com.ralranor.FEvolve.CustomToast;

/**
 * Shows a short message card at the top of the screen. type: 1 success, 2 error, 3 warning,
 * 4 info; color is a resolved color value for the title.
 */
public final class AlertUtil {

    public static void show(Activity activity, String title, String message, int type, int color) {
        new CustomToast(activity, title, message, type, color).show();
    }
}
