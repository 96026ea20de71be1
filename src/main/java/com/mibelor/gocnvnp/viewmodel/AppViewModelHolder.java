/*
 * Gives views the AppViewModel's LiveData fields under its own names and forwards checkApp, login,
 * about, realName and init to the model built by createModel. The fields hold the same LiveData
 * objects as the model, so a value set inside AppViewModel reaches observers of this holder.
 */
package com.mibelor.gocnvnp.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mibelor.gocnvnp.base.mvvm.BaseViewModel;
import com.mibelor.gocnvnp.bean.AboutBean;
import com.mibelor.gocnvnp.bean.CheckAppBean;
import com.mibelor.gocnvnp.bean.InitBean;
import com.mibelor.gocnvnp.bean.UserBean;
import com.mibelor.gocnvnp.net.ApiException;

public class AppViewModelHolder extends BaseViewModel<AppViewModel> {
    public MutableLiveData<InitBean> initData;
    public MutableLiveData<ApiException> initError;
    public MutableLiveData<CheckAppBean> checkAppData;
    public MutableLiveData<UserBean> userData;
    public MutableLiveData<ApiException> loginError;
    public MutableLiveData<ApiException> checkAppError;
    public MutableLiveData<UserBean> realNameData;
    public MutableLiveData<AboutBean> aboutData;

    public AppViewModelHolder() {
        // The superclass constructor runs before this body, so model must already be assigned
        // there; a null model makes these reads throw NullPointerException.
        this.initData = model.initData;
        this.initError = model.initError;
        this.checkAppData = model.checkAppData;
        // The model's loginData is exposed under the name userData.
        this.userData = model.loginData;
        this.loginError = model.loginError;
        this.checkAppError = model.checkAppError;
        this.realNameData = model.realNameData;
        this.aboutData = model.aboutData;
    }

    @Override
    protected AppViewModel createModel() {
        // Returns a fresh model each call, with its own set of LiveData fields.
        return new AppViewModel();
    }

    public void checkApp() {
        model.checkApp();
    }

    public void login() {
        model.login();
    }

    public void about() {
        model.about();
    }

    public void realName(){
        model.realName();
    }

    public void init() {
        model.init();
    }

}
