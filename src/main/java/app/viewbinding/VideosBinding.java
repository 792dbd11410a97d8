package app.viewbinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of fragment_videos: the refresh layout is the root itself, around the video pager.
 */
public final class VideosBinding {
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final ViewPager2 viewPager;

    /**
     * kind is ignored. As the class comment says, root and swipeRefresh are the same view, passed
     * twice.
     */
    public VideosBinding(SwipeRefreshLayout root, SwipeRefreshLayout swipeRefresh, ViewPager2 viewPager, int kind) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.viewPager = viewPager;
    }
}
