/*
 * Settings screen where the user picks a theme colour, a font and a font size, and saves them to
 * the "MyPrefs" shared preferences that SpActivity also reads. onCreate applies the stored colour
 * as the theme and status-bar colour, fills the two font buttons with the stored values, and wires
 * colour buttons and two single-choice dialogs that change only in-memory state or button labels.
 * Nothing is saved until submitMessage runs, which writes all three values, sets a result and
 * moves on to HomeActivity. Back is swallowed with a toast instead of closing the screen.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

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


    /**
     * SpActivity uses the same file name and the same key strings for font name and colour, so the
     * values saved here drive the splash screen.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String NameF = "fontName";
    public static final String SizesF = "fontSize";
    public static final String ColorS = "colorSel";



    /**
     * Status-bar colour picked in onCreate from the stored colour; it is applied only on API 21
     * and above.
     */
    int actionBarColor;



    private TextView tbred;
    private TextView tbblue;
    private TextView tbgreen;

    private TextView btn_fonts;
    private TextView btn_fontsize;

    /**
     * Asset base names: index i matches the display label at fontListK[i], and the chosen name
     * becomes fonts/<name>.ttf when SpActivity loads it.
     */
    private CharSequence fontList[] = new CharSequence[]
            {"droid", "amozh", "mitra", "serchya", "nrt","rudaw"} ;

    private CharSequence fontListK[] = new CharSequence[]
            {"درۆید کۆفی", "ئامۆژگاری", "میترا", "سەرچیا", "تی ئار ێی","ڕووداو"};

    /**
     * Sizes are shown, stored and passed on as strings, not numbers.
     */
    private CharSequence fontSList[] = new CharSequence[]
            {"14", "16", "18","20","22","26","30"} ;

    /**
     * Pending colour choice, written to preferences only by submitMessage.
     */
    String colorSelected="";

    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        String getColorSel=sharedpreferences.getString(ColorS,"");


        // The theme has to be set before setContentView below to take effect. Each branch pairs a
        // theme with a status-bar colour. With no stored colour the theme is left unchanged, but
        // the bar still gets the green branch's colour.
        if (sharedpreferences.contains(ColorS)) {
            if (sharedpreferences.getString(ColorS, "").equals("red")) {

                setTheme(R.style.RedThem);

                actionBarColor=getResources().getColor(R.color.colorPrimaryRedD);

            }
        }
        if ( getColorSel.equals( "blue")) {

            setTheme(R.style.BlueThems);

            actionBarColor=getResources().getColor(R.color.colorPrimaryDarkBLD);

        }
        if ( getColorSel.equals( "green")) {

            setTheme(R.style.AppTheme);

            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);

        }


        if (!sharedpreferences.contains(ColorS)) {
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }

        Window window = getWindow();




        // setStatusBarColor needs API 21, with the system-bar-background flag on and the
        // translucent flag off for the colour to show. Older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(actionBarColor);
        }
        setContentView(R.layout.set_layout);


        tbred=findViewById(R.id.btn_red);
        tbblue=findViewById(R.id.btn_blue);
        tbgreen=findViewById(R.id.btn_green);

        btn_fonts=findViewById(R.id.btn_fontname);
        btn_fontsize=findViewById(R.id.btn_fontsize);




        sharedpreferences=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The buttons show the saved values, so saving again without changes writes the same
        // values back.
        if (sharedpreferences.contains(NameF)) {
            btn_fonts.setText(sharedpreferences.getString(NameF, ""));
        }
        if (sharedpreferences.contains(SizesF)) {
            btn_fontsize.setText(sharedpreferences.getString(SizesF, ""));
        }

        if (sharedpreferences.contains(ColorS)) {
            colorSelected=sharedpreferences.getString(ColorS,"");
        }

        // With nothing stored, green is pending, so the first save writes "green" even if no
        // colour button was tapped.
        if (!sharedpreferences.contains(ColorS)) {

            colorSelected="green";
        }






        tbred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the pending value changes; the new theme is not applied to this open
                // screen.
                colorSelected="red";
                Toast.makeText(Set_Class.this,"ڕەنگەکە دەست نیشان کرا!",Toast.LENGTH_SHORT).show();
            }
        });

        tbblue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                colorSelected="blue";
                Toast.makeText(Set_Class.this,"ڕەنگەکە دەست نیشان کرا!",Toast.LENGTH_SHORT).show();
            }
        });

        tbgreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                colorSelected="green";
                Toast.makeText(Set_Class.this,"ڕەنگەکە دەست نیشان کرا!",Toast.LENGTH_SHORT).show();
            }
        });








        final AlertDialog.Builder fontDialog = new AlertDialog.Builder(Set_Class.this);

        fontDialog.setTitle("فۆنتی پرۆگرامەکە هەڵبژێرە:");

        // A checked item of -1 means nothing is preselected. The dialog lists fontListK but writes
        // the matching fontList entry, e.g. which = 2 shows the third display label and sets the
        // button to "mitra".
        fontDialog.setSingleChoiceItems(fontListK, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                btn_fonts.setText(fontList[which]);
            }
        });

        // Cancel only dismisses the dialog; a choice already made stays on the button because it
        // was applied on click.
        fontDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        final AlertDialog.Builder fontSDialog = new AlertDialog.Builder(Set_Class.this);

        fontSDialog.setTitle("قەبارەی فۆنتی پرۆگرام هەڵبژێرە:");

        // which indexes the same array that is displayed, e.g. which = 3 sets "20".
        fontSDialog.setSingleChoiceItems(fontSList, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                btn_fontsize.setText(fontSList[which]);
            }
        });

        fontSDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });




        // Builder.show() creates a new dialog each time, so one builder serves every tap.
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

    public void submitMessage(View V) {




        // The button labels themselves are the saved values, so they must hold a font base name
        // and a size string.
        String fnames = btn_fonts.getText().toString();
        String fsizes = btn_fontsize.getText().toString();


        SharedPreferences.Editor editor = sharedpreferences.edit();

        editor.putString(NameF, fnames);
        editor.putString(SizesF, fsizes);
        editor.putString(ColorS, colorSelected);


        // commit writes synchronously, so the values are stored before HomeActivity is started
        // below.
        editor.commit();



        Intent intentMessage = new Intent();
        intentMessage.putExtra("FnameS", fnames);
        intentMessage.putExtra("SFnameS",fsizes);
        // Result code 2 carries the font name and size under "FnameS" and "SFnameS" to any caller
        // that started this screen for a result.
        setResult(2, intentMessage);



        // finish removes this screen once HomeActivity has been started.
        Intent intents = new Intent(this, HomeActivity.class);
        startActivity(intents);
        finish();

    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes this screen; a long toast is shown instead.
        Toast.makeText(getApplicationContext(), "بۆ دەرچوون پەنجە بنێ بەسەر دۆکمەی باشە لە بەشی خوارەوەی لاپەرە.", Toast.LENGTH_LONG).show();

    }
}
