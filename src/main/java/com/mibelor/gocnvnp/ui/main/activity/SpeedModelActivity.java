/*
 * Lets the user pick between two speed modes, stored as SettingsStore's speed type, and shows a
 * two-page pager whose page matches the mode. Type 1 shows page 0 (AppListFragment) with titleText
 * and the bottom layout, while type 0 shows page 1 (BannerFragment) with the top layout. Leaving
 * the current mode while a VPN is active is blocked with a stop dialog.
 */
package com.mibelor.gocnvnp.ui.main.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.common.GoCode;
import com.mibelor.gocnvnp.databinding.MainPagerBinding;
import com.mibelor.gocnvnp.ui.main.fragment.AppListFragment;
import com.mibelor.gocnvnp.ui.main.fragment.BannerFragment;
import com.mibelor.gocnvnp.util.FragmentListPagerAdapter;
import com.mibelor.gocnvnp.util.VpnDetector;

import java.util.Arrays;

public class SpeedModelActivity extends BaseActivity<MainPagerBinding> {

  /**
   * The array order fixes the page indexes: setCurrentItem(0) shows AppListFragment and
   * setCurrentItem(1) shows BannerFragment.
   */
  private Fragment[] fragments = {AppListFragment.newInstance(), BannerFragment.newInstance()};

  public static boolean speedModelEnabled;

  private void onTabClick(View view) {
    switch (view.getId()) {
      case R.id.title_text:
        // Tapping the title opens the white-list app editor; titleText is visible only in type 1.
        com.blankj.utilcode.util.ActivityUtils.startActivity(EditWhiteAppActivity.class);
        break;
      case R.id.right_icon:
        // Example: with the stored type 1 and a VPN active, tapping right_icon shows the stop
        // dialog and leaves the type and UI as they were.
        if (
          SettingsStore.getInstance().getSpeedType() == 1 && VpnDetector.isVpnActive()
        ) {
         GoCode.showSpeedStopDialog(this);
          return;
        }
        // The stored type changes first, then the pager and views switch to the type-0 layout.
        SettingsStore.getInstance().setSpeedType(0);
        binding.viewPager.setCurrentItem(1);
        binding.leftIcon.setSelected(true);
        binding.rightIcon.setSelected(false);
        binding.titleText.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.VISIBLE);
        break;
      case R.id.left_icon:
        // Mirrors the right_icon case: leaving type 0 while a VPN is active shows the dialog
        // instead of switching.
        if (
          SettingsStore.getInstance().getSpeedType() == 0 && VpnDetector.isVpnActive()
        ) {
         GoCode.showSpeedStopDialog(this);
          return;
        }
        SettingsStore.getInstance().setSpeedType(1);
        binding.viewPager.setCurrentItem(0);
        binding.leftIcon.setSelected(false);
        binding.rightIcon.setSelected(true);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.topLayout.setVisibility(View.GONE);
        break;
      case R.id.iv_back:
        finish();
        break;
    }
  }

  /**
   * Suppresses the lint warning for switching on R.id values, which are not compile-time constants
   * in library modules.
   */
  @SuppressLint("NonConstantResourceId")
  private final View.OnClickListener clickListener = this::onTabClick;

  @SuppressLint("SetTextI18n")
  @Override
  protected void initView(Bundle savedInstanceState) {
    BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleView);
    binding.titleView.titleText.setText("模式选择");
    binding.titleView.backButton.setOnClickListener(clickListener);

    // Swiping is disabled, so pages change only through the icon taps.
    binding.viewPager.setNoScroll(true); //设置禁止滑动
    final FragmentListPagerAdapter mPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), Arrays.asList(fragments));
    binding.viewPager.setAdapter(mPagerAdapter);
    // The start-up state mirrors the click branches; for type 1 the pager stays on its default
    // item 0, so no setCurrentItem call is needed.
    if (SettingsStore.getInstance().getSpeedType() == 1) {
      binding.leftIcon.setSelected(false);
      binding.rightIcon.setSelected(true);
      binding.bottomLayout.setVisibility(View.VISIBLE);
      binding.topLayout.setVisibility(View.GONE);
      binding.titleText.setVisibility(View.VISIBLE);
    } else {
      binding.leftIcon.setSelected(true);
      binding.rightIcon.setSelected(false);
      binding.viewPager.setCurrentItem(1);
      binding.titleText.setVisibility(View.GONE);
      binding.bottomLayout.setVisibility(View.GONE);
      binding.topLayout.setVisibility(View.VISIBLE);
    }

    binding.rightIcon.setOnClickListener(clickListener);
    binding.leftIcon.setOnClickListener(clickListener);
    binding.titleText.setOnClickListener(clickListener);
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_speed_model;
  }
}
