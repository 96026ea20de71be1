/*
 * Binds each line row: data binding fills the bean-driven views, then convert sets the delay text,
 * the selection icon, the VIP badge and a signal icon chosen from the delay and the VIP flag.
 */
package com.mibelor.gocnvnp.ui.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.bean.LineListBean;
import com.mibelor.gocnvnp.databinding.BaseLineListItemBinding;

public class LineAdapter extends BaseQuickAdapter<LineListBean, BaseDataBindingHolder<BaseLineListItemBinding>> {
    public LineAdapter() {
        super(R.layout.item_line);
    }

    @Override
    protected void convert(BaseDataBindingHolder<BaseLineListItemBinding> holder, LineListBean rowsBean) {
        BaseLineListItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) return;
        dataBinding.setBean(rowsBean);
        // Applies the binding now, so a later binding pass does not overwrite the manual view
        // changes below.
        dataBinding.executePendingBindings();
        // The integer delay becomes text through string concatenation.
        dataBinding.delayTimeTextView.setText(rowsBean.getDelayTime() + "");
        if (rowsBean.isSelect()) {
            holder.setImageResource(R.id.drawableTextView, R.mipmap.ic_selected);
        } else {
            holder.setImageResource(R.id.drawableTextView, R.mipmap.ic_unselected);
        }

        // The VIP badge shows for any nonzero isVip.
        dataBinding.vipView.setVisibility(rowsBean.getIsVip() == 0 ? View.GONE : View.VISIBLE);
        // Delay bands: 0 to 200 gives three bars, 201 to 300 two, any other value one, so a
        // recycled row never keeps the previous row's icon.
        if (rowsBean.getDelayTime() >= 0 && rowsBean.getDelayTime() <= 200) {
            holder.setImageResource(R.id.minPingImageView, R.mipmap.ic_signal_three);//3
        } else if (rowsBean.getDelayTime() > 200 && rowsBean.getDelayTime() <= 300) {
            holder.setImageResource(R.id.minPingImageView, R.mipmap.ic_signal_two);//2
        } else {
            holder.setImageResource(R.id.minPingImageView, R.mipmap.ic_signal_one);//1
        }
        // Runs after the delay bands, so a non-VIP row always ends on one bar; for example, delay
        // 150 with isVip 0 shows ic_signal_one.
        if (rowsBean.getIsVip() == 0) {
            holder.setImageResource(R.id.minPingImageView, R.mipmap.ic_signal_one);
        }
        dataBinding.itemLayout.setSelected(rowsBean.isSelect());
    }
}
