package com.mibelor.gocnvnp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Keeps p3 and p4. The third argument, tvLevel, is accepted but not stored.
 */
public abstract class BaseTextPairBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView p3;
    @NonNull
    public final android.widget.TextView p4;

    protected BaseTextPairBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView p3
        , android.widget.TextView p4
        , android.widget.TextView tvLevel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.p3 = p3;
        this.p4 = p4;
    }
}
