/*
 * Shows one entry: its title and body arrive in the intent extras "Serder" and "DBabet", set by
 * Besh_List when an item is tapped. The saved colour name is read once at the start and used
 * twice: first for the theme and status bar before inflation, then to recolour the floating action
 * menu and buttons once they exist. The font family and size come from the "fontName" and
 * "fontSize" preferences. A floating action menu copies or shares the body, or opens About or
 * Programing.
 */
package com.evtadex.muhamad.program.pro;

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

    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    public static final String ColorS = "colorSel";
    int  actionBarColor;

    /**
     * Preference keys in the shared "MyPrefs" file, holding the font file name under fonts/ and
     * the text size in sp as a string.
     */
    public static final String NameF = "fontName";
    public static final String SizesF = "fontSize";
    String getfontNames,getfontSizes;
    Typeface tf;
    String fontNames,fontSizes;

    int colorFrom = 0, colorFrom2 = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String getColorSel= (sharedpreferences.getString(ColorS, ""));

        if (sharedpreferences.contains(ColorS)){
            if ((getColorSel.equals("red"))){
                // Red is honoured only when the key exists; blue and green are checked unguarded
                // because a missing key reads as "".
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
        // No saved colour gives colorPrimaryDark. Any other stored name leaves actionBarColor at 0
        // for the status bar.
        if (!sharedpreferences.contains(ColorS)){
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }



        Window window = this.getWindow();
        // The status bar colour API needs Lollipop. Clearing translucent status and enabling bar
        // backgrounds makes the colour visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }

        setContentView(R.layout.details_besh_table);


        Toolbar mToolBar = findViewById(R.id.toolbarBeshD);
        //basic tool bar method:
        setSupportActionBar(mToolBar);
        // setSupportActionBar with the toolbar above makes this non-null.
        ActionBar actionBar = getSupportActionBar();
        // Enable toolbar item
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Show the Up button in the action bar.
        actionBar.setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's navigation icon acts like the system back button, returning to the list.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });

        // These hold the values Besh_List put in for the tapped row. They are final so the copy
        // and share listeners can capture DrejeBabet.
        final String SerBabete = getIntent().getStringExtra("Serder");
        final String DrejeBabet = getIntent().getStringExtra("DBabet");


        final TextView tvTitle = findViewById(R.id.idtitle) ;

        final TextView tvBabet = findViewById(R.id.iddreje) ;



        tvTitle.setText(SerBabete);
        tvBabet.setText(DrejeBabet);


        //shared preferences to save and get status
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Each setting falls back separately: a missing name becomes "fonts" and a missing size
        // becomes "18".
        if (sharedpreferences.contains(NameF)) {
            fontNames=  sharedpreferences.getString(NameF,"");
        }
        if (sharedpreferences.contains(SizesF)) {
            fontSizes=  sharedpreferences.getString(SizesF,"");
        }
        if (!sharedpreferences.contains(NameF)) {
            fontNames= "fonts";
        }
        if (!sharedpreferences.contains(SizesF)) {
            fontSizes= "18";
        }

        //get font type and sise
        tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/"+fontNames+".ttf");
        //set font type and sise
        tvTitle.setTypeface(tf);
        tvBabet.setTypeface(tf);
        // Only one view gets a size here. A stored "" sets the title to 14sp and leaves the body
        // at its layout size. A stored "20" sets the body to 20sp and leaves the title at its
        // layout size. A non-numeric string makes parseInt throw NumberFormatException.
        if (fontSizes.equals("")){
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }else {
            tvBabet.setTextSize(TypedValue.COMPLEX_UNIT_SP,Integer.parseInt(fontSizes));
        }





        FloatingActionMenu flmenu = findViewById(R.id.menufloat);
        FloatingActionButton btncopy = findViewById(R.id.menu_copy);
        btncopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) Besh_Item_Detailes.this

                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The body text is used as both the clip label and the clip content.
                ClipData clip = ClipData.newPlainText(DrejeBabet, DrejeBabet);
                clipboard.setPrimaryClip(clip);
                // Shows a short toast once the clip has been placed on the clipboard.
                Toast.makeText(Besh_Item_Detailes.this, " \u0626\u0647\u200c\u0645 \u0628\u0647\u200c\u0634\u0647\u200c\u062a \u0643\u06c6\u067e\u06cc\u0643\u0631\u062f", Toast.LENGTH_SHORT).show();


            }
        });

        FloatingActionButton btnabout = findViewById(R.id.about);
        btnabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the about and program buttons just start another screen; nothing is passed
                // to it.
                Intent inten = new Intent(Besh_Item_Detailes.this, About.class);
                startActivity(inten);
            }
        });

        FloatingActionButton btnprogram = findViewById(R.id.program);
        btnprogram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inten = new Intent(Besh_Item_Detailes.this, Programing.class);
                startActivity(inten);
            }
        });






        FloatingActionButton btnshare = findViewById(R.id.menu_share);
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Sends the body as plain text with a fixed subject. The system chooser lets the
                // user pick the receiving app each time.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"\u0628\u0627\u0628\u06d5\u062a\u06cc \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u062f\u0631\u0627\u0648");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, DrejeBabet);
                startActivity(Intent.createChooser(sharingIntent, "\u0628\u06b5\u0627\u0648\u0643\u0631\u062f\u0646\u0647\u200c\u0648\u0647\u200c\u0644\u0647\u200c\u0695\u06ce\u06cc:"));


            }
        });

        // This second colour pass runs after the buttons exist. It sets normal and pressed colours
        // on the menu button and on the copy and share buttons only; the about and program buttons
        // keep their layout colours.
        if (sharedpreferences.contains(ColorS)){
            if ((getColorSel.equals("red"))){
                setTheme(R.style.RedThem);
                flmenu.setMenuButtonColorNormal(getResources().getColor(R.color.colorPrimaryRed));
                flmenu.setMenuButtonColorPressed(getResources().getColor(R.color.colorPrimaryRedD));
                btncopy.setColorNormal(getResources().getColor(R.color.colorPrimaryRedD));
                btncopy.setColorPressed(getResources().getColor(R.color.colorPrimaryRed));
                btnshare.setColorNormal(getResources().getColor(R.color.colorPrimaryRedD));
                btnshare.setColorPressed(getResources().getColor(R.color.colorPrimaryRed));
            }
        }
        if (getColorSel.equals("blue")){
            setTheme(R.style.BlueThems);
            flmenu.setMenuButtonColorNormal(getResources().getColor(R.color.colorPrimaryDarkBL));
            flmenu.setMenuButtonColorPressed(getResources().getColor(R.color.colorPrimaryDarkBLD));
            btncopy.setColorNormal(getResources().getColor(R.color.colorPrimaryDarkBLD));
            btncopy.setColorPressed(getResources().getColor(R.color.colorPrimaryDarkBL));
            btnshare.setColorNormal(getResources().getColor(R.color.colorPrimaryDarkBLD));
            btnshare.setColorPressed(getResources().getColor(R.color.colorPrimaryDarkBL));
        }
        if (getColorSel.equals("green")){
            setTheme(R.style.AppTheme);
            flmenu.setMenuButtonColorNormal(getResources().getColor(R.color.colorPrimarySbG));
            flmenu.setMenuButtonColorPressed(getResources().getColor(R.color.colorPrimarySbGD));
            btncopy.setColorNormal(getResources().getColor(R.color.colorPrimarySbGD));
            btncopy.setColorPressed(getResources().getColor(R.color.colorPrimarySbG));
            btnshare.setColorNormal(getResources().getColor(R.color.colorPrimarySbGD));
            btnshare.setColorPressed(getResources().getColor(R.color.colorPrimarySbG));
        }
        // With no saved colour only the menu button is recoloured, to the green pair; copy and
        // share keep their layout colours.
        if (!sharedpreferences.contains(ColorS)){

            flmenu.setMenuButtonColorNormal(getResources().getColor(R.color.colorPrimarySbG));
            flmenu.setMenuButtonColorPressed(getResources().getColor(R.color.colorPrimarySbGD));
        }


        // Set last, after the toolbar is attached, so this title replaces whatever the toolbar
        // showed.
        getSupportActionBar().setTitle("\u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u062f\u0631\u0627\u0648");
    }
}
