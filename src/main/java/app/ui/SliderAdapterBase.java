/*
 * Keeps a context and an item list for an image slider and reports the list's current size as the
 * page count.
 */
package app.ui;

import android.content.Context;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderAdapterBase extends SliderViewAdapter {


    public final ArrayList items;

    public final Context context;

    public SliderAdapterBase(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

}
