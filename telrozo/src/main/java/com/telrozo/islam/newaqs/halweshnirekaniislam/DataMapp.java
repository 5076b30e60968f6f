package com.telrozo.islam.newaqs.halweshnirekaniislam;

/**
 * Pairs an app title with its link string.
 */
public class DataMapp {
    public String titleapp;
    public String linksapp ;

    DataMapp(String titleapp, String linksapp) {
        this.titleapp = titleapp;
        this.linksapp = linksapp;
    }
}
