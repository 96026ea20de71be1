/*
 * Shows apps as a sectioned list of header rows and app rows, where each app row has an icon, a
 * name and a pair of check views. convert binds app rows and convertHeader binds header rows. The
 * Filter from getFilter rebuilds the visible rows from allData and swaps them in through
 * publishResults.
 */
package com.mibelor.gocnvnp.ui.main.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.bean.AppBean;
import com.mibelor.gocnvnp.bean.MySection;

import java.util.LinkedList;
import java.util.List;

public class AppListNewAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> implements Filterable {
    /**
     * When false, convert leaves both check views as they were.
     */
    private boolean checkable = true;
    /** The list handed in at construction: every search filters it, not the rows on screen. */
    private final List<MySection> allData;

    public AppListNewAdapter(int layoutResId, List<MySection> data) {
        super(layoutResId, data);
        allData = data;
        // Registers one layout per item type: -100 for app rows and -99 for header rows.
        addItemType(-100, R.layout.recycler_item_app);
        addItemType(-99, R.layout.recycler_item_app_header);
        // Both check views report their taps through the adapter's child-click callback.
        addChildClickViewIds(R.id.cb_unselect, R.id.cb_selected);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MySection mySection) {
        AppBean appBean = mySection.getAppBean();
        baseViewHolder.setImageDrawable(R.id.localImageView, appBean.getIcon());
        baseViewHolder.setText(R.id.appNameTextView, appBean.getName());
        if (checkable) {
            // A checked app hides cb_unselect and shows cb_selected; an unchecked one does the
            // reverse.
            baseViewHolder.setGone(R.id.cb_unselect, appBean.isCheck());
            baseViewHolder.setGone(R.id.cb_selected, !appBean.isCheck());
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        // An empty title leaves the header text as the layout or a recycled row left it.
        if (!item.getTitel().isEmpty()) {
            helper.setText(R.id.headView, item.getTitel());
        }
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                LinkedList<MySection> result = new LinkedList();
                // The match is a case-sensitive substring test, so an empty keyword keeps every
                // row. Header rows are kept whatever the keyword.
                String keyword = constraint.toString();
                for (MySection mySection : allData) {
                    if (mySection.isHeader()) {
                        result.add(mySection);
                    } else if (mySection.getAppBean().getName().contains(keyword)) {
                        result.add(mySection);
                    }
                }
                // two or fewer entries are treated as no match
                if (result.size() <= 2) {
                    // Example: with two headers and no app name containing the keyword, result
                    // holds just the two headers and is emptied here, so the list shows nothing.
                    result.clear();
                }
                FilterResults results = new FilterResults();
                results.values = result;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Each search builds a fresh list, so allData is only read and every later search
                // starts again from the full set.
                AppListNewAdapter.this.setNewInstance((LinkedList<MySection>) results.values);
                AppListNewAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
