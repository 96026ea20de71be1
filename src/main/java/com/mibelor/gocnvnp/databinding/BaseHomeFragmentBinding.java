package com.mibelor.gocnvnp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Exposes fourteen views. The three LinearLayout arguments are taken but not kept.
 */
public abstract class BaseHomeFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView ivSignInFlash;
    @NonNull
    public final android.widget.RelativeLayout layoutTitle;
    @NonNull
    public final android.widget.FrameLayout layoutTop;
    @NonNull
    public final android.widget.RelativeLayout rlBg;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaAvatar;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaBadge;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvExperience;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView tvSign2;

    /**
     * Subclasses pass mapped views by position. Reordering a parameter without its argument swaps
     * which view a field holds, and a type mismatch fails at the subclass's cast.
     */
    protected BaseHomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView5
        , android.widget.ImageView ivSignInFlash
        , android.widget.LinearLayout layoutBalance
        , android.widget.LinearLayout layoutExperience
        , android.widget.LinearLayout layoutLevel
        , android.widget.RelativeLayout layoutTitle
        , android.widget.FrameLayout layoutTop
        , android.widget.RelativeLayout rlBg
        , com.opensource.svgaplayer.SVGAImageView svgaAvatar
        , com.opensource.svgaplayer.SVGAImageView svgaBadge
        , android.widget.TextView tvBalance
        , android.widget.TextView tvExperience
        , android.widget.TextView tvLevel
        , android.widget.TextView tvSign
        , android.widget.TextView tvSign2
        ) {
        // The observable slots are set up before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.ivSignInFlash = ivSignInFlash;
        this.layoutTitle = layoutTitle;
        this.layoutTop = layoutTop;
        this.rlBg = rlBg;
        this.svgaAvatar = svgaAvatar;
        this.svgaBadge = svgaBadge;
        this.tvBalance = tvBalance;
        this.tvExperience = tvExperience;
        this.tvLevel = tvLevel;
        this.tvSign = tvSign;
        this.tvSign2 = tvSign2;
    }
}
