/*
 * Lists the actions offered for a file, each made of an id constant, a title and an icon resource
 * id. getOptions builds them in a fixed order.
 */
package com.weldevex.nilesh.printfromanywhere.Model;

import android.content.Context;
import android.os.Build;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;

public class Option {


    private int ids;
    private String title;
    private int iconRes;
    /**
     * Ids run from 1 to 5. Callers should dispatch on the id rather than on list position, because
     * an option's position depends on the platform level.
     */
    public static final int CLOUD_PRINT_FILE = 1;
    public static final int NORMAL_PRINT_FILE = 2;
    public static final int PREVIEW_FILE = 3;
    public static final int SHARE_FILE = 4;
    public static final int GO_TO_DIRECTORY = 5;

    public Option(int ids, String title, int iconRes) {
        this.ids = ids;
        this.title = title;
        this.iconRes = iconRes;
    }

    public static ArrayList<Option> getOptions(Context context){
        ArrayList<Option> options = new ArrayList<>();
        options.add(new Option(CLOUD_PRINT_FILE, context.getString(R.string.print_using_google_cloud), R.drawable.ic_nav_cloud_dark));
        // Direct printing is added only on API 19 and up. Below that the list has four entries,
        // and every later option sits one position earlier; for example, PREVIEW_FILE is at index
        // 1 instead of 2.
        if(Build.VERSION.SDK_INT >= 19) {
            //KITKAT
            options.add(new Option(NORMAL_PRINT_FILE, context.getString(R.string.print_direct), R.drawable.ic_nav_print));
        }
        options.add(new Option(PREVIEW_FILE, context.getString(R.string.preview_file), R.drawable.ic_nav_view));
        options.add(new Option(SHARE_FILE, context.getString(R.string.share_file), R.drawable.ic_nav_share));
        options.add(new Option(GO_TO_DIRECTORY, context.getString(R.string.go_to_directory), R.drawable.ic_local_folder));
        return options;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIds() {
        return ids;
    }

    public String getTitle() {
        return title;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
