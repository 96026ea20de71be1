/*
 * Lets the user pick which installed non-system apps are in the allowed list. initView builds one
 * list: an "已加速应用" header and the allowed apps, then an "未加速应用" header and the remaining apps,
 * leaving out disallowed packages. Add and remove buttons flip an app's check flag and move its
 * row. saveWhiteApps then rewrites the comma-joined allowed packages in SettingsStore, and the
 * change is posted on the "white_app" BusUtils tag. Typing in the search box filters through the
 * adapter, and clearing it restores a copy of allSections.
 */
package com.mibelor.gocnvnp.ui.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.AppBean;
import com.mibelor.gocnvnp.bean.MySection;
import com.mibelor.gocnvnp.databinding.EditWhiteAppBinding;
import com.mibelor.gocnvnp.ui.main.adapter.AppListNewAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditWhiteAppActivity extends BaseActivity<EditWhiteAppBinding> {

    private AppListNewAdapter adapter;

    /**
     * Master list in display order. The section objects are shared with the adapter and with the
     * clones made when search is cleared, so check flags set on them show up here.
     */
    private ArrayList<MySection> allSections = new ArrayList<>();
    private ArrayList<MySection> addedSections = new ArrayList<>();
    private ArrayList<MySection> unaddedSections = new ArrayList<>();

    private void onBackClicked(View v) {
        finish();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter position. A removed app is unchecked and appended at the very
        // end of the list. Any other clicked id moves nothing but still saves and posts.
        MySection section = this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_remove:
                section.getAppBean().setCheck(false);
                this.adapter.removeAt(position);
                this.adapter.addData(section);
                break;
            case R.id.tv_add:
                // Checked apps move to the top, right below the header
                section.getAppBean().setCheck(true);
                this.adapter.removeAt(position);
                this.adapter.addData(1, section);
        }


        // Saving follows the check flags, not row positions, so it gives the same result whatever
        // order the rows are in.
        saveWhiteApps();
        this.adapter.notifyDataSetChanged();
        BusUtils.post("white_app", section);
    }

    /**
     * Joins the package names of checked, non-header sections. For example, checked "com.a" and
     * "com.b" give "com.a,com.b", and none checked gives an empty string.
     */
    private void saveWhiteApps() {
        StringBuilder sb = new StringBuilder();
        MySection section;
        for (int i = 0; i < allSections.size(); i++) {
            section = allSections.get(i);
            if (!section.isHeader() && section.getAppBean().isCheck()) {
                sb.append(section.getAppBean().getPackageName());
                sb.append(",");
            }
        }
        String str = sb.toString();
        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        SettingsStore.getInstance().setSpeedAllowedPackages(str);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_white_app;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleView);
        binding.titleView.titleText.setText("编辑应用");
        binding.titleView.backButton.setOnClickListener(v -> onBackClicked(v));
        // allSections is still empty here. It is filled further down and handed to setList.
        adapter = new AppListNewAdapter(R.layout.recycler_item_app_header, allSections);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("MainActivity", "CharSequence=" + charSequence + "start=" + i + "before=" + i1 + "count=" + i2);
                if (!charSequence.toString().isEmpty()) {
                    adapter.getFilter().filter(charSequence.toString());
                } else {
                    // A shallow clone gives the adapter its own list object. Later moves reorder
                    // only that copy, while the AppBean flags stay shared with allSections.
                    adapter.setNewData((List<MySection>) allSections.clone());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("After", "Editable" + editable);
            }
        });
        adapter.addChildClickViewIds(R.id.tv_add, R.id.tv_remove);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        List<AppUtils.AppInfo> datas = AppUtils.getAppsInfo();
        // Each group begins with its header, so index 0 is the added-apps header and an added app
        // goes in at index 1.
        addedSections.add(new MySection(true, "已加速应用", null));
        unaddedSections.add(new MySection(true, "未加速应用", null));
        // Wrapping both ends in commas makes contains match whole names only. For allowed
        // "com.ab", ",com.ab," holds ",com.ab," but not ",com.a,".
        String allowedPackages = "," + SettingsStore.getInstance().getSpeedAllowedPackages() + ",";
        String disallowedPackages = "," + SettingsStore.getInstance().getSpeedDisallowedPackages() + ",";
        for (AppUtils.AppInfo info : datas) {
            // Entries with info.isSystem() true are skipped. Apps in the disallowed list appear in
            // neither group, and the allowed list wins if a package is in both.
            if (!info.isSystem()) {
                if (allowedPackages.contains("," + info.getPackageName() + ",")) {
                    AppBean b = new AppBean(info.getIcon(), info.getName(), info.getPackageName(), true);
                    MySection section = new MySection(false, "", b);
                    addedSections.add(section);
                } else if (!disallowedPackages.contains("," + info.getPackageName() + ",")) {
                    AppBean b = new AppBean(info.getIcon(), info.getName(), info.getPackageName(), false);
                    MySection section = new MySection(false, "", b);
                    unaddedSections.add(section);
                }
            }
        }

        // Allowed apps come before the rest, matching the header layout.
        allSections.addAll(addedSections);
        allSections.addAll(unaddedSections);

        adapter.setList(allSections);
        adapter.setEmptyView(R.layout.empty_app_view);
    }

}
