/*
 * getValue gives each type's number, which starts at 1, unlike the ordinal, which starts at 0.
 */
package constants;

/**
 * The login types the app supports, as the config numbers them.
 */
public enum LoginType {
    phone(1), wechat(2);

    private final int value;

    LoginType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
