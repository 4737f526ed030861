/*
 * A plain data holder with no constructor: each field starts at 0 or null until its setter is
 * called, and each getter returns the field as stored, with no checks.
 */
package com.weldevex.nilesh.printfromanywhere.Model;

/**
 * Holds an application's icon resource id, title, category and package name.
 */
public class WeldevexApplications {

    /**
     * Stays 0 until setIcon is called, and 0 is never a valid Android resource id.
     */
    private int mIcon;
    private String mTitle;
    private String mApplicationCategory;
    private String mPackageName;

    public int getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getApplicationCategory() {
        return mApplicationCategory;
    }



    public String getPackageName() {
        return mPackageName;
    }

    public void setIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public void setApplicationCategory(String mApplicationCategory) {
        this.mApplicationCategory = mApplicationCategory;
    }



    public void setPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
