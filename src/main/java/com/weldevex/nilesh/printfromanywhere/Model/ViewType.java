/*
 * Defines the layouts a file list can be shown in, combining five sizes with three styles: icons
 * in a grid, or a one-column detail or list row. Each entry bundles a grid column count, container
 * padding, icon width and height, an item layout resource, title and subtitle font sizes, and a
 * base style id. The sizes are pixel values taken from dimension resources or from the screen
 * width. getViewTypes builds the full set for one context, and a caller picks an entry and reads
 * its getters to size and inflate item views.
 */
package com.weldevex.nilesh.printfromanywhere.Model;

import android.content.Context;

import com.weldevex.nilesh.printfromanywhere.R;
import com.weldevex.nilesh.printfromanywhere.utility.AppUtils;

import java.util.ArrayList;

public class ViewType {
    private int typeId;
    private String title;
    private int resId;
    private int columns;
    private int llContainerPadding;
    private int ivIconHeight;
    private int ivIconWidth;
    /**
     * Each id equals size times three plus style. Sizes run from extra-large 0 to micro 4, and
     * styles are icon 0, detail 1 and list 2; for example, SMALL_LIST is 3*3+2 = 11.
     */
    public static final int EXTRA_LARGE_ICON = 0;
    public static final int EXTRA_LARGE_DETAIL = 1;
    public static final int EXTRA_LARGE_LIST = 2;
    public static final int LARGE_ICON = 3;
    public static final int LARGE_DETAIL = 4;
    public static final int LARGE_LIST = 5;
    public static final int MEDIUM_ICON = 6;
    public static final int MEDIUM_DETAIL = 7;
    public static final int MEDIUM_LIST = 8;
    public static final int SMALL_ICON = 9;
    public static final int SMALL_DETAIL = 10;
    public static final int SMALL_LIST = 11;
    public static final int MICRO_ICON = 12;
    public static final int MICRO_DETAIL = 13;
    public static final int MICRO_LIST = 14;
    /**
     * These aliases equal the extra-large ids 0, 1 and 2 and serve as the baseTypeId of every
     * entry with that style, so an entry's style can be read whatever its size.
     */
    public static final int ICON = EXTRA_LARGE_ICON;
    public static final int DETAIL = EXTRA_LARGE_DETAIL;
    public static final int LIST = EXTRA_LARGE_LIST;
    /**
     * Item layout resource id, either layout_icon or layout_list.
     */
    private int viewId;

    /**
     * Stored as float but filled from the int pixel values passed to the constructor.
     */
    private float tvTitleFontSize;
    private float tvSubTitleFontSize;
    /**
     * One of ICON, DETAIL or LIST.
     */
    private int baseTypeId;

    /**
     * The parameters take icon width before height, the reverse of the field order, so callers
     * must pass width first. Font sizes arrive as int and are widened to float.
     */
    public ViewType(String title, int typeId, int resId,
                    int columns, int llContainerPadding, int ivIconWidth,
                    int ivIconHeight, int viewId, int tvTitleFontSize,
                    int tvSubTitleFontSize, int baseTypeId) {
        this.title = title;
        this.typeId = typeId;
        this.resId = resId;
        this.columns = columns;
        this.llContainerPadding = llContainerPadding;
        this.ivIconHeight = ivIconHeight;
        this.ivIconWidth = ivIconWidth;
        this.viewId = viewId;
        this.tvTitleFontSize = tvTitleFontSize;
        this.tvSubTitleFontSize = tvSubTitleFontSize;
        this.baseTypeId = baseTypeId;
    }

