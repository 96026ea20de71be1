/*
 * Runs real-name verification in several steps. The user enters a name and an ID number, and the
 * code gets a faceId from the getfaceid service. It then runs the WeBank cloud face-verify SDK
 * and, when the face check succeeds, submits the name and number through AccountViewModelProvider.
 * Control passes through LiveData observers that initView registers once, and through HTTP and SDK
 * callbacks that each start the next step. The fields userName, idNumber, nonce and faceId carry
 * state between steps: requestFaceId must set faceId before startCloudFaceService reads it, and
 * one nonce serves a whole attempt.
 */
package com.mibelor.gocnvnp.ui.main.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.account.AccountViewModelProvider;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.app.UserStore;
import com.mibelor.gocnvnp.base.BaseActivity;
import com.mibelor.gocnvnp.bean.AccessTokenBean;
import com.mibelor.gocnvnp.bean.GetFaceId;
import com.mibelor.gocnvnp.bean.TicketBean;
import com.mibelor.gocnvnp.common.CommConfig;
import com.mibelor.gocnvnp.common.LiveDataBus;
import com.mibelor.gocnvnp.databinding.EditTextLayoutBinding;
import com.mibelor.gocnvnp.util.CryptoUtils;
import com.mibelor.gocnvnp.util.IdCardValidator;
import com.mibelor.gocnvnp.util.TextWatcherAdapter;
import com.mibelor.gocnvnp.util.ToastHelper;
import com.mibelor.gocnvnp.view.LoadingDialog;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;
import com.webank.mbank.wehttp2.WeLog;
import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;

public class RealNameAuthActivity extends BaseActivity<EditTextLayoutBinding> {

  /**
   * Set by checkInputAndSubmit as trimmed text, then read later by requestFaceId and
   * submitRealName.
   */
  private String userName;
  private String idNumber;

  /**
   * initHttpClient configures this client, and requestFaceId is its only user here.
   */
  private WeOkHttp httpClient = new WeOkHttp();
  private LoadingDialog progressDialog;
  /**
   * The same order number goes to getfaceid, into the SDK input data and to verifyRealName, so all
   * three refer to one order.
   */
  private final String orderNo = CommConfig.TENCENT_RZ_ORDER;
  /**
   * Stays null until a getfaceid response with code "0" and a non-empty faceId arrives.
   */
  private String faceId;

  private static final SecureRandom NONCE_RANDOM = new SecureRandom();
  private static final char[] NONCE_CHARS =
    "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
  /**
   * Replaced on every submit, so each attempt signs and sends a new random value.
   */
  private String nonce = newNonce();

  /**
   * Picks 32 characters, each chosen uniformly by nextInt(62) from the 62-letter alphabet, which
   * gives about 190 bits of randomness.
   */
  private static String newNonce() {
    char[] chars = new char[32];
    for (int i = 0; i < chars.length; i++) {
      chars[i] = NONCE_CHARS[NONCE_RANDOM.nextInt(NONCE_CHARS.length)];
    }
    return new String(chars);
  }

  /**
   * Supplies the LiveData streams (accessTokenData, ticketData, ticketInfoData, submitResult) that
   * drive each step of the flow.
   */
  private final AccountViewModelProvider authViewModel = new AccountViewModelProvider();

  private void onBackClick(View view) {
    finish();
  }

  private void onSubmitClick(View view) {
    checkInputAndSubmit();
  }

  /**
   * Tells other screens through the "update_user_info" bus key that user data changed, then closes
   * this screen.
   */
  private void onAuthSuccess(Void unused) {
    ToastHelper.showToast("认证成功");
    LiveDataBus.get().with("update_user_info").postValue("update");
    finish();
  }

  /**
   * verifyRealName gets the userName and idNumber fields, which still hold the trimmed values from
   * the last submit.
   */
  private void submitRealName() {
    authViewModel.verifyRealName(userName, idNumber, orderNo);
    // One observer at a time: an earlier attempt's observer would run the success again.
    authViewModel.submitResult.removeObservers(this);
    authViewModel.submitResult.observe(this, this::onAuthSuccess);
  }

