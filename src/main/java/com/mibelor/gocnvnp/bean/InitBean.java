/*
 * Holds the start-up configuration parsed by Gson from the JSON keys named in each
 * @SerializedName: payment switches, page URLs, support contacts and a nested log-off block. Every
 * String getter turns a missing value into an empty string so callers can skip null checks, while
 * int fields read 0 when their key is absent and getLogOffBean can return null. The app id and app
 * key are stored as received and run through CryptoUtils.decryptWithKey on each read, so their
 * setters take the encrypted form. Every setter stores what it is given, including null.
 */
package com.mibelor.gocnvnp.bean;

import com.google.gson.annotations.SerializedName;
import com.mibelor.gocnvnp.util.CryptoUtils;

import java.io.Serializable;

public class InitBean extends BaseBean {

    @SerializedName("agreement_url")
    private String agreementUrl;

    /**
     * appPayType, payModel, isExcludeShield, isJiasu and realOpen are plain ints with no value
     * mapping in this class; each reads 0 when its key is missing, which callers cannot tell apart
     * from a 0 that was actually sent.
     */
    @SerializedName("app_pay_type")
    private int appPayType;

    @SerializedName("buy_corner_text")
    private String buyCornerText;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("default_package")
    private String defaultPackage;

    /**
     * Kept exactly as sent: the getter does no splitting or trimming, so any list format inside
     * the string is the caller's to parse.
     */
    @SerializedName("disallowpackage")
    private String disallowPackage;

    @SerializedName("google_pay_notify")
    private String googlePayNotify;

    @SerializedName("h5_referer")
    private String h5Referer;

    @SerializedName("help_url")
    private String helpUrl;

    @SerializedName("is_exclude_shield")
    private int isExcludeShield;

    @SerializedName("is_jiasu")
    private int isJiasu;

    /**
     * Nested object under the log_off key; unlike the string fields it gets no fallback, so
     * callers must check getLogOffBean for null before reading its switch or steps.
     */
    @SerializedName("log_off")
    private LogOffBean logOffBean;

    @SerializedName("oem_google_up_switch")
    private String oemGoogleUpSwitch;

    /**
     * The pay switches are strings rather than booleans or ints, so checks against them must
     * compare text, and an absent key reads as an empty string.
     */
    @SerializedName("open_alipay_pay")
    private String openAlipayPay;

    //是否开启paypal
    @SerializedName("open_paypal_pay")
    private String openPaypalPay;

    //是否开启微信
    @SerializedName("open_wechat_pay")
    private String openWechatPpay;

    @SerializedName("pay_model")
    private int payModel;

    @SerializedName("pay_url")
    private String payUrl;

    @SerializedName("privacy_url")
    private String privacyUrl;

    /**
     * Holds the ciphertext exactly as parsed; only getRealAppid decrypts it, so the plain value is
     * never kept in this object.
     */
    @SerializedName("real_appid")
    private String realAppid;

    @SerializedName("real_appkey")
    private String realAppkey;

    /**
     * Read on its own: nothing here ties this flag to whether realAppid or realAppkey hold a
     * value.
     */
    @SerializedName("real_open")
    private int realOpen;

    @SerializedName("refund_url")
    private String refundUrl;

    @SerializedName("server_email")
    private String serverEmail;

    @SerializedName("server_qq_group")
    private String serverQqGroup;

    @SerializedName("server_wechat")
    private String serverWechat;

    @SerializedName("service_phone")
    private String servicePhone;

    @SerializedName("service_qq")
    private String serviceQq;

    @SerializedName("service_qqurl")
    private String serviceQqurl;

    @SerializedName("service_weibo")
    private String serviceWeibo;

    @SerializedName("service_weixin")
    private String serviceWeixin;

    @SerializedName("vip_expire_pop")
    private String vipExpirePop;

    @SerializedName("web_jump_url")
    private String webJumpUrl;

    public String getAgreementUrl() {
        // Same null-to-empty pattern as every String getter in this class: the field keeps null
        // and only the returned value is replaced, so a missing key and an empty string look the
        // same to callers.
        return agreementUrl == null ? "" : agreementUrl;
    }

