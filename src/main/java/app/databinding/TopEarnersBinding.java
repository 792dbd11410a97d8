/*
 * Holds the leaderboard screen's views as the caller supplies them: the name, initials and amount
 * text for places one to three, the row that holds them, and the list for everyone after third.
 * The constructor stores each parameter unchanged inside a ScrollView-rooted binding and checks
 * nothing, so a null passed in stays null.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_top_earners: the top three earners and the list of the others.
 */
public final class TopEarnersBinding {
    public final ScrollView root;
    public final TextView firstAmount;
    public final TextView firstInitials;
    public final TextView firstName;
    public final RecyclerView earnersList;
    public final LinearLayout topLayout;
    public final TextView secondAmount;
    public final TextView secondInitials;
    public final TextView secondName;
    public final TextView thirdAmount;
    public final TextView thirdInitials;
    public final TextView thirdName;

    /**
     * Parameters group place one first, then the list and top row, then places two and three. Most
     * share the type TextView, so swapping two of them still compiles and only shows wrong text at
     * runtime.
     */
    public TopEarnersBinding(ScrollView root, TextView firstAmount, TextView firstInitials, TextView firstName,
            RecyclerView earnersList, LinearLayout topLayout, TextView secondAmount, TextView secondInitials,
            TextView secondName, TextView thirdAmount, TextView thirdInitials, TextView thirdName) {
        this.root = root;
        this.firstAmount = firstAmount;
        this.firstInitials = firstInitials;
        this.firstName = firstName;
        this.earnersList = earnersList;
        this.topLayout = topLayout;
        this.secondAmount = secondAmount;
        this.secondInitials = secondInitials;
        this.secondName = secondName;
        this.thirdAmount = thirdAmount;
        this.thirdInitials = thirdInitials;
        this.thirdName = thirdName;
    }
}
