/*
 * Guides the user through background-run settings: a horizontal list of three illustrated steps,
 * and a button asking the system to stop battery optimization for this app. A second button opens
 * a vendor auto-start settings screen chosen by RomUtils. The battery button is hidden when
 * isAppWhite() is true, both at start and after the system dialog returns RESULT_OK for request
 * code 101. Auto-start launch failures fall through to other package names; a failure with no
 * fallback left reaches onAutoStartClick, which shows a toast.
 */
package com.mibelor.gocnvnp.ui.account.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RomUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.PermissionEntity;
import com.mibelor.gocnvnp.databinding.PermissionBinding;
import com.mibelor.gocnvnp.ui.account.adapter.PermissionAdapter;
import com.mibelor.gocnvnp.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置
 */
public class PermissionActivity extends BaseActivity<PermissionBinding> {
    private PermissionAdapter adapter;
    /**
     * Step captions; caption i is paired with imageIds[i] in the loop below, so both lists must
     * keep the same length and order.
     */
    List<String> names = new ArrayList<>();
    private List<PermissionEntity> entities = new ArrayList<>();
    /**
     * Exactly three images for the three captions added in initView; a fourth caption would make
     * the loop throw ArrayIndexOutOfBoundsException.
     */
    private int[] imageIds = {R.mipmap.ic_permission_one, R.mipmap.ic_permission_two, R.mipmap.ic_permission_three};


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_permission_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.titleView);
        binding.titleInclude.titleText.setText("权限设置");
        binding.titleInclude.backButton.setOnClickListener(clickListener);
        names.add("应用启动管理");
        names.add("关闭green开关");
        names.add("打开允许自启动\n打开允许后台活动");
        // Below API 23 (M) the check is skipped, so the battery button always stays visible there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isAppWhite()) {
                binding.batteryButton.setVisibility(View.GONE);
            }
        }

        // Builds one entity per caption, using the image at the same index, in display order.
        for (int i = 0; i < names.size(); i++) {
            PermissionEntity entity = new PermissionEntity();
            entity.setImg(imageIds[i]);
            entity.setName(names.get(i));
            entities.add(entity);
        }
        adapter = new PermissionAdapter(entities);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, so the steps read left to right.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.batteryButton.setOnClickListener(this::onBatteryClick);
        binding.autoStartButton.setOnClickListener(this::onAutoStartClick);
    }

    private void onBatteryClick(View view) {
        requestIgnoreBatteryOptimization();
    }

    private void onAutoStartClick(View view) {
        // Any exception from the vendor chain lands here. A device that matches no vendor opens
        // nothing and shows no toast.
        try {
            openAutoStartSettings();
        } catch (Exception e) {
            ToastHelper.showToast("未找到自启动设置，请在系统设置中开启");
        }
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

    /**
     * 请求忽略电池优化
     */
    private void requestIgnoreBatteryOptimization() {
        // Does nothing below M or when the app is already exempt; in those cases no dialog opens
        // and onActivityResult is not reached for code 101.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                @SuppressLint("BatteryLife") Intent intent = new Intent();
                String packageName = getPackageName();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The package: URI names which app to exempt; request code 101 is what
                // onActivityResult checks for.
                intent.setData(Uri.parse("package:" + packageName));
                startActivityForResult(intent, 101);
            }
        }
    }


    private void launchPackage(String packageName) {
        PackageManager pm = getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launch activity; startActivity then throws, which the callers catch so they can try the
        // next package.
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        startActivity(launchIntent);
    }

    private void launchComponent(String packageName, String componentName) {
        Intent intent = new Intent();
        // A missing component makes startActivity throw ActivityNotFoundException, which the
        // caller catches or lets escape.
        intent.setComponent(new ComponentName(packageName, componentName));
        // NEW_TASK makes the settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void openAutoStartSettings() {
        // The vendor checks are separate ifs, not else-if, so every matching branch runs. An
        // exception from a last fallback escapes to the click handler, which shows a hint.
        if (RomUtils.isHuawei()) {//华为手机
            // Two component names are tried in order; if the second also fails, the exception
            // escapes and the later vendor checks are skipped.
            try {
                launchComponent("com.huawei.systemmanager", "com.huawei.systemmanager." +
                        "startupmgr.ui.StartupNormalAppListActivity");
            } catch (Exception e) {
                launchComponent("com.huawei.systemmanager", "com.huawei.systemmanager." +
                        "optimize.bootstart.BootStartActivity");
            }
        }
        if (RomUtils.isMeizu()) {//魅族手机
            launchPackage("com.meizu.safe");
        }
        if (RomUtils.isOppo()) {//OPPO手机
            // Four package names are tried in turn, each inside the catch of the one before; only
            // a failure of the last one escapes.
            try {
                launchPackage("com.coloros.phonemanager");
            } catch (Exception e1) {
                try {
                    launchPackage("com.oppo.safe");
                } catch (Exception e2) {
                    try {
                        launchPackage("com.coloros.oppoguardelf");
                    } catch (Exception e3) {
                        launchPackage("com.coloros.safecenter");
                    }
                }
            }
        }

        if (RomUtils.isXiaomi()) {//MIUI手机
            // Only one component and no fallback: if it is missing, the exception escapes at once
            // and the checks below do not run.
            launchComponent("com.miui.securitycenter", "com.miui.permcenter.autostart." +
                    "AutoStartManagementActivity");
        }
        if (RomUtils.isVivo()) {//vivo手机
            launchPackage("com.iqoo.secure");
        }

        if (RomUtils.isSamsung()) {//三星手机
            //依次尝试两种包名
            try {
                launchPackage("com.samsung.android.sm_cn");
            } catch (Exception e1) {
                launchPackage("com.samsung.android.sm");
            }
        }

        if (RomUtils.isSmartisan()) {//锤子手机
            launchPackage("com.smartisanos.security");
        }

    }

    /**
     * 负责处理用户允许或拒绝的方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the battery request (code 101) is handled here; a cancelled dialog leaves the
        // button shown.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // RESULT_OK alone does not hide the button; it is hidden only if isAppWhite()
                    // now returns true.
                    if (isAppWhite()) {
                        binding.batteryButton.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
