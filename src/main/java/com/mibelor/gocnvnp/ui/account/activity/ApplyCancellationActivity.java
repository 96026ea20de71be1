/*
 * First step of account cancellation: shows the log-off terms from the cached init settings. It
 * moves on to ConfirmCancellationActivity only when the agreement box is checked. The policy
 * button opens the log-off policy URL from the same settings in UrlWebActivity. All clicks share a
 * 1000 ms per-view debounce.
 */
package com.mibelor.gocnvnp.ui.account.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.WebBean;
import com.mibelor.gocnvnp.databinding.ApplyCancellationBinding;
import com.mibelor.gocnvnp.ui.web.activity.UrlWebActivity;

/**
 * 申请注销
 */
public class ApplyCancellationActivity extends BaseActivity<ApplyCancellationBinding> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_cancellation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.titleView);

        binding.bindBean(SettingsStore.getInstance().getInit().getLogOffBean());
        binding.titleInclude.titleText.setText("申请账号注销");
        binding.titleInclude.backButton.setOnClickListener(clickListener);
        binding.submitButton.setOnClickListener(clickListener);
        binding.policyButton.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        if (!DebouncingUtils.isValid(view, 1000)) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit_button:
                // The box is read at submit time; unchecked, the tap only shows a toast and the
                // user stays on this screen.
                if (!binding.agreeCheckBox.isChecked()) {
                    ToastUtils.showShort("请先同意注销协议");
                } else {
                    ActivityUtils.startActivity(ConfirmCancellationActivity.class);
                }
                break;
            case R.id.policy_button:
                // The policy URL is read from SettingsStore on each tap, not cached in this
                // activity.
                UrlWebActivity.start(mActivity, new WebBean("账号注销协议", SettingsStore.getInstance().getInit().getLogOffBean().getPolicy()));
                break;
        }
    }
}
