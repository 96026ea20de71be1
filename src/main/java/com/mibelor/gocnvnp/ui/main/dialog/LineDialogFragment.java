/*
 * Bottom popup that lists lines from a LineBean in two tabs, preselects the stored chosen line and
 * publishes the line the user taps. onCreate finds the views, creates the LineAdapter, marks the
 * row whose sn matches the stored choice and calls setModel to show a tab. setModel swaps the tab
 * styles and hands that tab's list to the adapter. A tap marks one row selected, posts it on
 * "choose_line" and closes the popup.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.bean.LineBean;
import com.mibelor.gocnvnp.bean.LineListBean;
import com.mibelor.gocnvnp.common.LiveDataBus;
import com.mibelor.gocnvnp.ui.main.adapter.LineAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Bottom popup listing lines in two tabs, yingyin and youxi. onCreate() reads lineBean, which
 * only the two-argument constructor sets.
 */
public class LineDialogFragment extends BottomPopupView {

  private RecyclerView recyclerView;
  private LineAdapter adapter;
  /**
   * Set only by the two-argument constructor; used for the RecyclerView's layout manager.
   */
  private Context context;
  /**
   * Becomes true once onCreate finds the stored line in either list.
   */
  private boolean hasPreselected;
  /**
   * The last tapped line, which is the value posted on "choose_line".
   */
  private LineListBean selectedLine;
  private TextView yingyinTab;
  private TextView youxiTab;
  private ImageView closeButton;
  private LineBean lineBean;

  public LineDialogFragment(Context context) {
    super(context);
  }

  /**
   * Marks only row i as selected in the list now shown, clears the flag on every other row of that
   * list, then redraws all rows.
   */
  private void onLineItemClick(BaseQuickAdapter adapter, View view, int i) {
    selectedLine = this.adapter.getItem(i);
    for (int j = 0; j < this.adapter.getData().size(); j++) {
      if (j == i) {
        this.adapter.getItem(i).setSelect(true);
      } else {
        this.adapter.getItem(j).setSelect(false);
      }
    }
    this.adapter.notifyDataSetChanged();
    // The choice is published on "choose_line" before dismiss() is called.
    LiveDataBus.get().with("choose_line").postValue(selectedLine);
    dismiss();
  }

  private void onYingyinClick(View view) {
    setModel(1);
  }

  private void onYouxiClick(View view) {
    setModel(2);
  }

  private void onCloseClick(View view) {
    dismiss();
  }

  @Override
  protected void onDismiss() {
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    recyclerView = findViewById(R.id.recyclerView);
    yingyinTab = findViewById(R.id.yingyinTextView);
    youxiTab = findViewById(R.id.youxiTextView);
    closeButton = findViewById(R.id.closeLayout);
    adapter = new LineAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter, view, i) -> onLineItemClick(adapter, view, i));
    // The stored line is matched by sn against both lists. The youxi loop runs second, so a match
    // there ends with the youxi tab shown.
    if (ObjectUtils.isNotEmpty(SettingsStore.getInstance().getChosenLine())) {
      for (LineListBean rowsBean : lineBean.getYingyin()) {
        if (rowsBean.getSn().equals(SettingsStore.getInstance().getChosenLine().getSn())) {
          rowsBean.setSelect(true);
          hasPreselected = true;
          setModel(1);
        }
      }
      for (LineListBean rowsBean : lineBean.getYouxi()) {
        if (rowsBean.getSn().equals(SettingsStore.getInstance().getChosenLine().getSn())) {
          rowsBean.setSelect(true);
          setModel(2);
          hasPreselected = true;
        }
      }
      // A stored line found in neither list falls back to the yingyin tab.
      if (!hasPreselected) {
        setModel(1);
      }
    } else {
      setModel(1);
    }
    // Tab and close listeners are attached after the first setModel call, which already needs the
    // views and adapter set up above.
    yingyinTab.setOnClickListener(view -> onYingyinClick(view));
    youxiTab.setOnClickListener(view -> onYouxiClick(view));
    closeButton.setOnClickListener(view -> onCloseClick(view));
  }

  @Override
  protected void onShow() {
    super.onShow();

  }

  @Override
  protected int getMaxHeight() {
    // Height is capped at 85% of the screen height. For example, 2000 gives 1700.
    return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_line;
  }

  /**
   * Type 2 shows the youxi list and highlights its tab; any other value shows yingyin. Views and
   * adapter must already be set up by onCreate().
   */
  public void setModel(int type) {
    if (type == 2) {//游戏
      youxiTab.setBackground(ResourceUtils.getDrawable(R.drawable.base_round_stroke_sea_blue));
      yingyinTab.setBackground(null);
      youxiTab.setTextColor(ColorUtils.getColor(R.color.base_white));
      yingyinTab.setTextColor(ColorUtils.getColor(2131100090));
      // setList replaces the adapter's rows with this tab's list, so the select flags already set
      // on those beans show up.
      adapter.setList(lineBean.getYouxi());
    } else {
      yingyinTab.setBackground(ResourceUtils.getDrawable(R.drawable.base_round_stroke_sea_blue));
      youxiTab.setBackground(null);
      yingyinTab.setTextColor(ColorUtils.getColor(R.color.base_white));
      youxiTab.setTextColor(ColorUtils.getColor(2131100090));
      adapter.setList(lineBean.getYingyin());
    }
  }

  /**
   * Main constructor: stores the context for the layout manager and the LineBean that onCreate and
   * setModel read.
   */
  public LineDialogFragment(Context context, LineBean bean) {
    super(context);
    this.context = context;
    this.lineBean = bean;
  }
}
