package com.mibelor.gocnvnp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;

/**
 * Field names differ from the parameters they come from. usernameInput is editText, passwordInput
 * is editText2, and bottomLayout is the RelativeLayout bottomLayout2, not the LinearLayout
 * parameter named bottomLayout.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView forgotText;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText editText, EditText editText2, ImageView imageView2,
      ImageView imageView3, NiceImageView niceImageView, ImageView logoImage, ImageView eyeIcon,
      LinearLayout bottomLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      RelativeLayout bottomLayout2, TextView forgotText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.usernameInput = editText;
    this.passwordInput = editText2;
    this.logoImage = logoImage;
    this.eyeIcon = eyeIcon;
    this.bottomLayout = bottomLayout2;
    this.forgotText = forgotText;
    this.titleText = titleText;
  }
}
