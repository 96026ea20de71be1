/*
 * Base RxJava observer that can show a non-cancellable loading dialog on subscribe and close it on
 * completion or error. Successful items go to onSuccess. ApiException errors are turned into a
 * session reset or a toast, and other errors are only logged.
 */
package com.mibelor.gocnvnp.observer;

import com.blankj.utilcode.util.LogUtils;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.net.ApiException;
import com.mibelor.gocnvnp.util.ToastHelper;
import com.mibelor.gocnvnp.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Created only when showDialog is true, so it stays null for the default constructor.
     */
    private LoadingDialog dialog;

    private boolean showDialog = false;

    public BaseObserver() {
    }

    public BaseObserver(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog) {
            dialog = LoadingDialog.create();
            dialog.setCancelEnabled(false);
            dialog.show();
        }
        // onStart runs after the dialog is shown and receives the Disposable, so subclasses can
        // keep it for disposal.
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onComplete() {
        // The null check covers observers built without a dialog, and the error path, which also
        // lands here.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            handleApiError((ApiException) e);
        } else {
            LogUtils.e(e.toString());
            e.printStackTrace();
        }

        // RxJava calls either onError or onComplete, never both, so calling it here is what closes
        // the dialog on failure.
        onComplete();
    }


    public void handleApiError(ApiException exception) {
        // Code 2000 clears the stored session and shows no toast; every other code shows a toast.
        if (exception.getCode() == 2000) {
            SettingsStore.getInstance().clearSession();
        } else {
            if (exception.getCode() == 1012) {
                // Code 1012 shows a fixed message in place of the server's errorMsg.
                ToastHelper.showToast("\u5df2\u53d1\u9001\uff0c\u8bf7\u5728\u77ed\u4fe1\u5185\u67e5\u770b");
            } else {
                ToastHelper.showToast(exception.getErrorMsg());
            }

        }

    }

    public abstract void onSuccess(T t);

    public abstract void onStart(Disposable d);
}
