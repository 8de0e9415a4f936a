/*
 * Immutable holder for one name shown by LishiAdapter.
 */
package com.tt.mycalendar.adapter;

public class LishiBeen {

    private String name;

    public LishiBeen(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }
}
