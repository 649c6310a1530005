/*
 * Holds the session token in one static field shared by all callers, null until something sets it.
 */
package core;

public class SessionHolder {
    public static String token;
}
