/*
 * Shows the about screen with a theme and status bar colour chosen from the colour name stored
 * under "colorSel" in the "MyPrefs" preferences. It then inflates about_layout and applies the
 * barham1.ttf asset font. The theme is set before setContentView so that the inflated views pick
 * it up.
 */
package com.evtadex.muhamad.program.pro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class About extends Activity {

    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    public static final String ColorS = "colorSel";
    int  actionBarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // A missing key reads as "", which matches none of the colour names, so the blue and green
        // checks below need no contains guard.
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
        // With no saved colour the status bar uses colorPrimaryDark. A saved value other than red,
        // blue or green leaves actionBarColor at its default 0.
        if (!sharedpreferences.contains(ColorS)){
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }



        Window window = this.getWindow();
        // setStatusBarColor exists only from API 21. The colour shows only once translucent status
        // is cleared and the window draws its own system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }
        setContentView(R.layout.about_layout);


        ReplaceFont.replaceDefaultFont(this, "DEFAULT", "barham1.ttf");
        // Loads the same asset a second time and sets it directly on textView1, on top of the
        // ReplaceFont call.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "barham1.ttf");

        TextView myTextview = findViewById(R.id.textView1);
        myTextview.setTypeface(myTypeface);

    }


}
