package engineserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the XCloud engine server, on 127.0.0.1: the config check (checkconf), the plug-in
 * file downloads, the crash reports (pusherror) and the engine upgrade check (checkupdate) with its
 * APK download. It serves the config built from the plug-in files it is given, with their MD5s
 * computed from their bytes, and answers isUpdate by comparing the posted config's version with its
 * own; the upgrade answer describes the APK it is given, with its size and MD5 computed.
 * Its OAuth endpoints are a plain sign-in stand-in: it checks no password, hands out tokens for the
 * user names it is given and answers bind state, user info and expiry from what it handed out.
 */
public class EngineServer {
    public static final String TERMINAL_PATH = "/rest/2.0/xcloud/engine/terminal";

    private final HttpServer server;
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private final JSONArray pluginList = new JSONArray();
    private final JSONArray whiteList = new JSONArray();
    private String version = "1.0";
    private long cycleMillis = 86400000L;
    private String error = null;
    private JSONObject upgrade = null;
    /** user name to user id; token to user name; third-party token to {user name, "1" if implicit} */
    private final Map<String, String> users = new HashMap<String, String>();
    private final Map<String, String> tokens = new HashMap<String, String>();
    private final Map<String, String[]> thirds = new HashMap<String, String[]>();
    private long delayMillis = 0;
    /** each request as "METHOD path?query", in order */
    public final List<String> requests = new ArrayList<String>();
    /** the form fields of each crash report */
    public final List<Map<String, String>> crashReports = new ArrayList<Map<String, String>>();

    public EngineServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCycleMillis(long cycleMillis) {
        this.cycleMillis = cycleMillis;
    }

    /** answer the config check with this error, or normally again with null */
    public void setError(String message) {
        this.error = message;
    }

    public void allow(String packageName, String signatureMd5) throws Exception {
        whiteList.put(new JSONObject().put("wName", packageName).put("signature", signatureMd5));
    }

    /** serves the bytes at /files/name; returns their URL */
    public String serve(String name, byte[] content) {
        files.put("/files/" + name, content);
        return url() + "/files/" + name;
    }

    /** serves the bytes as the plug-in file of pluginId, entrance class pluginId.Main */
    public String addPlugin(String pluginId, String version, byte[] content) throws Exception {
        String fileName = pluginId + ".jar";
        String md5 = md5(content);
        JSONObject model = new JSONObject().put("pVersion", version).put("pUrl", serve(fileName, content))
                .put("pFileName", fileName).put("pMd5", md5).put("pEntrance", pluginId + ".Main").put("backup", 1);
        pluginList.put(new JSONObject().put("pName", pluginId).put("pList", new JSONArray().put(model)));
        return md5;
    }

    /** offers the APK as the engine's upgrade: forced or not, with the notice policy given */
    public void setUpgrade(String apkName, byte[] apk, boolean force, String noticePolicy) throws Exception {
        upgrade = new JSONObject().put("uMtime", md5(apk)).put("uPkgUrl", serve(apkName, apk)).put("uPkgSize", apk.length)
                .put("uPkgMd5", md5(apk)).put("uPkgName", apkName).put("uQueryCfgInterval", 3600).put("uNetCond", 2)
                .put("uBatteryThreshold", 20).put("uSpaceThreshold", 2).put("uIsNotification", 1).put("uInstallWay", 1)
                .put("uIsForce", force ? 1 : 0).put("uNoticeMsg", "XCloud " + apkName + " is out").put("uNoticePolicy", noticePolicy);
    }

    /** the time each served file waits before it is sent */
    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public String config() throws Exception {
        return new JSONObject().put("eVersion", version).put("ePluginCnt", String.valueOf(pluginList.length()))
                .put("eUpdateCycleMillis", cycleMillis).put("pluginList", pluginList).put("whiteList", whiteList)
                .toString();
    }

