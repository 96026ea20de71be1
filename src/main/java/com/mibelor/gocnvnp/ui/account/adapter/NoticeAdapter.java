/*
 * Shows a list of NoticeBean items by handing each one to the row's data binding as its notice
 * variable; the layout's binding expressions fill the views.
 */
package com.mibelor.gocnvnp.ui.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.mibelor.gocnvnp.bean.NoticeBean;
import com.mibelor.gocnvnp.databinding.BaseNoticeItemBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseDataBindingHolder<BaseNoticeItemBinding>> {

    public NoticeAdapter(List<NoticeBean> data) {
        super(2131492966, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<BaseNoticeItemBinding> baseDataBindingHolder, NoticeBean item) {
        BaseNoticeItemBinding binding = baseDataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.setNotice(item);
            // Applies the bindings now rather than on the next frame, so a reused row is drawn
            // with this notice and not the previous one.
            binding.executePendingBindings();
        }
    }
}
