/*
 * Each type carries its number, 1 to 3, which getValue returns; this is not the ordinal, which
 * starts at 0.
 */
package constants;

/**
 * The pay types the app supports, as the config numbers them.
 */
public enum PayType {
    aliPay(1), wechat(2), bank(3);

    private final int value;

    PayType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
