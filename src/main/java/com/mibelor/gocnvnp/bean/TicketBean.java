/*
 * Holds a ticket string with two expiry values, an int expire_in and a string expire_time, kept
 * apart with no conversion between them.
 */
package com.mibelor.gocnvnp.bean;

import com.google.gson.annotations.SerializedName;

public class TicketBean extends BaseBean {

    @SerializedName("expire_in")
    private int expireIn;

    @SerializedName("expire_time")
    private String expireTime;

    private String ticket;

    public int getExpireIn() {
        return expireIn;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    /**
     * setExpireTime and setTicket store an empty string for null, so their getters return empty
     * either way; expireIn reads 0 when absent.
     */
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime == null ? "" : expireTime;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket == null ? "" : ticket;
    }
}
