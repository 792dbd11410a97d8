/*
 * Receives the leaderboard reply as a string holding a JSON array of entries with full_name and
 * total_refer_earning, and splits them by position into the fragment's top three and the rest. It
 * then binds the podium, refreshes the list and shows it. A parse failure or network error hides
 * the list instead.
 */
package app.referral;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class TopEarnersListener implements Response.Listener, ErrorListener {
    public final TopEarnersFragment fragment;

    public TopEarnersListener(TopEarnersFragment topEarnersFragment) {
        this.fragment = topEarnersFragment;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        TopEarnersFragment topEarnersFragment = this.fragment;
        try {
            JSONArray jSONArray = new JSONArray(str);
            try {
                // Both lists are cleared before the loop so a reload replaces the earlier results.
                topEarnersFragment.topEarners.clear();
                topEarnersFragment.otherEarners.clear();
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // throws if an entry has no user id
                    jSONObject.getString("userid");
                    TopEarner earner = new TopEarner(jSONObject.getString("full_name"), jSONObject.getInt("total_refer_earning"));
                    // Server order decides the podium: indexes 0–2 go to topEarners, later ones to
                    // the list.
                    if (i < 3) {
                        topEarnersFragment.topEarners.add(earner);
                    } else {
                        topEarnersFragment.otherEarners.add(earner);
                    }
                }
                topEarnersFragment.bindTopThree();
                topEarnersFragment.adapter.notifyDataSetChanged();
                topEarnersFragment.binding.earnersList.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                // A bad entry stops the loop partway; entries already added stay in the lists, but
                // bindTopThree is not called and the list is hidden.
                e.printStackTrace();
                topEarnersFragment.binding.earnersList.setVisibility(View.GONE);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            topEarnersFragment.binding.earnersList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A network failure hides the list and leaves the podium as it was.
        this.fragment.binding.earnersList.setVisibility(View.GONE);
    }
}