  /**
   * The fields are assigned before validation, so they hold the latest text even when a check
   * rejects it.
   */
  private void checkInputAndSubmit() {
    userName = binding.inputSecond.getText().toString().trim();
    idNumber = binding.inputFirst.getText().toString().trim();
    // Runs after trim, so input made only of spaces counts as empty here even though it enabled
    // the submit button.
    if (userName == null || userName.length() == 0) {
      ToastHelper.showToast("用户姓名不能为空");
      return;
    }
    if (idNumber == null || idNumber.length() == 0) {
      ToastHelper.showToast("用户证件号不能为空");
      return;
    }
    // A lowercase check letter is turned to uppercase before validation, so "…123x" is tested as
    // "…123X".
    if (idNumber.contains("x")) {
      idNumber = idNumber.replace('x', 'X');
    }
    IdCardValidator idCardValidator = new IdCardValidator();
    // The number passes only when IdCardValidator.normalize hands back exactly the same string.
    if (!idCardValidator.normalize(idNumber).equals(idNumber)) {
      ToastHelper.showToast("用户证件号错误");
      return;
    }

    // Stays visible until a requestFaceId failure branch, an SDK login failure or a successful SDK
    // login dismisses it.
    progressDialog.show();

    // A new nonce is made before loadTicket, so both signatures, getfaceid and the SDK input all
    // use this one value.
    nonce = newNonce();
    authViewModel.loadTicket();
  }

  private void observeAccessToken() {
    // Shown while the access token loads; onAccessToken dismisses it.
    progressDialog.show();
    authViewModel.accessTokenData.observe(
      this,
      accessTokenBean -> onAccessToken(accessTokenBean)
    );
  }

  private void observeSignTicket() {
    authViewModel.ticketInfoData.observe(this, ticketBean -> {
      onSignTicket(ticketBean);
    });
  }

  private void observeFaceIdTicket() {
    authViewModel.ticketData.observe(this, ticketBean -> onFaceIdTicket(ticketBean));
  }

  private void initHttpClient() {
    // Connect, read and write timeouts are 20 seconds each, and full request and response bodies
    // are logged.
    httpClient.config().timeout(20L, 20L, 20L).log(WeLog.Level.BODY);
  }

  private void onAccessToken(AccessTokenBean bean) {
    bean.getAccessToken();
    progressDialog.dismiss();
  }

  /**
   * Signs the same four values as onFaceIdTicket, in the same order, with this bean's ticket, and
   * passes the signature to the SDK in GRADE mode.
   */
  private void onSignTicket(TicketBean bean) {
    ArrayList<String> signParams = new ArrayList<>();
    signParams.add(SettingsStore.getInstance().getInit().getRealAppid());
    // Appending "" turns the uid into a String.
    signParams.add(UserStore.getInstance().getUser().getUid() + "");
    signParams.add(nonce);
    signParams.add("1.0.0");
    String sign = CryptoUtils.signParams(signParams, bean.getTicket());
    LogUtils.e("签名参数", GsonUtils.toJson(signParams), sign, signParams.size());
    startCloudFaceService(FaceVerifyStatus.Mode.GRADE, sign);
  }

  /**
   * Signs appId, uid, nonce and version "1.0.0" with the ticket, then passes the signature to
   * requestFaceId.
   */
  private void onFaceIdTicket(TicketBean bean) {
    ArrayList<String> signParams = new ArrayList<>();
    signParams.add(SettingsStore.getInstance().getInit().getRealAppid());
    signParams.add(UserStore.getInstance().getUser().getUid() + "");
    signParams.add(nonce);
    signParams.add("1.0.0");
    String sign = CryptoUtils.signParams(signParams, bean.getTicket());
    LogUtils.e("签名参数", GsonUtils.toJson(signParams), sign, signParams.size());
    requestFaceId(sign);
  }

