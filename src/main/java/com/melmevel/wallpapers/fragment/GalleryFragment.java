/*
 * Shows a tabbed pager of wallpaper pages: an "All" tab plus one tab per member, or four numbered
 * albums when MEMBERS is empty. Each page comes from WallpapersFragment.newInstance(position). The
 * first time a position is requested, the page's class name and arguments are stored in a
 * SparseArray keyed by position. That array is written to the saved state and read back in
 * onViewCreated before the adapter is built. Later requests for the same position rebuild the page
 * from the stored record through Fragment.instantiate instead of calling the factory again. On
 * view creation it also sets the action bar title and turns off the overlay toolbar.
 */
package com.melmevel.wallpapers.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.melmevel.wallpapers.Custom;
import com.melmevel.wallpapers.R;
import com.melmevel.wallpapers.helper.MainActionBarHelper;
import com.melmevel.wallpapers.helper.TabStackHelper;
import com.melmevel.wallpapers.view.SlidingTabLayout;

public class GalleryFragment extends Fragment implements TabStackHelper.TabFragmentListener {
    /**
     * Bundle key used both to save and to restore m_fragmentInfos.
     */
    private static final String KEY_FRAGMENT_INFOS = "KEY_FRAGMENT_INFOS";

    ViewPager m_viewPager;
    SlidingTabLayout m_tabs;

    /**
     * Maps pager position to the record of the page created there; filled lazily by getFragment.
     */
    private SparseArray<FragmentInfo> m_fragmentInfos = new SparseArray<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        m_viewPager = view.findViewById(R.id.view_pager);
        m_tabs = view.findViewById(R.id.tabs);
        ButterKnife.bind(this, view);

        // The title resource is used as a format string, with the group name as its argument.
        MainActionBarHelper.getInstance().setTitle(String.format(getString(R.string.wallpapers_in_title), Custom.GROUP_NAME));
        MainActionBarHelper.getInstance().setOverlayToolbar(false);

        // Restored before the adapter is created, because the adapter's getItem reads
        // m_fragmentInfos.
        if (savedInstanceState != null) {
            m_fragmentInfos = savedInstanceState.getSparseParcelableArray(KEY_FRAGMENT_INFOS);
        }

        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());
        m_viewPager.setAdapter(adapter);
        m_viewPager.setCurrentItem(0);
        m_viewPager.setOffscreenPageLimit(0);
        m_tabs.setCustomTabView(R.layout.item_tab, R.id.name);
        // 0x75FFFFFF is white with alpha 0x75 (117 of 255).
        m_tabs.setTabTextColors(0x75FFFFFF, Color.WHITE);
        m_tabs.setViewPager(m_viewPager);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the per-position records so pages keep their class and arguments after the
        // fragment is recreated.
        outState.putSparseParcelableArray(KEY_FRAGMENT_INFOS, m_fragmentInfos);
    }

    public static Fragment newInstance() {
        return new GalleryFragment();
    }

    /**
     * Page factory that getFragment calls only for a position that has no stored record.
     */
    interface FragmentCallback {
        Fragment createFragment(int position);
    }

    private class TabsAdapter extends FragmentStatePagerAdapter {
        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // With no members there are four album pages; otherwise there is one page per member
            // plus "All", for example 5 members give 6 pages at positions 0 to 5.
            if (Custom.MEMBERS.length == 0) {
                return 4;
            } else {
                return Custom.MEMBERS.length + 1;
            }
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position, new FragmentCallback() {
                @Override
                public Fragment createFragment(int position) {
                    return WallpapersFragment.newInstance(position);
                }
            });
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are "Album 1" to "Album 4" when there are no members; otherwise position p
            // above 0 maps to MEMBERS[p - 1], for example 1 gives "Yeji".
            if (Custom.MEMBERS.length == 0) {
                return "Album " + (position + 1);
            } else {
                if (position == 0) {
                    return "All";
                } else {
                    return Custom.MEMBERS[position - 1];
                }
            }
        }
    }

    /**
     * Returns a new Fragment object on every call, built either by the creator on first use or
     * from the stored class and arguments afterwards.
     */
    private Fragment getFragment(int position, FragmentCallback creator) {
        FragmentInfo fragmentInfo = m_fragmentInfos.get(position);
        if (fragmentInfo == null) {
            Fragment fragment = creator.createFragment(position);
            m_fragmentInfos.put(position, new FragmentInfo(fragment));
            return fragment;
        } else {
            return getFragment(fragmentInfo);
        }
    }

    private Fragment getFragment(FragmentInfo info) {
        // Needs the fragment to be attached, since getActivity supplies the context. instantiate
        // creates the class through its no-argument constructor and sets the stored arguments on
        // it.
        return Fragment.instantiate(getActivity(), info.clazz, info.argument);
    }

    /**
     * Stores just what is needed to recreate a page. It is Parcelable so the SparseArray can be
     * put into a Bundle.
     */
    private static class FragmentInfo implements Parcelable {
        private String clazz;
        private Bundle argument;

        public FragmentInfo(Fragment fragment) {
            clazz = fragment.getClass().getName();
            argument = fragment.getArguments();
        }

        /**
         * Fields are read in the same order writeToParcel writes them: the class name first, then
         * the bundle.
         */
        private FragmentInfo(Parcel in) {
            clazz = in.readString();
            argument = in.readBundle();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clazz);
            dest.writeBundle(argument);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no special contents to report.
            return 0;
        }

        /**
         * Used by the Bundle to rebuild each FragmentInfo when m_fragmentInfos is restored.
         */
        public static final Parcelable.Creator<FragmentInfo> CREATOR = new Parcelable.Creator<FragmentInfo>() {
            @Override
            public FragmentInfo createFromParcel(Parcel in) {
                return new FragmentInfo(in);
            }

            @Override
            public FragmentInfo[] newArray(int size) {
                return new FragmentInfo[size];
            }
        };
    }

    @Override
    public void onScrollTop() {

    }

    @Override
    public void onRelease() {

    }
}
