package com.mibelor.gocnvnp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class MineFragmentBinding extends BaseMineFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; all seventeen child views come from the id map, with the root at
        // slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.layout_toggle, 1);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.layout_reg, 2);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.layout_member, 3);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.et_tel, 4);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.et_reg, 5);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.layout_invite, 6);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.v_tel, 7);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.tv_getPasswordPhoneNumber, 8);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.layout_agreement, 9);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.agree_check, 10);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.register, 11);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.login, 12);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.layout_bet, 13);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.reset_password, 14);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.tv_welcome, 15);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.send_code, 16);
        sViewsWithIds.put(com.mibelor.gocnvnp.R.id.code_password, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MineFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus ids 1 through 17. A new map entry beyond 17 needs
        // this count raised, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the base constructor by position only. Each cast has to match the
        // parameter at the same place, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.shehuan.niv.NiceImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x1. After the first executeBindings,
        // hasPendingBindings reports false until invalidateAll runs again.
        invalidateAll();
    }
    // bits of bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // No variables are bound; this pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so no change is ever accepted.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
