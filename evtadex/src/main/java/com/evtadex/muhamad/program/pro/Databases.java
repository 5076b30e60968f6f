/*
 * Opens data.db, shipped in assets, through SQLiteAssetHelper at version 1, and runs SQL strings
 * built by the caller with no bound arguments. Each query helper gets the writable database, runs
 * rawQuery, reads from the cursor and closes it in a finally block. The cursor is therefore closed
 * even when a read throws. The single-value getters read only the first row of the result.
 */
package com.evtadex.muhamad.program.pro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class Databases extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "data.db";
    private static final int DATABASE_VERSION = 1;

    public Databases(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }



    /**
     * Walks every row and collects the named column as strings; a query with no rows returns an
     * empty list.
     */
    public List<String> getListOfRow(String Query,String columnName) {


        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery(Query, null);

        List<String> list = new ArrayList<String>();
        try {
            while (c.moveToNext()) {
                list.add(c.getString(c.getColumnIndex(columnName)));
            }
        } finally {
            c.close();
        }
        return list;
    }
    /**
     * The query must return at least one row, because only the row reached by moveToFirst is read.
     */
    public String getString(String querry, String columnName) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery(querry,null);
        try {
            c.moveToFirst();
            int index=c.getColumnIndex(columnName);
            return c.getString(index);
        } finally {
            c.close();
        }
    }
    /**
     * Same first-row rule as getString, but reads the column as an int.
     */
    public int getInt(String querry, String columnName) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery(querry,null);
        try {
            c.moveToFirst();
            int index=c.getColumnIndex(columnName);
            return c.getInt(index);
        } finally {
            c.close();
        }
    }
    /**
     * For statements that return no rows, e.g. INSERT, UPDATE or CREATE, since execSQL gives no
     * cursor back.
     */
    public void Querry(String Query){
        SQLiteDatabase sql = getWritableDatabase();
        sql.execSQL(Query);
    }
    /**
     * Returns the named column of the first row as raw bytes; the query must return at least one
     * row.
     */
    public byte[] getBlob(String Query,String columnName) {
        SQLiteDatabase sd = getWritableDatabase();
        Cursor c = sd.rawQuery(Query, null);
        try {
            c.moveToFirst();
            return c.getBlob(c.getColumnIndex(columnName));
        } finally {
            c.close();
        }
    }
    /**
     * Runs the full query to count its rows, so the cost grows with the size of the result.
     */
    public int getRowCount(String Query) {
        SQLiteDatabase sd = getWritableDatabase();
        Cursor c=sd.rawQuery(Query, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }
    /**
     * Reads the column count from the cursor's metadata without stepping through any rows.
     */
    public int getColumnCount(String Query) {

        SQLiteDatabase sd = getWritableDatabase();
        Cursor c=sd.rawQuery(Query, null);
        try {
            return c.getColumnCount();
        } finally {
            c.close();
        }
    }
}
