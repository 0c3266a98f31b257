/*
 * Builds the only screen: the toolbar becomes the action bar, the shared helper gets this activity
 * and its container, and a gallery fragment fills the container.
 */
package com.melmevel.wallpapers;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.melmevel.wallpapers.fragment.GalleryFragment;
import com.melmevel.wallpapers.helper.MainActionBarHelper;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setActionBar(findViewById(R.id.toolbar));
        MainActionBarHelper.getInstance().attach(this, findViewById(R.id.container));

        // On restore the fragment manager re-adds the saved gallery itself, so adding here again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, GalleryFragment.newInstance())
                    .commit();
        }
    }
}
