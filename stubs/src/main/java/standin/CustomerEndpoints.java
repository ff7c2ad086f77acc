// Part of the stand-in for the app's backend (StandInServer): customers, bookings, communities (and the 新增小区 page), dog tags, customer photos.
package standin;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customers, bookings, pets, dog tags, customer photos and the community search: new owners
 * are stored, bookings answered from what is stored, tags bound, photos kept (their MD5 checked).
 * Signed calls carry privateSalt and sign = sign(signKey, token + salt + value), as the app builds it.
 */
final class CustomerEndpoints {

    static final class Customer {
        int id;
        int hospId;
        String name;
        String identification;
        int sex;
        String residenceAddress;
        String commonAddress;
        String feedingAddress;
        String mobile;
        String emergencyContact;
        String contactMobile;
        long createTime;
        int provinceId;
        int cityId;
        int districtId;
        int villageId;
        int streetId;
        int communityId;
        long createId;
    }

    static final class Booking {
        int id;
        int hospId;
        String bookingCode;
        long bookingDate;
        int dayOffset; // in the data file: the booking's day relative to today (bookingDate set from it)
        int bookingTime;
        int cusId;
        int petId;
        int recordId;
        int status;
        long createTime;
    }

    static final class Community {
        int id;
        int provinceId;
        int cityId;
        int areaId;
        int streetId;
        int communityId;
        String areaName;
        String streetName;
        String communityName;
        String smallCommunityName;
        int isLimit;
    }

    static final class TagColor {
        int animalType;
        int color;
        String msg;
    }

    static final class DogTag {
        int id;
        String key;
        int petId;
        int color;
    }

    static final class Photo {
        int id;
        int cusId;
        String title;
        String path;
        String md5;
    }

    static void register(StandInServer server) {
        server.route("api/addCus.json", Endpoints.needsToken(CustomerEndpoints::addCustomer));
        server.route("api/getBookingByHospSign.json", Endpoints.needsToken(CustomerEndpoints::bookings));
        server.route("api/checkBookingCodeGetCusId.json", Endpoints.needsToken(CustomerEndpoints::bookingCustomerId));
        server.route("api/getRecordIdByBookingCode", Endpoints.needsToken(CustomerEndpoints::bookingRecordId));
        server.route("api/checkBookingCodeSign.json", Endpoints.needsToken(CustomerEndpoints::booking));
        server.route("region/getCommunityListByEs", Endpoints.needsToken(CustomerEndpoints::communities));
        server.route("petweb/insertRegion", CustomerEndpoints::insertRegion); // a web page: token as a parameter
        server.route("api/getCusAndListByCusIdSign.json", Endpoints.needsToken(CustomerEndpoints::customerWithPets));
        server.route("api/getPetListByCusId.json", Endpoints.needsToken(CustomerEndpoints::pets));
        server.route("api/getDogTagColor", Endpoints.needsToken(CustomerEndpoints::tagColor));
        server.route("api/bindingDogTag.json", Endpoints.needsToken(CustomerEndpoints::bindTag));
        server.route("api/addCusPhoto.json", CustomerEndpoints::addPhoto); // token comes as a form field
    }

    // --- signatures (as util.PasswordEncoder.sign) ---

    static String sign(String key, String data) {
        String md = Endpoints.md5(data);
        String signature = Endpoints.md5("" + md.charAt(3) + md.charAt(8) + md.charAt(10) + md.charAt(11)
                + md.charAt(13) + md.charAt(15));
        return interleave(signature, interleave(signature, key));
    }

    private static String interleave(String md, String key) {
        return Endpoints.md5(md.substring(0, 1) + md.substring(8, 9) + key + md.substring(3, 4) + md.substring(10, 11));
    }

    static boolean signed(Request request, String value) {
        String salt = request.param("privateSalt");
        String sent = request.param("sign");
        String key = request.store().seed().signKey;
        return salt != null && sent != null && sent.equals(sign(key, request.token() + salt + value));
    }

    private static int hospitalOf(Store.User user) {
        return user.hospitalId;
    }

    // --- customers ---

