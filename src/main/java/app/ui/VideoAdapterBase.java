package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;

public class VideoAdapterBase extends P5.o_2 {


    public final ArrayList items;

    public final Context context;

    public VideoAdapterBase(Context context, ArrayList items) {
        b = new LinkedList<>();
        this.context = context;
        this.items = items;
    }

    /**
     * Counts the list passed to the constructor. It is kept by reference, so later changes to that
     * list show up here.
     */
    @Override
    public int c() {
        return items.size();
    }

}
