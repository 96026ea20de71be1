package com.mibelor.gocnvnp.ui.main.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.y;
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
        return R.layout.app_list_fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        appAdapter = new AppListNewAdapter(R.layout.item_app_list, sections);
        appAdapter.setCheckable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(appAdapter);
        appAdapter.setEmptyView(R.layout.item_no_app);

        String packages =SettingsStore.getInstance().getSpeedAllowedPackages();
        String[] packageArr = packages.split(",");
        for (String packageName : packageArr) {
            d_2.a info = d_2.b(packageName);
            if (info != null) {
               MySection section = new MySection(false,
                       "",
                       new AppBean(info.a(), info.b(),
                               info.c()));
                sections.add(section);
            }
        }
        appAdapter.setList(sections);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2.q(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        f_2.t(this);
    }

    public void onPackageChage(MySection section) {
        y.k("收到了" + section.getAppBean().getName() + section.getAppBean().getPackageName() + section.getAppBean().isCheck());
        if (!section.getAppBean().isCheck()) {
            for (MySection sections : appAdapter.getData()) {
                if (sections.getAppBean().getPackageName().equals(section.getAppBean().getPackageName())) {
                    appAdapter.getData().remove(sections);
	                appAdapter.notifyDataSetChanged();
	                return;
                }
            }
        }else {
            appAdapter.addData(section);
        }
    }
}
