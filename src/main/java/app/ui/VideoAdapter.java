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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralranor.FEvolve.Model.VideoModel;

import H2.B_2;

import X3.A_2;
import X3.L_2;
import X3.y_2;

import h3.w_2;

import i3.s_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r2.C_2;
import r2.N_2;
import r2.P_2;
import r2.Q_2;
import r2.S_2;
import r2.U_2;
import r2.W_2;
import r2.Y_2;
import r2.n0_2;

/**
 * Each bind creates a new player. All players share one disk cache, and releaseAll frees both the
 * players and the cache.
 */
public class VideoAdapter extends RecyclerView.Adapter {


    public final ArrayList items;
    public final Context context;
    public final r2.o_2[] players;
    public final s_2 cache;
    public float volume;

    public VideoAdapter(Context context, ArrayList items){
        this.context = context;
        this.items = items;
        // One slot per item as counted at construction time; each player is stored at its row
        // position.
        this.players = new r2.o_2[items.size()];

        // Cache files go to "video_cache" inside the app cache directory.
        File cacheDir = new File(context.getCacheDir(), "video_cache");
        cache = new s_2(cacheDir,
                new i3.q_2(),
                new u2.a_2(context.getApplicationContext(), "exoplayer_internal.db", null, 1)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder h = (VideoViewHolder) holder;
        VideoModel item = (VideoModel) items.get(position);

        ((TextView) h.binding.titleView).setText(item.getTitle());

        r2.n_2 builder = new r2.n_2(context);
        j3.b_2.i(!builder.r);
        builder.r = true;
        C_2 player = new C_2(builder, null);
        j3.r dataSourceFactory = new j3.r();
        dataSourceFactory.c = new w_2();
        dataSourceFactory.b = cache;// Enable caching
        dataSourceFactory.d = new B_2(2);
        dataSourceFactory.a = 2;
        String videoUrl = item.getVideoUrl();
        N_2 clippingBuilder = new N_2();
        y_2 defaultList = A_2.b;
        L_2 emptyEntries = L_2.e;
        List emptyList = Collections.EMPTY_LIST;
        L_2 localEntries = L_2.e;
        U_2 requestMetadata = U_2.c;
        Uri uri;
        // A null URL leaves the media item without a local config.
        if (videoUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(videoUrl);
        }
        S_2 localConfig = uri != null ? new S_2(uri, null, localEntries) : null;
        W_2 mediaItem = new W_2("", new P_2(clippingBuilder), localConfig,
                new Q_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                        -3.4028235E38F), Y_2.G, requestMetadata);
        // Media is loaded through the caching data source factory built above.
        player.o0(new G2.j_2(dataSourceFactory).f(mediaItem));
        player.a();
        player.A(1);

        PlayerStateListener playerStateListener = new PlayerStateListener(h);
        player.m.a(playerStateListener);

        ((PlayerView) h.binding.playerView).setPlayer(player);
        players[position] = player;

        // Pause on touch
        ((PlayerView) h.binding.playerView).setOnTouchListener(new PlayerTouchListener(player,0));
        // Mute button click
        ((ImageView) h.binding.muteButton).setOnClickListener(new PlayToggleClickListener(this,player,h));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                2131558625,
                parent,
                false
        );

        // id always holds the ID of the lookup in progress, so the exception names the first view
        // the layout lacks.
        int id = 2131361955;
        ImageView muteButton = (ImageView) L7.b_2.l(2131361955, view);
        if (muteButton != null) {
            id = 2131362276;
            // Some views are only checked for presence and are not kept in the binding.
            if ((ImageView) L7.b_2.l(2131362276, view) != null) {
                id = 2131362362;
                if ((TextView) L7.b_2.l(2131362362, view) != null) {
                    id = 2131362535;
                    PlayerView playerView = (PlayerView) L7.b_2.l(2131362535, view);
                    if (playerView != null) {
                        id = 2131362648;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) L7.b_2.l(2131362648, view);
                        if (shimmer != null) {
                            id = 2131362665;
                            if ((ImageView) L7.b_2.l(2131362665, view) != null) {
                                id = 2131362953;
                                TextView titleView = (TextView) L7.b_2.l(2131362953, view);
                                if (titleView != null) {
                                    id = 2131362956;
                                    View childView = L7.b_2.l(2131362956, view);
                                    if (childView != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public void releaseAll() {
        // Null slots are skipped; these are rows that were never bound.
        for (n0_2 p : players) {
            if (p != null) p.release();
        }

        // ✅ Release the cache
        if (cache != null) {
            // Cache shutdown holds the cache's lock. Once i is set in the finally below, later
            // calls return here.
            synchronized (cache) {
                if (cache.i) {
                    return;
                }
                cache.e.clear();
                cache.l();

                // A failed index write is logged, not thrown, and the finally still sets i.
                try {
                    cache.c.B();
                } catch (IOException e) {
                    j3.b_2.p("SimpleCache", "Storing index file failed", e);
                } finally {
                    s_2.o(cache.a);
                    cache.i = true;
                }
            }
        }
    }
}
