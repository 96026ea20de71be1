/*
 * Shows the about screen: a title bar, two agreement entries, a header bound to the cached init
 * settings, and a list of about items loaded through the view model. initView sets up the
 * listeners and the adapter, requests viewModel.about() and then observes aboutData. Each bean
 * that arrives replaces the list contents. Tapping an item opens its URL in UrlWebActivity, but
 * only when that URL is non-empty.
 */
package com.mibelor.gocnvnp.ui.account.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.AboutBean;
import com.mibelor.gocnvnp.bean.WebBean;
import com.mibelor.gocnvnp.databinding.InitBinding;
import com.mibelor.gocnvnp.viewmodel.AppViewModelHolder;
import com.mibelor.gocnvnp.ui.account.adapter.AboutAdapter;
import com.mibelor.gocnvnp.ui.web.activity.UrlWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<InitBinding> {
    private AppViewModelHolder viewModel = new AppViewModelHolder();
    private AboutAdapter adapter;
    /**
     * Copy of the shown rows, kept so the item click handler can read the tapped entry by
     * position.
     */
    private List<AboutBean.ListBean> items = new ArrayList<>();


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleView);
        binding.titleView.titleText.setText("关于我们");
        binding.titleView.backButton.setOnClickListener(clickListener);

        binding.leftLayout.setOnClickListener(clickListener);
        binding.rightLayout.setOnClickListener(clickListener);
        binding.bindBean(SettingsStore.getInstance().getInit());


        adapter = new AboutAdapter(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        // The row click is routed through onItemClick, which reads from items, so items must match
        // the adapter's rows.
        adapter.setOnItemClickListener(this::onItemClick);

        viewModel.about();

        observeData();
    }

    private void observeData() {
        // Each emitted bean goes straight to updateList, so every later emission fully replaces
        // what is shown.
        viewModel.aboutData.observe(this, aboutBean -> {
            updateList(aboutBean);
        });
    }

    private void updateList(AboutBean bean) {
        // items is cleared and refilled in the same step as setList, so positions in items always
        // match the rows the adapter shows; an empty server list leaves both empty.
        items.clear();
        items.addAll(bean.getList());
        adapter.setList(bean.getList());
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Rows whose URL is empty are shown but do nothing when tapped.
        if (!items.get(position).getUrl().isEmpty()) {
            UrlWebActivity.start(mActivity, new WebBean(items.get(position).getName(), items.get(position).getUrl()));
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        // The two layout entries each open a fixed agreement page with its own title; any other id
        // reaches default and is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.left_layout:
                UrlWebActivity.start(mActivity, new WebBean("用户协议", "https://static.example/terms/user.html"));
                break;
            case R.id.right_layout:
                UrlWebActivity.start(mActivity, new WebBean("隐私协议", "https://static.example/terms/privacy.html"));
                break;
            default:
                break;
        }
    }

}
