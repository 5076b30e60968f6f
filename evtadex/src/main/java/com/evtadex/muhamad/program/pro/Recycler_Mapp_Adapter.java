/*
 * Shows DataMapp entries in a RecyclerView, each row with an app title and a link. The title uses
 * the typeface whose name is stored in the "MyPrefs" preferences. The constructor reads the font
 * name once, defaults it to "fonts", and loads it from assets. Binding fills the texts, sets the
 * typeface, and slides a row in when its position is beyond any shown before. lastPosition is the
 * state shared across binds that decides which rows get the animation.
 */
package com.evtadex.muhamad.program.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.Collections;
import java.util.List;

public class Recycler_Mapp_Adapter extends RecyclerView.Adapter<MApp_VHolder> {

    /**
     * Starts as an empty list so getItemCount works before assignment; the constructor replaces it
     * with the caller's list.
     */
    List<DataMapp> list = Collections.emptyList();
    Context context;
    //SharedPreferences
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String NameF = "fontName";
    public static final String SizesF = "fontSize";
    SharedPreferences sharedpreferences;
    String fnNames,fnSizes;
    Typeface tf;


    /**
     * Highest position animated so far; starting at -1 lets position 0 animate too.
     */
    int lastPosition=-1;

    public Recycler_Mapp_Adapter(List<DataMapp> list, Context context) {
        this.list = list;
        this.context = context;
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        if (sharedpreferences.contains(NameF))
            fnNames = sharedpreferences.getString(NameF, "");
        if (sharedpreferences.contains(SizesF))
            fnSizes = sharedpreferences.getString(SizesF, "");
        if (!sharedpreferences.contains(NameF))
            fnNames="fonts";

        // e.g. a stored name "rudaw" loads fonts/rudaw.ttf.
        tf = Typeface.createFromAsset(context.getAssets(),"fonts/" + fnNames + ".ttf");

    }

    @Override
    public MApp_VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the RecyclerView's layout params and leaves
        // attaching the view to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_layout, parent, false);
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        return new MApp_VHolder(v);
    }

    @Override
    public void onBindViewHolder(MApp_VHolder holder, int position) {
        holder.titlemyApp.setText(list.get(position).titleapp);
        holder.linkmyApp.setText(list.get(position).linksapp);

        holder.titlemyApp.setTypeface(tf);

        //Animation for rows appearing for the first time
        if(position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.right_from_left);
            holder.itemView.startAnimation(animation);
            // After rows 0 to 5 have shown, lastPosition is 5, so scrolling back to row 2 does not
            // animate it; only row 6 or later would.
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


}
