package standin;

/** The envelope of every answer: status 1 success, 0 refused (msg says why), -1 token not valid. */
public final class Reply {
    public static final String EXPIRED_MSG = "登录已过期，请重新登录";

    final int status;
    final String msg;
    final Object result;

    private Reply(int status, String msg, Object result) {
        this.status = status;
        this.msg = msg;
        this.result = result;
    }

    public static Reply ok(Object result) { return new Reply(1, "成功", result); }

    public static Reply refuse(String msg) { return new Reply(0, msg, null); }

    public static Reply expired() { return new Reply(-1, EXPIRED_MSG, null); }

    /** The errorCode some answers carry besides the status ("00000" = success). */
    String errorCode;

    public Reply errorCode(String code) {
        this.errorCode = code;
        return this;
    }
}
