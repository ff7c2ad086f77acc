// Part of the stand-in for the app's backend (StandInServer): the endpoint list; login, hospital settings, animal types, password, version.
package standin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The endpoints of the stand-in server; add new ones in register. */
final class Endpoints {

    /** A handler for an endpoint that needs a token; it gets the token's user. */
    @FunctionalInterface
    interface UserHandler {
        Reply handle(Request request, Store.User user) throws Exception;
    }

    /** Wraps a handler so a token the server did not issue (or none) answers status -1. */
    static StandInServer.Handler needsToken(UserHandler handler) {
        return request -> {
            Store.User user = request.store().userForToken(request.token());
            return user == null ? Reply.expired() : handler.handle(request, user);
        };
    }

    static void register(StandInServer server) {
        server.route("api/login.json", Endpoints::login);
        server.route("sysUser/getSysUsersHospitalExt", needsToken(Endpoints::hospitalExt));
        server.route("api/getBaseInfo.json", Endpoints::baseInfo); // the app sends token "", so none needed
        server.route("api/getCurVersion.json", Endpoints::curVersion);
        server.route("api/resetPassword.json", needsToken(Endpoints::resetPassword));
        ImmuneEndpoints.register(server);
        CremationEndpoints.register(server);
        DogCardEndpoints.register(server);
        StockEndpoints.register(server);
        CustomerEndpoints.register(server);
        ManagerEndpoints.register(server);
        PetEndpoints.register(server);
    }

    // POST api/login.json, form body: userName, password (md5 hex), imei, userType, deviceType
    static Reply login(Request request) {
        Store store = request.store();
        Store.User user = store.userByName(String.valueOf(request.param("userName")));
        String sent = request.param("password");
        if (user == null || sent == null || !user.password.equalsIgnoreCase(sent)) {
            return Reply.refuse("用户名或密码错误");
        }
        Store.Hospital hospital = store.hospital(user.hospitalId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", user.id);
        result.put("userName", user.userName);
        result.put("name", user.name);
        result.put("token", store.issueToken(user));
        result.put("cityId", user.cityId);
        if (hospital != null && hospital.ext != null) {
            result.put("needRfid", hospital.ext.needRfid);
            result.put("needIdcard", hospital.ext.needIdcard);
        }
        return Reply.ok(result);
    }

    // GET sysUser/getSysUsersHospitalExt (token header)
    static Reply hospitalExt(Request request, Store.User user) {
        Store.Hospital hospital = request.store().hospital(user.hospitalId);
        if (hospital == null || hospital.ext == null) return Reply.refuse("未找到所属医院的设置");
        return Reply.ok(hospital.ext);
    }

    // POST api/getBaseInfo.json?pid (pid -1 = all types)
    static Reply baseInfo(Request request) {
        String pid = request.param("pid");
        if (pid == null) return Reply.refuse("缺少参数pid");
        long parent;
        try {
            parent = Long.parseLong(pid.trim());
        } catch (NumberFormatException e) {
            return Reply.refuse("参数pid无效");
        }
        List<Store.Type> types = request.store().types(parent);
        return Reply.ok(types);
    }

    // POST api/resetPassword.json?password(md5 hex)&newPassword(md5 hex) (token header)
    static Reply resetPassword(Request request, Store.User user) {
        String old = request.param("password");
        String fresh = request.param("newPassword");
        if (old == null || !user.password.equalsIgnoreCase(old)) return Reply.refuse("原密码错误");
        if (fresh == null || fresh.isEmpty()) return Reply.refuse("新密码不能为空");
        request.store().setPassword(user.id, fresh);
        return Reply.ok(null);
    }

    // POST or GET api/getCurVersion.json, param type (2 = Android app)
    static Reply curVersion(Request request) {
        int type = request.intParam("type", -1);
        Store.Version v = request.store().version(type);
        if (v == null) return Reply.refuse("没有该类型的版本信息");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("version", v.version);
        result.put("versionname", v.versionname);
        result.put("versionremarks", v.versionremarks);
        result.put("downloadpath", v.downloadpath);
        return Reply.ok(result);
    }

    /** Lowercase hex MD5 of the UTF-8 bytes, as the app's PasswordEncoder.md5. */
    static String md5Bytes(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String plain) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
