/*
 * Fills each permission row through a plain view holder by looking up its views by id: the
 * entity's image goes through ImageLoader into the ImageView, and its name goes into the text
 * view.
 */
package com.mibelor.gocnvnp.ui.account.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibelor.gocnvnp.bean.PermissionEntity;
import com.mibelor.gocnvnp.util.ImageLoader;

import java.util.List;

public class PermissionAdapter extends BaseQuickAdapter<PermissionEntity,BaseViewHolder> {
    public PermissionAdapter(List<PermissionEntity> items) {
        super(2131492968, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionEntity item) {
        ImageLoader.load((ImageView) helper.getView(2131296550) ,item.getImg());
        helper.setText(2131296880, item.getName());
    }
}
