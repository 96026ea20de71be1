/*
 * Shows an expiry image that opens the purchase screen when tapped, plus a close image that the
 * ExpireBean can hide. newInstance stores the bean as the "data" argument and initView reads it
 * back, so the dialog is meant to be created through newInstance.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseDialogFragment;
import com.mibelor.gocnvnp.bean.ExpireBean;
import com.mibelor.gocnvnp.databinding.BaseImagePairBinding;
import com.mibelor.gocnvnp.ui.main.activity.BuyActivity;

public class ExpireDialogFragment extends BaseDialogFragment<BaseImagePairBinding> {

  private ExpireBean expireBean;

  private void onCloseClick(View view) {
    dismiss();
  }

  private void onBuyClick(View view) {
    // Starts BuyActivity before dismissing this dialog.
    ActivityUtils.startActivity(BuyActivity.class);
    dismiss();
  }

  public static ExpireDialogFragment newInstance(ExpireBean data) {
    Bundle args = new Bundle();
    args.putSerializable("data", data);
    ExpireDialogFragment fragment = new ExpireDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initView() {
    expireBean = (ExpireBean) getArguments().getSerializable("data");
    Glide.with(getActivity()).load(expireBean.getImg()).into(binding.leftImage);
    // The close image is hidden only when isClosed equals "1". Putting the literal first keeps a
    // null isClosed from throwing.
    binding.rightImage.setVisibility("1".equals(expireBean.getIsClosed()) ? View.GONE :
        View.VISIBLE);
    binding.rightImage.setOnClickListener(v -> {
      onCloseClick(v);
    });
    binding.leftImage.setOnClickListener(v -> {
      onBuyClick(v);
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_exprie;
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
