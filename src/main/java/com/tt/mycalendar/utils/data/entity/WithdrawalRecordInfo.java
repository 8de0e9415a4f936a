/*
 * Gson target for one withdrawal record: order id, name, time, amount, status and remark, all
 * strings.
 */
package com.tt.mycalendar.utils.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalRecordInfo implements Serializable {

    @SerializedName("orderid")
    public String orderid;
    @SerializedName("name")
    public String name;
    @SerializedName("datetime")
    public String time;
    @SerializedName("money")
    public String money;
    @SerializedName("status")
    public String status;
    @SerializedName("remark")
    public String remark;
}
