/*
 * Shows fetched videos in a ViewPager2 inside a SwipeRefreshLayout. loadVideos calls releaseAll on
 * any existing adapter, empties the list and queues a request tagged with this fragment;
 * VideosListener fills the list from the reply and builds a new adapter. Pull-to-refresh calls
 * loadVideos again. Pause and destroy call releaseAll, and destroy also cancels requests carrying
 * this fragment's tag.
 */
package app.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.listeners.PageChangeDispatcher;
import app.ui.VideoAdapter;
import app.util.ViewLookup;
import app.viewbinding.VideosBinding;
import com.android.volley.toolbox.StringRequest;
import queue.RequestQueueProvider;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.Model.VideoItem;

public class VideosFragment extends Fragment {

    /**
     * Starts at -1, outside the range of page indexes.
     */
    public int selectedPosition = -1;

    public VideosBinding binding;
    public ArrayList<VideoItem> videos;
    public VideoAdapter adapter;

    public String baseUrl;

    public PreferencesManager prefs;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(2131558494, container, false);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        ViewPager2 pager = (ViewPager2) ViewLookup.findChildView(2131363007, view);
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(2131363007);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root layout is passed twice, as the binding root and as the refresh view.
        binding = new VideosBinding(layout, layout, pager, 6);

        prefs = new PreferencesManager(requireActivity());
        // baseUrl comes from prefs and must be set before loadVideos builds the URL.
        baseUrl = prefs.getKeys();

        videos = new ArrayList<>();

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new VideosListener(this));

        ((ViewPager2) binding.viewPager).registerOnPageChangeCallback(new PageChangeDispatcher(this, 1));

        loadVideos();

        return (SwipeRefreshLayout) binding.root;
    }

    public final void loadVideos() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
        // The old adapter is released before the list it was built on is emptied.
        if (adapter != null) adapter.releaseAll();
        videos.clear();
       String url = baseUrl + "fetch_videos.php";



        // The value from getKeyArticleReward is passed to UserRequest as its apiKey argument.
        String apiKey = prefs.getKeyArticleReward();

        StringRequest request = new UserRequest(
                url,
                new VideosListener(this),
                new VideosListener(this),
                apiKey
        );

        // Caching is off so each refresh goes to the server.
        request.setShouldCache(false);
        // This tag is what cancelAll in onDestroy matches.
        request.setTag(this);
        RequestQueueProvider.getQueue(requireContext()).add(request);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Called on each pause, not only on destroy.
        if (adapter != null)
            adapter.releaseAll();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A fetch still out would answer into a fragment that is gone.
        RequestQueueProvider.getQueue(requireContext()).cancelAll(this);
        if (adapter != null)
            adapter.releaseAll();
    }
}
