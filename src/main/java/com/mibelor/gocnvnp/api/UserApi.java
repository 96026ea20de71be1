package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.UserBean;
import com.mibelor.gocnvnp.bean.VipTimeBean;

import e.a.l;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    @FormUrlEncoded
    @POST("login")
    l<BaseResponseBean<UserBean>> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("reg")
    l<BaseResponseBean<Void>> register(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("get_code")
    l<BaseResponseBean<Void>> getCode(@Field("account") String account, @Field("type") String type);

    @FormUrlEncoded
    @POST("chk_account_v3")
    l<BaseResponseBean<VipTimeBean>> checkAccount(@Field("server_sn") String server);

    @POST("device_login")
    l<BaseResponseBean<UserBean>> deviceLogin();

    @POST("logout")
    l<BaseResponseBean<Void>> logout();

    @POST("log_off")
    l<BaseResponseBean<Void>> logOff();

    class UserApiFactory {

        public static UserApi create() {
            return RetrofitManager.getInstance().getService(UserApi.class, "account/");
        }

    }
}
