package entry;

/** One item of the set LinkResolver resolves for an EntryKey. */
public final class EntryItem {
}
