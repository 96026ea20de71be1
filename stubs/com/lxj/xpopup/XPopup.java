// Stand-in for XPopup 2.x (com.lxj.xpopup:xpopup), which no registry serves: the class XPopup
// with its Builder, with only the members MainActivity calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private Boolean dismissOnTouchOutside = Boolean.TRUE;
        private Boolean dismissOnBackPressed = Boolean.TRUE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** asCustom: hands the settings to the popup, which show() then uses. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            return popupView;
        }
    }
}
