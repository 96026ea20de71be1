package com.mibelor.gocnvnp.app;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.mibelor.gocnvnp.base.BaseMgr;
import com.mibelor.gocnvnp.bean.InitBean;
import com.mibelor.gocnvnp.bean.LineBean;
import com.mibelor.gocnvnp.bean.LineListBean;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * App settings kept in MMKV under this class's name: consent, session, first run, device id, the
 * last init answer, the per-app lists, the speed mode and the chosen line. Beans are kept as JSON.
 */
public class SettingsStore extends BaseMgr {
    private static final String KEY_AGREEMENT = "agreement";
    private static final String KEY_SESSION = "session";
    private static final String KEY_LOGGED_OUT = "logged_out";
    private static final String KEY_APP_FIRST = "app_first";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_INIT_BEAN = "init_bean";
    private static final String KEY_PACKAGE = "package";
    private static final String KEY_DISALLOW_PACKAGE = "disallow_package";
    private static final String KEY_SPEED_TYPE = "speed_type";
    private static final String KEY_CHOSEN_LINE = "chosen_line";
    private static final String KEY_LINE_BEAN = "line_bean";

    private static final SettingsStore INSTANCE = new SettingsStore();

    private final Gson gson = new Gson();
    private MMKV mmkv;

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public void initMmkv() {
        mmkv = MMKV.mmkvWithID(getPreMame());
    }

    public boolean isAgreement() {
        return mmkv.decodeBool(KEY_AGREEMENT, false);
    }

    public void setAgreement(boolean agreement) {
        mmkv.encode(KEY_AGREEMENT, agreement);
    }

    public String getSession() {
        return mmkv.decodeString(KEY_SESSION, "");
    }

    /**
     * A non-empty session records that a login has happened, which ends the first run.
     */
    public void setSession(String session) {
        mmkv.encode(KEY_SESSION, session == null ? "" : session);
        if (!TextUtils.isEmpty(session)) {
            mmkv.encode(KEY_APP_FIRST, false);
        }
    }

    public void clearSession() {
        setSession("");
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getSession());
    }

    public void setLoggedOut(boolean loggedOut) {
        mmkv.encode(KEY_LOGGED_OUT, loggedOut);
        mmkv.encode(KEY_APP_FIRST, false);
    }

    /**
     * True until a login has ever been recorded, so a manual logout later leads to the login
     * screen rather than to another automatic device login.
     */
    public boolean isAppFirst() {
        return mmkv.decodeBool(KEY_APP_FIRST, true);
    }

    /**
     * The Android id; where the device has none, a random id made once and kept.
     */
    public void saveDeviceId() {
        String id = DeviceUtils.getAndroidID();
        if (TextUtils.isEmpty(id)) {
            id = mmkv.decodeString(KEY_DEVICE_ID, "");
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        mmkv.encode(KEY_DEVICE_ID, id);
    }

    public String getDeviceId() {
        return mmkv.decodeString(KEY_DEVICE_ID, "");
    }

    public InitBean getInit() {
        InitBean bean = fromJson(KEY_INIT_BEAN, InitBean.class);
        return bean == null ? new InitBean() : bean;
    }

    public void setInitBean(InitBean bean) {
        toJson(KEY_INIT_BEAN, bean);
    }

    public String getPackage() {
        return getSpeedAllowedPackages();
    }

    public void setPackage(String packages) {
        setSpeedAllowedPackages(packages);
    }

    public String getSpeedAllowedPackages() {
        return mmkv.decodeString(KEY_PACKAGE, "");
    }

    public void setSpeedAllowedPackages(String packages) {
        mmkv.encode(KEY_PACKAGE, packages == null ? "" : packages);
    }

    public void setDisallowPackage(String packages) {
        mmkv.encode(KEY_DISALLOW_PACKAGE, packages == null ? "" : packages);
    }

    public String getSpeedDisallowedPackages() {
        return mmkv.decodeString(KEY_DISALLOW_PACKAGE, "");
    }

    /**
     * 0 = global, 1 = per app. Per app is the default: init seeds its list from default_package.
     */
    public int getSpeedType() {
        return mmkv.decodeInt(KEY_SPEED_TYPE, 1);
    }

    public void setSpeedType(int speedType) {
        mmkv.encode(KEY_SPEED_TYPE, speedType);
    }

    public LineListBean getChosenLine() {
        return fromJson(KEY_CHOSEN_LINE, LineListBean.class);
    }

    public void setChosenLine(LineListBean line) {
        toJson(KEY_CHOSEN_LINE, line);
    }

    public LineBean getLineBean() {
        return fromJson(KEY_LINE_BEAN, LineBean.class);
    }

    public void setLineBean(LineBean bean) {
        toJson(KEY_LINE_BEAN, bean);
    }

    private <T> T fromJson(String key, Class<T> type) {
        String json = mmkv.decodeString(key, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
    }

    private void toJson(String key, Object bean) {
        mmkv.encode(key, bean == null ? "" : gson.toJson(bean));
    }
}
