package unnamed;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared callback holder; {@link #kind} selects what {@link #target} holds and how it is used.
 */
public class BoundedPool implements MenuCallback, BitmapCropCallback, FileSelectCallback, ListChangeCallback, SelectionListener, PresenterCallback, TypeLookup, InsetsCallback, ChipsListener, ComponentFactory, TaskContinuation, ActivityResultListener, AssetLoaderFactory {

    public static final ParcelableState emptyState = new ParcelableState(0, 0, 0, false, false);
    public static final InfoSource sharedHelper = new InfoSource(1);

    public static final LogGuard sharedLock = new LogGuard();
    public static BoundedPool instance;

    public final int kind;
    public Object target;

    public static synchronized BoundedPool getInstance() {

        if (instance == null) {

            instance = new BoundedPool(0);
        }
        return instance;
    }

    public static void logError(String message, LogEntry phase) {

        StringBuilder sb = new StringBuilder();
        Date timestamp = new Date(phase.timestampNanos / 1000000);
        sb.append(new SimpleDateFormat("").format(timestamp));
        sb.append(": logging error [");

        LogSite logSite = phase.logSite;
        if (logSite != null) {

            LogSiteFormatter.append(1, logSite, sb);
            sb.append("]: ").append(message);

            System.err.println(sb);
            System.err.flush();
        }
        else {

            ErrorLogger.fail("cannot request log site information prior to postProcess()");
        }
    }

    public BoundedPool(int kind) {

        this.kind = kind;
        switch (kind) {

            case 15: {

                this.target = new ValueCell(HeadStates.INITIAL);
                break;

            }

            case 1: {

                // reading the shared registry makes sure it is initialized first
                SchemaRegistry registry = SchemaRegistry.SHARED;
                InfoFactory descriptorFactory;
                try {
                    descriptorFactory = (InfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = sharedHelper;
                }
                InfoFactory[] dsr = {InfoSource.GENERATED, descriptorFactory};
                CompositeInfoFactory r = new CompositeInfoFactory();
                r.factories = dsr;
                Charset charset = EncodingDefaults.CHARSET;

                this.target = r;
                break;
            }

            case 17: {

                this.target = new ArrayDeque<>();
                break;

            }

            case 16: {

                this.target = new ConcurrentHashMap<>(16);
                break;

            }

            case 22: {

                this.target = new FrameTracker();
                break;

            }

            case 9: {

                this.target = new AtomicInteger(0);
                break;

            }

            case 28: {

                this.target = new LinkedHashSet<>();
                break;

            }

        }
    }

    public BoundedPool(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    public BoundedPool(LinearLayout layoutChildProvider, SwitchMaterial toggleWidget) {

        this.kind = 24;
        this.target = toggleWidget;
    }

    @Override
    public void setState(ImageFile imageFile, boolean z) {

        DialogDelegate dialogDelegate = (DialogDelegate) this.target;
        dialogDelegate.checkCloseMenu(imageFile);
    }

    @Override
    public void notifyItemMoved(Object renderableItem, int oldPosition, int newPosition) {

        BaseRecyclerAdapter adapter = ((BaseRecyclerAdapter) target);
        adapter.listCallback.onItemMoved(renderableItem, oldPosition, newPosition);
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {

        BaseRecyclerAdapter adapter = ((BaseRecyclerAdapter) target);
        adapter.listCallback.onRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onCheckedChipsChanged(ChipGroup chipGroup, ArrayList ids) {

        ChipGroup group = (ChipGroup) target;
        if (group.h.b) {
            group.getCheckedChipId();
            throw null;
        }
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        BaseRecyclerAdapter adapter = ((BaseRecyclerAdapter) target);
        adapter.listCallback.onRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void notifyItemChanged(int position, int payloadKey) {
        BaseRecyclerAdapter adapter = ((BaseRecyclerAdapter) target);
        adapter.listCallback.onItemChanged(position, payloadKey);
    }

    @Override
    public boolean onMenuItemSelected(ImageFile imageFile, MenuItem menuItem) {

        ActionMenuView v = (ActionMenuView) target;
        MenuClickListener menuItemClickListener = v.A;
        if (menuItemClickListener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarMenuListener) menuItemClickListener).toolbar;
            boolean z = toolbar.G.a(menuItem);
            if (!z) {

                MenuItemHandler callback = toolbar.I;
                if (callback != null) {
                    ActivityHolder proxyHandler = (ActivityHolder) callback;
                    z = ((ActionBarWrapper) proxyHandler.delegate).windowCallback.onMenuItemSelected(0,menuItem);
                }
                else {
                    z = false;
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void forwardMenu(ImageFile imageFile) {

        ActionMenuView v = (ActionMenuView) target;
        MenuCallback renderer = v.v;
        if (renderer != null) {
            renderer.forwardMenu(imageFile);
        }
    }

    @Override
    public Object get() {
        switch (kind) {

            case 20: {

                AppHolder appHolder = (AppHolder) target;
                StoreSource databaseProvider = (StoreSource) appHolder.value;
                databaseProvider.getClass();
                StoreFactory dbHelper = StoreFactory.INSTANCE;
                return StoreFactory.create(databaseProvider);
            }
            default: {
                ValueProvider conscryptLoader = (ValueProvider) target;
                StudioRunner provider = (StudioRunner) conscryptLoader.get();
                return new StudioSession(provider);
            }
        }
    }

    public HeadState takeHead() {
        ValueCell head = (ValueCell) target;
        return (HeadState) head.current();
    }

    @Override
    public void applyTypeface(Typeface typeface) {

        FontObserver observer = (FontObserver) target;
        boolean changed = observer.updateTypeface(typeface);
        if (changed) {
            observer.invalidate(false);
        }
    }

    @Override
    public TypeEntry find(String headerName) {

        FontDict headerDict = (FontDict) target;
        return headerDict.lookup(headerName);
    }

    @Override
    public SourceLoader createAssetLoader(CategorySectionBinding multiFactory) {

        Resources r = (Resources) target;
        SourceLoader uriLoader = multiFactory.build(Uri.class, AssetFileDescriptor.class);

        return new ResourceAssetLoader(r, uriLoader);
    }

    @Override
    public TaskHandle onSettingsLoaded(Object o) {

        StartupSettings settings = (StartupSettings) o;
        VariantHolder vh = (VariantHolder) target;
        if (settings == null) {

            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskResults.completed(null);
        }
        else {

            ReportController dataCollectionArbiter = (ReportController) vh.second;
            ReportController.prepare(dataCollectionArbiter);
            dataCollectionArbiter.reportSender.sendReports(null, (ReportExecutor) dataCollectionArbiter.worker.executor);
            dataCollectionArbiter.unsentReports.complete(null);
            return TaskResults.completed(null);
        }
    }

    @Override
    public void onNameSelected(String selectedName) {

        ActivityPageLayout activity = (ActivityPageLayout) target;
        FileUtilsKt.showToast(activity, selectedName);
        activity.finish();
    }

    @Override
    public WindowInsetsHolder applyInsets(View v, WindowInsetsHolder k) {

        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) target;
        InsetsSheetCallback currentCallback = dialog.insetsCallback;
        if (currentCallback != null) {

            dialog.behavior.X.remove(currentCallback);
        }
        InsetsSheetCallback newCallback = new InsetsSheetCallback(dialog.sheetContainer, k);
        dialog.insetsCallback = newCallback;
        newCallback.setWindow(dialog.getWindow());

        BottomSheetBehavior behavior = dialog.behavior;
        InsetsSheetCallback callback = dialog.insetsCallback;
        ArrayList callbacks = behavior.X;
        boolean contains = callbacks.contains(callback);

        if (!contains) {
            callbacks.add(callback);
        }
        return k;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int width, int height, int offsetX, int offsetY) {

        ActivityImageEditor activity = (ActivityImageEditor) target;
        resultUri.getClass();

        Bitmap bitmap = BitmapFactory.decodeFile(resultUri.getPath());
        if (bitmap != null) {

            int capacity = ActivityImageEditor.defaultValue;
            activity.pushEdit(bitmap);
        }
        int value = ActivityImageEditor.defaultValue;
        activity.closeCurrentTool();
    }

    @Override
    public void onCropFailure(Throwable e) {

        e.getClass();
        e.printStackTrace();

        ActivityImageEditor activity = (ActivityImageEditor) target;
        int value = ActivityImageEditor.defaultValue;
        activity.closeCurrentTool();
    }

    @Override
    public boolean isSelected(ImageFile imageFile) {

        Window.Callback callback = ((DialogDelegate) target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, imageFile);
        }
        return true;
    }

    public void unregisterActivity(Activity activity) {
        FrameTracker db7 = (FrameTracker) target;
        ArrayList list = (ArrayList) db7.activities;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Reference reference = (WeakReference) list.get(i);
            if (reference.get() == activity) {
                list.remove(reference);
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) db7.listener);
    }

    public void pushHead(HeadState ef) {

        ef.getClass();
        ValueCell stateFlowImpl = (ValueCell) target;

        while (true) {
            Object state = stateFlowImpl.current();
            HeadState current = (HeadState) state;
            Object next = current;

            if (!(next instanceof EmptyHead) && !Checks.sameValue(next, HeadStates.INITIAL)) {
                if (next instanceof RankedHead) {

                    if (ef.rank > current.rank) {
                        next = ef;
                    }
                }
                else if (!(next instanceof TerminalHead)) {
                    ProtoSerializationDispatcher.throwFailure();
                    return;
                }
            }
            else {
                next = ef;
            }
            Marker nullMarker = Sentinels.NULL_MARKER;
            if (state == null) {
                state = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
            if (stateFlowImpl.compareAndSet(state, next)) {
                return;
            }
        }
    }

    @Override
    public void onFileSelected(File file) {

        ActivityPageLayout activity = (ActivityPageLayout) target;
        if (!file.exists()) {
            FileUtilsKt.showToast(activity, activity.getString(R.string.file_not_found_try_again));
            activity.finish();
            return;
        }

        int pageDefault = ActivityPageLayout.DEFAULT_VALUE;
        String mimeType = FileUtilsKt.getMimeType(FileUtilsKt.getFileExtension(file));
        String fileExt = FileExtensions.getExtension(file);
        Locale locale = Locale.ROOT;
        fileExt.toLowerCase(locale).getClass();
        if (mimeType.equals("*/*")) {
            if (!(CollectionHelpers.listOf(new String[]{"pdf", "txt", "jpg", "jpeg", "png", "", "bmp", "gif"})).contains(fileExt.toLowerCase(locale)))
            {
                FileUtilsKt.showToast(activity, activity.getString(R.string.file_format_not_valid));
                activity.finish();
                return;
            }
        }
        PfaHelper.logEvent("print_preview", PairMaps.toMap(new EventParam[]{new EventParam("file_type", mimeType.toLowerCase(locale)), new EventParam("page_count", activity.pageCount), new EventParam("source_file", file.getName())}));
        if (CollectionHelpers.listOf(new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.wordprocessingml.template", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"}).contains(mimeType) || (CollectionHelpers.listOf(new String[]{"", "", "", ""})).contains(fileExt.toLowerCase(locale))) {
            FileUtilsKt.showToastRes(activity, R.string.msg_word_ppt_not_supported);
            activity.finish();
        } else {
            activity.documentFile = file;
            PageLayoutBinding binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            binding.toolbarTitle.setText(activity.getString(R.string.str_print_setup));
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            StringBuilder label = new StringBuilder();
            binding.fileInfo.setText(label.append(file.getName()).append(" (").append(FileUtilsKt.formatFileSize(file.length())).append(')').toString());
            mimeType = FileUtilsKt.getMimeType(FileUtilsKt.getFileExtension(file));
            fileExt = FileExtensions.getExtension(file).toLowerCase(locale);
            if ((mimeType.equals("application/pdf") || fileExt.equals("pdf")) && CompatHelper.isEncryptedPdf(file)) {
                String fileName = file.getName();
                fileName.getClass();
                PfaHelper.promptPassword(activity, fileName, new DialogActionFunction(0, activity, file), new PageLayoutAction(activity, 6), null, null);
                return;
            }

            activity.loadDocument(file);
            activity.hideLoadingIndicator();
            PlannerPageRenderer.showSpotlightTour(activity, "page_setup_studio", new PageLayoutAction(activity, 0), 16);
        }
    }

    @Override
    public void onActivityResult(Object o) {

        ResultPayload result = (ResultPayload) o;
        androidx.fragment.app.y manager = (androidx.fragment.app.y) target;
        LabelCount launchRecord = (LabelCount) manager.F.pollLast();
        if (launchRecord == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String fragmentKey = launchRecord.key;
        int requestCode = launchRecord.requestCode;
        androidx.fragment.app.o f = manager.c.c(fragmentKey);
        if (f == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentKey);
            return;
        }
        f.onActivityResult(requestCode, result.resultCode, result.data);
    }
}
