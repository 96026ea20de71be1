package com.mibelor.gocnvnp.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app in the per-app lists: icon, name, package and whether it is ticked. Built from
 * AppUtils.AppInfo, not from JSON.
 */
public class AppBean {
    private final Drawable icon;
    private final String name;
    private final String packageName;
    private boolean check;

    public AppBean(Drawable icon, String name, String packageName) {
        this(icon, name, packageName, false);
    }

    public AppBean(Drawable icon, String name, String packageName, boolean check) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.check = check;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
