/*
 * Declares an empty response class with no fields or methods of its own.
 */
package com.tt.mycalendar.utils.net.resp;

public class WithdrawalConfignfoResp {
}
