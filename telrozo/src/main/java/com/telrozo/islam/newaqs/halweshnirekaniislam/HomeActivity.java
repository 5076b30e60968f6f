/*
 * Applies the saved colour theme, then builds four section entries and shows them in a list. The
 * entries are built by pairing a hard-coded table name and image with the section_titles and
 * section_descriptions string arrays, matched by index. Tapping an entry hands its table name to
 * Besh_List as the "Nawi_Table" extra. openScreen serves the layout's buttons and closes this
 * screen only when it opens settings.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: lists the four sections as Data cards, each opening Besh_List on its table, and opens
 * the settings, about and abstract screens.
 */
public class HomeActivity extends AppCompatActivity {

    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    public static final String ColorS = "colorSel";
    int  actionBarColor;

    /**
     * Filled in onCreate in the same order as the adapter shows it, so a tapped position indexes
     * it directly.
     */
    List<Data> sections = new ArrayList<Data>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String getColorSel= (sharedpreferences.getString(ColorS, ""));

        // setTheme has to run before setContentView. A stored value other than red, blue or green
        // keeps the default theme and leaves actionBarColor at 0. For example, "pink" gives a
        // status bar colour of 0.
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
        // With no saved colour, the theme from the manifest stays and only the status bar colour
        // is set.
        if (!sharedpreferences.contains(ColorS)){
            actionBarColor=getResources().getColor(R.color.colorPrimaryDark);
        }

        Window window = this.getWindow();
        // setStatusBarColor exists only from API 21, and needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // set for the colour to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(actionBarColor);
        }
        setContentView(R.layout.home_layout);

        // The four arrays are read in step, so both string resources need at least four items, or
        // index 3 throws.
        String[] tables = {"BeshiYekem", "BeshiDowem", "BeshiSeyem", "BeshiCharem"};
        int[] images = {R.drawable.section1, R.drawable.section2, R.drawable.section3, R.drawable.section4};
        String[] titles = getResources().getStringArray(R.array.section_titles);
        String[] descriptions = getResources().getStringArray(R.array.section_descriptions);
        for (int i = 0; i < tables.length; i++) {
            sections.add(new Data(titles[i], descriptions[i], tables[i], images[i]));
        }

        ListView list = findViewById(R.id.listHome);
        list.setAdapter(new ArrayAdapter<Data>(this, R.layout.home_row, sections) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused, but its three children are looked up again on every
                // call.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.home_row, parent, false);
                }
                Data data = getItem(position);
                ((ImageView) convertView.findViewById(R.id.homeImage)).setImageResource(data.imageId);
                ((TextView) convertView.findViewById(R.id.homeTitle)).setText(data.title);
                ((TextView) convertView.findViewById(R.id.homeDescription)).setText(data.description);
                return convertView;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomeActivity.this, Besh_List.class);
                // Besh_List queries this name directly and chooses its title by it, so it must be
                // one of the four tables above.
                intent.putExtra("Nawi_Table", sections.get(position).table_Name);
                startActivity(intent);
            }
        });
    }

    /**
     * android:onClick of the home_layout buttons.
     */
    public void openScreen(View v) {
        // Any other id falls through to AbstractC, which is how home_abstract reaches it.
        Class<?> screen = v.getId() == R.id.home_settings ? Set_Class.class
                : v.getId() == R.id.home_about ? AboutC.class : AbstractC.class;
        startActivity(new Intent(this, screen));
        // Set_Class starts a fresh HomeActivity when it saves, so this one closes.
        if (screen == Set_Class.class) {
            finish();
        }
    }
}
