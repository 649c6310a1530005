/*
 * Checks that LinkResolver.DEFAULT answers any object passed as an intent with empty entry sets
 * and empty entry infos.
 */
package app.lookup;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LinkResolverTest {

    @Test
    public void defaultResolvesAnIntentToEmptyMaps() {
        Object intent = new Object();
        assertTrue(LinkResolver.DEFAULT.getEntrySets(intent).isEmpty());
        assertTrue(LinkResolver.DEFAULT.getEntryInfos(intent).isEmpty());
    }
}
