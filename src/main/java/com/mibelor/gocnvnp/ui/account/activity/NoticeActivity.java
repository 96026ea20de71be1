/*
 * Lists messages loaded through the account view model. initView sets up the adapter and gives it
 * an inflated empty view. It then requests loadMessage() and observes messageData, passing each
 * bean's list to the adapter. Tapping a row opens that message's content in HtmlWebActivity, with
 * the message title as the page title.
 */
package com.mibelor.gocnvnp.ui.account.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.MessageBean;
import com.mibelor.gocnvnp.bean.NoticeBean;
import com.mibelor.gocnvnp.bean.WebBean;
import com.mibelor.gocnvnp.databinding.BaseListBinding;
import com.mibelor.gocnvnp.account.AccountViewModelProvider;
import com.mibelor.gocnvnp.ui.account.adapter.NoticeAdapter;
import com.mibelor.gocnvnp.ui.web.activity.HtmlWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class NoticeActivity extends BaseActivity<BaseListBinding> {
    private NoticeAdapter adapter;
    /**
     * Initial data given to the adapter; clicks read rows through adapter.getItem, not through
     * this list.
     */
    private List<NoticeBean> items = new ArrayList<>();
    private View emptyView;
    private AccountViewModelProvider viewModel = new AccountViewModelProvider();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.titleView);
        binding.titleInclude.titleText.setText("消息中心");
        binding.titleInclude.backButton.setOnClickListener(clickListener);

        adapter = new NoticeAdapter(items);
        binding.listView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        initEmptyView();
        // initEmptyView must run first so emptyView is not null here; the adapter shows it
        // whenever its data is empty.
        adapter.setEmptyView(emptyView);

        viewModel.loadMessage();

        observeData();
    }

    private void observeData() {
        // Every emission replaces the whole list through setList, so the newest bean always wins.
        viewModel.messageData.observe(this, messageBean -> {
            updateList(messageBean);
        });
    }

    private void initEmptyView() {
        // With a null parent, the root element's layout attributes are not turned into layout
        // params at inflate time.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_message_view, null, false);
    }

    private void updateList(MessageBean bean) {
        adapter.setList(bean.getList());
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The row is taken from the adapter, so the position always matches what is on screen.
        NoticeBean bean = adapter.getItem(position);
        HtmlWebActivity.start(mActivity, new WebBean(bean.getTitle(), bean.getContent()));
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
