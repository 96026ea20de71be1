/*
 * Line-picker screen with two tabs, each holding a LineChooseFragment created with its tab index,
 * in a ViewPager bound to the tab layout. On start it looks up the saved chosen line by sn in the
 * stored LineBean. A match in the yingyin list flags that entry selected and opens the first tab,
 * and a match in the youxi list does the same for the second tab. With no chosen line or no match,
 * the first tab opens.
 */
package com.mibelor.gocnvnp.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.BarUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.LineBean;
import com.mibelor.gocnvnp.bean.LineListBean;
import com.mibelor.gocnvnp.databinding.BaseTabPagerBinding;
import com.mibelor.gocnvnp.ui.main.fragment.LineChooseFragment;

import java.util.ArrayList;

public class LineActivity extends BaseActivity<BaseTabPagerBinding> {

    /**
     * Reads titles and fragments from the enclosing activity. The fragments are filled in initView
     * before setAdapter, and their count must not exceed the number of titles.
     */
    private class LinePagerAdapter extends FragmentPagerAdapter {

        public LinePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // Pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * Array order fixes the tab order. Index i is also the argument passed to
     * LineChooseFragment.newInstance.
     */
    private final String[] titles = new String[]{"影音专线", "手游专线"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private LineBean selectedLine;
    /**
     * Becomes true once any entry in either list matches the chosen line's sn.
     */
    private boolean hasSelected;

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Type 2 maps to page 1 and every other value to page 0, so selectTab(1) opens the first tab.
     */
    public void selectTab(int type) {
        binding.viewPager.setCurrentItem(type == 2 ? 1 : 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_line;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleView);
        binding.titleView.titleText.setText("更换节点");
        binding.titleView.backButton.setOnClickListener(v -> onBackClicked(v));
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = LineChooseFragment.newInstance(i);
            fragments.add(fragment);
        }
        // Read before the loops below, which set select flags on this object's entry lists.
        selectedLine = SettingsStore.getInstance().getLineBean();
        LinePagerAdapter adapter = new LinePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setId(binding.viewPager.getId());
        binding.tabLayout.setViewPager(binding.viewPager);
        // Neither loop breaks early, so every matching entry is flagged. If the sn appears in both
        // lists, the youxi loop runs last and the second tab wins.
        if (ObjectUtils.isNotEmpty(SettingsStore.getInstance().getChosenLine())) {
            for (LineListBean b : selectedLine.getYingyin()) {
                if (b.getSn().equals(SettingsStore.getInstance().getChosenLine().getSn())) {
                    b.setSelect(true);
                    hasSelected = true;
                    selectTab(1);
                }
            }

            for (LineListBean b : selectedLine.getYouxi()) {
                if (b.getSn().equals(SettingsStore.getInstance().getChosenLine().getSn())) {
                    b.setSelect(true);
                    hasSelected = true;
                    selectTab(2);
                }
            }
            if (!hasSelected) {
                selectTab(1);
            }
        } else {
            selectTab(1);
        }
    }

}
