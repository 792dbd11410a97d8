package com.ralranor.FEvolve;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ViewActionListener;

import com.ralranor.FEvolve.Model.PreferencesManager;

/**
 * The spin wheel opened by a successful daily check-in. The spin button turns the wheel
 * (ViewActionListener 0); when it stops, AnimatorActionListener 0 shows the prize and posts it to
 * spin.php. prizes are the wheel's sectors in order.
 */
public class SpinsActivity extends AppCompatActivity {
    /**
     * This is the sector order on the wheel image. Changing the order or count here changes which
     * prize a stop position maps to.
     */
    public final String[] prizes = {"1 Coins", "2 Coins", "5 Coins", "10 Coins", "20 Coins", "50 Coins", "100 Coins", "500 Coins"};
    public ImageView spinImageView;
    public TextView resultText;
    public String baseUrl;
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spins);
        spinImageView = findViewById(R.id.spinImageView);
        resultText = findViewById(R.id.resultText);
        PreferencesManager preferences = new PreferencesManager(this);
        // The base URL comes from getKeys and the user id from getid, both read once here.
        baseUrl = preferences.getKeys();
        userId = preferences.getid();
        findViewById(R.id.spinButton).setOnClickListener(new ViewActionListener(this, 0));
    }
}
