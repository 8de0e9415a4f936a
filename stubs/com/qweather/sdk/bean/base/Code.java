package com.qweather.sdk.bean.base;

/**
 * Stand-in for the QWeather Android SDK (not served by any registry): the status code of a reply.
 */
public enum Code {
    OK("200"),
    NO_DATA("204"),
    BAD_REQUEST("400"),
    UNAUTHORIZED("401"),
    OVER_QUOTA("402"),
    FORBIDDEN("403"),
    NOT_FOUND("404"),
    TOO_MANY_REQUESTS("429"),
    SERVER_ERROR("500");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    /** The Code of a reply's "code" text; an unknown text counts as SERVER_ERROR. */
    public static Code valueOfCode(String code) {
        for (Code value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return SERVER_ERROR;
    }
}
