package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.model.StudioScaleType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Draws the calendar studio's month pages (photo layouts and planner pages) and writes them as a
 * PDF; also holds the saved-printer preferences and the spotlight tour helpers of the studios.
 */
public class CalendarPdfRenderer {

    /**
     * Splits rectF into two photo cells separated by a gap of 10 * scale. Landscape stacks them in
     * the left 44% of the width. Portrait puts them side by side in the top 44% of the height. The
     * rest is left for the calendar. With a 200x100 rect, scale 1 and isLandscape set, the cells are
     * (0,0,83.6,45) and (0,55,83.6,100).
     */
    public static @NonNull Pair splitRectHalves(@NonNull RectF rectF, float scale, boolean isLandscape) {
        // The gap is subtracted before the 44% and 50% shares are taken, so along the split axis
        // the two cells plus one gap fit exactly inside rectF. With a scale of 0 the cells touch.
        float gap = scale * 10.0f;
        if (isLandscape) {
            float width = (rectF.width() - gap) * 0.44f;
            float height = (rectF.height() - gap) * 0.5f;
            float left = rectF.left;
            float top = rectF.top;
            RectF firstRect = new RectF(left, top, left + width, height + top);
            // The second cell starts one gap below the first and runs to rectF.bottom, so its
            // height plus the gap plus the first cell's height always equals the full height.
            return new Pair(firstRect, new RectF(rectF.left, firstRect.bottom + gap, width + rectF.left, rectF.bottom));
        }
        // Portrait mirrors this on the other axis. A 100x200 rect with scale 1 gives (0,0,45,83.6)
        // and (55,0,100,83.6), and everything below 83.6 is left for the calendar.
        float height = (rectF.height() - gap) * 0.44f;
        float width = (rectF.width() - gap) * 0.5f;
        float left = rectF.left;
        float top = rectF.top;
        RectF firstRect = new RectF(left, top, width + left, top + height);
        return new Pair(firstRect, new RectF(firstRect.right + gap, rectF.top, rectF.right, height + rectF.top));
    }

    /**
     * Looks up the image for a month slot in bitmapCache. Keys are "year_month" for slot 0 and
     * "year_month_slot" otherwise: year = 7 and month = 3 give "7_3", and for slot 1 "7_3_1". An
     * entry counts only if its bitmap is present and not recycled.
     */
    public static @NonNull CalendarImageItem findCachedBitmap(int year, int month, int slot, @NonNull CalendarImageItem cacheItem, @NonNull Map<String, CalendarImageItem> bitmapCache) {
        // The getClass() calls act as null checks. A null argument throws NullPointerException
        // here, before any cache lookup.
        cacheItem.getClass();
        bitmapCache.getClass();
        // A negative slot is treated as slot 0, so it uses the bare "year_month" key.
        if (slot < 0) {
            slot = 0;
        }
        String key;
        if (slot == 0) {
            key = year + "_" + month;
        } else {
            key = year + "_" + month + "_" + slot;
        }
        CalendarImageItem calendarImageItem = bitmapCache.get(key);
        Bitmap bitmap = calendarImageItem != null ? calendarImageItem.bitmap : null;
        if (bitmap != null && !bitmap.isRecycled()) {
            return calendarImageItem;
        }
        // For slot 0 the same bare key is tried a second time. If that entry also has no live
        // bitmap, the caller's cacheItem is returned as the fallback.
        if (slot == 0) {
            CalendarImageItem calendarImageItem2 = bitmapCache.get(year + "_" + month);
            Bitmap bitmap2 = calendarImageItem2 != null ? calendarImageItem2.bitmap : null;
            if (bitmap2 != null && !bitmap2.isRecycled()) {
                return calendarImageItem2;
            }
            return cacheItem;
        }
        // For any other slot, a missing or recycled entry falls back to the "_2" key of the same
        // month. Slot 1 can therefore show the image stored under slot 2.
        CalendarImageItem calendarImageItem3 = bitmapCache.get(year + "_" + month + "_2");
        Bitmap bitmap3 = calendarImageItem3 != null ? calendarImageItem3.bitmap : null;
        if (bitmap3 != null && !bitmap3.isRecycled()) {
            return calendarImageItem3;
        }
        // If neither key has a live bitmap, a new empty CalendarImageItem is returned only when
        // the key had no entry at all. An entry whose bitmap is missing or recycled is returned as
        // is, and drawPhotoSlot then draws its placeholder for it.
        if (calendarImageItem == null) {
            return new CalendarImageItem();
        }
        return calendarImageItem;
    }
/**
 * Returns the IP written by saveSelectedPrinter, or null if none has been stored.
 * saveSelectedPrinterWithDefaults can store an empty string here.
 */
@Nullable    public static String getSavedPrinterIp(@NonNull Context context) { return context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getString("key_printer_ip", null); }

    /**
     * The stored name is sanitized again on every read. If sanitizing leaves nothing, the raw
     * stored value is returned rather than an empty string, and null still means no name has been
     * saved.
     */
    @Nullable    public static String getSavedPrinterName(@NonNull Context context) { context.getClass(); String stored = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getString("key_printer_name", null); if (stored == null) { return null; } String sanitized = sanitizePrinterName(stored); return sanitized.length() == 0 ? stored : sanitized; }

/**
 * Gives "Wi-Fi Network" when the key is absent, and also, through the null check, when getString
 * yields null.
 */
@NonNull    public static String getSavedPrinterType(@NonNull Context context) { String stored = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getString("key_printer_type", "Wi-Fi Network"); return stored == null ? "Wi-Fi Network" : stored; }

