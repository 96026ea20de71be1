/*
 * Registration screen that signs the user up with email and password and then logs in straight
 * away. A click on the register button is debounced, validated and sent to
 * AccountViewModelProvider.register. Its registerResult starts an email login through AppViewModel
 * with the form's current contents, and that login's result restarts MainActivity after one
 * second. The screen also toggles password visibility and turns the two agreement names in its
 * notice into links to fixed agreement pages.
 */
package com.mibelor.gocnvnp.ui.login.activity;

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

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.mibelor.gocnvnp.account.AccountViewModelProvider;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.UserBean;
import com.mibelor.gocnvnp.bean.WebBean;
import com.mibelor.gocnvnp.databinding.LoginFormBinding;
import com.mibelor.gocnvnp.util.ToastHelper;
import com.mibelor.gocnvnp.ui.main.activity.MainActivity;
import com.mibelor.gocnvnp.ui.web.activity.UrlWebActivity;
import com.mibelor.gocnvnp.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<LoginFormBinding> {
    /**
     * Filled once by setupAgreementText; an entry is linked only where it appears verbatim in the
     * notice text.
     */
    private final List<String> agreementKeywords = new ArrayList<>();
    // 初始状态为不可见
    private boolean passwordVisible = false;
    /**
     * The two view models have separate jobs: viewModel registers the account and loginViewModel
     * logs it in.
     */
    private AccountViewModelProvider viewModel = new AccountViewModelProvider();
    private AppViewModel loginViewModel = new AppViewModel();
    private final View.OnClickListener clickListener = v -> handleClick(v);
    /**
     * Uses the same scan as the login screen: each keyword is matched case-sensitively at every
     * index, so every occurrence gets its own span. For example, a four-character keyword at index
     * 12 spans 12 to 16. Empty text returns an empty string.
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
                        if (keyword.contains("用户")) {
                            UrlWebActivity.start(RegisterActivity.this.mActivity, new WebBean("用户协议","https://legal.example/terms-of-use.html"));
                        } else {
                            UrlWebActivity.start(RegisterActivity.this.mActivity, new WebBean("隐私协议","https://legal.example/data-policy.html"));
                        }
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

    private void onBackClick(View view) {
        finish();
    }

    private void openMain () {
        MainActivity.restartActivity(mActivity);
    }

    private void onLoginSuccess(UserBean userBean) {
        ViewUtils.runOnUiThreadDelayed(this::openMain,1000);
    }


    private void handleClick(View view) {
        //点击过快
        if (!DebouncingUtils.isValid(view, 1000L)) return;
        switch (view.getId()) {
            case 2131296519: // 显示/隐藏密码的点击事件
                // The flag, the icon and the transformation method change together so they always
                // agree.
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
            case 2131296886: // 注册的点击事件
                // The first failing check wins, in this order: email, then password, then the
                // agreement box.
                if (binding.etEmail.getText().toString().isEmpty()){
                    ToastHelper.showToast("请输入邮箱！");
                    return;
                }else if (binding.etPassword.getText().toString().isEmpty()){
                    ToastHelper.showToast("请输入密码！");
                    return;
                }else if (!binding.cbAgreement.isChecked()){
                    ToastHelper.showToast("注册前请先确认并同意隐私协议条款");
                    return;
                }
                viewModel.register(binding.etEmail.getText().toString(), binding.etPassword.getText().toString());
                break;
        }
    }
    private void onRegisterSuccess(Void unused) {
        ToastHelper.showToast("注册成功");
        // Reads the fields again when the result arrives, so the login uses whatever they hold at
        // that moment.
        loginViewModel.emailLogin(binding.etEmail.getText().toString(), binding.etPassword.getText().toString());
    }
    private void observeLogin() {
        // Only the success stream of the email login is observed here.
        loginViewModel.emailLoginData.observe(this, this::onLoginSuccess);
    }
    private void observeRegister() {
        viewModel.registerResult.observe(this, this::onRegisterSuccess);
    }

    /**
     * Must run once, since it appends to the keyword list; a second call would double every span.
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
        return 2131492923;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // init must follow the configuration call to apply the dark status bar icons.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // Adds a top margin equal to the status bar height so the top layout's content sits below
        // the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout);
        binding.ivEye.setOnClickListener(clickListener);
        binding.btnRegister.setOnClickListener(clickListener);
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        // Both observers are in place before any click can trigger a request.
        observeRegister();
        // 隐私协议文字点击部分设置
        setupAgreementText();
        observeLogin();
    }
}
