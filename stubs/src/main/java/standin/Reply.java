package standin;

/** The envelope of every answer: status 1 success, 0 refused (msg says why), -1 token not valid. */
public final class Reply {
    public static final String EXPIRED_MSG = "登录已过期，请重新登录";

    final int status;
    final String msg;
    final Object result;
    Integer pageTotal;
    Integer totalCount;

    private Reply(int status, String msg, Object result) {
        this.status = status;
        this.msg = msg;
        this.result = result;
    }

    public static Reply ok(Object result) { return new Reply(1, "成功", result); }

    public static Reply refuse(String msg) { return new Reply(0, msg, null); }

    /** One page of rows, with the number of pages and of rows in all. */
    public static Reply page(Object rows, int pageTotal, int totalCount) {
        Reply reply = ok(rows);
        reply.pageTotal = pageTotal;
        reply.totalCount = totalCount;
        return reply;
    }

    public static Reply expired() { return new Reply(-1, EXPIRED_MSG, null); }
}
