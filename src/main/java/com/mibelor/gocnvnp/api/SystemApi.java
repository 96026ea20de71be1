/*
 * Declares the system calls for init, about and update checks, all bodyless POSTs under the
 * system/ prefix, each returning its bean inside BaseResponseBean.
 */
package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.AboutBean;
import com.mibelor.gocnvnp.bean.CheckAppBean;
import com.mibelor.gocnvnp.bean.InitBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface SystemApi {

    @POST("init")
    Observable<BaseResponseBean<InitBean>> init();

    @POST("get_about")
    Observable<BaseResponseBean<AboutBean>> getAbout();

    @POST("update")
    Observable<BaseResponseBean<CheckAppBean>> checkUpdate();

    /**
     * Each factory call asks RetrofitManager for the service again rather than caching it here.
     */
    class SystemApiFactory {

        public static SystemApi create() {
            return RetrofitManager.getInstance().getService(SystemApi.class, "system/");
        }

    }
}
