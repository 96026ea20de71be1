/*
 * Declares the message, popup and ad-info calls under the msg/ prefix, each returning an
 * Observable of a BaseResponseBean wrapper. Only getAdInfo sends a body; the other two post
 * nothing.
 */
package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.AdInfoBean;
import com.mibelor.gocnvnp.bean.ExpireBean;
import com.mibelor.gocnvnp.bean.MessageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {

    @POST("msg_list")
    Observable<BaseResponseBean<MessageBean>> getMessageList();

    @POST("active_popup")
    Observable<BaseResponseBean<ExpireBean>> getActivePopup();

    @FormUrlEncoded
    @POST("get_ad_info")
    Observable<BaseResponseBean<List<AdInfoBean>>> getAdInfo(@Field("code") String code);

    class MessageApiFactory {
        public static MessageApi create() {
            return RetrofitManager.getInstance().getService(MessageApi.class, "msg/");
        }
    }
}
