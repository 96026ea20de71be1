package com.mibelor.gocnvnp.net;

import com.google.gson.internal.UnsafeAllocator;
import com.mibelor.gocnvnp.base.BaseResponseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformer {
    private static final int SUCCESS = 0;

    /**
     * Requests on the io thread, answers on the main thread. A success gives its data; any other
     * code gives an ApiException. A success without data (Void endpoints) gives a Void instance,
     * since RxJava carries no null and BaseObserver's onSuccess must still run.
     */
    public static <T> ObservableTransformer<BaseResponseBean<T>, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    if (response.getCode() != SUCCESS) {
                        return Observable.error(new ApiException(response.getCode(), response.getMsg()));
                    }
                    return Observable.just(response.getData() != null ? response.getData() : voidData());
                });
    }

    @SuppressWarnings("unchecked")
    private static <T> T voidData() throws Exception {
        // Void's constructor is private; the allocator makes an instance without calling it.
        return (T) UnsafeAllocator.create().newInstance(Void.class);
    }
}
