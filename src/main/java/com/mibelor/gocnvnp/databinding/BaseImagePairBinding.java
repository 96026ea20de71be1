package com.mibelor.gocnvnp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Keeps the two image views; the subclass chooses by position which mapped slots fill them.
 */
public abstract class BaseImagePairBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImageView;
    @NonNull
    public final android.widget.ImageView ivImageView1;

    protected BaseImagePairBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivImageView
        , android.widget.ImageView ivImageView1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImageView = ivImageView;
        this.ivImageView1 = ivImageView1;
    }
}
