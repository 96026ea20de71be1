package com.mibelor.gocnvnp.ui.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mibelor.gocnvnp.base.model.BaseModel;
import com.mibelor.gocnvnp.bean.OrderBean;
import com.mibelor.gocnvnp.net.ApiException;
import com.mibelor.gocnvnp.net.RxTransformer;
import com.mibelor.gocnvnp.observer.BaseObserver;
import com.mibelor.gocnvnp.api.OrderApiFactory;

import e.a.y.b;

import java.util.List;

public class OrderViewModel extends BaseModel {
    public MutableLiveData<List<OrderBean>> orders = new MutableLiveData<>();

    public void loadOrders() {
        OrderApiFactory.Companion.getInstance().getOrderList()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<List<OrderBean>>(true) {
                    @Override
                    public void onStart(b d) {
                    }

                    @Override
                    public void handleApiError(ApiException e) {
                        super.handleApiError(e);
                    }

                    @Override
                    public void onSuccess(List<OrderBean> orderBeans) {
                        orders.setValue(orderBeans);
                    }
                });
    }
}
