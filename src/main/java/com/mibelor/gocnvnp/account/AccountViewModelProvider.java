/*
 * Exposes AccountViewModel to the UI. Each field is the same MutableLiveData object the model
 * holds, and each method forwards its arguments unchanged to the model method of the same name.
 * Results set inside the model therefore reach observers of these fields directly, with no copying
 * or mapping.
 */
package com.mibelor.gocnvnp.account;

import androidx.lifecycle.MutableLiveData;

import com.mibelor.gocnvnp.base.mvvm.BaseViewModel;
import com.mibelor.gocnvnp.bean.AccessTokenBean;
import com.mibelor.gocnvnp.bean.ExpireBean;
import com.mibelor.gocnvnp.bean.LineBean;
import com.mibelor.gocnvnp.bean.MessageBean;
import com.mibelor.gocnvnp.bean.TicketBean;
import com.mibelor.gocnvnp.bean.VipTimeBean;
import com.mibelor.gocnvnp.net.ApiException;

/**
 * The field initializers read model, so it must be non-null when they run; in Java that is after
 * the BaseViewModel constructor finishes. The createModel override below returns the instance for
 * the base class.
 */
public class AccountViewModelProvider extends BaseViewModel<AccountViewModel> {
    /**
     * These fields alias the model's holders rather than copy them: setValue on model.codeSent and
     * on this field change one object.
     */
    public MutableLiveData<Void> codeSent = model.codeSent; // 发送验证码
    public MutableLiveData<LineBean> lineData = model.lineData; // 线路
    public MutableLiveData<Void> bindResult = model.bindResult; // 绑定邮箱
    public MutableLiveData<Void> registerResult = model.registerResult; // 注册
    public MutableLiveData<Void> passwordChanged = model.passwordChanged; // 修改密码
    public MutableLiveData<Void> resetResult = model.resetResult; // 找回密码
    public MutableLiveData<MessageBean> messageData = model.messageData; // 公告
    public MutableLiveData<ExpireBean> expireData = model.expireData; // 过期
    public MutableLiveData<VipTimeBean> vipTimeData = model.vipTimeData; // 会员剩余时间
    public MutableLiveData<ApiException> vipTimeError = model.vipTimeError; // 会员剩余时间 错误
    public MutableLiveData<AccessTokenBean> accessTokenData = model.accessTokenData; // 获取实名认证accessToken

    public MutableLiveData<Void> submitResult = model.submitResult; // 提交实名认证
    public MutableLiveData<TicketBean> ticketData = model.ticketData; // 获取SIGN ticket
    public MutableLiveData<TicketBean> ticketInfoData = model.ticketInfoData; // 获取NONCE ticket


    @Override
    protected AccountViewModel createModel() {
        // Each call builds a new model, so providers never share holders or results.
        return new AccountViewModel();
    }

    public void getCode(String account, String type) {
        model.getCode(account, type);
    }

    public void register(String email, String password) {
        model.register(email, password);
    }

    /**
     * Forwards to the model's logout, which calls logOff and shows a toast; logoutSilently below
     * uses the other endpoint with no toast.
     */
    public void logout() {
        model.logout();
    }

    public void bindAccount(String account, String password, String code, String type) {
        model.bindAccount(account, password, code, type);
    }

    public void changePassword(String newPassword, String oldPassword) {
        model.changePassword(newPassword, oldPassword);
    }

    public void resetPassword(String account, String code, String password) {
        model.resetPassword(account, code, password);
    }

    public void loadLine() {
        model.loadLine();
    }

    public void loadLineList() {
        model.loadLineList();
    }

    public void loadMessage() {
        model.loadMessage();
    }

    public void loadExpire() {
        model.loadExpire();
    }

    public void loadAdList() {
        model.loadAdList();
    }

    public void loadVipTime(String sn) {
        model.loadVipTime(sn);
    }

    public void loadAccessToken() {
        model.loadAccessToken();
    }

    public void logoutSilently() {
        model.logoutSilently();
    }

    /**
     * Only these three values come from the caller; the model adds two fixed arguments before
     * sending the request.
     */
    public void verifyRealName(String name, String idNumber, String orderNo) {
        model.verifyRealName(name, idNumber, orderNo);
    }

    public void loadTicket() {
        model.loadTicket();
    }

    public void loadTicketInfo() {
        model.loadTicketInfo();
    }
}
