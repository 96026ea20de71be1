/*
 * Wraps the notice list sent under the JSON key list.
 */
package com.mibelor.gocnvnp.bean;

import java.util.ArrayList;
import java.util.List;

public class MessageBean extends BaseBean {

    private List<NoticeBean> list;

    public List<NoticeBean> getList() {
        // A missing list gives a new empty list that is not stored.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<NoticeBean> list) {
        this.list = list;
    }
}
