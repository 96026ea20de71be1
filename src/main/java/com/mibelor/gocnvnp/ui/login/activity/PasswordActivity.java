/*
 * Serves three account flows on one screen, chosen by the type extra: binding an email, resetting
 * a forgotten password and changing the current password. initView reads the type and the
 * prefilled email, adjusts titles, hints and visible sections for that type, and subscribes to
 * four result streams on the view model. handleClick validates the fields the active type uses and
 * calls the matching AccountViewModelProvider method. Results arrive asynchronously. A sent code
 * starts a 60-second resend countdown, a successful bind or change logs the user out silently, and
 * a successful reset closes the screen.
 */
package com.mibelor.gocnvnp.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.mibelor.gocnvnp.account.AccountViewModelProvider;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.databinding.PasswordBinding;
import com.mibelor.gocnvnp.util.ToastHelper;

public class PasswordActivity extends BaseActivity<PasswordBinding> {
    /**
     * Holds bind_email, forgot_password or change_password; initView and handleClick both branch
     * on these exact strings.
     */
    private String type;
    private String extraValue;
    private AccountViewModelProvider viewModel = new AccountViewModelProvider();
    /**
     * Kept so that onDestroy can cancel it; startCountdown replaces it each time a code is sent.
     */
    private CountDownTimer countDownTimer;
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> handleClick(v);

    private void observeBind () {
        viewModel.bindResult.observe(this, v -> onBindSuccess(v));
    }

    private void observeModify() {
        viewModel.passwordChanged.observe(this, v -> onModifySuccess(v));
    }

    private void observeReset() {
        viewModel.resetResult.observe(this, v -> onResetSuccess(v));
    }

    private void observeCode() {
        viewModel.codeSent.observe(this, v -> onCodeSent(v));
    }
    /**
     * Bind and change both end the session through logoutSilently, so the user logs in again with
     * the new credentials, as the toast asks.
     */
    private void onBindSuccess (Void v) {
        ToastHelper.showToast("绑定成功，请重新登录");
        viewModel.logoutSilently();
    }

    private void onModifySuccess (Void v) {
        ToastHelper.showToast("修改成功，请重新登录");
        viewModel.logoutSilently();
    }

    /**
     * Unlike bind and change, a reset keeps the session and only closes the screen.
     */
    private void onResetSuccess (Void v) {
        ToastHelper.showToast("修改成功");
        finish();
    }

    /**
     * The countdown starts only when codeSent emits, not on the click itself.
     */
    private void onCodeSent(Void v) {
        ToastHelper.showToast("验证码已发送");
        startCountdown();
    }
    private void handleClick(View view) {
        //点击过快
        if (!DebouncingUtils.isValid(view, 1000L)) return;
        switch (view.getId()) {
            case 2131296555: // 返回
                finish();
                break;
            case 2131296889: // 发送验证码
                // A code request needs a well-formed email. For example, a value with no @ stops
                // at the second toast, and no request is sent.
                if (binding.etEmail.getText().toString().isEmpty()){
                    ToastHelper.showToast("请输入邮箱！");
                    return;
                }else if (!RegexUtils.isEmail(binding.etEmail.getText().toString())){
                    ToastHelper.showToast("请输入正确的邮箱地址！");
                    return;
                }
                // The code purpose depends on the flow: change_bind for binding and reset_pass for
                // recovery. change_password sends no code, and initView hides its code row.
                if (type.equals("bind_email")) {
                    viewModel.getCode(binding.etEmail.getText().toString(), "change_bind");
                }else if (type.equals("forgot_password")){
                    viewModel.getCode(binding.etEmail.getText().toString(), "reset_pass");
                }
                break;
            case 2131296883: // 确定
                // These are three separate ifs rather than else-ifs, but type holds a single
                // value, so at most one block runs.
                if (type.equals("bind_email")) {
                    if (binding.etEmail.getText().toString().isEmpty()){
                        ToastHelper.showToast("请输入邮箱！");
                        return;
                    }else if (binding.etCode.getText().toString().isEmpty()){
                        ToastHelper.showToast("请输入验证码！");
                        return;
                    }else if (binding.etPassword.getText().toString().isEmpty()){
                        ToastHelper.showToast("请输入密码！");
                        return;
                    }
                    // Arguments are email, password and code, followed by the fixed account kind
                    // email.
                    viewModel.bindAccount(binding.etEmail.getText().toString(),binding.etPassword.getText().toString(),binding.etCode.getText().toString(),"email");
                }
                if (type.equals("change_password")){
                    if (binding.etPassword.getText().toString().isEmpty()){
                        ToastHelper.showToast("请输入原密码！");
                        return;
                    }else if (binding.etConfirmPassword.getText().toString().isEmpty()){
                        ToastHelper.showToast("请输入新密码！");
                        return;
                    }
                    // Following the hints set in initView, the new password from the confirm field
                    // goes first and the original password second.
                    viewModel.changePassword(binding.etConfirmPassword.getText().toString(),binding.etPassword.getText().toString());
                }
                if (type.equals("forgot_password")){
                    if (binding.etEmail.getText().toString().isEmpty()){
                        ToastHelper.showToast("请输入邮箱！");
                        return;
                    }else if (!RegexUtils.isEmail(binding.etEmail.getText().toString())){
                        ToastHelper.showToast("请输入正确的邮箱地址！");
                        return;
                    }else if (binding.etCode.getText().toString().isEmpty()){
                        ToastHelper.showToast("请输入验证码！");
                        return;
                    }else if (binding.etPassword.getText().toString().isEmpty()){
                        ToastHelper.showToast("请输入密码！");
                        return;
                    }else if (binding.etConfirmPassword.getText().toString().isEmpty()){
                        ToastHelper.showToast("请确认密码！");
                        return;
                    }else if (!binding.etConfirmPassword.getText().toString().equals(binding.etPassword.getText().toString())){
                        ToastHelper.showToast("两次密码输入不一致！");
                        return;
                    }
                    // The confirm field supplies the new password, and by this point it equals the
                    // password field.
                    viewModel.resetPassword(binding.etEmail.getText().toString(), binding.etCode.getText().toString(),binding.etConfirmPassword.getText().toString());
                }
                break;
        }
    }

