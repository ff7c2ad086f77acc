// Part of the stand-in for the app's backend (StandInServer): the stock endpoints.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stock endpoints (StockApi): balances, shipments, applications, receipts and scraps. */
final class StockEndpoints {
    private StockEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("stock/getStockNum", Endpoints.needsToken(StockEndpoints::stockNum));
        server.route("stock/getStockRfidPage", Endpoints.needsToken((r, u) -> shipmentPage(r, u, 0)));
        server.route("stock/getStockDogLicensePage", Endpoints.needsToken((r, u) -> shipmentPage(r, u, 1)));
        server.route("stock/getStockDogImmunePage", Endpoints.needsToken((r, u) -> shipmentPage(r, u, 2)));
        server.route("dogVaccineStock/getVaccineStockPage", Endpoints.needsToken((r, u) -> shipmentPage(r, u, 3)));
        server.route("material/api/addMaterialApplication", Endpoints.needsToken(StockEndpoints::apply));
        server.route("stock/updateReceiveStatus", Endpoints.needsToken(StockEndpoints::receive));
        server.route("materialScrap/addScrapLog", Endpoints.needsToken(StockEndpoints::addScrap));
        server.route("materialScrap/getScrapLogPage", Endpoints.needsToken(StockEndpoints::scrapPage));
    }

    // GET stock/getStockNum (token header)
    static Reply stockNum(Request request, Store.User user) {
        StockBook book = request.store().stock();
        int h = user.hospitalId;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("rfidSurplusStock", book.surplus(h, 0));
        result.put("rfidApplyNumber", book.applied(h, 0));
        result.put("dogLicenseSurplusStock", book.surplus(h, 1));
        result.put("dogLicenseApplyNumber", book.applied(h, 1));
        result.put("dogImmuneSurplusStock", book.surplus(h, 2));
        result.put("dogImmuneApplyNumber", book.applied(h, 2));
        result.put("vaccineSurplusStock", book.surplus(h, 3));
        result.put("vaccineApplyNumber", book.applied(h, 3));
        return Reply.ok(result);
    }

    // GET <type's page>?page&pageSize (token header)
    static Reply shipmentPage(Request request, Store.User user, int type) {
        return page(request, request.store().stock().shipments(user.hospitalId, type));
    }

    // POST material/api/addMaterialApplication?applyNumber&type (token header)
    static Reply apply(Request request, Store.User user) {
        int number = request.intParam("applyNumber", 0);
        int type = request.intParam("type", -1);
        if (number <= 0) return Reply.refuse("申请数量必须大于0");
        if (type < 0 || type > 3) return Reply.refuse("物资类型无效");
        request.store().stock().apply(user.hospitalId, type, number);
        return Reply.ok(null);
    }

    // POST stock/updateReceiveStatus?id&type (token header)
    static Reply receive(Request request, Store.User user) {
        String refused = request.store().stock().receive(user.hospitalId, request.intParam("id", -1),
                request.intParam("type", -1));
        return refused == null ? Reply.ok(null) : Reply.refuse(refused);
    }

    // POST materialScrap/addScrapLog, multipart: photoFile (file, if taken), type, rfid (type 0) or vaccineBatch (type 3)
    static Reply addScrap(Request request, Store.User user) {
        StockBook.Scrap scrap = new StockBook.Scrap();
        scrap.hospitalId = user.hospitalId;
        scrap.type = request.intParam("type", -1);
        if (scrap.type < 0 || scrap.type > 3) return Reply.refuse("物资类型无效");
        scrap.rfid = request.param("rfid");
        scrap.vaccineBatch = request.param("vaccineBatch");
        if (scrap.type == 0 && (scrap.rfid == null || scrap.rfid.isBlank())) return Reply.refuse("请输入芯片号");
        if (scrap.type == 3 && (scrap.vaccineBatch == null || scrap.vaccineBatch.isBlank())) return Reply.refuse("请输入疫苗批号");
        Request.Part photo = request.file("photoFile"); // the app sends a scrap without a photo too
        scrap.createTime = System.currentTimeMillis();
        if (photo != null) scrap.scrapPhoto = "scrap/" + user.hospitalId + "/" + scrap.createTime + "_" + photo.filename;
        String refused = request.store().stock().scrap(scrap);
        if (refused == null && photo != null) request.store().putFile(scrap.scrapPhoto, photo.bytes);
        return refused == null ? Reply.ok(null) : Reply.refuse(refused);
    }

    // GET materialScrap/getScrapLogPage?page&pageSize&type (token header)
    static Reply scrapPage(Request request, Store.User user) {
        return page(request, request.store().stock().scraps(user.hospitalId, request.intParam("type", -1)));
    }

    /** The requested page (from 1) of the rows, with the number of pages and of rows. */
    private static Reply page(Request request, List<?> rows) {
        int page = Math.max(1, request.intParam("page", 1));
        int size = Math.max(1, request.intParam("pageSize", 15));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        int pages = (rows.size() + size - 1) / size;
        return Reply.page(rows.subList(from, to), pages, rows.size());
    }
}
