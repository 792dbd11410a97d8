package com.ralranor.FEvolve;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.PaymentPagerAdapter;

/**
 * Deposit screen: two tabs, paying by QR code (QrPaymentFragment) or to the UPI id
 * (UpiPaymentFragment). The pages read the extras imgQr, amount (int) and upiId from this
 * activity's intent.
 */
public class PaymentOptionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // Passing the activity ties the pages to its lifecycle and fragment manager.
        viewPager.setAdapter(new PaymentPagerAdapter(this));
        // Tab titles must follow the adapter's order: position 0 is the QR page, 1 the UPI page.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(position == 0 ? "Scan QR" : "Pay to UPI ID")).attach();
    }
}
