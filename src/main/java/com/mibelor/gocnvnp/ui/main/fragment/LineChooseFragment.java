/*
 * Shows one of two server line lists from the stored LineBean and lets the user pick one line.
 * newInstance puts the list type under the "int" argument; 0 selects the yingyin list and any
 * other value selects the youxi list. A tap marks that line as the only selected one, posts it on
 * the "choose_line" bus and finishes the host activity, so the choice reaches the rest of the app
 * through the bus, not through an activity result.
 */
package com.mibelor.gocnvnp.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseFragment;
import com.mibelor.gocnvnp.bean.LineBean;
import com.mibelor.gocnvnp.bean.LineListBean;
import com.mibelor.gocnvnp.common.LiveDataBus;
import com.mibelor.gocnvnp.databinding.RecyclerBinding;
import com.mibelor.gocnvnp.ui.main.adapter.LineAdapter;

public class LineChooseFragment extends BaseFragment<RecyclerBinding> {

    private int lineType;
    private LineAdapter lineAdapter;
    private LineBean lineData;
    private LineListBean selectedLine;

    @Override
    protected void initView(Bundle savedInstanceState) {
        lineType = getArguments().getInt("int",0);
        lineData = SettingsStore.getInstance().getLineBean();
        lineAdapter = new LineAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(lineAdapter);
        lineAdapter.setOnItemClickListener(this::onLineItemClick);
        if (lineType == 0){
            lineAdapter.setList(lineData.getYingyin());
        }else {
            lineAdapter.setList(lineData.getYouxi());
        }

        // Restores the highlight of a previously chosen line by matching sn in both lists,
        // whichever one is shown.
        if (ObjectUtils.isNotEmpty(SettingsStore.getInstance().getChosenLine())){
            for (LineListBean lineBean : lineData.getYingyin()){
                if (lineBean.getSn().equals(SettingsStore.getInstance().getChosenLine().getSn()))
                    lineBean.setSelect(true);
            }
            for (LineListBean lineBean : lineData.getYouxi()){
                if (lineBean.getSn().equals(SettingsStore.getInstance().getChosenLine().getSn()))
                    lineBean.setSelect(true);
            }
        }
    }

    private void onLineItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedLine = lineAdapter.getItem(position);

        // Single selection: only the tapped position is flagged, and every other item in the shown
        // list is cleared.
        for (int i = 0; i < lineAdapter.getData().size(); i++) {
            if (i == position) {
                lineAdapter.getItem(position).setSelect(true);
            } else {
                lineAdapter.getItem(i).setSelect(false);
            }
        }

        lineAdapter.notifyDataSetChanged();
        LiveDataBus.get().with("choose_line").postValue(selectedLine);
        // Finishing right after posting closes the picker, and observers of "choose_line" receive
        // the posted line.
        getActivity().finish();
    }

    public static LineChooseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("int",type);
        LineChooseFragment fragment = new LineChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_line;
    }
}
