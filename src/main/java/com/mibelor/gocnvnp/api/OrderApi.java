/*
 * Declares the single order-list call, whose payload is a list of OrderBean, and a factory for it.
 */
package com.mibelor.gocnvnp.api;

import com.mibelor.gocnvnp.app.RetrofitManager;
import com.mibelor.gocnvnp.base.BaseResponseBean;
import com.mibelor.gocnvnp.bean.OrderBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface OrderApi {

    @POST("order_list")
    Observable<BaseResponseBean<List<OrderBean>>> getOrderList();

    class OrderApiFactory {

        public static OrderApi create() {
            // Passes an empty prefix where the sibling factories pass a segment such as users/ or
            // msg/.
            return RetrofitManager.getInstance().getService(OrderApi.class, "");
        }
    }
}
