package com.tt.mycalendar.utils.net.resp;

/**
 * The backend's reply envelope.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
