/*
 * Holds one entry's title (Tbabet) and body text (Dbabet); both start as "", so the getters return
 * "" until a setter runs.
 */
package com.telrozo.islam.newaqs.halweshnirekaniislam;

public class Besh_AD {

    private String Tbabet = "";
    private String Dbabet = "";

    public void setTbabet(String title) {
        this.Tbabet = title;
    }
    public String getTbabet() {
        return Tbabet;
    }

    public void setDbabet(String text) {
        this.Dbabet = text;
    }
    public String getDbabet() {
        return Dbabet;
    }

}
