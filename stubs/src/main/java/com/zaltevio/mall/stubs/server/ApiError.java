// Part of the mall server stand-in (MallServer): a failed call and the error codes the app reads.
package com.zaltevio.mall.stubs.server;

/** A failed call: answered as the envelope {"code": code, "message": message, "data": null}. */
public class ApiError extends RuntimeException {

    public static final int FAILED = 500;
    public static final int REGISTER_FIRST = 2000;
    public static final int SESSION_EXPIRED = 2012;
    public static final int LOGGED_IN_ELSEWHERE = 2050;
    public static final int NOT_LOGGED_IN = 401;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError failed(String message) {
        return new ApiError(FAILED, message);
    }
}
