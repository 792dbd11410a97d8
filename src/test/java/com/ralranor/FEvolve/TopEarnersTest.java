/*
 * Opens the Top earners tab from the home screen, waits for the fragment's list to load, and then
 * compares every entry on screen with the server's own get_top_earners.php reply. The first three
 * entries are read from fixed podium views. The rest are read from the RecyclerView, where the
 * position is the server index minus three. Each of those rows is scrolled into view and laid out
 * before its holder is read. The test also checks that total_refer_earning never rises down the
 * server's list.
 */
package com.ralranor.FEvolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralranor.FEvolve.Activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.referral.EarnerViewHolder;
import app.referral.TopEarnersFragment;

/** The Top earners tab, best first: three on the podium, the rest ranked from #4. */
public class TopEarnersTest extends AppTestBase {

    @Test
    public void podiumThenTheRestBestFirst() throws Exception {
        signedIn("1", "asha");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.topearners).performClick();
        ShadowLooper.idleMainLooper();
        TopEarnersFragment f = (TopEarnersFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // waitFor polls until the fragment's list is filled, then the main looper clock is
        // advanced 100 ms so delayed layout tasks run.
        waitFor(() -> !f.topEarners.isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        JSONArray server = new JSONArray(HistoryTest.post(baseUrl, "get_top_earners.php", ""));
        int[] names = {R.id.firstName, R.id.secondName, R.id.thirdName}, amounts = {R.id.firstAmount, R.id.secondAmount, R.id.thirdAmount};
        RecyclerView rest = main.findViewById(R.id.earnersList);
        // The adapter holds everyone after the podium; for example, 7 earners give 4 rows.
        assertEquals(server.length() - 3, rest.getAdapter().getItemCount());
        for (int i = 0; i < server.length(); i++) {
            JSONObject e = server.getJSONObject(i);
            if (i > 0) assertTrue(e.getInt("total_refer_earning") <= server.getJSONObject(i - 1).getInt("total_refer_earning"));
            TextView name, amount;
            if (i < 3) {
                name = main.findViewById(names[i]);
                amount = main.findViewById(amounts[i]);
            } else {
                // findViewHolderForAdapterPosition returns only bound, laid-out rows, so each row
                // is scrolled to and the looper advanced before it is read.
                rest.scrollToPosition(i - 3);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                EarnerViewHolder row = (EarnerViewHolder) rest.findViewHolderForAdapterPosition(i - 3);
                name = row.nameView;
                amount = row.amountView;
                // Ranks are one-based, so server index 3 appears as "#4".
                assertEquals("#" + (i + 1), row.rankView.getText().toString());
            }
            assertEquals(e.getString("full_name"), name.getText().toString());
            // The amount is the rupee sign followed by the integer earning, with no separators.
            assertEquals("\u20b9" + e.getInt("total_refer_earning"), amount.getText().toString());
        }
        // The first place's initials are checked against a fixed value, not derived from the
        // reply.
        assertEquals("AV", ((TextView) main.findViewById(R.id.firstInitials)).getText().toString());
    }
}
