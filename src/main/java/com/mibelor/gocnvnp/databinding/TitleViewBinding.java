package com.mibelor.gocnvnp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The shared title bar (layout_title_view): its root, the back button, the title and the text on
 * the right, one view per role.
 */
public abstract class TitleViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  protected TitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView rightText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = (RelativeLayout) _root;
    this.backButton = backButton;
    this.rightText = rightText;
    this.titleText = titleText;
  }
}
