package com.mibelor.gocnvnp.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide events by key: every call with the same key gives the same LiveData. An observer gets
 * only the events posted after it began to observe, never an earlier one (e.g. a StartActivity
 * made again in the same process does not take the last start's "agreement" or "no_update_app").
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new EventLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class EventLiveData<T> extends MutableLiveData<T> {
        private int events;

        @Override
        public void setValue(T value) {
            events++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            int before = events;
            super.observe(owner, value -> {
                if (events > before) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
