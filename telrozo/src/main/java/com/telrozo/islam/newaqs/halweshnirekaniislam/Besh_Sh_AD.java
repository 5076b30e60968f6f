/*
 * Adapter that draws Besh_AD rows with the besh_row_b layout. The constructor reads the font name
 * and size from "MyPrefs" once, defaulting to "droid" and "18", and loads the typeface. getView
 * only reuses those values. Recycled rows keep their two TextViews in a ViewHolder tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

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

public class Besh_Sh_AD extends BaseAdapter {
    /**
     * Static, so all instances share it; each new adapter replaces the list that every instance
     * reads.
     */
    private static ArrayList<Besh_AD> rows;
    private LayoutInflater layBabet;
    SharedPreferences sharedpreferences;
    Typeface tf;
    String fnNames,fnSizes;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String SizesF = "fontSize";
    public static final String NameF = "fontName";

    int lastPosition = -1;
    Context context;

    public Besh_Sh_AD(Context context, ArrayList<Besh_AD> results) {
        rows = results;
        layBabet = LayoutInflater.from(context);
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        if (sharedpreferences.contains(NameF)) {
            fnNames=sharedpreferences.getString(NameF, "");
        }
        if (sharedpreferences.contains(SizesF)) {
            fnSizes=sharedpreferences.getString(SizesF, "");
        }
        if (!sharedpreferences.contains(NameF)) {
            fnNames="droid";
        }
        if (!sharedpreferences.contains(SizesF)) {
            fnSizes="18";
        }
        // Loaded once here instead of per row. It throws if fonts/<name>.ttf is not among the
        // assets.
        tf= Typeface.createFromAsset(context.getAssets(), "fonts/"+fnNames+".ttf");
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
        // The id is just the position, so an id matches a row only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. One is inflated and its two
        // TextViews are cached in the tag.
        if (convertView == null) {

            convertView = layBabet.inflate(R.layout.besh_row_b, null);
            holder = new ViewHolder();
            holder.tx_serDer = convertView.findViewById(R.id.tv_titleB);
            holder.txn_Drejey = convertView.findViewById(R.id.tv_drejeB);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tx_serDer.setText(rows.get(position).getTbabet());
        holder.txn_Drejey.setText(rows.get(position).getDbabet());
        holder.tx_serDer.setTypeface(tf);
        // Only the title gets the stored face and size, for example "18" gives 18sp. The size is
        // parsed on every call, so a non-numeric stored value throws here.
        holder.tx_serDer.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(fnSizes));


        return convertView;
    }

    static class ViewHolder {
        TextView tx_serDer,txn_Drejey;
    }
}
