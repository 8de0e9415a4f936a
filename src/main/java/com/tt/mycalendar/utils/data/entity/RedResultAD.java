/*
 * Pairs a URL with an int resource id, both given by the constructor.
 */
package com.tt.mycalendar.utils.data.entity;

import java.io.Serializable;

public class RedResultAD implements Serializable {
    public String url;
    public int imgResource;

    public RedResultAD(String url, int imgResource) {
        this.url = url;
        this.imgResource = imgResource;
    }
}
