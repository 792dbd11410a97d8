/*
 * Leaderboard screen. onCreateView looks up each required child view and either builds a binding
 * or throws, naming the first one missing; it then attaches a list adapter over otherEarners and
 * starts a GET for the top earners. TopEarnersListener splits the reply into topEarners (the first
 * three) and otherEarners (the rest), then calls bindTopThree to fill the three podium slots and
 * refreshes the adapter. initials and avatarColor derive the avatar text and background colour
 * from a name.
 */
package app.referral;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TopEarnersBinding;
import app.ui.ReferralAdapter;
import app.util.ViewLookup;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import queue.RequestQueueProvider;
import com.ralranor.FEvolve.Model.PreferencesManager;
import com.ralranor.FEvolve.R;

public class TopEarnersFragment extends Fragment {
    public TopEarnersBinding binding;
    public String baseUrl;
    public PreferencesManager prefs;

    public ReferralAdapter adapter;
    public final ArrayList<TopEarner> topEarners = new ArrayList<>();
    public final ArrayList<TopEarner> otherEarners = new ArrayList<>();

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // any container.
        View view = getLayoutInflater().inflate(2131558493, null, false);
        // missingId is set before each lookup, so the exception below names the view that broke
        // the chain.
        int missingId = 2131362178;
        // leaving this block early means a required child view is missing
        lookup:
        {
            TextView firstAmount = (TextView) ViewLookup.findChildView(2131362178, view);
            if (firstAmount == null) break lookup;
            missingId = 2131362179;
            TextView firstInitials = (TextView) ViewLookup.findChildView(2131362179, view);
            if (firstInitials == null) break lookup;
            missingId = 2131362180;
            TextView firstName = (TextView) ViewLookup.findChildView(2131362180, view);
            if (firstName == null) break lookup;
            missingId = 2131362181;
            // Some children are only checked for presence and are not kept in the binding.
            if ((LinearLayout) ViewLookup.findChildView(2131362181, view) == null) break lookup;
            missingId = 2131362182;
            if ((TextView) ViewLookup.findChildView(2131362182, view) == null) break lookup;
            missingId = 2131362320;
            RecyclerView earnersList = (RecyclerView) ViewLookup.findChildView(2131362320, view);
            if (earnersList == null) break lookup;
            missingId = 2131362321;
            if ((LinearLayout) ViewLookup.findChildView(2131362321, view) == null) break lookup;
            missingId = 2131362536;
            LinearLayout topLayout = (LinearLayout) ViewLookup.findChildView(2131362536, view);
            if (topLayout == null) break lookup;
            // The root is cast partway through the checks; a root that is not a ScrollView throws
            // ClassCastException rather than the missing-view exception.
            ScrollView root = (ScrollView) view;
            missingId = 2131362634;
            TextView secondAmount = (TextView) ViewLookup.findChildView(2131362634, view);
            if (secondAmount == null) break lookup;
            missingId = 2131362635;
            TextView secondInitials = (TextView) ViewLookup.findChildView(2131362635, view);
            if (secondInitials == null) break lookup;
            missingId = 2131362636;
            TextView secondName = (TextView) ViewLookup.findChildView(2131362636, view);
            if (secondName == null) break lookup;
            missingId = 2131362637;
            if ((LinearLayout) ViewLookup.findChildView(2131362637, view) == null) break lookup;
            missingId = 2131362638;
            if ((TextView) ViewLookup.findChildView(2131362638, view) == null) break lookup;
            missingId = 2131362885;
            TextView thirdAmount = (TextView) ViewLookup.findChildView(2131362885, view);
            if (thirdAmount == null) break lookup;
            missingId = 2131362886;
            TextView thirdInitials = (TextView) ViewLookup.findChildView(2131362886, view);
            if (thirdInitials == null) break lookup;
            missingId = 2131362887;
            TextView thirdName = (TextView) ViewLookup.findChildView(2131362887, view);
            if (thirdName == null) break lookup;
            missingId = 2131362888;
            if ((LinearLayout) ViewLookup.findChildView(2131362888, view) == null) break lookup;
            missingId = 2131362889;
            if ((TextView) ViewLookup.findChildView(2131362889, view) == null) break lookup;

            binding = new TopEarnersBinding(root, firstAmount, firstInitials, firstName, earnersList, topLayout,
                    secondAmount, secondInitials, secondName, thirdAmount, thirdInitials, thirdName);
            // prefs and baseUrl must be set before loadTopEarnersData, which builds its URL from
            // baseUrl.
            this.prefs = new PreferencesManager(requireActivity());
            this.baseUrl = prefs.getKeys();

            // The adapter is given otherEarners; the listener refills that same list object and
            // then notifies the adapter.
            adapter = new ReferralAdapter(this, otherEarners);
            binding.earnersList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.earnersList.setAdapter(adapter);

            // The request is queued before the view is returned; binding is already assigned by
            // the time the reply is handled.
            loadTopEarnersData();

            Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in_view);
            binding.topLayout.startAnimation(animation);
            // The same Animation object is started on the podium layout and set on the list.
            binding.earnersList.setAnimation(animation);