    public int getAppPayType() {
        return appPayType;
    }

    public String getBuyCornerText() {
        return buyCornerText == null ? "" : buyCornerText;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getDefaultPackage() {
        return defaultPackage == null ? "" : defaultPackage;
    }

    public String getDisallowPackage() {
        return disallowPackage == null ? "" : disallowPackage;
    }

    public String getGooglePayNotify() {
        return googlePayNotify == null ? "" : googlePayNotify;
    }

    public String getH5Referer() {
        return h5Referer == null ? "" : h5Referer;
    }

    public String getHelpUrl() {
        return helpUrl == null ? "" : helpUrl;
    }

    public int getIsExcludeShield() {
        return isExcludeShield;
    }

    public int getIsJiasu() {
        return isJiasu;
    }

    public LogOffBean getLogOffBean() {
        // No fallback here: returns null when log_off was absent, sent as null, or cleared through
        // setLogOffBean.
        return logOffBean;
    }

    public String getOemGoogleUpSwitch() {
        return oemGoogleUpSwitch == null ? "" : oemGoogleUpSwitch;
    }

    public String getOpenAlipayPay() {
        return openAlipayPay == null ? "" : openAlipayPay;
    }

    public String getOpenPaypalPay() {
        return openPaypalPay == null ? "" : openPaypalPay;
    }

    public String getOpenWechatPpay() {
        return openWechatPpay == null ? "" : openWechatPpay;
    }

    public int getPayModel() {
        return payModel;
    }

    public String getPayUrl() {
        return payUrl == null ? "" : payUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl == null ? "" : privacyUrl;
    }

    // the server sends the app id encrypted
    public String getRealAppid() {
        // Decrypts on every call and caches nothing, so repeated reads repeat the work; a null
        // field returns an empty string without reaching CryptoUtils, and the key used is the
        // literal written in this line.
        return realAppid == null ? "" : CryptoUtils.decryptWithKey(realAppid, "AES_KEY_PLACEHOLDER");
    }

    // the server sends the app key encrypted
    public String getRealAppkey() {
        // Same decrypt-on-read path and key literal as getRealAppid; changing the key in one
        // getter without the other would make the two values decrypt differently.
        return realAppkey == null ? "" : CryptoUtils.decryptWithKey(realAppkey, "AES_KEY_PLACEHOLDER");
    }

    public int getRealOpen() {
        return realOpen;
    }

    public String getRefundUrl() {
        return refundUrl == null ? "" : refundUrl;
    }

    public String getServerEmail() {
        return serverEmail == null ? "" : serverEmail;
    }

    public String getServerQqGroup() {
        return serverQqGroup == null ? "" : serverQqGroup;
    }

    public String getServerWechat() {
        return serverWechat == null ? "" : serverWechat;
    }

    public String getServicePhone() {
        return servicePhone == null ? "" : servicePhone;
    }

    public String getServiceQq() {
        return serviceQq == null ? "" : serviceQq;
    }

    public String getServiceQqurl() {
        return serviceQqurl == null ? "" : serviceQqurl;
    }

    public String getServiceWeibo() {
        return serviceWeibo == null ? "" : serviceWeibo;
    }

    public String getServiceWeixin() {
        return serviceWeixin == null ? "" : serviceWeixin;
    }

    public String getVipExpirePop() {
        return vipExpirePop == null ? "" : vipExpirePop;
    }

    public String getWebJumpUrl() {
        return webJumpUrl == null ? "" : webJumpUrl;
    }

    /**
     * Nested object for the log_off block with a policy text, two step texts and an int switch;
     * its String getters use the same null-to-empty rule as the outer class.
     */
    public static class LogOffBean implements Serializable {

        private String policy;

        private String step1;

        private String step2;

        //注销开关
        @SerializedName("switch")
        private int switchX;

        public String getPolicy() {
            return policy == null ? "" : policy;
        }

        public String getStep1() {
            return step1 == null ? "" : step1;
        }

        public String getStep2() {
            return step2 == null ? "" : step2;
        }

        /**
         * The value comes from the JSON key switch; the field cannot take that name because switch
         * is a Java keyword, hence the annotation. Reads 0 when the key is absent.
         */
        public int getSwitchX() {
            return switchX;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setStep1(String step1) {
            this.step1 = step1;
        }

        public void setStep2(String step2) {
            this.step2 = step2;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so a missing string shows up here as null even though its
            // getter would return an empty string.
            return "LogOffBean{" +
                    "policy='" + policy + '\'' +
                    ", step1='" + step1 + '\'' +
                    ", step2='" + step2 + '\'' +
                    ", switchX=" + switchX +
                    '}';
        }
    }

    /**
     * Setters store values as given with no null handling; the empty-string fallback is applied
     * only when the getters read.
     */
    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setAppPayType(int appPayType) {
        this.appPayType = appPayType;
    }

    public void setBuyCornerText(String buyCornerText) {
        this.buyCornerText = buyCornerText;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDefaultPackage(String defaultPackage) {
        this.defaultPackage = defaultPackage;
    }

    public void setDisallowPackage(String disallowPackage) {
        this.disallowPackage = disallowPackage;
    }

    public void setGooglePayNotify(String googlePayNotify) {
        this.googlePayNotify = googlePayNotify;
    }

    public void setH5Referer(String h5Referer) {
        this.h5Referer = h5Referer;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setIsExcludeShield(int isExcludeShield) {
        this.isExcludeShield = isExcludeShield;
    }

    public void setIsJiasu(int isJiasu) {
        this.isJiasu = isJiasu;
    }

    /**
     * Passing null here makes getLogOffBean return null again.
     */
    public void setLogOffBean(LogOffBean logOffBean) {
        this.logOffBean = logOffBean;
    }

    public void setOemGoogleUpSwitch(String oemGoogleUpSwitch) {
        this.oemGoogleUpSwitch = oemGoogleUpSwitch;
    }

    public void setOpenAlipayPay(String openAlipayPay) {
        this.openAlipayPay = openAlipayPay;
    }

    public void setOpenPaypalPay(String openPaypalPay) {
        this.openPaypalPay = openPaypalPay;
    }

    public void setOpenWechatPpay(String openWechatPpay) {
        this.openWechatPpay = openWechatPpay;
    }

    public void setPayModel(int payModel) {
        this.payModel = payModel;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    /**
     * Expects the encrypted form: getRealAppid runs whatever is stored here through the decryptor,
     * so a plain id stored here would not be returned as set.
     */
    public void setRealAppid(String realAppid) {
        this.realAppid = realAppid;
    }

    /**
     * Same rule as setRealAppid: store the encrypted key, because getRealAppkey decrypts on read.
     */
    public void setRealAppkey(String realAppkey) {
        this.realAppkey = realAppkey;
    }

    public void setRealOpen(int realOpen) {
        this.realOpen = realOpen;
    }

    public void setRefundUrl(String refundUrl) {
        this.refundUrl = refundUrl;
    }

    public void setServerEmail(String serverEmail) {
        this.serverEmail = serverEmail;
    }

    public void setServerQqGroup(String serverQqGroup) {
        this.serverQqGroup = serverQqGroup;
    }

    public void setServerWechat(String serverWechat) {
        this.serverWechat = serverWechat;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setServiceQq(String serviceQq) {
        this.serviceQq = serviceQq;
    }

    public void setServiceQqurl(String serviceQqurl) {
        this.serviceQqurl = serviceQqurl;
    }

    public void setServiceWeibo(String serviceWeibo) {
        this.serviceWeibo = serviceWeibo;
    }

    public void setServiceWeixin(String serviceWeixin) {
        this.serviceWeixin = serviceWeixin;
    }

    public void setVipExpirePop(String vipExpirePop) {
        this.vipExpirePop = vipExpirePop;
    }

    public void setWebJumpUrl(String webJumpUrl) {
        this.webJumpUrl = webJumpUrl;
    }
}
