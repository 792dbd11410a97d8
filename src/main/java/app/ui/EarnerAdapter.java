/*
 * Feeds a RecyclerView with one of two row kinds chosen by a mode fixed at construction. The mode
 * 0 constructor gives testimonial rows: an item_testimonial layout with image, name, qualification
 * and description filled from Earner items. Mode 1, from the no-argument constructor, gives
 * item_ticker rows showing only the name of each justModel item. onCreateViewHolder finds each
 * view by ID once per holder, and onBindViewHolder casts the holder and the item at the position
 * to the types of the current mode and sets their content.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralranor.FEvolve.Activity.DemoActivity;
import com.ralranor.FEvolve.Model.Earner;
import com.ralranor.FEvolve.Model.justModel;
import com.ralranor.FEvolve.R;

import java.util.ArrayList;

public class EarnerAdapter extends RecyclerView.Adapter{
    /**
     * 0 takes the default branches (Earner testimonials); 1 takes the ticker branches (justModel).
     * Being final, it never changes after construction.
     */
    public final int mode;
    public FragmentActivity activity;

    public ArrayList items;

    /**
     * Sets mode 1 but leaves activity and items null; both must be assigned before the adapter is
     * attached, since getItemCount and onCreateViewHolder read them.
     */
    public EarnerAdapter(){
        super();
        this.mode=1;
    }

    @Override
    public int getItemCount(){
        // Both branches return the list size, so the mode never changes the row count.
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
    public void onBindViewHolder(
            @NonNull
                    RecyclerView.ViewHolder holder,
            int i
    ){
        switch(this.mode){
            default:{
                EarnerViewHolder vHolder=
                        (
                                EarnerViewHolder)
                                holder;

                // In the default branch every element must be an Earner, or this cast throws
                // ClassCastException.
                Earner earner=
                        (Earner)
                                this.items
                                        .get(
                                                i
                                        );

                // getImage() is passed as a drawable resource ID, not as a URL or bitmap.
                vHolder.imageView
                        .setImageResource(
                                earner.getImage()
                        );

                vHolder.nameView
                        .setText(
                                earner
                                        .getName()
                        );

                vHolder.qualificationView
                        .setText(
                                earner
                                        .getQualification()
                        );

                vHolder.descriptionView
                        .setText(
                                earner
                                        .getDescription()
                        );
                return;
            }
            case 1:{
                TitleViewHolder vHolder=
                        (
                                TitleViewHolder)
                                holder;

                // In mode 1 every element must be a justModel; only its name is shown.
                justModel item=
                        (justModel)
                                this
                                        .items
                                        .get(
                                                i
                                        );

                vHolder.titleView
                        .setText(
                                item
                                        .getName()
                        );
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull
                    ViewGroup parent,
            int i
    ){
        switch(this.mode){
            default:{
                // Inflates with the activity rather than the parent's context, so activity must be
                // set before the first row is created.
                View convertView=
                        LayoutInflater.from(
                                this.activity
                        )
                                .inflate(
                                        R.layout.item_testimonial,
                                        parent,
                                        false
                                );

                EarnerViewHolder viewHolder=
                        new EarnerViewHolder(
                                convertView
                        );

                // Views are resolved here once per holder, so binding does no lookups.
                viewHolder.imageView=
                        convertView
                                .findViewById(
                                        2131362289
                                );

                viewHolder.nameView=
                        convertView
                                .findViewById(
                                        2131362810
                                );

                viewHolder.qualificationView=
                        convertView
                                .findViewById(
                                        2131362821
                                );

                viewHolder.descriptionView=
                        convertView
                                .findViewById(
                                        2131362833
                                );

                return viewHolder;
            }
            case 1:{
                // The cast requires the activity to be a DemoActivity in mode 1, or the first row
                // creation throws ClassCastException.
                View convertView=
                        LayoutInflater.from(
                                (DemoActivity) this.activity
                        )
                                .inflate(
                                        R.layout.item_ticker,
                                        parent,
                                        false
                                );

                TitleViewHolder viewHolder=
                        new TitleViewHolder(
                                convertView
                        );

                viewHolder.titleView=
                        convertView
                                .findViewById(
                                        2131362827
                                );

                return viewHolder;
            }

        }
    }

    /**
     * Mode 0 constructor: testimonial rows from list, inflated with the given activity.
     */
    public EarnerAdapter(FragmentActivity activity,
                  ArrayList list){
        super();
        this.mode=0;
        this.activity=activity;
        this.items=list;
    }


}