            return binding.root;
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }



    private void loadTopEarnersData() {

        // Plain concatenation, so any path separator must already be at the end of baseUrl.
        String url = this.baseUrl + "get_top_earners.php";

        // Separate instances of one listener class handle success and failure.
        StringRequest arrayRequest = new StringRequest(
                Request.Method.GET,
                url ,
                new TopEarnersListener(this),
                new TopEarnersListener(this)
        );

        RequestQueueProvider.getQueue(requireContext()).add(arrayRequest);
    }

    /**
     * Trims the name and splits it on whitespace. One word gives its first letter, two or more
     * give the first letters of the first two, uppercased: "  ravi kumar singh " gives "RK" and
     * "ana" gives "A". Null or blank gives "".
     */
    public static String initials(String name) {
        if (name == null || name.trim().isEmpty()) return "";
        String[] parts = name.trim().split("\\s+");
        return parts.length == 1
                ? parts[0].substring(0, 1).toUpperCase()
                : (parts[0].substring(0, 1) + parts[1].substring(0, 1)).toUpperCase();
    }

    /**
     * Buckets the uppercased first character: A–G, H–N, O–T and U–Z each map to a fixed colour, so
     * "maya" falls in the H–N bucket. Digits, other characters, empty and null give gray; the name
     * is not trimmed, so " ravi" gives gray.
     */
    public static int avatarColor(String name) {
        if (name == null || name.isEmpty()) return Color.GRAY;
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'G') return Color.parseColor("#3F51B5");
        if (c >= 'H' && c <= 'N') return Color.parseColor("#4CAF50");
        if (c >= 'O' && c <= 'T') return Color.parseColor("#FF9800");
        if (c >= 'U' && c <= 'Z') return Color.parseColor("#9C27B0");
        return Color.GRAY;
    }

    /**
     * Fills only as many slots as there are entries; with two earners the third slot keeps its
     * previous contents. Initials and colour are taken from the name text just set, and each
     * initials background must be a GradientDrawable for the cast to hold.
     */
    public final void bindTopThree() {
        if (topEarners.size() > 0) {
            binding.firstName.setText(topEarners.get(0).name);
            // Prefixes the whole-number earnings with the rupee sign, so 1500 shows as "₹1500".
            binding.firstAmount.setText("\u20b9" + topEarners.get(0).earnings);
            binding.firstInitials.setText(initials(binding.firstName.getText().toString()));
            ((GradientDrawable) binding.firstInitials.getBackground()).setColor(avatarColor(binding.firstName.getText().toString()));
        }

        if (topEarners.size() > 1) {
            binding.secondName.setText(topEarners.get(1).name);
            binding.secondAmount.setText("\u20b9" + topEarners.get(1).earnings);
            binding.secondInitials.setText(initials(binding.secondName.getText().toString()));
            ((GradientDrawable) binding.secondInitials.getBackground()).setColor(avatarColor(binding.secondName.getText().toString()));
        }

        if (topEarners.size() > 2) {
            binding.thirdName.setText(topEarners.get(2).name);
            binding.thirdAmount.setText("\u20b9" + topEarners.get(2).earnings);
            binding.thirdInitials.setText(initials(binding.thirdName.getText().toString()));
            ((GradientDrawable) binding.thirdInitials.getBackground()).setColor(avatarColor(binding.thirdName.getText().toString()));
        }
    }


}
