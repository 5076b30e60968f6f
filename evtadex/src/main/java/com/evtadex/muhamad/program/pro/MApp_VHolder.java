/*
 * Holds one app-list row's title, link and card views, found once when the row is created so each
 * later bind reuses them.
 */
package com.evtadex.muhamad.program.pro;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder for the app list: title, link and card.
 */
public class MApp_VHolder extends RecyclerView.ViewHolder {
    TextView titlemyApp;
    TextView linkmyApp;

    CardView cvmapp;
    MApp_VHolder(View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated layout lacks that id.
        titlemyApp = itemView.findViewById(R.id.titlemyApp);
        linkmyApp = itemView.findViewById(R.id.linkmyApp);
        cvmapp = itemView.findViewById(R.id.cvmapp);
    }


}
