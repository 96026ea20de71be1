package com.mibelor.gocnvnp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * titleInclude is a whole binding with its own pending state, not a single view; listView is the
 * list view.
 */
public abstract class BaseListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.mibelor.gocnvnp.databinding.TitleViewBinding titleInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount
        , com.mibelor.gocnvnp.databinding.TitleViewBinding titleInclude
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleInclude = titleInclude;
        this.listView = listView;
    }
}
