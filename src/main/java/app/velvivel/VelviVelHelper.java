/*
 * Opens translate.db at schema version 1 and creates its three tables when the file is first made;
 * TranslateDao gets its writable handle through this class.
 */
package app.velvivel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class VelviVelHelper extends SQLiteOpenHelper {

    public VelviVelHelper(@Nullable Context context) {
        super(context, "translate.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // iscollect and collectid default to 0, so rows inserted without them start with both at
        // 0.
        sqLiteDatabase.execSQL("create table collectiontb(id integer primary key autoincrement,userId bigint,dst varchar(1000),src varchar(1000),iscollect integer default 0,collectid integer default 0)");
        sqLiteDatabase.execSQL("create table historytb(id integer primary key autoincrement,userId bigint,dst varchar(1000),src varchar(1000))");
        sqLiteDatabase.execSQL("create table userloggedtb(id integer primary key autoincrement ,userId bigint)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
