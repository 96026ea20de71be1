package com.mibelor.gocnvnp;

import android.app.Application;

import com.blankj.utilcode.util.BusUtils;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.app.UserStore;
import com.mibelor.gocnvnp.bean.MySection;
import com.mibelor.gocnvnp.ui.main.fragment.AppListFragment;
import com.mibelor.gocnvnp.util.AppInitializer;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

public class TYApplication extends Application {
   private static TYApplication instance;

   // Stands in for utilcode's bus plugin, which at build time writes one registerBus call per
   // @BusUtils.Bus receiver into BusUtils.init(); a Maven build cannot run it.
   static {
      try {
         Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
         Method registerBus = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class,
               String.class, String.class, String.class, boolean.class, String.class, int.class);
         getInstance.setAccessible(true);
         registerBus.setAccessible(true);
         registerBus.invoke(getInstance.invoke(null), "white_app", AppListFragment.class.getName(),
               "onPackageChage", MySection.class.getName(), "section", false, "POSTING", 0);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   public static TYApplication getInstance() {
      return instance;
   }

   private void startBackgroundTasks() {
      AppInitializer.initIfNeeded(instance);

      // 已同意隐私协议且需要时，在后台线程继续初始化
      if (SettingsStore.getInstance().isAgreement() && AppInitializer.isProxyRequired()) {
         // The thread is unnamed and never joined. onCreate returns before initialize finishes.
         new Thread(() -> AppInitializer.initialize(instance)).start();
      }
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Assigned first, because getInstance and startBackgroundTasks read it.
      instance = this;

      // Must run before the stores below open their storage.
      MMKV.initialize(this);
      SettingsStore.getInstance().initMmkv();
      UserStore.getInstance().initMmkv();

      // Runs last, because isAgreement reads SettingsStore, which is initialized above.
      startBackgroundTasks();
   }
}
