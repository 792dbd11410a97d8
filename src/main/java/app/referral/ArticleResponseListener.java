/*
 * Handles the replies of the articles screen's Volley requests, choosing how to read each payload
 * by the integer type given at construction. Type 0 expects a JSON array of articles: it refills
 * the fragment's list, refreshes the adapter and checks the reward. Type 2 expects a string whose
 * "read" entries set the fragment's pending count. Any other type reads the string as a
 * reward-claim result, which updates the stored points, refetches user info and shows an ad. All
 * state is shared through the fragment's public fields.
 */
package app.referral;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.alerts.AlertUtil;
import com.ralranor.FEvolve.Model.ArticleModel;
import com.ralranor.FEvolve.R;

public final class ArticleResponseListener implements Response.Listener, Response.ErrorListener {
    /**
     * Type 0 casts the reply to JSONArray and every other type casts it to String, so the request
     * paired with this listener must deliver the matching payload type.
     */
    public final int type;
    public final ArticlesFragment fragment;

    public ArticleResponseListener(ArticlesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object obj) {
        switch (type) {
            case 0:
                JSONArray response = (JSONArray) obj;
                ArticlesFragment frag = fragment;
                // Cleared first so a reload replaces the list instead of appending to it.
                frag.articles.clear();

                for (int i = 0; i < response.length(); i++) {
                    // The try sits inside the loop, so a malformed entry is skipped and the rest
                    // still load; if entry 1 of 3 lacks "title", entries 0 and 2 are added.
                    try {
                        JSONObject obj2 = response.getJSONObject(i);

                        frag.articles.add(new ArticleModel(
                                obj2.getInt("id"),
                                obj2.getString("title"),
                                obj2.getString("description"),
                                obj2.getString("image_url"),
                                obj2.getString("article_link")
                        ));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }



                // The adapter is notified once, after the whole array has been read.
                frag.articleAdapter.notifyDataSetChanged();
                // Runs after the list is refilled, so the reward check sees the fresh articles.
                frag.showRewardIfAllRead();

                break;

            case 2:
                String responses = (String) obj;
                ArticlesFragment owner = fragment;

                try {
                    JSONObject jobj = new JSONObject(responses);
                    String success = jobj.getString("success");
                    // "read" is fetched before success is checked, so a missing array throws into
                    // the alert even when success is not "1".
                    JSONArray jarr = jobj.getJSONArray("read");
                    // Success is compared as the string "1" here, unlike the boolean check in the
                    // default branch.
                    if (success.equals("1")) {
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject object = jarr.getJSONObject(i);
                            // The value is discarded, but a missing or non-integer key still
                            // throws into the catch.
                            object.getInt("current_ad_earning");
                            // Each entry overwrites pendingCount, so with several entries the last
                            // one wins.
                            owner.pendingCount = object.getInt("article_pending");

                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    e.printStackTrace();
                    AlertUtil.show(owner.getActivity(), "Oops", "Something went wrong, Please check your internet connections!",
                            2, ContextCompat.getColor(owner.getActivity(), R.color.alert_color));
                }

                break;
            default:
                String reply = (String) obj;
                ArticlesFragment self = fragment;

                try {
                    JSONObject json = new JSONObject(reply);

                    // Success must be a JSON boolean or the string "true"/"false" here; a value
                    // such as "1" throws and shows the parsing-error toast.
                    if (json.getBoolean("success")) {

                        JSONObject updatedData = json.optJSONObject("updated");
                        // The alert and the point update run only when an "updated" object is
                        // present; success without it shows nothing.
                        if (updatedData != null) {
                            AlertUtil.show(self.getActivity(), "Success", "25R Points Added In Your Wallet :)",
                                    1, ContextCompat.getColor(self.getActivity(), R.color.alert_color));

                            // Local update
                            int updatedPoints = self.prefs.getInt("total_points", 0) + 5;
                            // Adds 5 to the stored total (absent means 0, giving 5) and sets
                            // reward_claimed in the same apply.
                            self.prefs.edit().putInt("total_points", updatedPoints)
                                    .putBoolean("reward_claimed", true).apply();
                            // User info is refetched after the local write, then the rewarded ad
                            // is shown.
                            self.fetchUserInfo();

                            self.adManager.showRewardedAd();
                        }

                    } else {
                        // Falls back to a fixed text when the reply has no "message".
                        String message = json.optString("message", "Unknown error occurred");
                        Toast.makeText(self.getContext(), "Error: " + message, Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(self.getContext(), "Parsing error occurred.", Toast.LENGTH_LONG).show();
                }

        }

    }

    /**
     * Serves every type, so any failed request gives the same articles toast.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The screen may have been left while the request was out.
        if (!fragment.isAdded()) return;
        Toast.makeText(fragment.requireContext(), "Error loading articles", Toast.LENGTH_SHORT).show();
    }
}
