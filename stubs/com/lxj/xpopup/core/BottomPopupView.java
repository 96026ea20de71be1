// Stand-in for XPopup 2.x's BottomPopupView (com.lxj.xpopup:xpopup), which no registry serves:
// a BasePopupView shown at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }
}
