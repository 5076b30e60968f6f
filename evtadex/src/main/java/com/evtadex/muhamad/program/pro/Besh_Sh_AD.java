/*
 * Shows a list of Besh_AD rows, each with a title and a second text, using a font name and size
 * saved in the "MyPrefs" preferences. The constructor reads both preferences once, falls back to
 * "fonts" and "18" when a key is missing, and loads the typeface from assets. getView applies that
 * typeface and size to the title only. It reuses row views through a ViewHolder kept in each
 * view's tag.
 */
package com.evtadex.muhamad.program.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Besh_Sh_AD extends BaseAdapter{

    Context context;
    int lastPosition=-1;
    /**
     * Static, so every instance reads the list passed to the most recently constructed adapter.
     */
    private static ArrayList<Besh_AD> rows;
    private LayoutInflater layBabet;
    //SharedPreferences
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String NameF = "fontName";
    public static final String SizesF = "fontSize";
    SharedPreferences sharedpreferences;
    String fnNames,fnSizes;
    Typeface tf;


    public Besh_Sh_AD(Context context, ArrayList<Besh_AD> results) {
        rows = results;
        layBabet = LayoutInflater.from(context);
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        if (sharedpreferences.contains(NameF))
            fnNames = sharedpreferences.getString(NameF, "");
        if (sharedpreferences.contains(SizesF))
            fnSizes = sharedpreferences.getString(SizesF, "");
        if (!sharedpreferences.contains(NameF))
            fnNames="fonts";
        if (!sharedpreferences.contains(SizesF))
            fnSizes="18";
        // The font name becomes an asset path, e.g. "nrt" loads fonts/nrt.ttf and the default
        // loads fonts/fonts.ttf.
        tf = Typeface.createFromAsset(context.getAssets(),"fonts/" + fnNames + ".ttf");
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows shift.
        return position;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflating and looking up the two TextViews happens only for a new row view; a recycled
        // view brings its holder back through the tag.
        if (convertView == null) {
            convertView = layBabet.inflate(R.layout.besh_row_b, null);
            holder = new ViewHolder();
            holder.tx_serDer= convertView.findViewById(R.id.tv_titleB);
            holder.txn_Drejey= convertView.findViewById(R.id.tv_drejeB);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tx_serDer.setText(rows.get(position).getTbabet());
        holder.txn_Drejey.setText(rows.get(position).getDbabet());
        holder.tx_serDer.setTypeface(tf);
        // The stored size string is parsed on every bind and used as scaled pixels, e.g. "18"
        // gives 18sp.
        holder.tx_serDer.setTextSize(TypedValue.COMPLEX_UNIT_SP,Integer.parseInt(fnSizes));
        return convertView;

    }




    static class ViewHolder {
        TextView tx_serDer;
        TextView txn_Drejey;
    }
}
