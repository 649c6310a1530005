/*
 * Exercises TranslateDao on a Robolectric application, covering history and collection tables
 * keyed by user id, newest-first reads, counts, max ids, collection linking and the deletes. setUp
 * initialises the DAO with the test application before each test, and every test expects the
 * tables to start empty.
 */
package app.velvivel;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TranslateDaoTest {

    @Before
    public void setUp() {
        TranslateDao.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recordsComeBackNewestFirstPerUserWithCounts() {
        TranslateDao.addHistory(new TranslationEntry(0, "hello", "你好"), 1);
        TranslateDao.addHistory(new TranslationEntry(0, "world", "世界"), 1);
        TranslateDao.addHistory(new TranslationEntry(0, "other", "别人"), 2);

        List<TranslationEntry> history = TranslateDao.getHistory(1);
        assertEquals(2, history.size());
        // The entry's second constructor argument comes back from getDst and the third from
        // getSrc; newest first puts "world" at index 0.
        assertEquals("world", history.get(0).getDst());
        assertEquals("世界", history.get(0).getSrc());
        assertEquals("hello", history.get(1).getDst());
        assertEquals(2, TranslateDao.countHistory(1));
        assertEquals(1, TranslateDao.countHistory(2));
        // Ids run across all users: three inserts give a max id of 3.
        assertEquals(3, TranslateDao.maxHistoryId());
    }

    @Test
    public void maxIdsAreZeroOnEmptyTables() {
        // With no rows, the max-id and count queries give 0 instead of failing.
        assertEquals(0, TranslateDao.maxCollectionId());
        assertEquals(0, TranslateDao.maxHistoryId());
        assertEquals(0, TranslateDao.countCollections(1));
    }

    @Test
    public void updateCollectionLinksAndCancelCollectionUnlinksByCollectId() {
        TranslateDao.addCollection(new TranslationEntry(0, "a", "甲"), 1);
        TranslateDao.addCollection(new TranslationEntry(0, "b", "乙"), 1);
        // Read right after the two inserts, the max id is the id of "b", the newer row.
        int second = TranslateDao.maxCollectionId();

        // This links the newer row with collect id 7; details come newest first, so that row is at
        // index 0 and the older "a" stays unlinked.
        TranslateDao.updateCollection(second, 1, 1, 7);
        CollectedTranslation linked = TranslateDao.getCollectionDetails(1).get(0);
        assertEquals(1, linked.getIsCollect());
        assertEquals(7, linked.getCollectId());
        assertEquals(0, TranslateDao.getCollectionDetails(1).get(1).getIsCollect());

        // Cancelling by the row id instead of the collect id changes nothing.
        TranslateDao.cancelCollection(1, second);
        assertEquals(1, TranslateDao.getCollectionDetails(1).get(0).getIsCollect());
        // Cancelling by collect id 7 clears both the flag and the stored collect id.
        TranslateDao.cancelCollection(1, 7);
        CollectedTranslation unlinked = TranslateDao.getCollectionDetails(1).get(0);
        assertEquals(0, unlinked.getIsCollect());
        assertEquals(0, unlinked.getCollectId());
    }

    @Test
    public void deletesByIdByUserAndLatest() {
        for (int i = 0; i < 3; i++) {
            TranslateDao.addHistory(new TranslationEntry(0, "h" + i, "s" + i), 1);
            TranslateDao.addCollection(new TranslationEntry(0, "c" + i, "s" + i), 1);
        }
        TranslateDao.addHistory(new TranslationEntry(0, "mine", "s"), 2);
        TranslateDao.addCollection(new TranslationEntry(0, "mine", "s"), 2);

        // Id 1 is the first history row, "h0", so newest first leaves h2 then h1; the collection
        // delete likewise removes c0 and leaves two.
        TranslateDao.deleteHistory(1, 1);
        TranslateDao.deleteCollection(1, 1);
        assertEquals("h1", TranslateDao.getHistory(1).get(1).getDst());
        assertEquals(2, TranslateDao.countCollections(1));

        // The latest record across all users is user 2's.
        TranslateDao.deleteLatestHistory();
        // Only that one row goes, and user 1 keeps its two.
        assertEquals(0, TranslateDao.countHistory(2));
        assertEquals(2, TranslateDao.countHistory(1));

        TranslateDao.deleteHistoryByUser(1);
        TranslateDao.deleteCollectionsByUser(1);
        assertEquals(0, TranslateDao.countHistory(1));
        assertEquals(0, TranslateDao.countCollections(1));
        // The per-user deletes leave user 2's collection in place.
        assertEquals(1, TranslateDao.countCollections(2));
    }

    @Test
    public void recentCollectionsAreTheFiveNewest() {
        for (int i = 1; i <= 7; i++) {
            TranslateDao.addCollection(new TranslationEntry(0, "d" + i, "s" + i), 1);
        }
        List<TranslationEntry> recent = TranslateDao.getRecentCollections(1);
        // Seven collections give five recent ones, newest first, from d7 down to d3.
        assertEquals(5, recent.size());
        assertEquals("d7", recent.get(0).getDst());
        assertEquals("d3", recent.get(4).getDst());
    }
}
