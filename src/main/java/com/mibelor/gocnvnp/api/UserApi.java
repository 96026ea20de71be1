/*
 * Declares the account calls under the account/ prefix: login, register, verification-code
 * requests, an account check, device login, logout and log-off. The form-encoded ones send their
 * arguments as the named fields. The rest post an empty body and return either a UserBean or only
 * the wrapper's status.
 */
package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.UserBean;
import com.mibelor.gocnvnp.bean.VipTimeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponseBean<UserBean>> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("reg")
    Observable<BaseResponseBean<Void>> register(@Field("username") String username, @Field("password") String password);

    /**
     * Both values are passed through unchanged as the account and type form fields.
     */
    @FormUrlEncoded
    @POST("get_code")
    Observable<BaseResponseBean<Void>> getCode(@Field("account") String account, @Field("type") String type);

    /**
     * The Java parameter server is posted as server_sn, and the reply is read as a VipTimeBean.
     */
    @FormUrlEncoded
    @POST("chk_account_v3")
    Observable<BaseResponseBean<VipTimeBean>> checkAccount(@Field("server_sn") String server);

    /**
     * Takes no arguments but yields the same UserBean payload as login.
     */
    @POST("device_login")
    Observable<BaseResponseBean<UserBean>> deviceLogin();

    @POST("logout")
    Observable<BaseResponseBean<Void>> logout();

    @POST("log_off")
    Observable<BaseResponseBean<Void>> logOff();

    class UserApiFactory {

        public static UserApi create() {
            return RetrofitManager.getInstance().getService(UserApi.class, "account/");
        }

    }
}
