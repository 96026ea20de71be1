/*
 * Binds each AboutBean.ListBean row to a data-bound item view and chooses its trailing widget from
 * the row's URL. Rows without a URL show a value text, and rows with one show an arrow instead.
 */
package com.mibelor.gocnvnp.ui.account.adapter;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.mibelor.gocnvnp.bean.AboutBean;
import com.mibelor.gocnvnp.databinding.AboutItemBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AboutAdapter extends BaseQuickAdapter<AboutBean.ListBean, BaseDataBindingHolder<AboutItemBinding>> {

    public AboutAdapter(List<AboutBean.ListBean> data) {
        // The first argument is the item layout resource that BaseQuickAdapter inflates for every
        // row.
        super(2131492964, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<AboutItemBinding> baseDataBindingHolder, AboutBean.ListBean item) {
        AboutItemBinding binding = baseDataBindingHolder.getDataBinding();
        if (ObjectUtils.isNotEmpty(binding)){
            binding.setItem(item);
            binding.executePendingBindings();
            // Both visibilities are set together on every bind, so a recycled row never keeps the
            // widget from its previous state.
            if (item.getUrl().isEmpty()){
                binding.tvValue.setVisibility(View.VISIBLE);
                binding.ivArrow.setVisibility(View.GONE);
            }else {
                binding.tvValue.setVisibility(View.GONE);
                binding.ivArrow.setVisibility(View.VISIBLE);
            }

        }
    }
}
