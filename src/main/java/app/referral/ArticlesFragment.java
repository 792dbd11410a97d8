/*
 * Shows a daily list of articles and offers a reward once every article has been read. onAttach
 * opens the article_prefs store. onCreateView builds the list, clears read state when the date
 * changes, and starts the user-info and article requests. onResume redraws the list and checks for
 * the reward. Read flags live in that store as read_<id> booleans, and the adapter opens the same
 * named store, so both see the same read state.
 */
package app.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ui.ArticleAdapter;
import app.listeners.ExitOrClaimClickListener;
import app.util.ViewLookup;
import callbacks.ErrorListener;
import app.viewbinding.ArticlesBinding;
import com.ralranor.FEvolve.Model.AdManager;
import com.ralranor.FEvolve.Model.ArticleModel;
import com.ralranor.FEvolve.Model.PreferencesManager;

public class ArticlesFragment extends Fragment {

    /**
     * Produces year-month-day strings; the daily reset compares these strings directly.
     */
    public final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public ArrayList<ArticleModel> articles;
    public ArticleAdapter articleAdapter;
    public SharedPreferences prefs;
    public int pendingCount;
    public AdManager adManager;
    public String baseUrl;
    public PreferencesManager session;
    public String userId;
    public ArticlesBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // prefs is opened here, before onCreateView, so it is ready for the reset check and for
        // showRewardIfAllRead.
        prefs = context.getSharedPreferences("article_prefs", Context.MODE_PRIVATE);
    }

    public void showRewardIfAllRead() {
        // With no articles loaded, nothing counts as all read, so no reward is offered.
        if (articles.isEmpty()) return;

        boolean allRead = true;
        for (ArticleModel article : articles) {
            // Stops at the first unread article; an article that was never marked defaults to
            // unread.
            if (!prefs.getBoolean("read_" + article.getId(), false)) {
                allRead = false;
                break;
            }
        }

        // The daily reset writes reward_claimed back to false, so the reward can be offered again
        // on a new day.
        boolean rewardClaimed = prefs.getBoolean("reward_claimed", false);

        if (allRead && !rewardClaimed) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle("Congratulations!");
            // dialog message
            builder.setMessage("You have read all articles. Claim your 25R points reward.");
            // Claiming is handled by ExitOrClaimClickListener with code 1.
            builder.setPositiveButton("Claim", new ExitOrClaimClickListener(this, 1));
            // not cancelable
            builder.setCancelable(false);
            builder.show();

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = getLayoutInflater().inflate(2131558495, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(2131361895, view);
        if (recyclerView == null) {
            // Fails at once if the list view is absent instead of continuing with a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131361895)));
        }
        binding = new ArticlesBinding(6, (ConstraintLayout) view, recyclerView);
        adManager = new AdManager(requireActivity());

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        session = new PreferencesManager(requireActivity());
        baseUrl = session.getKeys();
        userId = session.getid();

        // The adapter is given this same list object, so items added to articles later appear
        // after notifyDataSetChanged.
        articles = new ArrayList<>();

        Context context = requireContext();
        ArticleAdapter adapter = new ArticleAdapter();
        adapter.context = context;
        adapter.articles = articles;
        adapter.prefs = context.getSharedPreferences("article_prefs", Context.MODE_PRIVATE);
        articleAdapter = adapter;
        ((RecyclerView) binding.content).setLayoutManager(new LinearLayoutManager(requireContext()));

        ((RecyclerView) binding.content).setAdapter(articleAdapter);

        // The user-info reply arrives at ArticleResponseListener with code 2.
        fetchUserInfo();

        // Read state is cleared once per day
        String today = sdf.format(new Date());
        String lastResetDate = prefs.getString("last_reset_date", "");
        // Runs on the first open of each day, and also on the very first open because the stored
        // default is empty.
        if (!today.equals(lastResetDate)) {
            SharedPreferences.Editor ed = prefs.edit();
            // The points total is kept over the reset.
            int totalPoints = prefs.getInt("total_points", 0);
            // The editor applies clear before the puts no matter the call order. This removes
            // every read_ flag and other key, while the total, the date and the reward flag are
            // written back.
            ed.clear();
            ed.putInt("total_points", totalPoints);
            ed.putString("last_reset_date", today);
            ed.putBoolean("reward_claimed", false);
            ed.apply();
        }

        RequestQueue queue = Volley.newRequestQueue(requireContext());
        String url = baseUrl + "get_articles.php";
        // Success arrives at ArticleResponseListener with code 0 and failure with code 1.
        JsonArrayRequest request = new JsonArrayRequest(url, new ArticleResponseListener(this, 0), new ArticleResponseListener(this, 1));
        queue.add(request);

        return (ConstraintLayout) binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the items so that read flags changed while away show up, then rechecks the
        // reward.
        articleAdapter.notifyDataSetChanged();
        showRewardIfAllRead();
    }

    public void fetchUserInfo() {
        String url = baseUrl + "get_u_info.php";

        // ModeParamsRequest is built with mode 0, and its errors go to ErrorListener with code 3.
        Request jsonRequest = new ModeParamsRequest(
                this,
                url,
                new ArticleResponseListener(this, 2),
                new ErrorListener(this, 3),
                0
        );

        // disable response caching
        jsonRequest.setShouldCache(false);

        RequestQueue rq = Volley.newRequestQueue(requireActivity());
        rq.add(jsonRequest);
    }

}
