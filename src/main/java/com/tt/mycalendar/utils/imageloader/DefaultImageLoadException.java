/*
 * Holds an exception that can be replaced later and turns it into a message, using a fixed marker
 * string when no exception is held.
 */
package com.tt.mycalendar.utils.imageloader;

public class DefaultImageLoadException {

    private static final String DEFAULT_IMAGE_LOAD_EXCEPTION = "DEFAULT_EXCEPTION";

    private Exception mException;

    public DefaultImageLoadException(Exception e) {
        this.mException = e;
    }

    public void setException(Exception e) {
        this.mException = e;
    }

    public String getErrorMsg() {
        if (mException == null) {
            return DEFAULT_IMAGE_LOAD_EXCEPTION;
        }

        // The wrapped exception's own message can itself be null, so the result may still be null.
        return mException.getMessage();
    }
}
