/*
 * Plain holder pairing an app title with a link string for one list row.
 */
package com.evtadex.muhamad.program.pro;

public class DataMapp {
    //title of the card
    public String titleapp;

    //link
    public String linksapp;
    DataMapp( String titleapp, String linksapp){
        this.titleapp=titleapp;
        this.linksapp=linksapp;
    }
}
