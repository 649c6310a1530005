/*
 * Names the two destinations after the launch page, numbered 0 for login and 1 for home.
 */
package constants;

/**
 * Where the ad launch page goes on to.
 */
public enum LaunchTarget {
    login(0), home(1);

    private final int value;

    LaunchTarget(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
