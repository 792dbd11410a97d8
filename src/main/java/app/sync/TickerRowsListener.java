package app.sync;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.ralranor.FEvolve.Activity.DemoActivity;
import com.ralranor.FEvolve.Model.justModel;

import java.util.ArrayList;

/**
 * Realtime Database listener: each child value of the snapshot becomes a justModel row in the
 * owner's list (EarnFragment kind 4, DemoActivity kind 2). DemoActivity's loading dialog, shown
 * until the data is there, is closed when it arrives or the read fails.
 */
public final class TickerRowsListener implements ValueEventListener {
    public final int kind;
    public final Object owner;
    public final ArrayList list;

    /**
     * Same as the three-argument constructor, with kind moved to the front. The boolean is not
     * read.
     */
    public TickerRowsListener(Object owner, ArrayList list, int kind, boolean unused) {
        this(kind, owner, list);
    }

    public TickerRowsListener(int kind, Object owner, ArrayList list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Cleared first so each snapshot replaces the rows. An empty snapshot leaves the list
        // empty.
        list.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // A null child value becomes the text "null".
            list.add(new justModel(String.valueOf(child.getValue())));
        }
        if (owner instanceof DemoActivity) {
            ((DemoActivity) owner).dialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // On failure the list keeps its previous rows.
        if (owner instanceof DemoActivity) {
            ((DemoActivity) owner).dialog.dismiss();
        }
    }
}
