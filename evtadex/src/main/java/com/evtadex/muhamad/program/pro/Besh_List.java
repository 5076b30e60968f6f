/*
 * Lists every row of the SQLite table whose name arrives in the "Nawi_Table" extra, opened through
 * the Databases helper. starts() copies each row's first two columns into two parallel string
 * lists and into Besh_AD objects for the Besh_Sh_AD adapter, all in cursor order. Tapping a row
 * sends the title and body at the same index to Besh_Item_Detailes. The table name must be read
 * before starts() runs, because the query is built from it.
 */
package com.evtadex.muhamad.program.pro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Besh_List extends AppCompatActivity{

    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    public static final String ColorS = "colorSel";
    int  actionBarColor;

    /**
     * Set from the intent in onCreate. It is pasted as-is into the SELECT in starts().
     */
    private String tableName="";
    /**
     * Parallel lists indexed by list position: index i holds column 0 and column 1 of the i-th row
     * read, matching HasanResults.
     */
    private List<String> Titli_Babet=new ArrayList<String>();
    private List<String> Drejey_Babet=new ArrayList<String>();

    ListView hasanlist;
    private Cursor cursor;
    ArrayList<Besh_AD> HasanResults = new ArrayList<Besh_AD>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String getColorSel= (sharedpreferences.getString(ColorS, ""));

        if (sharedpreferences.contains(ColorS)){
            if ((getColorSel.equals("red"))){
                setTheme(R.style.RedThem);
                actionBarColor=getResources().getColor(R.color.colorPrimaryRedD);

            }
        }
        if (getColorSel.equals("blue")){
            setTheme(R.style.BlueThems);
            actionBarColor=getResources().getColor(R.color.colorPrimaryDarkBLD);
        }
        if (getColorSel.equals("green")){
            setTheme(R.style.AppTheme);
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }
        // Without a saved colour the status bar uses colorPrimaryDark. An unknown stored name
        // leaves actionBarColor at 0.
        if (!sharedpreferences.contains(ColorS)){
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }



        Window window = this.getWindow();
        // The status bar colour is applied only on API 21 and later, after enabling bar
        // backgrounds and clearing translucent status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }

        setContentView(R.layout.besh_table);



        Toolbar mToolBar = findViewById(R.id.toolbarr);
        //basic tool bar method:
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        // Enable toolbar item
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Show the Up button in the action bar.
        actionBar.setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });
        // The toolbar title is drawn white whatever theme was chosen.
        mToolBar.setTitleTextColor(getResources().getColor(R.color.white));




        hasanlist= findViewById(R.id.listi_besh);

        tableName = getIntent().getStringExtra("Nawi_Table");

        // Only these four table names get a title. Any other name keeps the toolbar's default
        // title while still being queried.
        if (tableName.equals("BeshiYekem")) {
        getSupportActionBar().setTitle("\u0628\u06d5\u0634\u06cc \u06cc\u06d5\u06a9\u06d5\u0645");
        } else if (tableName.equals("BeshiDowem")) {
        getSupportActionBar().setTitle("\u0628\u06d5\u0634\u06cc \u062f\u0648\u0648\u06d5\u0645");
        } else if (tableName.equals("BeshiSeyem")) {
        getSupportActionBar().setTitle("\u0628\u06d5\u0634\u06cc \u0633\u06ce\u06cc\u06d5\u0645");
        } else if (tableName.equals("BeshiCharem")) {
        getSupportActionBar().setTitle("\u0628\u06d5\u0634\u06cc \u0686\u0648\u0627\u0631\u06d5\u0645");
        }

        // Must run after tableName is set. The lists are appended to and never cleared, so a
        // second call would add every row again.
        starts();

        hasanlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
            public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {

                Intent StrIntents = new Intent(
                        Besh_List.this,
                             Besh_Item_Detailes.class);
                // position indexes the parallel lists directly. This holds because the adapter's
                // HasanResults was filled in the same loop, in the same order.
                StrIntents.putExtra("Serder", Titli_Babet.get(position));
                StrIntents.putExtra("DBabet", Drejey_Babet.get(position));
                startActivity(StrIntents);
            }
        });

    }//onCreate
    /**
     * Reads the whole table, closes the cursor and the helper, then attaches the adapter. Every
     * exception is swallowed. A failure while reading rows keeps the rows read so far and still
     * sets the adapter. A failure opening the database or running the query skips the adapter, so
     * the list stays empty.
     */
    public void starts() {
        try {
            Databases BeshDatabase = new Databases(Besh_List.this);
            // SELECT * means the title and body are whatever the table's first and second columns
            // are.
            cursor = BeshDatabase.getReadableDatabase()
                    .rawQuery("SELECT * FROM " + tableName, null);
            try {
                // On an empty table moveToFirst returns false, the loop is skipped, and the
                // adapter receives an empty list.
                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();

                    do {
                        Titli_Babet.add(cursor.getString(0));
                        Drejey_Babet.add(cursor.getString(1));

                        Besh_AD DataTable = new Besh_AD();

                        DataTable.setTbabet(cursor.getString(0));
                        DataTable.setDbabet(cursor.getString(1));
                        HasanResults.add(DataTable);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
            } finally {
                // Closing happens even after a read failure. The row values are already copied
                // into the lists, so the adapter does not need the cursor.
                cursor.close();
                BeshDatabase.close();
            }
            Besh_Sh_AD RBeshAdapt = new Besh_Sh_AD(Besh_List.this, HasanResults);
            hasanlist.setAdapter(RBeshAdapt);
            // Asks the list to redraw with the newly set adapter.
            hasanlist.invalidate();
        }catch (Exception e){

        }
    }





}
