/*
 * Abstract base for selectable list items that keeps a selection flag and a scanning flag. The
 * selection flag is false unless the one-argument constructor sets it, and the scanning flag
 * starts true. Subclasses must supply compareTo for the raw Comparable.
 */
package com.tt.mycalendar.utils.data.entity;

import java.io.Serializable;

public abstract class BaseModel implements Serializable, Comparable {

    private boolean isSelect;

    private boolean isScaning = true;

    public BaseModel() {

    }

    public BaseModel(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isScaning() {
        return isScaning;
    }

    public void setScaning(boolean scaning) {
        isScaning = scaning;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
