/*
 * Gson target for one invitation record, with every value a string.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitationRecordInfo implements Serializable {

    @SerializedName("title")
    public String name;
    @SerializedName("status")
    public String status;

    @SerializedName("money")
    public String money;
    @SerializedName("datetime")
    public String datetime;
}