    /**
     * Reads the screen width once per call, so the icon sizes match the display at that moment,
     * and a later call after the width changes gives new values. Entries are added in id order, so
     * list index equals typeId from 0 to 14, and a new list is built on each call.
     */
    public static ArrayList<ViewType> getViewTypes(Context context){
        ArrayList<ViewType> types = new ArrayList<>();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Icon entries size a square icon as the screen width divided by the column count, using
        // integer division. For example, on a 1080 px wide screen, 2 columns give 540 by 540 and 5
        // columns give 216 by 216. The subtitle size of icon entries is 0.
        types.add(new ViewType(
                context.getString(R.string.x_large_icon),EXTRA_LARGE_ICON,
                R.drawable.ic_nav_view_grid_black, 2,
                AppUtils.getDimenPixels(context, R.dimen._10sdp), screenWidth/2, screenWidth/2,
                R.layout.layout_icon,
                AppUtils.getDimenPixels(context, R.dimen._11ssp),0, ICON ));
        // Detail and list entries use one column and layout_list. At each size the two share every
        // dimension and differ only in title, typeId and baseTypeId; for example, both extra-large
        // entries have a 70sdp-wide, 60sdp-high icon.
        types.add(new ViewType(
                context.getString(R.string.x_large_detail),EXTRA_LARGE_DETAIL,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._5sdp), AppUtils.getDimenPixels(context, R.dimen._70sdp),
                AppUtils.getDimenPixels(context, R.dimen._60sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._11ssp),
                AppUtils.getDimenPixels(context, R.dimen._10ssp), DETAIL ));
        types.add(new ViewType(
                context.getString(R.string.x_large_list),EXTRA_LARGE_LIST,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._5sdp), AppUtils.getDimenPixels(context, R.dimen._70sdp),
                AppUtils.getDimenPixels(context, R.dimen._60sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._11ssp),
                AppUtils.getDimenPixels(context, R.dimen._10ssp), LIST ));
        // Each step down in size adds one grid column, from 2 to 6, and shrinks the padding and
        // fonts. Icon padding goes 10, 9, 8, 6, then 4 sdp, and row padding goes from 5 down to 1
        // sdp.
        types.add(new ViewType(
                context.getString(R.string.large_icon),LARGE_ICON,
                R.drawable.ic_nav_view_grid_black, 3,
                AppUtils.getDimenPixels(context, R.dimen._9sdp), screenWidth/3, screenWidth/3,
                R.layout.layout_icon,
                AppUtils.getDimenPixels(context, R.dimen._11ssp),0, ICON ));
        types.add(new ViewType(
                context.getString(R.string.large_detail),LARGE_DETAIL,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._4sdp), AppUtils.getDimenPixels(context, R.dimen._60sdp),
                AppUtils.getDimenPixels(context, R.dimen._50sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._11ssp),
                AppUtils.getDimenPixels(context, R.dimen._10ssp), DETAIL ));
        types.add(new ViewType(
                context.getString(R.string.large_list),LARGE_LIST,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._4sdp), AppUtils.getDimenPixels(context, R.dimen._60sdp),
                AppUtils.getDimenPixels(context, R.dimen._50sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._11ssp),
                AppUtils.getDimenPixels(context, R.dimen._10ssp), LIST ));
        types.add(new ViewType(
                context.getString(R.string.medium_icon),MEDIUM_ICON,
                R.drawable.ic_nav_view_grid_black, 4,
                AppUtils.getDimenPixels(context, R.dimen._8sdp), screenWidth/4, screenWidth/4,
                R.layout.layout_icon,
                AppUtils.getDimenPixels(context, R.dimen._10ssp),0, ICON ));
        types.add(new ViewType(
                context.getString(R.string.medium_detail),MEDIUM_DETAIL,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._3sdp), AppUtils.getDimenPixels(context, R.dimen._50sdp),
                AppUtils.getDimenPixels(context, R.dimen._40sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._10ssp),
                AppUtils.getDimenPixels(context, R.dimen._9ssp), DETAIL ));
        types.add(new ViewType(
                context.getString(R.string.medium_list),MEDIUM_LIST,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._3sdp), AppUtils.getDimenPixels(context, R.dimen._50sdp),
                AppUtils.getDimenPixels(context, R.dimen._40sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._10ssp),
                AppUtils.getDimenPixels(context, R.dimen._9ssp), LIST ));
        types.add(new ViewType(
                context.getString(R.string.small_icon),SMALL_ICON,
                R.drawable.ic_nav_view_grid_black, 5,
                AppUtils.getDimenPixels(context, R.dimen._6sdp), screenWidth/5, screenWidth/5,
                R.layout.layout_icon,
                AppUtils.getDimenPixels(context, R.dimen._10ssp),0, ICON ));
        types.add(new ViewType(
                context.getString(R.string.small_detail),SMALL_DETAIL,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._2sdp), AppUtils.getDimenPixels(context, R.dimen._40sdp),
                AppUtils.getDimenPixels(context, R.dimen._30sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._10ssp),
                AppUtils.getDimenPixels(context, R.dimen._9ssp), DETAIL ));
        types.add(new ViewType(
                context.getString(R.string.small_list),SMALL_LIST,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._2sdp), AppUtils.getDimenPixels(context, R.dimen._40sdp),
                AppUtils.getDimenPixels(context, R.dimen._30sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._10ssp),
                AppUtils.getDimenPixels(context, R.dimen._9ssp), LIST ));
        // At six columns each cell is a sixth of the width, for example 180 px on a 1080 px
        // screen.
        types.add(new ViewType(
                context.getString(R.string.micro_icon),MICRO_ICON,
                R.drawable.ic_nav_view_grid_black, 6,
                AppUtils.getDimenPixels(context, R.dimen._4sdp), screenWidth/6, screenWidth/6,
                R.layout.layout_icon,
                AppUtils.getDimenPixels(context, R.dimen._9ssp),0, ICON ));
        // Micro rows are the smallest, with icons 30sdp wide by 20sdp high and text at 9ssp and
        // 8ssp.
        types.add(new ViewType(
                context.getString(R.string.micro_detail),MICRO_DETAIL,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._1sdp), AppUtils.getDimenPixels(context, R.dimen._30sdp),
                AppUtils.getDimenPixels(context, R.dimen._20sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._9ssp),
                AppUtils.getDimenPixels(context, R.dimen._8ssp), DETAIL ));
        types.add(new ViewType(
                context.getString(R.string.micro_list),MICRO_LIST,
                R.drawable.ic_nav_view_list_black, 1,
                AppUtils.getDimenPixels(context, R.dimen._1sdp), AppUtils.getDimenPixels(context, R.dimen._30sdp),
                AppUtils.getDimenPixels(context, R.dimen._20sdp),
                R.layout.layout_list,
                AppUtils.getDimenPixels(context, R.dimen._9ssp),
                AppUtils.getDimenPixels(context, R.dimen._8ssp), LIST ));
        return types;
    }

    /**
     * Lets callers branch on style alone, for example treating LARGE_LIST and SMALL_LIST the same
     * as LIST.
     */
    public int getBaseTypeId() {
        return baseTypeId;
    }

    public void setBaseTypeId(int baseTypeId) {
        this.baseTypeId = baseTypeId;
    }

    /**
     * Title and typeId have only private setters, so they keep their built values, while the size
     * and layout fields can be changed through their public setters.
     */
    private void setTitle(String title) {
        this.title = title;
    }

    private void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public int getColumns() {
        return columns;
    }

    public String getTitle() {
        return title;
    }
    public int getTypeId() {
        return typeId;
    }
    public int getResId() {
        return resId;
    }

    public int getIvIconHeight() {
        return ivIconHeight;
    }

    public int getIvIconWidth() {
        return ivIconWidth;
    }

    public int getLlContainerPadding() {
        return llContainerPadding;
    }

    public void setIvIconHeight(int ivIconHeight) {
        this.ivIconHeight = ivIconHeight;
    }

    public void setIvIconWidth(int ivIconWidth) {
        this.ivIconWidth = ivIconWidth;
    }

    public void setLlContainerPadding(int llContainerPadding) {
        this.llContainerPadding = llContainerPadding;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }


    public float getTvTitleFontSize(){
        return tvTitleFontSize;
    }

    public void setTvTitleFontSize(float tvTitleFontSize) {
        this.tvTitleFontSize = tvTitleFontSize;
    }

    public float getTvSubTitleFontSize(){
        return tvSubTitleFontSize;
    }

    public void setTvSubTitleFontSize(float tvSubTitleFontSize) {
        this.tvSubTitleFontSize = tvSubTitleFontSize;
    }
}
