/*
 * Feeds a RecyclerView with either referral-history rows or top-earner rows from one untyped list,
 * picking the layout, holder and item type by the mode fixed at construction. onCreateViewHolder
 * inflates the layout for the mode and fills the holder's public view fields by ID.
 * onBindViewHolder casts the holder and the item at the position and writes their text. Top-earner
 * rows also get initials and a circle colour that TopEarnersFragment computes from the name just
 * set. Both modes read the same items field, so its size is the row count in either case.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.referral.TopEarnersFragment;

import com.ralranor.FEvolve.Model.ReferralModel;
import com.ralranor.FEvolve.R;

import java.util.ArrayList;

/**
 * Mode 0 (no-argument constructor) lists ReferralModel rows. Mode 1 (TopEarnersFragment
 * constructor) lists TopEarner rows in app.referral.EarnerViewHolder. The items must match the mode,
 * or the casts throw.
 */
public class ReferralAdapter extends RecyclerView.Adapter{
    /**
     * Set once by a constructor: 0 picks referral-history rows, and any other value (1 here) takes
     * the default branches for top-earner rows.
     */
    public final int mode;
    /**
     * The no-argument constructor leaves this null, so it must be assigned before the RecyclerView
     * counts rows.
     */
    public ArrayList items;

    public ReferralAdapter(){
        super();
        this.mode=0;
    }



    @Override
    public int getItemCount(){
        // Both branches return the same size, so the row count never depends on mode.
        switch(this.mode){
            default:{
                return this.items.size();
            }
            case 1:{
                return this.items.size();
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        switch(mode){
            default:{
                app.referral.EarnerViewHolder vHolder=
                        (
                                app.referral.EarnerViewHolder)
                                holder;

                // TopEarner's name and earnings are read as fields, not through getters.
                app.referral.TopEarner earner=
                        (
                                app.referral.TopEarner)
                                this.items
                                        .get(
                                                position
                                        );

                vHolder.nameView
                        .setText(
                                earner.name
                        );

                // Earnings is joined to a fixed currency prefix by plain string concatenation,
                // with no number formatting.
                vHolder.amountView
                        .setText(
                                "\u20b9"+earner.earnings
                        );

                // Ranks here start at 4: position 0 shows "#4" and position 1 shows "#5".
                vHolder.rankView
                        .setText(
                                "#"+(position+4)
                        );

                // Initials and the colour below are computed from the text just set on nameView,
                // so both follow exactly what the row displays.
                vHolder.initialView
                        .setText(
                                TopEarnersFragment
                                        .initials(
                                                vHolder.nameView
                                                        .getText()
                                                        .toString()
                                        )
                        );

                // The initialView background must be a GradientDrawable, or this cast throws
                // ClassCastException. Its colour is derived from the name text.
                GradientDrawable circle=
                        (
                                GradientDrawable)

                                vHolder
                                        .initialView
                                        .getBackground();

                circle.setColor(
                        TopEarnersFragment
                                .avatarColor(
                                        vHolder
                                                .nameView
                                                .getText()
                                                .toString()
                                )
                );
                return;
            }
            case 0:{
                ReferralViewHolder vHolder=
                        (
                                ReferralViewHolder)
                                holder;

                ReferralModel model=
                        (
                                ReferralModel)
                                this
                                        .items
                                        .get(
                                                position
                                        );

                // Ranks here are 1-based positions: position 0 shows "1" and position 9 shows
                // "10".
                vHolder.rankView.setText(
                        String.valueOf(
                                position+1
                        )
                );

                String id=
                        model.getReferredUser();

                vHolder.userView.setText(id);

                vHolder.pointsView
                        .setText(
                                "\u20b9"+
                                        model.getPointsEarned()
                        );

                // getCreatedAt() is set straight as text; no date formatting happens here.
                vHolder.dateView
                        .setText(
                                model
                                        .getCreatedAt()
                        );
            }

        }
    }





    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i){
        // The row kind comes from mode, not from viewType, and mode is final, so one adapter makes
        // only one kind of holder.
        switch(this.mode){
            default:{



                // Inflating from the parent's context means this mode needs no activity or
                // fragment reference.
                View view=
                        LayoutInflater.from(
                                parent.getContext()
                        )
                                .inflate(
                                        R.layout.item_top_earner,
                                        parent,
                                        false
                                );

                app.referral.EarnerViewHolder holder=
                        new app.referral.EarnerViewHolder(
                                view
                        );

                // The four views are resolved once per holder, so binding does no lookups.
                holder.nameView=
                        view
                                .findViewById(
                                        2131362438
                                );

                holder.amountView=
                        view
                                .findViewById(
                                        2131362021
                                );

                holder.rankView=
                        view
                                .findViewById(
                                        2131362560
                                );

                holder.initialView=
                        view
                                .findViewById(
                                        2131362547
                                );

                return holder;
            }
            case 0:{
                View view=
                        LayoutInflater.from(
                                parent.getContext()
                        )
                                .inflate(
                                        R.layout.item_referral_history,
                                        parent,
                                        false
                                );

                ReferralViewHolder holder=
                        new ReferralViewHolder(
                                view
                        );

                holder.rankView=
                        view
                                .findViewById(
                                        2131362644
                                );

                holder.userView=
                        view
                                .findViewById(
                                        2131362589
                                );

                holder.pointsView=
                        view
                                .findViewById(
                                        2131362538
                                );

                holder.dateView=
                        view
                                .findViewById(
                                        2131362046
                                );

                return holder;
            }

        }
    }

    /**
     * Mode 1: TopEarner rows from the given list.
     */
    public ReferralAdapter(TopEarnersFragment fragment, ArrayList list){
        super();
        this.mode=1;
        this.items=list;
    }
}
