/*
 * Shows one entry's title and body, passed in the "Serder" and "DBabet" intent extras, and lets
 * the user copy or share the body. onCreate works in a fixed order. First the stored "colorSel"
 * choice sets the theme and status bar before inflating. Then come the toolbar, the texts, the
 * stored font face and size, and the two floating buttons. Last are the button colors and the
 * toolbar title. Every setting is read from the private "MyPrefs" preferences that the other
 * screens also use.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class Besh_Item_Detailes extends AppCompatActivity {
    Typeface tf;
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String SizesF = "fontSize";
    public static final String NameF = "fontName";
    String fontSizes,fontNames,getfontSizes,getfontNames;

    public static final String ColorS = "colorSel";
    int actionBarColor;
    int colorFrom=0,colorFrom2=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Kept in a local because the second color pass, after the buttons exist, compares this
        // same value again.
        String getColorS=sharedpreferences.getString(ColorS,"");
        if (sharedpreferences.contains(ColorS)){
            if(getColorS.equals("red"))
            {

                setTheme(R.style.RedThem);
                actionBarColor = getResources().getColor(R.color.colorPrimaryRedD);
            }
        }
        if (getColorS.equals("blue")){

            setTheme(R.style.BlueThems);
            actionBarColor = getResources().getColor(R.color.colorPrimaryDarkBLD);
        }
        if (getColorS.equals("green")){

            setTheme(R.style.AppTheme);
            actionBarColor = getResources().getColor(R.color.colorPrimaryDark);
        }
        // With the key absent there is no setTheme call and the bar uses colorPrimaryDark. Any
        // other unknown stored value leaves actionBarColor at 0.
        if (!sharedpreferences.contains(ColorS)){

            actionBarColor = getResources().getColor(R.color.colorPrimaryDark);
        }

        Window window = getWindow();

        // Needs API 21 for setStatusBarColor, with system bar backgrounds drawn and translucent
        // status cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }
        setContentView(R.layout.details_besh_table);
        Toolbar mToolBar = findViewById(R.id.toolbarBeshD);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar was just called
        // with it.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow behaves like the back key, returning to whatever screen started this one.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both extras are put by Besh_List. A missing one comes back as null, and the TextView
        // then shows no text.
        String SerBabete=getIntent().getStringExtra("Serder");
        final String DrejeBabet=getIntent().getStringExtra("DBabet");
        TextView tvTitle = findViewById(R.id.idtitle);
        TextView tvBabet = findViewById(R.id.iddreje);

        tvTitle.setText(SerBabete);
        tvBabet.setText(DrejeBabet);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Missing keys fall back to "droid" and "18", so fontNames and fontSizes are non-null
        // below.
        if (sharedpreferences.contains(NameF)) {
            fontNames=sharedpreferences.getString(NameF, "");
        }
        if (sharedpreferences.contains(SizesF)) {
            fontSizes=sharedpreferences.getString(SizesF, "");
        }
        if (!sharedpreferences.contains(NameF)) {
            fontNames="droid";
        }
        if (!sharedpreferences.contains(SizesF)) {
            fontSizes="18";
        }
        // Loads assets/fonts/<name>.ttf; for example "droid" gives fonts/droid.ttf.
        // createFromAsset throws if that file is not in the assets.
        tf= Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/"+fontNames+".ttf");
        tvTitle.setTypeface(tf);
        tvBabet.setTypeface(tf);

        // An empty stored size sets the title to 14sp and leaves the body at its layout size.
        // Otherwise only the body is resized: "22" gives 22sp, and a non-numeric value makes
        // parseInt throw NumberFormatException.
        if (fontSizes.equals("")){
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }else tvBabet.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(fontSizes));

        FloatingActionMenu flmenu = findViewById(R.id.menufloat);
        final FloatingActionButton btncopy = findViewById(R.id.menu_copy);
        btncopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body text serves as both the clip's label and its content.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(DrejeBabet,DrejeBabet);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(Besh_Item_Detailes.this, "دەقەکە کۆپی کرا!", Toast.LENGTH_SHORT).show();
            }
        });
        final FloatingActionButton btnshare = findViewById(R.id.menu_share);
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the body as plain text with a fixed subject line, letting the user pick
                // the target app from a system chooser.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "بابەتی هەڵبژێردراو:");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, DrejeBabet);
                startActivity(Intent.createChooser(sharingIntent, "دەقەکە هاوبەشی پێ بکە لەرێگەی:"));
            }
        });

        // Second color pass, over the floating menu. The main button uses the lighter shade
        // normally and the darker one when pressed, while copy and share swap the two shades.
        if (sharedpreferences.contains(ColorS)){
            if(getColorS.equals("red"))
            {
                setTheme(R.style.RedThem);
                flmenu.setMenuButtonColorNormal(getResources().getColor(R.color.colorPrimaryRed));
                flmenu.setMenuButtonColorPressed(getResources().getColor(R.color.colorPrimaryRedD));
                btncopy.setColorNormal(getResources().getColor(R.color.colorPrimaryRedD));
                btncopy.setColorPressed(getResources().getColor(R.color.colorPrimaryRed));
                btnshare.setColorNormal(getResources().getColor(R.color.colorPrimaryRedD));
                btnshare.setColorPressed(getResources().getColor(R.color.colorPrimaryRed));
            }
        }

        if (getColorS.equals("blue")){

            setTheme(R.style.BlueThems);
            flmenu.setMenuButtonColorNormal(getResources().getColor(R.color.colorPrimaryDarkBL));
            flmenu.setMenuButtonColorPressed(getResources().getColor(R.color.colorPrimaryDarkBLD));
            btncopy.setColorNormal(getResources().getColor(R.color.colorPrimaryDarkBLD));
            btncopy.setColorPressed(getResources().getColor(R.color.colorPrimaryDarkBL));
            btnshare.setColorNormal(getResources().getColor(R.color.colorPrimaryDarkBLD));
            btnshare.setColorPressed(getResources().getColor(R.color.colorPrimaryDarkBL));
        }
        if (getColorS.equals("green")){

            setTheme(R.style.AppTheme);
            flmenu.setMenuButtonColorNormal(getResources().getColor(R.color.colorPrimarySbG));
            flmenu.setMenuButtonColorPressed(getResources().getColor(R.color.colorPrimarySbGD));
            btncopy.setColorNormal(getResources().getColor(R.color.colorPrimarySbGD));
            btncopy.setColorPressed(getResources().getColor(R.color.colorPrimarySbG));
            btnshare.setColorNormal(getResources().getColor(R.color.colorPrimarySbGD));
            btnshare.setColorPressed(getResources().getColor(R.color.colorPrimarySbG));
        }
        // With no stored choice, only the main menu button is colored, using the green pair. Copy
        // and share keep the colors from the layout.
        if (!sharedpreferences.contains(ColorS)){
            flmenu.setMenuButtonColorNormal(getResources().getColor(R.color.colorPrimarySbG));
            flmenu.setMenuButtonColorPressed(getResources().getColor(R.color.colorPrimarySbGD));
        }


        // Set last, so this fixed title replaces whatever the toolbar showed before.
        getSupportActionBar().setTitle("باسکراوی بابەتەی هەڵبژێردراو");
    }
}
