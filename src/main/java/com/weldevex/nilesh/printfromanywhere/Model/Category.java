/*
 * Holds one selectable category row: an id, a title, an icon resource id and a selection flag.
 * Each value is read and written through plain getters and setters that do no checks.
 */
package com.weldevex.nilesh.printfromanywhere.Model;

public class Category   {

    /**
     * This field is public, so it can also be changed directly, bypassing set_ID.
     */
    public long _ID;
    private  String mTitle;
    private int mIconRes;

    public int getIconRes() {
        return mIconRes;
    }

    public String getTitle() {
        return mTitle;
    }

    public long get_ID() {
        return _ID;
    }

    private boolean SELECTED;

    public boolean isSELECTED() {
        return SELECTED;
    }

    public void setIconRes(int mIconRes) {
        this.mIconRes = mIconRes;
    }

    public void setSELECTED(boolean SELECTED) {
        this.SELECTED = SELECTED;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void set_ID(long _ID) {
        this._ID = _ID;
    }
}
