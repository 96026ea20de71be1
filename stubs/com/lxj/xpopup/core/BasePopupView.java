// Stand-in for XPopup 2.x's BasePopupView (com.lxj.xpopup:xpopup), which no registry serves. Only
// the members the app calls or overrides: show(), dismiss() and the lifecycle hooks onCreate(),
// onDismiss() and onShow(). The popup inflates getImplLayoutId() into itself and is shown in a
// Dialog over the activity, height capped at getMaxHeight(); the library's animations and shadow
// backdrop are left out.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    int gravity = Gravity.CENTER;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the content is inflated. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onShow() {
    }

    public BasePopupView show() {
        if (dialog != null) {
            return this;
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        dialog.setCancelable(Boolean.TRUE.equals(dismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(Boolean.TRUE.equals(dismissOnTouchOutside));
        dialog.setOnShowListener(d -> onShow());
        dialog.setOnDismissListener(d -> {
            dialog = null;
            onDismiss();
        });
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
