package com.mibelor.gocnvnp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes ten views. Seven more constructor arguments are accepted but not kept.
 */
public abstract class BaseMineFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox agreeCheck;
    @NonNull
    public final android.widget.EditText codePassword;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final com.shehuan.niv.NiceImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivUserMessage;
    @NonNull
    public final android.widget.TextView login;
    @NonNull
    public final android.widget.TextView register;
    @NonNull
    public final android.widget.TextView resetPassword;
    /**
     * This is the only field marked nullable, so callers check it before use.
     */
    @Nullable
    public final android.widget.TextView sendCode;
    @NonNull
    public final android.widget.ImageView tvGetPasswordPhoneNumber;

    protected BaseMineFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox agreeCheck
        , android.widget.EditText codePassword
        , android.widget.EditText etPwd
        , android.widget.ImageView imvUserCenterGuidance
        , android.widget.ImageView imvUserCenterSetting
        , com.shehuan.niv.NiceImageView ivAvatar
        , android.widget.ImageView ivUserMessage
        , android.widget.LinearLayout layoutAgreement
        , android.widget.LinearLayout layoutBet
        , android.widget.RelativeLayout layoutInvite
        , android.widget.RelativeLayout layoutMember
        , android.widget.LinearLayout layoutReg
        , android.widget.TextView login
        , android.widget.TextView register
        , android.widget.TextView resetPassword
        , android.widget.TextView sendCode
        , android.widget.ImageView tvGetPasswordPhoneNumber
        ) {
        super(bindingComponent, root, localFieldCount);
        // The layouts, the two extra image views and their slots end here; only the values
        // assigned below remain reachable.
        this.agreeCheck = agreeCheck;
        this.codePassword = codePassword;
        this.etPwd = etPwd;
        this.ivAvatar = ivAvatar;
        this.ivUserMessage = ivUserMessage;
        this.login = login;
        this.register = register;
        this.resetPassword = resetPassword;
        this.sendCode = sendCode;
        this.tvGetPasswordPhoneNumber = tvGetPasswordPhoneNumber;
    }
}
