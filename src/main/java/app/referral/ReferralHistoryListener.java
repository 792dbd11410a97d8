package app.referral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralranor.FEvolve.Model.ReferralModel;

import layouts.AuthBinding;
import layouts.DialogLayoutBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferralHistoryListener implements y1.k, y1.j_2 {

    public final ReferralClickListener clickListener;
    public final DialogLayoutBinding layoutBinding;

    public ReferralHistoryListener(ReferralClickListener payoutClickListener, DialogLayoutBinding viewHolder) {
        this.clickListener = payoutClickListener;
        this.layoutBinding = viewHolder;
    }

    @Override
    public void n(Object response) {
        AuthBinding binding = (AuthBinding) layoutBinding.content;

        String response2 = (String) response;
        EarnFragment earnFragment = clickListener.owner;
        try {
            JSONObject jsonObject = new JSONObject(response2);
            if (jsonObject.getString("status").equals("success")) {
                JSONArray historyArray = jsonObject.getJSONArray("history");
                earnFragment.earnerList.clear();
                ((LinearLayout) binding.emptyView).setVisibility(View.GONE);

                for (int i = 0; i < historyArray.length(); i++) {
                    JSONObject userObject = historyArray.getJSONObject(i);
                    String userName = userObject.getString("referred_user_name");
                    String pointsEarned = userObject.getString("points_earned");
                    String date = userObject.getString("created_at");

                    earnFragment.earnerList.add(new ReferralModel(userName, pointsEarned, date));
                }
                earnFragment.earnerBinding.observers.notifyChanged();
            } else {
                ((LinearLayout) binding.emptyView).setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((LinearLayout) binding.emptyView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void u(y1.l_2 volleyError) {
        AuthBinding binding = (AuthBinding) layoutBinding.content;

        Toast.makeText(clickListener.owner.requireActivity(), "Error fetching referral history", Toast.LENGTH_SHORT).show();
        ((LinearLayout) binding.emptyView).setVisibility(View.VISIBLE);
    }
}
