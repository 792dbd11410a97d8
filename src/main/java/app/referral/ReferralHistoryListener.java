/*
 * Fills the fragment's referral history list from a JSON reply and shows or hides an empty-state
 * view. When status is "success", it clears the list, hides the empty view, adds one ReferralModel
 * per history entry and notifies the adapter. It shows the empty view again if the array held no
 * entries. Any other status, a parse failure or a network error shows the empty view.
 */
package app.referral;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralranor.FEvolve.Model.ReferralModel;

import app.auth.EmptyStateBinding;
import helpers.HistoryViews;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferralHistoryListener implements Response.Listener, Response.ErrorListener {

    public final ReferralClickListener clickListener;
    public final HistoryViews historyViews;

    public ReferralHistoryListener(ReferralClickListener clickListener, HistoryViews historyViews) {
        this.clickListener = clickListener;
        this.historyViews = historyViews;
    }

    @Override
    public void onResponse(Object response) {
        EmptyStateBinding binding = (EmptyStateBinding) historyViews.header;

        String response2 = (String) response;
        EarnFragment earnFragment = clickListener.owner;
        try {
            JSONObject jsonObject = new JSONObject(response2);
            // status is compared as a string here, while the payout listeners read a boolean
            // success key.
            if (jsonObject.getString("status").equals("success")) {
                JSONArray historyArray = jsonObject.getJSONArray("history");
                // Clearing before the loop means each load replaces the entries instead of
                // appending to them.
                earnFragment.referralHistory.clear();
                ((LinearLayout) binding.root).setVisibility(View.GONE);

                // Each entry needs referred_user_name, points_earned and created_at. A missing key
                // throws partway through the loop, which leaves the list partly filled and the
                // adapter not notified; the catch then shows the empty view.
                for (int i = 0; i < historyArray.length(); i++) {
                    JSONObject userObject = historyArray.getJSONObject(i);
                    String userName = userObject.getString("referred_user_name");
                    String pointsEarned = userObject.getString("points_earned");
                    String date = userObject.getString("created_at");

                    earnFragment.referralHistory.add(new ReferralModel(userName, pointsEarned, date));
                }
                earnFragment.referralHistoryAdapter.notifyDataSetChanged();
                // Because the view was hidden first, a zero-length array ends with only the empty
                // view showing.
                if (historyArray.length() == 0) {
                    ((LinearLayout) binding.root).setVisibility(View.VISIBLE);
                }
            } else {
                ((LinearLayout) binding.root).setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((LinearLayout) binding.root).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        EmptyStateBinding binding = (EmptyStateBinding) historyViews.header;

        // A network failure leaves the existing list in place and adds a toast on top of the empty
        // view.
        Toast.makeText(clickListener.owner.requireActivity(), "Error fetching referral history", Toast.LENGTH_SHORT).show();
        ((LinearLayout) binding.root).setVisibility(View.VISIBLE);
    }
}
