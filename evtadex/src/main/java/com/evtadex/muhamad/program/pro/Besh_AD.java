/*
 * Holds one table row's title (Tbabet) and body (Dbabet) for the list adapter; both start as "".
 */
package com.evtadex.muhamad.program.pro;

public class Besh_AD {

    private String Tbabet="";
    private String Dbabet="";

    public void setTbabet(String Tbabet){
        this.Tbabet = Tbabet;
    }
    public String getTbabet(){
        return Tbabet;
    }


    public void setDbabet(String Dbabet){
        this.Dbabet = Dbabet;
    }
    public String getDbabet(){
        return Dbabet;
    }

}
