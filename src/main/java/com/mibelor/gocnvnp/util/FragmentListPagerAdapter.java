/*
 * Feeds a ViewPager from a list of fragments held by reference. Page count and items come straight
 * from that list, and titles fall back to empty when none are set.
 */
package com.mibelor.gocnvnp.util;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<?> fragments;
    /**
     * Left null by the constructor, which makes getPageTitle return an empty string.
     */
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<?> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null ? titles.get(position) : "";
    }

    @Override
    public Fragment getItem(int p) {
        // Elements are typed as unknown and cast here, so a non-Fragment entry throws
        // ClassCastException only when its page is first requested.
        return (Fragment) fragments.get(p);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
