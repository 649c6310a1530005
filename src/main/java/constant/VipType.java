/*
 * Names the ways into the VIP page, each with a fixed number from 0 to 2 that getValue returns for
 * passing on.
 */
package constant;

/**
 * How the VIP page was entered: from settings, as the guide after login, or to unlock a function.
 */
public enum VipType {
    normal(0), guide(1), unlock(2);

    private final int value;

    VipType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
