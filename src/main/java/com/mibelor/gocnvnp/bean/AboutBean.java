package com.mibelor.gocnvnp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The about page's rows: {"list":[{"name":..,"url":..,"value":..}]}. A row with an empty url shows
 * its value text instead of opening a page.
 */
public class AboutBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean extends BaseBean {
        private String name;
        private String url;
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }
}
