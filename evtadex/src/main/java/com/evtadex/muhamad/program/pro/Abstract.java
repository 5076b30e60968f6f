/*
 * Shows abst_layout with a theme and status bar colour taken from the colour name stored under
 * "colorSel" in "MyPrefs". It then loads the barham1.ttf asset for the layout's textView1. The
 * theme must be set before setContentView to affect the inflated views.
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

public class Abstract extends Activity {

    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    public static final String ColorS = "colorSel";
    int  actionBarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The "" default for a missing key keeps the unguarded blue and green equals checks from
        // ever seeing null.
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
        // Without a saved key the bar gets colorPrimaryDark. A stored name outside red, blue and
        // green keeps actionBarColor at 0.
        if (!sharedpreferences.contains(ColorS)){
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }



        Window window = this.getWindow();
        // Status bar tinting needs API 21 or later, with bar backgrounds enabled and translucent
        // status cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }
        setContentView(R.layout.abst_layout);


        ReplaceFont.replaceDefaultFont(this, "DEFAULT", "barham1.ttf");
        // The font is also created here and set directly on textView1, separately from the
        // ReplaceFont call.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "barham1.ttf");

        TextView myTextview = findViewById(R.id.textView1);
        myTextview.setTypeface(myTypeface);

    }


}