    // Regions where a photo is placed for the given layout and orientation.
    public static List getPhotoSlotRects(LayoutPreset calendarLayout, RectF rectF, float scale, boolean isLandscape) {
        // Nested ifs dispatch on calendarLayout.ordinal(). Ordinals 0, 1, 2 and 4 give one rect,
        // ordinal 3 gives two, and higher ordinals give none. All offsets are layout units
        // multiplied by scale.
        calendarLayout.getClass();
        int ordinal = calendarLayout.ordinal();
        // This 46% share is used only by ordinal 1 in landscape; portrait uses 45%.
        float landscapeWidthShare = 0.46f;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Ordinals past 4 are the planner pages, which drawPageTemplate draws
                            // without any photo, so they have no photo regions.
                            return CollectionsKt.emptyList();
                        }
                        // Ordinal 4 covers the whole area. The RectF copy constructor means a
                        // caller that edits the result does not change rectF.
                        return CollectionsKt.listOf(new RectF(rectF));
                    }
                    // Ordinal 3 calls splitRectHalves with the same scale and orientation as
                    // drawTwoPhotos, so these two regions match the cells that drawTwoPhotos
                    // draws.
                    RectF[] rects = new RectF[2];
                    Pair halves = splitRectHalves(rectF, scale, isLandscape);
                    rects[0] = (RectF) halves.getFirst();
                    rects[1] = (RectF) halves.getSecond();
                    return CollectionsKt.listOf(rects);
                }
                // Ordinal 2 first builds the note rect and then returns the photo inset 10f inside
                // it. In landscape, a 400x200 rect at scale 1 gives a note width of (400 - 14) *
                // 0.46 = 177.56, a note of (4,8,177.56,194) and a photo of (14,18,167.56,168),
                // which leaves 26f under the photo.
                float spacing = 14.0f * scale;
                if (isLandscape) {
                    float width = (rectF.width() - spacing) * 0.46f;
                    float inset = 10.0f * scale;
                    float left = rectF.left;
                    float top = 8.0f * scale + rectF.top;
                    float bottom = rectF.bottom - scale * 6.0f;
                    RectF note = new RectF(4.0f * scale + left, top, left + width, bottom);
                    return CollectionsKt.listOf(new RectF(note.left + inset, note.top + inset, note.right - inset,
                            note.bottom - 26.0f * scale));
                }
                // Portrait insets the note by 12f on both sides and 8f from the top. The note
                // takes 48% of the height after a 14f spacing, and the strip under the photo is
                // 28f instead of 26f.
                float height = (rectF.height() - spacing) * 0.48f;
                float inset = 10.0f * scale;
                float left = rectF.left;
                float side = 12.0f * scale;
                float top = rectF.top;
                float right = rectF.right - side;
                RectF note = new RectF(left + side, scale * 8.0f + top, right, top + height);
                return CollectionsKt.listOf(new RectF(note.left + inset, note.top + inset, note.right - inset,
                        note.bottom - 28.0f * scale));
            }
            // Ordinal 1 keeps the full height and takes 46% of the width in landscape or 45% in
            // portrait, after a 12f gutter. This is the same split drawMonthlyFocus uses. A
            // 400-wide portrait rect at scale 1 gives a 174.6-wide photo.
            float width = (rectF.width() - scale * 12.0f) * (!isLandscape ? 0.45f : landscapeWidthShare);
            float left = rectF.left;
            return CollectionsKt.listOf(new RectF(left, rectF.top, width + left, rectF.bottom));
        }
        // Ordinal 0 matches drawPhotoWithCalendar. Landscape gives a left column 48% of the width,
        // and portrait a top band 46% of the height, each after a 12f gutter. A 300-tall portrait
        // rect at scale 1 gives a band 132.48 tall.
        float spacing = scale * 12.0f;
        if (isLandscape) {
            float width = (rectF.width() - spacing) * 0.48f;
            float left = rectF.left;
            return CollectionsKt.listOf(new RectF(left, rectF.top, width + left, rectF.bottom));
        }
        float height = (rectF.height() - spacing) * 0.46f;
        float top = rectF.top;
        return CollectionsKt.listOf(new RectF(rectF.left, top, rectF.right, height + top));
    }

    /**
     * Weights red, green and blue by 0.299, 0.587 and 0.114 to get a brightness from 0 to 255. The
     * colour counts as dark when 1 - brightness/255 is at least 0.45, that is, when brightness is
     * at most about 140. Mid grey 128 gives 0.498 and is dark. Grey 200 gives 0.216 and white
     * gives 0, so both are light. Alpha is ignored.
     */
    public static boolean isDarkColor(int color) { return 1.0d - (((((double) Color.blue(color)) * 0.114d) + (((((double) Color.red(color)) * 0.299d) + (((double) Color.green(color)) * 0.587d)) + 0.0d))) / 255.0d >= 0.45d; }


    /**
     * saveSelectedPrinter sets this flag to true. It reads false until something stores it.
     */
    public static boolean isSetupDone(Context context) { return context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getBoolean("key_is_setup_done", false); }


    /**
     * Makes the printer the active one in preferences, moves it to the front of the stored
     * history, and reports the change to Analytics. name, type, ip and brand must all be non-null;
     * port is stored as given.
     */
    public static void saveSelectedPrinter(Context context, @NonNull String name, String type, String ip, int port, String brand) {
        context.getClass();
        name.getClass();
        type.getClass();
        ip.getClass();
        brand.getClass();
        // The stored name is the sanitized form. If sanitizing empties it, the plain trimmed input
        // is used, so a name such as "@host" is kept as "@host" rather than becoming blank.
        // "Lab_Printer@host" is saved as "Lab Printer".
        String sanitized = sanitizePrinterName(name);
        if (sanitized.length() == 0) { sanitized = StringsKt.trim((CharSequence) name).toString(); }
        // A single editor writes every active-printer field together with the setup flag. apply()
        // commits asynchronously, and the history below is written by a separate editor.
        context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).edit().putString("key_printer_name", sanitized).putString("key_printer_type", type).putString("key_printer_ip", ip).putInt("key_printer_port", port).putString("key_printer_brand", brand).putBoolean("key_is_setup_done", true).apply();
        // The same DiscoveredPrinter object is used to match older entries and as the new first
        // entry, so its fields must already hold the sanitized name.
        DiscoveredPrinter discoveredPrinter = new DiscoveredPrinter(sanitized, ip, port, type, brand, true);
        // A missing history key leaves the empty list, so the first save starts a history of one.
        String historyJson = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getString("key_printer_history", null);
        List history = CollectionsKt.emptyList();
        if (historyJson != null) {
            // A JSON parse failure, or a JSON null, keeps the empty history. Unreadable history is
            // therefore replaced instead of stopping the save.
            try {
                Type historyType = new TypeToken<List<DiscoveredPrinter>>() { }.getType();
                List saved = (List) new Gson().fromJson(historyJson, historyType);
                if (saved != null) { history = saved; }
            } catch (Exception e) {}
        }
        // emptyList() is read-only, so the history is copied into an ArrayList before removeAll
        // and add change it.
        ArrayList entries = new ArrayList((Collection) history);
        // Any earlier entry for the same printer is dropped before it goes back on top.
        CollectionsKt.removeAll(entries, new ActionHandler(18, discoveredPrinter));
        // The new printer is inserted at position 0, so it always sits first. take(10) then drops
        // the last positions.
        entries.add(0, discoveredPrinter);
        // With nine stored entries none match and the list grows to ten, all kept. With ten stored
        // entries and no match it reaches eleven, and the oldest one is dropped.
        String json = new Gson().toJson(CollectionsKt.take(entries, 10));
        context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).edit().putString("key_printer_history", json).apply();
        // Analytics is called only after both preference writes have been queued.
        Analytics.logUserEnvironment(context);
        sanitized.getClass();
        Analytics.logSettingChange("active_printer", sanitized);
    }

    /**
     * Bit 8 of flags replaces the IP with an empty string. The port is always 9100 and the brand is
     * always "Generic Printer".
     */
    public static void saveSelectedPrinterWithDefaults(int flags, Context context, String name, String type, String ip) { saveSelectedPrinter(context, name, type, (flags & 8) != 0 ? "" : ip, 9100, "Generic Printer"); }

    /**
     * Shows a SpotlightView over the whole window that steps through spotlightSteps, replacing any
     * overlay already there. tourKey is used only when the tour ends, to mark it as seen.
     */
    public static void showSpotlight(Activity activity, String tourKey, List spotlightSteps) {
        activity.getClass();
        spotlightSteps.getClass();
        // Nothing is attached to a finishing or destroyed activity, and nothing is attached for an
        // empty step list.
        if (!activity.isFinishing() && !activity.isDestroyed() && !spotlightSteps.isEmpty()) {
            View decorView = activity.getWindow().getDecorView();
            ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
            if (viewGroup != null) {
                // The loop walks the decor view's children from last to first, so removing one
                // does not shift the indexes still to be visited. Afterwards the new overlay is
                // the only SpotlightView among the direct children.
                for (int index = viewGroup.getChildCount() - 1; -1 < index; index--) {
                    View child = viewGroup.getChildAt(index);
                    if (child instanceof SpotlightView) { viewGroup.removeView(child); }
                }
                AppBaseActivity appBaseActivity = activity instanceof AppBaseActivity ? (AppBaseActivity) activity : null;
                // The ad overlay is hidden only when the activity is an AppBaseActivity; other
                // activities simply show the tour.
                if (appBaseActivity != null) { appBaseActivity.setBottomAdOverlayHidden(true); }
                // When the tour ends it counts as seen, and the bottom ad overlay comes back.
                final AppBaseActivity hostActivity = appBaseActivity;
                // The callback ignores its completed argument, so the tour is marked seen whether
                // it was finished or dismissed.
                SpotlightView spotlightView = new SpotlightView(activity, spotlightSteps, completed -> {
                    activity.getSharedPreferences("studio_spotlight_prefs", Context.MODE_PRIVATE).edit().putBoolean("pref_spotlight_seen_".concat(tourKey), true).apply();
                    if (hostActivity != null) { hostActivity.setBottomAdOverlayHidden(false); }
                    return kotlin.Unit.INSTANCE;
                });
                // MATCH_PARENT in both directions makes the overlay cover the whole decor view.
                viewGroup.addView(spotlightView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The check reads the view's own steps list. If that is empty, dismiss(false) runs
                // at once instead of the fade-in.
                if (spotlightView.steps.isEmpty()) { spotlightView.dismiss(false); } else {
                    // The overlay starts fully transparent and fades in over 250 ms.
                    spotlightView.setAlpha(0.0f);
                    spotlightView.animate().alpha(1.0f).setDuration(250L).start();
                    // Posting queues the first step to run after the view has been added, instead
                    // of showing it during this call.
                    spotlightView.post(() -> spotlightView.showStep(0, true));
                }
            }
        }
    }

    /**
     * Shows a tour at most once per tourKey. It is skipped when "pref_spotlight_seen_" + tourKey is
     * already true; otherwise it is posted on the decor view with a 600 ms delay.
     */
    public static void showSpotlightTour(Activity activity, String tourKey, kotlin.jvm.functions.Function0 stepsSupplier, int unusedFlags) {
        activity.getClass();
        // The seen flag is checked now, not when the delayed runnable runs. The runnable receives
        // the activity, the step supplier and tourKey, and unusedFlags is never read.
        if (!activity.isFinishing() && !activity.isDestroyed() && !activity.getSharedPreferences("studio_spotlight_prefs", Context.MODE_PRIVATE).getBoolean("pref_spotlight_seen_".concat(tourKey), false)) { activity.getWindow().getDecorView().postDelayed(new DispatchRunnable(10, activity, stepsSupplier, tourKey), 600L); }
    }

    @NonNull
    public static String sanitizePrinterName(String name) {
        if (name == null || StringsKt.isBlank(name)) {
            return "";
        }
        String trimmed = StringsKt.trim((CharSequence) StringsKt.substringBefore(name, "@", name).replace("_", " ")).toString();
        Pattern ipSuffix = Pattern.compile("\\s*\\(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\)");
        ipSuffix.getClass();
        trimmed.getClass();
        String withoutIp = ipSuffix.matcher(trimmed).replaceAll("");
        withoutIp.getClass();
        return StringsKt.trim((CharSequence) withoutIp).toString();
    }

    /**
     * Draws a shadowed slot with a 10f corner radius and an empty label, so an empty slot reads
     * "Tap to add photo".
     */
    public static void drawDefaultPhotoSlot(@NonNull Canvas canvas, @NonNull RectF dst, @NonNull CalendarImageItem imageItem, float scale, boolean showGuides, boolean overrideRotation, float rotationOverride, boolean isSelected) {
        drawShadowedPhotoSlot(canvas, dst, imageItem, scale, showGuides, overrideRotation, rotationOverride, 10.0f * scale, "", isSelected);
    }

    /**
     * Draws a rounded panel with a title, then one row per habit: the label on the left and 31
     * outline circles for the days. Rows split the height under the title evenly, and a divider is
     * drawn between rows but not after the last.
     */
    public static void drawHabitTracker(@NonNull Canvas canvas, @NonNull RectF rectF, @NonNull List<String> habits, @NonNull Paint fillPaint, @NonNull Paint strokePaint, @NonNull Paint titlePaint, @NonNull Paint labelPaint, @NonNull Paint circlePaint, float scale, boolean isLandscape) {
        float cornerRadius = 8.0f * scale;
        // The fill is drawn first and the stroke on top, so the border stays visible along the
        // panel edge.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, strokePaint);
        // The title baseline sits 14f down in landscape and 16f in portrait, and the rows start 6f
        // or 12f below it.
        float titleBaseline = (isLandscape ? 14.0f : 16.0f) * scale;
        canvas.drawText("31-DAY HABIT & WELLNESS TRACKER", rectF.left + cornerRadius, rectF.top + titleBaseline, titlePaint);
        float rowsTop = rectF.top + titleBaseline + (isLandscape ? 6.0f * scale : 12.0f * scale);
        float headerHeight = rowsTop - rectF.top;
        // In landscape at scale 1, a 100-tall panel has a header of 14 + 6 = 20, so each of five
        // rows is (100 - 20 - 4) / 5 = 15.2 tall. An empty habits list divides by zero without
        // throwing, and the loop below then draws no rows.
        float rowHeight = ((rectF.height() - headerHeight) - (4.0f * scale)) / habits.size();
        // The label column is 28% of the width in landscape (32% in portrait), clamped to 55f
        // through 90f. At scale 1, 300 wide gives 84, and 400 wide gives 112, which is clamped to
        // 90.
        float labelWidth = RangesKt.coerceIn(rectF.width() * (isLandscape ? 0.28f : 0.32f), 55.0f * scale, 90.0f * scale);
        float dayWidth = LayoutMath.spanSize(scale, 10.0f, rectF.width() - labelWidth, 31.0f);
        Iterator<String> it = habits.iterator();
        int index = 0;
        while (it.hasNext()) {
            String next = it.next();
            int nextIndex = index + 1;
            // index only goes negative after int overflow, so this guard never fires for a list of
            // normal size.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String habit = next;
            float rowTop = (index * rowHeight) + rowsTop;
            // The label baseline sits at 58% of the row height, and the circle centres at 54%.
            canvas.drawText(habit, (6.0f * scale) + rectF.left, rowTop + (0.58f * rowHeight), labelPaint);
            for (int day = 1; day < 32; day++) {
                // Each circle's radius is 36% of dayWidth, clamped to 1.8f through 4.5f, so very
                // narrow or very wide panels still get visible dots that do not touch.
                canvas.drawCircle(InterpolationUtil.cellCenter(day, 0.5f, dayWidth, rectF.left + labelWidth), rowTop + (0.54f * rowHeight), RangesKt.coerceIn(0.36f * dayWidth, 1.8f * scale, 4.5f * scale), circlePaint);
            }
            // The divider is left out after the last row, so it does not double the panel's bottom
            // border.
            if (index < habits.size() - 1) {
                float dividerInset = 6.0f * scale;
                canvas.drawLine(rectF.left + dividerInset, rowTop + rowHeight, rectF.right - dividerInset, rowTop + rowHeight, strokePaint);
            }
            index = nextIndex;
        }
    }

    /**
     * Draws the month name on the left and the year on the right, with an accent rule below. Returns the
     * rule's y so callers can place content under it.
     */
    public static float drawMonthHeader(@NonNull Canvas canvas, @NonNull RectF rectF, int year, int month, @NonNull ThemePalette calendarTheme, int backgroundColor, float scale, boolean isLandscape) {
        // Returns the y of the accent rule, which planner layouts use to place their content.
        boolean isDarkBackground = isDarkColor(backgroundColor);
        // Month names come from the default locale, so the label changes with the device language.
        String[] months = DateFormatSymbols.getInstance(Locale.getDefault()).getMonths();
        months.getClass();
        int monthIndex = month - 1;
        // month is 1-based. Out-of-range values fall back to a formatted "Month" label instead of
        // throwing. Uppercasing uses Locale.ROOT, so the result does not depend on the device
        // language's casing rules.
        String monthLabel = ((monthIndex >= 0 && monthIndex < months.length) ? months[monthIndex] : "Month " + month).toUpperCase(Locale.ROOT);
        monthLabel.getClass();
        // On a dark background the month turns white and the year and rule use a fixed light-blue
        // accent instead of the theme accent.
        int titleColor = isDarkBackground ? Color.WHITE : calendarTheme.primaryTextColor;
        int accentColor = isDarkBackground ? Color.parseColor("#38BDF8") : calendarTheme.accentColor;
        // Text size follows the rect height. In portrait at scale 1, 500 tall gives 0.034 * 500 =
        // 17, inside 14 to 24. In landscape, 300 tall gives 14.4, inside 10 to 18.
        float textSize = isLandscape ? RangesKt.coerceIn(rectF.height() * 0.048f, 10.0f * scale, 18.0f * scale) : RangesKt.coerceIn(rectF.height() * 0.034f, 14.0f * scale, 24.0f * scale);
        Paint monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        monthPaint.setColor(titleColor);
        monthPaint.setTextSize(textSize);
        monthPaint.setFakeBoldText(true);
        monthPaint.setTextAlign(Paint.Align.LEFT);
        Paint yearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yearPaint.setColor(accentColor);
        // The year is drawn at 82% of the month size, right-aligned against the opposite inset.
        yearPaint.setTextSize(0.82f * textSize);
        yearPaint.setFakeBoldText(true);
        yearPaint.setTextAlign(Paint.Align.RIGHT);
        // The baseline is one text size below the top plus 2f (landscape) or 4f (portrait). The
        // 500-tall portrait example puts it at top + 21.
        float baseline = rectF.top + textSize;
        if (isLandscape) { baseline += 2.0f * scale; } else { baseline += 4.0f * scale; }
        float inset = 4.0F * scale;
        canvas.drawText(monthLabel, rectF.left + inset, baseline, monthPaint);
        canvas.drawText(String.valueOf(year), rectF.right - inset, baseline, yearPaint);
        Paint rulePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rulePaint.setColor(accentColor);
        rulePaint.setStrokeWidth(isLandscape ? 1.5f * scale : 2.0f * scale);
        // The rule sits 4f (landscape) or 8f (portrait) below the baseline, so the portrait
        // example returns top + 29.
        float ruleY = baseline + (isLandscape ? inset : 8.0f * scale);
        canvas.drawLine(rectF.left + inset, ruleY, rectF.right - inset, ruleY, rulePaint);
        return ruleY;
    }

    /**
     * Draws a soft drop shadow under the slot and then the photo slot itself, passing every option
     * through unchanged.
     */
    public static void drawShadowedPhotoSlot(@NonNull Canvas canvas, @NonNull RectF rectF, @NonNull CalendarImageItem imageItem, float scale, boolean showGuides, boolean overrideRotation, float rotationOverride, float cornerRadius, String slotLabel, boolean isSelected) {
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is black at a low alpha, so the shadow only darkens what is underneath it.
        shadowPaint.setColor(Color.parseColor("#1C000000"));
        shadowPaint.setStyle(Paint.Style.FILL);
        RectF shadowRect = new RectF(rectF);
        float shadowDx = 2.0f * scale;
        float shadowDy = 3.0f * scale;
        // The shadow shifts 2f right and 3f down, so once the photo covers the original rect it
        // shows only along the right and bottom edges.
        shadowRect.offset(shadowDx, shadowDy);
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        // The photo is drawn after the shadow so it hides the overlapping part.
        drawPhotoSlot(canvas, rectF, imageItem, scale, showGuides, overrideRotation, rotationOverride, cornerRadius, slotLabel, isSelected);
    }

    /**
     * Renders one whole calendar page of size pageWidth by pageHeight. year is the number drawn
     * beside the month name, month the month (1 to 12), backgroundColor the background, and scale
     * the layout unit that every size is multiplied by. defaultMask is a mask of defaulted
     * arguments: bits 8192 through 1048576 reset selectedSlot through unusedFlag4.
     */
    public static void drawPageTemplate(@NonNull CalendarPdfRenderer renderer, @NonNull Canvas canvas, int pageWidth, int pageHeight, int year, int month, @NonNull CalendarImageItem calendarImageItem, @NonNull Map<String, CalendarImageItem> bitmapCache, @NonNull ThemePalette calendarTheme, @NonNull LayoutPreset calendarLayout, float pageMargin, int backgroundColor, float scale, int selectedSlot, boolean showGuides, boolean overrideRotation, float rotationOverride, boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3, boolean unusedFlag4, int defaultMask) {
        // exportPageToFile passes 2088960, the sum of all eight bits, so every optional argument
        // takes its default. selectedSlot therefore becomes -1 and no slot is selected, even
        // though the caller passes 0.
        if ((defaultMask & 8192) != 0) { selectedSlot = -1; }
        // Each bit resets only its own argument. A caller passing just 8192 keeps its showGuides
        // and rotation values but clears selectedSlot.
        if ((defaultMask & 16384) != 0) { showGuides = false; }
        if ((defaultMask & 32768) != 0) { overrideRotation = false; }
        if ((65536 & defaultMask) != 0) { rotationOverride = 0.0f; }
        if ((131072 & defaultMask) != 0) { unusedFlag1 = false; }
        if ((262144 & defaultMask) != 0) { unusedFlag2 = false; }
        if ((524288 & defaultMask) != 0) { unusedFlag3 = false; }
        if ((defaultMask & 1048576) != 0) { unusedFlag4 = false; }
        // These getClass() calls reject null arguments with NullPointerException before anything
        // is drawn.
        canvas.getClass();
        calendarImageItem.getClass();
        bitmapCache.getClass();
        calendarTheme.getClass();
        // Theme colours are read once here for the planner cases 6 to 11. The darker replacements
        // are chosen inside each case.
        int borderColor = calendarTheme.borderColor;
        int accentColor = calendarTheme.accentColor;
        int textColor = calendarTheme.secondaryTextColor;
        int titleColor = calendarTheme.primaryTextColor;
        int cardColor = calendarTheme.surfaceColor;
        calendarLayout.getClass();
        // Both 0 and opaque white mean "use the theme background".
        if (backgroundColor == 0 || backgroundColor == Color.WHITE) { backgroundColor = calendarTheme.backgroundColor; }
        // The whole canvas is filled before the margin is applied, so the margin area shows the
        // same background.
        canvas.drawColor(backgroundColor);

        // The margin is pageMargin measured in layout units. pageMargin = 8 with scale = 1.875
        // leaves 15 on each side.
        float margin = pageMargin * scale;
        RectF rectF = new RectF(margin, margin, pageWidth - margin, pageHeight - margin);
        // A margin of half the page or more leaves an empty rect. The page then keeps only its
        // background, and no layout is drawn.
        if (rectF.width() <= 0.0f || rectF.height() <= 0.0f) { return; }
        // A square content area counts as portrait, because only a strictly wider area is
        // landscape.
        boolean isLandscape = rectF.width() > rectF.height();
        // The slot 0 image is looked up once here and shared by cases 0, 1, 2 and 4. Case 3
        // instead receives the cache and looks up both of its slots itself.
        CalendarImageItem pageImage = findCachedBitmap(year, month, 0, calendarImageItem, bitmapCache);
        // All layouts below pass weekStart 1, so every grid on these pages starts its weeks on
        // Monday.
        switch (calendarLayout.ordinal()) {
            case 0:
                renderer.drawPhotoWithCalendar(canvas, rectF, year, month, pageImage, calendarTheme, backgroundColor, 1, scale, selectedSlot, isLandscape, showGuides, overrideRotation, rotationOverride, unusedFlag1, unusedFlag2, unusedFlag3, unusedFlag4);
                return;
            case 1:
                renderer.drawMonthlyFocus(canvas, rectF, year, month, pageImage, calendarTheme, backgroundColor, 1, scale, selectedSlot, isLandscape, showGuides, overrideRotation, rotationOverride, unusedFlag1, unusedFlag2, unusedFlag3, unusedFlag4);
                return;
            case 2: {
                // Sticky note layout: one note with a framed photo, plus a titled grid beside it
                // in landscape or beneath it in portrait.
                boolean isSlotSelected = selectedSlot == 0;
                float gap = scale * 12.0f;
                if (isLandscape) {
                    // In landscape the note takes 46% of the width after a 12f gap. It is inset 4f
                    // from the left, 8f from the top and 6f from the bottom, and the grid begins
                    // one gap to its right.
                    float width = (rectF.width() - gap) * 0.46f;
                    RectF noteRect = new RectF(scale * 4.0f + rectF.left, scale * 8.0f + rectF.top, rectF.left + width, rectF.bottom - scale * 6.0f);
                    drawStickyNote(canvas, noteRect, pageImage, calendarTheme, scale, showGuides, overrideRotation, rotationOverride, unusedFlag1, unusedFlag2, unusedFlag3, unusedFlag4, isSlotSelected);
                    drawCalendarGrid(renderer, canvas, new RectF(noteRect.right + gap, rectF.top, rectF.right, rectF.bottom), year, month, calendarTheme, backgroundColor, 1, scale, true);
                    return;
                }
                // In portrait the note spans the width minus a 12f gap on each side and reaches
                // 48% of the height. The grid starts one gap below the note.
                float height = (rectF.height() - gap) * 0.48f;
                RectF noteRect = new RectF(rectF.left + gap, scale * 8.0f + rectF.top, rectF.right - gap, rectF.top + height);
                drawStickyNote(canvas, noteRect, pageImage, calendarTheme, scale, showGuides, overrideRotation, rotationOverride, unusedFlag1, unusedFlag2, unusedFlag3, unusedFlag4, isSlotSelected);
                drawCalendarGrid(renderer, canvas, new RectF(rectF.left, noteRect.bottom + gap, rectF.right, rectF.bottom), year, month, calendarTheme, backgroundColor, 1, scale, true);
                return;
            }
            case 3:
                renderer.drawTwoPhotos(canvas, rectF, year, month, calendarImageItem, bitmapCache, calendarTheme, backgroundColor, 1, scale, selectedSlot, isLandscape, showGuides, overrideRotation, rotationOverride, unusedFlag1, unusedFlag2, unusedFlag3, unusedFlag4);
                return;
            case 4: {
                boolean isSlotSelected = selectedSlot == 0;
                // A full-bleed photo: a cornerRadius of 0 gives a plain rectangle clip, and edits
                // apply only when slot 0 is selected.
                drawPhotoSlot(canvas, rectF, pageImage, scale, showGuides && isSlotSelected, overrideRotation && isSlotSelected, rotationOverride, 0.0f, "", isSlotSelected);
                float cardInset = isLandscape ? scale * 8.0f : scale * 14.0f;
                // The calendar card floats over the photo. In landscape it covers from 46% of the
                // width to the right edge. In portrait it covers from 38% of the height to the
                // bottom. Its outer edges are inset by 8f or 14f respectively.
                RectF cardRect = isLandscape ? new RectF(rectF.width() * 0.46f + rectF.left, rectF.top + cardInset, rectF.right - cardInset, rectF.bottom - cardInset) : new RectF(rectF.left + cardInset, rectF.height() * 0.38f + rectF.top, rectF.right - cardInset, rectF.bottom - cardInset);
                Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Both card colours carry a high but partial alpha, so the photo stays faintly
                // visible through the card.
                cardPaint.setColor(Color.parseColor(calendarTheme == ThemePalette.MIDNIGHT_LUXE ? "#E60F172A" : "#EEFFFFFF"));
                cardPaint.setStyle(Paint.Style.FILL);
                Paint cardBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                cardBorderPaint.setColor(borderColor);
                cardBorderPaint.setStyle(Paint.Style.STROKE);
                cardBorderPaint.setStrokeWidth(1.2f * scale);
                float radius = scale * 12.0f;
                canvas.drawRoundRect(cardRect, radius, radius, cardPaint);
                canvas.drawRoundRect(cardRect, radius, radius, cardBorderPaint);
                RectF gridRect = new RectF(cardRect);
                float inset = scale * 8.0f;
                gridRect.inset(inset, inset);
                // The grid sits 8f inside the card so it clears the card's rounded border.
                drawCalendarGrid(renderer, canvas, gridRect, year, month, calendarTheme, backgroundColor, 1, scale, true);
                return;
            }
            case 5:
                // Task list page: a header, an untitled grid and three ruled columns, drawn by
                // drawTaskList.
                renderer.drawTaskList(canvas, rectF, year, month, calendarTheme, backgroundColor, 1, scale, isLandscape);
                return;
            case 6: {
                // Habit tracker page. The header is drawn first, and its returned rule y anchors
                // the content 6f (landscape) or 10f (portrait) lower.
                float headerBottom = drawMonthHeader(canvas, rectF, year, month, calendarTheme, backgroundColor, scale, isLandscape);
                // On a dark background, text, strokes and card fill switch to fixed light-on-slate
                // colours in place of the theme's.
                boolean isDark = isDarkColor(backgroundColor);
                int headColor = isDark ? Color.WHITE : titleColor;
                int labelColor = isDark ? Color.parseColor("#94A3B8") : textColor;
                int strokeColor = isDark ? Color.parseColor("#334155") : borderColor;
                int fillColor = isDark ? Color.parseColor("#1E293B") : cardColor;
                float gutter = scale * 8.0f;
                float contentTop = headerBottom + (isLandscape ? scale * 6.0f : scale * 10.0f);
                float contentHeight = rectF.bottom - contentTop - scale * 2.0f;
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(strokeColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(scale * 1.0f);
                Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint.setColor(headColor);
                titlePaint.setTextSize(isLandscape ? scale * 7.5f : scale * 8.5f);
                titlePaint.setFakeBoldText(true);
                Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                labelPaint.setColor(labelColor);
                labelPaint.setTextSize(isLandscape ? 6.5f * scale : scale * 7.5f);
                Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                circlePaint.setColor(accentColor);
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(0.8f * scale);
                // The habit rows are fixed labels, so this page always has five tracker rows.
                List habits = CollectionsKt.listOf(new String[]{"Workout / Cardio", "Hydration (2L)", "Reading / Study", "8h Sleep", "Mindfulness"});
                if (isLandscape) {
                    // In landscape the grid takes 38% of the width after an 8f gutter, and the
                    // tracker fills the rest to the right at full content height.
                    float gridWidth = (rectF.width() - gutter) * 0.38f;
                    RectF gridRect = new RectF(rectF.left, contentTop, gridWidth + rectF.left, rectF.bottom);
                    drawCalendarGrid(renderer, canvas, gridRect, year, month, calendarTheme, backgroundColor, 1, scale, false);
                    drawHabitTracker(canvas, new RectF(gridRect.right + gutter, contentTop, rectF.right, rectF.bottom), habits, fillPaint, strokePaint, titlePaint, labelPaint, circlePaint, scale, true);
                    return;
                }
                // In portrait the grid takes the top 40% of the content height, and the tracker
                // fills the space from 10f below it to the bottom.
                RectF gridRect = new RectF(rectF.left, contentTop, rectF.right, contentHeight * 0.4f + contentTop);
                drawCalendarGrid(renderer, canvas, gridRect, year, month, calendarTheme, backgroundColor, 1, scale, false);
                drawHabitTracker(canvas, new RectF(rectF.left, scale * 10.0f + gridRect.bottom, rectF.right, rectF.bottom), habits, fillPaint, strokePaint, titlePaint, labelPaint, circlePaint, scale, false);
                return;
            }
            case 7: {
                int index = 0;
                float headerBottom = drawMonthHeader(canvas, rectF, year, month, calendarTheme, backgroundColor, scale, isLandscape);
                boolean isDark = isDarkColor(backgroundColor);
                int headColor = isDark ? Color.WHITE : titleColor;
                int labelColor = isDark ? Color.parseColor("#94A3B8") : textColor;
                int strokeColor = isDark ? Color.parseColor("#334155") : borderColor;
                int fillColor = isDark ? Color.parseColor("#1E293B") : cardColor;
                float gutter = scale * 8.0f;
                float contentTop = headerBottom + (isLandscape ? scale * 6.0f : scale * 10.0f);
                float dotOffset = scale * 2.0f;
                float contentHeight = rectF.bottom - contentTop - dotOffset;
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(strokeColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(scale * 1.0f);
                Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint.setColor(headColor);
                titlePaint.setTextSize(isLandscape ? scale * 7.0f : scale * 8.5f);
                titlePaint.setFakeBoldText(true);
                Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                labelPaint.setColor(labelColor);
                labelPaint.setTextSize(isLandscape ? scale * 6.0f : scale * 7.5f);
                // Meal planner page. In portrait the grid takes 38% of the content height at full
                // width. In landscape it takes 36% of the width at full content height.
                float gridHeight = !isLandscape ? contentHeight * 0.38f : contentHeight;
                float width = rectF.width();
                float gridWidth = isLandscape ? (width - gutter) * 0.36f : width;
                RectF gridRect = new RectF(rectF.left, contentTop, gridWidth + rectF.left, gridHeight + contentTop);
                drawCalendarGrid(renderer, canvas, gridRect, year, month, calendarTheme, backgroundColor, 1, scale, false);
                if (!isLandscape) {
                    // Only portrait moves the boxes below the grid. In landscape they stay beside
                    // it at the same contentTop.
                    contentTop = gridRect.bottom + scale * 10.0f;
                }
                float boxesLeft = isLandscape ? gridRect.right + gutter : rectF.left;
                float boxesWidth = rectF.right - boxesLeft - gutter;
                // The meal table takes 64% (landscape) or 65% (portrait) of the width left after
                // the gutter. The grocery list gets the rest after one more gutter.
                float mealRight = (isLandscape ? boxesWidth * 0.64f : boxesWidth * 0.65f) + boxesLeft;
                RectF mealRect = new RectF(boxesLeft, contentTop, mealRight, rectF.bottom);
                RectF groceryRect = new RectF(mealRect.right + gutter, contentTop, rectF.right, rectF.bottom);
                float cornerRadius = scale * 6.0f;
                canvas.drawRoundRect(mealRect, cornerRadius, cornerRadius, fillPaint);
                canvas.drawRoundRect(mealRect, cornerRadius, cornerRadius, strokePaint);
                // The height is split into eight rows: one header and seven weekdays. A 160-tall
                // table has 20-tall rows, with the header text at 13 and the SUN row from 140 to
                // the bottom at 160.
                float rowHeight = mealRect.height() / 8.0f;
                float dayColumnWidth = (isLandscape ? 26.0f : 34.0f) * scale;
                // After the fixed day column of 26f or 34f, the remaining width is split evenly
                // into three meal columns.
                float mealColumnWidth = (mealRect.width() - dayColumnWidth) / 3.0f;
                float pad = scale * 4.0f;
                float textOffset = 0.65f * rowHeight;
                canvas.drawText("DAY", mealRect.left + pad, mealRect.top + textOffset, titlePaint);
                float textPad = scale * 3.0f;
                canvas.drawText("BREAKFAST", mealRect.left + dayColumnWidth + textPad, mealRect.top + textOffset, titlePaint);
                canvas.drawText("LUNCH", mealRect.left + dayColumnWidth + mealColumnWidth + textPad, mealRect.top + textOffset, titlePaint);
                canvas.drawText("DINNER", mealColumnWidth * 2.0f + (mealRect.left + dayColumnWidth) + textPad, mealRect.top + textOffset, titlePaint);
                float headerLine = mealRect.top + rowHeight;
                canvas.drawLine(mealRect.left, headerLine, mealRect.right, headerLine, strokePaint);
                for (Object day : CollectionsKt.listOf(new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"})) {
                    int nextIndex = index + 1;
                    if (index < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
                    // Weekday i is drawn in row i + 1, because row 0 holds the column titles. Its
                    // bottom line is drawn at the row's lower edge.
                    float rowTop = nextIndex * rowHeight + mealRect.top;
                    canvas.drawText((String) day, mealRect.left + pad, rowTop + textOffset, labelPaint);
                    float rowLine = rowTop + rowHeight;
                    canvas.drawLine(mealRect.left, rowLine, mealRect.right, rowLine, strokePaint);
                    index = nextIndex;
                }
                canvas.drawRoundRect(groceryRect, cornerRadius, cornerRadius, fillPaint);
                canvas.drawRoundRect(groceryRect, cornerRadius, cornerRadius, strokePaint);
                canvas.drawText("\ud83d\uded2 GROCERY LIST", groceryRect.left + cornerRadius, scale * 14.0f + groceryRect.top, titlePaint);
                float lineY = scale * 24.0f + groceryRect.top;
                float lineSpacing = isLandscape ? scale * 12.0f : scale * 16.0f;
                // Grocery lines start 24f below the box top and repeat every 12f (landscape) or
                // 16f (portrait) until one corner radius above the bottom. Each line has a small
                // circle 2f above its start.
                for (; lineY < groceryRect.bottom - cornerRadius; lineY += lineSpacing) {
                    canvas.drawCircle(scale * 10.0f + groceryRect.left, lineY - dotOffset, scale * 2.5f, strokePaint);
                    canvas.drawLine(scale * 18.0f + groceryRect.left, lineY, groceryRect.right - cornerRadius, lineY, strokePaint);
                }
                break;
            }
            case 8: {
                float headerBottom = drawMonthHeader(canvas, rectF, year, month, calendarTheme, backgroundColor, scale, isLandscape);
                boolean isDark = isDarkColor(backgroundColor);
                int headColor = isDark ? Color.WHITE : titleColor;
                int labelColor = isDark ? Color.parseColor("#94A3B8") : textColor;
                int strokeColor = isDark ? Color.parseColor("#334155") : borderColor;
                int fillColor = isDark ? Color.parseColor("#1E293B") : cardColor;
                float gutter = scale * 8.0f;
                float contentTop = headerBottom + (isLandscape ? scale * 6.0f : scale * 10.0f);
                float contentHeight = rectF.bottom - contentTop - scale * 2.0f;
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(strokeColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(scale * 1.0f);
                Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint.setColor(headColor);
                titlePaint.setTextSize(isLandscape ? scale * 7.0f : scale * 8.5f);
                titlePaint.setFakeBoldText(true);
                Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                labelPaint.setColor(labelColor);
                labelPaint.setTextSize(isLandscape ? scale * 6.0f : scale * 7.5f);
                float gridHeight = !isLandscape ? contentHeight * 0.36f : contentHeight;
                float width = rectF.width();
                float gridWidth = isLandscape ? (width - gutter) * 0.36f : width;
                RectF gridRect = new RectF(rectF.left, contentTop, gridWidth + rectF.left, gridHeight + contentTop);
                drawCalendarGrid(renderer, canvas, gridRect, year, month, calendarTheme, backgroundColor, 1, scale, false);
                // Budget page. In landscape the boxes sit to the right of the grid. In portrait
                // they start at the page's left edge.
                float boxesLeft = isLandscape ? gridRect.right + gutter : rectF.left;
                if (!isLandscape) {
                    contentTop = gridRect.bottom + scale * 10.0f;
                }
                // The three summary boxes share the width from boxesLeft to the right edge, with
                // gutters between them. LayoutMath gives their width and offsetAt places box
                // index.
                float boxWidth = LayoutMath.spanSize(2.0f, gutter, rectF.right - boxesLeft, 3.0f);
                // The boxes are 22f tall in landscape and 28f in portrait. The label baseline sits
                // 9f below the box top, and the amount line sits lower.
                float boxHeight = isLandscape ? scale * 22.0f : scale * 28.0f;
                int index = 0;
                for (Object label : CollectionsKt.listOf(new String[]{"\ud83d\udcb0 INCOME", "\ud83d\udcb3 BILLS", "\ud83c\udfaf SAVINGS"})) {
                    int nextIndex = index + 1;
                    if (index < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
                    float boxLeft = LayoutMath.offsetAt(boxWidth, gutter, index, boxesLeft);
                    RectF boxRect = new RectF(boxLeft, contentTop, boxLeft + boxWidth, contentTop + boxHeight);
                    float boxRadius = scale * 4.0f;
                    canvas.drawRoundRect(boxRect, boxRadius, boxRadius, fillPaint);
                    canvas.drawRoundRect(boxRect, boxRadius, boxRadius, strokePaint);
                    canvas.drawText((String) label, boxRect.left + boxRadius, 9.0f * scale + boxRect.top, labelPaint);
                    canvas.drawText("$ ____", boxRect.left + boxRadius, boxRect.top + (isLandscape ? 17.0f * scale : scale * 22.0f), titlePaint);
                    index = nextIndex;
                }
                float cornerRadius = scale * 6.0f;
                // The ledger starts 6f below the boxes and runs to the bottom of the content area.
                RectF ledgerRect = new RectF(boxesLeft, contentTop + boxHeight + cornerRadius, rectF.right, rectF.bottom);
                canvas.drawRoundRect(ledgerRect, cornerRadius, cornerRadius, fillPaint);
                canvas.drawRoundRect(ledgerRect, cornerRadius, cornerRadius, strokePaint);
                float rowHeight = isLandscape ? scale * 14.0f : scale * 18.0f;
                float textTop = scale * 10.0f;
                canvas.drawText("DATE", scale * 5.0f + ledgerRect.left, ledgerRect.top + textTop, titlePaint);
                float descriptionOffset = scale * 38.0f;
                canvas.drawText("DESCRIPTION", ledgerRect.left + descriptionOffset, ledgerRect.top + textTop, titlePaint);
                // CATEGORY and AMOUNT are placed from the right edge, 80f and 38f in, so they stay
                // aligned with the edge whatever the ledger width. DESCRIPTION sits 38f from the
                // left.
                canvas.drawText("CATEGORY", ledgerRect.right - 80.0f * scale, ledgerRect.top + textTop, titlePaint);
                canvas.drawText("AMOUNT", ledgerRect.right - descriptionOffset, ledgerRect.top + textTop, titlePaint);
                float headerLine = ledgerRect.top + rowHeight;
                canvas.drawLine(ledgerRect.left, headerLine, ledgerRect.right, headerLine, strokePaint);
                // The counter starts on the header line and steps one row before drawing, so the
                // first body line is one full row below the header. Lines stop before the ledger
                // bottom.
                float lineY = ledgerRect.top + rowHeight;
                while (true) {
                    lineY += rowHeight;
                    if (!(lineY < ledgerRect.bottom)) {
                        break;
                    }
                    canvas.drawLine(ledgerRect.left, lineY, ledgerRect.right, lineY, strokePaint);
                }
                break;
            }
            case 9: {
                float headerBottom = drawMonthHeader(canvas, rectF, year, month, calendarTheme, backgroundColor, scale, isLandscape);
                boolean isDark = isDarkColor(backgroundColor);
                int headColor = isDark ? Color.WHITE : titleColor;
                int labelColor = isDark ? Color.parseColor("#94A3B8") : textColor;
                int strokeColor = isDark ? Color.parseColor("#334155") : borderColor;
                int fillColor = isDark ? Color.parseColor("#1E293B") : cardColor;
                float gutter = scale * 8.0f;
                float contentTop = headerBottom + (isLandscape ? scale * 6.0f : scale * 10.0f);
                float dotOffset = scale * 2.0f;
                float contentHeight = rectF.bottom - contentTop - dotOffset;
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(strokeColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(scale * 1.0f);
                Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint.setColor(headColor);
                titlePaint.setTextSize(isLandscape ? scale * 7.0f : scale * 8.5f);
                titlePaint.setFakeBoldText(true);
                Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                labelPaint.setColor(labelColor);
                labelPaint.setTextSize(isLandscape ? scale * 6.0f : scale * 7.5f);
                float gridHeight = !isLandscape ? contentHeight * 0.38f : contentHeight;
                float width = rectF.width();
                float gridWidth = isLandscape ? (width - gutter) * 0.36f : width;
                RectF gridRect = new RectF(rectF.left, contentTop, gridWidth + rectF.left, gridHeight + contentTop);
                drawCalendarGrid(renderer, canvas, gridRect, year, month, calendarTheme, backgroundColor, 1, scale, false);
                if (!isLandscape) {
                    contentTop = gridRect.bottom + scale * 10.0f;
                }
                float boxesLeft = isLandscape ? gridRect.right + gutter : rectF.left;
                // Milestones page. The area beside or below the grid is split into two halves by
                // one gutter: milestones on the left and the task log on the right.
                float milestonesRight = (rectF.right - boxesLeft - gutter) * 0.5f + boxesLeft;
                RectF milestonesRect = new RectF(boxesLeft, contentTop, milestonesRight, rectF.bottom);
                RectF taskLogRect = new RectF(milestonesRect.right + gutter, contentTop, rectF.right, rectF.bottom);
                float cornerRadius = scale * 6.0f;
                canvas.drawRoundRect(milestonesRect, cornerRadius, cornerRadius, fillPaint);
                canvas.drawRoundRect(milestonesRect, cornerRadius, cornerRadius, strokePaint);
                float titleOffset = scale * 14.0f;
                canvas.drawText("\ud83d\udea9 MILESTONES", milestonesRect.left + cornerRadius, milestonesRect.top + titleOffset, titlePaint);
                List phases = CollectionsKt.listOf(new String[]{"Phase 1: Research & Plan", "Phase 2: UI/UX Design", "Phase 3: Development", "Phase 4: Launch & Deliver"});
                float listTop = scale * 24.0f;
                // The four phases share the height below a 24f title area equally. A 184-tall box
                // at scale 1 gives 40-tall rows.
                float phaseHeight = (milestonesRect.height() - listTop) / phases.size();
                int index = 0;
                for (Object phase : phases) {
                    int nextIndex = index + 1;
                    if (index < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
                    // Rows begin 20f below the box top. Each circle sits at 45% of its row and
                    // each label baseline at 50%.
                    float rowTop = index * phaseHeight + (20.0f * scale + milestonesRect.top);
                    canvas.drawCircle(scale * 10.0f + milestonesRect.left, 0.45f * phaseHeight + rowTop, scale * 2.5f, strokePaint);
                    canvas.drawText((String) phase, scale * 16.0f + milestonesRect.left, phaseHeight * 0.5f + rowTop, labelPaint);
                    // A divider is drawn between phases but not after the last one.
                    if (index < phases.size() - 1) {
                        float inset = scale * 5.0f;
                        float lineY = rowTop + phaseHeight;
                        canvas.drawLine(milestonesRect.left + inset, lineY, milestonesRect.right - inset, lineY, strokePaint);
                    }
                    index = nextIndex;
                }
                canvas.drawRoundRect(taskLogRect, cornerRadius, cornerRadius, fillPaint);
                canvas.drawRoundRect(taskLogRect, cornerRadius, cornerRadius, strokePaint);
                canvas.drawText("\ud83d\udccb TASK & DUE LOG", taskLogRect.left + cornerRadius, taskLogRect.top + titleOffset, titlePaint);
                float logLineY = taskLogRect.top + listTop;
                float lineSpacing = isLandscape ? scale * 12.0f : scale * 16.0f;
                // Task log lines start 24f below the top and repeat every 12f or 16f until one
                // corner radius above the bottom, each with a small circle 2f above its start.
                for (; logLineY < taskLogRect.bottom - cornerRadius; logLineY += lineSpacing) {
                    canvas.drawCircle(scale * 10.0f + taskLogRect.left, logLineY - dotOffset, scale * 2.5f, strokePaint);
                    canvas.drawLine(scale * 16.0f + taskLogRect.left, logLineY, taskLogRect.right - cornerRadius, logLineY, strokePaint);
                }
                break;
            }
            case 10: {
                float headerBottom = drawMonthHeader(canvas, rectF, year, month, calendarTheme, backgroundColor, scale, isLandscape);
                boolean isDark = isDarkColor(backgroundColor);
                int headColor = isDark ? Color.WHITE : titleColor;
                int labelColor = isDark ? Color.parseColor("#94A3B8") : textColor;
                int strokeColor = isDark ? Color.parseColor("#334155") : borderColor;
                int fillColor = isDark ? Color.parseColor("#1E293B") : cardColor;
                float gutter = scale * 8.0f;
                float contentTop = headerBottom + (isLandscape ? scale * 6.0f : scale * 10.0f);
                float contentHeight = rectF.bottom - contentTop - scale * 2.0f;
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(strokeColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(scale * 1.0f);
                Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titlePaint.setColor(headColor);
                titlePaint.setTextSize(isLandscape ? scale * 7.0f : scale * 8.5f);
                titlePaint.setFakeBoldText(true);
                Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                labelPaint.setColor(labelColor);
                labelPaint.setTextSize(isLandscape ? scale * 6.0f : scale * 7.5f);
                float gridHeight = !isLandscape ? contentHeight * 0.38f : contentHeight;
                float width = rectF.width();
                float gridWidth = isLandscape ? (width - gutter) * 0.36f : width;
                RectF gridRect = new RectF(rectF.left, contentTop, gridWidth + rectF.left, gridHeight + contentTop);
                drawCalendarGrid(renderer, canvas, gridRect, year, month, calendarTheme, backgroundColor, 1, scale, false);
                float boxesLeft = isLandscape ? gridRect.right + gutter : rectF.left;
                if (!isLandscape) {
                    contentTop = gridRect.bottom + scale * 10.0f;
                }
                float boxesWidth = rectF.right - boxesLeft;
                float boxesHeight = rectF.bottom - contentTop;
                // These titled prompts are used only by the portrait branch. Landscape draws its
                // own shorter titles and ruled content.
                List sections = CollectionsKt.listOf(new Pair[]{
                        new Pair("\u2728 MONTHLY INTENTION", "I am calm, focused, and grateful for every moment."),
                        new Pair("\ud83c\udf3f 3 THINGS I'M GRATEFUL FOR", "1. ______________  2. ______________  3. ______________"),
                        new Pair("\ud83c\udf19 MONTHLY HIGHLIGHTS", "Key moments, wins, and reflections from this month...")});
                if (isLandscape) {
                    // In landscape, the area to the right of the grid is split into three equal
                    // columns with gutters between them.
                    float columnWidth = LayoutMath.spanSize(2.0f, gutter, boxesWidth, 3.0f);
                    float firstRight = boxesLeft + columnWidth;
                    RectF intentionRect = new RectF(boxesLeft, contentTop, firstRight, rectF.bottom);
                    float cornerRadius = scale * 6.0f;
                    canvas.drawRoundRect(intentionRect, cornerRadius, cornerRadius, fillPaint);
                    canvas.drawRoundRect(intentionRect, cornerRadius, cornerRadius, strokePaint);
                    float titleOffset = 13.0f * scale;
                    canvas.drawText("\u2728 INTENTION", intentionRect.left + cornerRadius, intentionRect.top + titleOffset, titlePaint);
                    float subtitleOffset = scale * 24.0f;
                    canvas.drawText("Calm & focused mindset", intentionRect.left + cornerRadius, intentionRect.top + subtitleOffset, labelPaint);
                    float intentionLineY = scale * 38.0f + intentionRect.top;
                    float bottomPad;
                    // bottomPad is set inside the loop before each test, so after the loop it
                    // holds 4f. The highlights column reuses that value below.
                    while (true) {
                        bottomPad = scale * 4.0f;
                        if (!(intentionLineY < intentionRect.bottom - bottomPad)) {
                            break;
                        }
                        canvas.drawLine(intentionRect.left + cornerRadius, intentionLineY, intentionRect.right - cornerRadius, intentionLineY, strokePaint);
                        intentionLineY += scale * 16.0f;
                    }
                    float secondLeft = firstRight + gutter;
                    RectF gratitudeRect = new RectF(secondLeft, contentTop, secondLeft + columnWidth, rectF.bottom);
                    canvas.drawRoundRect(gratitudeRect, cornerRadius, cornerRadius, fillPaint);
                    canvas.drawRoundRect(gratitudeRect, cornerRadius, cornerRadius, strokePaint);
                    canvas.drawText("\ud83c\udf3f GRATITUDE", gratitudeRect.left + cornerRadius, gratitudeRect.top + titleOffset, titlePaint);
                    // The three gratitude rows split the column height through LayoutMath using
                    // the 28f parameter.
                    float gratitudeRowHeight = LayoutMath.spanSize(scale, 28.0f, gratitudeRect.height(), 3.0f);
                    int row = 0;
                    // row is incremented before the label is drawn, so the labels read "1." to
                    // "3.", while rowTop uses the previous value 0 to 2.
                    while (row < 3) {
                        float rowTop = row * gratitudeRowHeight + (gratitudeRect.top + subtitleOffset);
                        row++;
                        canvas.drawText(row + ".", gratitudeRect.left + cornerRadius, scale * 10.0f + rowTop, titlePaint);
                        float lineStart = scale * 18.0f + gratitudeRect.left;
                        float lineY = scale * 12.0f + rowTop;
                        canvas.drawLine(lineStart, lineY, gratitudeRect.right - cornerRadius, lineY, strokePaint);
                    }
                    // The third column is placed with offsetAt at index 2, so it lines up after
                    // two columns and two gutters.
                    float thirdLeft = LayoutMath.offsetAt(columnWidth, gutter, 2.0f, boxesLeft);
                    RectF highlightsRect = new RectF(thirdLeft, contentTop, columnWidth + thirdLeft, rectF.bottom);
                    canvas.drawRoundRect(highlightsRect, cornerRadius, cornerRadius, fillPaint);
                    canvas.drawRoundRect(highlightsRect, cornerRadius, cornerRadius, strokePaint);
                    canvas.drawText("\ud83c\udf19 HIGHLIGHTS", highlightsRect.left + cornerRadius, highlightsRect.top + titleOffset, titlePaint);
                    for (float highlightLineY = highlightsRect.top + subtitleOffset; highlightLineY < highlightsRect.bottom - bottomPad; highlightLineY += scale * 16.0f) {
                        canvas.drawLine(highlightsRect.left + cornerRadius, highlightLineY, highlightsRect.right - cornerRadius, highlightLineY, strokePaint);
                    }
                    break;
                }
                // In portrait the three prompt cards are stacked vertically with gutters between
                // them, each sized by LayoutMath for a count of 3.
                float sectionHeight = LayoutMath.spanSize(2.0f, gutter, boxesHeight, 3.0f);
                int index = 0;
                for (Object item : sections) {
                    int nextIndex = index + 1;
                    if (index < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
                    Pair section = (Pair) item;
                    String title = (String) section.getFirst();
                    String prompt = (String) section.getSecond();
                    // Card index i starts at contentTop offset by i card heights and gutters. Its
                    // title sits 14f down and its prompt 28f down.
                    float cardTop = LayoutMath.offsetAt(sectionHeight, gutter, index, contentTop);
                    RectF sectionRect = new RectF(boxesLeft, cardTop, rectF.right, cardTop + sectionHeight);
                    float cornerRadius = scale * 6.0f;
                    canvas.drawRoundRect(sectionRect, cornerRadius, cornerRadius, fillPaint);
                    canvas.drawRoundRect(sectionRect, cornerRadius, cornerRadius, strokePaint);
                    canvas.drawText(title, sectionRect.left + gutter, scale * 14.0f + sectionRect.top, titlePaint);
                    canvas.drawText(prompt, sectionRect.left + gutter, scale * 28.0f + sectionRect.top, labelPaint);
                    index = nextIndex;
                }
                break;
            }
            case 11: {
                float headerBottom = drawMonthHeader(canvas, rectF, year, month, calendarTheme, backgroundColor, scale, isLandscape);
                boolean isDark = isDarkColor(backgroundColor);
                int strokeColor = isDark ? Color.parseColor("#334155") : borderColor;
                int fillColor = isDark ? Color.parseColor("#1E293B") : cardColor;
                float spacing = scale * 8.0f;
                float contentTop = headerBottom + (isLandscape ? scale * 6.0f : scale * 10.0f);
                float contentHeight = rectF.bottom - contentTop - scale * 2.0f;
                float gridHeight = !isLandscape ? contentHeight * 0.38f : contentHeight;
                float width = rectF.width();
                float gridWidth = isLandscape ? (width - spacing) * 0.36f : width;
                RectF gridRect = new RectF(rectF.left, contentTop, gridWidth + rectF.left, gridHeight + contentTop);
                drawCalendarGrid(renderer, canvas, gridRect, year, month, calendarTheme, backgroundColor, 1, scale, false);
                // Dot-grid notes page. The notes box sits beside the grid in landscape, or 10f
                // below it in portrait.
                float notesLeft = isLandscape ? gridRect.right + spacing : rectF.left;
                float notesTop = isLandscape ? contentTop : gridRect.bottom + scale * 10.0f;
                RectF notesRect = new RectF(notesLeft, notesTop, rectF.right, rectF.bottom);
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(fillColor);
                fillPaint.setStyle(Paint.Style.FILL);
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(strokeColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(scale * 1.0f);
                float cornerRadius = scale * 6.0f;
                canvas.drawRoundRect(notesRect, cornerRadius, cornerRadius, fillPaint);
                canvas.drawRoundRect(notesRect, cornerRadius, cornerRadius, strokePaint);
                Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                dotPaint.setColor(accentColor);
                // Dots use the theme accent at a reduced alpha: 120 on dark backgrounds and 80 on
                // light ones.
                dotPaint.setAlpha(isDark ? 120 : 80);
                dotPaint.setStyle(Paint.Style.FILL);
                // In landscape the dot spacing stays at the 8f gutter value. In portrait it widens
                // to 10f after the gutter has already been used for layout.
                if (!isLandscape) {
                    spacing = scale * 10.0f;
                }
                float dotInset = scale * 10.0f;
                float dotsLeft = notesRect.left + dotInset;
                float dotY = notesRect.top + dotInset;
                float dotsRight = notesRect.right - dotInset;
                float dotsBottom = notesRect.bottom - dotInset;
                // Both loops include their end bounds, and dots start 10f inside the box. A
                // 100-wide portrait box at scale 1 spans 80 between dot edges and gets 9 dots per
                // row.
                for (; dotY <= dotsBottom; dotY += spacing) {
                    for (float dotX = dotsLeft; dotX <= dotsRight; dotX += spacing) {
                        canvas.drawCircle(dotX, dotY, 0.85f * scale, dotPaint);
                    }
                }
                break;
            }
            default:
                // An ordinal past 11 has no layout and throws instead of leaving the page blank.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Draws a white note with a shadow, the photo inset 10f with a 26f bottom margin, and a strip
     * of tape. Slot edits apply only when isSelected is set.
     */
    public static void drawStickyNote(@NonNull Canvas canvas, @NonNull RectF rectF, @NonNull CalendarImageItem calendarImageItem, @NonNull ThemePalette calendarTheme, float scale, boolean showGuides, boolean overrideRotation, float rotationOverride, boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3, boolean unusedFlag4, boolean isSelected) {
        // The shadow is shifted 2f right and 4f down and shares the note's 6f corner radius, so it
        // peeks out under the right and bottom edges.
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.parseColor("#22000000"));
        shadowPaint.setStyle(Paint.Style.FILL);
        RectF shadowRect = new RectF(rectF);
        shadowRect.offset(2.0f * scale, 4.0f * scale);
        canvas.drawRoundRect(shadowRect, 6.0f * scale, 6.0f * scale, shadowPaint);
        Paint notePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        notePaint.setColor(Color.WHITE);
        notePaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rectF, 6.0f * scale, 6.0f * scale, notePaint);
        // The photo is clipped with a 3f radius inside the white note. Guides and the rotation
        // override only take effect when this slot is selected.
        drawPhotoSlot(canvas, new RectF(rectF.left + (10.0f * scale), rectF.top + (10.0f * scale), rectF.right - (10.0f * scale), rectF.bottom - (26.0f * scale)), calendarImageItem, scale, showGuides && isSelected, overrideRotation && isSelected, rotationOverride, 3.0f * scale, "", isSelected);
        Paint tapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tapePaint.setColor(calendarTheme.accentColor);
        tapePaint.setAlpha(180);
        tapePaint.setStyle(Paint.Style.FILL);
        // The tape is 44f wide and 14f tall, centred horizontally and starting 5f above the note
        // top, so it overlaps the top edge.
        float tapeLeft = rectF.centerX() - ((44.0f * scale) / 2.0f);
        RectF tapeRect = new RectF(tapeLeft, rectF.top - (5.0f * scale), tapeLeft + (44.0f * scale), rectF.top + (14.0f * scale) - (5.0f * scale));
        // save and restore limit the -3 degree tilt around the note's top centre to the tape. The
        // tape is drawn last, so it lies over the photo.
        canvas.save();
        canvas.rotate(-3.0f, rectF.centerX(), rectF.top);
        canvas.drawRoundRect(tapeRect, 2.0f * scale, 2.0f * scale, tapePaint);
        canvas.restore();
    }

    /**
     * Draws a month grid into rectF. With showTitle, it adds a title band and uses larger spacing.
     * Without it, the month name appears as a faint watermark behind the days. weekStart == 1
     * starts weeks on Monday; any other value starts them on Sunday.
     */
    public static void drawCalendarGrid(CalendarPdfRenderer renderer, @NonNull Canvas canvas, @NonNull RectF rectF, int year, int month, @NonNull ThemePalette calendarTheme, int backgroundColor, int weekStart, float scale, boolean showTitle) {
        // The renderer argument is only null-checked; nothing else in the grid uses it.
        renderer.getClass();
        boolean isDarkBackground = isDarkColor(backgroundColor);
        int headerColor = calendarTheme.panelColor;
        int titleColor = calendarTheme.primaryTextColor;
        // The title colour follows the header band when there is one, switching to light text on a
        // dark band. Without a band, it follows the page background.
        if (headerColor != 0) {
            if (isDarkColor(headerColor)) {
                if (calendarTheme == ThemePalette.MIDNIGHT_LUXE) {
                    titleColor = Color.parseColor("#FEF08A");
                } else {
                    titleColor = Color.WHITE;
                }
            }
        } else if (isDarkBackground) {
            titleColor = Color.WHITE;
        }
        // Day numbers use near-white on dark backgrounds (pale yellow for MIDNIGHT_LUXE) and the
        // theme's secondary text colour on light ones.
        int numberColor = isDarkBackground ? calendarTheme == ThemePalette.MIDNIGHT_LUXE ? Color.parseColor("#FEF08A") : Color.parseColor("#F8FAFC") : calendarTheme.secondaryTextColor;
        int accent = isDarkBackground ? Color.parseColor(calendarTheme == ThemePalette.MIDNIGHT_LUXE ? "#F59E0B" : "#38BDF8") : calendarTheme.accentColor;
        int todayColor;
        // Highlighted days use the theme highlight colour, except for MIDNIGHT_LUXE on a dark
        // background, which uses a fixed pink.
        if (isDarkBackground && calendarTheme == ThemePalette.MIDNIGHT_LUXE) {
            todayColor = Color.parseColor("#FB7185");
        } else {
            todayColor = calendarTheme.highlightColor;
        }
        String[] months = DateFormatSymbols.getInstance(Locale.getDefault()).getMonths();
        months.getClass();
        int monthIndex = month - 1;
        // An out-of-range month gives a "Month N" label, which is uppercased like the real names.
        String monthName = ((monthIndex >= 0 && monthIndex < months.length) ? months[monthIndex] : "Month " + month).toUpperCase(Locale.ROOT);
        monthName.getClass();
        float height = rectF.height();
        // The grid always has seven equal columns, whatever the week start.
        float columnWidth = rectF.width() / 7.0f;
        // The title band height is 14% of the grid height, clamped to 12f to 28f. A 200-tall grid
        // with scale = 1 gets 28.
        float titleHeight = showTitle ? RangesKt.coerceIn(height * 0.14f, scale * 12.0f, scale * 28.0f) : 0.0f;
        float titleGap = showTitle ? RangesKt.coerceIn(height * 0.025f, scale * 2.0f, scale * 6.0f) : scale * 2.0f;
        float minTextSize = 8.0f * scale;
        // The weekday row is 8.5% of the grid height, clamped to 8f through 18f. Its gap below is
        // 2.5% of the height, clamped to 2f through 6f.
        float weekdayHeight = RangesKt.coerceIn(0.085f * height, minTextSize, scale * 18.0f);
        float weekdayGap = RangesKt.coerceIn(height * 0.025f, scale * 2.0f, scale * 6.0f);
        // The coloured band is drawn only when the theme has a nonzero panel colour. The title
        // text is drawn either way.
        if (showTitle) {
            if (headerColor != 0) {
                RectF titleRect = new RectF(rectF.left, rectF.top, rectF.right, rectF.top + titleHeight);
                Paint titleBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                titleBandPaint.setColor(headerColor);
                float radius = 4.0f * scale;
                canvas.drawRoundRect(titleRect, radius, radius, titleBandPaint);
            }
            Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            titlePaint.setColor(titleColor);
            titlePaint.setTextSize(RangesKt.coerceIn(0.55f * titleHeight, minTextSize, scale * 16.0f));
            titlePaint.setFakeBoldText(true);
            titlePaint.setTextAlign(Paint.Align.CENTER);
            // The title baseline sits at 68% of the band height, and its size is 55% of the band,
            // clamped to 8f through 16f.
            float baseline = 0.68f * titleHeight + rectF.top;
            canvas.drawText(monthName + " " + year, rectF.centerX(), baseline, titlePaint);
        }
        // Labels are single letters, so both Tuesday and Thursday appear as "T".
        List weekDays = weekStart == 1 ? CollectionsKt.listOf(new String[]{"M", "T", "W", "T", "F", "S", "S"}) : CollectionsKt.listOf(new String[]{"S", "M", "T", "W", "T", "F", "S"});
        float sizeByHeight = 0.6f * weekdayHeight;
        float sizeByWidth = columnWidth * 0.46f;
        // The weekday size is the smaller of 60% of the row height and 46% of a column width,
        // clamped to 6.5f through 12f. This lets narrow grids shrink the letters.
        float weekdayTextSize = RangesKt.coerceIn(sizeByHeight > sizeByWidth ? sizeByWidth : sizeByHeight, 6.5f * scale, scale * 12.0f);
        Paint weekdayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint.setColor(accent);
        weekdayPaint.setTextSize(weekdayTextSize);
        weekdayPaint.setFakeBoldText(true);
        weekdayPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = weekdayPaint.getFontMetrics();
        float descent = fontMetrics.descent;
        // This offset centres the glyphs on a y value, since ascent is negative. With ascent -10
        // and descent 3 it is 3.5, so the text spans 6.5 above and below the centre.
        float weekdayCenterOffset = (descent - fontMetrics.ascent) / 2.0f - descent;
        float weekdayBaseline = weekdayHeight / 2.0f + (rectF.top + titleHeight + titleGap) + weekdayCenterOffset;
        int dayIndex = 0;
        int column = 0;
        for (Object weekDay : weekDays) {
            int nextColumn = column + 1;
            if (column < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            canvas.drawText((String) weekDay, columnWidth / 2.0f + (column * columnWidth + rectF.left), weekdayBaseline, weekdayPaint);
            column = nextColumn;
        }
        // No highlight dates are passed to buildCalendarDays, so the empty list gives no extra
        // marking from this call.
        ArrayList calendarDays = MonthGrid.buildCalendarDays(year, month, weekStart, CollectionsKt.emptyList());
        // With showTitle and a 200-tall grid at scale 1, the band is 28, the gaps are 5 each and
        // the weekday row is 17. The days therefore start 55 down and get 145 of height.
        float daysTop = rectF.top + titleHeight + titleGap + weekdayHeight + weekdayGap;
        float daysHeight = rectF.bottom - daysTop;
        float minDaysHeight = 30.0f * scale;
        // The day area is never below 30f, even if that pushes the numbers past the bottom of a
        // very short grid.
        if (daysHeight < minDaysHeight) {
            daysHeight = minDaysHeight;
        }
        // Rows are the cell count divided by 7, clamped to 4 through 6. 35 cells give 5 rows, so
        // the example above gets 29-tall rows.
        float rowHeight = daysHeight / RangesKt.coerceIn(calendarDays.size() / 7, 4, 6);
        // Without a title, the month name is drawn faintly behind the days. It is drawn first, so
        // the numbers appear on top.
        if (!showTitle) {
            // The watermark starts at 38% of the day height, clamped to 16f through 52f. It is
            // then shrunk proportionally to fit 86% of the width, and finally capped at 52% of the
            // day height.
            float watermarkSize = RangesKt.coerceIn(0.38f * daysHeight, scale * 16.0f, 52.0f * scale);
            Paint watermarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            watermarkPaint.setColor(Color.parseColor(isDarkBackground ? "#12FFFFFF" : "#0C000000"));
            watermarkPaint.setTextSize(watermarkSize);
            watermarkPaint.setFakeBoldText(true);
            watermarkPaint.setTextAlign(Paint.Align.CENTER);
            float maxWatermarkWidth = rectF.width() * 0.86f;
            float maxWatermarkSize = 0.52f * daysHeight;
            float watermarkWidth = watermarkPaint.measureText(monthName);
            if (watermarkWidth > maxWatermarkWidth) {
                watermarkPaint.setTextSize(maxWatermarkWidth / watermarkWidth * watermarkSize);
            }
            if (watermarkPaint.getTextSize() > maxWatermarkSize) {
                watermarkPaint.setTextSize(maxWatermarkSize);
            }
            float center = daysHeight / 2.0f + daysTop;
            Paint.FontMetrics watermarkMetrics = watermarkPaint.getFontMetrics();
            float watermarkDescent = watermarkMetrics.descent;
            float watermarkBaseline = (watermarkDescent - watermarkMetrics.ascent) / 2.0f - watermarkDescent + center;
            canvas.drawText(monthName, rectF.centerX(), watermarkBaseline, watermarkPaint);
        }
        // The day number size is the smaller of 48% of a column and 44% of a row, clamped to 7f
        // through 16f.
        float dayTextSize = RangesKt.coerceIn(Math.min(columnWidth * 0.48f, 0.44f * rowHeight), scale * 7.0f, scale * 16.0f);
        Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numberPaint.setColor(numberColor);
        numberPaint.setTextSize(dayTextSize);
        Paint.Align align = Paint.Align.CENTER;
        numberPaint.setTextAlign(align);
        Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(todayColor);
        highlightPaint.setTextSize(dayTextSize);
        highlightPaint.setFakeBoldText(true);
        highlightPaint.setTextAlign(align);
        // Days outside the current month get a muted grey. On dark backgrounds MIDNIGHT_LUXE uses
        // a dark amber and other themes a darker slate.
        int dateLabelColor = isDarkBackground ? Color.parseColor(calendarTheme == ThemePalette.MIDNIGHT_LUXE ? "#78350F" : "#64748B") : Color.parseColor("#94A3B8");
        Paint otherMonthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        otherMonthPaint.setColor(dateLabelColor);
        otherMonthPaint.setTextSize(dayTextSize);
        otherMonthPaint.setTextAlign(align);
        Paint.FontMetrics numberMetrics = numberPaint.getFontMetrics();
        float numberDescent = numberMetrics.descent;
        float numberCenterOffset = (numberDescent - numberMetrics.ascent) / 2.0f - numberDescent;
        int cellCount = calendarDays.size();
        int position = 0;
        while (position < cellCount) {
            Object cell = calendarDays.get(position);
            position++;
            int nextDayIndex = dayIndex + 1;
            if (dayIndex < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
            CalendarDay calendarDay = (CalendarDay) cell;
            int day = calendarDay.day;
            // Cells with day 0 or less are blank padding. They are skipped, but dayIndex still
            // advances, so later days keep their columns.
            if (day > 0) {
                int row = dayIndex / 7;
                // Cell n goes in column n % 7 and row n / 7. The 10th cell (index 9) lands in
                // column 2 of row 1.
                float cellX = columnWidth / 2.0f + (dayIndex % 7 * columnWidth + rectF.left);
                float dayBaseline = rowHeight / 2.0f + (row * rowHeight + daysTop) + numberCenterOffset;
                // Cells from other months always use the muted paint, even when highlighted. Only
                // in-month cells can show the highlight colour.
                Paint dayPaint = !calendarDay.inCurrentMonth ? otherMonthPaint : calendarDay.highlighted ? highlightPaint : numberPaint;
                canvas.drawText(String.valueOf(day), cellX, dayBaseline, dayPaint);
            }
            dayIndex = nextDayIndex;
        }
    }

    /**
     * Draws the image item into rectF, clipped to cornerRadius (a plain rectangle clip when
     * cornerRadius is 0). Without a usable bitmap it draws a dashed "Tap to add" placeholder
     * instead. isSelected outlines the slot as selected, and showGuides together with isSelected
     * adds the transform guides. When overrideRotation is set, rotationOverride replaces the
     * item's own rotation.
     */
    public static void drawPhotoSlot(@NonNull Canvas canvas, @NonNull RectF rectF, @NonNull CalendarImageItem calendarImageItem, float scale, boolean showGuides, boolean overrideRotation, float rotationOverride, float cornerRadius, @NonNull String slotLabel, boolean isSelected) {
        // The clip set after save limits the photo and placeholder to the slot shape until the
        // restore below.
        canvas.save();
        if (cornerRadius > 0.0f) {
            Path path = new Path();
            path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
        } else {
            canvas.clipRect(rectF);
        }
        Bitmap bitmap = calendarImageItem.bitmap;
        boolean isQuarterTurn = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            float bitmapWidth = bitmap.getWidth();
            float bitmapHeight = bitmap.getHeight();
            float rotation = overrideRotation ? rotationOverride : calendarImageItem.rotation;
            // Rotations whose remainder modulo 180 is between 45 and 135 degrees in magnitude
            // count as a quarter turn. 270 gives 90, and -100 gives 100, so both swap the image's
            // width and height for fitting.
            float foldedAngle = Math.abs(rotation % 180.0f);
            if (45.0f <= foldedAngle && foldedAngle <= 135.0f) {
                isQuarterTurn = true;
            }
            // imageAspect is the image's aspect ratio as it will appear after rotation. slotAspect
            // is the slot's aspect ratio.
            float imageAspect = isQuarterTurn ? bitmapHeight / bitmapWidth : bitmapWidth / bitmapHeight;
            float slotAspect = rectF.width() / rectF.height();
            StudioScaleType studioScaleType = calendarImageItem.scaleType;
            float drawWidth;
            float drawHeight;
            // The switch map turns the item's StudioScaleType into cases 1 to 3. From its
            // arithmetic, case 1 covers the slot and crops the overflow, case 2 fits the whole
            // image inside, and case 3 stretches it to the slot.
            switch (ScaleTypeSwitchMap.$SwitchMap$com$garrenex$printer$model$StudioScaleType[studioScaleType.ordinal()]) {
                case 1:
                    // drawWidth and drawHeight are the size before rotation. Under a quarter turn
                    // they are swapped, so the rotated image lands at the intended on-page size.
                    if (isQuarterTurn) {
                        // Quarter-turn cover example: a 400x300 bitmap turned 90 degrees in a
                        // 100x100 slot has imageAspect 0.75, which is not above 1. The box is
                        // 133.3 wide and 100 tall before rotation, and after the turn it shows 100
                        // wide and 133.3 tall, covering the slot.
                        if (imageAspect > slotAspect) {
                            drawHeight = bitmapHeight / bitmapWidth * rectF.height();
                            drawWidth = rectF.height();
                            break;
                        }
                        drawWidth = rectF.width() * (bitmapWidth / bitmapHeight);
                        drawHeight = rectF.width();
                        break;
                    }
                    // Unrotated cover example: a 400x300 bitmap (aspect 1.33) in a 100x100 slot
                    // becomes 133.3 by 100. Centring puts its left edge at -16.7, so 16.7 is
                    // clipped on each side.
                    if (imageAspect > slotAspect) {
                        drawHeight = rectF.height();
                        drawWidth = drawHeight * imageAspect;
                        break;
                    }
                    drawWidth = rectF.width();
                    drawHeight = drawWidth / imageAspect;
                    break;
                case 2:
                    if (isQuarterTurn) {
                        if (imageAspect > slotAspect) {
                            drawWidth = rectF.width() * (bitmapWidth / bitmapHeight);
                            drawHeight = rectF.width();
                            break;
                        }
                        drawHeight = bitmapHeight / bitmapWidth * rectF.height();
                        drawWidth = rectF.height();
                        break;
                    }
                    // Fitting the same 400x300 bitmap into a 100x100 slot gives 100 by 75 with a
                    // 12.5 offset top and bottom. The bands show whatever was already drawn under
                    // the slot.
                    if (imageAspect > slotAspect) {
                        drawWidth = rectF.width();
                        drawHeight = drawWidth / imageAspect;
                        break;
                    }
                    drawHeight = rectF.height();
                    drawWidth = drawHeight * imageAspect;
                    break;
                case 3:
                    // Stretching ignores the aspect ratio. Under a quarter turn the slot's sides
                    // are swapped, so after the rotation the image still fills the slot exactly.
                    if (isQuarterTurn) {
                        drawWidth = rectF.height();
                        drawHeight = rectF.width();
                        break;
                    }
                    drawWidth = rectF.width();
                    drawHeight = rectF.height();
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The box is centred in the slot. The cover case gives negative offsets, which the
            // clip trims.
            float left = (rectF.width() - drawWidth) / 2.0f + rectF.left;
            float top = (rectF.height() - drawHeight) / 2.0f + rectF.top;
            RectF targetRect = new RectF(left, top, drawWidth + left, drawHeight + top);
            Matrix matrix = new Matrix();
            // FILL maps the whole bitmap onto targetRect, scaling each axis separately if needed.
            // The stretch case relies on this, while the other cases already chose a box with the
            // bitmap's own aspect.
            matrix.setRectToRect(new RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight), targetRect, Matrix.ScaleToFit.FILL);
            float userScale = calendarImageItem.scale;
            if (userScale != 1.0f) {
                // The following steps are post-concatenated, so they apply after the fit in this
                // order: user scale, then rotation, then flips, each around the slot centre, and
                // finally translation.
                matrix.postScale(userScale, userScale, rectF.centerX(), rectF.centerY());
            }
            if (rotation != 0.0f) {
                matrix.postRotate(rotation, rectF.centerX(), rectF.centerY());
            }
            boolean flipHorizontal = calendarImageItem.flipHorizontal;
            if (flipHorizontal || calendarImageItem.flipVertical) {
                matrix.postScale(flipHorizontal ? -1.0f : 1.0f, !calendarImageItem.flipVertical ? 1.0f : -1.0f, rectF.centerX(), rectF.centerY());
            }
            float translateX = calendarImageItem.translateX;
            if (translateX != 0.0f || calendarImageItem.translateY != 0.0f) {
                // Translation comes last, so translateX and translateY move the image along the
                // page axes in canvas units, unaffected by rotation, flips or scale.
                matrix.postTranslate(translateX, calendarImageItem.translateY);
            }
            ColorMatrix filterMatrix = ImageFilters.getFilterMatrix(calendarImageItem.filter);
            // The bitmap is drawn with anti-aliasing and bitmap filtering.
            Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            bitmapPaint.setDither(true);
            // A null matrix from ImageFilters leaves the paint without a colour filter, so the
            // bitmap is drawn with its own colours.
            if (filterMatrix != null) {
                bitmapPaint.setColorFilter(new ColorMatrixColorFilter(filterMatrix));
            }
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            // The faint edge is drawn only for rounded slots and still inside the clip, so only
            // the inner half of its stroke shows.
            if (cornerRadius > 0.0f) {
                Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                edgePaint.setColor(Color.parseColor("#18000000"));
                edgePaint.setStyle(Paint.Style.STROKE);
                edgePaint.setStrokeWidth(1.0f * scale);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, edgePaint);
            }
        } else {
            // Without a usable bitmap, the placeholder fills the slot with a light colour and adds
            // a dashed outline, a plus icon and a label.
            Paint placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            placeholderPaint.setColor(Color.parseColor("#F8FAFC"));
            placeholderPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, placeholderPaint);
            Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dashPaint.setColor(Color.parseColor("#94A3B8"));
            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setStrokeWidth(1.5f * scale);
            float dash = 10.0f * scale;
            dashPaint.setPathEffect(new DashPathEffect(new float[]{dash, 6.0f * scale}, 0.0f));
            RectF dashRect = new RectF(rectF);
            float inset = 3.0f * scale;
            dashRect.inset(inset, inset);
            // The dashed outline sits 3f inside the slot, so its radius shrinks by the same amount
            // to stay concentric. It never goes below 2f, so even a square slot gets slightly
            // rounded dashes.
            float dashRadius = cornerRadius - inset;
            float minRadius = scale * 2.0f;
            if (dashRadius < minRadius) {
                dashRadius = minRadius;
            }
            canvas.drawRoundRect(dashRect, dashRadius, dashRadius, dashPaint);
            float centerX = rectF.centerX();
            // The icon centre is raised by the 10f dash length above the slot centre, leaving room
            // for the label below it.
            float centerY = rectF.centerY() - dash;
            Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setColor(Color.parseColor("#E2E8F0"));
            circlePaint.setStyle(Paint.Style.FILL);
            float textGap = scale * 14.0f;
            // The circle radius is 12% of the slot height, clamped to 14f through 18f. A 200-tall
            // slot at scale 1 gives 24, which is clamped to 18.
            float circleRadius = RangesKt.coerceIn(rectF.height() * 0.12f, textGap, 18.0f * scale);
            canvas.drawCircle(centerX, centerY, circleRadius, circlePaint);
            Paint plusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            plusPaint.setColor(Color.parseColor("#2563EB"));
            plusPaint.setStrokeWidth(2.5f * scale);
            plusPaint.setStrokeCap(Paint.Cap.ROUND);
            plusPaint.setStyle(Paint.Style.STROKE);
            // Each arm of the plus reaches 44% of the circle radius from the centre, so the cross
            // stays inside the circle.
            float plusHalfLength = circleRadius * 0.44f;
            canvas.drawLine(centerX - plusHalfLength, centerY, centerX + plusHalfLength, centerY, plusPaint);
            canvas.drawLine(centerX, centerY - plusHalfLength, centerX, centerY + plusHalfLength, plusPaint);
            Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(Color.parseColor("#475569"));
            // The label size is 8% of the slot height, clamped to 10f through 12.5f. Its baseline
            // sits 14f below the bottom of the circle.
            labelPaint.setTextSize(RangesKt.coerceIn(rectF.height() * 0.08f, dash, 12.5f * scale));
            labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            labelPaint.setTextAlign(Paint.Align.CENTER);
            // An empty slotLabel gives the generic "Tap to add photo" label.
            canvas.drawText(slotLabel.length() > 0 ? "Tap to add ".concat(slotLabel) : "Tap to add photo", centerX, centerY + circleRadius + textGap, labelPaint);
        }
        // Restoring removes the clip before the selection outline is drawn, so the 3.5f stroke is
        // not cut in half at the slot edge.
        canvas.restore();
        if (isSelected) {
            Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            selectionPaint.setColor(Color.parseColor("#2563EB"));
            selectionPaint.setStyle(Paint.Style.STROKE);
            selectionPaint.setStrokeWidth(3.5f * scale);
            // The outline uses the slot's own cornerRadius, so full-bleed slots get square
            // corners.
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, selectionPaint);
        }
        // Guides need a live bitmap, showGuides and isSelected. The rotation in effect and both
        // offsets go through DrawingMath's snap helpers, and their results drive drawGuideLines.
        if (bitmap != null && !bitmap.isRecycled() && showGuides && isSelected) {
            AxisValues snappedAngle = DrawingMath.snapAngle(overrideRotation ? rotationOverride : calendarImageItem.rotation);
            Offset snappedX = DrawingMath.snapOffset(calendarImageItem.translateX);
            Offset snappedY = DrawingMath.snapOffset(calendarImageItem.translateY);
            float slotWidth = rectF.width();
            rectF.height();
            DrawingMath.drawGuideLines(canvas, slotWidth, rectF, showGuides, snappedAngle.angle, snappedAngle.axis, snappedAngle.diagonal, snappedX.snapped, snappedY.snapped);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable, including a checked
     * one, is thrown as it is without a throws clause. Declaring a RuntimeException return lets
     * callers write "throw sneakyThrow(th)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T { throw (T) th; }
    /**
     * Renders one month, or months 1 to 12 when allMonths is set, as bitmap pages and writes them
     * to file. Returns the result of writeTo, or false if drawing or adding a page throws.
     * isLandscape puts the longer page side across.
     */
    public boolean exportPageToFile(@NonNull File file, int year, int month, @NonNull CalendarImageItem calendarImageItem, @NonNull Map<String, CalendarImageItem> bitmapCache, @NonNull ThemePalette calendarTheme, @NonNull LayoutPreset calendarLayout, @NonNull LabelPageSize labelPageSize, boolean isLandscape, float pageMargin, int backgroundColor, boolean allMonths) {
        try {
            file.getClass();
            calendarImageItem.getClass();
            bitmapCache.getClass();
            calendarTheme.getClass();
            calendarLayout.getClass();
            labelPageSize.getClass();
            // One settings snapshot supplies both the pixel density of the page bitmaps and the
            // quality passed to the writer.
            ImageQuality displayInfo = SettingsProvider.current();
            float displayScale = displayInfo.scale;
            float ptWidth = labelPageSize.getWidthPt();
            float ptHeight = labelPageSize.getHeightPt();
            // Orientation comes from the page size itself. Landscape takes the longer point
            // dimension as the width and portrait the shorter, whichever order LabelPageSize
            // reports them in.
            float pageWidthPt = isLandscape ? Math.max(ptWidth, ptHeight) : Math.min(ptWidth, ptHeight);
            float pageHeightPt = isLandscape ? Math.min(ptWidth, ptHeight) : Math.max(ptWidth, ptHeight);
            // Layout sizes are truncated to whole points, with a minimum of 1. The unrounded float
            // sizes go to addPage as the PDF page size.
            int pageWidth = (int) pageWidthPt;
            if (pageWidth < 1) { pageWidth = 1; }
            int pageHeight = (int) pageHeightPt;
            if (pageHeight < 1) { pageHeight = 1; }
            // The bitmap stores the page at displayScale pixels per point. With displayScale 2, a
            // 612x792 point page becomes a 1224x1584 bitmap.
            int bitmapWidth = (int) (pageWidthPt * displayScale);
            if (bitmapWidth < 1) { bitmapWidth = 1; }
            int bitmapHeight = (int) (pageHeightPt * displayScale);
            if (bitmapHeight < 1) { bitmapHeight = 1; }
            // With allMonths set, months 1 through 12 are rendered; otherwise only month.
            int currentMonth = allMonths ? 1 : month;
            int lastMonth = allMonths ? 12 : month;
            PdfWriter pdfWriter = new PdfWriter(displayInfo.jpegQuality);
            try {
                while (currentMonth <= lastMonth) {
                    // A new ARGB_8888 bitmap is made for each month and recycled right after
                    // addPage, so only one page bitmap exists at a time.
                    Bitmap pageBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                    pageBitmap.getClass();
                    Canvas canvas = new Canvas(pageBitmap);
                    // Scaling the canvas lets drawPageTemplate lay out in points while the pixels
                    // keep the higher resolution.
                    canvas.scale(displayScale, displayScale);
                    // 1.875 is the export layout unit, and every layout size is a multiple of it,
                    // so the 12f gutter becomes 22.5 points.
                    drawPageTemplate(this, canvas, pageWidth, pageHeight, year, currentMonth, calendarImageItem, bitmapCache, calendarTheme, calendarLayout, pageMargin, backgroundColor, 1.875f, 0, false, false, 0.0f, false, false, false, false, 2088960);
                    pdfWriter.addPage(pageBitmap, pageWidthPt, pageHeightPt);
                    pageBitmap.recycle();
                    // The loop exits on the last month before incrementing, so a single-month
                    // export runs exactly once even when month is outside 1 to 12.
                    if (currentMonth == lastMonth) { break; }
                    currentMonth++;
                }
                // writeTo's result is returned as is. The finally block still closes the writer
                // afterwards.
                return pdfWriter.writeTo(file);
            } catch (Exception e) {
                // Any Exception while drawing, adding pages or writing is printed and turned into
                // false. Errors such as running out of memory pass to the outer handler instead.
                e.printStackTrace();
                return false;
            } finally {
                // The writer is closed on every path out of the inner try: success, false, or an
                // Error passing through.
                pdfWriter.close();
            }
        } catch (Throwable th) {
            // Anything thrown outside the inner try, such as the NullPointerException from a null
            // argument, reaches the caller unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }


    /**
     * Places the photo on the left and, on the right, the grid and a ruled "MONTHLY FOCUS" list.
     * The photo takes 46% of the width in landscape and 45% in portrait, after a 12f gutter. Edits
     * apply only when slot 0 is selected (selectedSlot == 0).
     */
    public void drawMonthlyFocus(
            @NonNull Canvas canvas,
            @NonNull RectF rectF,
            int year,
            int month,
            @NonNull CalendarImageItem calendarImageItem,
            @NonNull ThemePalette calendarTheme,
            int backgroundColor,
            int weekStart,
            float scale,
            int selectedSlot,
            boolean isLandscape,
            boolean showGuides,
            boolean overrideRotation,
            float rotationOverride,
            boolean unusedFlag1,
            boolean unusedFlag2,
            boolean unusedFlag3,
            boolean unusedFlag4) {

        // The 12f gutter separates the photo from the focus column and also sets the indent of the
        // ruled lines.
        float gutter = 12.0f * scale;
        // Only slot 0 exists here, so guides, the rotation override and the selection outline
        // appear only when selectedSlot is 0.
        boolean isSlotSelected = selectedSlot == 0;

        boolean darkBg = isDarkColor(backgroundColor);
        int labelColor = darkBg ? Color.parseColor("#94A3B8") : calendarTheme.secondaryTextColor;

        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(labelColor);
        // For any positive scale the larger of 8f and 6.5f is 8f, so the label is always 8f.
        labelPaint.setTextSize(Math.max(8f * scale, 6.5f * scale));
        labelPaint.setFakeBoldText(true);

        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(calendarTheme.borderColor);
        linePaint.setStrokeWidth(1.0f * scale);

        if (isLandscape) {
            // Both orientations keep the photo on the left at full height. Landscape gives it 46%
            // of the width after the gutter.
            float photoWidth = (rectF.width() - gutter) * 0.46f;
            RectF photoRect = new RectF(rectF.left, rectF.top, rectF.left + photoWidth, rectF.bottom);
            RectF focusRect = new RectF(photoRect.right + gutter, rectF.top, rectF.right, rectF.bottom);

            drawDefaultPhotoSlot(canvas, photoRect, calendarImageItem, scale, isSlotSelected && showGuides, isSlotSelected && overrideRotation, rotationOverride, isSlotSelected);

            // The grid takes the top 65% of the focus column. The label and ruled lines share the
            // remaining 35%.
            float gridH = focusRect.height() * 0.65f;
            RectF gridRect = new RectF(focusRect.left, focusRect.top, focusRect.right, focusRect.top + gridH);
            drawCalendarGrid(this, canvas, gridRect, year, month, calendarTheme, backgroundColor, weekStart, scale, true);

            // The label starts 8f below the grid with its baseline a further 8f down, and the
            // lines start 18f below the label top.
            float labelTop = gridRect.bottom + 8f * scale;
            canvas.drawText("MONTHLY FOCUS", focusRect.left + 2f * scale, labelTop + 8f * scale, labelPaint);

            float lineStartY = labelTop + 18f * scale;
            float spacing = 16f * scale;
            float lineEndX = focusRect.right;
            float lineStartX = focusRect.left + gutter;

            // Lines repeat every 16f until 4f above the column bottom, each with a 2f dot 2f above
            // its row. At scale 1, with lines starting at 0 and a bottom at 100, the lines fall at
            // 0, 16, 32, 48, 64 and 80.
            for (float y = lineStartY; y < focusRect.bottom - 4f * scale; y += spacing) {
                canvas.drawCircle(focusRect.left + 4f * scale, y - 2f * scale, 2f * scale, linePaint);
                canvas.drawLine(lineStartX, y, lineEndX, y, linePaint);
            }
        } else {
            // Portrait keeps the side-by-side arrangement but gives the photo 45% of the width.
            float photoWidth = (rectF.width() - gutter) * 0.45f;
            RectF photoRect = new RectF(rectF.left, rectF.top, rectF.left + photoWidth, rectF.bottom);
            RectF focusRect = new RectF(photoRect.right + gutter, rectF.top, rectF.right, rectF.bottom);

            drawDefaultPhotoSlot(
                    canvas,
                    photoRect,
                    calendarImageItem,
                    scale,
                    isSlotSelected && showGuides,
                    isSlotSelected && overrideRotation,
                    rotationOverride,
                    isSlotSelected
            );

            // The grid takes the top 62% in portrait. The label sits one gutter below it and the
            // lines repeat every 18f.
            float gridH = focusRect.height() * 0.62f;
            RectF gridRect = new RectF(focusRect.left, focusRect.top, focusRect.right, focusRect.top + gridH);
            drawCalendarGrid(this, canvas, gridRect, year, month, calendarTheme, backgroundColor, weekStart, scale, true);

            float labelTop = gridRect.bottom + gutter;
            canvas.drawText("MONTHLY FOCUS", focusRect.left + 2f * scale, labelTop + 6f * scale, labelPaint);

            float lineStartY = labelTop + 18f * scale;
            float spacing = 18f * scale;
            float lineEndX = focusRect.right;
            float lineStartX = focusRect.left + gutter;

            for (float y = lineStartY; y < focusRect.bottom - 4f * scale; y += spacing) {
                canvas.drawCircle(focusRect.left + 4f * scale, y - 2f * scale, 2f * scale, linePaint);
                canvas.drawLine(lineStartX, y, lineEndX, y, linePaint);
            }
        }
    }

    /**
     * Places the photo beside the titled grid in landscape (48% of the width) or above it in
     * portrait (46% of the height), with a 12f gutter between them. Photo edits apply only when
     * slot 0 is selected.
     */
    public void drawPhotoWithCalendar(@NonNull Canvas canvas, @NonNull RectF rectF, int year, int month, @NonNull CalendarImageItem calendarImageItem, @NonNull ThemePalette calendarTheme, int backgroundColor, int weekStart, float scale, int selectedSlot, boolean isLandscape, boolean showGuides, boolean overrideRotation, float rotationOverride, boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3, boolean unusedFlag4) {
        float gutter = 12.0f * scale;
        boolean isSlotSelected = selectedSlot == 0;
        if (isLandscape) {
            // The grid gets everything right of the photo plus gutter, so it absorbs the remaining
            // 52% of the width and the gutter's share.
            RectF photoRect = new RectF(rectF.left, rectF.top, rectF.left + ((rectF.width() - gutter) * 0.48f), rectF.bottom);
            RectF gridRect = new RectF(photoRect.right + gutter, rectF.top, rectF.right, rectF.bottom);
            drawDefaultPhotoSlot(canvas, photoRect, calendarImageItem, scale, showGuides && isSlotSelected, overrideRotation && isSlotSelected, rotationOverride, isSlotSelected);
            drawCalendarGrid(this, canvas, gridRect, year, month, calendarTheme, backgroundColor, weekStart, scale, true);
            return;
        }
        // In portrait the photo spans the full width, and the grid starts one gutter below it.
        RectF photoRect = new RectF(rectF.left, rectF.top, rectF.right, rectF.top + ((rectF.height() - gutter) * 0.46f));
        RectF gridRect = new RectF(rectF.left, photoRect.bottom + gutter, rectF.right, rectF.bottom);
        drawDefaultPhotoSlot(canvas, photoRect, calendarImageItem, scale, showGuides && isSlotSelected, overrideRotation && isSlotSelected, rotationOverride, isSlotSelected);
        drawCalendarGrid(this, canvas, gridRect, year, month, calendarTheme, backgroundColor, weekStart, scale, true);
    }

    /**
     * Task list page: a month header, an untitled grid with a watermark, and three ruled columns
     * titled PRIORITIES, DEADLINES and NOTES. The columns sit beside the grid in landscape and
     * below it in portrait.
     */
    public void drawTaskList(@NonNull Canvas canvas, @NonNull RectF rectF, int year, int month, @NonNull ThemePalette calendarTheme, int backgroundColor, int weekStart, float scale, boolean isLandscape) {
        // The rule y returned by the header anchors everything else 6f (landscape) or 10f
        // (portrait) below it.
        float headerBottom = drawMonthHeader(canvas, rectF, year, month, calendarTheme, backgroundColor, scale, isLandscape);
        boolean isDarkBackground = isDarkColor(backgroundColor);
        int headColor = isDarkBackground ? Color.WHITE : calendarTheme.primaryTextColor;
        int strokeColor = isDarkBackground ? Color.parseColor("#334155") : calendarTheme.borderColor;
        int fillColor = isDarkBackground ? Color.parseColor("#1E293B") : calendarTheme.surfaceColor;
        float gutter = 8.0f * scale;
        float contentTop = headerBottom + (isLandscape ? 6.0f * scale : 10.0f * scale);
        float contentHeight = rectF.bottom - contentTop - scale * 2.0f;
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.0f * scale);
        Iterator it;
        Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(headColor);
        titlePaint.setTextSize((isLandscape ? 7.5f : 8.5f) * scale);
        titlePaint.setFakeBoldText(true);
        if (isLandscape) {
            // In landscape the grid takes 40% of the width after an 8f gutter, at full content
            // height.
            RectF gridRect = new RectF(rectF.left, contentTop, rectF.left + ((rectF.width() - gutter) * 0.4f), rectF.bottom);
            drawCalendarGrid(this, canvas, gridRect, year, month, calendarTheme, backgroundColor, weekStart, scale, false);
            float columnsLeft = gridRect.right + gutter;
            // The three columns share the width right of the grid, with gutters between them,
            // sized by LayoutMath for a count of 3.
            float columnWidth = LayoutMath.spanSize(2.0f, gutter, rectF.right - columnsLeft, 3.0f);
            it = ((Iterable) CollectionsKt.listOf(new String[]{"\ud83c\udfaf PRIORITIES", "\u23f3 DEADLINES", "\u26a1 NOTES"})).iterator();
            int index = 0;

            while (it.hasNext()) {
                Object item = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String title = (String) item;
                // Column index i is placed i widths and i gutters from columnsLeft by offsetAt.
                float columnLeft = LayoutMath.offsetAt(columnWidth, gutter, index, columnsLeft);
                RectF columnRect = new RectF(
                        columnLeft,
                        contentTop,
                        columnLeft + columnWidth,
                        rectF.bottom
                );

                canvas.drawRoundRect(columnRect, 6.0f * scale, 6.0f * scale, fillPaint);
                canvas.drawRoundRect(columnRect, 6.0f * scale, 6.0f * scale, strokePaint);
                canvas.drawText(title, columnRect.left + (5.0f * scale), columnRect.top + (13.0f * scale), titlePaint);

                // Landscape columns are ruled every 14f, starting 22f below the top and stopping
                // 4f above the bottom.
                for (float lineY = columnRect.top + (22.0f * scale); lineY < columnRect.bottom - (4.0f * scale); lineY += 14.0f * scale) {
                    canvas.drawLine(
                            columnRect.left + (5.0f * scale),
                            lineY,
                            columnRect.right - (5.0f * scale),
                            lineY,
                            strokePaint
                    );
                }

                index = nextIndex;
            }
            return;
        }

        // In portrait the grid takes the top 44% of the content height at full width, and the
        // columns start 10f below it.
        RectF gridRect = new RectF(rectF.left, contentTop, rectF.right, contentTop + (contentHeight * 0.44f));
        drawCalendarGrid(this, canvas, gridRect, year, month, calendarTheme, backgroundColor, weekStart, scale, false);

        float columnsTop = 10.0f * scale + gridRect.bottom;
        // The portrait columns split the full rect width, not the width left of any grid.
        float columnWidth = LayoutMath.spanSize(2.0f, gutter, rectF.width(), 3.0f);
        it = ((Iterable) CollectionsKt.listOf(new String[]{"\ud83c\udfaf PRIORITIES", "\u23f3 DEADLINES", "\u26a1 NOTES"})).iterator();

        int index = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String title = (String) item;
            float columnLeft = LayoutMath.offsetAt(columnWidth, gutter, index, rectF.left);
            RectF columnRect = new RectF(
                    columnLeft,
                    columnsTop,
                    columnLeft + columnWidth,
                    rectF.bottom
            );

            canvas.drawRoundRect(columnRect, 6.0f * scale, 6.0f * scale, fillPaint);
            canvas.drawRoundRect(columnRect, 6.0f * scale, 6.0f * scale, strokePaint);
            canvas.drawText(title, (6.0f * scale) + columnRect.left, (14.0f * scale) + columnRect.top, titlePaint);

            // Portrait columns use roomier spacing: lines start 26f below the top, repeat every
            // 16f and stop 6f above the bottom.
            for (float lineY = columnRect.top + (26.0f * scale); lineY < columnRect.bottom - (6.0f * scale); lineY += 16.0f * scale) {
                canvas.drawLine(
                        (6.0f * scale) + columnRect.left,
                        lineY,
                        columnRect.right - (6.0f * scale),
                        lineY,
                        strokePaint
                );
            }

            index = nextIndex;
        }
    }

    /**
     * Draws two photo slots taken from the cache under slots 0 and 1. selectedSlot names the
     * selected slot, and only that slot gets the selection outline and the edit flags.
     */
    public void drawTwoPhotos(@NonNull Canvas canvas, @NonNull RectF rectF, int year, int month, @NonNull CalendarImageItem calendarImageItem, @NonNull Map<String, CalendarImageItem> bitmapCache, @NonNull ThemePalette calendarTheme, int backgroundColor, int weekStart, float scale, int selectedSlot, boolean isLandscape, boolean showGuides, boolean overrideRotation, float rotationOverride, boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3, boolean unusedFlag4) {
        // The split is the same splitRectHalves call that getPhotoSlotRects makes for this layout,
        // so the drawn cells and those regions coincide.
        Pair halves = splitRectHalves(rectF, scale, isLandscape);
        RectF firstRect = (RectF) halves.getFirst();
        RectF secondRect = (RectF) halves.getSecond();
        float gap = 10.0f * scale;
        // Each cell does its own cache lookup. Slot 1 can fall back to the "_2" image, while slot
        // 0 falls back to the caller's item.
        CalendarImageItem firstImage = findCachedBitmap(year, month, 0, calendarImageItem, bitmapCache);
        CalendarImageItem secondImage = findCachedBitmap(year, month, 1, calendarImageItem, bitmapCache);
        boolean isFirstSelected = selectedSlot == 0;
        boolean isSecondSelected = selectedSlot == 1;
        // The edit flags are combined with the selection per slot, so changing one photo never
        // shows guides or a rotation override on the other.
        boolean firstShowGuides = showGuides && isFirstSelected;
        boolean secondShowGuides = showGuides && isSecondSelected;
        boolean firstOverrideRotation = overrideRotation && isFirstSelected;
        boolean secondOverrideRotation = overrideRotation && isSecondSelected;
        float cornerRadius = 8.0f * scale;
        // The labels make an empty cell read "Tap to add Photo 1" or "Tap to add Photo 2".
        drawShadowedPhotoSlot(canvas, firstRect, firstImage, scale, firstShowGuides, firstOverrideRotation, rotationOverride, cornerRadius, "Photo 1", isFirstSelected);
        drawShadowedPhotoSlot(canvas, secondRect, secondImage, scale, secondShowGuides, secondOverrideRotation, rotationOverride, cornerRadius, "Photo 2", isSecondSelected);
        // The grid starts one gap past the first cell: to its right in landscape, below it in
        // portrait. It fills the rest of rectF.
        drawCalendarGrid(this, canvas, isLandscape ? new RectF(firstRect.right + gap, rectF.top, rectF.right, rectF.bottom) : new RectF(rectF.left, firstRect.bottom + gap, rectF.right, rectF.bottom), year, month, calendarTheme, backgroundColor, weekStart, scale, true);
    }

}
