package com.mibelor.gocnvnp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibelor.gocnvnp.bean.InitBean;

/**
 * The log-off page: the bean's step1 text, the agreement box and its buttons under the title.
 */
public abstract class ApplyCancellationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView policyButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TitleViewBinding titleInclude;

  @Nullable
  protected InitBean.LogOffBean mBean;

  protected ApplyCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, TextView policyButton, TextView submitButton,
      TitleViewBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.policyButton = policyButton;
    this.submitButton = submitButton;
    this.titleInclude = titleInclude;
  }

  /**
   * Setter for the layout's bean variable; null leaves the text empty.
   */
  public abstract void bindBean(@Nullable InitBean.LogOffBean bean);
}
