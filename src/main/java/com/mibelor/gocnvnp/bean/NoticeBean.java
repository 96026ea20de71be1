/*
 * Holds one notice with title, subtitle, text and content strings, an int id and a creation time
 * in seconds. getTime formats that time as a year-month-day string using the device's default
 * locale and time zone, so the same value can show different dates on different devices.
 */
package com.mibelor.gocnvnp.bean;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NoticeBean extends BaseBean {

    private String content;

    @SerializedName("create_time")
    private long createTime;

    private int id;

    @SerializedName("sub_title")
    private String subTitle;

    private String text;

    private String title;

    public String getContent() {
        return content == null ? "" : content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    // createTime is in seconds
    public String getTime() {
        // Multiplies the seconds by 1000 in long arithmetic, so 1700000000 becomes 1700000000000
        // ms without int overflow; a new SimpleDateFormat is built on each call, so no formatter
        // is shared between threads.
        return TimeUtils.millis2String(createTime * 1000, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * content, subTitle and title turn null into an empty string when written, but setText stores
     * null as given; the getters cover both cases when read.
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle == null ? "" : subTitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
