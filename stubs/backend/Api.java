// Stand-in for the app's backend (which cannot be had here): the endpoints under api/ and the
// state behind them (accounts, sessions, codes, orders), kept in memory.
package backend;

import com.mibelor.gocnvnp.util.CryptoUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Api {

    /** An error answer: {"code":code,"msg":msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Account {
        int uid;
        String username = "", email = "", salt, passHash, deviceId, radius;
        long vipUntil;
        int real;
        String lastLogin = "", lastIp = "";
    }

    static class Order {
        int uid, money, days, status = 1;
        String sn, name, pakSn, created;
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> accounts = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // account|type -> {code, sent ms}
    private final List<Order> orders = new ArrayList<>();
    private int nextUid = 10001, nextOrder = 1;

    Api(BackendServer server) {
        this.server = server;
    }

    /** Answers one api/ call; returns the envelope's data or throws Fail. */
    synchronized Object call(String name, Map<String, String> p, String session, String device, String ip) {
        switch (name) {
            case "system/init":
                return init();
            case "system/update":
                return update();
            case "system/get_about":
                return about();
            case "account/device_login":
                return deviceLogin(device, ip);
            case "account/reg":
                return register(p.get("username"), p.get("password"));
            case "account/login":
                return login(p.get("username"), p.get("password"), ip);
            case "account/get_code":
                return getCode(p.get("account"), p.get("type"));
            case "account/chk_account_v3":
                return checkAccount(user(session), p.get("server_sn"), ip);
            case "account/logout":
                user(session);
                sessions.remove(session);
                return new LinkedHashMap<>();
            case "account/log_off":
                return logOff(user(session));
            case "users/get_info":
                return userJson(user(session), session, 0);
            case "users/bind":
                return bind(user(session), p.get("account"), p.get("password"), p.get("code"));
            case "users/reset_pass":
                return resetPass(p.get("account"), p.get("code"), p.get("password"));
            case "users/change_pass":
                return changePass(user(session), p.get("new_password"), p.get("password"));
            case "server/get_line_v3":
                return lines();
            case "server/get_rand_line":
                return lineJson(Seed.LINES[random.nextInt(Seed.LINES.length)]);
            case "msg/msg_list":
                return notices();
            case "msg/active_popup":
                return popup(user(session));
            case "msg/get_ad_info":
                return ads(p.get("code"));
            case "order_list":
                return orderList(user(session));
            case "real/access_token":
                user(session);
                return map("access_token", token());
            case "real/sign_ticket":
                user(session);
                return ticket(3600);
            case "real/nonce_ticket":
                user(session);
                return ticket(120);
            case "real/real_chk":
                return realCheck(user(session), p.get("name"), p.get("id_card"), p.get("result"));
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    // ----- system -----

    private Object init() {
        String base = server.baseUrl();
        Map<String, Object> logOff = map("policy", base + "page/policy", "step1", Seed.LOG_OFF_STEP1,
                "step2", Seed.LOG_OFF_STEP2, "switch", 1);
        return map("agreement_url", base + "page/agreement", "app_pay_type", 1, "buy_corner_text", "限时优惠",
                "company_name", Seed.APP_NAME, "default_package", server.defaultPackage, "disallowpackage", "",
                "google_pay_notify", "", "h5_referer", base, "help_url", base + "page/help",
                "is_exclude_shield", 0, "is_jiasu", 1, "log_off", logOff, "oem_google_up_switch", "0",
                "open_alipay_pay", "1", "open_paypal_pay", "0", "open_wechat_pay", "0", "pay_model", 1,
                "pay_url", base + "pay?session=", "privacy_url", base + "page/privacy",
                "real_appid", CryptoUtils.encryptWithKey("standin-real-appid", "AES_KEY_PLACEHOLDER"),
                "real_appkey", CryptoUtils.encryptWithKey("standin-real-appkey", "AES_KEY_PLACEHOLDER"),
                "real_open", server.realOpen ? 1 : 0, "refund_url", base + "page/refund",
                "server_email", "", "server_qq_group", "", "server_wechat", "", "service_phone", "",
                "service_qq", "", "service_qqurl", "", "service_weibo", "", "service_weixin", "",
                "vip_expire_pop", "0", "web_jump_url", base + "page/help");
    }

    private Object update() {
        int v = server.newestVersion;
        return map("name", Seed.APP_NAME, "size", String.format("%.2fM", server.apk(v).length / 1048576.0),
                "force", "false", "content", "1. 优化线路连接速度\n2. 修复已知问题", "url", server.apkUrl(v),
                "show_date", "", "version", v, "version_show", BackendServer.versionName(v));
    }

    private Object about() {
        String base = server.baseUrl();
        List<Object> rows = new ArrayList<>();
        rows.add(map("name", "最新版本", "value", BackendServer.versionName(server.newestVersion), "url", ""));
        rows.add(map("name", "帮助中心", "value", "", "url", base + "page/help"));
        rows.add(map("name", "用户协议", "value", "", "url", base + "page/agreement"));
        rows.add(map("name", "隐私政策", "value", "", "url", base + "page/privacy"));
        return map("list", rows);
    }

    // ----- accounts -----

    private Object deviceLogin(String device, String ip) {
        if (device == null || device.isEmpty()) throw new Fail(1001, "缺少设备标识");
        if (!server.deviceLogin) throw new Fail(1001, "暂不支持设备登录");
        Account a = null;
        for (Account x : accounts.values()) if (device.equals(x.deviceId)) a = x;
        int award = 0;
        if (a == null) {
            a = newAccount();
            a.deviceId = device;
            a.username = "游客" + a.uid;
            a.vipUntil = now() + Seed.TRIAL_SECONDS;
            award = Seed.TRIAL_SECONDS;
            server.log("device_login: 新设备账号 uid " + a.uid + "，赠送体验 " + award + " 秒");
        }
        return userJson(a, newSession(a, ip), award);
    }

    private Object register(String username, String password) {
        if (empty(username) || empty(password)) throw new Fail(1001, "账号和密码不能为空");
        if (byName(username) != null) throw new Fail(1001, "该账号已注册");
        Account a = newAccount();
        a.username = a.email = username.trim();
        setPassword(a, password);
        server.log("reg: 新账号 uid " + a.uid + " " + a.username);
        return new LinkedHashMap<>();
    }

    private Object login(String username, String password, String ip) {
        Account a = empty(username) ? null : byName(username);
        if (a == null || a.passHash == null) throw new Fail(1001, "账号不存在");
        if (!a.passHash.equals(hash(a.salt, password))) throw new Fail(1001, "密码错误");
        return userJson(a, newSession(a, ip), 0);
    }

    private Object getCode(String account, String type) {
        if (empty(account)) throw new Fail(1001, "请输入邮箱");
        account = account.trim();
        if ("reset_pass".equals(type)) {
            if (byName(account) == null) throw new Fail(1001, "该账号不存在");
        } else if ("change_bind".equals(type)) {
            if (byName(account) != null) throw new Fail(1001, "该邮箱已被绑定");
        } else {
            throw new Fail(1001, "验证码类型错误");
        }
        String key = account.toLowerCase() + "|" + type;
        String[] sent = codes.get(key);
        if (sent != null && System.currentTimeMillis() - Long.parseLong(sent[1]) < 60_000) {
            throw new Fail(1012, "验证码已发送，请一分钟后再试");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis())});
        server.log("get_code: 验证码 " + code + " 已发送至 " + account + "（" + type + "），10 分钟内有效");
        return new LinkedHashMap<>();
    }

    private void useCode(String account, String type, String code) {
        String key = (account == null ? "" : account.trim().toLowerCase()) + "|" + type;
        String[] sent = codes.get(key);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > 600_000) {
            throw new Fail(1001, "验证码错误或已过期");
        }
        codes.remove(key);
    }

    private Object checkAccount(Account a, String sn, String ip) {
        String[] line = null;
        for (String[] l : Seed.LINES) if (l[1].equals(sn)) line = l;
        if (line == null) throw new Fail(1001, "线路不存在");
        long left = a.vipUntil - now();
        if (left <= 0) throw new Fail(1, "会员时长已用完，请购买套餐");
        if (server.realOpen && a.real == 0) throw new Fail(10, "请先完成实名认证");
        server.log("chk_account_v3: uid " + a.uid + " 线路 " + sn + " 剩余 " + left + " 秒");
        return map("vip_duration", left, "client_ip", ip, "close_vpn", server.closeVpn ? "1" : "0",
                "server_ip", CryptoUtils.encryptWithKey(BackendServer.HOST, "YOUR_CIPHER_KEY"),
                "server_port", CryptoUtils.encryptWithKey(String.valueOf(server.proxyPort()), "YOUR_CIPHER_KEY"),
                "dns", BackendServer.HOST);
    }

    private Object logOff(Account a) {
        accounts.remove(a.uid);
        sessions.values().removeIf(uid -> uid == a.uid);
        orders.removeIf(o -> o.uid == a.uid);
        server.log("log_off: 账号 uid " + a.uid + " 已注销");
        return new LinkedHashMap<>();
    }

    private Object bind(Account a, String email, String password, String code) {
        if (empty(email) || empty(password)) throw new Fail(1001, "邮箱和密码不能为空");
        if (byName(email) != null) throw new Fail(1001, "该邮箱已被绑定");
        useCode(email, "change_bind", code);
        a.username = a.email = email.trim();
        setPassword(a, password);
        return new LinkedHashMap<>();
    }

    private Object resetPass(String account, String code, String password) {
        Account a = empty(account) ? null : byName(account);
        if (a == null) throw new Fail(1001, "该账号不存在");
        if (empty(password)) throw new Fail(1001, "密码不能为空");
        useCode(account, "reset_pass", code);
        setPassword(a, password);
        return new LinkedHashMap<>();
    }

    private Object changePass(Account a, String newPassword, String password) {
        if (a.passHash == null) throw new Fail(1001, "请先绑定邮箱");
        if (!a.passHash.equals(hash(a.salt, password))) throw new Fail(1001, "原密码错误");
        if (empty(newPassword)) throw new Fail(1001, "新密码不能为空");
        setPassword(a, newPassword);
        return new LinkedHashMap<>();
    }

    private Object realCheck(Account a, String name, String idCard, String result) {
        if (empty(name) || empty(idCard)) throw new Fail(1001, "请填写姓名和身份证号");
        if (!"1".equals(result)) throw new Fail(1001, "人脸核验未通过");
        a.real = 1;
        server.log("real_chk: uid " + a.uid + " 实名认证通过");
        return new LinkedHashMap<>();
    }

    // ----- lines, messages -----

    private Object lines() {
        List<Object> yingyin = new ArrayList<>(), youxi = new ArrayList<>();
        for (String[] l : Seed.LINES) ("youxi".equals(l[0]) ? youxi : yingyin).add(lineJson(l));
        return map("yingyin", yingyin, "youxi", youxi);
    }

    private Map<String, Object> lineJson(String[] l) {
        int port = server.proxyPort();
        return map("cate_line", l[0], "connect_num", Integer.parseInt(l[5]), "country", l[3],
                "delay_time", Integer.parseInt(l[4]), "gn_ip", BackendServer.HOST, "ip", BackendServer.HOST,
                "is_vip", 1, "name", l[2], "port", port,
                "sn", CryptoUtils.encryptWithKey(l[1], "AES_KEY_PLACEHOLDER"), "srv_port", String.valueOf(port));
    }

    private Object notices() {
        List<Object> list = new ArrayList<>();
        for (String[] n : Seed.NOTICES) {
            list.add(map("id", Integer.parseInt(n[0]), "title", n[1], "sub_title", n[2], "text", n[3],
                    "content", n[4], "create_time", Long.parseLong(n[5])));
        }
        return map("list", list);
    }

    /** A renewal popup once the account's VIP time has ended; else an empty img: no popup. */
    private Object popup(Account a) {
        boolean ended = a.vipUntil <= now();
        return map("is_closed", "0", "img", ended ? server.baseUrl() + Seed.RENEWAL_IMAGE : "", "jump_title", "",
                "jump_url", "", "btn_name", "", "btn_url", "", "btn_show", "0", "is_active", ended ? "1" : "0",
                "mark", false);
    }

    private Object ads(String code) {
        List<Object> list = new ArrayList<>();
        for (String[] ad : Seed.ADS) {
            if (!ad[1].equals(code)) continue;
            list.add(map("id", ad[0], "code", ad[1], "title", ad[2], "sub_title", ad[3], "oem_team", "",
                    "img_url", "", "jump_title", ad[4], "jump_url", server.baseUrl() + ad[5], "btn_title", "",
                    "btn_url", "", "btn_name", "", "btn_show", 0, "device_os", "android", "is_active", "1",
                    "group_code", "ucenter"));
        }
        return list;
    }

    private Object ticket(int seconds) {
        String expire = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + seconds * 1000L));
        return map("ticket", token(), "expire_in", seconds, "expire_time", expire);
    }

    // ----- orders (used by the pay page too) -----

    private Object orderList(Account a) {
        List<Object> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.uid != a.uid) continue;
            list.add(map("create_time_show", o.created, "is_auto", "0", "name", o.name, "order_sn", o.sn,
                    "pak_sn", o.pakSn, "pay_status", o.status, "pay_type", "alipay", "true_money", o.money));
        }
        return list;
    }

    /** The account behind a pay page's session, or null. */
    synchronized Account accountOf(String session) {
        Integer uid = session == null ? null : sessions.get(session);
        return uid == null ? null : accounts.get(uid);
    }

    synchronized Order buy(Account a, String[] plan) {
        Order o = new Order();
        o.uid = a.uid;
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        o.name = plan[1];
        o.pakSn = plan[0];
        o.money = Integer.parseInt(plan[2]);
        o.days = Integer.parseInt(plan[3]);
        o.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        orders.add(o);
        server.log("pay: uid " + a.uid + " 下单 " + o.sn + " " + o.name + " " + o.money + " 元，待付款");
        return o;
    }

    synchronized boolean markPaid(String orderSn) {
        for (Order o : orders) {
            if (!o.sn.equals(orderSn) || o.status != 1) continue;
            Account a = accounts.get(o.uid);
            if (a == null) return false;
            o.status = 3;
            a.vipUntil = Math.max(a.vipUntil, now()) + o.days * 86400L;
            server.log("pay: 订单 " + o.sn + " 支付成功，uid " + a.uid + " 会员延长 " + o.days + " 天");
            return true;
        }
        return false;
    }

    static String vipShow(Account a) {
        return a.vipUntil == 0 ? "未开通" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(a.vipUntil * 1000));
    }

    // ----- helpers -----

    private Account user(String session) {
        Account a = accountOf(session);
        if (a == null) throw new Fail(2000, "登录已失效，请重新登录");
        return a;
    }

    private Map<String, Object> userJson(Account a, String session, int award) {
        return map("uid", a.uid, "email", a.email, "username", a.username, "vip_time", a.vipUntil,
                "award_day", award, "vip_time_show", vipShow(a), "last_login_time", a.lastLogin,
                "last_ip", a.lastIp, "is_coupon", "0", "is_read", "1", "is_bind", a.email.isEmpty() ? "0" : "1",
                "nick_name", a.username, "rd", CryptoUtils.encryptWithKey(a.radius, "PLACEHOLDER_KEY1"),
                "session", session, "is_real", a.real);
    }

    private Account newAccount() {
        Account a = new Account();
        a.uid = nextUid++;
        a.radius = token().substring(0, 16);
        accounts.put(a.uid, a);
        return a;
    }

    private String newSession(Account a, String ip) {
        String s = token();
        sessions.put(s, a.uid);
        a.lastLogin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        a.lastIp = ip;
        return s;
    }

    private Account byName(String username) {
        for (Account a : accounts.values()) if (a.username.equalsIgnoreCase(username.trim())) return a;
        return null;
    }

    private void setPassword(Account a, String password) {
        a.salt = token().substring(0, 16);
        a.passHash = hash(a.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Character.forDigit(random.nextInt(16), 16));
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
