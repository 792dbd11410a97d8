/*
 * Plays one looping video per row, each in its own ExoPlayer that reads through a disk cache
 * shared by all rows. onCreateViewHolder inflates the video row, checks each required child and
 * packs the kept ones into an OnboardingBinding on a VideoViewHolder. onBindViewHolder builds and
 * prepares a player for the item's URL, attaches it to the row's PlayerView and stores it in
 * players by position. Touches pause and resume through PlayerTouchListener, the mute button works
 * through MuteToggleClickListener using the shared volume field, and PlayerStateListener hides the
 * shimmer once playback is ready. releaseAll frees every stored player and then the cache.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OnboardingBinding;
import app.util.ViewLookup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.ralranor.FEvolve.Model.VideoItem;
import com.ralranor.FEvolve.R;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {


    public final ArrayList items;
    public final Context context;
    /**
     * Sized once from items.size(); an item added later has no slot, and binding its position
     * throws ArrayIndexOutOfBoundsException.
     */
    public final ExoPlayer[] players;
    public final SimpleCache cache;
    /**
     * Written by MuteToggleClickListener before muting and restored on unmute; one value for all
     * rows, starting at 0.
     */
    public float volume;

    public VideoAdapter(Context context, ArrayList items){
        this.context = context;
        this.items = items;
        this.players = new ExoPlayer[items.size()];

        // NoOpCacheEvictor removes nothing, so cached video stays on disk between binds.
        // SimpleCache allows one instance per folder at a time, so releaseAll must run before
        // another VideoAdapter is built for the same cache directory.
        File cacheDir = new File(context.getCacheDir(), "video_cache");
        cache = new SimpleCache(cacheDir,
                new NoOpCacheEvictor(),
                new StandaloneDatabaseProvider(context.getApplicationContext())
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder h = (VideoViewHolder) holder;
        VideoItem item = (VideoItem) items.get(position);

        h.binding.titleView.setText(item.getTitle());

        // A row bound again gets a new player, so the one it had is released first.
        if (players[position] != null) players[position].release();
        // Each bind builds a fresh player, so a row bound again starts its video from the
        // beginning.
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory();
        dataSourceFactory.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
        dataSourceFactory.setCache(cache);// Enable caching
        // After a cache error, the load bypasses the cache and reads from the network instead of
        // failing.
        dataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        String videoUrl = item.getVideoUrl();
        Uri uri;
        if (videoUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(videoUrl);
        }
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem));
        player.prepare();
        // REPEAT_MODE_ONE loops the single item without end.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        PlayerStateListener playerStateListener = new PlayerStateListener(h);
        player.addListener(playerStateListener);

        h.binding.playerView.setPlayer(player);
        // This stored reference is what the release at the top of a later bind and releaseAll use
        // to free the player.
        players[position] = player;

        // Pause on touch
        h.binding.playerView.setOnTouchListener(new PlayerTouchListener(player,0));
        // Mute button click
        h.binding.muteButton.setOnClickListener(new MuteToggleClickListener(this,player,h));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_video,
                parent,
                false
        );

        // As in ArticleAdapter, id tracks the lookup in progress so the exception names the first
        // missing view; three of the checked views are only tested for presence and are not kept.
        int id = 2131361955;
        ImageView muteButton = (ImageView) ViewLookup.findChildView(2131361955, view);
        if (muteButton != null) {
            id = 2131362276;
            if ((ImageView) ViewLookup.findChildView(2131362276, view) != null) {
                id = 2131362362;
                if ((TextView) ViewLookup.findChildView(2131362362, view) != null) {
                    id = 2131362535;
                    PlayerView playerView = (PlayerView) ViewLookup.findChildView(2131362535, view);
                    if (playerView != null) {
                        id = 2131362648;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewLookup.findChildView(2131362648, view);
                        if (shimmer != null) {
                            id = 2131362665;
                            if ((ImageView) ViewLookup.findChildView(2131362665, view) != null) {
                                id = 2131362953;
                                TextView titleView = (TextView) ViewLookup.findChildView(2131362953, view);
                                if (titleView != null) {
                                    id = 2131362956;
                                    View childView = ViewLookup.findChildView(2131362956, view);
                                    if (childView != null) {
                                        // The row layout's root must be a ConstraintLayout, or
                                        // this cast throws ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        OnboardingBinding binding = new OnboardingBinding(root, muteButton, playerView,
                                                shimmer, titleView, childView, 3);

                                        VideoViewHolder viewHolder = new VideoViewHolder(root);
                                        viewHolder.binding = binding;

                                        return viewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Afterwards the stored players and the cache are released and cannot be used again, so this
     * belongs where the adapter is discarded.
     */
    public void releaseAll() {
        for (Player p : players) {
            if (p != null) p.release();
        }

        // ✅ Release the cache
        if (cache != null) {
            cache.release();
        }
    }
}
