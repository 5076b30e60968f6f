/*
 * Reads the saved colour name from "MyPrefs", applies the matching theme and picks a status bar
 * colour before the layout is inflated, then shows programing_layout. A saved value other than
 * red, blue or green keeps the default theme and leaves actionBarColor at 0.
 */
package com.evtadex.muhamad.program.pro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows programing_layout in the saved colour scheme, as AboutC does for about_layout.
 */
public class Programing extends Activity {

    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    public static final String ColorS = "colorSel";
    int  actionBarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The empty default matches none of the three names, so with no saved key no setTheme call
        // runs and only the last check below sets the status bar colour.
        String getColorSel= (sharedpreferences.getString(ColorS, ""));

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
        // setTheme has to run before this inflation, or the layout is built with the default
        // theme.
        setContentView(R.layout.programing_layout);
    }
}
