package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.AdInfoBean;
import com.mibelor.gocnvnp.bean.ExpireBean;
import com.mibelor.gocnvnp.bean.MessageBean;

import e.a.l;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {

    @POST("msg_list")
    l<BaseResponseBean<MessageBean>> getMessageList();

    @POST("active_popup")
    l<BaseResponseBean<ExpireBean>> getActivePopup();

    @FormUrlEncoded
    @POST("get_ad_info")
    l<BaseResponseBean<List<AdInfoBean>>> getAdInfo(@Field("code") String code);

    class MessageApiFactory {
        public static MessageApi create() {
            return RetrofitManager.getInstance().getService(MessageApi.class, "msg/");
        }
    }
}
