/*
 * Process-wide singleton that lets fragments change the hosting activity's title and the toolbar
 * overlap without holding the activity themselves. attach must run before setTitle or
 * setOverlayToolbar, which otherwise find null fields, and each attach replaces the activity and
 * content view held before.
 */
package com.melmevel.wallpapers.helper;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.melmevel.wallpapers.R;

public class MainActionBarHelper {
    private static final MainActionBarHelper s_instance = new MainActionBarHelper();

    private Activity m_activity;
    private View m_content;

    public static MainActionBarHelper getInstance() {
        return s_instance;
    }

    public void attach(Activity activity, View content) {
        m_activity = activity;
        m_content = content;
    }

    public void setTitle(String title) {
        // The activity puts its title on the toolbar after the fragments' views are made.
        m_activity.setTitle(title);
    }

    /** With overlay the toolbar lies over the content, else the content starts below it. */
    public void setOverlayToolbar(boolean overlay) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) m_content.getLayoutParams();
        // A rule value of 0 clears BELOW, so the content goes back to the parent's top; the cast
        // above needs the content to be a child of a RelativeLayout.
        params.addRule(RelativeLayout.BELOW, overlay ? 0 : R.id.toolbar);
        // Setting the params back requests a new layout so the change shows.
        m_content.setLayoutParams(params);
    }
}
