package com.mibelor.gocnvnp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelor.gocnvnp.bean.AboutBean;

/**
 * One about row: the item's name, a value text and an arrow; the adapter shows one of the last two.
 */
public abstract class AboutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvValue;

  @Nullable
  protected AboutBean.ListBean mItem;

  protected AboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable AboutBean.ListBean item);
}
