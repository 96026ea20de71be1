/*
 * Personal-centre screen that shows the account's name and membership status and routes taps to
 * the account, order, about, permission, notice and logout actions. User data comes from
 * AppViewModelHolder: initView requests it with realName(), observeUserInfo renders each value
 * published on realNameData, and an "update_user_info" bus event triggers a new request. Menu taps
 * share one debounced listener that dispatches on the view id.
 */
package com.mibelor.gocnvnp.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.account.AccountViewModelProvider;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.UserBean;
import com.mibelor.gocnvnp.databinding.DetailBinding;
import com.mibelor.gocnvnp.common.GoCode;
import com.mibelor.gocnvnp.common.LiveDataBus;
import com.mibelor.gocnvnp.util.VpnDetector;
import com.mibelor.gocnvnp.viewmodel.AppViewModelHolder;
import com.mibelor.gocnvnp.ui.account.activity.AboutActivity;
import com.mibelor.gocnvnp.ui.account.activity.AccountActivity;
import com.mibelor.gocnvnp.ui.account.activity.NoticeActivity;
import com.mibelor.gocnvnp.ui.account.activity.PermissionActivity;
import com.mibelor.gocnvnp.ui.order.OrderListActivity;

public class MineActivity extends BaseActivity<DetailBinding> {

    private final AppViewModelHolder userViewModel = new AppViewModelHolder();
    private final AccountViewModelProvider accountViewModel = new AccountViewModelProvider();

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onMenuClick;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleView);
        binding.titleView.rightText.setVisibility(View.GONE);
        binding.titleView.titleText.setText("个人中心");
        binding.infoLayout.setOnClickListener(clickListener);
        binding.contentLayout.setOnClickListener(clickListener);
        binding.titleView.rightText.setOnClickListener(clickListener);
        binding.footerLayout.setOnClickListener(clickListener);
        binding.headerLayout.setOnClickListener(clickListener);
        binding.rowLayout.setOnClickListener(clickListener);
        binding.actionLayout.setOnClickListener(clickListener);
        binding.titleView.backButton.setOnClickListener(this::onBackClick);

        // Observed with this activity as the lifecycle owner, so updates stop once it is
        // destroyed.
        LiveDataBus.get().with("update_user_info", String.class).observe(this, this::onUserInfoUpdated);
        userViewModel.realName();
        accountViewModel.loadAdList();
        // Observing after realName() works because LiveData hands a newly added observer the
        // latest value it holds.
        observeUserInfo();

    }

    private void observeUserInfo() {
        userViewModel.realNameData.observe(this, userInfoBean -> {
            showUserInfo(userInfoBean);
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onUserInfoUpdated(String type) {
        userViewModel.realName();
    }

    private void onMenuClick(View view) {
        // A second tap on the same view within 1000 ms is ignored, which keeps the same screen
        // from opening twice.
        if (!DebouncingUtils.isValid(view, 1000)) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.rowLayout) {
            ActivityUtils.startActivity(PermissionActivity.class);
        } else if (viewId == R.id.actionLayout) {
            // While a VPN is active, a dialog from GoCode is shown instead of logging out;
            // otherwise logoutSilently is called directly, with no confirmation step here.
            if (VpnDetector.isVpnActive()) {
                GoCode.showLogoutStopDialog(this);
            } else {
                accountViewModel.logoutSilently();
            }
        } else if (viewId == R.id.infoLayout) {
            ActivityUtils.startActivity(AccountActivity.class);
        } else if (viewId == R.id.footerLayout) {
            ActivityUtils.startActivity(OrderListActivity.class);
        } else if (viewId == R.id.contentLayout) {
            ActivityUtils.startActivity(AboutActivity.class);
        } else if (viewId == R.id.titleRightText) {
            ActivityUtils.startActivity(NoticeActivity.class);
        }
    }


    private void showUserInfo(UserBean bean) {
        // vipTime is compared in seconds, so the current milliseconds are divided by 1000, and 0
        // is treated as expired too; for example, vipTime 1,700,000,000 against a current
        // 1,700,000,500,000 ms (1,700,000,500 s) is expired.
        if (bean.getVipTime() == 0 ||
                bean.getVipTime() < TimeUtils.getNowMills() / 1000) {
            // The expired case hides the avatar image and shows a notice that the membership has
            // expired and renewal restores acceleration.
            binding.subtitleText.setText(bean.getUsername());
            binding.avatarImage.setVisibility(View.GONE);
            binding.titleText.setText("会员已过期，续费享加速");
        } else {
            // An active member is shown by email when one is set, falling back to the username
            // when the email is empty.
            binding.subtitleText.setText(bean.getEmail().isEmpty() ? bean.getUsername() : bean.getEmail());
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.titleText.setText("会员到期时间：" + bean.getVipTimeShow());
        }
    }

}
