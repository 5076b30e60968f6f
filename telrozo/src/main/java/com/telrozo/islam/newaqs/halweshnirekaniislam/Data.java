package com.telrozo.islam.newaqs.halweshnirekaniislam;

/**
 * Menu entry: title, description, the table to open, and an image resource id.
 */
public class Data {
    public String title;
    public String description;
    public String  table_Name ;
    public int imageId;

    Data(String title, String description, String table_Names, int imageId) {
        this.title = title;
        this.description = description;
        this.table_Name = table_Names;
        this.imageId = imageId;
    }
}
