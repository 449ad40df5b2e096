// Stand-in for the app's server (not reachable here): the /mgr/ API, avatars, images, privacy page and update apk.
package standin.server;

import com.brarotix.qimingwang.bean.*;
import com.google.gson.*;
import com.nlf.calendar.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.UTF_8;

/** Routes by path only, so it serves direct requests and requests sent to it as an HTTP proxy. */
public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final JsonObject DATA = load();
    private static final JsonObject SET = DATA.getAsJsonObject("settings");
    private static final Map<String, OrderInfoBean> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQ = new AtomicInteger();
    private static final String ELEMENTS = "金木水火土";
    private static final String JSON = "application/json; charset=utf-8", APK = "application/vnd.android.package-archive";
    private static HttpServer server;

    /** A failure answered as {"message": ...} with the given status. */
    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port + "/ (direct or as HTTP proxy)");
    }

    /** Starts once per JVM; a taken port means another instance already serves it. */
    public static synchronized void start(int port) {
        if (server != null) return;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", StandInServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (BindException e) {
            // already served
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Switches app_pay, ad_pay or is_pay as answered by app/config2, update_url (the url app/update
     * answers; empty: no newer version) or fail (the one API name that answers 503). Kept in a system property, so
     * it reaches the serving instance even from another class loader (e.g. a test sandbox).
     */
    public static void setConfig(String name, String value) {
        System.setProperty("standin.config." + name, value);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            if (path.startsWith("/imgae/head/") || path.startsWith("/img/")) image(ex, path);
            else if (path.equals("/privacy.html")) send(ex, 200, "text/html; charset=utf-8", str(DATA, "privacy").getBytes(UTF_8));
            else if (path.equals("/mgr/download/app.apk")) apk(ex);
            else if (path.startsWith("/mgr/")) send(ex, 200, JSON, GSON.toJson(api(path.substring(5), q, body)).getBytes(UTF_8));
            else throw new Fail(404, "接口不存在");
        } catch (Fail f) {
            send(ex, f.status, JSON, GSON.toJson(Map.of("message", f.getMessage())).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, JSON, GSON.toJson(Map.of("message", "服务器内部错误")).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Object api(String name, Map<String, String> q, String body) {
        if (name.equals(System.getProperty("standin.config.fail"))) throw new Fail(503, "服务暂不可用");
        switch (name) {
            case "deviceOrder": return deviceOrder(parse(body, DeviceOrderBean.class));
            case "queryBaiduPayResult": return nameList(order(q.get("orderId")), null);
            case "lookVideo": return nameList(order(videoOrderId(q.get("message"))), null);
            case "app/nameCollection": {
                Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(q.get("nameId")).split(",")));
                return nameList(order(q.get("orderId")), ids);
            }
            case "appCreate": return payOrder(order(q.get("orderId")).getOrder());
            case "app/update": {
                JsonObject update = SET.getAsJsonObject("update").deepCopy();
                String url = System.getProperty("standin.config.update_url");
                if (url != null) update.addProperty("url", url);
                return update;
            }
            case "app/config2": {
                List<ConfigBean> list = new ArrayList<>();
                for (String k : new String[] {"app_pay", "ad_pay", "is_pay"}) {
                    ConfigBean c = new ConfigBean();
                    c.setConfigName(k);
                    c.setConfigValue(System.getProperty("standin.config." + k, str(SET, k)));
                    list.add(c);
                }
                return list;
            }
            case "getHoroscopeInfo": return horoscope(q.get("id"));
            case "queryHoroscopeArticle": {
                HoroscopeArticleBean req = parse(body, HoroscopeArticleBean.class);
                List<HoroscopeArticleBean> list = new ArrayList<>();
                for (HoroscopeArticleBean a : horoscopeArticles()) if (a.getTarget().equals(req.getTarget())) list.add(a);
                return page(list, req.getCurrentPage());
            }
            case "app/article/type": return GSON.fromJson(DATA.get("categories"), ArticleBean[].class);
            case "app/getArticleF": {
                String tag = q.get("tag"), tag2 = q.get("tag2");
                List<ArticleBean> list = new ArrayList<>();
                for (ArticleBean a : articles(false)) {
                    if ((blank(tag) || tag.equals(a.getTags())) && (blank(tag2) || tag2.equals(a.getTags2()))) list.add(a);
                }
                return page(list, blank(q.get("page")) ? 0 : Integer.parseInt(q.get("page").trim()));
            }
            case "app/getArticleById": return article(q.get("id"));
            case "getArticle": return page(articles(false), 0);
            case "getRadical": return DATA.get("radicals");
            default: throw new Fail(404, "接口不存在");
        }
    }

    private static OrderInfoBean deviceOrder(DeviceOrderBean b) {
        if (b == null || blank(b.getName())) throw new Fail(400, "请输入姓氏");
        String surname = b.getName().trim();
        Lunar lunar;
        int hour, minute;
        try {
            String[] d = b.getDateTime().trim().split("-");
            String[] t = blank(b.getTime()) ? new String[] {"0", "0"} : b.getTime().trim().split(":");
            int y = Integer.parseInt(d[0]), m = Integer.parseInt(d[1]), day = Integer.parseInt(d[2]);
            hour = Integer.parseInt(t[0]);
            minute = Integer.parseInt(t[1]);
            LocalTime.of(hour, minute);
            boolean isLunar = "农历".equals(b.getCalendar());
            if (!isLunar) LocalDate.of(y, m, day);
            lunar = isLunar ? Lunar.fromYmdHms(y, m, day, hour, minute, 0) : Solar.fromYmdHms(y, m, day, hour, minute, 0).getLunar();
            // the lib takes impossible lunar days: check the round trip
            Lunar back = lunar.getSolar().getLunar();
            if (isLunar && (back.getMonth() != m || back.getDay() != day)) throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            throw new Fail(400, "出生日期不正确");
        }
        Solar solar = lunar.getSolar();
        EightChar e = lunar.getEightChar();
        List<NameListBean.NamesBean> names = names(null);

        OrderInfoBean.OrderBean o = new OrderInfoBean.OrderBean();
        o.setName(surname);
        o.setGender(b.getGender());
        o.setBornStatus("未出生".equals(b.getBorn_status()) ? 0 : 1);
        o.setYelar(solar.getYear());
        o.setMonth(solar.getMonth());
        o.setDay(solar.getDay());
        o.setTime(String.format("%02d", hour));
        o.setMinute(String.format("%02d", minute));
        o.setSecond("00");
        o.setSelYear(lunar.getYear());
        o.setSelMonth(Math.abs(lunar.getMonth()));
        o.setSelDay(lunar.getDay());
        o.setiMonthCn(lunar.getMonthInChinese() + "月");
        o.setiDayCn(lunar.getDayInChinese());
        o.setNcWeek("星期" + solar.getWeekInChinese());
        o.setnWeek(solar.getWeek());
        o.setAnimal(lunar.getYearShengXiao());
        o.setBzYear(e.getYear());
        o.setBzMonth(e.getMonth());
        o.setBaDay(e.getDay());
        o.setBaTime(e.getTime());
        JsonObject surnames = DATA.getAsJsonObject("surnames");
        String key = surnames.has(surname) ? surname : surname.substring(0, 1);
        o.setWuxing(surnames.has(key) ? str(surnames, key) : str(DATA, "defaultElement"));
        o.setName1(surname + names.get(0).getName());
        o.setName2(surname + names.get(1).getName());
        o.setName3(surname + names.get(2).getName());
        o.setPrice(str(SET, "price"));
        o.setOredrNo("QM" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%03d", SEQ.incrementAndGet()));
        o.setOrderTitle(surname + "姓宝宝起名");

        // analysis texts by the day stem's element, then what the chart gives
        String wx = e.getYearWuXing() + e.getMonthWuXing() + e.getDayWuXing() + e.getTimeWuXing();
        OrderInfoBean.InfoBeanBean info = GSON.fromJson(DATA.getAsJsonObject("analysis").get(e.getDayWuXing().substring(0, 1)), OrderInfoBean.InfoBeanBean.class);
        String[] share = new String[5];
        for (int i = 0; i < 5; i++) {
            char c = ELEMENTS.charAt(i);
            share[i] = String.format(Locale.ROOT, "%.1f", wx.chars().filter(ch -> ch == c).count() * 100.0 / wx.length());
        }
        info.setMz_info_wxhl01(share[0]);
        info.setMz_info_wxhl02(share[1]);
        info.setMz_info_wxhl03(share[2]);
        info.setMz_info_wxhl04(share[3]);
        info.setMz_info_wxhl05(share[4]);
        info.setMz_info_baziwx(wx);
        info.setMz_info_ny(e.getYearNaYin());
        info.setMz_info_bzsz(String.join(" ", e.getYear(), e.getMonth(), e.getDay(), e.getTime()));
        info.setMz_info_bmfo(str(DATA.getAsJsonObject("bmfo"), lunar.getYearShengXiao()));
        info.setMz_info_28su(lunar.getXiu() + lunar.getZheng() + lunar.getAnimal());
        info.setMz_info_28sufangwei(lunar.getGong() + "方" + lunar.getShou());
        info.setMz_info_rizhutg(e.getDayGan());
        info.setSex(b.getGender());

        OrderInfoBean r = new OrderInfoBean();
        r.setOrder(o);
        r.setInfoBean(info);
        List<OrderInfoBean.NamesBean> three = new ArrayList<>();
        for (NameListBean.NamesBean n : names.subList(0, 3)) three.add(convert(n, OrderInfoBean.NamesBean.class));
        r.setNames(three);
        ORDERS.put(o.getOredrNo(), r);
        return r;
    }

    private static OrderInfoBean order(String id) {
        OrderInfoBean o = id == null ? null : ORDERS.get(id);
        if (o == null) throw new Fail(400, "订单不存在");
        return o;
    }

    /** The order's result; only the names whose ids are in {@code only}, or all when null. */
    private static NameListBean nameList(OrderInfoBean order, Set<String> only) {
        NameListBean r = new NameListBean();
        r.setOrderInfo(convert(order.getOrder(), NameListBean.OrderInfoBean.class));
        r.setQmInfoBean(convert(order.getInfoBean(), NameListBean.QmInfoBeanBean.class));
        r.setNames(names(only));
        return r;
    }

    private static List<NameListBean.NamesBean> names(Set<String> only) {
        List<NameListBean.NamesBean> list = new ArrayList<>();
        JsonArray rows = DATA.getAsJsonArray("names");
        for (int i = 0; i < rows.size(); i++) {
            if (only != null && !only.contains(String.valueOf(i + 1))) continue;
            JsonArray row = rows.get(i).getAsJsonArray();
            String name = row.get(0).getAsString(), wx = row.get(1).getAsString();
            NameListBean.NamesBean n = new NameListBean.NamesBean();
            n.setId(i + 1);
            n.setIds(String.valueOf(i + 1));
            n.setName(name);
            n.setFont1(name.substring(0, 1));
            n.setFont2(name.substring(1));
            n.setFont1_wuxing(wx.substring(0, 1));
            n.setFont2_wuxing(wx.substring(1));
            n.setPoem(row.get(2).getAsString());
            n.setSense(row.get(3).getAsString());
            list.add(n);
        }
        return list;
    }

    /** lookVideo: Base64 of the RSA-encrypted LookVideoBean JSON. */
    private static String videoOrderId(String message) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            byte[] key = Base64.getDecoder().decode(str(SET, "privateKey"));
            c.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key)));
            byte[] plain = c.doFinal(Base64.getMimeDecoder().decode(message));
            return GSON.fromJson(new String(plain, UTF_8), LookVideoBean.class).getOrderId();
        } catch (Exception e) {
            throw new Fail(400, "无法识别的请求");
        }
    }

    private static String payOrder(OrderInfoBean.OrderBean o) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.getOredrNo());
        biz.addProperty("total_amount", o.getPrice());
        biz.addProperty("subject", o.getOrderTitle());
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // sign is a fixed text rather than an RSA2 signature over the other parameters, as
        // sign_type announces, so Alipay cannot verify this order string.
        return "app_id=" + str(SET, "appId") + "&biz_content=" + GSON.toJson(biz) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now + "&version=1.0&sign=standin";
    }

    private static HoroscopeBean horoscope(String id) {
        JsonElement sign = id == null ? null : DATA.getAsJsonObject("signs").get(id);
        if (sign == null) throw new Fail(400, "星座不存在");
        JsonArray r = sign.getAsJsonArray(), t = r.get(7).getAsJsonArray();
        String stars = r.get(5).getAsString();
        HoroscopeBean h = new HoroscopeBean();
        h.setLuck_num(r.get(0).getAsString());
        h.setLuck_color(r.get(1).getAsString());
        h.setAdaptive(r.get(2).getAsString());
        h.setDiscuss_index(r.get(3).getAsString());
        h.setHealth_index(r.get(4).getAsString());
        h.setShort_comment(r.get(6).getAsString());
        h.setTime(LocalDate.now().toString());
        h.setZh_luck(stars.substring(0, 1));
        h.setAq_luck(stars.substring(1, 2));
        h.setSy_luck(stars.substring(2, 3));
        h.setCf_luck(stars.substring(3, 4));
        h.setJk_luck(stars.substring(4, 5));
        h.setZh_luck_text(t.get(0).getAsString());
        h.setAq_luck_text(t.get(1).getAsString());
        h.setSy_luck_text(t.get(2).getAsString());
        h.setCf_luck_text(t.get(3).getAsString());
        h.setJk_luck_text(t.get(4).getAsString());
        return h;
    }

    private static List<HoroscopeArticleBean> horoscopeArticles() {
        List<HoroscopeArticleBean> list = new ArrayList<>();
        JsonArray rows = DATA.getAsJsonArray("horoscopeArticles");
        for (int i = 0; i < rows.size(); i++) {
            JsonArray row = rows.get(i).getAsJsonArray();
            HoroscopeArticleBean a = new HoroscopeArticleBean();
            a.setId("h" + (i + 1));
            a.setTarget(row.get(0).getAsString());
            a.setTag(row.get(1).getAsString());
            a.setTitle(row.get(2).getAsString());
            a.setDescription(row.get(3).getAsString());
            a.setImgPath(str(SET, "imageBase") + "h" + (i + 1) + ".png");
            list.add(a);
        }
        return list;
    }

    private static List<ArticleBean> articles(boolean html) {
        List<ArticleBean> list = new ArrayList<>();
        JsonArray rows = DATA.getAsJsonArray("articles");
        for (int i = 0; i < rows.size(); i++) {
            JsonArray row = rows.get(i).getAsJsonArray();
            ArticleBean a = new ArticleBean();
            a.setId(String.valueOf(i + 1));
            a.setArticleID(a.getId());
            a.setTags(row.get(0).getAsString());
            a.setTags2(row.get(1).getAsString());
            a.setTitle(row.get(2).getAsString());
            a.setDescription(row.get(3).getAsString());
            a.setImage(str(SET, "imageBase") + "a" + (i + 1) + ".png");
            if (html) a.setContentHtml(row.get(4).getAsString());
            list.add(a);
        }
        return list;
    }

    /** One article with its HTML; horoscope articles ("h" ids) too. */
    private static ArticleBean article(String id) {
        for (ArticleBean a : articles(true)) if (a.getId().equals(id)) return a;
        for (HoroscopeArticleBean h : horoscopeArticles()) {
            if (!h.getId().equals(id)) continue;
            ArticleBean a = new ArticleBean();
            a.setId(id);
            a.setArticleID(id);
            a.setTitle(h.getTitle());
            a.setDescription(h.getDescription());
            a.setImage(h.getImgPath());
            a.setTags(h.getTag());
            a.setTags2(h.getTarget());
            a.setContentHtml("<p>" + h.getDescription() + "</p>");
            return a;
        }
        throw new Fail(400, "文章不存在");
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = Math.max(0, page) * 10;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + 10)));
    }

    /** A solid-colour PNG (or JPEG for .jpg), the colour taken from the number in the file name. */
    private static void image(HttpExchange ex, String path) throws IOException {
        String file = path.substring(path.lastIndexOf('/') + 1), digits = file.replaceAll("\\D", "");
        boolean jpg = file.endsWith(".jpg") || file.endsWith(".jpeg"), head = path.startsWith("/imgae/");
        int n = digits.isEmpty() || digits.length() > 6 ? file.hashCode() & 0xffff : Integer.parseInt(digits);
        int w = head ? 96 : 320, h = head ? 96 : 180;
        int[] px = new int[w * h];
        Arrays.fill(px, Color.HSBtoRGB(n / 12f % 1f, 0.45f, 0.9f));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, jpg ? "jpg" : "png", out);
        send(ex, 200, jpg ? "image/jpeg" : "image/png", out.toByteArray());
    }

    /** The update download: generated bytes; "Range: bytes=N-" gets 206 and the rest. */
    private static void apk(HttpExchange ex) throws IOException {
        // Only the first four bytes form a ZIP local file header signature; the rest is seeded
        // random data, the same on every call, so this is no installable package.
        byte[] b = new byte[40 * 1024];
        new Random(1).nextBytes(b);
        System.arraycopy(new byte[] {'P', 'K', 3, 4}, 0, b, 0, 4);
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.matches("bytes=\\d+-.*")) from = Integer.parseInt(range.substring(6, range.indexOf('-')));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from <= 0 || from >= b.length) {
            send(ex, 200, APK, b);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (b.length - 1) + "/" + b.length);
        send(ex, 206, APK, Arrays.copyOfRange(b, from, b.length));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    /** Query values: percent-escapes decoded, a literal '+' kept (Base64). */
    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(decode(p.substring(0, i)), decode(p.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), UTF_8);
    }

    private static <T> T parse(String body, Class<T> cls) {
        try {
            T t = GSON.fromJson(body, cls);
            if (t == null) throw new JsonParseException("empty");
            return t;
        } catch (JsonParseException e) {
            throw new Fail(400, "无法识别的请求");
        }
    }

    private static <T> T convert(Object from, Class<T> to) {
        return GSON.fromJson(GSON.toJsonTree(from), to);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static JsonObject load() {
        InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("standin/data.json");
        try (Reader r = new InputStreamReader(in, UTF_8)) {
            return GSON.fromJson(r, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
