/*
 * Two-button dialog. The left button only closes it; the right one opens RealNameAuthActivity and
 * then closes it. A single listener routes both buttons by view id.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseDialogFragment;
import com.mibelor.gocnvnp.databinding.RealNameDialogBinding;
import com.mibelor.gocnvnp.ui.main.activity.RealNameAuthActivity;

public class RealNameDialogFragment extends BaseDialogFragment<RealNameDialogBinding> {

  public static RealNameDialogFragment newInstance() {
    Bundle args = new Bundle();
    RealNameDialogFragment fragment = new RealNameDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initView() {
    binding.leftText.setOnClickListener(clickListener);
    binding.rightText.setOnClickListener(clickListener);
  }

  @SuppressLint("NonConstantResourceId")
  private View.OnClickListener clickListener = v -> onClick(v);

  private void onClick(View v) {
    switch (v.getId()) {
      case R.id.leftTextView:
        dismissAllowingStateLoss();
        break;
      case R.id.rightTextView:
        // Starts the verification screen before dismissing. dismissAllowingStateLoss lets the
        // close go through even after the host has saved its state.
        ActivityUtils.startActivity(RealNameAuthActivity.class);
        dismissAllowingStateLoss();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_real_name;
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
