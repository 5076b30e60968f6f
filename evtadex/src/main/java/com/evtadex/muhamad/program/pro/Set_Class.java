/*
 * Settings screen where the user picks a color theme, a font and a font size, and saves them to
 * the "MyPrefs" preferences that the list adapters read. onCreate applies the saved theme before
 * inflating the layout and tints the status bar. It then fills the font and size labels from
 * stored values and wires the three color views and the two choice dialogs. Choices stay in
 * colorSelected and the label texts until submitMessage writes all three keys, sets a result and
 * opens HomeActivity. Back presses only show a toast, and submitMessage is the only place the
 * activity finishes.
 */
package com.evtadex.muhamad.program.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

public class Set_Class extends AppCompatActivity {
    private TextView btn_fonts,btn_fontsize;
    private TextView tbred;
    private TextView tbgreen;
    private TextView tbblue;
    int actionBarColor;
    /**
     * Asset font base names; fontListK holds their display labels at the same indexes, so both
     * arrays must keep the same order and length.
     */
    private CharSequence[] fontList = {"droid","amozh","mitra","serchya","nrt","rudaw",};
private CharSequence[] fontListK = {"درۆید کۆفی","ئامۆژگاری","میترا","سەرچیا","تی ئار ێی","ڕووداو"};
    /**
     * Sizes in sp, kept as strings because they are stored as strings and parsed by the adapters.
     */
    private CharSequence[] fontSList = {"14","16","18","20","22","26","30"};
    /**
     * The pending color name, set from preferences in onCreate and changed by the color taps.
     */
    String colorSelected ="";
    //SharedPreferences
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String NameF = "fontName";
    public static final String SizesF = "fontSize";
    public static final String ColorS = "colorSel";
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // An absent key yields "", which matches none of the color names below.
        String getColorSel = sharedpreferences.getString(ColorS, "");

        // setTheme runs before setContentView further down so that the inflated views pick up the
        // chosen theme.
        if (sharedpreferences.contains(ColorS)&&getColorSel.equals("red")) {
            setTheme(R.style.RedThem);
            actionBarColor = getResources().getColor(R.color.colorPrimaryRedD);
        }
        if (getColorSel.equals("blue")){
            setTheme(R.style.BlueThems);
            actionBarColor = getResources().getColor(R.color.colorPrimaryDarkBLD);
        }
        if (getColorSel.equals("green")){
            setTheme(R.style.AppTheme);
            actionBarColor = getResources().getColor(R.color.colorPrimaryDark);
        }
        // With no saved color, no setTheme call is made, and the status bar gets the same
        // colorPrimaryDark used for green.
        if (!sharedpreferences.contains(ColorS)){
            actionBarColor = getResources().getColor(R.color.colorPrimaryDark);
        }

        Window window = this.getWindow();
        // only change the status bar color on 5.0 or greater devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The system-bar-background flag must be set and the translucent-status flag cleared
            // for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }

        setContentView(R.layout.splash_activity);

        // By role: imageView2 picks red, imageView1 picks blue, tableName picks green, and
        // imageView3 and imageView4 open the font and size dialogs.
        tbred = findViewById(R.id.imageView2);
        tbblue = findViewById(R.id.imageView1);
        tbgreen = findViewById(R.id.tableName);
        btn_fonts = findViewById(R.id.imageView3);
        btn_fontsize = findViewById(R.id.imageView4);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Without a saved value, a label keeps its layout text, and submitMessage later saves
        // whatever the label shows.
        if (sharedpreferences.contains(NameF))
            btn_fonts.setText(sharedpreferences.getString(NameF, ""));
        if (sharedpreferences.contains(SizesF))
            btn_fontsize.setText(sharedpreferences.getString(SizesF, ""));
        if (sharedpreferences.contains(ColorS))
            colorSelected=sharedpreferences.getString(ColorS, "");
        // The default "green" matches the color the status bar got when nothing was saved.
        if (!sharedpreferences.contains(ColorS))
            colorSelected="green";

        // A color tap only sets colorSelected and shows a toast; nothing is stored or re-themed
        // until submitMessage runs.
        tbred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorSelected = "red";
                Toast.makeText(Set_Class.this,"ڕەنگەکە دەست نیشان کرا!",Toast.LENGTH_SHORT).show();

            }
        });
        tbblue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorSelected = "blue";
                Toast.makeText(Set_Class.this,"ڕەنگەکە دەست نیشان کرا!",Toast.LENGTH_SHORT).show();

            }
        });
        tbgreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorSelected = "green";
                Toast.makeText(Set_Class.this,"ڕەنگەکە دەست نیشان کرا!",Toast.LENGTH_SHORT).show();

            }
        });

        // Each dialog is built once here and shown again on every tap of its label.
        AlertDialog.Builder fontDialog = new AlertDialog.Builder(this);
        fontDialog.setTitle("فۆنتی پرۆگرامەکە هەڵبژێرە:");
        // -1 means no item is pre-checked; the tapped index picks the display label and writes the
        // file name at the same index, e.g. the fifth label writes "nrt".
        fontDialog.setSingleChoiceItems(fontListK, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn_fonts.setText(fontList[which]);
            }
        });
        // Cancel only closes the dialog; a label already changed by tapping an item keeps its new
        // text.
        fontDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog.Builder fontSDialog = new AlertDialog.Builder(this);
        fontSDialog.setTitle("قەبارەی فۆنتی پرۆگرام هەڵبژێرە:");
        // The tapped entry is written as-is, e.g. the fourth writes "20".
        fontSDialog.setSingleChoiceItems(fontSList, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn_fontsize.setText(fontSList[which]);
            }
        });
        fontSDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        btn_fonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontDialog.show();
            }
        });

        btn_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSDialog.show();
            }
        });


    }
    /**
     * Saves the current label texts and the pending color under the same keys as NameF, SizesF and
     * ColorS. It then returns the font values as a result and starts HomeActivity before
     * finishing.
     */
    public void submitMessage(View V){

        // Write Data
        String fnames = btn_fonts.getText().toString();
        String fsizes = btn_fontsize.getText().toString();

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("fontName", fnames);
        editor.putString("fontSize", fsizes);
        editor.putString("colorSel", colorSelected);
        // commit writes synchronously, so the activity started next and its adapters read the new
        // values.
        editor.commit();

        Intent intentMessage = new Intent();
        intentMessage.putExtra("FnameS",fnames);
        intentMessage.putExtra("SFnameS",fsizes);
        // Result code 2 with extras FnameS and SFnameS reaches a caller that started this screen
        // for a result.
        setResult(2, intentMessage);
        Intent intents= new Intent(this, HomeActivity.class);
        startActivity(intents);
        this.finish();
    }
    @Override
    public void onBackPressed() {
        // super is not called, so back stays on this screen and only shows the toast.
        Toast.makeText(getApplicationContext(),"بۆ دەرچوون پەنجە بنێ بەسەر دۆکمەی باشە لە بەشی خوارەوەی لاپەرە.",Toast.LENGTH_LONG).show();

    }
}
