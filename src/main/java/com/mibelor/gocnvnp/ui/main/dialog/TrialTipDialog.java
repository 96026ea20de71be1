/*
 * Shows a non-cancelable notice that tells the user how many minutes of free trial they received,
 * with one confirm button that dismisses it. newInstance stores the minutes text under the
 * "string" argument key and initView reads it back, so the dialog has to be built through
 * newInstance.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.os.Bundle;
import android.view.View;

import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseDialogFragment;
import com.mibelor.gocnvnp.databinding.TrialTipDialogBinding;

public class TrialTipDialog extends BaseDialogFragment<TrialTipDialogBinding> {
    private String message;

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    public static TrialTipDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("string", message);
        TrialTipDialog fragment = new TrialTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_time;
    }

    @Override
    protected void initView() {
        message = getArguments().getString("string");
        // The text is inserted verbatim: "30" gives a sentence saying 30 minutes of free trial
        // time were granted.
        binding.messageText.setText(String.format("尊敬的用户您好，您已获得%s分钟免费试用时长", message));
        binding.confirmButton.setOnClickListener(this::onCloseClick);

    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
