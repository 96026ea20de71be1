/*
 * Runs each account, line, message and real-name request as an RxJava chain and publishes the
 * outcome to one MutableLiveData field for observers. Every method gets an API client from its
 * factory and subscribes on the io scheduler. It observes on the Android main thread, applies the
 * shared RxTransformer, and passes a BaseObserver whose onSuccess stores the result in one field.
 * Methods return at once; results arrive later and in no set order when several requests are
 * started together. Only the two logout methods change stored app state: they clear the session
 * and user and send the app back to the login screen.
 */
package com.mibelor.gocnvnp.account;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.app.UserStore;
import com.mibelor.gocnvnp.base.mvvm.BaseModel;
import com.mibelor.gocnvnp.bean.AccessTokenBean;
import com.mibelor.gocnvnp.bean.AdInfoBean;
import com.mibelor.gocnvnp.bean.ExpireBean;
import com.mibelor.gocnvnp.bean.LineBean;
import com.mibelor.gocnvnp.bean.LineListBean;
import com.mibelor.gocnvnp.bean.MessageBean;
import com.mibelor.gocnvnp.bean.TicketBean;
import com.mibelor.gocnvnp.bean.VipTimeBean;
import com.mibelor.gocnvnp.net.ApiException;
import com.mibelor.gocnvnp.net.RxTransformer;
import com.mibelor.gocnvnp.api.LineApi;
import com.mibelor.gocnvnp.api.MessageApi;
import com.mibelor.gocnvnp.api.RealNameApi;
import com.mibelor.gocnvnp.api.UserApi;
import com.mibelor.gocnvnp.api.UserInfoApi;
import com.mibelor.gocnvnp.observer.BaseObserver;
import com.mibelor.gocnvnp.ui.login.activity.LoginActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds one LiveData per request kind. A field keeps its last value, so an observer that
 * subscribes after a result arrived still receives the most recent one.
 */
public class AccountViewModel extends BaseModel {
    /**
     * Void holders carry no data, and every success sets null. LiveData still notifies observers
     * on every setValue, so two successful code requests give two notifications.
     */
    public MutableLiveData<Void> codeSent = new MutableLiveData<>(); // 发送验证码
    public MutableLiveData<LineBean> lineData = new MutableLiveData<>(); // 线路
    public MutableLiveData<Void> bindResult = new MutableLiveData<>(); // 绑定邮箱
    public MutableLiveData<Void> registerResult = new MutableLiveData<>(); // 注册
    public MutableLiveData<Void> passwordChanged = new MutableLiveData<>(); // 修改密码
    public MutableLiveData<Void> resetResult = new MutableLiveData<>(); // 找回密码
    public MutableLiveData<Void> cancelResult = new MutableLiveData<>(); // 注销
    public MutableLiveData<LineListBean> lineListData = new MutableLiveData<>(); // 线路(列表)
    public MutableLiveData<MessageBean> messageData = new MutableLiveData<>(); // 公告
    public MutableLiveData<ExpireBean> expireData = new MutableLiveData<>(); // 过期时间
    public MutableLiveData<List<AdInfoBean>> adList = new MutableLiveData<>(); // 公告(广告)
    public MutableLiveData<VipTimeBean> vipTimeData = new MutableLiveData<>(); // 获取Vip剩余时间
    /**
     * Only loadVipTime's error handler fills this holder. It is kept apart from vipTimeData so
     * observers can tell a failure from a result.
     */
    public MutableLiveData<ApiException> vipTimeError = new MutableLiveData<>(); // 获取Vip剩余时间 错误
    public MutableLiveData<AccessTokenBean> accessTokenData = new MutableLiveData<>(); // 获取实名认证accessToken

    public MutableLiveData<Void> submitResult = new MutableLiveData<>(); // 提交实名认证
    public MutableLiveData<TicketBean> ticketData = new MutableLiveData<>(); // 获取SIGN ticket
    public MutableLiveData<TicketBean> ticketInfoData = new MutableLiveData<>(); // 获取NONCE ticket

