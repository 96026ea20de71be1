/*
 * Two-button dialog. The right button stops the proxy through ProxyController, then calls
 * logoutSilently on this dialog's AccountViewModelProvider, then closes the dialog. The left
 * button only closes it.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseDialogFragment;
import com.mibelor.gocnvnp.databinding.BaseTextPairBinding;
import com.mibelor.gocnvnp.account.AccountViewModelProvider;
import com.proxy.turtle.ProxyController;

public class StopProxyDialogFragment extends BaseDialogFragment<BaseTextPairBinding> {

  /**
   * Each dialog instance creates its own AccountViewModelProvider, used only for the
   * logoutSilently call.
   */
  private AccountViewModelProvider proxyManager = new AccountViewModelProvider();

  public static StopProxyDialogFragment newInstance() {
    Bundle args = new Bundle();
    StopProxyDialogFragment fragment = new StopProxyDialogFragment();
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
        // The proxy is stopped before logoutSilently runs, and the dialog closes last.
        ProxyController.getInstance().stopProxy();
        proxyManager.logoutSilently();
        dismissAllowingStateLoss();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_logout_stop;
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
