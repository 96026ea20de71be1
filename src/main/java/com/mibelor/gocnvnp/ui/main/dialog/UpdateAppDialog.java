/*
 * Shows an app update prompt built from a CheckAppBean and, when the user chooses update,
 * downloads the APK and hands it to the system installer. newInstance serializes the bean into the
 * arguments, and initView reads it back and wires both buttons to handleClick. The update path
 * runs the storage permission request, then an OkHttp download on a background thread that writes
 * the file and posts progress to the main thread, then installApk on the UI thread. Cancel posts a
 * "no_update_app" event and closes the dialog, and a failed download restores the buttons so the
 * user can retry.
 */
package com.mibelor.gocnvnp.ui.main.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.base.BaseDialogFragment;
import com.mibelor.gocnvnp.bean.CheckAppBean;
import com.mibelor.gocnvnp.databinding.BaseProfileHeaderBinding;
import com.mibelor.gocnvnp.common.CommConfig;
import com.mibelor.gocnvnp.common.LiveDataBus;
import com.mibelor.gocnvnp.util.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppDialog extends BaseDialogFragment<BaseProfileHeaderBinding> {
    private final String[] storagePermissions =
            {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

    private CheckAppBean appBean;
    /**
     * Main-looper handler that carries progress updates from OkHttp's worker thread to the
     * progress bar.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in initView as the app name plus ".apk"; the same name is used both to save the file and
     * to install it.
     */
    private String apkFileName;
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::handleClick;

    public static UpdateAppDialog newInstance(CheckAppBean userInfoBean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", userInfoBean);
        UpdateAppDialog fragment = new UpdateAppDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The download starts only after both storage permissions are granted; on denial a toast is
     * the only reaction.
     */
    private void requestPermissionsAndDownload() {
        PermissionUtils permissionRequest = PermissionUtils.permission(storagePermissions);
        permissionRequest.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                downloadApk(appBean.getUrl(), CommConfig.DEFAULT_SAVE_FILE_PATH, apkFileName);
            }

            @Override
            public void onDenied(List<String> granted, List<String> deniedForever) {
                ToastHelper.showToast("拒绝了权限申请");
            }
        });
        permissionRequest.request();
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    protected void initView() {
        appBean = (CheckAppBean) getArguments().getSerializable("bean");
        // The cancel button is made visible only when the force field is exactly the string
        // "false"; otherwise it keeps the visibility the layout gives it.
        if (appBean.getForce().equals("false")) {
            binding.cancel.setVisibility(View.VISIBLE);
        }
        binding.contentText.setText(appBean.getContent());
        binding.cancel.setOnClickListener(clickListener);
        binding.update.setOnClickListener(clickListener);
        apkFileName = getActivity().getResources().getString(R.string.app_name) + ".apk";
    }

    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            // Observers of "no_update_app" learn that the user skipped the update;
            // dismissAllowingStateLoss avoids an IllegalStateException if the activity state was
            // already saved.
            LiveDataBus.get().with("no_update_app").postValue("update");
            dismissAllowingStateLoss();

        } else if (id == R.id.update) {
            // The buttons are swapped for the progress view before the permission request, so
            // update cannot be tapped a second time; showDownloadFailed reverses this swap.
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.buttonLayout.setVisibility(View.GONE);
            requestPermissionsAndDownload();
        }
    }

    /**
     * <p>
     * 下载apk
     * </p>
     */
    private void downloadApk(final String url, final String filePath, final String fileName) {
        // Single-element array so the callback code can update the last reported percent while the
        // local itself stays effectively final.
        int[] lastProgress = {0};
        // A fresh client is built for each download with 10 second connect and read timeouts; the
        // read timeout applies to each read, so a slow but steady download is not cut off.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url)
                .addHeader("Connection", "close")
                .build();

        Call call = okHttpClient.newCall(request);
        // These callbacks run on an OkHttp background thread, so every view change below is posted
        // to the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                LogUtils.i("download failed");
                ViewUtils.runOnUiThread(this::showDownloadFailed);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // Creates the target directory if it is missing, since the FileOutputStream below
                // cannot create parent directories.
                FileUtils.createOrExistsDir(filePath);
                try {
                    is = response.body().byteStream();
                    // An error status carries an error page, not the package: it is not saved.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    File file = new File(filePath, fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Whole percent of the bytes written so far: 1024 of 4096 bytes gives 0.25
                        // * 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // A post happens only when the integer percent changes, so a large file
                        // causes about a hundred UI updates instead of one for every 2 KB chunk.
                        if (lastProgress[0] != progress) {
                            handler.post(() -> updateProgress(progress));
                            lastProgress[0] = progress;
                        }
                    }
                    fos.flush();
                    // Installation is requested only after the whole body has been written and
                    // flushed.
                    ViewUtils.runOnUiThread(() -> installAfterDownload(filePath, fileName));
                    LogUtils.e("download success");
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("download failed : " + e.getMessage());
                    ViewUtils.runOnUiThread(this::showDownloadFailed);
                } finally {
                    // Errors from closing are ignored so they cannot replace the outcome already
                    // reported.
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                }

            }

            private void updateProgress(int progress) {
                binding.progressBar.setProgress(progress);
            }

            private void showDownloadFailed() {
                ToastHelper.showToast("下载失败，请重试");
                binding.progressLayout.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.VISIBLE);
            }

            private void installAfterDownload(String filePath, String fileName) {
                installApk(getActivity(), filePath, fileName);
            }
        });
    }

    private void installApk(Context context, String filePath, String fileName) {
        File file = new File(filePath, fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Uri contentUri = FileProvider.getUriForFile(
                    context,
                    "com.mibelor.gocnvnp.fileprovider",
                    file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

        }
        context.startActivity(intent);

    }
}
