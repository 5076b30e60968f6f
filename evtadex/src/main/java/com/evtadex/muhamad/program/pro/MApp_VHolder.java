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
        titlemyApp = (TextView) itemView.findViewById(R.id.titlemyApp);
        linkmyApp = (TextView) itemView.findViewById(R.id.linkmyApp);
        cvmapp = (CardView) itemView.findViewById(R.id.cvmapp);
    }


}
