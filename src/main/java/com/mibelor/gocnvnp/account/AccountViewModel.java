package com.mibelor.gocnvnp.account;

import androidx.lifecycle.m;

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
import com.mibelor.gocnvnp.api.LineApiFactory;
import com.mibelor.gocnvnp.api.MessageApiFactory;
import com.mibelor.gocnvnp.api.RealNameApiFactory;
import com.mibelor.gocnvnp.api.UserApiFactory;
import com.mibelor.gocnvnp.api.UserInfoApiFactory;
import com.mibelor.gocnvnp.observer.BaseObserver;
import com.mibelor.gocnvnp.ui.login.activity.LoginActivity;

import java.util.List;

/**
 * Keeps one result holder per request. Each method starts one request, and only its onSuccess
 * writes to a holder, on the thread chosen by observeOn. Holders typed Void can only ever receive
 * null, so observers must react to the write itself, not to its value. Only loadExpire and
 * loadVipTime override handleApiError; every other failure is left to BaseObserver's own handling
 * and sets no holder.
 */
public class AccountViewModel extends BaseModel {
    public m<Void> passwordChanged = new m<>(); // 改密
    public m<LineBean> lineData = new m<>(); // 线路
    public m<Void> registerResult = new m<>(); // 注册
    public m<Void> loginResult = new m<>(); // 登录
    public m<Void> resetResult = new m<>(); // 重置密码
    public m<Void> bindResult = new m<>(); // 绑定DeviceID
    public m<Void> cancelResult = new m<>(); // 注销
    public m<LineListBean> lineListData = new m<>(); // 线路(列表)
    public m<MessageBean> messageData = new m<>(); // 公告
    public m<ExpireBean> expireData = new m<>(); // 过期时间
    public m<List<AdInfoBean>> adList = new m<>(); // 公告(广告)
    public m<VipTimeBean> vipTimeData = new m<>(); // 获取Vip剩余时间
    public m<ApiException> vipTimeError = new m<>(); // 获取Vip剩余时间 错误
    public m<AccessTokenBean> accessTokenData = new m<>(); // 获取实名认证accessToken

    public m<Void> submitResult = new m<>(); // 提交工单
    public m<TicketBean> ticketData = new m<>(); // 获取工单列表
    public m<TicketBean> ticketInfoData = new m<>(); // 查询工单

