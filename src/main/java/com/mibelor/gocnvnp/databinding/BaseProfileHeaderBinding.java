package com.mibelor.gocnvnp.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The update dialog: the release notes, the cancel and update buttons, and the download progress
 * row shown in their place. The header and the notes' box are accepted but not stored.
 */
public abstract class BaseProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final android.widget.TextView update;

    protected BaseProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout headerLayout
        , android.widget.LinearLayout buttonLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout progressLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView cancel
        , android.widget.TextView contentText
        , android.widget.TextView titleText
        , android.widget.TextView update
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.cancel = cancel;
        this.contentText = contentText;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.update = update;
    }
}
