/*
 * Serves a caller-supplied list of fragments to a FragmentPagerAdapter, so each page position
 * indexes directly into that list.
 */
package app.list;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabsAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so the page count always follows the list's current size.
     */
    public final ArrayList<Fragment> fragments;

    public TabsAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