    /**
     * A failed request writes nothing, so observers of codeSent only ever see successes.
     */
    public void getCode(String account, String type) {
        // The chain asks for subscription on the io scheduler and delivery on the main thread,
        // which the setValue call in onSuccess needs; every method below repeats the same chain
        // shape.
        UserApi.UserApiFactory.create()
                .getCode(account, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    // The Disposable passed here is not kept, so nothing in this class can cancel
                    // a request once it has started.
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        // For a Void response data can only be null, so observers react to the
                        // notification itself, not to the value.
                        codeSent.setValue(data);
                    }
                });
    }

    /**
     * Success only signals registerResult; this method stores no session or user itself, unlike the
     * two logout methods, which clear both.
     */
    public void register(String email, String password) {
        UserApi.UserApiFactory.create()
                .register(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        registerResult.setValue(data);
                    }
                });
    }

    /**
     * Calls the logOff endpoint and, like logoutSilently, passes true to the BaseObserver
     * constructor. On success it shows a toast, clears the stored session and user, opens
     * LoginActivity and finishes the tracked activities. If the request fails, the stored session
     * and user stay as they were.
     */
    public void logout() {
        UserApi.UserApiFactory.create()
                .logOff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>(true) {
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        ToastUtils.showLong("注销成功");
                        // Session and user are overwritten before LoginActivity starts, so the
                        // login screen finds no stored user when it opens.
                        SettingsStore.getInstance().setSession("");
                        UserStore.getInstance().setUser(null);
                        ActivityUtils.startActivity(LoginActivity.class);
                        // The finish call runs after the login screen is requested, so the
                        // activities ActivityUtils tracks are closed behind it.
                        ActivityUtils.finishAllActivities();
                    }
                });
    }

    /**
     * Does the same local cleanup as logout but calls the logout endpoint instead of logOff and
     * shows no toast. Session and user are cleared only after the request succeeds.
     */
    public void logoutSilently() {
        UserApi.UserApiFactory.create()
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>(true) {
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        SettingsStore.getInstance().setSession("");
                        UserStore.getInstance().setUser(null);
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishAllActivities();
                    }
                });
    }

    /**
     * All four arguments are passed through unchanged. Success sets bindResult but does not
     * store a session or user here.
     */
    public void bindAccount(String account, String password, String code, String type) {
        UserInfoApi.UserInfoApiFactory.create()
                .bindAccount(account, password, code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        bindResult.setValue(data);
                    }
                });
    }

    /**
     * Sends the new password and the current one (in that order).
     */
    public void changePassword(String newPassword, String oldPassword) {
        UserInfoApi.UserInfoApiFactory.create()
                .changePassword(newPassword, oldPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        passwordChanged.setValue(null);
                    }
                });
    }

    /**
     * Arguments go to the API in the order account, code, password, which differs from the order
     * in bindAccount; callers must keep that order.
     */
    public void resetPassword(String account, String code, String password) {
        UserInfoApi.UserInfoApiFactory.create()
                .resetPassword(account, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        // As in changePassword, null is the only value a Void holder can take.
                        resetResult.setValue(null);
                    }
                });
    }

    /**
     * Fetches a single LineBean through getLine. loadLineList uses getRandomLine and fills
     * lineListData instead, so the two results never share a holder.
     */
    public void loadLine() {
        LineApi.LineApiFactory.create()
                .getLine()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<LineBean>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(LineBean data) {
                        // A failed request leaves lineData with whatever value it held before.
                        lineData.setValue(data);
                    }
                });
    }

    public void loadLineList() {
        LineApi.LineApiFactory.create()
                .getRandomLine()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<LineListBean>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(LineListBean data) {
                        lineListData.setValue(data);
                    }
                });
    }

    /**
     * Stores the MessageBean from getMessageList; on failure messageData keeps its previous value.
     */
    public void loadMessage() {
        MessageApi.MessageApiFactory.create()
                .getMessageList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(MessageBean data) {
                        messageData.setValue(data);
                    }
                });
    }

    /**
     * Queries getActivePopup and stores the ExpireBean in expireData. Because handleApiError is
     * overridden with an empty body, a failed query leaves expireData unchanged.
     */
    public void loadExpire() {
        MessageApi.MessageApiFactory.create()
                .getActivePopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<ExpireBean>() {
                    @Override
                    public void onSuccess(ExpireBean data) {
                        expireData.setValue(data);
                    }

                    // errors of the expiry query are not reported
                    @Override
                    public void handleApiError(ApiException exception) {
                    }

                    @Override
                    public void onStart(Disposable d) {
                    }
                });
    }

    /**
     * Asks getAdInfo for one fixed position key and stores the returned list as it comes,
     * including an empty list.
     */
    public void loadAdList() {
        MessageApi.MessageApiFactory.create()
                .getAdInfo("ucenter_middle")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<List<AdInfoBean>>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<AdInfoBean> data) {
                        // Each call replaces the previous list; results of repeated calls are not
                        // merged.
                        adList.setValue(data);
                    }
                });
    }

    /**
     * Checks the VIP time for the line whose (decrypted) sn the caller passes.
     */
    public void loadVipTime(String sn) {
        UserApi.UserApiFactory.create()
                .checkAccount(sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<VipTimeBean>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(VipTimeBean data) {
                        vipTimeData.setValue(data);
                    }

                    // This is the only request in this class whose API errors reach a holder. The
                    // ApiException goes to vipTimeError and vipTimeData keeps its previous value,
                    // so an observer of vipTimeData alone never learns of a failure.
                    @Override
                    public void handleApiError(ApiException exception) {
                        vipTimeError.setValue(exception);
                    }
                });
    }

    /**
     * The token goes to accessTokenData. Nothing in this class orders this call against
     * loadTicket, loadTicketInfo or verifyRealName; each request runs on its own once called.
     */
    public void loadAccessToken() {
        RealNameApi.RealNameApiFactory.create()
                .getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<AccessTokenBean>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(AccessTokenBean data) {
                        accessTokenData.setValue(data);
                    }
                });
    }

    /**
     * Only name, idNumber and orderNo come from the caller. The other two arguments are fixed
     * strings sent unchanged with every check.
     */
    public void verifyRealName(String name, String idNumber, String orderNo) {
        RealNameApi.RealNameApiFactory.create()
                .verifyRealName(name, idNumber,
                        "1",
                        "52014832029547845621032584563333",
                        orderNo
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Void data) {
                        // A rejected check writes nothing, so observers of submitResult see only
                        // successful submissions, each as a null Void value.
                        submitResult.setValue(data);
                    }
                });
    }

    /**
     * The sign ticket and the nonce ticket share TicketBean but write to separate holders, so
     * neither result overwrites the other.
     */
    public void loadTicket() {
        RealNameApi.RealNameApiFactory.create()
                .getSignTicket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<TicketBean>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(TicketBean data) {
                        // Each call replaces the previous sign ticket in ticketData.
                        ticketData.setValue(data);
                    }
                });
    }

    /**
     * Calls getNonceTicket and writes only ticketInfoData.
     */
    public void loadTicketInfo() {
        RealNameApi.RealNameApiFactory.create()
                .getNonceTicket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<TicketBean>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public void onSuccess(TicketBean data) {
                        ticketInfoData.setValue(data);
                    }
                });
    }
}
