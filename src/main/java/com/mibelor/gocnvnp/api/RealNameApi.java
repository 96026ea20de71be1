/*
 * Declares the real-name verification calls under the real/ prefix. Three bodyless POSTs return
 * tickets or an access token. verifyRealName then posts the collected values as form fields and
 * expects no payload, only the wrapper's status.
 */
package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.AccessTokenBean;
import com.mibelor.gocnvnp.bean.TicketBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RealNameApi {

    @POST("sign_ticket")
    Observable<BaseResponseBean<TicketBean>> getSignTicket();

    @POST("access_token")
    Observable<BaseResponseBean<AccessTokenBean>> getAccessToken();

    @POST("nonce_ticket")
    Observable<BaseResponseBean<TicketBean>> getNonceTicket();

    /**
     * The Java parameter names differ from the wire names: token is sent as result, nonce as
     * nonce_str and idCard as id_card, so renaming the parameters leaves the request unchanged.
     */
    @FormUrlEncoded
    @POST("real_chk")
    Observable<BaseResponseBean<Void>> verifyRealName(@Field("name") String name, @Field("id_card") String idCard,
                                             @Field("result") String token, @Field("nonce_str") String nonce,
                                             @Field("order_no") String orderNo);


    class RealNameApiFactory {

        public static RealNameApi create() {
            return RetrofitManager.getInstance().getService(RealNameApi.class, "real/");
        }

    }
}
