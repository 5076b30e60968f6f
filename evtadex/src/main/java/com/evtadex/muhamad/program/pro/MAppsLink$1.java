package com.evtadex.muhamad.program.pro;

import android.view.View;

/**
 * Click listener that hands the click to the activity's back handling.
 */
class MAppsLink$1 implements View.OnClickListener {
  final MAppsLink activity;

  MAppsLink$1(  MAppsLink activity) {
    this.activity=activity;
  }

  public void onClick(  View v){
    activity.onBackPressed();
  }
}
