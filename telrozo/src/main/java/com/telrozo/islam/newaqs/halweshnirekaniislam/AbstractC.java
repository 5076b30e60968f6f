/*
 * Shows the abst_layout screen, styled by the "colorSel" entry of the private "MyPrefs"
 * preferences. onCreate reads the color name, chooses a theme and a status-bar color, and only
 * then inflates the layout. Inflating after the theme is set makes the views use that theme.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class AbstractC extends Activity {
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String ColorS = "colorSel";
    int actionBarColor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // An absent key yields "", which matches none of the named colors below.
        String getColorS=sharedpreferences.getString(ColorS,"");
        if (sharedpreferences.contains(ColorS)){
            if(getColorS.equals("red"))
            {

                setTheme(R.style.RedThem);
                actionBarColor = getResources().getColor(R.color.colorPrimaryRedD);
            }
        }
        // No contains guard is needed here, since "" can never equal "blue" or "green".
        if (getColorS.equals("blue")){

            setTheme(R.style.BlueThems);
            actionBarColor = getResources().getColor(R.color.colorPrimaryDarkBLD);
        }
        if (getColorS.equals("green")){

            setTheme(R.style.AppTheme);
            actionBarColor = getResources().getColor(R.color.colorPrimaryDark);
        }
        // With no stored choice, no setTheme call is made and the status bar gets
        // colorPrimaryDark. An unrecognised stored value leaves actionBarColor at its default 0.
        if (!sharedpreferences.contains(ColorS)){

            actionBarColor = getResources().getColor(R.color.colorPrimaryDark);
        }

        Window window = getWindow();

        // The status-bar color API starts at level 21. It takes effect only with system bar
        // backgrounds drawn and translucent status off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }
        setContentView(R.layout.abst_layout);

    }
}
