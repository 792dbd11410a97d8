/*
 * One class acts as the refresh listener, the success listener and the error listener for the
 * videos fetch, all working on one VideosFragment. A pull-to-refresh restarts loadVideos. A reply
 * stops the spinner and, when success is true, appends each "data" entry as a VideoItem, sets a
 * fresh adapter on the pager and posts a follow-up action to it; otherwise a toast reports the
 * problem.
 */
package app.referral;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

import app.tasks.DelayedAction;
import app.ui.VideoAdapter;
import com.ralranor.FEvolve.Model.VideoItem;

public final class VideosListener implements SwipeRefreshLayout.OnRefreshListener, Response.Listener, ErrorListener {
    public final VideosFragment fragment;

    public VideosListener(VideosFragment videosFragment) {
        this.fragment = videosFragment;
    }
    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        VideosFragment videosFragment = this.fragment;
        ((SwipeRefreshLayout) videosFragment.binding.swipeRefresh).setRefreshing(false);
        // The spinner is stopped before parsing, so it stops whatever the outcome.
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getBoolean("success")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                // loadVideos emptied the list beforehand, so this appends to an empty list; a bad
                // entry ends the loop, leaves the earlier items in the list and sets no adapter.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    videosFragment.videos.add(new VideoItem(jSONObject2.getString("video_url"), jSONObject2.getString("title")));
                }
                // A new adapter is built on every successful load and replaces the previous one on
                // the pager.
                videosFragment.adapter = new VideoAdapter(videosFragment.requireContext(), videosFragment.videos);
                ((ViewPager2) videosFragment.binding.viewPager).setAdapter(videosFragment.adapter);
                ((ViewPager2) videosFragment.binding.viewPager).post(new DelayedAction(videosFragment, 4));
            } else {
                // Reached when success is false; the list stays empty.
                Toast.makeText(videosFragment.requireContext(), "No videos found", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException unused) {
            Toast.makeText(videosFragment.requireContext(), "Error parsing response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        VideosFragment videosFragment = this.fragment;
        ((SwipeRefreshLayout) videosFragment.binding.swipeRefresh).setRefreshing(false);
        // On a failed request the spinner stops and a toast is shown; the pager keeps its current
        // adapter.
        Toast.makeText(videosFragment.requireContext(), "Network error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the same load path, including releasing the current adapter.
        fragment.loadVideos();
    }

}
