/*
 * Adapts data for a sectioned list: each instance is a header row with a title or an item row with
 * an AppBean, as chosen by the constructor flag.
 */
package com.mibelor.gocnvnp.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class MySection extends JSectionEntity {

    private AppBean appBean;

    private boolean isHeader;

    private String titel;

    /**
     * Nothing checks that a header has a title or an item has an AppBean; either may be null.
     */
    public MySection(boolean isHeader, String titel, AppBean appBean) {
        this.isHeader = isHeader;
        this.titel = titel;
        this.appBean = appBean;
    }

    /**
     * The JSectionEntity adapter reads this to choose header or item layout; setHeader can change
     * the answer later.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public AppBean getAppBean() {
        return appBean;
    }

    public String getTitel() {
        return titel == null ? "" : titel;
    }

    public void setAppBean(AppBean appBean) {
        this.appBean = appBean;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }
}
