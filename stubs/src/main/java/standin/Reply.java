// Part of the stand-in for the app's backend (StandInServer): the envelope every answer is sent in (or a web page).
package standin;

/** The envelope of every answer: status 1 success, 0 refused (msg says why), -1 token not valid. */
public final class Reply {
    public static final String EXPIRED_MSG = "登录已过期，请重新登录";

    final int status;
    final String msg;
    final Object result;
    Integer pageTotal;
    Integer totalCount;
    /** "00000" on success, as some of the app's screens check it; refusals may carry their own. */
    String errorCode;
    /** A web page, sent as such instead of the envelope (not serialized). */
    transient String html;

    private Reply(int status, String msg, Object result) {
        this.status = status;
        this.msg = msg;
        this.result = result;
        this.errorCode = status == 1 ? "00000" : null;
    }

    public static Reply ok(Object result) { return new Reply(1, "成功", result); }

    /** A page of rows, with the number of pages and of rows in all. */
    public static Reply page(Object rows, int pageTotal, int totalCount) {
        Reply reply = ok(rows);
        reply.pageTotal = pageTotal;
        reply.totalCount = totalCount;
        return reply;
    }

    /** A web page for the app's WebView. */
    public static Reply html(String page) {
        Reply reply = ok(null);
        reply.html = page;
        return reply;
    }

    public static Reply refuse(String msg) { return new Reply(0, msg, null); }

    public static Reply expired() { return new Reply(-1, EXPIRED_MSG, null); }

    public Reply errorCode(String code) {
        this.errorCode = code;
        return this;
    }
}
