/*
 * Declares the Retrofit calls that fetch connection-line data, each a bodyless POST whose reply is
 * unwrapped from BaseResponseBean, and a factory that builds the service from RetrofitManager
 * under the server/ prefix.
 */
package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.LineBean;
import com.mibelor.gocnvnp.bean.LineListBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface LineApi {
    @POST("get_line_v3")
    Observable<BaseResponseBean<LineBean>> getLine();

    /**
     * Same bodyless POST as getLine, but the reply is parsed as a LineListBean rather than a
     * single LineBean.
     */
    @POST("get_rand_line")
    Observable<BaseResponseBean<LineListBean>> getRandomLine();

    class LineApiFactory {

        public static LineApi create() {
            return RetrofitManager.getInstance().getService(LineApi.class, "server/");
        }

    }
}
