/*
 * Base class whose two untyped fields, cache and context, hold different objects depending on the
 * constructor used: a dispatcher and a config source, a DialogDelegate and a receiver, a Context
 * and a class, a Context and a map of menu wrappers, a list of slot entries, or two stream
 * ciphers. Each method casts these fields to the types it expects, so it works only on an instance
 * built by the matching constructor. The decrypt path uses cache as the MAC-key cipher and context
 * as the payload cipher. The receiver methods keep at most one HelperReceiver in context by
 * unregistering before each registration.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MenuItem;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.AEADBadTagException;

public abstract class AbstractCompatHelper implements ag2 {
    public Object cache;
    public Object context;

    public abstract void clearState();

    public abstract StreamCipherCore createCipher(int counter, byte[] key);

    public abstract IntentFilter createFilter();

    public abstract int getSize();

    public abstract void onAttach();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setListener(StateListener listener);

    /**
     * The division is done in float, so the result keeps its fraction: (1080 - 0) / 7 gives about
     * 154.29. A columns value of 0 gives infinity or NaN instead of an exception.
     */
    public static float ratio(int screenSize, int index, int columns) {
        return (float) (screenSize - index) / columns;
    }

    /**
     * Lays out the MAC input as the associated data zero-padded to a multiple of 16, then the
     * ciphertext zero-padded the same way, then both unpadded lengths as 64-bit little-endian
     * values. For example, 5 bytes of AAD and 20 of ciphertext give 16 + 32 + 16 = 64 bytes.
     * Reading the ciphertext moves its position to its limit.
     */
    public static byte[] buildMacInput(byte[] associatedData, ByteBuffer ciphertext) {
        // Rounds up to the next multiple of 16: 5 becomes 5 + 16 - 5 = 16, and 16 stays 16.
        int paddedAadSize = associatedData.length % 16 == 0 ? associatedData.length : (associatedData.length + 16) - (associatedData.length % 16);
        int ciphertextSize = ciphertext.remaining();
        int paddedCiphertextSize = ciphertextSize % 16 == 0 ? ciphertextSize : ciphertextSize + 16 - (ciphertextSize % 16);
        ByteBuffer buffer = ByteBuffer.allocate(paddedAadSize + paddedCiphertextSize + 16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(associatedData);
        buffer.position(paddedAadSize);
        buffer.put(ciphertext);
        buffer.position(paddedAadSize + paddedCiphertextSize);
        buffer.putLong(associatedData.length);
        buffer.putLong(ciphertextSize);
        return buffer.array();
    }

    /**
     * Reads a boolean flag from the config source, defaulting to false. When the flag is on, the
     * callback runs through CoroutineLauncher on the dispatcher held in cache. Otherwise it is
     * invoked directly with the caller's continuation. Needs the constructor that takes a config
     * and a dispatcher.
     */
    public Object invokeMaybeOnUiThread(Callback2 callback2, BaseContinuation baseContinuation) {
        ads_mobile_sdk.ks configSource = (ads_mobile_sdk.ey0) this.context;
        Boolean defaultValue = Boolean.FALSE;
        configSource.getClass();
        if (((Boolean) configSource.a("gads:call_all_methods_on_ui_thread:enabled", defaultValue, ads_mobile_sdk.as.a$25)).booleanValue()) {
            return CoroutineLauncher.withDispatcher((DispatcherContext) this.cache, new CallbackInvocation(callback2, null, 2), baseContinuation);
        }
        return callback2.invoke(baseContinuation);
    }

    @Override
    public ResourceLoader createLoader(LoaderRegistry registry) {
        // cache holds the resource class here, and context holds the Context. Both File and Uri
        // loaders are fetched for that same class.
        Class resourceClass = (Class) this.cache;
        return new MediaStoreUriLoader((Context) this.context, registry.loaderFor(File.class, resourceClass), registry.loaderFor(Uri.class, resourceClass), resourceClass);
    }

    /**
     * Expects the last 16 bytes of the buffer to be the tag. The tag is verified before any
     * decryption, and the plaintext is returned without the tag.
     */
    public byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.remaining() >= 16) {
            int position = ciphertext.position();
            byte[] tag = new byte[16];
            // Copies the tag from the end, restores the start position, then lowers the limit.
            // This keeps the tag out of both the MAC input and the decrypted bytes.
            ciphertext.position(ciphertext.limit() - 16);
            ciphertext.get(tag);
            ciphertext.position(position);
            ciphertext.limit(ciphertext.limit() - 16);
            try {
                // The MAC key is taken from the first key-stream block of the MAC cipher
                StreamCipherCore macCipher = (StreamCipherCore) this.cache;
                ByteBuffer macKeyBlock = macCipher.keyStreamBlock(0, nonce);
                byte[] macKey = new byte[32];
                macKeyBlock.get(macKey);
                // Any verification failure is turned into AEADBadTagException, so callers see one
                // exception type for a bad tag.
                MacVerifier.verify(macKey, buildMacInput(associatedData, ciphertext), tag);
            } catch (GeneralSecurityException e) {
                throw new AEADBadTagException(e.toString());
            }
            // buildMacInput used up the buffer, so the position is reset before the same bytes are
            // decrypted.
            ciphertext.position(position);
            StreamCipherCore cipher = (StreamCipherCore) this.context;
            ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
            // The nonce length is checked only after the tag has passed.
            if (nonce.length != cipher.nonceSizeInBytes()) {
                throw new GeneralSecurityException("The nonce length (in bytes) must be " + cipher.nonceSizeInBytes());
            }
            int remaining = ciphertext.remaining();
            int fullBlocks = remaining / 64;
            // One extra iteration handles the tail. With 130 bytes there are 2 full blocks and 3
            // iterations, and the last one XORs 130 % 64 = 2 bytes. With 128 bytes, the last
            // iteration XORs 0 bytes.
            int blockCount = fullBlocks + 1;
            for (int block = 0; block < blockCount; block++) {
                // Payload blocks count up from the cipher's initialCounter, while the MAC key uses
                // block 0 of the other cipher.
                ByteBuffer keyStream = cipher.keyStreamBlock(cipher.initialCounter + block, nonce);
                if (block == fullBlocks) {
                    XorBuffers.xor(plaintext, ciphertext, keyStream, remaining % 64);
                } else {
                    XorBuffers.xor(plaintext, ciphertext, keyStream, 64);
                }
            }
            return plaintext.array();
        }
        // Input shorter than a tag is passed to throwWithMessage instead of being decrypted.
        ProtoSerializationDispatcher.throwWithMessage("ciphertext too short");
        return null;
    }

    /**
     * Keeps one wrapper per CompatMenuItem in a lazily created map, so repeated calls for the same
     * item return the same wrapper. Any other MenuItem is returned unchanged.
     */
    public MenuItem getMenuItemWrapper(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) item;
            if ((LiteArrayMap) this.cache == null) {
                this.cache = new LiteArrayMap(0);
            }
            MenuItem wrapper = (MenuItem) ((LiteArrayMap) this.cache).get(compatItem);
            if (wrapper == null) {
                wrapper = new MenuItemWrapper((Context) this.context, compatItem);
                ((LiteArrayMap) this.cache).put(compatItem, wrapper);
            }
            return wrapper;
        }
        return item;
    }

    public AbstractCompatHelper(DialogDelegate dialogDelegate) {
        this.cache = dialogDelegate;
    }

    /**
     * Unregisters first, so repeated calls never leave two registrations behind. An empty filter
     * ends with nothing registered.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter createFilter = createFilter();
        if (createFilter.countActions() == 0) {
            return;
        }
        // unregisterReceiver has just cleared the field, so a new HelperReceiver is created for
        // each registration.
        if ((HelperReceiver) this.context == null) {
            this.context = new HelperReceiver(this);
        }
        ((DialogDelegate) this.cache).context.registerReceiver((HelperReceiver) this.context, createFilter);
    }

    /**
     * An IllegalArgumentException thrown for a receiver that is not registered is swallowed. The
     * field is cleared whether or not that happens.
     */
    public void unregisterReceiver() {
        HelperReceiver receiver = (HelperReceiver) this.context;
        if (receiver != null) {
            try {
                ((DialogDelegate) this.cache).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
            this.context = null;
        }
    }

    public AbstractCompatHelper(ads_mobile_sdk.ey0 config, DispatcherContext dispatcher) {
        // getClass() acts as a null check, throwing NullPointerException for a null config or
        // dispatcher.
        config.getClass();
        dispatcher.getClass();
        this.cache = dispatcher;
        this.context = config;
    }

    public AbstractCompatHelper(Context context) {
        this.context = context;
    }

    public AbstractCompatHelper(String value, Rect rect, List list, String detail, Matrix matrix) {
        this.context = value;
        Rect mappedRect = new Rect(rect);
        if (matrix != null) {
            RectF rectF = new RectF(mappedRect);
            matrix.mapRect(rectF);
            // The int casts truncate the mapped float edges toward zero.
            mappedRect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        int size = list.size();
        Point[] points = new Point[size];
        for (int i = 0; i < list.size(); i++) {
            points[i] = new Point((Point) list.get(i));
        }
        if (matrix != null) {
            // Coordinates are interleaved as x0, y0, x1, y1 in an array of length 2n, the layout
            // Matrix.mapPoints expects.
            float[] coords = new float[size + size];
            for (int i = 0; i < size; i++) {
                Point point = points[i];
                coords[i + i] = point.x;
                coords[i + i + 1] = point.y;
            }
            matrix.mapPoints(coords);
            for (int i = 0; i < size; i++) {
                points[i].set((int) coords[i + i], (int) coords[i + i + 1]);
            }
        }
        this.cache = detail;
    }

    public AbstractCompatHelper(int count) {
        // Pre-fills the list with count new SlotEntry objects. A count of zero or less leaves it
        // empty.
        this.cache = new ArrayList();
        for (int i = 0; i < count; i++) {
            ((ArrayList) this.cache).add(new SlotEntry());
        }
    }

    public AbstractCompatHelper(Context context, Class cls) {
        this.context = context;
        this.cache = cls;
    }

    public AbstractCompatHelper() {
    }
}
