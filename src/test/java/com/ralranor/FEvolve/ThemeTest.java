package com.ralranor.FEvolve;

import static org.junit.Assert.*;

import android.content.res.Configuration;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import com.ralranor.FEvolve.Activity.MainActivity;
import com.ralranor.FEvolve.Model.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The theme picker from the drawer. The night mode applies to every open screen, so this
 * test runs in a sandbox of its own (another graphics mode), away from other tests' screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeTest extends AppTestBase {

    @Test
    public void pickedThemeIsSavedAppliedAndKeptOverARestart() {
        signedIn("1", "asha");
        int[] buttons = {R.id.rbLight, R.id.rbSystem, R.id.rbDark};
        String[] names = {"light", "system", "dark"};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_YES};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.navigationView.getMenu().performIdentifierAction(R.id.legal_theme, 0);
            ShadowLooper.idleMainLooper();
            DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("theme_sheet");
            // Each round expects the previous pick to be checked: system first with nothing saved,
            // then light, then system.
            assertTrue(((RadioButton) sheet.requireView().findViewById(i == 0 ? R.id.rbSystem : buttons[i - 1])).isChecked());
            sheet.requireView().findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(names[i], app.getSharedPreferences("theme_prefs", 0).getString("key_theme", null));
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
            // A pick also closes the sheet.
            assertNull(main.getSupportFragmentManager().findFragmentByTag("theme_sheet"));
        }
        // a restart: the process starts over with the default mode, and the application applies the saved one
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ((MyApplication) app).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new screen must come up in the night configuration; a default mode of "yes" alone
        // would not prove the theme is applied.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
