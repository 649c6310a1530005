/*
 * Unchecked, so call() can throw it without declaring it; subscribers receive it as the error and
 * read the server's code from getCode().
 */
package com.belnorex.base.net;

/** A failure answer from the server: its non-zero code, and its msg as the message. */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
