package com.mibelor.gocnvnp.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mibelor.gocnvnp.base.BaseMgr;
import com.mibelor.gocnvnp.bean.UserBean;
import com.tencent.mmkv.MMKV;

/**
 * The logged-in user, kept in MMKV under this class's name: the user (as JSON), its radius
 * ciphertext, the real-name flag and whether it is a visitor (device login).
 */
public class UserStore extends BaseMgr {
    private static final String KEY_USER = "user";
    private static final String KEY_RADIUS = "radius";
    private static final String KEY_REAL = "real";
    private static final String KEY_VISITOR = "visitor";

    private static final UserStore INSTANCE = new UserStore();

    private final Gson gson = new Gson();
    private MMKV mmkv;

    public static UserStore getInstance() {
        return INSTANCE;
    }

    public void initMmkv() {
        mmkv = MMKV.mmkvWithID(getPreMame());
    }

    /**
     * Never null: with no user stored (or after logout stored null) this is an empty UserBean.
     */
    public UserBean getUser() {
        String json = mmkv.decodeString(KEY_USER, "");
        return TextUtils.isEmpty(json) ? new UserBean() : gson.fromJson(json, UserBean.class);
    }

    public void setUser(UserBean user) {
        mmkv.encode(KEY_USER, user == null ? "" : gson.toJson(user));
    }

    public String getRadius() {
        return mmkv.decodeString(KEY_RADIUS, "");
    }

    public void setRadius(String radius) {
        mmkv.encode(KEY_RADIUS, radius == null ? "" : radius);
    }

    public void setReal(int real) {
        mmkv.encode(KEY_REAL, real);
    }

    public void setVisitor(boolean visitor) {
        mmkv.encode(KEY_VISITOR, visitor);
    }

    public boolean isTourist() {
        return mmkv.decodeBool(KEY_VISITOR, false);
    }
}
