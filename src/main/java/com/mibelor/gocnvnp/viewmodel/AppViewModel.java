/*
 * Sends system and user API requests on an IO thread, observes them on the main thread, and
 * publishes each result through a public MutableLiveData field that views observe. Success
 * callbacks write the session, user and settings into the SettingsStore and UserStore singletons
 * before calling setValue, so observers that react read updated stores. Only checkApp, login and
 * init forward errors to their own error LiveData; about, realName and emailLogin override no
 * error handler and keep BaseObserver's handling.
 */
package com.mibelor.gocnvnp.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.app.UserStore;
import com.mibelor.gocnvnp.base.mvvm.BaseModel;
import com.mibelor.gocnvnp.bean.AboutBean;
import com.mibelor.gocnvnp.bean.CheckAppBean;
import com.mibelor.gocnvnp.bean.InitBean;
import com.mibelor.gocnvnp.bean.UserBean;
import com.mibelor.gocnvnp.net.ApiException;
import com.mibelor.gocnvnp.net.RxTransformer;
import com.mibelor.gocnvnp.api.SystemApi;
import com.mibelor.gocnvnp.api.UserApi;
import com.mibelor.gocnvnp.api.UserInfoApi;
import com.mibelor.gocnvnp.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppViewModel extends BaseModel {

    public MutableLiveData<InitBean> initData = new MutableLiveData<>();
    public MutableLiveData<CheckAppBean> checkAppData = new MutableLiveData<>();
    public MutableLiveData<ApiException> initError = new MutableLiveData<>();
    public MutableLiveData<UserBean> loginData = new MutableLiveData<>();
    public MutableLiveData<ApiException> loginError = new MutableLiveData<>();
    public MutableLiveData<ApiException> checkAppError = new MutableLiveData<>();
    public MutableLiveData<Void> resetEvent = new MutableLiveData<>();
    public MutableLiveData<UserBean> emailLoginData = new MutableLiveData<>();
    public MutableLiveData<UserBean> realNameData = new MutableLiveData<>();
    public MutableLiveData<AboutBean> aboutData = new MutableLiveData<>();

    public void checkApp() {
        // observeOn the main thread is needed because LiveData.setValue must be called on the main
        // thread.
        SystemApi.SystemApiFactory.create().checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<CheckAppBean>() {
                    @Override
                    public void onStart(Disposable disposable) {

                    }

                    @Override
                    public void handleApiError(ApiException e) {
                        checkAppError.setValue(e);
                    }

                    @Override
                    public void onSuccess(CheckAppBean bean) {
                        checkAppData.setValue(bean);
                    }
                });
    }

    public void login() {
        UserApi.UserApiFactory.create().deviceLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<UserBean>(true) {
                    @Override
                    public void onStart(Disposable disposable) {

                    }

                    @Override
                    public void handleApiError(ApiException e) {
                        loginError.setValue(e);
                    }

                    @Override
                    public void onSuccess(UserBean bean) {
                        // The session is saved and the logged-out flag cleared before loginData
                        // fires, so an observer of loginData can rely on both.
                        SettingsStore.getInstance().setSession(bean.getSession());
                        SettingsStore.getInstance().setLoggedOut(false);
                        // The user, its radius and the visitor flag are stored in that order
                        // before the LiveData update.
                        UserStore.getInstance().setUser(bean);
                        UserStore.getInstance().setRadius(bean.getRadius());
                        // Login marks the user as a visitor. Email login sets the same flag to false.
                        UserStore.getInstance().setVisitor(true);
                        loginData.setValue(bean);
                    }
                });
    }

    public void about() {
        SystemApi.SystemApiFactory.create().getAbout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<AboutBean>() {
                    @Override
                    public void onStart(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(AboutBean bean) {
                        // Only success updates aboutData; a failed request leaves it unchanged.
                        aboutData.setValue(bean);
                    }
                });
    }

    public void realName() {
        UserInfoApi.UserInfoApiFactory.create().getInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<UserBean>(true) {
                    @Override
                    public void onStart(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(UserBean bean) {
                        UserStore.getInstance().setUser(bean);
                        // The real-name value from the response is stored separately from the user
                        // object.
                        UserStore.getInstance().setReal(bean.getReal());
                        realNameData.setValue(bean);
                    }
                });
    }

    public void init() {
        SystemApi.SystemApiFactory.create().init()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<InitBean>() {
                    @Override
                    public void onStart(Disposable disposable) {

                    }

                    @Override
                    public void handleApiError(ApiException e) {
                        initError.setValue(e);
                    }

                    @Override
                    public void onSuccess(InitBean bean) {
                        SettingsStore.getInstance().setInitBean(bean);
                        //存储
                        CacheDiskStaticUtils.put("initbean", bean);
                        // The default package is applied only when none is stored, so a package
                        // already chosen survives a later init; an empty or null value takes
                        // bean.getDefaultPackage().
                        if (TextUtils.isEmpty(SettingsStore.getInstance().getPackage())) {
                            SettingsStore.getInstance().setPackage(bean.getDefaultPackage());
                        }
                        // Only the value 1 applies the server's disallowed list; any other value,
                        // such as 0, stores an empty string.
                        if (bean.getIsExcludeShield() == 1)
                            SettingsStore.getInstance().setDisallowPackage(bean.getDisallowPackage());
                        else
                            SettingsStore.getInstance().setDisallowPackage("");

                        // Settings are written before initData fires, so observers read the new
                        // values.
                        initData.setValue(bean);
                    }
                });
    }

    public void emailLogin(String account, String pwd) {
        // A successful email login stores the user, radius and session and sets the visitor flag
        // to false before emailLoginData fires.
        UserApi.UserApiFactory.create().login(account, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<UserBean>(true) {
                    @Override
                    public void onStart(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(UserBean bean) {
                        UserStore.getInstance().setUser(bean);
                        UserStore.getInstance().setRadius(bean.getRadius());
                        SettingsStore.getInstance().setSession(bean.getSession());
                        UserStore.getInstance().setVisitor(false);
                        emailLoginData.setValue(bean);
                    }
                });
    }
}
