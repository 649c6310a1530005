/*
 * Wraps one result code in an immutable event object that subscribers read through getResultCode.
 */
package event;

/**
 * The payment's result, posted on EventBus: 0 paid, -1 failed, -2 canceled.
 */
public class PayResultCallback {

    private final int resultCode;

    public PayResultCallback(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
