/*
 * A gallery page that shows, as text, the title its pager's adapter gives for its position. The
 * position travels in the fragment arguments, so a rebuilt page still knows which title to show.
 */
package com.melmevel.wallpapers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * A page of the gallery. Its wallpaper list belongs to the larger program; it names whose it is.
 */
public class WallpapersFragment extends Fragment {
    private static final String KEY_POSITION = "KEY_POSITION";

    /**
     * The position goes in the arguments bundle rather than a field, because a fragment recreated
     * by the framework gets its arguments back but not fields set here.
     */
    public static Fragment newInstance(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_POSITION, position);
        Fragment fragment = new WallpapersFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // newInstance must be used to create this page, since without arguments getArguments()
        // returns null.
        int position = getArguments().getInt(KEY_POSITION);
        TextView view = new TextView(inflater.getContext());
        // The gallery's pager holds this page; its adapter names each page.
        view.setText(((ViewPager) container).getAdapter().getPageTitle(position));
        return view;
    }
}
