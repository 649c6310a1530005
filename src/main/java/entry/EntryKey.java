package entry;

/** The key under which LinkResolver groups what it resolves from an intent. */
public final class EntryKey {
}
