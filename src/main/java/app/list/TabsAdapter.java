package app.list;

import androidx.fragment.app.Fragment;

import b.i.d.r;
import b.i.d.w;

import java.util.ArrayList;

/**
 * Pager adapter whose page count is the size of the fragment list passed in.
 */
public class TabsAdapter extends w {
    public final ArrayList<Fragment> fragments;

    public TabsAdapter(r fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return fragments.size();
    }

}
