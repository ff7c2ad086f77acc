// Part of the stand-in for the app's backend (StandInServer): the vaccination endpoints.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The vaccination endpoints: appointments, the form's choices and look-ups, records, tag binding. */
final class ImmuneEndpoints {

    static void register(StandInServer server) {
        server.route("pet/vaccines/appointment/list", Endpoints.needsToken(ImmuneEndpoints::appointments));
        server.route("api/getPetVaccineSourceList", Endpoints.needsToken((r, u) -> Reply.ok(r.store().immune().base())));
        server.route("tool/app/getApiIdempotent", Endpoints.needsToken((r, u) -> Reply.ok(r.store().immune().issueKey())));
        server.route("api/addImmuneInfoNew.json", Endpoints.needsToken(ImmuneEndpoints::addImmune));
        server.route("api/getImmuneByCode.json", Endpoints.needsToken(ImmuneEndpoints::byCode));
        server.route("api/getImmuneByRfid.json", Endpoints.needsToken(ImmuneEndpoints::byRfid));
        server.route("api/getImmuneByCusIdAndPetId.json", Endpoints.needsToken(ImmuneEndpoints::byCusAndPet));
        server.route("api/getImmuneInfoByRecordId", Endpoints.needsToken(ImmuneEndpoints::byRecordId));
        server.route("api/getImmunePageList", Endpoints.needsToken(ImmuneEndpoints::pageList));
        server.route("api/updatePetInfoById", Endpoints.needsToken(ImmuneEndpoints::bindTag));
    }

