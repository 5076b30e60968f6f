/*
 * Lists the entries of one table of the bundled database, named by the "Nawi_Table" extra, and
 * opens Besh_Item_Detailes for a tapped entry. onCreate applies the stored color theme, then sets
 * up the toolbar and a title for the four known table names. It then calls starts, which fills
 * three lists from the table in one pass. The click handler relies on those lists sharing the
 * adapter's row order.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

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

public class Besh_List extends AppCompatActivity {
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String ColorS = "colorSel";
    int actionBarColor;

    ListView rezalist;
    private Cursor cursor;
    /**
     * Must be set from the intent before starts runs, because it is joined straight into the
     * SELECT.
     */
    private String  tableName = "";

    /**
     * Titli_Babet and Drejey_Babet grow in the same loop as RezaResults, so index i in each refers
     * to the same row and to list position i.
     */
    private List<String> Titli_Babet = new ArrayList<String>();
    private List<String> Drejey_Babet = new ArrayList<String>();

    ArrayList<Besh_AD> RezaResults = new ArrayList<Besh_AD>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String getColorS = sharedpreferences.getString(ColorS, "");
        if (sharedpreferences.contains(ColorS)) {
            if (getColorS.equals("red")) {

                setTheme(R.style.RedThem);
                actionBarColor = getResources().getColor(R.color.colorPrimaryRedD);
            }
        }
        if (getColorS.equals("blue")) {

            setTheme(R.style.BlueThems);
            actionBarColor = getResources().getColor(R.color.colorPrimaryDarkBLD);
        }
        if (getColorS.equals("green")) {

            setTheme(R.style.AppTheme);
            actionBarColor = getResources().getColor(R.color.colorPrimaryDark);
        }
        // With no stored choice the manifest theme stays and the bar gets colorPrimaryDark. An
        // unknown stored name leaves actionBarColor at 0.
        if (!sharedpreferences.contains(ColorS)) {

            actionBarColor = getResources().getColor(R.color.colorPrimaryDark);
        }

        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }
        setContentView(R.layout.besh_table);
        Toolbar mToolBar = findViewById(R.id.toolbarr);
        setSupportActionBar(mToolBar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolBar.setTitleTextColor(getResources().getColor(R.color.white));
        rezalist = findViewById(R.id.listi_besh);
        // getStringExtra returns null when the extra is absent, and the equals call below then
        // throws. A name other than the four listed keeps the toolbar's default title.
        tableName = getIntent().getStringExtra("Nawi_Table");
        if (tableName.equals("BeshiYekem"))
        {
            getSupportActionBar().setTitle("برگەکانی بەشی یەکەم");
        }else if (tableName.equals("BeshiDowem"))
        {
            getSupportActionBar().setTitle("برگەکانی بەشی دووەم");
        }else if (tableName.equals("BeshiSeyem"))
        {
            getSupportActionBar().setTitle("برگەکانی بەشی سێیەم");
        }else if (tableName.equals("BeshiCharem"))
        {
            getSupportActionBar().setTitle("برگەکانی بەشی چوارەم");
        }


        // Must come after rezalist is looked up, since starts attaches the adapter to it.
        starts();

        rezalist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent StrIntents = new Intent(Besh_List.this, Besh_Item_Detailes.class);
                // position indexes the parallel lists, which are in the same order as the
                // adapter's rows.
                StrIntents.putExtra("Serder", Titli_Babet.get(position));
                StrIntents.putExtra("DBabet", Drejey_Babet.get(position));
                startActivity(StrIntents);
            }
        });

    }


    /**
     * Reads every row of tableName, taking column 0 as the title and column 1 as the body, and
     * hands the rows to a new Besh_Sh_AD. An exception inside the row loop is swallowed and the
     * rows already read are kept. The inner finally closes the cursor and the helper before the
     * adapter is set. A failure in rawQuery, such as an unknown table, skips the adapter and
     * leaves the list empty. Calling starts again appends every row a second time, since the lists
     * are never cleared.
     */
    public void  starts() {

        try {
            Databases BeshDatabase = new Databases(Besh_List.this);
            cursor = BeshDatabase.getReadableDatabase().rawQuery("SELECT * FROM " + tableName, null);

            try {

                if (cursor.moveToFirst()) {

                    cursor.moveToFirst();
                    do {
                        Titli_Babet.add(cursor.getString(0));
                        Drejey_Babet.add(cursor.getString(1));

                        final Besh_AD DataTable = new Besh_AD();
                        DataTable.setTbabet(cursor.getString(0));
                        DataTable.setDbabet(cursor.getString(1));
                        RezaResults.add(DataTable);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
            } finally {
                cursor.close();
                BeshDatabase.close();
            }

            Besh_Sh_AD RBeshAdapt = new Besh_Sh_AD(Besh_List.this, RezaResults);
            rezalist.setAdapter(RBeshAdapt);
            rezalist.invalidate();
        }catch (Exception e){}

    }
}
