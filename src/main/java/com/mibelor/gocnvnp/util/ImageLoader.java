/*
 * Loads a drawable resource into an ImageView through Glide, scoped to the view's context.
 */
package com.mibelor.gocnvnp.util;

import android.widget.ImageView;

public class ImageLoader {
    public static void load(ImageView imageView, int resId) {
        com.bumptech.glide.Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
