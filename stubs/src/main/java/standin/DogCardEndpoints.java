// Part of the stand-in for the app's backend (StandInServer): the dog tag reissue endpoints.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dog tag reissues (the app's framework.dogcard screens): the reissue lists and replacing the tag;
 * the customer and tag colour the reissue detail shows come from CustomerEndpoints.
 */
final class DogCardEndpoints {
    private DogCardEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("dogLicenseReissue/fetchList", Endpoints.needsToken(DogCardEndpoints::fetchList));
        server.route("dogLicenseReissue/replaceDogTag", Endpoints.needsToken(DogCardEndpoints::replaceDogTag));
    }

    // GET dogLicenseReissue/fetchList?time(yyyy-MM-dd, may be empty)&status(1 pending, 2 done) (token header)
    static Reply fetchList(Request request, Store.User user) {
        int status = request.intParam("status", -1);
        if (status != 1 && status != 2) return Reply.refuse("参数status无效");
        Store store = request.store();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Reissue r : store.reissues(user.hospitalId, status, request.param("time"))) {
            CustomerEndpoints.Customer c = null;
            synchronized (store) {
                for (CustomerEndpoints.Customer each : store.seed().customers) if (each.id == r.customerId) c = each;
            }
            Map<String, Object> row = new LinkedHashMap<>(); // fields as the app's DogCardItem
            row.put("reissueId", r.reissueId);
            row.put("customerId", r.customerId);
            row.put("petId", r.petId);
            row.put("customerName", c == null ? null : c.name);
            row.put("mobile", c == null ? null : c.mobile);
            row.put("commonAddress", c == null ? null : c.commonAddress);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    static final class ReplaceTagBody {
        String key;
        String reissueId;
    }

    // POST dogLicenseReissue/replaceDogTag, JSON body {key, reissueId} (token header)
    static Reply replaceDogTag(Request request, Store.User user) {
        ReplaceTagBody body = request.bodyAs(ReplaceTagBody.class);
        if (body == null || body.key == null || body.key.isEmpty()) return Reply.refuse("缺少狗牌编号");
        if (body.reissueId == null) return Reply.refuse("没有该待补办记录");
        String refused = request.store().replaceDogTag(user.hospitalId, body.reissueId, body.key, LocalDate.now().toString());
        return refused == null ? Reply.ok(null) : Reply.refuse(refused);
    }
}
