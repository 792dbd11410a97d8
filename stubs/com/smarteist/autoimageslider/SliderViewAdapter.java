// Stand-in for com.smarteist.autoimageslider.SliderViewAdapter: the pager adapter base that the app's slider adapter extends (it only counts its items).
package com.smarteist.autoimageslider;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

public abstract class SliderViewAdapter extends PagerAdapter {
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
