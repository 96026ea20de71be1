// Stand-in for NiceImageView (com.shehuan.niv), a rounded-corner ImageView library that the
// registry does not serve. It is a plain AppCompatImageView with the members the app calls.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {
    private int cornerRadius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radius in dp; the stand-in only keeps it and redraws. */
    public void setCornerRadius(int cornerRadiusDp) {
        this.cornerRadius = cornerRadiusDp;
        invalidate();
    }
}
