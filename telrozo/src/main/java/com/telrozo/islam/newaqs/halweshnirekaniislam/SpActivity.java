/*
 * Splash screen that reads the font name and colour saved by Set_Class, applies that font to its
 * two text views and a matching colour to the root background, then opens HomeActivity after a
 * four-second wait on a background thread. When nothing is stored, it falls back to the "droid"
 * font and the green shade.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SpActivity extends Activity {
    Typeface tf;
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String NameF = "fontName";
    public static final String ColorS = "colorSel";
    String fontNames;
    RelativeLayout relback;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity);


        TextView txam=findViewById(R.id.idamtitle);
        TextView txamD=findViewById(R.id.idamd);


        sharedpreferences=getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        if (sharedpreferences.contains(NameF)) {
            fontNames=sharedpreferences.getString(NameF, "");
        }

        // The default "droid" is the first font that Set_Class offers.
        if (!sharedpreferences.contains(NameF)) {
            fontNames="droid";
        }

        // The stored name maps straight to an asset path, e.g. "mitra" loads fonts/mitra.ttf, so
        // it must match a bundled file.
        tf= Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/"+fontNames+".ttf");

        txam.setTypeface(tf);
        txamD.setTypeface(tf);


        relback=findViewById(R.id.backid);

        // These background colours are different resources from the status-bar colours Set_Class
        // uses for the same choice. A stored value other than the three leaves the layout's own
        // background.
        if (sharedpreferences.contains(ColorS)) {
            String getColorSel = sharedpreferences.getString(ColorS, "");

        if ( getColorSel.equals( "red")) {
                relback.setBackgroundColor(getResources().getColor(R.color.colorPrimaryRed));

            }
        if ( getColorSel.equals( "blue")) {
            relback.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDarkBL));

        }
        if ( getColorSel.equals( "green")) {
            relback.setBackgroundColor(getResources().getColor(R.color.colorPrimarySbG));

        }

        }
            // With no stored colour, the background matches the green choice.
            if (!sharedpreferences.contains(ColorS)) {
                relback.setBackgroundColor(getResources().getColor(R.color.colorPrimarySbG));
            }


        // Splash delay of 4000 ms on a background thread. The finally block opens HomeActivity
        // even if the sleep is interrupted, unless the user has left the splash meanwhile.
        Thread timerThread = new Thread() {
            public void run() {
                try {
                    sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (!isFinishing()) {
                        Intent intent = new Intent(SpActivity.this,HomeActivity.class);
                        startActivity(intent);
                    }
                }
            }
        };
        timerThread.start();
    }

    /**
     * Finishing on pause removes the splash once HomeActivity covers it, so Back never returns
     * here. If the user leaves early, the timer thread ends without opening HomeActivity.
     */
    @Override
    protected void onPause() {

        super.onPause();
        finish();
    }
}
