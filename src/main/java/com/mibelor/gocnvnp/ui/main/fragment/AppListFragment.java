/*
 * Lists the installed apps whose package names are stored as the speed-allowed list, and keeps
 * that list in step with "white_app" bus events. initView splits the stored comma-separated
 * string, looks up each package and adds a section for each one that resolves. The bus handler
 * removes a package when the incoming section is unchecked and appends it when checked. Events
 * arrive only between onCreate and onDestroy, the span in which the fragment is registered.
 */
package com.mibelor.gocnvnp.ui.main.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseFragment;
import com.mibelor.gocnvnp.bean.AppBean;
import com.mibelor.gocnvnp.bean.MySection;
import com.mibelor.gocnvnp.databinding.AppListFragmentBinding;
import com.mibelor.gocnvnp.ui.main.adapter.AppListNewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppListFragment extends BaseFragment<AppListFragmentBinding> {

    private List<MySection> sections = new ArrayList<>();
    private AppListNewAdapter appAdapter;

    public static AppListFragment newInstance() {
        return new AppListFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_white_mode;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        appAdapter = new AppListNewAdapter(R.layout.recycler_item_app_header, sections);
        appAdapter.setCheckable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(appAdapter);
        // The adapter shows this layout whenever no entry remains in the list.
        appAdapter.setEmptyView(R.layout.empty_app_view);

        String packages =SettingsStore.getInstance().getSpeedAllowedPackages();
        String[] packageArr = packages.split(",");
        for (String packageName : packageArr) {
            // getAppInfo returns null for a package that is not installed, so such entries are
            // skipped instead of shown.
            AppUtils.AppInfo info = AppUtils.getAppInfo(packageName);
            if (info != null) {
               MySection section = new MySection(false,
                       "",
                       new AppBean(info.getIcon(), info.getName(),
                               info.getPackageName()));
                sections.add(section);
            }
        }
        appAdapter.setList(sections);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @BusUtils.Bus(tag = "white_app")
    public void onPackageChage(MySection section) {
        LogUtils.e("收到了" + section.getAppBean().getName() + section.getAppBean().getPackageName() + section.getAppBean().isCheck());
        if (!section.getAppBean().isCheck()) {
            for (MySection sections : appAdapter.getData()) {
                if (sections.getAppBean().getPackageName().equals(section.getAppBean().getPackageName())) {
                    // Returning right after the removal matters: continuing the for-each over the
                    // list that was just modified would throw ConcurrentModificationException.
                    appAdapter.getData().remove(sections);
	                appAdapter.notifyDataSetChanged();
	                return;
                }
            }
        }else {
            // The section is appended to the end without any lookup, so a package already shown
            // gets a second row.
            appAdapter.addData(section);
        }
    }
}
