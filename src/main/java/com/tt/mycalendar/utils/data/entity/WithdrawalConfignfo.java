/*
 * Withdrawal option: id and money as text, a gold amount and a selection flag.
 */
package com.tt.mycalendar.utils.data.entity;

import java.io.Serializable;

public class WithdrawalConfignfo implements Serializable {

    public String id;
    public String money;
    public int gold;
    public boolean isSelect = false;
}
