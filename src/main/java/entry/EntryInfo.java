package entry;

/** The information LinkResolver resolves for an EntryKey. */
public final class EntryInfo {
}
