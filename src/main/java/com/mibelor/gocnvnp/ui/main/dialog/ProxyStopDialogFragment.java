/*
 * Asks whether to stop the proxy. The left button only closes the dialog; the right one calls
 * ProxyController.stopProxy and then closes it. Both buttons share one listener that switches on
 * the view id.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseDialogFragment;
import com.mibelor.gocnvnp.databinding.ProxyStopDialogBinding;
import com.proxy.turtle.ProxyController;

public class ProxyStopDialogFragment extends BaseDialogFragment<ProxyStopDialogBinding> {

  public static ProxyStopDialogFragment newInstance() {
    Bundle args = new Bundle();
    ProxyStopDialogFragment fragment = new ProxyStopDialogFragment();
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
        // The proxy is stopped before the dismiss, which uses dismissAllowingStateLoss so the
        // dialog still closes after the host has saved its state.
        ProxyController.getInstance().stopProxy();
        dismissAllowingStateLoss();
        break;
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.dialog_speed_stop;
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