  public void startCloudFaceService(FaceVerifyStatus.Mode grade, String sign) {
    LogUtils.d("openCloudFaceService");
    Bundle data = new Bundle();
    // Reads faceId and nonce from the fields, so it depends on requestFaceId having run first in
    // the same attempt.
    WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
      faceId,
      orderNo,
      SettingsStore.getInstance().getInit().getRealAppid(),
      "1.0.0",
      nonce,
      UserStore.getInstance().getUser().getUid() + "",
      sign,
      grade,
      SettingsStore.getInstance().getInit().getRealAppkey()
    );
    data.putSerializable("inputData", inputData);
    data.putBoolean("showSuccessPage", true);//设置是否需要主动展示成功结果页
    data.putBoolean("showFailPage", true);//设置是否需要主动展示失败结果页
    data.putString("colorMode", "black");// 界面颜色模式
    data.putBoolean("videoUpload", true);//上传视频
    data.putBoolean("isIpv6", true);// 是否使用ipv6
    data.putBoolean("playVoice", true);// 播放提示音
    data.putString("compareType", "idCard"); //传入要比对的证件类型：身份证
    data.putBoolean("isEnableLog", false);
    LogUtils.d("WbCloudFaceVerifySdk initSdk");
    WbCloudFaceVerifySdk.getInstance().initSdk(this, data, new WbCloudFaceVerifyLoginListener() {
      @Override
      public void onLoginSuccess() {
        LogUtils.i("onLoginSuccess");
        // Dismissed before the verification screen opens, since the SDK shows its own UI from here
        // on.
        progressDialog.dismiss();
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(RealNameAuthActivity.this, new WbCloudFaceVerifyResultListener() {
          @Override
          public void onFinish(WbFaceVerifyResult result) {
            if (result != null) {
              if (result.isSuccess()) {//刷脸成功
                LogUtils.d("刷脸成功! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity() + "riskInfo=" + result.getRiskInfo());
                // Uses the key "real" with a 1500 ms window, so a second success within 1.5 s
                // returns without submitting again.
                if(!DebouncingUtils.isValid("real",1500L)){
                  return;
                }
                submitRealName();
              } else {//刷脸失败
                WbFaceError error = result.getError();
                if (error != null) {

                  LogUtils.d("刷脸失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode()
                    + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                  if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                    LogUtils.d("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                  }
                  // The user gets a toast only when the SDK supplied an error; a null error or a
                  // null result is only logged.
                  ToastHelper.showToast("刷脸失败");
                } else {
                  LogUtils.e("sdk返回error为空！");
                }
              }
            } else {
              LogUtils.e("sdk返回结果为空！");
            }
            LogUtils.d("更新userId");
          }
        });
      }

      @Override
      public void onLoginFailed(WbFaceError error) {
        LogUtils.i("onLoginFailed!");
        progressDialog.dismiss();
        if (error != null) {
          LogUtils.d("登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode()
            + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());

          // The params domain means the SDK rejected the input data, such as the sign, nonce or
          // faceId.
          if (error.getDomain().equals("WBFaceErrorDomainParams")) {//传入参数有误
            LogUtils.e("传入参数有误");
          } else {
            LogUtils.e("登录刷脸sdk失败");
          }
        } else {
          LogUtils.e("sdk返回error为空！");
        }
      }
    });
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Adds top margin equal to the status bar height so the title bar sits below it.
    BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleView);
    initHttpClient();
    progressDialog = LoadingDialog.create();
    binding.titleView.titleText.setText("实名认证");
    binding.titleView.backButton.setOnClickListener(this::onBackClick);
    // Here titleText acts as the submit button; the text watchers below enable it.
    binding.titleText.setOnClickListener(this::onSubmitClick);

    // Asks for storage read and write access with request code 8.
    ActivityCompat.requestPermissions(
      this,
      new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
      },
      8
    );

    // The two watchers mirror each other: each checks its own field and the other one, so the
    // button is enabled only while both are non-empty.
    binding.inputSecond.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        if (
          !TextUtils.isEmpty(editable.toString())
            && !TextUtils.isEmpty(binding.inputFirst.getText().toString())
        ) {
          binding.titleText.setEnabled(true);
          binding.titleText.setSelected(true);
        } else {
          binding.titleText.setEnabled(false);
          binding.titleText.setSelected(false);
        }
      }
    });
    binding.inputFirst.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        if (
          !TextUtils.isEmpty(editable.toString())
            && !TextUtils.isEmpty(binding.inputSecond.getText().toString())
        ) {
          binding.titleText.setEnabled(true);
          binding.titleText.setSelected(true);
        } else {
          binding.titleText.setEnabled(false);
          binding.titleText.setSelected(false);
        }
      }
    });
    // Starts the token load before the observers attach; a LiveData observer still gets the latest
    // value once it is added.
    authViewModel.loadAccessToken();
    observeAccessToken();
    // Each observer is registered only once for the activity's lifetime, so a repeated submit
    // reuses them.
    observeFaceIdTicket();
    observeSignTicket();
  }

  public void requestFaceId(String signTicket) {
    // Carries the same orderNo, appId, version "1.0.0", uid and nonce that were signed in
    // onFaceIdTicket, plus the trimmed name and ID number.
    GetFaceId.GetFaceIdParam param = new GetFaceId.GetFaceIdParam();
    param.orderNo = orderNo;
    param.webankAppId = SettingsStore.getInstance().getInit().getRealAppid();
    param.version = "1.0.0";
    param.userId = UserStore.getInstance().getUser().getUid() + "";
    param.sign = signTicket;
    param.name = userName;
    param.idNo = idNumber;
    param.nonce = nonce;
    String url = "https://miniprogram-kyc.tencentcloudapi.com/api/server/getfaceid";
    GetFaceId.requestExec(httpClient, url, param, new WeReq.Callback<GetFaceId.GetFaceIdResponse>() {
      @Override
      public void onFailed(
        WeReq call,
        WeReq.ErrType errorType,
        int code,
        String message,
        IOException exception
      ) {
        RealNameAuthActivity.this.progressDialog.dismiss();
        LogUtils.d("faceId请求失败:code=" + code + ",message=" + message);
      }

      @Override
      public void onSuccess(WeReq call, GetFaceId.GetFaceIdResponse getFaceIdResponse) {
        if (getFaceIdResponse != null) {
          String code = getFaceIdResponse.code;
          // Only code "0" counts as success; any other code dismisses the dialog and logs msg.
          if (code.equals("0")) {
            GetFaceId.Result result = getFaceIdResponse.result;
            if (result != null) {
              faceId = result.faceId;
              if (!TextUtils.isEmpty(RealNameAuthActivity.this.faceId)) {
                LogUtils.d("faceId请求成功:" + RealNameAuthActivity.this.faceId);
                // With faceId stored, the flow moves on to the second ticket, which onSignTicket
                // uses to launch the SDK.
                authViewModel.loadTicketInfo();
              } else {
                RealNameAuthActivity.this.progressDialog.dismiss();
                LogUtils.e("faceId为空");
              }
            } else {
              RealNameAuthActivity.this.progressDialog.dismiss();
              LogUtils.e("faceId请求失败:getFaceIdResponse result is null.");
            }
          } else {
            RealNameAuthActivity.this.progressDialog.dismiss();
            LogUtils.e("faceId请求失败:code=" + code + "msg=" + getFaceIdResponse.msg);
          }
        } else {
          RealNameAuthActivity.this.progressDialog.dismiss();
          LogUtils.e("faceId请求失败:getFaceIdResponse is null.");
        }
      }

      @Override
      public void onFinish() {

      }

      @Override
      public void onStart(WeReq call) {

      }
    });
  }

  @Override
  protected int getContentViewLayoutID() {
    // Supplies the layout that BaseActivity inflates into the EditTextLayoutBinding.
    return R.layout.activity_real_name;
  }
}
