package unnamed;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.FilePath;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.storage.ActivityFile;
import com.garrenex.printer.storage.ActivityPermissionStorage;
import com.garrenex.printer.storage.ActivityViewerPdf;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one value whose type depends on kind; every method casts value to the type its role needs,
 * so calling a method that does not match the kind throws ClassCastException.
 */
public final class ValueHolder2 implements ContinuationStep, SelectionListener, RenameCallback, ThumbnailSource, DetailSingleCallback, StreamRewinder, InsetsCallback, PermissionResultCallback, ComponentFactory, ProviderEngine, SizeSpec, SuccessListener, ValueSupplier, OutputWriter {
    public final int kind;
    public Object value;

    /**
     * Kind 24 leaves value null, 28 holds a ThrottleWindow of 500, 29 an ArrayList that
     * findByClass expects, and any other unlisted kind a CopyOnWriteArrayList.
     */
    public ValueHolder2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                // the static reads trigger class initialization
                int marker = ProtoDefaults.MARKER;
                TaggedWrapper wrapper = new TaggedWrapper(19, new DescriptorProvider[]{DescriptorProviders.PRIMARY, cache});
                Charset charset = TextEncoding.DEFAULT_CHARSET;
                value = wrapper;
                break;
            }
            case 24:
                break;
            case 28:
                value = new ThrottleWindow(500L);
                break;
            case 29:
                value = new ArrayList();
                break;
            default:
                value = new CopyOnWriteArrayList();
                break;
        }

    }

    @Override
    public void onInputCancelled(InputFragment inputFragment) {
        inputFragment.dismiss();
    }

    @Override
    public void onClose(ImageFile photo, boolean isLongClick) {

        // Closing a sub-image also closes the root file it belongs to, and this happens before the
        // listener is told.
        if (photo instanceof SubImageFile) {
            ((SubImageFile) photo).parent.rootFile().close(false);
        }
        // The callback is optional; with none set, the close is handled here only.
        SelectionListener selectionListener = ((ListPresenter) value).callback;
        if (selectionListener != null) {
            selectionListener.onClose(photo, isLongClick);
        }
    }

    @Override
    public void cleanup() {
        // Kind 17 has nothing to release; every other kind must hold an lx2.
        switch (kind) {
            case 17:
                break;
            default:
                ((lx2) ValueHolder2.this.value).e();
                break;
        }
    }

    @Override
    public int getEndPadding() {
        return ((ExtendedFloatingActionButton) this.value).A;
    }

    @Override
    public Object rewind() {
        // Kind 17 returns value as it is; other kinds reset to the mark set in the stream
        // constructor and return the same object.
        switch (kind) {
            case 17:
                break;
            default:
                lx2 bufferedInputStream = (lx2) value;
                bufferedInputStream.reset();
                return bufferedInputStream;
        }
        return this.value;
    }

    @Override
    public WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder windowInsets, InitialPadding initialPadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) value;
        if (bottomAppBar.j0) {
            bottomAppBar.p0 = windowInsets.getBottom();
        }
        boolean paddingChanged = false;
        boolean leftPaddingChanged = false;
        if (bottomAppBar.k0) {
            leftPaddingChanged = bottomAppBar.r0 != windowInsets.getLeft();
            bottomAppBar.r0 = windowInsets.getLeft();
        }
        boolean rightPaddingChanged = false;
        if (bottomAppBar.l0) {
            rightPaddingChanged = bottomAppBar.q0 != windowInsets.getRight();
            bottomAppBar.q0 = windowInsets.getRight();
        }
        if (leftPaddingChanged || rightPaddingChanged) {
            paddingChanged = true;
        }
        if (paddingChanged) {
            // Running animators are cancelled before the two follow-up calls.
            Animator animator = bottomAppBar.a0;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.W;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.I();
            bottomAppBar.H();
        }
        return windowInsets;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public void onOpenLocation(DetailSingleDialog detailSingleDialog, CustomFile customFile) {
        // Opens the folder that contains the file. A file with no parent does nothing. Without
        // storage permission the permission screen opens instead, and the folder is not opened
        // afterwards.
        ActivityViewerPdf activity = (ActivityViewerPdf) value;
        File file = customFile.getFile().getParentFile();
        if (file == null) return;
        if (activity.checkPermissionStorage()) {
            int marker = ActivityFile.initMarker;
            Intent intent = IntentFactory.create(activity, 8, new FilePath(Objects.requireNonNull(file.getName()), Objects.requireNonNull(file.getPath())));
            activity.startActivity(intent);
        } else {
            int marker = ActivityPermissionStorage.initMarker;
            Intent intent = new Intent(activity, ActivityPermissionStorage.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public Object get() {
        SessionComponent component = (SessionComponent) ((CategorySectionBinding) value).payload;
        SessionInit.check(component);
        return component;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) value).getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) value;
        // Swaps both collapsed paddings for the start and end paddings, which are the fields
        // getStartPadding and getEndPadding return. Example: 200 - 2*16 + 24 + 20 = 212.
        return fab.getMeasuredWidth() - fab.getCollapsedPadding() * 2 + fab.z + fab.A;
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The last path segment is used as the video id. kind = 1 limits rows to MINI_KIND
        // thumbnails.
        String[] selection = {uri.getLastPathSegment()};
        return ((ContentResolver) value).query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection,
                "kind = 1 AND video_id = ?",
                selection, null);
    }

    /**
     * Returns the first entry whose data class equals or is a supertype of targetClass, so list
     * order decides between overlapping entries. Returns null when none match. Requires an
     * ArrayList value (kind 29).
     */
    public Provider3 findByClass(Class targetClass) {
        synchronized (this) {
            final int size = ((ArrayList) value).size();
            for (int i = 0; i < size; i++) {
                EncoderEntry candidate = (EncoderEntry) ((ArrayList) value).get(i);
                if (candidate.dataClass.isAssignableFrom(targetClass)) {
                    return candidate.encoder;
                }
            }
            return null;
        }
    }

    @Override
    public nf7 proceed(Object settingsData) {
        AppSettings appSettings = (AppSettings) settingsData;
        CrashController crashlytics = ((CrashUploadStep) value).controller;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return b07.e(null);
        }
        return b07.f(Arrays.asList(new Completion[]{CrashController.flushPending(crashlytics), crashlytics.reporter.sendReports(null, (CrashExecutor) crashlytics.workers.executor)}));
    }

    private final void noop() {
    }

    @Override
    public int getStartPadding() {
        return ((ExtendedFloatingActionButton) this.value).z;
    }

    @Override
    public void onDetailClosed(DetailSingleDialog detailSingleDialog) {
        detailSingleDialog.dismiss();
    }

    @Override
    public Object obtain(String type) throws GeneralSecurityException {
        final String[] providerIds = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList providers = new ArrayList();
        for (int i = 0; i < 3; i++) {
            String providerId = providerIds[i];
            Provider provider = Security.getProvider(providerId);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception failure = null;
        for (Object entry : providers) {
            Provider provider = (Provider) entry;
            try {
                return ((ResourceCleaner) value).create(type, provider);
            } catch (Exception e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", failure);
    }

    @Override
    public void onActivityResult(Object result) {
        Map<String, Boolean> grantResults = (Map) result;
        androidx.fragment.app.y fragmentManager = (androidx.fragment.app.y) value;
        String[] permissions = (String[]) grantResults.keySet().toArray(new String[0]);
        ArrayList<Boolean> grants = new ArrayList<>(grantResults.values());
        int[] grantCodes = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            grantCodes[i] = grants.get(i) != false ? 0 : -1;
        }
        // Pending requests are taken oldest first, so results must arrive in the order the
        // requests were made.
        PermissionRequest pendingRequest = (PermissionRequest) fragmentManager.F.pollFirst();
        if (pendingRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = pendingRequest.who;
        int requestCode = pendingRequest.requestCode;
        androidx.fragment.app.o fragment = fragmentManager.c.c(who);
        // A result for a fragment that can no longer be found is logged and dropped.
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantCodes);
        }
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            default:
                ((SuccessCallback) value).invoke(response);
                break;
        }
    }

    @Override
    public void onInputSubmitted(String folderName, InputFragment inputFragment) {
        ActivityFrameStudio activity = (ActivityFrameStudio) value;
        // A blank name changes nothing, but the dialog is still dismissed.
        if (!StringUtils.isBlank(folderName)) {
            activity.frameTitle = StringUtils.trim(folderName).toString();
            activity.applyTitle();
            activity.refreshViews();
            // With a frame id of 0 or less, only the screen is updated.
            if (activity.frameId > 0L) {
                CoroutineLauncher.launch(LifecycleScopes.of(activity), null, new FrameStudioCoroutine(activity, null, 2), 3);
            }
        }
        inputFragment.dismiss();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 24:
                // Kind 24 holds an int[]; only its length is shown.
                return String.format("FeatureTable[lookupListIndiciesCount=%d]", ((int[]) value).length);
            default:
                return super.toString();
        }
    }

    @Override
    public boolean onOpen(ImageFile photo) {
        ListPresenter adapter = (ListPresenter) value;
        // Opening the root itself is not forwarded and returns false. Any other photo must be a
        // SubImageFile. The open item id is recorded even when no callback is set.
        if (photo != adapter.rootFile) {
            adapter.openItemId = ((SubImageFile) photo).item.id;
            SelectionListener selectionListener = adapter.callback;
            if (selectionListener != null) {
                return selectionListener.onOpen(photo);
            }
        }
        return false;
    }

    public ValueHolder2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueHolder2(InputStream inputStream, ByteCopier byteArrayPool) {
        kind = 25;
        lx2 rbis =
                new lx2(inputStream, byteArrayPool);
        value = rbis;
        // The mark allows 5 * 1024 * 1024 = 5,242,880 bytes, so rewind() can return to the start
        // of the stream.
        rbis.mark(5 * 1024 * 1024);
    }

    public ValueHolder2(ProtoOutput output) {
        kind = 14;
        NullGuard.check(output, "output");
        // The two-way link lets writeField pass this holder back to the schema as the writer.
        this.value = output;
        output.wrapper = this;
    }

    public ValueHolder2(boolean initialState) {
        kind = 10;
        value = new AtomicBoolean(initialState);
    }

    public ValueHolder2(int maxIdle, long keepAliveTime) {
        kind = 15;
        IdlePool pool = new IdlePool(TaskScheduler.SHARED, maxIdle, keepAliveTime);
        value = pool;
    }

    public ValueHolder2(TextView view) {
        kind = 19;
        value = new TextViewDecorator(view);
    }

    /**
     * The String argument is ignored.
     */
    public ValueHolder2(CrashUploadStep object, String value) {
        kind = 16;
        this.value = object;
    }

    public ValueHolder2(Looper looper) {
        kind = 1;
        LooperHandler handler = new LooperHandler(looper);
        // The result of getMainLooper() is discarded.
        Looper.getMainLooper();
        this.value = handler;
    }

    /**
     * Writes a protobuf group: tag with wire type 3 (start group), the message, then the same
     * field number with wire type 4 (end group).
     */
    public void writeField(int fieldNumber, Object value, MessageSchema4 schema) throws IOException {
        ProtoOutput writer = (ProtoOutput) this.value;
        ProtoMessage map = (ProtoMessage) value;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(map, writer.wrapper);
        writer.writeTag(fieldNumber, 4);
    }

    public static volatile ValueHolder2 instance;

    public static final String[] projection = new String[]{MediaStore.Video.Thumbnails.DATA};

    public static final Object lock = new Object();

    public static final AnalyticsFlagProvider cache = new AnalyticsFlagProvider(16);

    public static ValueHolder2 mainHandler;


    /**
     * Returns at once; the callable runs on the background executor and completes the returned
     * task.
     */
    public static nf7 submitTask(Callable callable) {
        zl3 tcs = new zl3();
        BackgroundExecutor.INSTANCE.execute(new LifecycleRunnable(24, callable, tcs));
        return tcs.a;
    }

    /**
     * Creates the "MLHandler" thread once, under lock; later calls reuse it, and the thread is
     * never quit here.
     */
    public static ValueHolder2 obtainMainHandler() {
        synchronized (lock) {
            if (mainHandler == null) {
                HandlerThread ht = new HandlerThread("MLHandler", 9);
                ht.start();
                mainHandler = new ValueHolder2(ht.getLooper());
            }
            return mainHandler;
        }
    }
}
