package com.mibelor.gocnvnp.util;

import android.widget.ImageView;

public class ImageLoader {
    public static void load(ImageView imageView, int resId) {
        com.bumptech.glide.b.t(imageView.getContext()).t(resId).q0(imageView);
    }
}
