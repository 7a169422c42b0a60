/*
 * Keeps one SQLiteOpenHelper for the app's local database file and builds its schema the first
 * time that file is created. getInstance lazily creates the helper under the class lock and hands
 * back the same object on every later call. When the database file does not yet exist, the
 * framework calls onCreate once. onCreate runs seven create-table statements, for goods,
 * shopping_car, store, type, comment, user and category rows.
 */
package com.allevik.ddkwar.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GoodsDBHelper extends SQLiteOpenHelper {

    /**
     * Shared instance for the whole process; null until the first getInstance call.
     */
    private static GoodsDBHelper dbHelper;

    /**
     * Private, so instances come only from getInstance; opens the file ddkkar.db at schema version
     * 1 with the default cursor factory (null).
     */
    private GoodsDBHelper(Context context) {
        super(context, "ddkkar.db", null, 1);
    }

    /**
     * Synchronized on the class so two threads calling at once cannot both see null and build
     * separate helpers; the context from the first call is the one kept, and later context
     * arguments are ignored.
     */
    public synchronized static GoodsDBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new GoodsDBHelper(context);
        }
        return dbHelper;
    }

    /**
     * Every statement uses "if not exists", so a file that already holds some of these tables
     * keeps them instead of failing; the foreign key clauses are only declarations, which SQLite
     * checks only when foreign-key enforcement is switched on for the connection.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // 商品表
        db.execSQL("create table if not exists goods (_id integer primary key autoincrement,"
                        + "store_id integer not null,"
                        + "name varchar(30),"
                        + "icon blob,"
                        + "photo blob,"
                        + "old_price decimal,"
                        + "now_price decimal not null,"
                        + "sell_count int,"
                        + "freight decimal,"
                        + "describe varchar(60),"
                        + "type int,"
                        + "color text,"
                        + "size text,"
                        + "foreign key(store_id) references store(_id),"
                        + "foreign key(_id) references shopping_car(goods_id),"
                        + "foreign key(_id) references comment(goods_id))"
        );

        // 购物车表
        db.execSQL("create table if not exists shopping_car(_id integer primary key autoincrement,"
                        + "goods_id integer not null,"
                        + "goods_count int not null,"
                        + "phone varchar(11) not null)"
        );

        // 商店表格
        db.execSQL("create table if not exists store(_id integer primary key autoincrement,"
                        + "name varchar(30) not null,"
                        + "photo blob,"
                        + "address varchar(40))"
        );

        // 商品分类表
        db.execSQL("create table if not exists type(_id integer primary key autoincrement,"
                        + "type_name varchar(20))"
        );

        // 商品评价表
        db.execSQL("create table if not exists comment(_id integer primary key autoincrement,"
                        + "goods_id integer,"
                        + "comment_level int,"
                        + "comment_content text,"
                        + "username varchar(20))"
        );

        // 用户表
        db.execSQL("create table if not exists user(_id integer primary key autoincrement," +
                        "nickname varchar(20)," +
                        "phone varchar(11) not null," +
                        "password varchar(16) not null," +
                        "email text," +
                        "foreign key(phone) references shopping_car(phone))"
        );

        // Category rows hold only a name and a url as text, with no key linking them to the other
        // tables.
        db.execSQL("create table if not exists category(_id integer primary key autoincrement," +
                "name text," +
                "url text)");
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
