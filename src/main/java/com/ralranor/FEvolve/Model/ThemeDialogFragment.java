/*
 * Bottom sheet that lets the user choose a light, dark or system theme. It first shows the choice
 * saved in PreferencesManager. When the user picks a new option, it saves that choice, applies the
 * matching night mode app-wide and closes itself. MyApplication applies the same saved value on
 * the next start.
 */
package com.ralranor.FEvolve.Model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralranor.FEvolve.R;

import app.databinding.ThemeDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ThemeDialogFragment extends BottomSheetDialogFragment {

    private ThemeDialogBinding binding;

    public ThemeDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_theme, container, false);
        // The binding is attached to the inflated view and is the only reference kept to the
        // sheet's views.
        binding = ThemeDialogBinding.bind(view);

        String theme = PreferencesManager.getTheme(requireContext());
        // The saved option is checked before the listener is attached, so this first check does
        // not save, change the mode or dismiss.
        switch (theme) {
            case "dark":
                binding.themeRadioGroup.check(R.id.rbDark);
                break;
            case "light":
                binding.themeRadioGroup.check(R.id.rbLight);
                break;
            default:
                binding.themeRadioGroup.check(R.id.rbSystem);
                break;
        }

        binding.themeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int mode;
            String selectedTheme;
            if (checkedId == R.id.rbLight) {
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                selectedTheme = "light";
            } else if (checkedId == R.id.rbDark) {
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                selectedTheme = "dark";
            } else {
                // Any id other than the light and dark buttons is treated as system.
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                selectedTheme = "system";
            }
            // Saving before setDefaultNightMode keeps the stored value in step, because the mode
            // change can recreate activities.
            PreferencesManager.saveTheme(requireContext(), selectedTheme);
            AppCompatDelegate.setDefaultNightMode(mode);
            dismiss();
        });

        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here stops the destroyed view hierarchy from being kept alive
        // while the fragment object still exists.
        binding = null;
    }
}
