/*
 * Pairs a file with a string and a selection flag, and turns the file into a file-scheme Uri on
 * request.
 */
package com.weldevex.nilesh.printfromanywhere.Model;

import android.net.Uri;

import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;

import java.io.File;

public class FileLocal {

    private  String DATA;
    private File FILE;
    private boolean SELECTED;

    public String getDATA() {
        return DATA;
    }

    public File getFILE() {
        return FILE;
    }

    /**
     * Returns null after logging when Uri.fromFile throws, for example when no file has been set,
     * so callers must check for null.
     */
    public Uri getUri(){
        try {
            return Uri.fromFile(this.getFILE());
        }catch (Exception e){
            AppUtils.log("[FileCustom][getUri()] *ERROR* : " + e.toString());
        }
        return null;
    }

    public boolean isSELECTED() {
        return SELECTED;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public void setFILE(File FILE) {
        this.FILE = FILE;
    }

    public void setSELECTED(boolean SELECTED) {
        this.SELECTED = SELECTED;
    }


}
