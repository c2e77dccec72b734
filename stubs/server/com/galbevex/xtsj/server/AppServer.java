// Stand-in for the app's backend server, which cannot be had: a small HTTP server on 127.0.0.1
// (JDK HttpServer + Gson) that serves the endpoints the app's jobs call, with in-memory state seeded
// from stubs/server/seed.json. Answers have the shape BaseBean reads: {"code":"0","msg":..,"data":..};
// any other code is an error that HttpObserver turns into a ThdException.
// Run alone: java ... com.galbevex.xtsj.server.AppServer [port] (port 0 = a free one).
package com.galbevex.xtsj.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppServer {
    private static final String SEED = "stubs/server/seed.json";

    private interface Handler {
        Object handle(Request r);
    }

    /** An error answer: code and message. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Request {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String token;
        String pathArg;
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Path uploads;
    private final Gson gson = new Gson();

    public AppServer(int port) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        uploads = Files.createTempDirectory("uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        routes();
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The state, for a test that seeds or checks it. */
    public JsonObject db() {
        return db;
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server at " + server.baseUrl());
    }

    private void routes() {
        // 开屏、协议、首页配置
        routes.put("GET /admin/appArticle/queryArticleProtocol", r -> {
            JsonElement text = db.getAsJsonObject("protocols").get(r.query.get("articleProtocolType"));
            if (text == null) throw new Fail("404", "协议不存在");
            JsonObject bean = new JsonObject();
            bean.add("content", text);
            return bean;
        });
        routes.put("GET /appUser/appUserInfo/queryPartnerLevel", r -> db.get("partnerLevel"));
        routes.put("GET /appUser/appUserInfo/queryIntegralType", r -> db.get("integralType"));
        routes.put("GET /appUser/appUserInfo/app/api/checkIdentityUpgrade/", r -> str(user(r.pathArg), "pendingIdentity"));
        routes.put("GET /appUser/appUserInfo/app/api/identityUpgrade/", r -> {
            JsonObject user = user(r.pathArg);
            String level = str(user, "pendingIdentity");
            if (level.isEmpty()) return false;
            user.addProperty("userIdentify", level);
            user.addProperty("flagIdentity", 0);
            user.remove("pendingIdentity");
            return true;
        });
        routes.put("POST /goods/coupon/app/api/queryNewUserBigGift", r -> {
            JsonObject user = tokenUser(r);
            JsonArray gifts = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("newUserGift") && held(user, str(c, "couponCode")) == 0) gifts.add(couponView(c, user));
            }
            return gifts;
        });
        routes.put("POST /appUser/app/api/pushAction/submit", r -> {
            JsonObject user = user(str(r.body, "appUserId"));
            int type = r.body.has("type") ? r.body.get("type").getAsInt() : 0;
            if (type <= 0) throw new Fail("400", "行为类型错误");
            array(user, "actions").add(r.body);
            return null;
        });

        // 我的
        routes.put("POST /appUser/appUserInfo/app/api/getUserInfo", r -> publicUser(user(str(r.body, "appUserId"))));
        routes.put("POST /appUser/appUserInfo/app/api/queryUserBrowseRecordNum", r -> publicUser(user(str(r.body, "appUserId"))));
        routes.put("POST /admin/appMembershipConfig/app/api/judgeMemberGuidance", r -> {
            JsonObject user = user(str(r.body, "appUserId"));
            JsonObject judge = new JsonObject();
            judge.add("flagIdentity", user.get("flagIdentity"));
            judge.add("flagUpgradeReminder", user.get("flagUpgradeReminder"));
            return judge;
        });
        routes.put("GET /mc/im/rong/app/api/queryCustomerInfoSkillType", r -> {
            for (JsonElement e : db.getAsJsonArray("customerServices")) {
                JsonObject kf = e.getAsJsonObject();
                if (str(kf, "skillType").equals(r.query.get("skillType")) && str(kf, "storeId").equals(r.query.getOrDefault("storeId", ""))) return kf;
            }
            throw new Fail("404", "暂无在线客服，请稍后再试");
        });
        routes.put("GET /order/appOrder/app/api/orderListAPPCount", r -> {
            JsonObject user = tokenUser(r);
            JsonObject counts = new JsonObject();
            for (int state = 1; state <= 5; state++) counts.addProperty("orderState" + state, 0);
            for (JsonElement e : db.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                String key = "orderState" + o.get("orderState").getAsInt();
                if (o.get("userId").getAsInt() == user.get("userId").getAsInt() && counts.has(key)) {
                    counts.addProperty(key, counts.get(key).getAsInt() + 1);
                }
            }
            return counts;
        });

        // 账号安全：支付宝、微信绑定
        routes.put("GET /pay/auth/aliPayAuthSign", r -> {
            JsonObject sign = new JsonObject();
            sign.addProperty("aliPayAuthSign", "auth-sign-" + tokenUser(r).get("userId").getAsInt());
            return sign;
        });
        routes.put("POST /pay/auth/aliPayBanding", r -> {
            JsonObject user = user(str(r.body, "userId"));
            JsonElement account = db.getAsJsonObject("alipayAccounts").get(str(r.body, "authCode"));
            if (account == null) throw new Fail("400", "支付宝授权码无效");
            String aliUserId = str(account.getAsJsonObject(), "aliUserId");
            if (ownerOf("aliUserId", aliUserId, user) != null) return false;
            user.addProperty("aliUserId", aliUserId);
            user.add("aliNickname", account.getAsJsonObject().get("nickname"));
            user.addProperty("flagBandingAli", 1);
            return true;
        });
        routes.put("POST /appUser/appUserInfo/app/api/disassociateAliPay", r -> unbind(user(str(r.body, "appUserId")), "aliUserId", "aliNickname", "flagBandingAli"));
        routes.put("POST /appUser/appUserInfo/app/api/bandingWechat", r -> {
            JsonObject user = user(str(r.body, "appUserId"));
            String openid = str(r.body, "openid");
            if (openid.isEmpty()) throw new Fail("400", "微信授权信息不完整");
            if (ownerOf("wechatAppId", openid, user) != null) return false;
            user.addProperty("wechatAppId", openid);
            user.add("wechatNickname", r.body.get("nickname"));
            user.addProperty("flagBandingWechat", 1);
            return true;
        });
        routes.put("POST /appUser/appUserInfo/app/api/disassociateWechat", r -> unbind(user(str(r.body, "appUserId")), "wechatAppId", "wechatNickname", "flagBandingWechat"));

        // 提现
        routes.put("GET /appUser/appBankCard/app/api/getBankCards/", r -> array(user(r.pathArg), "bankCards"));
        routes.put("POST /appUser/appWithdrawConfig/app/api/getWithdrawConfig/", r -> withdrawConfig(user(str(r.body, "userId"))));
        routes.put("POST /appUser/appWithdrawApply/app/api/applyWithdraw", r -> withdraw(user(str(r.body, "userId")), r.body));

        // 优惠券
        routes.put("POST /goods/coupon/queryCanGetCouponListBySpuId", r -> couponShop(r, null));
        routes.put("POST /goods/coupon/app/api/queryCartGetCouponListByStoreId", r -> couponShop(r, str(r.body, "storeId")));
        routes.put("POST /goods/coupon/app/api/getCouponNow", r -> claim(user(str(r.body, "userId")), str(r.body, "couponCode")));
        routes.put("POST /goods/coupon/app/api/queryUserCouponListByType", r -> userCoupons(user(str(r.body, "userId")), r.body));

        // 售后
        routes.put("GET /admin/sysAfterSale/queryCancelReasonList", r -> {
            JsonElement reasons = db.getAsJsonObject("afterSaleReasons").get(r.query.get("type"));
            if (reasons == null) throw new Fail("400", "原因类型错误");
            return reasons;
        });
        routes.put("POST /afterSale/sellerAfterSaleList/app/api/orderDetailsRefundState", r -> order(tokenUser(r), str(r.body, "orderNo")).get("goodsLogisticsState"));
        routes.put("GET /order/appOrder/app/api/queryExpressInfoList", r -> db.get("expressCompanies"));
        routes.put("POST /afterSale/sellerAfterSaleList/app/api/applyAfterSale", r -> applyAfterSale(tokenUser(r), r.body));
        routes.put("POST /afterSale/sellerAfterSaleList/app/api/edit", r -> {
            JsonObject as = afterSale(tokenUser(r), r.body);
            if (as.get("afterSaleState").getAsInt() != 1) throw new Fail("400", "当前状态不能修改");
            checkReason(r.body);
            for (String key : new String[]{"refundType", "cargoState", "afterSaleId", "afterSaleName", "refundProofs", "userMessage"}) {
                as.add(key, r.body.get(key));
            }
            return null;
        });
        routes.put("POST /afterSale/sellerAfterSaleList/app/api/returnGoods", r -> {
            JsonObject as = afterSale(tokenUser(r), r.body);
            if (as.get("afterSaleState").getAsInt() != 5) throw new Fail("400", "当前状态不能填写退货物流");
            if (str(r.body, "courierNumber").isEmpty() || str(r.body, "shipCode").isEmpty()) throw new Fail("400", "请填写退货物流");
            for (String key : new String[]{"logisticsCompany", "shipCode", "courierNumber", "returnGoodsMobile", "returnGoodsMessage", "returnGoodsProofs"}) {
                as.add(key, r.body.get(key));
            }
            as.addProperty("afterSaleState", 6);
            return null;
        });
        routes.put("POST /file/commonFile/batchUploadImages", r -> {
            if (r.files.isEmpty()) throw new Fail("400", "没有图片");
            JsonArray urls = new JsonArray();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String name = System.nanoTime() + "_" + Paths.get(f.getKey()).getFileName();
                write(uploads.resolve(name), f.getValue());
                urls.add(baseUrl() + "files/" + name);
            }
            return urls;
        });
    }

    // ---- 用户

    private JsonObject user(String id) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "userId").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail("401", "用户不存在");
    }

    private JsonObject tokenUser(Request r) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (r.token != null && r.token.equals(str(e.getAsJsonObject(), "token"))) return e.getAsJsonObject();
        }
        throw new Fail("401", "请先登录");
    }

    /** The user as the app sees it: no passwords, no lists of the server's own. */
    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : new String[]{"payPassword", "bankCards", "coupons", "actions", "withdrawals", "pendingIdentity"}) {
            copy.remove(key);
        }
        copy.addProperty("payPasswordStatus", user.has("payPassword") ? 1 : 0);
        copy.addProperty("couponNum", array(user, "coupons").size());
        return copy;
    }

    private JsonObject ownerOf(String key, String value, JsonObject except) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (e != except && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean unbind(JsonObject user, String idKey, String nameKey, String flagKey) {
        if (str(user, idKey).isEmpty()) return false;
        user.remove(idKey);
        user.remove(nameKey);
        user.addProperty(flagKey, 0);
        return true;
    }

    // ---- 提现：额度按当天、当月已提现的金额和次数算

    private JsonObject withdrawConfig(JsonObject user) {
        JsonObject rule = db.getAsJsonObject("withdrawRule");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        BigDecimal dayUsed = BigDecimal.ZERO, monthUsed = BigDecimal.ZERO;
        int dayCount = 0;
        for (JsonElement e : array(user, "withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            BigDecimal price = w.get("applyPrice").getAsBigDecimal();
            if (str(w, "applyTime").startsWith(today.substring(0, 7))) monthUsed = monthUsed.add(price);
            if (str(w, "applyTime").startsWith(today)) {
                dayUsed = dayUsed.add(price);
                dayCount++;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("balance", money(user.get("currentBalance").getAsBigDecimal()));
        c.addProperty("dayFrequency", rule.get("dayFrequency").getAsInt());
        c.addProperty("surplusFrequency", Math.max(0, rule.get("dayFrequency").getAsInt() - dayCount));
        c.addProperty("dayQuota", money(rule.get("dayQuota").getAsBigDecimal()));
        c.addProperty("surplusDayQuota", money(rule.get("dayQuota").getAsBigDecimal().subtract(dayUsed).max(BigDecimal.ZERO)));
        c.addProperty("monthQuota", money(rule.get("monthQuota").getAsBigDecimal().subtract(monthUsed).max(BigDecimal.ZERO)));
        c.addProperty("onceQuotaMax", money(rule.get("onceQuotaMax").getAsBigDecimal()));
        c.addProperty("onceQuotaMin", money(rule.get("onceQuotaMin").getAsBigDecimal()));
        c.add("commission", rule.get("commission"));
        return c;
    }

    private JsonObject withdraw(JsonObject user, JsonObject body) {
        if (!user.has("payPassword")) throw new Fail("400", "请先设置支付密码");
        if (!str(user, "payPassword").equals(str(body, "payPassword"))) throw new Fail("400", "支付密码错误");
        JsonObject card = null;
        for (JsonElement e : array(user, "bankCards")) {
            if (str(e.getAsJsonObject(), "bankCardNo").equals(str(body, "bankCardNo"))) card = e.getAsJsonObject();
        }
        if (card == null) throw new Fail("400", "银行卡不存在");
        BigDecimal price;
        try {
            price = new BigDecimal(str(body, "applyPrice"));
        } catch (NumberFormatException e) {
            throw new Fail("400", "提现金额错误");
        }
        JsonObject c = withdrawConfig(user);
        if (c.get("surplusFrequency").getAsInt() <= 0) throw new Fail("400", "今日提现次数已用完");
        if (price.compareTo(c.get("onceQuotaMin").getAsBigDecimal()) < 0) throw new Fail("400", "低于最低提现金额");
        String[][] limits = {{"balance", "金额已超过可提现余额"}, {"surplusDayQuota", "金额已超过今日剩余提现额度"},
                {"onceQuotaMax", "金额已超过单笔最大可提现额度"}, {"monthQuota", "金额已超过本月剩余提现额度"}};
        for (String[] limit : limits) {
            if (price.compareTo(c.get(limit[0]).getAsBigDecimal()) > 0) throw new Fail("400", limit[1]);
        }
        BigDecimal fee = price.multiply(c.get("commission").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        user.addProperty("currentBalance", user.get("currentBalance").getAsBigDecimal().subtract(price));
        String no = "W" + System.currentTimeMillis();
        JsonObject result = new JsonObject();
        result.addProperty("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        result.addProperty("bankName", str(card, "bankName"));
        result.addProperty("applyPrice", money(price));
        result.addProperty("serviceFee", money(fee));
        result.addProperty("withdrawPrice", money(price.subtract(fee)));
        result.addProperty("withdrawNo", no);
        String cardNo = str(card, "bankCardNo");
        result.addProperty("tailCode", cardNo.substring(Math.max(0, cardNo.length() - 4)));
        array(user, "withdrawals").add(result);
        return result;
    }

    // ---- 优惠券：coupons 为券模板（库存 stock、每人限领 limit），用户的 coupons 为已领的券号

    private int held(JsonObject user, String code) {
        int n = 0;
        for (JsonElement e : array(user, "coupons")) {
            if (str(e.getAsJsonObject(), "couponCode").equals(code)) n++;
        }
        return n;
    }

    /** isGet: 1 可领，2 已领过还可继续领，0 已领完或领光。 */
    private JsonObject couponView(JsonObject c, JsonObject user) {
        JsonObject view = c.deepCopy();
        int held = user == null ? 0 : held(user, str(c, "couponCode"));
        boolean more = c.get("stock").getAsInt() > 0 && held < c.get("limit").getAsInt();
        view.addProperty("isGet", !more ? 0 : held == 0 ? 1 : 2);
        return view;
    }

    private JsonObject couponShop(Request r, String storeId) {
        JsonObject user = r.body.has("userId") ? user(str(r.body, "userId")) : null;
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("newUserGift") && (storeId == null || storeId.equals(str(c, "storeId")))) list.add(couponView(c, user));
        }
        JsonObject shop = new JsonObject();
        shop.add("couponAppVoList", list);
        return shop;
    }

    private int claim(JsonObject user, String code) {
        for (JsonElement e : db.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "couponCode").equals(code)) continue;
            if (c.get("stock").getAsInt() <= 0) throw new Fail("400", "优惠券已领完");
            if (held(user, code) >= c.get("limit").getAsInt()) throw new Fail("400", "已达领取上限");
            c.addProperty("stock", c.get("stock").getAsInt() - 1);
            JsonObject mine = new JsonObject();
            mine.addProperty("couponCode", code);
            mine.addProperty("isUsed", 0);
            array(user, "coupons").add(mine);
            return couponView(c, user).get("isGet").getAsInt();
        }
        throw new Fail("404", "优惠券不存在");
    }

    /** usableUse "0" = 未使用的券；couponType(s)、storeId 过滤；current/size 分页。 */
    private JsonObject userCoupons(JsonObject user, JsonObject body) {
        String storeId = str(body, "storeId");
        JsonArray types = body.has("couponTypes") ? body.getAsJsonArray("couponTypes") : new JsonArray();
        if (body.has("couponType")) types.add(body.get("couponType"));
        JsonArray all = new JsonArray();
        for (JsonElement e : array(user, "coupons")) {
            JsonObject mine = e.getAsJsonObject();
            if ("0".equals(str(body, "usableUse")) && mine.get("isUsed").getAsInt() != 0) continue;
            for (JsonElement t : db.getAsJsonArray("coupons")) {
                JsonObject c = t.getAsJsonObject();
                if (!str(c, "couponCode").equals(str(mine, "couponCode"))) continue;
                if (!storeId.isEmpty() && !storeId.equals(str(c, "storeId")) && !"0".equals(str(c, "storeId"))) continue;
                if (types.size() > 0 && !types.contains(c.get("couponType"))) continue;
                all.add(c.deepCopy());
            }
        }
        int size = body.has("size") ? body.get("size").getAsInt() : 10;
        int current = body.has("current") ? body.get("current").getAsInt() : 1;
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) page.add(all.get(i));
        JsonObject list = new JsonObject();
        list.add("records", page);
        list.addProperty("total", all.size());
        return list;
    }

    // ---- 售后：订单属于 token 的用户；申请后状态 1 待审核，5 待填写退货物流，6 退货中

    private JsonObject order(JsonObject user, String orderNo) {
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "orderNo").equals(orderNo) && str(o, "userId").equals(str(user, "userId"))) return o;
        }
        throw new Fail("404", "订单不存在");
    }

    private void checkReason(JsonObject body) {
        int type = body.has("refundType") ? body.get("refundType").getAsInt() : 0;
        if (type != 1 && type != 2) throw new Fail("400", "请选择售后类型");
        if (!body.has("afterSaleId") || body.get("afterSaleId").getAsInt() <= 0) throw new Fail("400", "请选择售后原因");
    }

    private int applyAfterSale(JsonObject user, JsonObject body) {
        JsonObject order = order(user, str(body, "orderNo"));
        checkReason(body);
        JsonArray list = db.getAsJsonArray("afterSales");
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "orderNo").equals(str(order, "orderNo"))
                    && e.getAsJsonObject().get("afterSaleState").getAsInt() != 7) throw new Fail("400", "该商品已在售后中");
        }
        JsonObject as = body.deepCopy();
        int id = list.size() + 1;
        as.addProperty("afterSaleListId", id);
        as.addProperty("userId", user.get("userId").getAsInt());
        as.addProperty("afterSaleState", 1);
        list.add(as);
        return id;
    }

    private JsonObject afterSale(JsonObject user, JsonObject body) {
        for (JsonElement e : db.getAsJsonArray("afterSales")) {
            JsonObject as = e.getAsJsonObject();
            if (str(as, "afterSaleListId").equals(str(body, "afterSaleListId")) && str(as, "userId").equals(str(user, "userId"))) return as;
        }
        throw new Fail("404", "售后单不存在");
    }

    // ---- 工具

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static void write(Path path, byte[] bytes) {
        try {
            Files.write(path, bytes);
        } catch (IOException e) {
            throw new Fail("500", "保存文件失败");
        }
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        if (path.startsWith("/files/")) {
            Path file = uploads.resolve(path.substring(7)).normalize();
            if (!file.startsWith(uploads) || !Files.isRegularFile(file)) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            out = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", "image/*");
        } else {
            JsonObject answer = new JsonObject();
            answer.add("data", JsonNull.INSTANCE); // 失败的回答也带 code、msg、data 三项
            try {
                Request r = parse(ex);
                Handler h = routes.get(ex.getRequestMethod() + " " + path);
                if (h == null) {
                    int slash = path.lastIndexOf('/');
                    h = routes.get(ex.getRequestMethod() + " " + path.substring(0, slash + 1));
                    r.pathArg = path.substring(slash + 1);
                }
                if (h == null) throw new Fail("404", "接口不存在: " + path);
                Object data;
                synchronized (db) {
                    data = h.handle(r);
                }
                answer.addProperty("code", "0");
                answer.addProperty("msg", "success");
                answer.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
            } catch (Fail f) {
                answer.addProperty("code", f.code);
                answer.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                answer.addProperty("code", "400");
                answer.addProperty("msg", "参数错误");
            }
            out = answer.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), r.query);
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json") && raw.length > 0) {
            r.body = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> fields = new HashMap<>();
            form(new String(raw, StandardCharsets.UTF_8), fields);
            fields.forEach(r.body::addProperty);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(raw, "--" + type.substring(type.indexOf("boundary=") + 9), r.files);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 is always there
            }
        }
    }

    /** Each part: headers with name="file name", a blank line, then the bytes up to the next boundary. */
    private static void multipart(byte[] raw, String boundary, Map<String, byte[]> files) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int next = text.indexOf(boundary, at + boundary.length());
            if (next < 0) break;
            String part = text.substring(at + boundary.length() + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split > 0 && name >= 0 && name < split) {
                String fileName = part.substring(name + 6, part.indexOf('"', name + 6));
                files.put(fileName, part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1));
            }
            at = next;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
