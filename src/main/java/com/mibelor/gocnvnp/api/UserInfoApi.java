/*
 * Declares the profile calls under the users/ prefix: fetching the user record, binding an
 * account, resetting and changing the password. Every write call is form-encoded and returns no
 * payload.
 */
package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserInfoApi {
    @POST("get_info")
    Observable<BaseResponseBean<UserBean>> getInfo();

    /**
     * Sends four form fields in one request; code and type are forwarded exactly as given.
     */
    @FormUrlEncoded
    @POST("bind")
    Observable<BaseResponseBean<Void>> bindAccount(@Field("account") String account, @Field("password") String password,
                                          @Field("code") String code, @Field("type") String type);

    @FormUrlEncoded
    @POST("reset_pass")
    Observable<BaseResponseBean<Void>> resetPassword(@Field("account") String account, @Field("code") String code, @Field("password") String password);

    /**
     * The first argument is sent as new_password and the second as password, so swapping the call
     * arguments swaps the two on the wire.
     */
    @FormUrlEncoded
    @POST("change_pass")
    Observable<BaseResponseBean<Void>> changePassword(@Field("new_password") String new_password, @Field("password") String password);

    class UserInfoApiFactory {

        public static UserInfoApi create() {
            return RetrofitManager.getInstance().getService(UserInfoApi.class, "users/");
        }

    }
}
