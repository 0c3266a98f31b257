/*
 * Robolectric tests that drive MainActivity through its lifecycle and check the toolbar, the tab
 * row and the pager pages from outside. start builds the activity fresh or from a saved bundle and
 * keeps the controller so a test can later save and destroy it. tab reads a tab's text view
 * through the tab layout's inner strip, and page switches the pager and returns the shown page's
 * text.
 */
package com.melmevel.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melmevel.wallpapers.fragment.GalleryFragment;
import com.melmevel.wallpapers.fragment.WallpapersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> m_controller;

    private MainActivity start(Bundle savedInstanceState) {
        m_controller = Robolectric.buildActivity(MainActivity.class);
        // setup runs the lifecycle up to a visible, resumed activity; the bundle form hands the
        // state to onCreate and onRestoreInstanceState.
        m_controller = savedInstanceState == null ? m_controller.setup() : m_controller.setup(savedInstanceState);
        return m_controller.get();
    }

    private static TextView tab(MainActivity activity, int position) {
        // Child 0 of the tabs view is its strip; getChildAt past the end returns null, which lets
        // a test check the tab count.
        return (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(position);
    }

    /** Chooses a page on the pager itself. */
    private static String page(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(position, false);
        // Idling the main looper runs pending fragment transactions so the page's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        assertEquals(WallpapersFragment.class, fragment.getClass());
        return ((TextView) fragment.getView()).getText().toString();
    }

    @Test
    public void startShowsGalleryBelowTitledBar() {
        MainActivity activity = start(null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GalleryFragment);
        assertEquals("Itzy Wallpapers", activity.getActionBar().getTitle());
        int barBottom = activity.findViewById(R.id.toolbar).getBottom();
        assertTrue(barBottom > 0);
        assertEquals(barBottom, activity.findViewById(R.id.container).getTop());
    }

    @Test
    public void tabsShowPagesAndFollowPager() {
        MainActivity activity = start(null);
        String[] names = {"All", "Yeji", "Lia", "Ryujin", "Chaeryeong", "Yuna"};
        // No tab one past the last name, so there are exactly six tabs.
        assertNull(tab(activity, names.length));
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tab(activity, i).getText().toString());
        }
        tab(activity, 3).performClick();
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // The click only moves the pager; the colors change through the pager's page listener
        // calling selectTab.
        assertEquals(Color.WHITE, tab(activity, 3).getCurrentTextColor());
        assertEquals(0x75FFFFFF, tab(activity, 0).getCurrentTextColor());
        // Moving the pager directly must also move the highlight, the other direction of the link.
        page(activity, 1);
        assertEquals(Color.WHITE, tab(activity, 1).getCurrentTextColor());
        assertEquals(0x75FFFFFF, tab(activity, 3).getCurrentTextColor());
    }

    @Test
    public void pagesAreAllThenMembers() {
        MainActivity activity = start(null);
        assertEquals("All", page(activity, 0));
        // Page n holds member n-1, after the All page at 0.
        for (int n = 1; n <= Custom.MEMBERS.length; n++) {
            assertEquals(Custom.MEMBERS[n - 1], page(activity, n));
        }
    }

    @Test
    public void pagesComeBackAfterRestore() {
        MainActivity activity = start(null);
        // Visiting 4 and then 2 leaves page 2 as the one to restore.
        page(activity, 4);
        page(activity, 2);
        // The saved state goes through a parcel, as when the process was ended.
        Bundle state = new Bundle();
        // State is taken before pause and stop, then the activity is fully destroyed so start
        // builds a new one.
        m_controller.saveInstanceState(state).pause().stop().destroy();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        state = Bundle.CREATOR.createFromParcel(parcel);

        activity = start(state);
        // Lia is at position 2, so the restored pager must come back on the page last chosen.
        assertEquals("Lia", page(activity, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem()));
        // Chaeryeong's page was let go before the save: GalleryFragment rebuilds it.
        assertEquals("Chaeryeong", page(activity, 4));
    }
}
