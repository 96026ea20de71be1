/*
 * Login screen offering email-and-password login, a second login path that needs only the
 * agreement box, registration and password recovery. All clickable views share one debounced
 * listener, and handleClick dispatches on the view id. Both login paths run through AppViewModel.
 * The screen observes their LiveData results and, on success, waits one second before restarting
 * MainActivity. Registration hands its credentials back through onActivityResult, which prefills
 * the form. The agreement sentence gets clickable spans that open the user or privacy agreement in
 * UrlWebActivity.
 */
package com.mibelor.gocnvnp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.UserBean;
import com.mibelor.gocnvnp.bean.WebBean;
import com.mibelor.gocnvnp.databinding.BaseMineFragmentBinding;
import com.mibelor.gocnvnp.util.ToastHelper;
import com.mibelor.gocnvnp.ui.main.activity.MainActivity;
import com.mibelor.gocnvnp.ui.web.activity.UrlWebActivity;
import com.mibelor.gocnvnp.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<BaseMineFragmentBinding> {
    /**
     * Filled by setupAgreementText; a keyword becomes a link only where it appears verbatim in the
     * agreement text.
     */
    private final List<String> agreementKeywords = new ArrayList<>();
    private AppViewModel viewModel = new AppViewModel();

    /**
     * This flag must stay in step with the eye icon and the field's transformation method, and
     * handleClick flips all three together.
     */
    private boolean passwordVisible = false; // 初始状态为不可见
    /**
     * One listener instance serves every clickable view, so handleClick tells them apart by id.
     */
    private final View.OnClickListener clickListener = v -> handleClick(v);
    /**
     * Scans the content once per keyword, case-sensitively, at every index, so a keyword that
     * appears twice becomes two links. For example, a four-character keyword found at index 6 gets
     * a span from 6 to 10. Empty or null content returns an empty string with no spans.
     */
    private CharSequence linkAgreements(String content, List<String> keywords) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // 创建可点击的SpannableString
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        for (String keyword : keywords) {
            for (int i = 0; i < content.length(); i++) {
                // 查找是否存在当前关键字
                if (!content.regionMatches(false, i, keyword, 0, keyword.length())) {
                    continue;
                }
                // 给关键字添加点击事件
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View textView) {
                        // 点击事件
                        UrlWebActivity.start(mActivity,  keyword.contains("用户") ? new WebBean("用户协议",SettingsStore.getInstance().getInit().getAgreementUrl()) : new WebBean("隐私协议",SettingsStore.getInstance().getInit().getPrivacyUrl()));
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(2131099796)); // 文字颜色
                        ds.setUnderlineText(false);// 是否有下划线
                    }
                }, i, i + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }
    private void observeLogin() {
        // These are the results of the second login path; errors are only logged, and the user
        // sees no message.
        viewModel.loginData.observe(this, this::onLoginSuccess);
        viewModel.loginError.observe(this, error ->
                LogUtils.e("自动登录出错", error.getCode(),error.getMsg()));
    }
    private void openMain () {
        MainActivity.restartActivity(mActivity);
    }
    private void onLoginSuccess(UserBean userBean) {
        // Waits one second on the UI thread before restarting MainActivity. openMain and
        // openMainAfterDelay do the same thing, one for each login path.
        ViewUtils.runOnUiThreadDelayed(this::openMain,1000);
    }


    private void handleClick(View view) {
        //点击过快
        if (!DebouncingUtils.isValid(view, 1000L)) return;
        switch (view.getId()) {
            case 2131296885:
                Intent intent = new Intent(this,RegisterActivity.class);
                // Request code 666 is the one onActivityResult handles to prefill the form with
                // the new account.
                startActivityForResult(intent, 666);
                break;
            case 2131296519: // 显示/隐藏密码的点击事件
                if (passwordVisible) {
                    // 如果密码可见，则隐藏密码
                    passwordVisible = false;
                    binding.ivEye.setImageDrawable(ResourceUtils.getDrawable(2131558411));
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    // 如果密码不可见，则显示密码
                    passwordVisible = true;
                    binding.ivEye.setImageDrawable(ResourceUtils.getDrawable(2131558412));
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // 使光标移动到文本末尾
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                break;
            case 2131296866: // 登录的点击事件
                // Checks run in order and stop at the first failure with a toast: email, then
                // password, then the agreement box. Only then is emailLogin sent.
                if (binding.etEmail.getText().toString().isEmpty()){
                    ToastHelper.showToast("请输入邮箱！");
                    return;
                }else if (binding.etPassword.getText().toString().isEmpty()){
                    ToastHelper.showToast("请输入密码！");
                    return;
                }else if (!binding.cbAgreement.isChecked()){
                    ToastHelper.showToast("登录前请先确认并同意隐私协议条款");
                    return;
                }
                viewModel.emailLogin(binding.etEmail.getText().toString(), binding.etPassword.getText().toString());
                break;
            case 2131296904:
                // This path checks only the agreement box and reads no form fields.
                if (!binding.cbAgreement.isChecked()){
                    ToastHelper.showToast("登录前请先确认并同意隐私协议条款");
                    return;
                }
                viewModel.login();
                break;
            case 2131296863: // 忘记密码的点击事件
                // Passes the typed email on only when it matches an email pattern; otherwise it
                // passes an empty string, which PasswordActivity puts into its email field.
                PasswordActivity.start(this, "forgot_password",RegexUtils.isEmail(binding.etEmail.getText().toString()) ? binding.etEmail.getText().toString() : "" );
                break;
        }
    }
    private void observeEmailLogin() {
        viewModel.emailLoginData.observe(this, this::onEmailLoginSuccess);
    }

    private void openMainAfterDelay() {
        MainActivity.restartActivity(mActivity);
    }

    private void onEmailLoginSuccess(UserBean userBean) {
        ViewUtils.runOnUiThreadDelayed(this::openMainAfterDelay,1000);
    }
    /**
     * Must run once: it appends to the keyword list, so a second call would add each keyword again
     * and stack a second span on every match.
     */
    private void setupAgreementText () {
        String s = binding.tvAgreement.getText().toString();
        // 匹配出需要改变颜色的文字内容
        agreementKeywords.add("用户协议");
        agreementKeywords.add("隐私协议");
        binding.tvAgreement.setText(linkAgreements(s, agreementKeywords));
        // 让条款提示文字可点击
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @Override
    protected int getContentViewLayoutID() {
        return 2131492915;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The configuration call must come before init, which applies the dark status bar icons.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        binding.tvForgot.setOnClickListener(clickListener);
        binding.tvRegister.setOnClickListener(clickListener);
        binding.tvQuickLogin.setOnClickListener(clickListener);
        binding.tvLogin.setOnClickListener(clickListener);
        binding.ivEye.setOnClickListener(clickListener);
        binding.cardLogin.setCornerRadius(10);
        // 隐私协议文字点击部分设置
        setupAgreementText();
        // The observers use this activity as their lifecycle owner, so results arrive only while
        // it is active, and the observers are removed when it is destroyed.
        observeLogin();
        observeEmailLogin();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the registration request is expected here; any other request code throws
        // IllegalStateException.
        switch (requestCode) {
            case 666:
                if (resultCode== RESULT_OK){
                    // The name and pwd extras are the email and password the registration screen
                    // hands back.
                    String name = data.getStringExtra("name");
                    String pwd = data.getStringExtra("pwd");
                    binding.etEmail.setText(name);
                    binding.etPassword.setText(pwd);
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }
}
