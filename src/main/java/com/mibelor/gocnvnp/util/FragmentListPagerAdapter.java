package com.mibelor.gocnvnp.util;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n;

import java.util.List;

public class FragmentListPagerAdapter extends n {
    private List<?> fragments;
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<?> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public CharSequence g(int position) {
        return titles != null ? titles.get(position) : "";
    }

    @Override
    public Fragment u(int p) {
        return (Fragment) fragments.get(p);
    }

    @Override
    public int e() {
        return fragments.size();
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        super.b(container, position, object);
    }
}
