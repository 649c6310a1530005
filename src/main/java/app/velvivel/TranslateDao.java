/*
 * Runs inserts, counts, listings, flag updates and deletes for translate.db's saved translations
 * (collectiontb) and history (historytb), mostly filtered by user id, through one static SQLite
 * handle. init must run before any other method, because every method reads the static database
 * field, which stays null until then. Rows come back as TranslationEntry objects, or as
 * CollectedTranslation objects when the flag columns are needed. Listings put the newest rows
 * first by ordering on the autoincrement id. markUserLogged only appends a row to userloggedtb.
 */
package app.velvivel;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TranslateDao {

    /**
     * Shared by every method and assigned only in init; a second init call replaces it.
     */
    public static SQLiteDatabase database;

    /**
     * getWritableDatabase opens or creates translate.db, and runs VelviVelHelper.onCreate the
     * first time the file is created.
     */
    public static void init(Context context) {
        VelviVelHelper helper = new VelviVelHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * Only userId, dst and src are written. The id comes from autoincrement, and iscollect and
     * collectid take their schema default of 0.
     */
    public static void addCollection(TranslationEntry entry, long userId) {
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        values.put("dst", entry.getDst());
        values.put("src", entry.getSrc());
        database.insert("collectiontb", null, values);
    }

    public static void addHistory(TranslationEntry entry, long userId) {
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        values.put("dst", entry.getDst());
        values.put("src", entry.getSrc());
        database.insert("historytb", null, values);
    }

    public static void markUserLogged(long userId) {
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        database.insert("userloggedtb", null, values);
    }

    @SuppressLint("Range")
    public static int maxCollectionId() {
        try (Cursor cursor = database.rawQuery("select max(id) from collectiontb", null)) {
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex("max(id)"));
            }
            return 0;
        }
    }

    @SuppressLint("Range")
    public static int maxHistoryId() {
        try (Cursor cursor = database.rawQuery("select max(id) from historytb", null)) {
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex("max(id)"));
            }
            return 0;
        }
    }

    /**
     * Resets both flags on every row of this user whose collectid matches, so several rows sharing
     * a collectid are all cleared; the rows are kept.
     */
    public static void cancelCollection(long userId, int collectId) {
        ContentValues values = new ContentValues();
        values.put("iscollect", 0);
        values.put("collectid", 0);
        database.update("collectiontb", values, "userId=? and collectid=?", new String[]{userId + "", collectId + ""});
    }

    /**
     * Changes one row by id, and only if that row belongs to userId; a mismatched pair updates
     * nothing. Example: updateCollection(7, 3, 1, 42) sets iscollect=1 and collectid=42 on row 7
     * when its userId is 3.
     */
    public static void updateCollection(int id, long userId, int collect, int collectId) {
        ContentValues values = new ContentValues();
        values.put("iscollect", collect);
        values.put("collectid", collectId);
        database.update("collectiontb", values, "id=? and userId=?", new String[]{id + "", userId + ""});
    }

    @SuppressLint("Range")
    public static int countCollections(long userId) {
        try (Cursor cursor = database.rawQuery("select count(id) from collectiontb where userId = ?", new String[]{userId + ""})) {
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex("count(id)"));
            }
            return 0;
        }
    }

    @SuppressLint("Range")
    public static int countHistory(long userId) {
        try (Cursor cursor = database.rawQuery("select count(id) from historytb where userId = ?", new String[]{userId + ""})) {
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex("count(id)"));
            }
            return 0;
        }
    }

    public static List<TranslationEntry> getCollections(long userId) {
        List<TranslationEntry> entries = new ArrayList<>();
        Cursor cursor = database.rawQuery("select * from collectiontb where userId = ? order by id desc", new String[]{userId + ""});
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String dst = cursor.getString(cursor.getColumnIndex("dst"));
            String src = cursor.getString(cursor.getColumnIndex("src"));
            entries.add(new TranslationEntry(id, dst, src));
        }
        cursor.close();
        return entries;
    }

    /**
     * Same query as getCollections, but also reads iscollect and collectid.
     */
    public static List<CollectedTranslation> getCollectionDetails(long userId) {
        List<CollectedTranslation> entries = new ArrayList<>();
        Cursor cursor = database.rawQuery("select * from collectiontb where userId = ? order by id desc", new String[]{userId + ""});
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String dst = cursor.getString(cursor.getColumnIndex("dst"));
            String src = cursor.getString(cursor.getColumnIndex("src"));
            int isCollect = cursor.getInt(cursor.getColumnIndex("iscollect"));
            int collectId = cursor.getInt(cursor.getColumnIndex("collectid"));
            entries.add(new CollectedTranslation(id, dst, src, isCollect, collectId));
        }
        cursor.close();
        return entries;
    }

    public static List<TranslationEntry> getHistory(long userId) {
        List<TranslationEntry> entries = new ArrayList<>();
        Cursor cursor = database.rawQuery("select * from historytb where userId = ? order by id desc", new String[]{userId + ""});
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String dst = cursor.getString(cursor.getColumnIndex("dst"));
            String src = cursor.getString(cursor.getColumnIndex("src"));
            entries.add(new TranslationEntry(id, dst, src));
        }
        cursor.close();
        return entries;
    }

    /**
     * "limit 0,5" means offset 0 and at most five rows: this user's five highest ids, or fewer if
     * the user has fewer.
     */
    public static List<TranslationEntry> getRecentCollections(long userId) {
        List<TranslationEntry> recentEntries = new ArrayList<>();
        Cursor cursor = database.rawQuery("select * from collectiontb where userId = ? order by id desc limit 0,5", new String[]{userId + ""});
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String dst = cursor.getString(cursor.getColumnIndex("dst"));
            String src = cursor.getString(cursor.getColumnIndex("src"));
            recentEntries.add(new TranslationEntry(id, dst, src));
        }
        cursor.close();
        return recentEntries;
    }

    @SuppressLint("Range")
    public static void deleteCollection(int id, long userId) {
        database.execSQL("delete from collectiontb where id = ?", new String[]{id + ""});
    }

    /**
     * Removes all of one user's collected rows; AUTOINCREMENT keeps their ids from being reused.
     */
    public static void deleteCollectionsByUser(long userId) {
        database.execSQL("delete from collectiontb where userId = ?", new String[]{userId + ""});
    }

    @SuppressLint("Range")
    public static void deleteHistory(int id, long userId) {
        database.execSQL("delete from historytb where id = ?", new String[]{id + ""});
    }

    public static void deleteHistoryByUser(long userId) {
        database.execSQL("delete from historytb where userId = ?", new String[]{userId + ""});
    }

    /**
     * Removes the single newest history row across all users, since the subquery has no userId
     * filter. On an empty table the subquery is NULL and nothing matches.
     */
    public static void deleteLatestHistory() {
        database.execSQL("delete from historytb where id = (select max(id) from historytb)");
    }

}
