package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaScannerConnection;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.common.util.concurrent.ListenableFuture;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.FaxItem;
import com.garrenex.printer.fax.repository.FaxRepository$getAllFaxItems$type$1;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.pdftools.ActivityPdfSplit;
import com.garrenex.printer.projects.db.StudioProjectEntity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class VariantHolder implements FileSelectCallback, ActionModeCallback, ComponentFactory, TextMatcher, RenameCallback {
    public static volatile VariantHolder instance;
    public static final int[] drawableAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    public static final DefaultsHolder defaults = new DefaultsHolder();
    public static final DefaultHelper defaultHelper = new DefaultHelper();
    public final int kind;
    public Object first;
    public Object second;

    public VariantHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.first = new HashMap<>();
                this.second = new BoundedPool(17);
                return;
            case 17:
                {
                    // copies the shared point and its cached coordinates
                    VariantHolder base = CurveConstants.base;
                    FieldPoint source = (FieldPoint) base.first;
                    FieldPoint copy = new FieldPoint();
                    copy.x = Arrays.copyOf((long[]) source.x, 10);
                    copy.y = Arrays.copyOf((long[]) source.y, 10);
                    copy.z = Arrays.copyOf((long[]) source.z, 10);
                    this.first = copy;
                    this.second = Arrays.copyOf((long[]) base.second, 10);
                    return;
                }
            case 21:
                {
                    CompletedFuture done = CompletedFuture.instance;
                    this.first = new AtomicReference<>(done);
                    this.second = new PathChipBinding(1);
                    return;
                }
            case 28:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
            default:
                this.first = null;
                return;
        }
    }

    public VariantHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public VariantHolder(int kind, Object second, Object first, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public VariantHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public VariantHolder(String second, NamedValue first, PfaHelper helper) {
        this.kind = 6;
        this.second = second;
        this.first = first;
    }

    public VariantHolder(String tag) {
        this.kind = 27;
        int length = tag.length();
        Object[] args = {tag, 23};
        if ((length <= 23 ? 1 : 0) == 0) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
        }
        this.second = tag;
        this.first = null;
    }

    public VariantHolder(AppBaseActivity activity) {
        this.kind = 2;
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("fax_repository_prefs", 0);
        this.first = sharedPreferences;
        this.second = new HistoryStore();
    }

    public VariantHolder(WorkDatabase_Impl database) {
        this.kind = 29;
        this.first = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        this.second = set;
    }

    public VariantHolder(int kind, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    public VariantHolder(RecentFileBinding dir) {
        this.kind = 3;
        this.first = dir;
        this.second = defaultHelper;
    }

    public VariantHolder(AbsSeekBar seekBar) {
        this.kind = 1;
        this.first = seekBar;
    }

    public VariantHolder(ClientApp app, InstallationIds installationIds, FetchClient fetchClient, ActivatedCache activatedCache,
            Context context, String namespace, ConfigMetadata metadata, ScheduledExecutorService service) {
        this.kind = 12;
        LinkedHashSet listeners = new LinkedHashSet<>();
        this.first = listeners;
        this.second = new RealtimeClient(app, installationIds, fetchClient, activatedCache, context, namespace, listeners,
                metadata, service);
    }

    public VariantHolder(Animator animator) {
        this.kind = 23;
        this.first = null;
        AnimatorSet set = new AnimatorSet();
        this.second = set;
        set.play(animator);
    }

    public VariantHolder(CarouselItem first, CarouselItem second) {
        this.kind = 11;
        if (!(first.index <= second.index)) {
            ExceptionThrower.throwIllegalArgument();
            throw null;
        }
        this.first = first;
        this.second = second;
    }

    private static String[] readStringIndex(CffOffSizeReader input) {
        int[] offsets = readOffsets(input);
        if (offsets == null) {
            return null;
        } else {
            int count = offsets.length - 1;
            String[] strings = new String[count];

            for(int i = 0; i < count; ++i) {
                int length = offsets[i + 1] - offsets[i];
                if (length < 0) {
                    Logger3.throwIOExceptionAppend(StringFormatter.appendParts("Negative index data length + ", length, " at ", ": offsets[", i).append(i + 1).append("]=").append(offsets[i + 1]).append(", offsets[").append(i).append("]="), offsets[i]);
                    return null;
                }

                strings[i] = new String(input.readBytes(length), TextCharsets.standard);
            }

            return strings;
        }
    }

    private static byte[][] readByteIndex(CffOffSizeReader input) {
        int[] offsets = readOffsets(input);
        if (offsets == null) {
            return null;
        } else {
            int count = offsets.length - 1;
            byte[][] byteStrings = new byte[count][];

            for(int i = 0; i < count; ++i) {
                byteStrings[i] = input.readBytes(offsets[i + 1] - offsets[i]);
            }

            return byteStrings;
        }
    }

    private static int[] readOffsets(CffOffSizeReader input) {
        int count = input.readUnsignedShort();
        if (count == 0) {
            return null;
        } else {
            int offSize = input.readOffSize();
            int[] offsets = new int[count + 1];

            for(int i = 0; i <= count; ++i) {
                int value = 0;

                for(int j = 0; j < offSize; ++j) {
                    value = value << 8 | input.readUnsignedByte();
                }

                if (value > input.data.length) {
                    FontWarnings.fail(TextJoiner.surround(value, "illegal offset value ", " in CFF font"));
                    return null;
                }

                offsets[i] = value;
            }

            return offsets;
        }
    }

    public static Integer readDictNumber(CffOffSizeReader input, int b0) {
        if (b0 == 28) {
            return (int)(short)input.readUnsignedShort();
        } else if (b0 == 29) {
            return input.readInt();
        } else if (b0 >= 32 && b0 <= 246) {
            return b0 - 139;
        } else if (b0 >= 247 && b0 <= 250) {
            return (b0 - 247) * 256 + input.readUnsignedByte() + 108;
        } else if (b0 >= 251 && b0 <= 254) {
            return -(b0 - 251) * 256 - input.readUnsignedByte() - 108;
        } else {
            ExceptionThrower.throwIllegalArgument();
            return null;
        }
    }

    public static LinkedHashMap collectPrivateEntries(DictMap dict) {
        LinkedHashMap<String, Object> privEntries = new LinkedHashMap<>(17);
        privEntries.put("BlueValues", dict.getDelta("BlueValues"));
        privEntries.put("OtherBlues", dict.getDelta("OtherBlues"));
        privEntries.put("FamilyBlues", dict.getDelta("FamilyBlues"));
        privEntries.put("FamilyOtherBlues", dict.getDelta("FamilyOtherBlues"));
        privEntries.put("BlueScale", dict.getNumber("BlueScale", 0.039625));
        privEntries.put("BlueShift", dict.getNumber("BlueShift", 7));
        privEntries.put("BlueFuzz", dict.getNumber("BlueFuzz", 1));
        privEntries.put("StdHW", dict.getNumber("StdHW", null));
        privEntries.put("StdVW", dict.getNumber("StdVW", null));
        privEntries.put("StemSnapH", dict.getDelta("StemSnapH"));
        privEntries.put("StemSnapV", dict.getDelta("StemSnapV"));
        privEntries.put("ForceBold", dict.getBoolean("ForceBold"));
        privEntries.put("LanguageGroup", dict.getNumber("LanguageGroup", 0));
        privEntries.put("ExpansionFactor", dict.getNumber("ExpansionFactor", 0.06));
        privEntries.put("initialRandomSeed", dict.getNumber("initialRandomSeed", 0));
        privEntries.put("defaultWidthX", dict.getNumber("defaultWidthX", 0));
        privEntries.put("nominalWidthX", dict.getNumber("nominalWidthX", 0));
        return privEntries;
    }

    public static VariantHolder createProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
            channel = file.getChannel();
            lock = channel.lock();
            return new VariantHolder(14, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }

            return null;
        }
    }

    public static MultiRoleHolder newMapPair() {
        MultiRoleHolder holder = new MultiRoleHolder(18, false);
        holder.primary = new HashMap<>();
        holder.secondary = new HashMap<>();
        return holder;
    }

    public static int countLines(int count, int maxLength) {
        int curLength = 0;
        int lines = 0;

        int i;
        for(i = 0; i < count; ++i) {
            ++curLength;
            if (curLength == maxLength) {
                ++lines;
                curLength = 0;
            } else if (curLength > maxLength) {
                ++lines;
                curLength = 1;
            }
        }

        if (curLength + 1 > maxLength) {
            ++lines;
        }

        return lines;
    }

    public static OperatorExpression readDictEntry(CffOffSizeReader input) {
        OperatorExpression entry = new OperatorExpression();
        entry.operands = new ArrayList<>();
        entry.operator = null;

        while(true) {
            int b0 = input.readUnsignedByte();
            if (b0 >= 0 && b0 <= 21) {
                IntArrayKey key;
                if (b0 == 12) {
                    int b1 = input.readUnsignedByte();
                    key = new IntArrayKey(b0, b1);
                } else {
                    key = new IntArrayKey(b0);
                }

                entry.operator = (DictOperator)DictOperator.byKey.get(key);
                return entry;
            }

            if (b0 == 28 || b0 == 29) {
                entry.operands.add(readDictNumber(input, b0));
            } else if (b0 == 30) {
                // real number packed as two nibbles per byte, terminated by nibble 15
                StringBuilder buf = new StringBuilder();
                boolean done = false;
                boolean exponentMissing = false;
                boolean hasExponent = false;

                while (!done) {
                    int b = input.readUnsignedByte();
                    int[] nibbles = new int[]{b / 16, b % 16};

                    for(int nibbleIndex = 0; nibbleIndex < 2; ++nibbleIndex) {
                        int n = nibbles[nibbleIndex];
                        switch(n) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                buf.append(n);
                                exponentMissing = false;
                                break;
                            case 10:
                                buf.append(".");
                                break;
                            case 11:
                                if (hasExponent) {
                                    Log.w("PdfBox-Android", "duplicate 'E' ignored after " + buf);
                                } else {
                                    buf.append("E");
                                    exponentMissing = true;
                                    hasExponent = true;
                                }
                                break;
                            case 12:
                                if (hasExponent) {
                                    Log.w("PdfBox-Android", "duplicate 'E-' ignored after " + buf);
                                } else {
                                    buf.append("E-");
                                    exponentMissing = true;
                                    hasExponent = true;
                                }
                                break;
                            case 13:
                                break;
                            case 14:
                                buf.append("-");
                                break;
                            case 15:
                                done = true;
                                break;
                            default:
                                ErrorLogger.raise(StringFormatter.prefixInt(n, "illegal nibble "));
                                return null;
                        }
                    }
                }

                if (exponentMissing) {
                    buf.append("0");
                }

                Double number;
                if (buf.length() == 0) {
                    number = 0.0;
                } else {
                    try {
                        number = Double.valueOf(buf.toString());
                    } catch (NumberFormatException e) {
                        Logger3.throwIOException(e);
                        return null;
                    }
                }

                entry.operands.add(number);
            } else if (b0 >= 32 && b0 <= 254) {
                entry.operands.add(readDictNumber(input, b0));
            } else {
                FontWarnings.fail(StringFormatter.prefixInt(b0, "invalid DICT data b0 byte: "));
                return null;
            }
        }
    }

    public String lookupString(int sid) {
        if (sid >= 0) {
            if (sid <= 390) {
                return StandardStrings.names[sid];
            }

            String[] strings = (String[])this.first;
            if (strings != null) {
                int index = sid - 391;
                if (index < strings.length) {
                    return strings[index];
                }
            }

            return StringFormatter.prefixInt(sid, "SID");
        }

        FontWarnings.fail("Invalid negative index when reading a string");
        return null;
    }

    @Override
    public void dismissDialog(InputFragment dialog) {
        switch (kind) {
            case 24:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public void readCustomEncoding(CffOffSizeReader input, FieldInfoHolder encoding) {
        encoding.fieldInfos = new FieldInfo[input.readUnsignedByte()];

        for(int i = 0; i < encoding.fieldInfos.length; ++i) {
            FieldInfo sup = new FieldInfo(0);
            sup.code = input.readUnsignedByte();
            sup.sid = input.readUnsignedShort();
            this.lookupString(sup.sid);
            encoding.fieldInfos[i] = sup;
            encoding.add(sup.code, this.lookupString(sup.sid));
        }
    }

    public void releaseLock(String safeKey) {
        LockEntry entry;
        synchronized (this) {
            entry = (LockEntry) ((HashMap) this.first).get(safeKey);
            ArgChecks.requireNonNull(entry, "Argument must not be null");
            int held = entry.interestedThreads;
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + entry.interestedThreads);
            }
            if ((entry.interestedThreads = held - 1) == 0) {
                LockEntry removed = (LockEntry) ((HashMap) this.first).remove(safeKey);
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                BoundedPool pool = (BoundedPool) this.second;
                synchronized ((ArrayDeque) pool.pool) {
                    // keep at most 10 entries for reuse
                    if (((ArrayDeque) pool.pool).size() < 10) {
                        ((ArrayDeque) pool.pool).offer(removed);
                    }
                }
            }
        }
        entry.lock.unlock();
    }

    public void releaseProcessLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public void saveFaxItem(FaxItem item) {
        Collection currentList = (Collection) this.loadFaxItems();
        ArrayList list = new ArrayList<>(currentList);
        int size = list.size();
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            }
            Object element = list.get(i);
            i++;
            if (KotlinChecks.areEqual(((FaxItem) element).getId(), item.getId())) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            list.set(index, item);
        } else {
            list.add(0, item);
        }
        String json = ((HistoryStore) this.second).toJson(list);
        SharedPreferences.Editor editor = ((SharedPreferences) this.first).edit();
        editor.putString("key_fax_items_list", json);
        editor.apply();
    }

    public void setKeySize(int bytes) throws InvalidAlgorithmParameterException {
        if (bytes != 16 && bytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", bytes));
        } else {
            this.first = bytes;
        }
    }

    public ListenableFuture chainFuture(Task task, Executor executor) {
        executor.getClass();
        SequencedExecutor chainedTask = new SequencedExecutor(RunState.NOT_RUN);
        chainedTask.delegate = executor;
        chainedTask.sequencer = this;
        MultiRoleHolder futureGetNotInterruptedTask = new MultiRoleHolder(19, chainedTask, task, false);
        SettableResult nextSettable = new SettableResult();
        ListenableFuture oldTail = (ListenableFuture)((AtomicReference)this.first).getAndSet(nextSettable);
        FutureTaskRunner chainedInnerFutureGetNotInterruptedTask = new FutureTaskRunner();
        chainedInnerFutureGetNotInterruptedTask.task = new FutureTaskBody(chainedInnerFutureGetNotInterruptedTask, futureGetNotInterruptedTask);
        oldTail.addListener(chainedInnerFutureGetNotInterruptedTask, chainedTask);
        ListenableFuture future = FutureUtils.nonCancelling(chainedInnerFutureGetNotInterruptedTask);
        SequenceListener listener = new SequenceListener(chainedInnerFutureGetNotInterruptedTask, nextSettable, oldTail, future, chainedTask, 0);
        InlineExecutor executorDirect = InlineExecutor.INSTANCE;
        future.addListener(listener, executorDirect);
        chainedInnerFutureGetNotInterruptedTask.addListener(listener, executorDirect);
        return future;
    }

    public Drawable wrapDrawable(Drawable drawable, boolean isProgress) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable)drawable;
            int numberOfLayers = layers.getNumberOfLayers();
            Drawable[] wrapped = new Drawable[numberOfLayers];
            int i = 0;

            for(int j = 0; j < numberOfLayers; ++j) {
                int id = layers.getId(j);
                wrapped[j] = this.wrapDrawable(layers.getDrawable(j),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable result = new LayerDrawable(wrapped);

            for(; i < numberOfLayers; ++i) {
                result.setId(i, layers.getId(i));
                result.setLayerGravity(i, layers.getLayerGravity(i));
                result.setLayerWidth(i, layers.getLayerWidth(i));
                result.setLayerHeight(i, layers.getLayerHeight(i));
                result.setLayerInsetLeft(i, layers.getLayerInsetLeft(i));
                result.setLayerInsetRight(i, layers.getLayerInsetRight(i));
                result.setLayerInsetTop(i, layers.getLayerInsetTop(i));
                result.setLayerInsetBottom(i, layers.getLayerInsetBottom(i));
                result.setLayerInsetStart(i, layers.getLayerInsetStart(i));
                result.setLayerInsetEnd(i, layers.getLayerInsetEnd(i));
            }

            return result;
        }

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmap = (BitmapDrawable)drawable;
            Bitmap bitmap1 = bitmap.getBitmap();
            if ((Bitmap)this.second == null) {
                this.second = bitmap1;
            }

            float[] radii = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shapes = new RoundRectShape(radii, null, null);
            ShapeDrawable shaderShape = new ShapeDrawable(shapes);
            BitmapShader bitmapShader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shaderShape.getPaint().setShader(bitmapShader);
            shaderShape.getPaint().setColorFilter(bitmap.getPaint().getColorFilter());
            if (isProgress) {
                return new ClipDrawable(shaderShape, 3, 1);
            }
            return shaderShape;
        }

        return drawable;
    }

    public Enum toEnum(Object obj) throws GeneralSecurityException {
        Enum val = (Enum)((Map)this.second).get(obj);
        if (val == null) {
            throw new GeneralSecurityException(ConcatUtil.concat("Unable to convert object enum: ", obj));
        } else {
            return val;
        }
    }

    @Override
    public boolean onActionItemClicked(ActionBarDelegate mode, MenuItem item) {
        return ((ActionModeCallback)this.first).onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionBarDelegate mode) {
        ((ActionModeCallback)this.first).onDestroyActionMode(mode);
        DialogDelegate delegate = (DialogDelegate)this.second;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }

        if (delegate.actionModeView != null) {
            PropertyAnimator fadeAnim = delegate.fadeAnim;
            if (fadeAnim != null) {
                fadeAnim.cancel();
            }

            PropertyAnimator animator = ViewCompatStore.animate(delegate.actionModeView);
            animator.alpha(0.0F);
            delegate.fadeAnim = animator;
            animator.setListener(new AnimatorEndListener(2, this));
        }

        delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.subDecor;
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        InsetsCompat.requestApply(viewGroup);
        delegate.refreshBackCallback();
    }

    @Override
    public boolean onCreateActionMode(ActionBarDelegate mode, Menu menu) {
        return ((ActionModeCallback)this.first).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean matches(CharSequence text, int start, int end, MatchInfo spanGroup) {
        if ((spanGroup.flags & 4) > 0) {
            return true;
        } else {
            if ((SpanBuffer)this.first == null) {
                Spannable spannable = text instanceof Spannable ? (Spannable)text : new SpannableString(text);
                this.first = new SpanBuffer(spannable);
            }

            ((FilterTypes)this.second).getClass();

            MatchSpan matchedSpan = new MatchSpan(spanGroup);
            ((SpanBuffer)this.first).setSpan(matchedSpan, start, end, 33);
            return true;
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionBarDelegate mode, Menu menu) {
        ViewGroup viewGroup = ((DialogDelegate)this.second).subDecor;
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        InsetsCompat.requestApply(viewGroup);
        return ((ActionModeCallback)this.first).onPrepareActionMode(mode, menu);
    }

    public synchronized void flushPending() {
        if (!((LinkedHashSet)this.first).isEmpty()) {
            ((RealtimeClient)this.second).startStream(0L);
        }
    }

    @Override
    public Object getResult() {
        return (SpanBuffer)this.first;
    }

    public KeyParameters buildKeySpec() {
        Integer size = (Integer)this.first;
        if (size != null) {
            if ((KeyVariant)this.second != null) {
                return new KeyParameters(size, (KeyVariant)this.second);
            } else {
                Logger3.throwSecurityException("Variant is not set");
                return null;
            }
        } else {
            Logger3.throwSecurityException("Key size is not set");
            return null;
        }
    }

    public Object convertProtoEnum(Enum protoEnumValue) {
        Object val = ((Map)this.first).get(protoEnumValue);
        if (val != null) {
            return val;
        } else {
            FontWarnings.failWith(protoEnumValue, "Unable to convert proto enum: ");
            return null;
        }
    }

    @Override
    public ResultTask handleCachedReports(Object alwaysSend) {
        Boolean sendCached = (Boolean)alwaysSend;
        CrashReportController collector = (CrashReportController)this.second;
        if (!sendCached) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            RecentFileBinding fileStore = collector.fileStore;
            SessionFileFilter filter = CrashReportController.sessionFileFilter;
            for (File file : (List<File>) RecentFileBinding.asList(((File)fileStore.filesDir).listFiles(filter))) {
                file.delete();
            }

            RecentFileBinding reportStore = ((ReportPersistence)collector.reportingCoordinator.persistence).fileStore;
            ReportPersistence.deleteFiles(RecentFileBinding.asList(((File)reportStore.reportsDir).listFiles()));
            ReportPersistence.deleteFiles(RecentFileBinding.asList(((File)reportStore.priorityReportsDir).listFiles()));
            ReportPersistence.deleteFiles(RecentFileBinding.asList(((File)reportStore.nativeReportsDir).listFiles()));
            collector.unsentReportsHandled.trySetResult(null);
            return CompletedTasks.forResult(null);
        }

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }

        boolean dataCollectionToken = sendCached;
        CollectionArbiter arbiter = collector.dataCollectionArbiter;
        if (dataCollectionToken) {
            ((TaskSource)arbiter.dataCollectionTaskSource).trySetResult(null);
            return ((PendingTask)this.first).onSuccessTask((WorkerExecutor)collector.backgroundWorker.executor, new BoundedPool(14, this));
        }

        arbiter.getClass();
        ErrorLogger.raiseState("An invalid data collection token was used.");
        return null;
    }

    public List loadFaxItems() {
        String json = ((SharedPreferences)this.first).getString("key_fax_items_list", null);
        List empty = EmptyListHolder.instance;
        if (json == null) {
            return empty;
        }
        try {
            Type listType = (new FaxRepository$getAllFaxItems$type$1()).getType();
            List list = (List)((HistoryStore)this.second).fromJson(json, listType);
            return ListUtils2.sortedWith((Iterable)(list == null ? empty : list), new ComparatorFactory(5));
        } catch (Exception e) {
            e.printStackTrace();
            return empty;
        }
    }

    @Override
    public void onNameSelected(String error) {
        ((ProgressDialog2)this.first).dismiss();
        Context activity = (ActivityPdfSplit)this.second;
        String message = error;
        if (message == null) {
            message = activity.getString(R.string.msg_error_loading_file);
        }
        Toast.makeText(activity, message, 0).show();
    }

    public String readStringEntry(DictMap dict, String key) {
        OperatorExpression sid = dict.getEntry(key);
        if (sid != null && sid.hasOperands()) {
            return this.lookupString(sid.getNumber(0).intValue());
        }
        return null;
    }

    @Override
    public void onFileSelected(File file) {
        ProgressDialog2 progressDialog = (ProgressDialog2)this.first;
        ActivityPdfSplit activity = (ActivityPdfSplit)this.second;
        if (file.exists() && file.length() > 0L) {
            if (CompatHelper.isEncryptedPdf(file)) {
                progressDialog.dismiss();
                String name = file.getName();
                String message = activity.getString(R.string.msg_password_protected_open, file.getName());
                String positive = activity.getString(R.string.action_unlock_pdf);
                PfaHelper.showPasswordDialog(activity, name, new DialogActionFunction(2, activity, file), new LazyInitializer(0), message, positive);
                return;
            }

            activity.selectedFile = file;
            OnboardingBinding binding = activity.binding;
            if (binding == null) {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView)binding.fileName).setText(file.getName());
            OnboardingBinding binding2 = activity.binding;
            if (binding2 == null) {
                KotlinChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView)binding2.fileSize).setText(file.length() / 1024L + " KB");
            ActivityScope scope = ScopeProvider.scopeOf(activity);
            DispatcherRef defaultContext = DispatcherHolder.defaultDispatcher;
            CoroutineLauncher.launch(scope, IoDispatcher.instance, new SaveBitmapTask(file, progressDialog, activity, null, 6), 2);
            return;
        }

        progressDialog.dismiss();
        Toast.makeText(activity, R.string.msg_failed_open_pdf_2, 0).show();
    }

    public void clearCounts() {
        ((SparseIntArray)this.first).clear();
    }

    public void initSeekBarDrawables(AttributeSet attrs, int defStyle) {
        AbsSeekBar seekBar = (AbsSeekBar)this.first;
        PathChipBinding a = PathChipBinding.obtain(seekBar.getContext(), attrs, drawableAttrs, defStyle);
        Drawable d = a.getDrawable(0);
        if (d != null) {
            if (d instanceof AnimationDrawable) {
                AnimationDrawable ad = (AnimationDrawable)d;
                int count = ad.getNumberOfFrames();
                d = new AnimationDrawable();
                ((AnimationDrawable)d).setOneShot(ad.isOneShot());

                for(int i = 0; i < count; ++i) {
                    Drawable frame = this.wrapDrawable(ad.getFrame(i), true);
                    frame.setLevel(10000);
                    ((AnimationDrawable)d).addFrame(frame, ad.getDuration(i));
                }

                d.setLevel(10000);
            }

            seekBar.setIndeterminateDrawable(d);
        }

        d = a.getDrawable(1);
        if (d != null) {
            seekBar.setProgressDrawable(this.wrapDrawable(d, false));
        }

        a.recycle();
    }

    @Override
    public void onRenameConfirmed(String newName, InputFragment fragment) {
        switch (kind) {
            case 24:
                {
                    FileListFragment fileListFragment = (FileListFragment)this.second;
                    String nName = StringUtils.trim(newName).toString();
                    CustomFile file = (CustomFile)this.first;
                    if (file.getFile_2()) {
                        String fileExtension = FileExtensions.extensionOf(file.getFile());
                        // keep the original extension if the new name lacks it
                        if (fileExtension.length() > 0 && !StringUtils2.endsWith(nName, ".".concat(fileExtension), true)) {
                            nName = StringFormatter.concat(nName, ".", fileExtension);
                        }
                    }

                    File parentFile = file.getFile().getParentFile();
                    if (parentFile != null) {
                        File newFile = new File(parentFile, nName);
                        boolean unchanged = StringUtils2.textEquals(newFile.getPath(), file.getFile().getPath(), true);
                        ViewMode mode = ViewMode.NORMAL;
                        if (unchanged) {
                            fragment.dismiss();
                            FileAdapter fileAdapter = fileListFragment.adapter;
                            if (fileAdapter != null) {
                                fileAdapter.setSelectionEnabled(false);
                            }
                            fileListFragment.setMode(mode);
                        } else if (newFile.exists()) {
                            fragment.showError(fileListFragment.getString(R.string.msg_file_already_exists));
                            fragment.setConfirmEnabled(false);
                        } else if (file.getFile().renameTo(newFile)) {
                            fileListFragment.searchQuery = newFile.getPath();

                            try {
                                MediaScannerConnection.scanFile(fileListFragment.requireContext(),
                                        new String[]{file.getFile().getPath(), newFile.getPath()}, null, new ScanCompletedListener(fileListFragment));
                            } catch (Exception e) {
                                e.printStackTrace();
                                FileAdapter fileAdapter = fileListFragment.adapter;
                                if (fileAdapter != null) {
                                    fileAdapter.setSelectionEnabled(false);
                                }
                                fileListFragment.setMode(mode);
                                fileListFragment.loadFiles(false);
                            }

                            fragment.dismiss();
                        } else {
                            fragment.showError(fileListFragment.getString(R.string.msg_failed_rename_file));
                        }
                    }
                    return;
                }
            default:
                {
                    ProjectsScreen screen = (ProjectsScreen)this.first;
                    if (!StringUtils.isBlank(newName)) {
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(screen), null, new SaveBitmapTask(screen, (StudioProjectEntity)this.second, newName, null, 21), 3);
                    }
                    fragment.dismiss();
                    return;
                }
        }
    }

    public void onTypefaceLoaded(TypefaceResult result) {
        CallbackExecutor handler = (CallbackExecutor)this.second;
        FontCallback callback = (FontCallback)this.first;
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            handler.execute(new DelayedRecreate(4, callback, typeface));
            return;
        }
        handler.execute(new FontFailedTask(callback, resultCode, 0));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return StringFormatter.appendAndClose(new StringBuilder().append(VariantHolder.class.getSimpleName()).append("["), (String) this.second, "]");
            case 26:
                return StringFormatter.wrap("LangSysRecord[langSysTag=", (String) this.second, "]");
            default:
                return super.toString();
        }
    }

    public ArrayList parseCffFont(byte[] bytes, FontByteSource source) {
        CffOffSizeReader input = new CffOffSizeReader(bytes);
        byte[] tagBytes = input.readBytes(4);
        Charset textCharset = TextCharsets.standard;
        String tag = new String(tagBytes, textCharset);
        if ("OTTO".equals(tag)) {
            short numberOfTables = (short)input.readUnsignedShort();
            input.readUnsignedShort();
            input.readUnsignedShort();
            input.readUnsignedShort();

            int i = 0;
            while (true) {
                if (i >= numberOfTables) {
                    FontWarnings.fail("CFF tag not found in this OpenType font.");
                    return null;
                }

                byte[] realTagBytes = input.readBytes(4);
                String realTag = new String(realTagBytes, TextCharsets.standard);
                input.readUnsignedShort();
                input.readUnsignedShort();
                long offset = input.readUnsignedShort() << 16 | input.readUnsignedShort();
                long length = input.readUnsignedShort() << 16 | input.readUnsignedShort();
                if ("CFF ".equals(realTag)) {
                    byte[] cff = Arrays.copyOfRange(bytes, (int)offset, (int)(offset + length));
                    input = new CffOffSizeReader(cff);
                    break;
                }

                i++;
            }
        } else if ("ttcf".equals(tag)) {
            FontWarnings.fail("True Type Collection fonts are not supported.");
            return null;
        } else if ("\u0000\u0001\u0000\u0000".equals(tag)) {
            FontWarnings.fail("OpenType fonts containing a true type font are not supported.");
            return null;
        } else {
            input.position = 0;
        }

        // header
        input.readUnsignedByte();
        input.readUnsignedByte();
        input.readUnsignedByte();
        input.readOffSize();
        String[] names = readStringIndex(input);
        if (names == null) {
            FontWarnings.fail("Name index missing in CFF font");
            return null;
        }

        byte[][] topDicts = readByteIndex(input);
        this.first = readStringIndex(input);
        byte[][] globalSubrs = readByteIndex(input);
        ArrayList fonts = new ArrayList<>(names.length);

        for(int i = 0; i < names.length; ++i) {
            String name = names[i];
            byte[] topDict = topDicts[i];
            CffOffSizeReader input2 = new CffOffSizeReader(topDict);
            DictMap dict = new DictMap(0);

            while(input2.position < input2.data.length) {
                OperatorExpression entry = readDictEntry(input2);
                DictOperator op = entry.operator;
                if (op != null) {
                    dict.entries.put(op.name, entry);
                }
            }

            if (dict.getEntry("SyntheticBase") != null) {
                FontWarnings.fail("Synthetic Fonts are not supported");
                return null;
            }

            boolean isCIDFont = dict.getEntry("ROS") != null;
            CompactFont font;
            if (isCIDFont) {
                CidFontDict roDict = new CidFontDict();
                font = roDict;
                OperatorExpression operator = dict.getEntry("ROS");
                if (operator == null || operator.operands.size() < 3) {
                    FontWarnings.fail("ROS entry must have 3 elements");
                    return null;
                }

                roDict.registry = this.lookupString(operator.getNumber(0).intValue());
                roDict.ordering = this.lookupString(operator.getNumber(1).intValue());
                roDict.supplement = operator.getNumber(2).intValue();
            } else {
                font = new FontDict();
            }

            this.second = name;
            font.name = name;
            font.putIfNotNull(this.readStringEntry(dict, "version"), "version");
            font.putIfNotNull(this.readStringEntry(dict, "Notice"), "Notice");
            font.putIfNotNull(this.readStringEntry(dict, "Copyright"), "Copyright");
            font.putIfNotNull(this.readStringEntry(dict, "FullName"), "FullName");
            font.putIfNotNull(this.readStringEntry(dict, "FamilyName"), "FamilyName");
            font.putIfNotNull(this.readStringEntry(dict, "Weight"), "Weight");
            font.putIfNotNull(dict.getBoolean("isFixedPitch"), "isFixedPitch");
            font.putIfNotNull(dict.getNumber("ItalicAngle", 0), "ItalicAngle");
            font.putIfNotNull(dict.getNumber("UnderlinePosition", -100), "UnderlinePosition");
            font.putIfNotNull(dict.getNumber("UnderlineThickness", 50), "UnderlineThickness");
            font.putIfNotNull(dict.getNumber("PaintType", 0), "PaintType");
            font.putIfNotNull(dict.getNumber("CharstringType", 2), "CharstringType");
            font.putIfNotNull(dict.getArray("FontMatrix", Arrays.asList(new Number[]{0.001, 0.0, 0.0, 0.001, 0.0, 0.0})), "FontMatrix");
            font.putIfNotNull(dict.getNumber("UniqueID", null), "UniqueID");
            font.putIfNotNull(dict.getArray("FontBBox", Arrays.asList(new Number[]{0, 0, 0, 0})), "FontBBox");
            font.putIfNotNull(dict.getNumber("StrokeWidth", 0), "StrokeWidth");
            font.putIfNotNull(dict.getArray("XUID", null), "XUID");
            OperatorExpression operator = dict.getEntry("CharStrings");
            if (operator == null || !operator.hasOperands()) {
                FontWarnings.fail("CharStrings is missing or empty");
                return null;
            }

            input.position = operator.getNumber(0).intValue();
            byte[][] glyphs = readByteIndex(input);
            if (glyphs == null) {
                FontWarnings.fail("CharStringsIndex is missing");
                return null;
            }

            OperatorExpression charsetEntry = dict.getEntry("charset");
            CharsetBase charset;
            if (charsetEntry != null && charsetEntry.hasOperands()) {
                int charsetOffset = charsetEntry.getNumber(0).intValue();
                if (!isCIDFont && charsetOffset == 0) {
                    charset = IsoAdobeCharset.instance;
                } else if (!isCIDFont && charsetOffset == 1) {
                    charset = ExpertCharset.instance;
                } else if (!isCIDFont && charsetOffset == 2) {
                    charset = ExpertSubsetCharset.instance;
                } else {
                    input.position = charsetOffset;
                    int length = glyphs.length;
                    int format = input.readUnsignedByte();
                    EmbeddedCharset embedded;
                    if (format == 0) {
                        Format0Charset fmt0Charset = new Format0Charset(isCIDFont);
                        embedded = fmt0Charset;
                        fmt0Charset.format = format;
                        if (isCIDFont) {
                            embedded.addCid(0, 0);
                        } else {
                            embedded.addSid(0, 0, ".notdef");
                        }

                        for(int j = 1; j < length; ++j) {
                            int sid = input.readUnsignedShort();
                            if (isCIDFont) {
                                embedded.addCid(j, sid);
                            } else {
                                embedded.addSid(j, sid, this.lookupString(sid));
                            }
                        }

                        charset = embedded;
                    } else if (format == 1) {
                        Format1Charset fmt1Charset = new Format1Charset(isCIDFont);
                        embedded = fmt1Charset;
                        fmt1Charset.format = format;
                        if (isCIDFont) {
                            embedded.addCid(0, 0);
                            fmt1Charset.ranges = new ArrayList<>();
                        } else {
                            embedded.addSid(0, 0, ".notdef");
                        }

                        int nLeft;
                        for(int j = 1; j < length; j = j + nLeft + 1) {
                            int firstSid = input.readUnsignedShort();
                            nLeft = input.readUnsignedByte();
                            if (!isCIDFont) {
                                for(int k = 0; k < nLeft + 1; ++k) {
                                    int sid = firstSid + k;
                                    embedded.addSid(j + k, sid, this.lookupString(sid));
                                }
                            } else {
                                fmt1Charset.ranges.add(new CharsetRange(j, firstSid, nLeft));
                            }
                        }

                        charset = embedded;
                    } else if (format == 2) {
                        Format2Charset fmt2Charset = new Format2Charset(isCIDFont);
                        fmt2Charset.format = format;
                        if (isCIDFont) {
                            fmt2Charset.addCid(0, 0);
                            fmt2Charset.ranges = new ArrayList<>();
                        } else {
                            fmt2Charset.addSid(0, 0, ".notdef");
                        }

                        int nLeft;
                        for(int j = 1; j < length; j = j + nLeft + 1) {
                            int firstSid = input.readUnsignedShort();
                            nLeft = input.readUnsignedShort();
                            if (!isCIDFont) {
                                for(int k = 0; k < nLeft + 1; ++k) {
                                    int sid = firstSid + k;
                                    fmt2Charset.addSid(j + k, sid, this.lookupString(sid));
                                }
                            } else {
                                fmt2Charset.ranges.add(new CharsetRange(j, firstSid, nLeft));
                            }
                        }

                        charset = fmt2Charset;
                    } else {
                        FontWarnings.fail(StringFormatter.prefixInt(format, "Incorrect charset format "));
                        return null;
                    }
                }
            } else if (isCIDFont) {
                int length = glyphs.length;
                charset = new IdentityCidCharset(true);
                charset.addCid(0, 0);

                for(int j = 1; j <= length; ++j) {
                    charset.addCid(j, j);
                }
            } else {
                charset = IsoAdobeCharset.instance;
            }

            font.charset = charset;
            font.charStrings = glyphs;
            if (!isCIDFont) {
                FontDict type1Font = (FontDict)font;
                OperatorExpression encodingEntry = dict.getEntry("Encoding");
                int encodingOffset;
                if (encodingEntry != null && encodingEntry.hasOperands()) {
                    encodingOffset = encodingEntry.getNumber(0).intValue();
                } else {
                    encodingOffset = 0;
                }

                EncodingBase encoding;
                if (encodingOffset == 0) {
                    encoding = StandardEncoding.instance;
                } else if (encodingOffset == 1) {
                    encoding = ExpertEncoding.instance;
                } else {
                    input.position = encodingOffset;
                    int format = input.readUnsignedByte();
                    int baseFormat = format & 0x7f;
                    if (baseFormat == 0) {
                        Format0Encoding enc0 = new Format0Encoding();
                        encoding = enc0;
                        enc0.format = format;
                        enc0.count = input.readUnsignedByte();
                        encoding.add(0, ".notdef");

                        for(int j = 1; j <= enc0.count; ++j) {
                            encoding.add(input.readUnsignedByte(), this.lookupString(charset.getSid(j)));
                        }

                        // high bit of the format marks supplements
                        if ((format & 0x80) != 0) {
                            this.readCustomEncoding(input, enc0);
                        }
                    } else if (baseFormat == 1) {
                        Format1Encoding enc1 = new Format1Encoding();
                        encoding = enc1;
                        enc1.format = format;
                        enc1.count = input.readUnsignedByte();
                        encoding.add(0, ".notdef");
                        int gid = 1;

                        for(int j = 0; j < enc1.count; ++j) {
                            int startCode = input.readUnsignedByte();
                            int nLeft = input.readUnsignedByte();

                            for(int k = 0; k <= nLeft; ++k) {
                                encoding.add(startCode + k, this.lookupString(charset.getSid(gid)));
                                ++gid;
                            }
                        }

                        if ((format & 0x80) != 0) {
                            this.readCustomEncoding(input, enc1);
                        }
                    } else {
                        FontWarnings.fail(StringFormatter.prefixInt(baseFormat, "Invalid encoding base format "));
                        return null;
                    }
                }

                type1Font.encoding = encoding;
                OperatorExpression privEntry = dict.getEntry("Private");
                if (privEntry == null || privEntry.operands.size() < 2) {
                    FontFailures.withName(type1Font.name, "Private dictionary entry missing for font ");
                    return null;
                }

                int privOffset = input.position = privEntry.getNumber(1).intValue();
                int privLength = privEntry.getNumber(0).intValue();
                DictMap privDict = new DictMap(0);
                int epos = input.position + privLength;

                while(input.position < epos) {
                    OperatorExpression entry2 = readDictEntry(input);
                    DictOperator op2 = entry2.operator;
                    if (op2 != null) {
                        privDict.entries.put(op2.name, entry2);
                    }
                }

                Iterator iterator = collectPrivateEntries(privDict).entrySet().iterator();
                Map privateValues;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    privateValues = type1Font.privateDict;
                    if (!hasNext) {
                        break;
                    }

                    Map.Entry entry3 = (Map.Entry)iterator.next();
                    String key = (String)entry3.getKey();
                    Object value = entry3.getValue();
                    if (value != null) {
                        privateValues.put(key, value);
                    }
                }

                Number subrsOffset = privDict.getNumber("Subrs", 0);
                if (subrsOffset instanceof Integer) {
                    Integer localSubrs = (Integer)subrsOffset;
                    if (localSubrs.intValue() > 0) {
                        input.position = localSubrs.intValue() + privOffset;
                        byte[][] subrs = readByteIndex(input);
                        if (subrs != null) {
                            privateValues.put("Subrs", subrs);
                        }
                    }
                }
            } else {
                CidFontDict roDict = (CidFontDict)font;
                int length = glyphs.length;
                OperatorExpression fdArrayEntry = dict.getEntry("FDArray");
                if (fdArrayEntry == null || !fdArrayEntry.hasOperands()) {
                    FontWarnings.fail("FDArray is missing for a CIDKeyed Font.");
                    return null;
                }

                input.position = fdArrayEntry.getNumber(0).intValue();
                byte[][] fontDicts = readByteIndex(input);
                if (fontDicts == null) {
                    FontWarnings.fail("Font dict index is missing for a CIDKeyed Font");
                    return null;
                }

                LinkedList privDicts = new LinkedList<>();
                LinkedList fontDictEntries = new LinkedList<>();

                for (byte[] fontDict : fontDicts) {
                    CffOffSizeReader fontDictInput = new CffOffSizeReader(fontDict);
                    DictMap fontDictMap = new DictMap(0);

                    while(fontDictInput.position < fontDictInput.data.length) {
                        OperatorExpression entry2 = readDictEntry(fontDictInput);
                        DictOperator op2 = entry2.operator;
                        if (op2 != null) {
                            fontDictMap.entries.put(op2.name, entry2);
                        }
                    }

                    OperatorExpression privEntry = fontDictMap.getEntry("Private");
                    if (privEntry == null || privEntry.operands.size() < 2) {
                        FontWarnings.fail("Font DICT invalid without \"Private\" entry");
                        return null;
                    }

                    Map fontDictSummary = new LinkedHashMap<>(4);
                    fontDictSummary.put("FontName", this.readStringEntry(fontDictMap, "FontName"));
                    fontDictSummary.put("FontType", fontDictMap.getNumber("FontType", 0));
                    fontDictSummary.put("FontBBox", fontDictMap.getArray("FontBBox", null));
                    fontDictSummary.put("FontMatrix", fontDictMap.getArray("FontMatrix", null));
                    fontDictEntries.add(fontDictSummary);
                    int privOffset = privEntry.getNumber(1).intValue();
                    input.position = privOffset;
                    int privLength = privEntry.getNumber(0).intValue();
                    DictMap privDict = new DictMap(0);
                    int epos = input.position + privLength;

                    while(input.position < epos) {
                        OperatorExpression entry2 = readDictEntry(input);
                        DictOperator op2 = entry2.operator;
                        if (op2 != null) {
                            privDict.entries.put(op2.name, entry2);
                        }
                    }

                    Map privMap = collectPrivateEntries(privDict);
                    privDicts.add(privMap);
                    Number subrsOffset = privDict.getNumber("Subrs", 0);
                    if (subrsOffset instanceof Integer) {
                        Integer localSubrs = (Integer)subrsOffset;
                        if (localSubrs.intValue() > 0) {
                            input.position = localSubrs.intValue() + privOffset;
                            privMap.put("Subrs", readByteIndex(input));
                        }
                    }
                }

                OperatorExpression fdSelectEntry = dict.getEntry("FDSelect");
                if (fdSelectEntry == null || !fdSelectEntry.hasOperands()) {
                    FontWarnings.fail("FDSelect is missing or empty");
                    return null;
                }

                input.position = fdSelectEntry.getNumber(0).intValue();
                int format = input.readUnsignedByte();
                FdSelect fdSelect;
                if (format == 0) {
                    FdSelect0 fdSelect0 = new FdSelect0();
                    fdSelect0.fds = new int[length];

                    for(int gi = 0; gi < fdSelect0.fds.length; ++gi) {
                        fdSelect0.fds[gi] = input.readUnsignedByte();
                    }

                    fdSelect = fdSelect0;
                } else {
                    if (format != 3) {
                        ExceptionThrower.throwIllegalArgument();
                        return null;
                    }

                    FdSelect3 fdSelect3 = new FdSelect3();
                    fdSelect = fdSelect3;
                    fdSelect3.format = format;
                    fdSelect3.ranges = new FdRange[fdSelect3.rangeCount = input.readUnsignedShort()];

                    for(int r = 0; r < fdSelect3.rangeCount; ++r) {
                        FdRange range = new FdRange();
                        range.first = input.readUnsignedShort();
                        range.fd = input.readUnsignedByte();
                        fdSelect3.ranges[r] = range;
                    }

                    fdSelect3.sentinel = input.readUnsignedShort();
                }

                roDict.privateDicts = privDicts;
                roDict.fdSelect = fdSelect;
                List matrixFontDict;
                if (!fontDictEntries.isEmpty() && ((Map)fontDictEntries.get(0)).containsKey("FontMatrix")) {
                    matrixFontDict = (List)((Map)fontDictEntries.get(0)).get("FontMatrix");
                } else {
                    matrixFontDict = null;
                }

                List matrixTop = dict.getArray("FontMatrix", null);
                if (matrixTop == null) {
                    if (matrixFontDict != null) {
                        font.putIfNotNull(matrixFontDict, "FontMatrix");
                    } else {
                        font.putIfNotNull(dict.getArray("FontMatrix", Arrays.asList(new Number[]{0.001, 0.0, 0.0, 0.001, 0.0, 0.0})), "FontMatrix");
                    }
                } else if (matrixFontDict != null) {
                    // combine the top dict matrix with the font dict matrix
                    double ma = ((Number)matrixTop.get(0)).doubleValue();
                    double mb = ((Number)matrixTop.get(1)).doubleValue();
                    double mc = ((Number)matrixTop.get(2)).doubleValue();
                    double md = ((Number)matrixTop.get(3)).doubleValue();
                    double me = ((Number)matrixTop.get(4)).doubleValue();
                    double mf = ((Number)matrixTop.get(5)).doubleValue();
                    double na = ((Number)matrixFontDict.get(0)).doubleValue();
                    double nb = ((Number)matrixFontDict.get(1)).doubleValue();
                    double nc = ((Number)matrixFontDict.get(2)).doubleValue();
                    double nd = ((Number)matrixFontDict.get(3)).doubleValue();
                    double ne = ((Number)matrixFontDict.get(4)).doubleValue();
                    double nf = ((Number)matrixFontDict.get(5)).doubleValue();
                    matrixTop.set(0, mb * nc + ma * na);
                    matrixTop.set(1, mb * md + ma * nb);
                    matrixTop.set(2, md * nc + mc * na);
                    matrixTop.set(3, md * nd + mc * nb);
                    matrixTop.set(4, nc * mf + na * me + ne);
                    matrixTop.set(5, mf * nd + me * nb + nf);
                }
            }

            font.subrs = globalSubrs;
            fonts.add(font);
        }

        return fonts;
    }
}
