package com.mibelor.gocnvnp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The consent dialog: the agreement text with its links and the refuse and agree buttons.
 */
public abstract class AgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  protected AgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
