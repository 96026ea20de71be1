/*
 * Holds two lists of LineListBean entries read from the JSON keys yingyin and youxi.
 */
package com.mibelor.gocnvnp.bean;

import java.util.ArrayList;
import java.util.List;

public class LineBean extends BaseBean {

    private List<LineListBean> yingyin;

    private List<LineListBean> youxi;

    public List<LineListBean> getYingyin() {
        // A missing list yields a fresh empty ArrayList that is not stored, so items added to it
        // are lost.
        return yingyin == null ? new ArrayList<>() : yingyin;
    }

    public List<LineListBean> getYouxi() {
        return youxi == null ? new ArrayList<>() : youxi;
    }

    public void setYingyin(List<LineListBean> yingyin) {
        this.yingyin = yingyin;
    }

    public void setYouxi(List<LineListBean> youxi) {
        this.youxi = youxi;
    }
}
