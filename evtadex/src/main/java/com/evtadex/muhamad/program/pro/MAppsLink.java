package com.evtadex.muhamad.program.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the other apps with their store links.
 */
public class MAppsLink extends AppCompatActivity {

    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    public static final String ColorS = "colorSel";
    int  actionBarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String getColorSel= (sharedpreferences.getString(ColorS, ""));

        // Only red checks that the key exists. For blue and green a missing key reads as "", which
        // matches neither. Unknown values keep the manifest theme and a status bar colour of 0.
        if (sharedpreferences.contains(ColorS)&&getColorSel.equals("red")){
            setTheme(R.style.RedThem);
            actionBarColor=getResources().getColor(R.color.colorPrimaryRedD);
        }
        if (getColorSel.equals("blue")){
            setTheme(R.style.BlueThems);
            actionBarColor=getResources().getColor(R.color.colorPrimaryDarkBLD);
        }
        if (getColorSel.equals("green")){
            setTheme(R.style.AppTheme);
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }
        if (!sharedpreferences.contains(ColorS)){
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }

        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }
        setContentView(R.layout.mapps_link);

        Toolbar mToolBar = findViewById(R.id.toolbarMapp);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolBar.setNavigationOnClickListener(new BackClickListener(this));

        List<DataMapp> apps = new ArrayList<DataMapp>();
        // The first link is built from this app's own package name, so it always points at the
        // installed package.
        apps.add(new DataMapp(getString(R.string.app_name), "market://details?id=" + getPackageName()));
        apps.add(new DataMapp(getString(R.string.other_app_name),
                "market://details?id=com.telrozo.islam.newaqs.halweshnirekaniislam"));

        RecyclerView recycler = findViewById(R.id.recyclerMapp);
        // The RecyclerView shows nothing until it has a layout manager. LinearLayoutManager stacks
        // the entries vertically.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new Recycler_Mapp_Adapter(apps, this));
    }

    /**
     * Click listener that hands the click to the activity's back handling.
     */
    static class BackClickListener implements View.OnClickListener {
        /**
         * The listener keeps a reference to the activity for as long as the toolbar holds the
         * listener.
         */
        final MAppsLink activity;

        BackClickListener(MAppsLink activity) {
            this.activity=activity;
        }

        public void onClick(View v){
            activity.onBackPressed();
        }
    }
}
