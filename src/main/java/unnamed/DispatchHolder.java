package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.common.util.concurrent.ListenableFuture;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.pdftools.ActivityPdfCompress;
import com.garrenex.printer.pdftools.ActivitySmartCrop;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object plays many callback roles: kind selects the role and target holds the object that
 * role works on. Each method casts target to the type its role expects, so calling a method meant
 * for another kind throws ClassCastException.
 */
public final class DispatchHolder
        implements RenameCallback, BitmapCropCallback, FileSelectCallback, SelectionListener, BreadcrumbRegistrar,
        ContentBuilderCompat, ChildBoundsCallback, ContentInfoBuilder, AnalyticsEventSink, LoaderFactory,
        ResultCallback, InstallDiagnostics, InstanceProvider, DeferredFactory, TypefaceCallback, InsetsListener,
        ScriptEvaluator, DrawerCommand {
    public Object target;
    public final int kind;
    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target depends on kind. Case 10 leaves target null. Kind 0 and every unlisted kind get a
     * fresh ConcurrentHashMap, which bindServiceTracked and unbindService cast target to.
     */
    public DispatchHolder(int i) {
        this.kind = i;
        switch (i) {
            case 1: {
                final BasicInfoFactory fallback = defaultValue;
                InfoFactory byteStringInfo;
                // Any failure to find or call the descriptor factory falls back to defaultValue,
                // so this constructor does not throw here.
                try {
                    Class<?> forName = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    byteStringInfo = (InfoFactory) forName.getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    byteStringInfo = fallback;
                }
                InfoFactory[] factories = {BasicInfoFactory.generatedInstance, byteStringInfo};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory();
                compositeFactory.factories = factories;
                Charset charset = ProtoCharsets.utf8;
                this.target = compositeFactory;
                break;
            }
            case 23:
                this.target = null;
                break;
            case 10:
                break;
            case 24:
                this.target = new LoaderSource(28);
                break;
            case 16:
                this.target = new CompatHelper(16);
                break;
            default:
                this.target = new ConcurrentHashMap();
                break;
        }
    }

    /**
     * The settings cache lives at a fixed name under filesDir, and readCachedSettings reads it
     * from there.
     */
    public DispatchHolder(CrashlyticsFiles files) {
        this.kind = 11;
        this.target = new File((File) files.filesDir, "com.crashlytics.settings.json");
    }

    public DispatchHolder(LinearLayout layout, TextView view, TextView view1, TextView view2, EditText editText) {
        this.kind = 17;
        this.target = editText;
    }

    public DispatchHolder(ClipData data, int i) {
        this.kind = 14;
        this.target = ContentInfoBuilders.newBuilder(data, i);
    }

    public static volatile DispatchHolder instance = null;
    public static final Object lock = new Object();
    public static final BasicInfoFactory defaultValue = new BasicInfoFactory(1);

    /**
     * Double-checked locking. The field is volatile so other threads never see a partly built
     * holder. Kind 0 takes the default branch, so the shared instance holds the connection map.
     */
    public static DispatchHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DispatchHolder(0);
                }
            }
        }
        DispatchHolder holder = instance;
        Checks.checkNotNull(holder);
        return holder;
    }

    @Override
    public final void runAsync(Executor executor, final CompletionListener listener) {
        executor.execute(new ActionRunnable(24, this, listener));
    }

    @Override
    public final void dismissDialog(InputFragment docCommentDialog) {
        docCommentDialog.dismiss();
    }

    /**
     * The caller's class name is used only in the duplicate-binding warning. No executor is
     * passed, so the flags overload of bindService is used.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindServiceTracked(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    /**
     * Reads AFM text from target, which must be a BufferedInputStream. Returns null when the
     * header is wrong, when an unknown key comes before the char metrics, when a metric line has a
     * bad number, or when EndCharMetrics is missing. An unknown CharMetrics command throws
     * IOException instead.
     */
    public final AfmMetrics parseAfm() throws IOException {
        AfmMetrics metrics = new AfmMetrics();
        String readToken = readToken();
        if (!"StartFontMetrics".equals(readToken)) {
            FontWarnings.warn(StringFormatter.concat("Error: The AFM file should start with StartFontMetrics and not '", readToken, "'"));
            return null;
        }
        // The version number after StartFontMetrics is consumed so the next token read is a key.
        readFloat();
        boolean charMetricsRead = false;
        while (true) {
            String readToken2 = readToken();
            if ("EndFontMetrics".equals(readToken2)) {
                break;
            } else if ("FontName".equals(readToken2)) {
                String readLine = readLine();
                metrics.fontName = readLine;
            } else if ("FullName".equals(readToken2)) {
                // Several values are read and dropped only to keep the stream aligned on the next
                // key.
                String readLine2 = readLine();
            } else if ("FamilyName".equals(readToken2)) {
                String readLine3 = readLine();
                metrics.familyName = readLine3;
            } else if ("Weight".equals(readToken2)) {
                String readLine4 = readLine();
            } else if ("FontBBox".equals(readToken2)) {
                Bounds bounds = new Bounds();
                bounds.lowerLeftX = readFloat();
                bounds.lowerLeftY = readFloat();
                bounds.upperRightX = readFloat();
                bounds.upperRightY = readFloat();
                metrics.fontBBox = bounds;
            } else if ("Version".equals(readToken2)) {
                String readLine5 = readLine();
            } else if ("Notice".equals(readToken2)) {
                String readLine6 = readLine();
            } else if ("EncodingScheme".equals(readToken2)) {
                String readLine7 = readLine();
                metrics.encodingScheme = readLine7;
            } else if ("MappingScheme".equals(readToken2)) {
                int readInt = readInt();
            } else if ("EscChar".equals(readToken2)) {
                int readInt2 = readInt();
            } else if ("CharacterSet".equals(readToken2)) {
                String readLine8 = readLine();
                metrics.characterSet = readLine8;
            } else if ("Characters".equals(readToken2)) {
                int readInt3 = readInt();
            } else if ("IsBaseFont".equals(readToken2)) {
                Boolean.parseBoolean(readToken());
            } else if ("VVector".equals(readToken2)) {
                float readFloat = readFloat();
                float readFloat2 = readFloat();
            } else if ("IsFixedV".equals(readToken2)) {
                Boolean.parseBoolean(readToken());
            } else if ("CapHeight".equals(readToken2)) {
                float readFloat3 = readFloat();
                metrics.capHeight = readFloat3;
            } else if ("XHeight".equals(readToken2)) {
                float readFloat4 = readFloat();
                metrics.xHeight = readFloat4;
            } else if ("Ascender".equals(readToken2)) {
                float readFloat5 = readFloat();
                metrics.ascender = readFloat5;
            } else if ("Descender".equals(readToken2)) {
                float readFloat6 = readFloat();
                metrics.descender = readFloat6;
            } else if ("StdHW".equals(readToken2)) {
                float readFloat7 = readFloat();
            } else if ("StdVW".equals(readToken2)) {
                float readFloat8 = readFloat();
            } else if (COMMENT.equals(readToken2)) {
                String readLine9 = readLine();
                metrics.comments.add(readLine9);
            } else if ("UnderlinePosition".equals(readToken2)) {
                float readFloat9 = readFloat();
            } else if ("UnderlineThickness".equals(readToken2)) {
                float readFloat10 = readFloat();
            } else if ("ItalicAngle".equals(readToken2)) {
                float readFloat11 = readFloat();
                metrics.italicAngle = readFloat11;
            } else if ("CharWidth".equals(readToken2)) {
                float readFloat12 = readFloat();
                float readFloat13 = readFloat();
            } else if ("IsFixedPitch".equals(readToken2)) {
                Boolean.parseBoolean(readToken());
            } else if ("StartCharMetrics".equals(readToken2)) {
                // readInt returns 0 for a malformed count, which gives an empty list and goes
                // straight to the EndCharMetrics check.
                int readInt4 = readInt();
                ArrayList arrayList = new ArrayList(readInt4);
                int i2 = 0;
                // Each metric is one line of "command values ;" groups, for example "C 65 ; WX 722
                // ; N A ;".
                while (i2 < readInt4) {
                    i2++;
                    BoxDescriptor boxDescriptor = new BoxDescriptor();
                    boxDescriptor.entries = new ArrayList<>();
                    String readLine10 = readLine();
                    StringTokenizer stringTokenizer = new StringTokenizer(readLine10);
                    try {
                        while (stringTokenizer.hasMoreTokens()) {
                            String nextToken = stringTokenizer.nextToken();
                            if (nextToken.equals(CHAR_CODE)) {
                                boxDescriptor.type = (Integer.parseInt(stringTokenizer.nextToken()));
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(HEX_CHAR_CODE)) {
                                // CH takes its code in base 16, so "41" gives 65.
                                boxDescriptor.type = (Integer.parseInt(stringTokenizer.nextToken(), 16));
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_X)) {
                                boxDescriptor.width = (Float.parseFloat(stringTokenizer.nextToken()));
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_O_X)) {
                                float parseFloat = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_1_X)) {
                                float parseFloat2 = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_Y)) {
                                boxDescriptor.height = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_O_Y)) {
                                float parseFloat3 = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_1_Y)) {
                                float parseFloat4 = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_XY)) {
                                // W carries an x and a y value.
                                float parseFloat5 = Float.parseFloat(stringTokenizer.nextToken());
                                float parseFloat6 = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_O_XY)) {
                                float parseFloat7 = Float.parseFloat(stringTokenizer.nextToken());
                                float parseFloat8 = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(WIDTH_1_XY)) {
                                float parseFloat9 = Float.parseFloat(stringTokenizer.nextToken());
                                float parseFloat10 = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(VV)) {
                                float parseFloat11 = Float.parseFloat(stringTokenizer.nextToken());
                                float parseFloat12 = Float.parseFloat(stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(CHAR_NAME)) {
                                boxDescriptor.label = (stringTokenizer.nextToken());
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals(BBOX)) {
                                Bounds charBounds = new Bounds();
                                charBounds.lowerLeftX = Float.parseFloat(stringTokenizer.nextToken());
                                charBounds.lowerLeftY = Float.parseFloat(stringTokenizer.nextToken());
                                charBounds.upperRightX = Float.parseFloat(stringTokenizer.nextToken());
                                charBounds.upperRightY = Float.parseFloat(stringTokenizer.nextToken());
                                boxDescriptor.format = (charBounds);
                                expectSemicolon(stringTokenizer);
                            } else if (nextToken.equals("L")) {
                                PresetLookup presetLookup = new PresetLookup(21);
                                // The two names after L are consumed and dropped; each L adds the
                                // same PresetLookup(21) entry.
                                stringTokenizer.nextToken();
                                stringTokenizer.nextToken();
                                boxDescriptor.entries.add(presetLookup);
                                expectSemicolon(stringTokenizer);
                            } else {
                                throw new IOException("Unknown CharMetrics command '" + nextToken + "'");
                            }
                        }
                    } catch (NumberFormatException e) {
                        // A bad number anywhere in any metric line abandons the whole parse, not
                        // just that line.
                        ErrorReporter.report(e, "Error: Corrupt AFM document:");
                        return null;
                    }
                    arrayList.add(boxDescriptor);
                }
                String readToken3 = readToken();
                if (!readToken3.equals("EndCharMetrics")) {
                    FontWarnings.warn(StringFormatter.concat("Error: Expected 'EndCharMetrics' actual '", readToken3, "'"));
                    return null;
                }
                metrics.charMetrics = arrayList;
                // Keyed by label: a duplicate name keeps the last metric, and metrics without N
                // sit under the null key.
                metrics.charMetricsByName = new HashMap<>(metrics.charMetrics.size());
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    BoxDescriptor boxDescriptor2 = (BoxDescriptor) it.next();
                    metrics.charMetricsByName.put(boxDescriptor2.label, boxDescriptor2);
                }
                charMetricsRead = true;
            } else {
                // After the character metrics, an unknown key ends parsing instead of failing it
                if (charMetricsRead) {
                    break;
                }
                FontWarnings.warn(StringFormatter.concat("Unknown AFM key '", readToken2, "'"));
                return null;
            }
        }
        return metrics;
    }
    private static final String BBOX = "B";
    private static final String CHAR_CODE = "C";
    private static final String CHAR_NAME = "N";
    private static final String HEX_CHAR_CODE = "CH";
    private static final String COMMENT = "Comment";
    private static final String VV = "VV";
    private static final String WIDTH_X = "WX";
    private static final String WIDTH_O_X = "W0X";
    private static final String WIDTH_1_X = "W1X";
    private static final String WIDTH_Y = "WY";
    private static final String WIDTH_O_Y = "W0Y";
    private static final String WIDTH_1_Y = "W1Y";
    private static final String WIDTH_XY = "W";
    private static final String WIDTH_O_XY = "W0";
    private static final String WIDTH_1_XY = "W1";
    /**
     * A missing or wrong semicolon only warns. A wrong token is still consumed, so parsing resumes
     * with the token after it.
     */
    public static void expectSemicolon(StringTokenizer stringTokenizer) {
        if (!stringTokenizer.hasMoreTokens()) {
            FontWarnings.warn("CharMetrics is missing a semicolon after a command");
        } else {
            String nextToken = stringTokenizer.nextToken();
            if (!";".equals(nextToken)) {
                FontWarnings.warn(StringFormatter.concat("Error: Expected semicolon in stream actual='", nextToken, "'"));
            }
        }
    }
    /**
     * Returns null when the file is absent or cannot be read or parsed. Failures are logged, not
     * thrown.
     */
    public final JSONObject readCachedSettings() {
        FileInputStream fileInputStream;
        JSONObject jSONObject = null;
        fileInputStream = null;
        try {
            // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }
            String str;
            try {
                File file = (File) target;
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                } else {
                    fileInputStream = new FileInputStream(file);
                    String text = HexDigits.readText(fileInputStream);
                    JSONObject jSONObject2 = new JSONObject(text);
                    jSONObject = jSONObject2;
                }
            } catch (Exception e) {
                str = "Failed to fetch cached settings";
                Log.e("FirebaseCrashlytics", str, e);
            }
        } finally {
            // Runs on every path, including when the file was never opened and fileInputStream is
            // still null.
            HexDigits.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * A malformed float throws NumberFormatException, which ends parseAfm unless the caller is
     * inside the char-metric catch. readInt instead reports the error and returns 0.
     */
    public float readFloat() throws IOException {
        return Float.parseFloat(readToken());
    }

    public int readInt() throws IOException {
        String readToken = readToken();
        try {
            return Integer.parseInt(readToken);
        } catch (NumberFormatException e) {
            ErrorReporter.report(e, "Error parsing AFM document:");
            return 0;
        }
    }

    /**
     * Skips leading whitespace, then reads to CR, LF or end of stream. Only the first line-ending
     * byte is consumed; the LF of a CRLF is skipped as leading whitespace on the next read.
     */
    public String readLine() throws IOException {
        StringBuilder sb = new StringBuilder(60);
        InputStream inputStream = (BufferedInputStream) target;
        int read;
        for (read = inputStream.read(); isWhitespace(read); read = inputStream.read()) {
        }
        sb.append((char) read);
        int read2 = inputStream.read();
        while (read2 != -1 && read2 != 13 && read2 != 10) {
            sb.append((char) read2);
            read2 = inputStream.read();
        }
        return sb.toString();
    }

    /**
     * The whitespace byte that ends a token is consumed along with it.
     */
    public String readToken() throws IOException {
        StringBuilder sb = new StringBuilder(24);
        InputStream inputStream = (BufferedInputStream) target;
        int read;
        for (read = inputStream.read(); isWhitespace(read); read = inputStream.read()) {
        }
        sb.append((char) read);
        for (int read2 = inputStream.read(); read2 != -1 && !isWhitespace(read2); read2 = inputStream.read()) {
            sb.append((char) read2);
        }
        return sb.toString();
    }

    /**
     * Only space, tab, CR and LF count as whitespace.
     */
    public static boolean isWhitespace(int i) {
        return i == 32 || i == 9 || i == 13 || i == 10;
    }
    /**
     * Bundle values are put into the JSON object unchanged under their own keys.
     */
    public static String toEventJson(String eventName, Bundle bundle) throws JSONException {
        JSONObject eventJson = new JSONObject();
        final JSONObject jSONObject = new JSONObject();
        for (final String str : bundle.keySet()) {
            jSONObject.put(str, bundle.get(str));
        }
        eventJson.put("name", eventName);
        eventJson.put("parameters", jSONObject);
        return eventJson.toString();
    }


    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) target;

        // Tracked connections are unbound using the stored instance. Exceptions from a connection
        // that is already unbound are swallowed, and the entry is removed in finally either way.
        if (!(serviceConnection instanceof UntrackedConnection) && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            } finally {
                concurrentHashMap.remove(serviceConnection);
            }
        } else {
            // Untracked connections, and ones not in the map, are passed straight to the platform.
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        }
    }

    public final boolean bindServiceTracked(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) target;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Refuse to bind into a package that is in the stopped state
                if ((PackageWrappers.forContext(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }

        // The map uses the connection as both key and value. The warning fires only when an equal
        // but distinct connection is already tracked; binding the same instance twice is silent.
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }

            if (executor == null) {
                executor = null;
            }

            boolean z = false;
            try {
                // The Executor overload of bindService exists only from API 29. Older devices, and
                // calls without an executor, use the flags overload.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    z = context.bindService(intent, serviceConnection, i);
                } else {
                    z = context.bindService(intent, i, executor, serviceConnection);
                }
                if (z) {
                    return true;
                }
                return false;
            } finally {
                // On a false result or an exception from bindService, the entry is removed, so the
                // map holds only connections that bound. The two-argument remove leaves an entry
                // that maps to a different, equal connection.
                if (!z) {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
            }
        }

        if (executor == null) {
            executor = null;
        }
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return context.bindService(intent, serviceConnection, i);
        }
        return context.bindService(intent, i, executor, serviceConnection);
    }

    /**
     * A submenu is resolved to its root menu. In that case the root's panel is closed with true
     * and the panel-closed callback gets the root; otherwise checked is passed through.
     */
    @Override
    public void setState(ImageFile file, boolean checked) {
        DialogDelegate dialogDelegate = (DialogDelegate) target;
        final ImageFile root = file.getRoot();
        boolean z = root != file;
        if (z) {
            file = root;
        }
        PanelState[] panels = dialogDelegate.panels;
        int length = panels != null ? panels.length : 0;
        PanelState panel = null;
        boolean z2 = false;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            PanelState candidate = panels[i2];
            if (candidate != null && candidate.menu == file) {
                z2 = true;
                panel = candidate;
                break;
            }
            i2++;
        }
        if (z2) {
            if (z) {
                dialogDelegate.callOnPanelClosed(panel.featureId, panel, root);
                dialogDelegate.closePanel(panel, true);
            } else {
                dialogDelegate.closePanel(panel, checked);
            }
        }
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoBuilders.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void setIconRes(int iconRes) {
        ContentInfoBuilders.setFlags((ContentInfo.Builder) target, iconRes);
    }

    @Override
    public void onActivityResult(Object o) {
        ResultData resultData = (ResultData) o;
        FragmentManager fragmentManager = (FragmentManager) target;
        // The result goes to the first queued entry. With nothing queued, it is logged and
        // dropped.
        LabelCount labelCount = (LabelCount) fragmentManager.F.pollFirst();
        if (labelCount == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = labelCount.label;
        int i2 = labelCount.count;
        Fragment fragment = fragmentManager.c.c(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onActivityResult(i2, resultData.resultCode, resultData.data);
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) target;
        if (typefaceTarget.applyTypeface(typeface)) {
            typefaceTarget.refresh(false);
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoBuilders.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new PlatformContentWrapper(((ContentInfo.Builder) target).build()));
    }

    @Override
    public void setAnalyticsReceiver(BreadcrumbReceiver receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onEvent(String name, Bundle bundle) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) target;
        // Events arriving before a receiver is registered are dropped.
        if (receiver != null) {
            try {
                // Breadcrumbs are "$A$:" followed by the event JSON, stamped with milliseconds
                // since the controller started and written on the common work queue.
                String breadcrumb = "$A$:" + toEventJson(name, bundle);
                CrashController controller = receiver.controller;
                long elapsed = System.currentTimeMillis() - controller.startTime;
                ((WorkQueue) controller.executors.common).submit(new BreadcrumbWriteTask(controller, elapsed, breadcrumb));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void close() {
    }


    @Override
    public void addListener(Executor executor, ComponentWrapper wrapper) {

    }


    @Override
    public void onNameSelected(String s) {
        final ActivityPdfCompress activityPdfCompress = (ActivityPdfCompress) target;
        String str = s;
        // A null name shows the generic load error instead.
        if (s == null) {
            str = activityPdfCompress.getString(R.string.msg_error_loading_file);
            str.getClass();
        }
        Toast.makeText(activityPdfCompress, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean closeDrawer(final View view) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        if (DrawerLayout.i(view)) {
            if (drawerLayout.f(view) != 2) {
                drawerLayout.b(view, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSelected(ImageFile fileEntry) {
        DialogDelegate dialogDelegate = (DialogDelegate) target;
        // The window callback is notified only for root menus, only when an action bar is present
        // and only while not destroyed. Always returns true.
        if (fileEntry == fileEntry.getRoot() && dialogDelegate.hasActionBar) {
            Window.Callback callback = dialogDelegate.window.getCallback();
            if (callback != null && !dialogDelegate.destroyed) {
                callback.onMenuOpened(108, fileEntry);
            }
        }
        return true;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void logEvent(final Bundle bundle) {
        ((AnalyticsLoggerImpl) (AnalyticsLogger) target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onBitmapCropped(final Uri uri, int i, int i2, int i3, int i4) {
        // Kind 4 serves the image editor; every other kind serves smart crop.
        switch (kind) {
            case 4 -> {
                final ActivityImageEditor activityImageEditor = (ActivityImageEditor) target;
                uri.getClass();
                final Bitmap b2 = BitmapFactory.decodeFile(uri.getPath());
                // When the cropped file fails to decode, no edit is pushed but the tool still
                // closes.
                if (b2 != null) {
                    activityImageEditor.pushEdit(b2);
                }
                activityImageEditor.closeCurrentTool();
            }
            default -> {
                final ActivitySmartCrop activitySmartCrop = (ActivitySmartCrop) target;
                uri.getClass();
                String path = uri.getPath();
                // With no path in the URI, the output path falls back to destFile; -1 is
                // Activity.RESULT_OK.
                if (path == null) {
                    File file = activitySmartCrop.destFile;
                    if (file == null) {
                        KotlinChecks.throwUninitialized("destFile");
                        throw null;
                    }
                    path = file.getAbsolutePath();
                }
                Intent intent = new Intent();
                intent.putExtra("extra_crop_output_path", path);
                activitySmartCrop.setResult(-1, intent);
                activitySmartCrop.finish();
            }
        }

    }

    @Override
    public void onCropFailure(final Throwable th) {
        th.getClass();
        switch (kind) {
            case 4 -> {
                ActivityImageEditor activityImageEditor = (ActivityImageEditor) target;
                activityImageEditor.closeCurrentTool();

            }
            default -> {
                th.printStackTrace();
                final ActivitySmartCrop activitySmartCrop = (ActivitySmartCrop) target;
                // Clears the in-progress flag and re-enables the button so the user can retry.
                activitySmartCrop.cropInProgress = false;
                SmartCropBinding binding = activitySmartCrop.binding;
                if (binding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialButton) binding.cropButton).setEnabled(true);
                Toast.makeText(activitySmartCrop, R.string.crop_failed_toast, 0).show();
            }
        }
    }

    @Override
    public void onFileSelected(File file) {
        final ActivityPdfCompress activityPdfCompress = (ActivityPdfCompress) target;
        // Missing or zero-length files are rejected before any PDF check.
        if (!file.exists() || file.length() <= 0) {
            Toast.makeText(activityPdfCompress, R.string.msg_failed_open_pdf_2, Toast.LENGTH_SHORT).show();
            return;
        }
        // Encrypted PDFs go to the password dialog and are not selected here.
        if (CompatHelper.isEncryptedPdf(file)) {
            String str = file.getName();
            str.getClass();
            PfaHelper.showPasswordDialog(activityPdfCompress, str, new DialogActionFunction(1, activityPdfCompress, file), new LazyInitializer(0), activityPdfCompress.getString(R.string.msg_password_protected_open, file.getName()), activityPdfCompress.getString(R.string.action_unlock_pdf));
            return;
        }
        activityPdfCompress.selectedFile = file;
        FileBinding fileBinding = activityPdfCompress.binding;
        if (fileBinding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) fileBinding.fileNameView).setText(file.getName());
        FileBinding fileBinding2 = activityPdfCompress.binding;
        if (fileBinding2 == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) fileBinding2.fileSizeView).setText(activityPdfCompress.getString(R.string.lbl_original_size_kb, Long.valueOf(file.length() / 1024)));
        activityPdfCompress.updateUi();
    }

    @Override
    public DataLoader buildLoader(CategorySectionBinding categorySectionBinding) {
        switch (this.kind) {
            case 16:
                return new MultiSourceModelLoader(1, (CompatHelper) target);
            case 24:
                return new HolderLoader((LoaderSource) target);
            default:
                return new ResourceBackedLoader((Resources) target, categorySectionBinding.loaderFor(Uri.class, InputStream.class));
        }
    }

    @Override
    public void onInstallResult(int i, Object o) {
        String str;
        switch (i) {
            case 2 -> {
                str = "RESULT_ALREADY_INSTALLED";
            }
            case 6 -> {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            }
            case 11 -> {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            }
            case 5 -> {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            }
            case 10 -> {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            }
            case 1 -> {
                str = "RESULT_INSTALL_SUCCESS";
            }
            case 7 -> {
                str = "RESULT_IO_EXCEPTION";
            }
            case 8 -> {
                str = "RESULT_PARSE_EXCEPTION";
            }
            case 3 -> {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
            }
            case 4 -> {
                str = "RESULT_NOT_WRITABLE";
            }
            default -> {
                str = "";
            }
        }
        // Codes 6, 7 and 8 are logged as errors with o taken as the Throwable; the rest are logged
        // at debug. An unlisted code logs an empty message but is still stored as the result code.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) o);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) target).setResultCode(i);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerLayoutManager) target).getChildAt(i);
    }

    @Override
    public int getItemCount() {
        return ((RecyclerLayoutManager) target).getPaddingLeft();
    }

    @Override
    public Object get()  {
        // Each call builds a new ContextService; nothing is cached.
        Context context = (Context) ((AppHolder) target).context;
        final ContextService contextService = new ContextService(context);
        return contextService;
    }

    @Override
    public Object createResult() {
        PendingResultSpec spec = (PendingResultSpec) target;
        return new ResultEntry((ResultKey) spec.key, (ResultValue) spec.value);
    }

    @Override
    public int getMaxScroll() {
        RecyclerLayoutManager recyclerLayoutManager = (RecyclerLayoutManager) target;

        return recyclerLayoutManager.width - recyclerLayoutManager.getPaddingRight();
    }

    @Override
    public void onCalendarNameEntered(String str, InputFragment inputFragment) {
        ActivityCalendarStudio activityCalendarStudio = (ActivityCalendarStudio) target;
        final CharSequence charSequence = str;
        // Blank input leaves the title unchanged, but the dialog is dismissed either way.
        if (!StringUtils.isBlank(charSequence)) {
            activityCalendarStudio.calendarTitle = StringUtils.trim(charSequence).toString();
            activityCalendarStudio.updateTitle();
            activityCalendarStudio.refreshPreview();
            // Only a calendar with a positive id launches the coroutine.
            if (activityCalendarStudio.calendarId > 0) {
                CoroutineLauncher.launch(LifecycleScope.of(activityCalendarStudio), null, new CalendarStudioCoroutine(activityCalendarStudio, null, 2), 3);
            }
        }
        inputFragment.dismiss();
    }

    @Override
    public int getLeftOffset(View view) {
        RecyclerItemParams params = (RecyclerItemParams) view.getLayoutParams();
        // The left edge includes the item's left margin, so the margin is subtracted from the
        // decorated left.
        return RecyclerLayoutManager.getDecoratedLeft(view) - ((ViewGroup.MarginLayoutParams) params).leftMargin;
    }

    @Override
    public int getRightOffset(View view) {
        RecyclerItemParams params = (RecyclerItemParams) view.getLayoutParams();
        // The right edge includes the item's right margin.
        return RecyclerLayoutManager.getDecoratedRight(view) + ((ViewGroup.MarginLayoutParams) params).rightMargin;
    }

    @Override
    public ListenableFuture evaluateJavascript(String str) {
        // The result is read synchronously and the future is completed before it is returned.
        // Exceptions go into the future rather than being thrown.
        FutureCompleter c = new FutureCompleter();
        c.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(c);
        c.future = future;
        c.tag = WebScriptRunner.class;
        try {
            c.set(((ScriptResultSource) target).getResult());
            c.tag = "evaluateJavascript Future";
            return future;
        } catch (Exception e) {
            future.delegate.setException(e);
            return future;
        }
    }

    @Override
    public WindowInsetsHolder onApplyWindowInsets(final View view, final WindowInsetsHolder windowInsetsHolder, final ViewPadding padding) {
        InsetsInfo insetsInfoF = windowInsetsHolder.impl.getInsets(7);
        final NavigationRailView navigationRailView = (NavigationRailView) target;

        // A null flag means unset, and the view's fitsSystemWindows decides instead. The same
        // applies to the bottom and start flags.
        Boolean fitTopValue = navigationRailView.g;
        boolean fitTop;
        if (fitTopValue != null) {
            fitTop = fitTopValue;
        } else {
            WeakHashMap weakHashMap = ViewCompatStore.viewMap;
            fitTop = navigationRailView.getFitsSystemWindows();
        }
        if (fitTop) {
            // Insets are added to the padding already held in padding, not substituted for it.
            padding.top += insetsInfoF.top;
        }
        Boolean fitBottomValue = navigationRailView.h;
        boolean fitBottom;
        if (fitBottomValue != null) {
            fitBottom = fitBottomValue;
        } else {
            WeakHashMap weakHashMap2 = ViewCompatStore.viewMap;
            fitBottom = navigationRailView.getFitsSystemWindows();
        }
        if (fitBottom) {
            padding.bottom += insetsInfoF.bottom;
        }
        Boolean fitStartValue = navigationRailView.i;
        boolean fitStart;
        if (fitStartValue != null) {
            fitStart = fitStartValue;
        } else {
            WeakHashMap weakHashMap3 = ViewCompatStore.viewMap;
            fitStart = navigationRailView.getFitsSystemWindows();
        }

        if (fitStart) {
            // In right-to-left layouts the start side is the right inset
            padding.start += DisplayUtils.isLayoutRtl(view) ? insetsInfoF.right : insetsInfoF.left;

        }
        // End padding is never changed by insets; only start, top and bottom can grow.
        View view2 = view;
        int i4 = padding.start;
        int i = padding.top;
        int i2 = padding.end;
        int i3 = padding.bottom;
        WeakHashMap weakHashMap4 = ViewCompatStore.viewMap;
        view2.setPaddingRelative(i4, i, i2, i3);
        return windowInsetsHolder;
    }
}
