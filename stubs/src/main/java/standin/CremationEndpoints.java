// Part of the stand-in for the app's backend (StandInServer): the cremation booking endpoints.
package standin;

/** Cremation bookings (the app's framework.firedog screens, network.OrderApi). */
final class CremationEndpoints {
    private CremationEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("cremation/list", Endpoints.needsToken(CremationEndpoints::list));
        server.route("cremation/verifying/*", Endpoints.needsToken(CremationEndpoints::verify));
    }

    // GET cremation/list?status (1 pending, 2 handled) (token header): the user's hospital's bookings
    static Reply list(Request request, Store.User user) {
        int status = request.intParam("status", -1);
        if (status != 1 && status != 2) return Reply.refuse("参数status无效");
        return Reply.ok(request.store().cremations(user.hospitalId, status));
    }

    // POST cremation/verifying/{code} (token header): the pending booking becomes handled
    static Reply verify(Request request, Store.User user) {
        if (!request.store().handleCremation(user.hospitalId, request.lastSegment())) {
            return Reply.refuse("没有该待处理预约");
        }
        return Reply.ok(null);
    }
}
