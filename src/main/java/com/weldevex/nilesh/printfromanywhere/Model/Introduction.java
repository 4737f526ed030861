/*
 * Describes the steps of an introduction sequence, each made of a title, a detail text and a raw
 * resource id, and builds the full ordered set from app resources. Entries come from the
 * constructor or from getIntroductions, and the setters allow later edits.
 */
package com.weldevex.nilesh.printfromanywhere.Model;

import android.content.Context;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;

public class Introduction {

    private  String title;
    private String detail;
    /**
     * This is a raw resource id from R.raw, not a drawable id.
     */
    private int imageResId;

    // CONSTRUCTORS
    public Introduction(String title, String detail, int imageResId){
        this.title = title;
        this.detail = detail;
        this.imageResId = imageResId;

    }
    /**
     * Builds a new list on each call, so a caller may change it without affecting other callers.
     * The seven entries always come in the same order, each pairing string resources with
     * instruction1 through instruction7. The first entry takes its title from select_file rather
     * than from a title_ string. The context must be able to resolve every one of these resources.
     */
    public static ArrayList<Introduction> getIntroductions(Context context){
        ArrayList<Introduction> introductions = new ArrayList<>();
        introductions.add(new Introduction(
                context.getString(R.string.select_file),
                context.getString(R.string.desc_one),
                R.raw.instruction1 ));

        introductions.add(new Introduction(
                context.getString(R.string.title_two),
                context.getString(R.string.desc_two),
                R.raw.instruction2 ));

        introductions.add(new Introduction(
                context.getString(R.string.title_three),
                context.getString(R.string.desc_three),
                R.raw.instruction3 ));

        introductions.add(new Introduction(
                context.getString(R.string.title_four),
                context.getString(R.string.desc_four),
                R.raw.instruction4 ));

        introductions.add(new Introduction(
                context.getString(R.string.title_five),
                context.getString(R.string.desc_five),
                R.raw.instruction5 ));

        introductions.add(new Introduction(
                context.getString(R.string.title_six),
                context.getString(R.string.desc_six),
                R.raw.instruction6 ));
        introductions.add(new Introduction(
                context.getString(R.string.title_seven),
                context.getString(R.string.desc_seven),
                R.raw.instruction7 ));

        return introductions;

    }

    // GETTERS
    public String getDetail() {
        return detail;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    // SETTERS
    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
