// Part of the stand-in for the app's backend (StandInServer): the pet detail, registration and pet photo endpoints.
package standin;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pets (the app's framework.petdetail, framework.animal and common.service.UpPetPhoto): a pet's
 * detail, the customer and pet behind an ear tag, registering a booked pet or moving an existing
 * tag's pet to the booking (multipart, with photos), and photo uploads; CustomerEndpoints binds
 * the dog tag.
 */
final class PetEndpoints {
    private PetEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("api/getPetInfoById.json", Endpoints.needsToken(PetEndpoints::petDetail));
        server.route("api/getCusAndPetInfoByRfidSign.json", Endpoints.needsToken(PetEndpoints::byRfid));
        server.route("api/executeBookingWithPhoto", Endpoints.needsToken(PetEndpoints::executeBooking));
        server.route("api/exchangeBookingWithPhoto", Endpoints.needsToken(PetEndpoints::exchangeBooking));
        server.route("api/addPetPhoto.json", PetEndpoints::addPhoto); // token sent as a form field
        server.route("api/addPetRecord.json", Endpoints.needsToken(PetEndpoints::addPetRecord));
    }

    /** The pet when it belongs to a customer of the user's hospital (or the hospital recorded it), else null. */
    private static Store.Pet ownPet(Request request, Store.User user, int id) {
        Store.Pet pet = request.store().pet(id);
        if (pet == null) return null;
        return request.store().customer(user.hospitalId, pet.cusId) != null || pet.hospitalId == user.hospitalId ? pet : null;
    }

    /** The pet as the app's PetInfo. */
    private static Map<String, Object> petInfo(Store store, Store.Pet pet) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", pet.id);
        info.put("cusId", pet.cusId);
        info.put("petName", pet.petName);
        info.put("rfid", pet.rfid);
        info.put("animalType", pet.animalType);
        info.put("animalClass", pet.animalClass);
        info.put("typeName", store.typeName(pet.animalType));
        info.put("sex", pet.sex);
        info.put("birthday", pet.birthday);
        info.put("isSterilization", pet.isSterilization);
        info.put("isWorking", pet.isWorking);
        info.put("shoulderHeight", pet.shoulderHeight);
        info.put("weight", pet.weight);
        info.put("vaccineTime", pet.vaccineTime);
        info.put("vaccCode", pet.vaccCode);
        info.put("bookingCode", pet.bookingCode);
        info.put("address", pet.address);
        info.put("createTime", pet.createTime);
        return info;
    }

    // POST api/getPetInfoById.json?id (token header): {petInfo, photoList}
    static Reply petDetail(Request request, Store.User user) {
        Store.Pet pet = ownPet(request, user, request.intParam("id", -1));
        if (pet == null) return Reply.refuse("没有该宠物");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("petInfo", petInfo(request.store(), pet));
        result.put("photoList", pet.photos);
        return Reply.ok(result);
    }

    // POST api/getCusAndPetInfoByRfidSign.json?rfid&privateSalt&sign (token header): {customer, petInfo}
    static Reply byRfid(Request request, Store.User user) {
        if (!CustomerEndpoints.signed(request, request.param("rfid"))) return Reply.refuse("签名错误");
        Store store = request.store();
        Store.Pet pet = store.petByRfid(request.param("rfid"));
        if (pet == null) return Reply.refuse("没有该耳标的宠物");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("customer", store.customer(user.hospitalId, pet.cusId));
        result.put("petInfo", petInfo(store, pet));
        return Reply.ok(result);
    }

    /** Copies the registration form's fields onto the pet and adds the uploaded photos; null when fine, else the refusal. */
    private static String fill(Request request, Store.Pet pet) {
        String rfid = request.param("rfid");
        if (rfid == null || rfid.isEmpty()) return "缺少耳标号";
        Store.Pet holder = request.store().petByRfid(rfid);
        if (holder != null && holder.id != pet.id) return "该耳标已被使用";
        String vaccineTime = request.param("vaccineTime");
        if (vaccineTime == null || vaccineTime.isEmpty()) return "缺少防疫时间";
        String[] ymd = vaccineTime.split("-");
        pet.rfid = rfid;
        pet.animalType = request.intParam("animalType", 0);
        pet.animalClass = request.intParam("animalClass", 0);
        pet.sex = request.intParam("sex", 0);
        pet.birthday = Long.parseLong(request.param("birthday"));
        pet.isSterilization = request.intParam("isSterilization", 0);
        pet.isWorking = request.intParam("isWorking", 0);
        pet.shoulderHeight = request.param("shoulderHeight");
        pet.weight = request.param("weight");
        pet.vaccineTime = String.valueOf(LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]))
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        if (request.param("vaccCode") != null) pet.vaccCode = request.param("vaccCode");
        pet.vaccineSourceId = request.intParam("vaccineSourceId", pet.vaccineSourceId);
        for (Request.Part file : request.parts()) {
            Store.Photo photo = new Store.Photo();
            photo.title = titleOf(file.filename);
            photo.photoPath = "photos/" + pet.id + "/" + file.filename;
            request.store().putFile(photo.photoPath, file.bytes);
            pet.photos.add(photo);
        }
        return null;
    }

    /** The kind of photo, from the file name the app gives it (together_/front_/left_/vaccine_). */
    static String titleOf(String file) {
        if (file.startsWith("together_")) return "爱犬与主人合照";
        if (file.startsWith("front_")) return "爱犬正面照";
        if (file.startsWith("left_")) return "爱犬左侧面照";
        return "疫苗本照片";
    }

    // POST multipart api/executeBookingWithPhoto: id (the booked pet), bookingCode, the form's fields, petPhotos files
    static Reply executeBooking(Request request, Store.User user) {
        Store.Pet pet = ownPet(request, user, request.intParam("id", -1));
        if (pet == null || pet.bookingCode == null || !pet.bookingCode.equals(request.param("bookingCode"))) {
            return Reply.refuse("没有该预约");
        }
        String refused = fill(request, pet);
        if (refused != null) return Reply.refuse(refused);
        pet.bookingCode = null; // registered: no longer a pending booking
        request.store().savePet(pet);
        return Reply.ok(null);
    }

    // POST multipart api/exchangeBookingWithPhoto: id (the tag's existing pet), bookingCode, the form's fields, photos.
    // The existing pet moves to the booking's owner and takes the booking's place.
    static Reply exchangeBooking(Request request, Store.User user) {
        Store store = request.store();
        Store.Pet pet = store.pet(request.intParam("id", -1));
        Store.Pet booking = null;
        String code = request.param("bookingCode");
        if (pet == null || code == null) return Reply.refuse("没有该宠物");
        if (!code.equals(pet.bookingCode)) {
            booking = findBooking(request, user, code);
            if (booking == null) return Reply.refuse("没有该预约");
        }
        if (!request.param("rfid").equals(pet.rfid)) return Reply.refuse("耳标与宠物不符");
        String refused = fill(request, pet);
        if (refused != null) return Reply.refuse(refused);
        if (booking != null) {
            pet.cusId = booking.cusId;
            pet.petName = booking.petName;
            pet.address = booking.address;
            store.removePet(booking.id);
        }
        pet.bookingCode = null;
        store.savePet(pet);
        return Reply.ok(null);
    }

    private static Store.Pet findBooking(Request request, Store.User user, String code) {
        for (Store.Pet p : request.store().petsWithBooking(code)) {
            if (request.store().customer(user.hospitalId, p.cusId) != null) return p;
        }
        return null;
    }

    static final class PetRecord {
        String rfid;
        String petName;
        int cusId;
        int animalType;
        int animalClass;
        int sex;
        int isSterilization;
        int isWorking;
        int age;
        String shoulderHeight;
        String weight;
        String vaccineTime;
    }

    // POST api/addPetRecord.json, JSON body (the app's PetInfo) (token header): {id} of the new pet
    static Reply addPetRecord(Request request, Store.User user) {
        PetRecord record = request.bodyAs(PetRecord.class);
        if (record == null || record.rfid == null || record.rfid.isEmpty()) return Reply.refuse("缺少耳标号");
        if (request.store().petByRfid(record.rfid) != null) return Reply.refuse("该耳标已被使用");
        Store.Pet pet = new Store.Pet();
        pet.rfid = record.rfid;
        pet.petName = record.petName;
        pet.cusId = record.cusId;
        pet.animalType = record.animalType;
        pet.animalClass = record.animalClass;
        pet.sex = record.sex;
        pet.isSterilization = record.isSterilization;
        pet.isWorking = record.isWorking;
        pet.birthday = LocalDate.now().minusYears(record.age).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        pet.shoulderHeight = record.shoulderHeight;
        pet.weight = record.weight;
        pet.vaccineTime = record.vaccineTime;
        pet.createTime = System.currentTimeMillis();
        pet.hospitalId = user.hospitalId;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", request.store().addPet(pet));
        return Reply.ok(result);
    }

    // POST multipart api/addPetPhoto.json: token, cityId, petId, title, md5string, photofile
    static Reply addPhoto(Request request) {
        Store store = request.store();
        Store.User user = store.userForToken(request.param("token"));
        if (user == null) return Reply.expired();
        Store.Pet pet = ownPet(request, user, request.intParam("petId", -1));
        if (pet == null) return Reply.refuse("没有该宠物");
        Request.Part file = request.file("photofile");
        if (file == null || file.bytes.length == 0) return Reply.refuse("缺少照片");
        String md5 = request.param("md5string");
        if (md5 == null || !md5.equalsIgnoreCase(Endpoints.md5Bytes(file.bytes))) return Reply.refuse("照片校验失败");
        Store.Photo photo = new Store.Photo();
        photo.title = request.param("title");
        photo.photoPath = "photos/" + pet.id + "/" + file.filename;
        store.putFile(photo.photoPath, file.bytes);
        pet.photos.add(photo);
        store.savePet(pet);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", pet.id);
        return Reply.ok(result);
    }
}
