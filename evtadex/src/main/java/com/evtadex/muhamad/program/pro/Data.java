/*
 * Plain holder for a card's title, description, table name and image resource id, filled by the
 * package-private constructor.
 */
package com.evtadex.muhamad.program.pro;

public class Data {

    //title of the card
    public String title;

    //description
    public String description;
    public String table_Name;

    //image
    public int imageId;
    Data(String title, String description , String table_Name ,int imageId){
        this.title=title;

        this.description=description;
        this.table_Name=table_Name;

        this.imageId=imageId;
    }
}
