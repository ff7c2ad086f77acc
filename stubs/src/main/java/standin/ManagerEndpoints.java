// Part of the stand-in for the app's backend (StandInServer): the customer search endpoints.
package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer search (综合管理): customers by their pet's chip number or by ID-card number
 * (signed calls, checked as in CustomerEndpoints), and the customer a dog tag belongs to.
 */
final class ManagerEndpoints {

    static void register(StandInServer server) {
        server.route("api/getCusInfoByRfidSign.json", Endpoints.needsToken(ManagerEndpoints::byRfid));
        server.route("api/getCusInfoByIdentitySign.json", Endpoints.needsToken(ManagerEndpoints::byIdentification));
        server.route("api/scanDogTag.json", Endpoints.needsToken(ManagerEndpoints::byDogTag));
    }

    // POST api/getCusInfoByRfidSign.json?rfid&privateSalt&sign
    static Reply byRfid(Request request, Store.User user) {
        String rfid = request.param("rfid");
        if (!CustomerEndpoints.signed(request, rfid)) return Reply.refuse("签名错误");
        Store.Seed seed = request.store().seed();
        List<CustomerEndpoints.Customer> found = new ArrayList<>();
        synchronized (request.store()) {
            for (Store.Pet p : seed.pets) {
                if (rfid.equals(p.rfid)) {
                    for (CustomerEndpoints.Customer c : seed.customers) {
                        if (c.id == p.cusId && !found.contains(c)) found.add(c);
                    }
                }
            }
        }
        return found.isEmpty() ? Reply.refuse("未找到该芯片的犬主") : Reply.ok(found);
    }

    // POST api/getCusInfoByIdentitySign.json?identification&privateSalt&sign
    static Reply byIdentification(Request request, Store.User user) {
        String identification = request.param("identification");
        if (!CustomerEndpoints.signed(request, identification)) return Reply.refuse("签名错误");
        List<CustomerEndpoints.Customer> found = new ArrayList<>();
        synchronized (request.store()) {
            for (CustomerEndpoints.Customer c : request.store().seed().customers) {
                if (identification.equalsIgnoreCase(c.identification)) found.add(c);
            }
        }
        return found.isEmpty() ? Reply.refuse("未找到该身份证号的犬主") : Reply.ok(found);
    }

    // POST api/scanDogTag.json?key: the id of the customer whose pet wears the tag (refused, result 0, if none)
    static Reply byDogTag(Request request, Store.User user) {
        String key = request.param("key");
        Store.Seed seed = request.store().seed();
        synchronized (request.store()) {
            for (CustomerEndpoints.DogTag t : seed.dogTags) {
                if (!t.key.equals(key)) continue;
                for (Store.Pet p : seed.pets) {
                    if (p.id == t.petId) return Reply.ok(p.cusId);
                }
            }
        }
        return Reply.refuse("未找到该犬牌");
    }
}
