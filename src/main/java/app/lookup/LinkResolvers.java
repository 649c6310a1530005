/*
 * Lookup helpers that return empty maps from entry keys to item sets or infos, whatever argument
 * they get.
 */
package app.lookup;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import entry.EntryInfo;
import entry.EntryItem;
import entry.EntryKey;

/**
 * The static helpers behind LinkResolver.DEFAULT. Nothing is registered with them, so every
 * intent (null included) resolves to empty, unmodifiable maps.
 */
public final class LinkResolvers {

    private LinkResolvers() {}

    public static Map<EntryKey, Set<EntryItem>> getEntrySets(Object intent) {
        // Callers may read the result but not add to it; Collections.emptyMap() throws
        // UnsupportedOperationException on put.
        return Collections.emptyMap();
    }

    public static Map<EntryKey, EntryInfo> getEntryInfos(Object intent) {
        return Collections.emptyMap();
    }
}
