package com.mibelor.gocnvnp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * titleView is the included layout's own binding, not a View, so its views are reached through
 * that binding.
 */
public abstract class TitleRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TitleViewBinding titleView;

  @NonNull
  public final TextView titleText;

  protected TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, RelativeLayout contentLayout, TitleViewBinding titleView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.titleText = titleText;
  }
}
