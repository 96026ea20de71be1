/*
 * Holds one order record as parsed from JSON: a preformatted creation time, the order and package
 * serials, the pay type and auto flag as strings, and the pay status and amount as ints. String
 * getters map null to an empty string, while setters store null as given.
 */
package com.mibelor.gocnvnp.bean;

import com.google.gson.annotations.SerializedName;

public class OrderBean extends BaseBean {

    /**
     * Kept as display text; nothing here parses it back into a time value.
     */
    @SerializedName("create_time_show")
    private String createTimeShow;

    @SerializedName("is_auto")
    private String isAuto;

    private String name;

    @SerializedName("order_sn")
    private String orderSn;

    @SerializedName("pak_sn")
    private String pakSn;

    /**
     * A raw int with no mapping in this class; 0 when the key is absent.
     */
    @SerializedName("pay_status")
    private int payStatus;

    @SerializedName("pay_type")
    private String payType;

    /**
     * Holds whole numbers only, and no unit or currency conversion is done here.
     */
    @SerializedName("true_money")
    private int trueMoney;

    public String getCreateTimeShow() {
        return createTimeShow == null ? "" : createTimeShow;
    }

    public String getIsAuto() {
        return isAuto == null ? "" : isAuto;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public String getPakSn() {
        return pakSn == null ? "" : pakSn;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public int getTrueMoney() {
        return trueMoney;
    }

    public void setCreateTimeShow(String createTimeShow) {
        this.createTimeShow = createTimeShow;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPakSn(String pakSn) {
        this.pakSn = pakSn;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTrueMoney(int trueMoney) {
        this.trueMoney = trueMoney;
    }
}
