/*
 * Final step of account cancellation: shows the same log-off bean as the apply screen. Once its
 * own agreement box is checked, submit calls viewModel.logout(). Back and cancel only finish the
 * screen, and the policy button opens the log-off policy URL. Nothing here observes the result of
 * logout.
 */
package com.mibelor.gocnvnp.ui.account.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.WebBean;
import com.mibelor.gocnvnp.databinding.ConfirmCancellationBinding;
import com.mibelor.gocnvnp.account.AccountViewModelProvider;
import com.mibelor.gocnvnp.ui.web.activity.UrlWebActivity;

/**
 * 确认注销
 */
public class ConfirmCancellationActivity extends BaseActivity<ConfirmCancellationBinding> {
    /**
     * A new provider is created with each activity instance, so nothing is shared with the apply
     * screen.
     */
    private AccountViewModelProvider viewModel = new AccountViewModelProvider();
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_cancellation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.titleView);
        binding.bindBean(SettingsStore.getInstance().getInit().getLogOffBean());
        binding.titleInclude.titleText.setText("确认账号注销");
        binding.titleInclude.backButton.setOnClickListener(clickListener);
        binding.cancelButton.setOnClickListener(clickListener);
        binding.submitButton.setOnClickListener(clickListener);
        binding.policyButton.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        if (!DebouncingUtils.isValid(view, 1000)) return;
        switch (view.getId()) {
            // Back and cancel share one case, so both leave without calling logout.
            case R.id.iv_back:
            case R.id.cancel_button:
                finish();
                break;
            case R.id.submit_button:
                // This screen has its own agreement box, so the apply screen's checked box does
                // not carry over; logout runs only when this one is checked.
                if (!binding.agreeCheckBox.isChecked()) {
                    ToastUtils.showShort("请先同意注销协议");
                } else {
                    viewModel.logout();
                }
                break;
            case R.id.policy_button:
                UrlWebActivity.start(mActivity, new WebBean("账号注销协议", SettingsStore.getInstance().getInit().getLogOffBean().getPolicy()));
                break;
        }
    }
}
