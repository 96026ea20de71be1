package com.mibelor.gocnvnp.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.a;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.n;
import com.blankj.utilcode.util.n0;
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
        return R.layout.detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        e_2.a(binding.titleView.titleBar);
        binding.titleView.titleRightText.setVisibility(View.GONE);
        binding.titleView.titleText.setText("个人中心");
        binding.infoLayout.setOnClickListener(clickListener);
        binding.contentLayout.setOnClickListener(clickListener);
        binding.titleView.titleRightText.setOnClickListener(clickListener);
        binding.footerLayout.setOnClickListener(clickListener);
        binding.headerLayout.setOnClickListener(clickListener);
        binding.rowLayout.setOnClickListener(clickListener);
        binding.actionLayout.setOnClickListener(clickListener);
        binding.titleView.backImage.setOnClickListener(this::onBackClick);

        LiveDataBus.get().with("update_user_info", String.class).observe(this, this::onUserInfoUpdated);
        userViewModel.realName();
        accountViewModel.loadAdList();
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
        if (!n.b(view, 1000)) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.rowLayout) {
            a.h(PermissionActivity.class);
        } else if (viewId == R.id.actionLayout) {
            if (VpnDetector.isVpnActive()) {
                GoCode.showLogoutStopDialog(this);
            } else {
                accountViewModel.logoutSilently();
            }
        } else if (viewId == R.id.infoLayout) {
            a.h(AccountActivity.class);
        } else if (viewId == R.id.footerLayout) {
            a.h(OrderListActivity.class);
        } else if (viewId == R.id.contentLayout) {
            a.h(AboutActivity.class);
        } else if (viewId == R.id.titleRightText) {
            a.h(NoticeActivity.class);
        }
    }


    private void showUserInfo(UserBean bean) {
        if (bean.getVipTime() == 0 ||
                bean.getVipTime() < n0.a() / 1000) {
            binding.subtitleText.setText(bean.getUsername());
            binding.avatarImage.setVisibility(View.GONE);
            binding.titleText.setText("会员已过期，续费享加速");
        } else {
            binding.subtitleText.setText(bean.getEmail().isEmpty() ? bean.getUsername() : bean.getEmail());
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.titleText.setText("会员到期时间：" + bean.getVipTimeShow());
        }
    }

}
