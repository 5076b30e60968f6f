/*
 * Wraps the bundled SQLite file filedb.db, opened through SQLiteAssetHelper at version 1. It adds
 * helpers that run a raw query and return one value, one column or a count. Each helper opens the
 * writable database and reads what it needs from the cursor. The cursor is closed in a finally
 * block after the return value is computed.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class Databases extends SQLiteAssetHelper {

  private static final int DATABASE_VERSION =1 ;
  private static final String DATABASE_NAME ="filedb.db";
  public Databases(Context context) {
    super(context, DATABASE_NAME, null,DATABASE_VERSION);
  }
  /**
   * Collects the named column from every row in order, giving an empty list when nothing matches.
   * getColumnIndex returns -1 for an unknown column, and the read then throws.
   */
  public List<String> getListOfRow(String Query,String columnName){
    SQLiteDatabase sqLiteDatabase =getWritableDatabase();
    Cursor c =sqLiteDatabase.rawQuery(Query,null);
    List<String> result =new ArrayList<>();
    try{
      while(c.moveToNext()){
        result.add(c.getString(c.getColumnIndex(columnName)));

      }                           }
    finally {
      c.close();
    }
    return result;
  }
  /**
   * Reads the named column of the first row only. On an empty result moveToFirst fails and the
   * read throws.
   */
  public String getString(String Query,String columnName){
    SQLiteDatabase sqLiteDatabase =getWritableDatabase();
    Cursor c =sqLiteDatabase.rawQuery(Query,null);
    try{
      c.moveToFirst();
      return c.getString(c.getColumnIndex(columnName));
    }
    finally {
      c.close();
    }
  }

  /**
   * Like getString, but reads the first row's column as an int.
   */
  public int getInt(String query,String columnName){
    SQLiteDatabase sqLiteDatabase =getWritableDatabase();
    Cursor c=sqLiteDatabase.rawQuery(query,null);
    try{
      c.moveToFirst();
      return c.getInt(c.getColumnIndex(columnName));
    }
    finally {
      c.close();
    }
  }
  /**
   * Runs a statement that returns no rows, such as an insert or update.
   */
  public  void Querry(String query){
    SQLiteDatabase sql=getWritableDatabase();
    sql.execSQL(query);
  }

  public byte[] getBlob(String Query,String columnName){
    SQLiteDatabase sqLiteDatabase =getWritableDatabase();
    Cursor c =sqLiteDatabase.rawQuery(Query,null);
    try{
      c.moveToFirst();
      return c.getBlob(c.getColumnIndex(columnName));
    }
    finally {
      c.close();
    }
  }
  /**
   * Counts the rows the query matches, 0 when there are none.
   */
  public int getRowCount(String Query){
    SQLiteDatabase sqLiteDatabase=getWritableDatabase();
    Cursor c=sqLiteDatabase.rawQuery(Query,null);
    try{
      return c.getCount();
    }
    finally {
      c.close();
    }
  }

  public int getColumnCount(String Query){
    SQLiteDatabase sqLiteDatabase=getWritableDatabase();
    Cursor c=sqLiteDatabase.rawQuery(Query,null);
    try{
      return c.getColumnCount();
    }
    finally {
      c.close();
    }
  }

}