    // POST api/addCus.json, JSON body: the CustomerInfo
    static Reply addCustomer(Request request, Store.User user) {
        Customer c = request.bodyAs(Customer.class);
        if (c == null || c.name == null || c.name.isEmpty() || c.identification == null
                || c.identification.length() != 18) {
            return Reply.refuse("姓名或身份证号有误");
        }
        Store.Seed seed = request.store().seed();
        synchronized (request.store()) {
            for (Customer other : seed.customers) {
                if (other.identification.equals(c.identification)) return Reply.refuse("该身份证号已登记");
            }
            c.id = nextId(seed.customers.size(), 1000);
            c.hospId = hospitalOf(user);
            c.createId = user.id;
            seed.customers.add(c);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", c.id);
        return Reply.ok(result);
    }

    private static int nextId(int size, int base) {
        return base + size + 1;
    }

    private static Customer customer(Store.Seed seed, int id) {
        for (Customer c : seed.customers) if (c.id == id) return c;
        return null;
    }

    /** Dates the seeded bookings: 9:00 on today + dayOffset. */
    private static void dateBookings(Store.Seed seed) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 9);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        for (Booking b : seed.bookings) {
            if (b.bookingDate == 0) b.bookingDate = day.getTimeInMillis() + b.dayOffset * 86_400_000L;
        }
    }

    private static Booking bookingByCode(Store.Seed seed, String code, int hospId) {
        dateBookings(seed);
        for (Booking b : seed.bookings) {
            if (b.hospId == hospId && b.bookingCode.equals(code)) return b;
        }
        return null;
    }

    // POST api/getBookingByHospSign.json?time(yyyy-M-d or "")&privateSalt&sign&status
    static Reply bookings(Request request, Store.User user) throws ParseException {
        String time = request.param("time") == null ? "" : request.param("time");
        if (!signed(request, time)) return Reply.refuse("签名错误");
        int status = request.intParam("status", 0);
        long dayStart = 0;
        if (!time.isEmpty()) dayStart = new SimpleDateFormat("yyyy-M-d").parse(time).getTime();
        List<Map<String, Object>> list = new ArrayList<>();
        Store.Seed seed = request.store().seed();
        synchronized (request.store()) {
            dateBookings(seed);
            for (Booking b : seed.bookings) {
                if (b.hospId != hospitalOf(user) || b.status != status) continue;
                if (!time.isEmpty() && (b.bookingDate < dayStart || b.bookingDate >= dayStart + 86_400_000L)) continue;
                Customer c = customer(seed, b.cusId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", b.id);
                row.put("hospId", b.hospId);
                row.put("bookingCode", b.bookingCode);
                row.put("bookingDate", b.bookingDate);
                row.put("bookingTime", b.bookingTime);
                row.put("recordId", b.recordId);
                row.put("status", b.status);
                row.put("cusId", b.cusId);
                row.put("petId", b.petId);
                if (c != null) {
                    row.put("cusName", c.name);
                    row.put("mobile", c.mobile);
                    row.put("commonAddress", c.commonAddress);
                }
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    // POST api/checkBookingCodeGetCusId.json?bookingCode&isCheck
    static Reply bookingCustomerId(Request request, Store.User user) {
        synchronized (request.store()) {
            Booking b = bookingByCode(request.store().seed(), request.param("bookingCode"), hospitalOf(user));
            if (b == null) return Reply.refuse("预约单号不存在");
            return Reply.ok(b.cusId);
        }
    }

    // GET api/getRecordIdByBookingCode?bookingCode&isCheck&privateSalt&sign
    static Reply bookingRecordId(Request request, Store.User user) {
        String code = request.param("bookingCode");
        if (!signed(request, code)) return Reply.refuse("签名错误").errorCode("10002");
        synchronized (request.store()) {
            Booking b = bookingByCode(request.store().seed(), code, hospitalOf(user));
            if (b == null) return Reply.refuse("预约单号不存在").errorCode("10001");
            return Reply.ok(b.recordId).errorCode("00000");
        }
    }

    // POST api/checkBookingCodeSign.json?bookingCode&isCheck&privateSalt&sign
    static Reply booking(Request request, Store.User user) {
        String code = request.param("bookingCode");
        if (!signed(request, code)) return Reply.refuse("签名错误");
        Store.Seed seed = request.store().seed();
        synchronized (request.store()) {
            Booking b = bookingByCode(seed, code, hospitalOf(user));
            if (b == null) return Reply.refuse("预约单号不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("booking", b);
            result.put("customer", customer(seed, b.cusId));
            result.put("photos", photoPaths(seed, b.cusId));
            return Reply.ok(result);
        }
    }

    // GET region/getCommunityListByEs?cityId(city or district id)&keyword
    static Reply communities(Request request, Store.User user) {
        String keyword = request.param("keyword") == null ? "" : request.param("keyword");
        long area = Long.parseLong(request.param("cityId"));
        List<Community> found = new ArrayList<>();
        synchronized (request.store()) {
            for (Community c : request.store().seed().communities) {
                if ((c.cityId == area || c.areaId == area)
                        && (c.smallCommunityName.contains(keyword) || c.communityName.contains(keyword))) {
                    found.add(c);
                }
            }
        }
        return Reply.ok(found);
    }

    // GET petweb/insertRegion?token&imei: the 新增小区 page, a form for a new community in one of the
    // known 社区; POST (the form: token, communityId, smallCommunityName) adds it, then the form again.
    static Reply insertRegion(Request request) {
        if (request.store().userForToken(request.param("token")) == null) {
            return Reply.html("<p>" + Reply.EXPIRED_MSG + "</p>");
        }
        String name = request.param("smallCommunityName") == null ? "" : request.param("smallCommunityName").trim();
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        synchronized (request.store()) {
            List<Community> all = request.store().seed().communities;
            Community parent = null;
            int maxId = 0;
            for (Community c : all) {
                if (String.valueOf(c.communityId).equals(request.param("communityId"))) parent = c;
                maxId = Math.max(maxId, c.id);
            }
            if ("POST".equals(request.method()) && (parent == null || name.isEmpty())) {
                page.append("<p>请选择社区并填写小区名称</p>");
            } else if ("POST".equals(request.method())) {
                Community added = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(parent), Community.class);
                added.id = maxId + 1;
                added.smallCommunityName = name;
                all.add(added);
                page.append("<p>已新增小区：").append(name).append("</p>");
            }
            page.append("<form method=\"post\" action=\"insertRegion\"><input type=\"hidden\" name=\"token\" value=\"")
                    .append(request.param("token")).append("\"><select name=\"communityId\">");
            List<Integer> listed = new ArrayList<>();
            for (Community c : all) {
                if (listed.contains(c.communityId)) continue;
                listed.add(c.communityId);
                page.append("<option value=\"").append(c.communityId).append("\">").append(c.areaName).append(c.streetName)
                        .append(c.communityName).append("</option>");
            }
        }
        page.append("</select><input name=\"smallCommunityName\" placeholder=\"小区名称\">")
                .append("<button type=\"submit\">提交</button></form></body></html>");
        return Reply.html(page.toString());
    }

    // --- a customer's pets, dog tags and photos ---

    private static List<String> photoPaths(Store.Seed seed, int cusId) {
        List<String> paths = new ArrayList<>();
        for (Photo p : seed.customerPhotos) if (p.cusId == cusId) paths.add(p.path);
        return paths;
    }

    private static List<Store.Pet> petsOf(Store.Seed seed, int cusId) {
        List<Store.Pet> list = new ArrayList<>();
        for (Store.Pet p : seed.pets) if (p.cusId == cusId) list.add(p);
        return list;
    }

    // POST api/getCusAndListByCusIdSign.json?privateSalt&sign&cusId
    static Reply customerWithPets(Request request, Store.User user) {
        String cusId = request.param("cusId");
        if (!signed(request, cusId)) return Reply.refuse("签名错误");
        Store.Seed seed = request.store().seed();
        synchronized (request.store()) {
            Customer c = customer(seed, Integer.parseInt(cusId));
            if (c == null) return Reply.refuse("客户不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("customer", c);
            result.put("photos", photoPaths(seed, c.id));
            result.put("list", petsOf(seed, c.id));
            return Reply.ok(result);
        }
    }

    // POST api/getPetListByCusId.json?cusId
    static Reply pets(Request request, Store.User user) {
        synchronized (request.store()) {
            return Reply.ok(petsOf(request.store().seed(), request.intParam("cusId", 0)));
        }
    }

    // GET api/getDogTagColor?petId&animalType
    static Reply tagColor(Request request, Store.User user) {
        int type = request.intParam("animalType", 0);
        synchronized (request.store()) {
            for (TagColor t : request.store().seed().tagColors) {
                if (t.animalType == type) return Reply.ok(t);
            }
        }
        return Reply.refuse("该动物类型没有狗牌");
    }

    // POST api/bindingDogTag.json, form: key&petId&color
    static Reply bindTag(Request request, Store.User user) {
        String key = request.param("key");
        int petId = request.intParam("petId", 0);
        Store.Seed seed = request.store().seed();
        synchronized (request.store()) {
            Store.Pet pet = null;
            for (Store.Pet p : seed.pets) if (p.id == petId) pet = p;
            if (pet == null) return Reply.refuse("宠物不存在");
            if (pet.qrId != 0) return Reply.refuse("该宠物已绑定狗牌");
            String refused = request.store().putDogTag(pet, key, request.intParam("color", 0));
            if (refused != null) return Reply.refuse(refused);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", pet.qrId);
            result.put("qrcode", key);
            return Reply.ok(result);
        }
    }

    // POST api/addCusPhoto.json, multipart: token, cusId, title, md5string, size, cityId, photofile
    static Reply addPhoto(Request request) {
        if (request.store().userForToken(request.param("token")) == null) return Reply.expired();
        Request.Part file = request.file("photofile");
        if (file == null || file.bytes.length == 0) return Reply.refuse("没有照片");
        String md5 = request.param("md5string");
        String actual = Endpoints.md5Bytes(file.bytes);
        if (md5 == null || !md5.equalsIgnoreCase(actual)) return Reply.refuse("照片校验失败");
        Store.Seed seed = request.store().seed();
        Photo photo = new Photo();
        synchronized (request.store()) {
            photo.id = nextId(seed.customerPhotos.size(), 9000);
            photo.cusId = request.intParam("cusId", 0);
            photo.title = request.param("title") == null ? "" : request.param("title");
            photo.md5 = actual;
            photo.path = "cusphoto/" + photo.id + ".jpg";
            request.store().putFile(photo.path, file.bytes);
            seed.customerPhotos.add(photo);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", photo.id);
        return Reply.ok(result);
    }
}
