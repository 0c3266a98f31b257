/*
 * Builds a scrolling row of tabs from a ViewPager's adapter and keeps it in step with the pager
 * both ways. A tab click sets the pager's page, and a page change recolors the tabs and scrolls
 * the chosen one to the left. setCustomTabView and setTabTextColors must be called before
 * setViewPager, which inflates tabs once from the adapter's count at that moment.
 */
package com.melmevel.wallpapers.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One tab per page of a ViewPager, in a row that scrolls sideways.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's single child; child i is the tab for page i.
     */
    private final LinearLayout m_tabStrip;
    private int m_tabViewLayoutId;
    private int m_tabViewTextViewId;
    private int m_color;
    private int m_selectedColor;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_tabStrip = new LinearLayout(context);
        addView(m_tabStrip);
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        m_tabViewLayoutId = layoutResId;
        m_tabViewTextViewId = textViewId;
    }

    public void setTabTextColors(int color, int selectedColor) {
        m_color = color;
        m_selectedColor = selectedColor;
    }

    /**
     * Call once: a second call adds another full set of tabs and another page listener.
     */
    public void setViewPager(final ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = LayoutInflater.from(getContext()).inflate(m_tabViewLayoutId, m_tabStrip, false);
            ((TextView) tab.findViewById(m_tabViewTextViewId)).setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            m_tabStrip.addView(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Marks the pager's current page right away, since onPageSelected fires only on later
        // changes.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < m_tabStrip.getChildCount(); i++) {
            TextView text = m_tabStrip.getChildAt(i).findViewById(m_tabViewTextViewId);
            text.setTextColor(i == position ? m_selectedColor : m_color);
        }
        // Brings the selected tab's left edge to the view's left edge, clamped by the scroll view
        // at the row's end; position must be a valid tab index.
        smoothScrollTo(m_tabStrip.getChildAt(position).getLeft(), 0);
    }
}
