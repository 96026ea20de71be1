/*
 * Shows a modal prompt to buy VIP with two buttons: buy opens BuyActivity and closes the prompt,
 * and cancel only closes it. The dialog reports itself as not cancelable, so these buttons are the
 * way to leave it.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseDialogFragment;
import com.mibelor.gocnvnp.databinding.BuyVipDialogBinding;
import com.mibelor.gocnvnp.ui.main.activity.BuyActivity;

public class BuyVipDialog extends BaseDialogFragment<BuyVipDialogBinding> {

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isBottom() {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_buy_tip;
    }

    @Override
    protected void initView() {
        binding.buyButton.setOnClickListener(this::onBuyClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * BuyActivity is started before dismissing, so the purchase screen is already launching when
     * the prompt goes away.
     */
    private void onBuyClick(View view) {
        ActivityUtils.startActivity(BuyActivity.class);
        dismiss();
    }

    public static BuyVipDialog newInstance() {
        Bundle args = new Bundle();
        BuyVipDialog fragment = new BuyVipDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
