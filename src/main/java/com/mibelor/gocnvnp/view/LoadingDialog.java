package com.mibelor.gocnvnp.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.mibelor.gocnvnp.R;

/**
 * The progress dialog shown while a request runs: a spinner with an optional text. It wraps a
 * Dialog rather than extending it, because Dialog's own instance create() leaves no room for the
 * static create() the callers use.
 */
public class LoadingDialog {
    private final Dialog dialog;
    private final TextView loadingText;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_loading, null);
        loadingText = view.findViewById(R.id.tv_loading_text);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Built on the activity in front.
     */
    public static LoadingDialog create() {
        return new LoadingDialog(ActivityUtils.getTopActivity());
    }

    /**
     * An empty text keeps the layout's default text.
     */
    public void setLoadingText(String text) {
        if (!TextUtils.isEmpty(text)) {
            loadingText.setText(text);
        }
    }

    public void setCloseable(boolean closeable) {
        dialog.setCancelable(closeable);
    }

    public void setCancelEnabled(boolean enabled) {
        dialog.setCancelable(enabled);
    }

    public void show() {
        dialog.show();
    }

    public void cancel() {
        dialog.cancel();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
