/*
 * Shows abst_layout using the theme and status bar colour chosen from the saved "colorSel" value,
 * just like Abstract, but leaves the fonts alone.
 */
package com.evtadex.muhamad.program.pro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class AbstractC extends Activity {

    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    public static final String ColorS = "colorSel";
    int  actionBarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // An absent key yields "", so the comparisons below are safe to run without checking
        // contains first.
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
        // The default colour applies only when nothing is saved. An unrecognised name leaves
        // actionBarColor at 0.
        if (!sharedpreferences.contains(ColorS)){
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }



        Window window = this.getWindow();
        // Tinting runs only on API 21 and later, where bar backgrounds must be drawn and
        // translucent status removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }

        setContentView(R.layout.abst_layout);




    }


}
