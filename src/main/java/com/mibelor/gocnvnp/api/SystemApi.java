package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.AboutBean;
import com.mibelor.gocnvnp.bean.CheckAppBean;
import com.mibelor.gocnvnp.bean.InitBean;

import e.a.l;

import retrofit2.http.POST;

public interface SystemApi {

    @POST("init")
    l<BaseResponseBean<InitBean>> init();

    @POST("get_about")
    l<BaseResponseBean<AboutBean>> getAbout();

    @POST("update")
    l<BaseResponseBean<CheckAppBean>> checkUpdate();

    class SystemApiFactory {

        public static SystemApi create() {
            return RetrofitManager.getInstance().getService(SystemApi.class, "system/");
        }

    }
}
