package com.mibelor.gocnvnp.account;

import androidx.lifecycle.m;

import com.mibelor.gocnvnp.base.mvvm.BaseViewModel;
import com.mibelor.gocnvnp.bean.AccessTokenBean;
import com.mibelor.gocnvnp.bean.ExpireBean;
import com.mibelor.gocnvnp.bean.LineBean;
import com.mibelor.gocnvnp.bean.MessageBean;
import com.mibelor.gocnvnp.bean.TicketBean;
import com.mibelor.gocnvnp.bean.VipTimeBean;
import com.mibelor.gocnvnp.net.ApiException;

/**
 * Re-exposes the model's holders under the same names. Each field refers to the very same object
 * as in AccountViewModel, so values set there appear here with no copying. The initializers read
 * model, so model must already be set when BaseViewModel's constructor returns, or construction
 * throws NullPointerException.
 */
public class AccountViewModelProvider extends BaseViewModel<AccountViewModel> {
    public m<Void> passwordChanged = model.passwordChanged; // 修改密码
    public m<LineBean> lineData = model.lineData; // 线路
    public m<Void> registerResult = model.registerResult; // 注册
    public m<Void> loginResult = model.loginResult; // 登录
    public m<Void> resetResult = model.resetResult; // 重置密码
    public m<Void> bindResult = model.bindResult; // 绑定DeviceID
    public m<MessageBean> messageData = model.messageData; // 公告
    public m<ExpireBean> expireData = model.expireData; // 过期
    public m<VipTimeBean> vipTimeData = model.vipTimeData; // 会员剩余时间
    public m<ApiException> vipTimeError = model.vipTimeError; // 会员剩余时间 错误
    public m<AccessTokenBean> accessTokenData = model.accessTokenData; // 获取实名认证accessToken

    public m<Void> submitResult = model.submitResult; // 提交工单
    public m<TicketBean> ticketData = model.ticketData; // 获取工单列表
    public m<TicketBean> ticketInfoData = model.ticketInfoData; // 查询工单


    /**
     * Each call builds a new model with its own holders. The fields above bind to whichever
     * instance model refers to when they are initialized.
     */
    @Override
    protected AccountViewModel createModel() {
        return new AccountViewModel();
    }

    public void changePassword(String oldPassword, String newPassword) {
        model.changePassword(oldPassword, newPassword);
    }

    public void login(String email, String password) {
        model.login(email, password);
    }

    /**
     * logout and logoutSilently differ only in the message logout shows; both clear the stored
     * session and user only after a successful request.
     */
    public void logout() {
        model.logout();
    }

    public void register(String account, String email, String password, String reference) {
        model.register(account, email, password, reference);
    }

    public void resetPassword(String phone, String messageCode) {
        model.resetPassword(phone, messageCode);
    }

    public void bindAccount(String email, String password, String deviceId) {
        model.bindAccount(email, password, deviceId);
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

    public void loadVipTime(String session) {
        model.loadVipTime(session);
    }

    public void loadAccessToken() {
        model.loadAccessToken();
    }

    public void logoutSilently() {
        model.logoutSilently();
    }

    public void submitTicket(String title, String description, String contact) {
        model.submitTicket(title, description, contact);
    }

    public void loadTicket() {
        model.loadTicket();
    }

    public void loadTicketInfo() {
        model.loadTicketInfo();
    }
}
