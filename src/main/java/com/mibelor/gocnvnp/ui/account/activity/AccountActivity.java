/*
 * Shows the account screen: the bound email or a not-bound label, plus entries to bind an email or
 * change the password. When the log-off switch in the cached init settings equals 1, it also adds
 * a title-bar action that starts the cancellation flow. All clicks go through one debounced
 * handler. That handler routes by view id and opens PasswordActivity with a mode string.
 */
package com.mibelor.gocnvnp.ui.account.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.app.UserStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.databinding.TitleRowBinding;
import com.mibelor.gocnvnp.ui.login.activity.PasswordActivity;
import com.mibelor.gocnvnp.util.ToastHelper;

/**
 * 账号中心
 */
public class AccountActivity extends BaseActivity<TitleRowBinding> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.titleView);
        binding.titleInclude.titleText.setText("账号信息");
        binding.titleInclude.backButton.setOnClickListener(clickListener);
        binding.bindEmailLayout.setOnClickListener(clickListener);
        binding.changePasswordLayout.setOnClickListener(clickListener);

        // An empty email string means no email is bound; the click handler below uses the same
        // test.
        if (!UserStore.getInstance().getUser().getEmail().isEmpty()) {
            binding.emailText.setText(UserStore.getInstance().getUser().getEmail());
        } else {
            binding.emailText.setText("未绑定");
        }

        // Only the value 1 shows the cancellation action; any other value leaves rightText as the
        // layout defines it.
        if (SettingsStore.getInstance().getInit().getLogOffBean().getSwitchX() == 1) {
            binding.titleInclude.rightText.setVisibility(View.VISIBLE);
            binding.titleInclude.rightText.setText("账号注销");
            binding.titleInclude.rightText.setOnClickListener(view -> ActivityUtils.startActivity(ApplyCancellationActivity.class));
        }
    }

    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        // A click on the same view within 1000 ms of the last accepted one is dropped, so a double
        // tap opens one screen, not two.
        if (!DebouncingUtils.isValid(view, 1000)) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bind_email_layout:
                // Binding is offered only while no email is set; once one exists the user only
                // gets a toast.
                if (UserStore.getInstance().getUser().getEmail().isEmpty()) {
                    PasswordActivity.start(this, "bind_email", "");
                } else {
                    ToastHelper.showToast("您已绑定邮箱！");
                }
                break;
            case R.id.change_password_layout:
                // A tourist must bind an email before changing the password; a non-tourist goes
                // through even with no email.
                if (UserStore.getInstance().isTourist() && UserStore.getInstance().getUser().getEmail().isEmpty()) {
                    ToastHelper.showToast("请先绑定邮箱！");
                } else {
                    PasswordActivity.start(this, "change_password", "");
                }
                break;
        }
    }

}
