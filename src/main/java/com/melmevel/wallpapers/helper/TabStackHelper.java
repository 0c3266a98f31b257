/*
 * Declares only a two-method listener interface and has no state or logic.
 */
package com.melmevel.wallpapers.helper;

public class TabStackHelper {
    public interface TabFragmentListener {
        void onScrollTop();

        void onRelease();
    }
}