    /**
     * A failed change writes nothing, so observers of passwordChanged only ever see successes.
     */
    public void changePassword(String oldPassword, String newPassword) {
        UserApiFactory.Companion.getInstance()
                .changePassword(oldPassword, newPassword)
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        passwordChanged.setValue(data);
                    }
                });
    }

    /**
     * Success only signals loginResult; this method stores no session or user itself, unlike the
     * two logout methods, which clear both.
     */
    public void login(String email, String password) {
        UserApiFactory.Companion.getInstance()
                .login(email, password)
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        loginResult.setValue(data);
                    }
                });
    }

    /**
     * Unlike logoutSilently, this shows a message before the local clean-up. The session and user
     * are replaced before the last two calls, so whatever those calls start sees no logged-in
     * state. If the request fails, none of this runs and the local session is kept.
     */
    public void logout() {
        UserApiFactory.Companion.getInstance()
                .logout()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>(true) {
                    @Override
                    public void onStart(e.a.y.b d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        ToastUtils.v("注销成功");
                        SettingsStore.getInstance().setSession("");
                        UserStore.getInstance().setUser(null);
                        com.blankj.utilcode.util.a.h(LoginActivity.class);
                        com.blankj.utilcode.util.a.a();
                    }
                });
    }

    /**
     * Same clean-up as logout, in the same order, without the message. It also runs only in
     * onSuccess, so a failed request leaves the stored session and user untouched.
     */
    public void logoutSilently() {
        UserApiFactory.Companion.getInstance()
                .logoutSilently()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>(true) {
                    @Override
                    public void onStart(e.a.y.b d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        SettingsStore.getInstance().setSession("");
                        UserStore.getInstance().setUser(null);
                        com.blankj.utilcode.util.a.h(LoginActivity.class);
                        com.blankj.utilcode.util.a.a();
                    }
                });
    }

    /**
     * All four arguments are passed through unchanged. Success sets registerResult but does not
     * store a session or user here.
     */
    public void register(String account, String email, String password, String reference) {
        UserInfoApiFactory.Companion.getInstance()
                .register(account, email, password, reference)
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        registerResult.setValue(data);
                    }
                });
    }

    /**
     * Takes a phone and a message code only; no new password is sent by this call.
     */
    public void resetPassword(String phone, String messageCode) {
        UserInfoApiFactory.Companion.getInstance()
                .resetPassword(phone, messageCode)
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        // Writing null is the same as writing data, since Void has no other value.
                        resetResult.setValue(null);
                    }
                });
    }

    public void bindAccount(String email, String password, String deviceId) {
        UserInfoApiFactory.Companion.getInstance()
                .bindAccount(email, password, deviceId)
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b d) {

                    }

                    @Override
                    public void onSuccess(Void data) {
                        // As in resetPassword, null is the only value a Void holder can take.
                        bindResult.setValue(null);
                    }
                });
    }

    public void loadLine() {
        LineApiFactory.Companion.getInstance()
                .getLine()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<LineBean>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(LineBean data) {
                        lineData.setValue(data);
                    }
                });
    }

    public void loadLineList() {
        LineApiFactory.Companion.getInstance()
                .getLineList()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<LineListBean>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(LineListBean data) {
                        lineListData.setValue(data);
                    }
                });
    }

    public void loadMessage() {
        MessageApiFactory.Companion.getInstance()
                .getMessage()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(MessageBean data) {
                        messageData.setValue(data);
                    }
                });
    }

    public void loadExpire() {
        MessageApiFactory.Companion.getInstance()
                .getExpire()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<ExpireBean>() {
                    // Only a successful query updates expireData. Because handleApiError below is
                    // empty, a failed query leaves the previous value in place and reaches no
                    // observer.
                    @Override
                    public void onSuccess(ExpireBean data) {
                        expireData.setValue(data);
                    }

                    // errors of the expiry query are not reported
                    @Override
                    public void handleApiError(ApiException exception) {
                    }

                    @Override
                    public void onStart(e.a.y.b d) {
                    }
                });
    }

    public void loadAdList() {
        // The key "ucenter_middle" is fixed, so this always loads the same list. Whatever list
        // arrives, empty included, is stored as received.
        MessageApiFactory.Companion.getInstance()
                .getAdList("ucenter_middle")
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<List<AdInfoBean>>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(List<AdInfoBean> data) {
                        adList.setValue(data);
                    }
                });
    }

    /**
     * The session is taken from the caller instead of being read from SettingsStore, so the caller
     * decides which session is checked. After either logout the stored one has already been
     * overwritten.
     */
    public void loadVipTime(String session) {
        UserApiFactory.Companion.getInstance()
                .getVipTime(session)
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<VipTimeBean>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(VipTimeBean data) {
                        vipTimeData.setValue(data);
                    }

                    // Failures are sent to vipTimeError instead of BaseObserver's own handling, so
                    // a screen can react to a failed lookup. vipTimeData keeps its last value.
                    @Override
                    public void handleApiError(ApiException exception) {
                        vipTimeError.setValue(exception);
                    }
                });
    }

    public void loadAccessToken() {
        RealNameApiFactory.Companion.getInstance()
                .getAccessToken()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<AccessTokenBean>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(AccessTokenBean data) {
                        accessTokenData.setValue(data);
                    }
                });
    }

    /**
     * Only title, description and contact come from the caller. The other two arguments are fixed
     * strings sent unchanged with every ticket.
     */
    public void submitTicket(String title, String description, String contact) {
        RealNameApiFactory.Companion.getInstance()
                .submitTicket(title, description,
                        "1",
                        "52014832029547845621032584563333",
                        contact
                )
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(Void data) {
                        submitResult.setValue(data);
                    }
                });
    }

    /**
     * The list and the single lookup share TicketBean but write to separate holders, so neither
     * result overwrites the other.
     */
    public void loadTicket() {
        RealNameApiFactory.Companion.getInstance()
                .getTicket()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<TicketBean>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(TicketBean data) {
                        ticketData.setValue(data);
                    }
                });
    }

    /**
     * Takes no argument, so every call sends the same request.
     */
    public void loadTicketInfo() {
        RealNameApiFactory.Companion.getInstance()
                .getTicketInfo()
                .subscribeOn(e.a.f0.a.b())
                .observeOn(e.a.x.b.a.a())
                .compose(RxTransformer.applySchedulers())
                .subscribe(new BaseObserver<TicketBean>() {
                    @Override
                    public void onStart(e.a.y.b d) {
                    }

                    @Override
                    public void onSuccess(TicketBean data) {
                        ticketInfoData.setValue(data);
                    }
                });
    }
}
