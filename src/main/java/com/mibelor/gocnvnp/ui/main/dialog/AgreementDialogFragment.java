/*
 * Shows the consent dialog whose text has the two agreement titles turned into tappable blue
 * links. initView builds that text through linkify and wires both buttons. Accepting stores
 * consent, runs AppInitializer.initialize when isProxyRequired returns true, and posts true on the
 * "agreement" bus channel. Declining exits the app.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.TYApplication;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseDialogFragment;
import com.mibelor.gocnvnp.bean.WebBean;
import com.mibelor.gocnvnp.common.LiveDataBus;
import com.mibelor.gocnvnp.util.AppInitializer;
import com.mibelor.gocnvnp.databinding.AgreementDialogBinding;
import com.mibelor.gocnvnp.ui.web.activity.UrlWebActivity;

import java.util.ArrayList;
import java.util.List;

public class AgreementDialogFragment extends BaseDialogFragment<AgreementDialogBinding> {

  /**
   * Phrases that linkify turns into links; initView fills the list.
   */
  private List<String> agreementLinks = new ArrayList<>();

  /**
   * Returns the empty string for empty input. Otherwise it returns a copy of str with one span
   * over every occurrence of each phrase.
   */
  private CharSequence linkify(String str, List<String> link) {
    if (TextUtils.isEmpty(str)) {
      return "";
    }
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
    for (String mLink : link) {
      for (int i = 0; i < str.length(); i++) {
        // A case-sensitive match is tried at every index, so a phrase that appears twice gets two
        // spans.
        if (str.regionMatches(false, i, mLink, 0, mLink.length())) {
          ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
              // The phrase containing 用户 opens the user agreement page; every other phrase opens
              // the privacy page.
              if (mLink.contains("用户")) {
                UrlWebActivity.start(getActivity(), new WebBean("用户协议", "https://docs" +
                    ".example/user-agreement.html"));
              } else {
                UrlWebActivity.start(getActivity(), new WebBean("隐私协议", "https://docs" +
                        ".example/privacy-policy.html"));
              }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
              super.updateDrawState(ds);
              ds.setColor(getResources().getColor(R.color.base_sea_blue));
              ds.setUnderlineText(false);
            }
          };
          spannableStringBuilder.setSpan(clickableSpan, i, i + mLink.length(),
              Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
      }
    }
    return spannableStringBuilder;
  }

  public static AgreementDialogFragment newInstance() {
    Bundle args = new Bundle();
    AgreementDialogFragment fragment = new AgreementDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initView() {
    String mString = getResources().getString(R.string.base_authorizeString);
    agreementLinks.add("《用户协议》");
    agreementLinks.add("《隐私协议》");
    binding.contentText.setText(linkify(mString, agreementLinks));
    // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
    binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    binding.leftText.setOnClickListener(clickListener);
    binding.rightText.setOnClickListener(clickListener);
  }

  @SuppressLint("NonConstantResourceId")
  private View.OnClickListener clickListener = v -> onViewClick(v);

  private void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.rightTextView:
        SettingsStore.getInstance().setAgreement(true);//同意协议
        // Consent is stored first. Initialization runs here only when isProxyRequired returns
        // true.
        if (AppInitializer.isProxyRequired()) {
          AppInitializer.initialize(TYApplication.getInstance());
        }
        // Observers of the "agreement" channel learn of the consent through postValue.
        LiveDataBus.get().with("agreement").postValue(Boolean.TRUE);
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
        break;
      case R.id.leftTextView:
        AppUtils.exitApp();
        dismissAllowingStateLoss();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_agreement;
  }

  @Override
  public boolean isBottom() {
    return false;
  }

  @Override
  public boolean isCancelable() {
    return false;
  }
}