    public static String md5(byte[] content) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> values = new LinkedHashMap<String, String>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                values.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), "UTF-8"));
        int status = 200;
        byte[] body;
        try {
            if (path.startsWith("/oauth/") || path.startsWith("/rest/2.0/passport/")) {
                String[] answer = oauth(path, parseForm(query));
                if (answer[0] != null) {
                    exchange.getResponseHeaders().add("Location", answer[0]);
                    status = 302;
                }
                body = answer[1].getBytes("UTF-8");
            } else if (files.containsKey(path)) {
                Thread.sleep(delayMillis);
                body = files.get(path);
            } else if (TERMINAL_PATH.equals(path)) {
                body = terminal(parseForm(query).get("method"), form).getBytes("UTF-8");
            } else {
                status = 404;
                body = "not found".getBytes("UTF-8");
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes("UTF-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private String token(String name) {
        if (!users.containsKey(name)) {
            users.put(name, String.valueOf(1000 + users.size()));
        }
        String token = "token-" + name + "-" + tokens.size();
        tokens.put(token, name);
        return token;
    }

    /** {the redirect location or null, the body} */
    private String[] oauth(String path, Map<String, String> q) throws Exception {
        String oob = url() + "/oauth/2.0/oob#";
        String third = q.get("third_access_token");
        String name = q.get("username");
        String bind = q.get("bind_type");
        if (path.endsWith("/authorize")) {
            if (name == null && third != null && bind == null) {
                if (third.startsWith("invalid")) {
                    return new String[] { oob + "error=invalid+third+user+info", "" };
                }
                String[] bound = thirds.get(third);
                return new String[] { bound == null ? null : oob + "access_token=" + token(bound[0]) + "&expires_in=2592000", "not bound" };
            }
            if (name == null) {
                return new String[] { null, "<html>sign in</html>" };
            }
            if (name.isEmpty()) {
                return new String[] { oob + "error=access_denied&error_description=no+user+name", "" };
            }
            if ("explicit".equals(bind)) {
                for (Map.Entry<String, String[]> entry : thirds.entrySet()) {
                    if (entry.getValue()[0].equals(name) && !entry.getKey().equals(third)) {
                        return new String[] { oob + "error=the+baidu+user+has+bound", "" };
                    }
                }
            }
            if (bind != null) {
                thirds.put(third, new String[] { name, "0" });
            }
            return new String[] { oob + "access_token=" + token(name) + "&expires_in=2592000", "" };
        }
        if (path.endsWith("/implicit_bind")) {
            if (third == null || third.startsWith("invalid")) {
                return new String[] { null, new JSONObject().put("error", 1).put("error_description", "invalid third token").toString() };
            }
            String user = "implicit-" + third;
            thirds.put(third, new String[] { user, "1" });
            return new String[] { null, new JSONObject().put("access_token", token(user)).put("expires_in", 2592000).toString() };
        }
        // Access tokens handed out here never expire: the expires_in value is sent but never
        // checked, and a token stops working only through expireSession. An OAuth 2.0 server, by
        // contrast, stops accepting a token once that lifetime has passed.
        String user = tokens.get(q.get("access_token"));
        if (path.endsWith("/expireSession")) {
            return new String[] { null, new JSONObject().put("result", tokens.remove(q.get("access_token")) == null ? 0 : 1).toString() };
        }
        if (user == null) {
            return new String[] { null, new JSONObject().put("error_code", 110).put("error_msg", "Access token invalid").toString() };
        }
        if (path.endsWith("/bindtype")) {
            int implicit = 0;
            for (String[] bound : thirds.values()) {
                implicit = bound[0].equals(user) && "1".equals(bound[1]) ? 1 : implicit;
            }
            return new String[] { null, new JSONObject().put("is_implicit", implicit).toString() };
        }
        return new String[] { null, new JSONObject().put("userid", users.get(user)).put("username", user).toString() };
    }

    protected String terminal(String method, Map<String, String> form) throws Exception {
        if ("checkconf".equals(method)) {
            if (error != null) {
                return new JSONObject().put("error_code", 1).put("error_msg", error).toString();
            }
            String posted = form.get("conf");
            String postedVersion = posted == null || posted.isEmpty() ? null : new JSONObject(posted).optString("eVersion");
            boolean update = !version.equals(postedVersion);
            JSONObject reply = new JSONObject().put("isUpdate", update);
            if (update) {
                reply.put("conf", config());
            }
            return reply.toString();
        } else if ("checkupdate".equals(method)) {
            return upgrade == null ? "{}" : upgrade.toString();
        } else if ("pusherror".equals(method)) {
            crashReports.add(form);
            return new JSONObject().put("request_id", crashReports.size()).toString();
        }
        return new JSONObject().put("error_code", 3).put("error_msg", "unknown method " + method).toString();
    }
}
