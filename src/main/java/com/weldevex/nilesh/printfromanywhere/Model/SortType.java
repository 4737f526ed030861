/*
 * Describes the sort orders offered for local files, each made of a title, a type id and an icon
 * resource id. getLocalSortTypes builds all of them. The setters are private, so entries cannot be
 * changed from outside once built.
 */
package com.weldevex.nilesh.printfromanywhere.Model;

import android.content.Context;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;

public class SortType {
    private String title;
    private int typeId;
    /**
     * Ascending ids are 0 to 3 (name, type, size, modified), and each descending id is its
     * ascending id plus 4; for example, DESC_SIZE 6 pairs with ASC_SIZE 2.
     */
    public static final int ASC_NAME = 0;
    public static final int ASC_TYPE = 1;
    public static final int ASC_SIZE = 2;
    public static final int ASC_MODIFIED = 3;
    public static final int DESC_NAME = 4;
    public static final int DESC_TYPE = 5;
    public static final int DESC_SIZE = 6;
    public static final int DESC_MODIFIED = 7;
    private int resId;

    public SortType(String title, int typeId, int resId) {
        this.title = title;
        this.typeId = typeId;
        this.resId = resId;
    }

    /**
     * Adds the eight entries in id order, so an entry's list index equals its typeId, from
     * ASC_NAME at 0 to DESC_MODIFIED at 7. Every entry uses the same icon, and a new list is built
     * on each call.
     */
    public static ArrayList<SortType> getLocalSortTypes(Context context){
        ArrayList<SortType> types = new ArrayList<>();
        types.add(new SortType(
                context.getString(R.string.name_ascending),ASC_NAME,
                R.drawable.ic_nav_sort_black));
        types.add(new SortType(
                context.getString(R.string.type_ascending),ASC_TYPE,
                R.drawable.ic_nav_sort_black));
        types.add(new SortType(
                context.getString(R.string.size_ascending),ASC_SIZE,
                R.drawable.ic_nav_sort_black));
        types.add(new SortType(
                context.getString(R.string.modified_ascending),ASC_MODIFIED,
                R.drawable.ic_nav_sort_black));
        types.add(new SortType(
                context.getString(R.string.name_descending),DESC_NAME,
                R.drawable.ic_nav_sort_black));
        types.add(new SortType(
                context.getString(R.string.type_descending),DESC_TYPE,
                R.drawable.ic_nav_sort_black));
        types.add(new SortType(
                context.getString(R.string.size_descending),DESC_SIZE,
                R.drawable.ic_nav_sort_black));
        types.add(new SortType(
                context.getString(R.string.modified_descending),DESC_MODIFIED,
                R.drawable.ic_nav_sort_black));
        return types;
    }

    public int getResId() {
        return resId;
    }

    private void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    public int getTypeId() {
        return typeId;
    }

    private void setTypeId(int typeId) {
        this.typeId = typeId;
    }

}
