package com.mibelor.gocnvnp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * titleInclude is a whole binding with its own pending state, not a single view; rvList is the
 * list view.
 */
public abstract class BaseListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.mibelor.gocnvnp.databinding.TitleViewBinding titleInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount
        , com.mibelor.gocnvnp.databinding.TitleViewBinding titleInclude
        , androidx.recyclerview.widget.RecyclerView rvList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleInclude = titleInclude;
        this.rvList = rvList;
    }
}
