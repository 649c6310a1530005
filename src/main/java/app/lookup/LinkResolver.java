/*
 * Declares a lookup from any intent object to per-key maps of item sets and of infos, plus a
 * shared stateless DEFAULT instance.
 */
package app.lookup;

import java.util.Map;
import java.util.Set;

import entry.EntryInfo;
import entry.EntryItem;
import entry.EntryKey;

public interface LinkResolver {

    Map<EntryKey, Set<EntryItem>> getEntrySets(Object intent);

    Map<EntryKey, EntryInfo> getEntryInfos(Object intent);

    // Default implementation delegating to the static helpers in LinkResolvers.
    LinkResolver DEFAULT = new LinkResolver() {
        @Override
        public Map<EntryKey, Set<EntryItem>> getEntrySets(Object intent) {
            // Returns the static helper's map unchanged, adding no caching or filtering.
            return LinkResolvers.getEntrySets(intent);
        }

        @Override
        public Map<EntryKey, EntryInfo> getEntryInfos(Object intent) {
            return LinkResolvers.getEntryInfos(intent);
        }
    };
}
