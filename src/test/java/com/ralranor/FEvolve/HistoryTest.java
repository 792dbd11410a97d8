/*
 * Tests the four history pages inside the Payments tab's ViewPager2: withdrawal, instant, coin and
 * spin requests. The first test files one request of each kind straight to the backend, opens the
 * tab, and checks each page's first row for amount, status and pending colour. It then reloads the
 * withdrawals page to see a row added later. The second test uses a user with no requests and
 * checks each page's empty state. It also checks that the pages belong to the tab fragment rather
 * than to the activity. page waits until a page either has rows or has hidden its list, so it
 * serves both tests.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ralranor.FEvolve.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.referral.PaymentTabsFragment;

/** The four history tabs of the Payments tab. */
public class HistoryTest extends AppTestBase {

    /** A request of the user's own, as another screen would have made it. */
    static String post(String base, String file, String form) throws Exception {
        // Unlike EarnTest.post, this also closes the reply stream.
        HttpURLConnection c = (HttpURLConnection) new URL(base + file).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** Opens the Payments tab and shows history page {@code page}; returns that page's view. */
    private View page(MainActivity main, int page) {
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Setting the page without animation lets its fragment be made at once.
        pager.setCurrentItem(page, false);
        PaymentTabsFragment tabs = (PaymentTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment is taken from the adapter's own list, since the pages sit under the tab
        // fragment and not under the activity's manager.
        Fragment f = (Fragment) tabs.pagerAdapter.fragments.get(page);
        // A page that found rows fills its container, and one that found none hides it; waiting
        // for either condition covers both outcomes.
        waitFor(() -> f.getView() != null && (((ViewGroup) f.getView().findViewById(R.id.historyContainer)).getChildCount() > 0
                || f.getView().findViewById(R.id.historyContainer).getVisibility() == View.GONE));
        return f.getView();
    }

    private MainActivity payments(String id, String name) {
        signedIn(id, name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting Payments and idling puts PaymentTabsFragment into the container before it is
        // looked up.
        main.findViewById(R.id.payments).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void eachTabListsTheServersRowsInThePendingColour() throws Exception {
        // Adds 30 to the two earnings that the coin and spin requests below name, before those
        // requests are filed.
        post(baseUrl, "update_user_field.php", "userid=2&data=" + URLEncoder.encode(
                "{\"daily_spin_earning\":{\"type\":\"plus\",\"value\":30},\"current_ad_earning\":{\"type\":\"plus\",\"value\":30}}", "UTF-8"));
        post(baseUrl, "withdrawal_requests.php", "userid=2&available_balance=11&payment_method=UPI");
        post(baseUrl, "instant_requests.php", "userid=2&available_balance=12&payment_method=UPI");
        post(baseUrl, "coins_withdrawal_requests.php", "userid=2&current_ad_earning=13&payment_method=a@upi");
        post(baseUrl, "spin_withdrawal.php", "userid=2&daily_spin_earning=14&payment_method=a@upi");
        MainActivity main = payments("2", "ravi");
        // Only the coin page shows a bare number without the rupee sign, and only the instant page
        // writes its status in capitals.
        String[] amounts = {"\u20b911", "\u20b912", "13", "\u20b914"}, statuses = {"Pending", "PENDING", "Pending", "Pending"};
        for (int i = 0; i < 4; i++) {
            View row = ((ViewGroup) page(main, i).findViewById(R.id.historyContainer)).getChildAt(0);
            // The withdrawals page uses its own row ids; the other three pages share historyAmount
            // and historyStatus.
            TextView status = row.findViewById(i == 0 ? R.id.txtStatus : R.id.historyStatus);
            assertEquals(amounts[i], ((TextView) row.findViewById(i == 0 ? R.id.txtAmount : R.id.historyAmount)).getText().toString());
            assertEquals(statuses[i], status.getText().toString());
            // Every pending status must be drawn in #FBC02D.
            assertEquals(Color.parseColor("#FBC02D"), status.getCurrentTextColor());
        }
        // A fifth request is filed after the pages have loaded; it appears only when the reload
        // button fetches again, giving two rows.
        post(baseUrl, "withdrawal_requests.php", "userid=2&available_balance=15&payment_method=UPI");
        View withdrawals = page(main, 0);
        withdrawals.findViewById(R.id.btnReloadWithdrawals).performClick();
        waitFor(() -> ((ViewGroup) withdrawals.findViewById(R.id.historyContainer)).getChildCount() == 2);
    }

    @Test
    public void withNoRowsEachTabShowsTheEmptyState() {
        MainActivity main = payments("4", "john");
        for (int i = 0; i < 4; i++) {
            View v = page(main, i);
            // Page 1 calls its empty view emptyLayout; the other three pages call it emptyState.
            assertEquals(View.VISIBLE, v.findViewById(i == 1 ? R.id.emptyLayout : R.id.emptyState).getVisibility());
            assertEquals(View.GONE, v.findViewById(R.id.historyContainer).getVisibility());
        }
        // the pages belong to their Payments tab, not to the activity beside the tabs
        PaymentTabsFragment tabs = (PaymentTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(Collections.disjoint(main.getSupportFragmentManager().getFragments(), tabs.pagerAdapter.fragments));
    }
}
