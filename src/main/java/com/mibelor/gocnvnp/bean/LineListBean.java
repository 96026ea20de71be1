/*
 * Describes one line entry parsed from JSON: addresses, ports, country, name, counters, a VIP flag
 * and a select flag. String getters map null to an empty string, and sn is decrypted each time it
 * is read. Int fields read 0 when their key is absent.
 */
package com.mibelor.gocnvnp.bean;

import com.google.gson.annotations.SerializedName;
import com.mibelor.gocnvnp.util.CryptoUtils;

public class LineListBean extends BaseBean {

    @SerializedName("cate_line")
    private String cateLine;

    @SerializedName("connect_num")
    private int connectNum;

    private String country;

    @SerializedName("delay_time")
    private int delayTime;

    @SerializedName("gn_ip")
    private String gnIp;

    private String ip;

    /**
     * A raw int with no mapping here; 0 when absent.
     */
    @SerializedName("is_vip")
    private int isVip;

    private String name;

    /**
     * The port arrives in two fields of different types, port as an int and srv_port as a string;
     * nothing here keeps the two in step.
     */
    private int port;

    /**
     * Filled from a JSON key named select if one is sent; otherwise it starts false and changes
     * only through setSelect.
     */
    private boolean select;

    private String sn;

    @SerializedName("srv_port")
    private String srvPort;

    public String getCateLine() {
        return cateLine == null ? "" : cateLine;
    }

    public int getConnectNum() {
        return connectNum;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getGnIp() {
        return gnIp == null ? "" : gnIp;
    }

    public String getIp() {
        return ip == null ? "" : ip;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getPort() {
        return port;
    }

    // the server sends the sn encrypted
    public String getSn() {
        // Decrypts with the key literal on every call and caches nothing; a null field returns an
        // empty string without decrypting.
        return sn == null ? "" : CryptoUtils.decryptWithKey(sn, "AES_KEY_PLACEHOLDER");
    }

    public String getSrvPort() {
        return srvPort == null ? "" : srvPort;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCateLine(String cateLine) {
        this.cateLine = cateLine;
    }

    public void setConnectNum(int connectNum) {
        this.connectNum = connectNum;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setGnIp(String gnIp) {
        this.gnIp = gnIp;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Store the encrypted form, because getSn decrypts whatever is held here.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSrvPort(String srvPort) {
        this.srvPort = srvPort;
    }
}
