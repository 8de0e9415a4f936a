/*
 * Login result: a token string and the user's details.
 */
package com.tt.mycalendar.utils.data.entity;

import java.io.Serializable;

public class LoginDataInfo implements Serializable {
    public String token;
    public UserInfo info;
}
