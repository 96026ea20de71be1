// Stand-in for the app's backend (which cannot be had here): the data the stand-in starts with —
// lines, plans, notices, ads and the pages it serves. Data only; the answers are built in Api.
package backend;

class Seed {

    static final String APP_NAME = "Security";

    /** The per-app list a new install starts with by default (init seeds it when the app has none). */
    static final String DEFAULT_PACKAGE = "com.android.browser";

    /** The renewal popup's picture, served under the base URL. */
    static final String RENEWAL_IMAGE = "img/renewal.png";

    /** Trial granted to a new device account, in seconds (announced once as award_day). */
    static final int TRIAL_SECONDS = 2 * 60 * 60;

    /** Lines: cate_line, sn, name, country, delay_time (ms), connect_num. */
    static final String[][] LINES = {
            {"yingyin", "hk-v01", "香港 影音01", "香港", "86", "12"},
            {"yingyin", "jp-v01", "日本 影音01", "日本", "132", "7"},
            {"yingyin", "us-v01", "美国 影音01", "美国", "215", "3"},
            {"youxi", "hk-g01", "香港 游戏01", "香港", "45", "20"},
            {"youxi", "tw-g01", "台湾 游戏01", "台湾", "78", "9"},
    };

    /** Plans sold on the pay page: pak_sn, name, price in yuan, days. */
    static final String[][] PLANS = {
            {"month", "月卡会员", "30", "30"},
            {"quarter", "季卡会员", "78", "90"},
            {"year", "年卡会员", "268", "365"},
    };

    /** Notices: id, title, sub_title, text, content (HTML), create_time (unix seconds). */
    static final String[][] NOTICES = {
            {"2", "线路维护通知", "日本线路维护", "日本 影音01 将于周三凌晨维护一小时。",
                    "<p>日本 影音01 将于周三凌晨 2:00-3:00 维护，期间请切换其他线路。</p>", "1700179200"},
            {"1", "欢迎使用", "新用户须知", "新设备首次登录赠送两小时体验时长。",
                    "<p>新设备首次登录赠送两小时体验时长，到期后可在“套餐购买”中开通会员。</p>", "1699574400"},
    };

    /** Ads: id, code, title, sub_title, jump_title, page the ad opens. */
    static final String[][] ADS = {
            {"1", "ucenter_middle", "会员限时优惠", "年卡会员立省百元", "帮助中心", "page/help"},
    };

    /** Pages served under page/<name>: name, title, body (HTML). */
    static final String[][] PAGES = {
            {"agreement", "用户协议", "<p>欢迎使用 " + APP_NAME + "。注册或登录即表示您同意本协议。</p>"
                    + "<p>您应妥善保管账号和密码，不得将账号转让或出借给他人。</p>"
                    + "<p>会员时长自购买或赠送之日起计算，到期后需续费方可继续使用加速服务。</p>"},
            {"privacy", "隐私政策", "<p>我们仅收集提供服务所必需的信息：设备标识、账号邮箱和登录记录。</p>"
                    + "<p>实名认证信息仅用于核验身份，不会提供给第三方。</p>"
                    + "<p>注销账号后，您的账号信息和订单记录将被删除。</p>"},
            {"help", "帮助中心", "<p><b>如何连接？</b> 在首页选择线路后点击连接按钮。</p>"
                    + "<p><b>体验时长用完了？</b> 在“套餐购买”中选择套餐开通会员。</p>"
                    + "<p><b>忘记密码？</b> 在登录页点击“忘记密码”，通过邮箱验证码重置。</p>"},
            {"policy", "账号注销协议", "<p>注销后账号将被永久删除，剩余会员时长和订单记录不可恢复。</p>"
                    + "<p>注销前请确认已无未完成的订单。</p>"},
            {"refund", "退款说明", "<p>已支付的会员套餐开通后不支持退款，未开通的订单可联系客服处理。</p>"},
    };

    static final String LOG_OFF_STEP1 = "注销前请确认账号内无剩余会员时长和未完成订单。";
    static final String LOG_OFF_STEP2 = "账号注销后，账号信息、会员时长与订单记录将被删除且无法恢复。";
}