    // GET pet/vaccines/appointment/list?time=yyyy-MM-dd: the user's hospital's pending appointments that day
    static Reply appointments(Request request, Store.User user) {
        ImmuneData data = request.store().immune();
        List<Map<String, Object>> rows = new ArrayList<>();
        String day = request.param("time") == null ? "" : request.param("time");
        for (ImmuneData.Appointment a : data.pendingAppointments(user.hospitalId, day)) {
            Map<String, Object> row = pet(request.store(), a.petId);
            row.put("id", a.id);
            row.put("code", a.code);
            row.put("appointmentTime", a.appointmentTime);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    // GET api/getImmuneByCode.json?code: the pet of an appointment
    static Reply byCode(Request request, Store.User user) {
        ImmuneData data = request.store().immune();
        ImmuneData.Appointment a = data.appointmentByCode(String.valueOf(request.param("code")));
        if (a == null) return Reply.refuse("未找到该预约");
        return Reply.ok(Map.of("result", pet(request.store(), a.petId)));
    }

    // POST api/getImmuneByRfid.json?rfid: the pet with that chip
    static Reply byRfid(Request request, Store.User user) {
        Store.Pet pet = request.store().petByRfid(request.param("rfid"));
        if (pet == null) return Reply.refuse("未找到该芯片的宠物");
        return Reply.ok(Map.of("result", pet(request.store(), pet.id)));
    }

    // GET api/getImmuneByCusIdAndPetId.json?cusId&petId: the customer's pet
    static Reply byCusAndPet(Request request, Store.User user) {
        Store.Pet pet = request.store().pet(request.intParam("petId", 0));
        if (pet == null || pet.cusId != request.intParam("cusId", 0)) return Reply.refuse("未找到该宠物");
        return Reply.ok(pet(request.store(), pet.id));
    }

    // GET tool/app/getApiIdempotent then POST api/addImmuneInfoNew.json (multipart; headers cityId, api-idempotent-key)
    static Reply addImmune(Request request, Store.User user) {
        ImmuneData data = request.store().immune();
        String key = request.header("api-idempotent-key");
        String problem = data.keyProblem(key);
        if (problem != null) return Reply.refuse(problem);
        ImmuneData.Record r = new ImmuneData.Record();
        r.petId = request.intParam("petId", 0);
        if (request.store().pet(r.petId) == null) return Reply.refuse("请先查询要接种的宠物");
        r.factoryUuid = request.param("vaccineFactoryId");
        r.sourceId = request.intParam("vaccineSourceId", 0);
        r.typeId = request.intParam("vaccineTypeId", 0);
        if (data.factoryName(r.factoryUuid) == null) return Reply.refuse("疫苗厂家不存在");
        if (data.sourceName(r.sourceId) == null) return Reply.refuse("疫苗来源不存在");
        if (data.typeName(r.typeId) == null) return Reply.refuse("疫苗类型不存在");
        r.batchNumber = request.param("batchNumber");
        long time;
        try {
            time = Long.parseLong(request.param("vaccineTime"));
        } catch (RuntimeException e) {
            return Reply.refuse("接种日期无效");
        }
        r.vaccineTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
        r.vaccineDose = request.intParam("vaccineDose", 0);
        r.vaccineDuration = request.intParam("vaccineDuration", 0);
        r.isFree = request.intParam("isFree", 0);
        r.isRabies = request.intParam("isRabies", 0);
        r.hospitalId = user.hospitalId;
        r.cityId = Long.parseLong(request.header("cityId") == null ? "0" : request.header("cityId"));
        data.addRecord(key, r);
        return Reply.ok(null);
    }

    // GET api/getImmuneInfoByRecordId?recordId: the record with its pet
    static Reply byRecordId(Request request, Store.User user) {
        ImmuneData data = request.store().immune();
        ImmuneData.Record r = data.record(request.intParam("recordId", 0));
        if (r == null) return Reply.refuse("未找到该接种记录");
        Map<String, Object> detail = pet(request.store(), r.petId);
        detail.put("recordId", r.recordId);
        detail.put("vaccineTypeName", data.typeName(r.typeId));
        detail.put("factoryName", data.factoryName(r.factoryUuid));
        detail.put("batchNumber", r.batchNumber);
        detail.put("sourceName", data.sourceName(r.sourceId));
        detail.put("vaccineTime", r.vaccineTime);
        detail.put("vaccineDose", r.vaccineDose);
        detail.put("vaccineDuration", r.vaccineDuration);
        return Reply.ok(detail);
    }

    // GET api/getImmunePageList?pageNo&pageSize&createTime&status: the hospital's records, status 0 = pet has no tag yet
    static Reply pageList(Request request, Store.User user) {
        ImmuneData data = request.store().immune();
        List<ImmuneData.Record> all = data.records(user.hospitalId, request.intParam("status", 0) == 1,
                request.param("createTime"));
        int size = Math.max(1, request.intParam("pageSize", 15));
        int page = Math.max(1, request.intParam("pageNo", 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            ImmuneData.Record r = all.get(i);
            Map<String, Object> pet = pet(request.store(), r.petId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("recordId", r.recordId);
            row.put("petId", r.petId);
            row.put("name", pet.get("cusName"));
            row.put("mobile", pet.get("mobile"));
            row.put("hospId", r.bookingHospId);
            row.put("commonAddress", pet.get("commonAddress"));
            row.put("createTime", r.createTime);
            rows.add(row);
        }
        return Reply.page(rows, (all.size() + size - 1) / size, all.size());
    }

    // POST api/updatePetInfoById?petId&rfid (the dog tag): puts the tag on the pet (Store.putDogTag)
    static Reply bindTag(Request request, Store.User user) {
        String rfid = request.param("rfid");
        if (rfid == null || rfid.trim().isEmpty()) return Reply.refuse("狗牌编号不能为空");
        String problem = request.store().immune().bindTag(request.intParam("petId", 0), rfid.trim());
        return problem == null ? Reply.ok(null) : Reply.refuse(problem);
    }

    /** The store's pet with its owner, as the app's VanceDetail / VanceOrderList read it. */
    private static Map<String, Object> pet(Store store, int petId) {
        Store.Pet p = store.pet(petId);
        CustomerEndpoints.Customer c = store.customer(p.cusId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("petId", p.id);
        m.put("cusId", p.cusId);
        m.put("rfid", p.rfid);
        m.put("cusName", c == null ? null : c.name);
        m.put("mobile", c == null ? null : c.mobile);
        m.put("petName", p.petName);
        m.put("commonAddress", c == null ? null : c.commonAddress);
        return m;
    }
}
