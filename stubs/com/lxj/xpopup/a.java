// Stand-in for XPopup 2.x (com.lxj.xpopup:xpopup), which no registry serves: the class XPopup
// (minified `a`) with its Builder (minified inner `a`, decompiled as `a_2`), with only the members
// MainActivity calls, under the names it calls them.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class a {

    /** XPopup.Builder */
    public static class a_2 {
        private final Context context;
        private Boolean dismissOnTouchOutside = Boolean.TRUE;
        private Boolean dismissOnBackPressed = Boolean.TRUE;

        public a_2(Context context) {
            this.context = context;
        }

        /** dismissOnTouchOutside */
        public a_2 c(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** dismissOnBackPressed */
        public a_2 b(Boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** asCustom: hands the settings to the popup, which show() then uses. */
        public BasePopupView a(BasePopupView popupView) {
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            return popupView;
        }
    }
}