    /**
     * type picks the layout and the actions. email prefills the email field and may be empty.
     */
    public static void start(Activity activity, String type, String email) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("string", email);
        activity.startActivity(intent);
    }


    /**
     * Runs for 60 s and ticks every second. The seconds shown use integer division, so 59,400 ms
     * left shows 59. While the timer runs, the send button is disabled and deselected, and
     * onFinish restores its text and both flags.
     */
    private void startCountdown () {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long l) {
                binding.tvSendCode.setText(String.format("%ds 后重新获取", l / 1000));
                binding.tvSendCode.setEnabled(false);
                binding.tvSendCode.setSelected(false);
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setText("获取验证码");
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setSelected(true);
                countDownTimer.cancel();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null until the first code is sent. Cancelling it stops pending ticks from
        // writing to views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.titleView);
        // The type extra must be present, because a switch on a null String throws
        // NullPointerException.
        type = getIntent().getStringExtra("type");
        extraValue = getIntent().getStringExtra("string");
        binding.titleBar.backButton.setOnClickListener(clickListener);
        binding.tvSendCode.setOnClickListener(clickListener);
        binding.btnConfirm.setOnClickListener(clickListener);
        // The send button starts enabled and selected, the same state onFinish returns it to.
        binding.tvSendCode.setEnabled(true);
        binding.tvSendCode.setSelected(true);
        // 数据绑定 type: 通过type区分页面展示样式
        switch (type) {
            case "bind_email": // 邮箱绑定页面
                binding.titleBar.titleText.setText("绑定邮箱");
                binding.btnConfirm.setText("确定");
                // Binding uses email, code and one password, so the confirm-password row is
                // hidden.
                binding.layoutConfirmPassword.setVisibility(View.GONE);
                break;
            case "forgot_password": // 忘记密码页面
                binding.titleBar.titleText.setText("忘记密码");
                binding.btnConfirm.setText("确定");
                break;
            case "change_password": // 密码改变页面
                binding.titleBar.titleText.setText("修改密码");
                binding.btnConfirm.setText("确定修改");
                binding.etPassword.setHint("请输入原密码");
                binding.etConfirmPassword.setHint("请输入新密码");
                // Changing needs only the old and new passwords, so the email and code rows are
                // hidden.
                binding.layoutEmail.setVisibility(View.GONE);
                binding.layoutCode.setVisibility(View.GONE);
                break;
        }
        // Fills the email field from the extra for every type, even when the email row is hidden.
        binding.etEmail.setText(extraValue);
        // All four observers are attached on every open, whichever type is active.
        observeCode();
        observeBind();
        observeModify();
        observeReset();
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131492919;
    }


}
