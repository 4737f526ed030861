package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.common.util.concurrent.ListenableFuture
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.model.FaxItem
import com.garrenex.printer.fax.model.FaxStatus
import com.garrenex.printer.model.CustomFile

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.annotation.Annotation
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.spec.ECPoint
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each constructor sets kind and fills primary and secondary with objects whose types depend on
 * the constructor and kind. Every method casts those slots to the types it expects, so calling a
 * method on a holder built for another role throws ClassCastException.
 */
class MultiRoleHolder : EncodingStrategy, ViewSizeSpec, Task, FileActionCallbacks, MacProvider {

    @JvmField
    var kind: Int = 0
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 2 keeps the given context with a Callback3. Kind 9 keeps two calendar item styles.
     * Every other kind keeps the application context and the fax gateway preferences.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                primary = context
                secondary = Callback3(1)
            }
            9 -> {
                val array = context.obtainStyledAttributes(
                    ThemeAttributes.resolve(R.attr.materialCalendarStyle, context, RoundedBox::class.java.canonicalName).data,
                    CalendarStyleables.calendar
                )
                // The styles at indices 2 to 5 and 8 are loaded but not kept; only those at 9 and
                // 10 are stored.
                Analytics.loadItemStyle(context, array.getResourceId(4, 0))
                Analytics.loadItemStyle(context, array.getResourceId(2, 0))
                Analytics.loadItemStyle(context, array.getResourceId(3, 0))
                Analytics.loadItemStyle(context, array.getResourceId(5, 0))
                val colorStateList = ColorResources.getColorStateList(context, array, 7)
                primary = Analytics.loadItemStyle(context, array.getResourceId(9, 0))
                Analytics.loadItemStyle(context, array.getResourceId(8, 0))
                secondary = Analytics.loadItemStyle(context, array.getResourceId(10, 0))
                Paint().setColor(colorStateList.defaultColor)
                // The typed array is recycled only after every index has been read.
                array.recycle()
            }
            else -> {
                // Keeping the application context rather than the given one avoids holding a
                // shorter-lived context for the holder's lifetime.
                val applicationContext = context.applicationContext
                primary = applicationContext
                val sp: SharedPreferences =
                    applicationContext.getSharedPreferences("fax_gateway_config", Context.MODE_PRIVATE)
                secondary = sp
            }
        }
    }

    constructor(kind: Int, first: Any?, second: Any?, unused: Boolean) {
        this.kind = kind
        primary = first
        secondary = second
    }

    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(manager: FragmentManager) {
        kind = 24
        primary = manager
        secondary = CopyOnWriteArrayList<CallbackRegistration>()
    }

    constructor(
        calendarContainer: LinearLayout,
        selectionTextView: ImageView,
        calendarRecycler: RecyclerView
    ) {
        kind = 4
        primary = selectionTextView
        secondary = calendarRecycler
    }

    // Note the order: the first object goes to secondary, the second to primary.
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        secondary = first
        primary = second
    }

    constructor(
        monthFilterLayout: FrameLayout,
        monthFilterLabel: TextView,
        monthFilterToggle: TextView,
        monthFilterSpinner: Spinner,
        yearFilterSpinner: Spinner
    ) {
        kind = 14
        primary = monthFilterSpinner
        secondary = yearFilterSpinner
    }

    constructor(editText: EditText, kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                primary = editText
                val watcher = EditableWatcher(editText)
                secondary = watcher
                editText.addTextChangedListener(watcher)
                // The check is repeated inside the lock, so concurrent callers create only one
                // factory. A missing watcher class leaves watcherClass unset but still publishes
                // the factory.
                if (FactoryHolder.instance == null) {
                    synchronized(FactoryHolder.lock) {
                        if (FactoryHolder.instance == null) {
                            val factory = FactoryHolder()
                            try {
                                FactoryHolder.watcherClass = Class.forName(
                                    "android.text.DynamicLayout\$ChangeWatcher",
                                    false,
                                    FactoryHolder::class.java.classLoader
                                )
                            } catch (e: Throwable) {
                                // the class is optional; the field then stays unset
                            }
                            FactoryHolder.instance = factory
                        }
                    }
                }
                editText.setEditableFactory(FactoryHolder.instance)
            }
            else -> {
                primary = editText
                secondary = Provider3(editText)
            }
        }
    }

    constructor(existing: String) {
        kind = 21
        secondary = null
        primary = existing
    }

    @Throws(EOFException::class)
    constructor(bs: ByteArray) {
        kind = 3
        parsePfbHeader(bs)
    }

    /**
     * Runs this(16) first so the LongArrayBuffers(28) and LongArray(10) exist before multiplyInto
     * writes into them.
     */
    constructor(a: MapBuilder) : this(16) {
        multiplyInto(this, a)
    }

    /**
     * positions must have at least as many elements as colors, and every element must be an Int or
     * a Float respectively, or the cast or index fails.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        kind = 27
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two colours sit at positions 0 and 1; the three-colour form below adds the centre colour at
     * 0.5.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 27
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 27
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(c: CardView) {
        kind = 10
        secondary = c
    }

    /**
     * Kind 16 holds arithmetic buffers, kind 28 holds the LRU head and its key map, and every
     * other kind holds two empty Rects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                primary = LongArrayBuffers(28)
                secondary = LongArray(10)
            }
            28 -> {
                primary = ChainNode(null)
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    override fun encodeToFile(o: Any, file: File, options: DecodeOptions): Boolean {
        val resource = o as ResourceHolder
        val encoder = secondary as BitmapEncoder
        val bitmap = (resource.get() as BitmapDrawable).bitmap
        val recycler = primary as BitmapRecycler
        return encoder.encode(BitmapResourceWrapper(recycler, bitmap), file, options)
    }

    override fun getIconRes(): Int {
        val extendedFloatingActionButton = secondary as ExtendedFloatingActionButton
        return extendedFloatingActionButton.A
    }

    /**
     * Only the call that moves the state from NOT_RUN to STARTED runs the wrapped task. Any later
     * or concurrent call gets a cancelled future, reusing the shared instance when one exists.
     */
    override fun call(): ListenableFuture<*> {
        val state = primary as RunStateReference
        val generation = RunStateReference.generation
        if (!state.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            val cancelled = CancelledFuture.INSTANCE
            if (cancelled != null) {
                return cancelled
            }
            return CancelledFuture()
        }
        return (secondary as Task).call()
    }

    /**
     * Keeps both directions in step. If two keys share a value, the reverse map keeps only the key
     * put last.
     */
    fun putBidirectional(key: Enum<*>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (primary as HashMap<Any?, Any?>)[key] = value
        @Suppress("UNCHECKED_CAST")
        (secondary as HashMap<Any?, Any?>)[value] = key
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        var height: Int
        val extendedFloatingActionButton = secondary as ExtendedFloatingActionButton
        height = extendedFloatingActionButton.H
        // A stored height of 0 falls back to WRAP_CONTENT; the width is always MATCH_PARENT.
        if (height == 0) {
            height = -2
        }
        return ViewGroup.LayoutParams(-1, height)
    }

    /**
     * The file is opened with an "any type" filter and the dialog is dismissed after the launch;
     * the other pick methods differ only in the MIME filter.
     */
    override fun pickFileForAnyType(kw: ActionDialog) {
        val t = (primary as FileEditorState).requireActivity()
        FileOpener.openWith(t, (secondary as CustomFile).file, "*/*")
        kw.dismiss()
    }

    override fun getHeight(): Int {
        val b: View = (primary as FabSize).button as ExtendedFloatingActionButton
        val extendedFloatingActionButton = secondary as ExtendedFloatingActionButton
        val c = extendedFloatingActionButton.H
        // MATCH_PARENT fills the parent's height minus its vertical padding and the button's
        // margins. For example, a parent of 200 with padding 8 + 8 and margins 4 + 4 gives 176.
        if (c == -1) {
            if (extendedFloatingActionButton.parent !is View) {
                return b.measuredHeight
            }
            val parent = extendedFloatingActionButton.parent as View
            val layoutParams = parent.layoutParams
            // A parent that wraps its content has no fixed height to fill, so the measured height
            // is used.
            if (layoutParams != null && layoutParams.height == -2) {
                return b.measuredHeight
            }
            val paddingTop = parent.paddingTop
            val paddings = parent.paddingBottom + paddingTop
            val margins: Int
            if (extendedFloatingActionButton.layoutParams is ViewGroup.MarginLayoutParams) {
                val marginLayoutParams = extendedFloatingActionButton.layoutParams as ViewGroup.MarginLayoutParams
                margins = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin
            } else {
                margins = 0
            }
            return parent.height - margins - paddings
        }
        // Any explicit positive height is used as is; 0 and WRAP_CONTENT fall back to the measured
        // height.
        if (c != 0 && c != -2) {
            return c
        }
        return b.measuredHeight
    }

    /**
     * Fills the parent's width minus its horizontal padding and the button's margins, unless there
     * is no View parent or the parent wraps its width.
     */
    override fun getWidth(): Int {
        val b = primary as FabSize
        val c: View = secondary as ExtendedFloatingActionButton
        if (c.parent !is View) {
            return b.getWidth()
        }
        val parent: View = c.parent as View
        val layoutParams: ViewGroup.LayoutParams? = parent.layoutParams
        if (layoutParams != null && layoutParams.width == -2) {
            return b.getWidth()
        }
        val paddingLeft = parent.paddingLeft
        val widthPaddings = parent.paddingRight + paddingLeft
        val margins: Int
        if (c.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams: ViewGroup.MarginLayoutParams = c.layoutParams as ViewGroup.MarginLayoutParams
            margins = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin
        } else {
            margins = 0
        }
        return parent.width - margins - widthPaddings
    }

    override fun pickAudioFile(kw: ActionDialog) {
        val t = (primary as FileEditorState).requireActivity()
        FileOpener.openWith(t, (secondary as CustomFile).file, "audio/*")
        kw.dismiss()
    }

    override fun getLoopCount(go: DecodeOptions): Int {
        return 2
    }

    override fun pickTextFile(kw: ActionDialog) {
        val t = (primary as FileEditorState).requireActivity()
        FileOpener.openWith(t, (secondary as CustomFile).file, "text/*")
        kw.dismiss()
    }

    override fun getPrimaryIconRes(): Int {
        val extendedFloatingActionButton = secondary as ExtendedFloatingActionButton
        return extendedFloatingActionButton.z
    }

    override fun pickImageFile(kw: ActionDialog) {
        val t = (primary as FileEditorState).requireActivity()
        FileOpener.openWith(t, (secondary as CustomFile).file, "image/*")
        kw.dismiss()
    }

    override fun pickVideoFile(kw: ActionDialog) {
        val t = (primary as FileEditorState).requireActivity()
        FileOpener.openWith(t, (secondary as CustomFile).file, "video/*")
        kw.dismiss()
    }

    override fun dismissPicker(kw: ActionDialog) {
        kw.dismiss()
    }

    /**
     * The maps are wrapped as read-only views, not copied, so later putBidirectional calls on this
     * holder show through.
     */
    fun buildEcdsaRegistry(): MapBuilder {
        @Suppress("UNCHECKED_CAST")
        return MapBuilder(
            20,
            Collections.unmodifiableMap(primary as HashMap<Any?, Any?>),
            Collections.unmodifiableMap(secondary as HashMap<Any?, Any?>)
        )
    }

    /**
     * Builds a key only when the private value reproduces the public point, that is d·G computed
     * here equals publicPoint. Every failed check is reported through Logger3.fail and gives null
     * rather than throwing.
     */
    fun buildEcdsaKey(): EcdsaKey? {
        val publicKey = primary as EcPublicKeyData?
        if (publicKey != null) {
            val privateValue = secondary as Provider3?
            if (privateValue != null) {
                val bigInteger = privateValue.target as BigInteger
                val publicPoint = publicKey.publicPoint
                val curveSpec = publicKey.parameters.curveSpec
                val order = curveSpec.parameterSpec.order
                // The private value must lie in 1..order-1. Zero, negatives and values at or above
                // the group order are refused before any curve arithmetic.
                if (bigInteger.signum() > 0 && bigInteger.compareTo(order) < 0) {
                    val eCParameterSpec = curveSpec.parameterSpec
                    // Only the three NIST prime curves are accepted; any other parameter spec
                    // fails here even when the private value is in range.
                    if (!EcMath.isSameSpec(eCParameterSpec, EcMath.nistP256)
                        && !EcMath.isSameSpec(eCParameterSpec, EcMath.nistP384)
                        && !EcMath.isSameSpec(eCParameterSpec, EcMath.nistP521)
                    ) {
                        Logger3.fail("spec must be NIST P256, P384 or P521")
                        return null
                    }
                    if (bigInteger.signum() == 1) {
                        if (bigInteger.compareTo(eCParameterSpec.order) < 0) {
                            val curve = eCParameterSpec.curve
                            val generator = eCParameterSpec.generator
                            EcMath.checkOnCurve(generator, curve)
                            val a = eCParameterSpec.curve.a
                            val modulus = EcMath.fieldModulus(curve)
                            // The ladder runs in Jacobian coordinates, starting from the point at
                            // infinity and the generator, so no modular inverse is needed until
                            // the end.
                            var result = EcMath.toJacobian(ECPoint.POINT_INFINITY, modulus)
                            var addend = EcMath.toJacobian(generator, modulus)
                            // Montgomery ladder over the bits of the private value
                            for (bitLength in bigInteger.bitLength() downTo 0) {
                                // Both branches do exactly one addition and one doubling per bit,
                                // so every bit costs the same work whatever its value.
                                if (bigInteger.testBit(bitLength)) {
                                    result = EcMath.addPoints(result, addend, a, modulus)
                                    addend = EcMath.doublePoint(addend, a, modulus)
                                } else {
                                    addend = EcMath.addPoints(result, addend, a, modulus)
                                    result = EcMath.doublePoint(result, a, modulus)
                                }
                            }
                            val point: ECPoint
                            // A zero Z means the ladder ended at infinity. Otherwise the affine
                            // point is x = X/Z² and y = Y/Z³ mod p.
                            if (result.z == BigInteger.ZERO) {
                                point = ECPoint.POINT_INFINITY
                            } else {
                                val zInverse = result.z.modInverse(modulus)
                                val zInverseSquared = zInverse.multiply(zInverse).mod(modulus)
                                point = ECPoint(
                                    result.x.multiply(zInverseSquared).mod(modulus),
                                    result.y.multiply(zInverseSquared).mod(modulus).multiply(zInverse).mod(modulus)
                                )
                            }
                            // The computed point is checked against the curve before it is
                            // compared with the stored public point.
                            EcMath.checkOnCurve(point, curve)
                            if (point == publicPoint) {
                                return EcdsaKey(primary as EcPublicKeyData, secondary as Provider3)
                            }
                            Logger3.fail("Invalid private value")
                            return null
                        }
                        Logger3.fail("k must be smaller than the order of the generator")
                        return null
                    }
                    Logger3.fail("k must be positive")
                    return null
                }
                Logger3.fail("Invalid private value")
                return null
            }
            Logger3.fail("Cannot build without a private value")
            return null
        }
        Logger3.fail("Cannot build without a ecdsa public key")
        return null
    }

    /**
     * The annotation map is copied before wrapping, so later addAnnotation calls do not change a
     * record already built. A null map becomes the empty map.
     */
    fun buildMessageRecord(): FieldDescriptor {
        @Suppress("UNCHECKED_CAST")
        return FieldDescriptor(
            primary as String,
            if (secondary as HashMap<*, *>? == null) Collections.EMPTY_MAP
            else Collections.unmodifiableMap(HashMap(secondary as HashMap<Any?, Any?>))
        )
    }

    fun createMarkerFile() {
        val b = primary as String
        try {
            val c: RecentFileBinding = secondary as RecentFileBinding
            // createNewFile leaves an existing marker in place, and an IOException is logged
            // rather than thrown.
            File(c.directory as File, b).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $b", e)
        }
    }

    override fun toString(): String = when (kind) {
        19 -> (secondary as Task).toString()
        26 -> "ScriptRecord[scriptTag=" + (primary as String) + "]"
        // Lists entries from head.prev backwards with their value counts, e.g. "GroupedLinkedMap(
        // {k1:2}, {k2:0} )".
        28 -> {
            val stringBuilder = StringBuilder("GroupedLinkedMap( ")
            val head = primary as ChainNode
            var node = head.prev
            var hasElements = false
            while (node != head) {
                stringBuilder.append('{')
                stringBuilder.append(node.value)
                stringBuilder.append(':')
                val values = node.values
                stringBuilder.append(if (values != null) values.size else 0)
                stringBuilder.append("}, ")
                node = node.prev
                hasElements = true
            }
            // Drops the trailing ", " after the last entry; an empty map prints "GroupedLinkedMap(
            // )".
            if (hasElements) {
                stringBuilder.delete(stringBuilder.length - 2, stringBuilder.length)
            }
            stringBuilder.append(" )").toString()
        }
        else -> super.toString()
    }

    /**
     * Returns one NamedProvider per registrar class named in this service's metadata. A missing
     * package manager, service info or metadata gives an empty list with a warning.
     */
    fun discoverComponentRegistrars(): ArrayList<Any> {
        val list = ArrayList<Any>()
        val cp = secondary as Provider3
        val context = primary as Context
        val serviceClass = cp.target as Class<*>
        var metaData: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                val serviceInfo = packageManager.getServiceInfo(
                    ComponentName(context, serviceClass),
                    PackageManager.GET_META_DATA
                )
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$serviceClass has no service info.")
                } else {
                    metaData = serviceInfo.metaData
                }
            }
        } catch (unused: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val names: List<String>
        if (metaData == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            names = Collections.emptyList()
        } else {
            val arrayList2 = ArrayList<String>()
            names = arrayList2
            for (value in metaData.keySet()) {
                // Both the key prefix and the value must match; other metadata entries are
                // ignored.
                if ("com.google.firebase.components.ComponentRegistrar" == metaData.get(value)
                    && value.startsWith("com.google.firebase.components:")
                ) {
                    // The prefix "com.google.firebase.components:" is 31 characters long, so
                    // "com.google.firebase.components:a.b.Reg" yields "a.b.Reg".
                    arrayList2.add(value.substring(31))
                }
            }
        }
        for (name in names) {
            list.add(NamedProvider(0, name))
        }
        return list
    }

    /**
     * The parent manager's dispatcher is told first with onlyRecursive = true, so ancestors notify
     * only registrations marked recursive. The local list is then iterated as a snapshot, so
     * registrations changed during dispatch do not affect this pass.
     */
    fun dispatchOnFragmentPreCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentPreCreated(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentPreAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val hostContext = manager.w.b
        val parent = manager.y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentPreAttached(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentCreated(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentActivityCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentActivityCreated(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentStarted(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentStarted(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentResumed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentResumed(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onResumed(fragment)
        }
    }

    fun dispatchOnFragmentAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val hostContext = manager.w.b
        val parent = manager.y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentAttached(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentStopped(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentStopped(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentPaused(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentPaused(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onPaused(fragment)
        }
    }

    fun dispatchOnFragmentSaveInstanceState(fragment: Fragment, outState: Bundle?, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentSaveInstanceState(fragment, outState, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentViewDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentViewDestroyed(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentDestroyed(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    fun dispatchOnFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?, onlyRecursive: Boolean) {
        val manager = primary as FragmentManager
        val parent = manager.y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentViewCreated(fragment, view, savedInstanceState, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            registration.callback.onViewCreated(manager, fragment, view)
        }
    }

    fun dispatchOnFragmentDetached(fragment: Fragment, onlyRecursive: Boolean) {
        val parent = (primary as FragmentManager).y
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            parentFragmentManager.o.dispatchOnFragmentDetached(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        for (registration in secondary as CopyOnWriteArrayList<CallbackRegistration>) {
            if (onlyRecursive && !registration.recursive) {
                continue
            }
            val callback = registration.callback
        }
    }

    // Looks up the entry for the key, moves it to the front and pops its last value.
    fun removeLastFromLru(lruArrayPool: Key): Any? {
        @Suppress("UNCHECKED_CAST")
        val hashMap = secondary as HashMap<Any?, ChainNode>
        // A miss still creates an empty entry and keeps it in the map, so a later put for the same
        // key reuses it. This call then returns null.
        var value = hashMap[lruArrayPool]
        if (value == null) {
            value = ChainNode(lruArrayPool)
            hashMap[lruArrayPool] = value
        } else {
            // The map entry already holds an equal key, so the lookup key is no longer needed and
            // is released.
            lruArrayPool.release()
        }
        // Unlinks the entry and relinks it just before head. That is the end toString starts from
        // and the opposite end from where removeEldestFromLru begins.
        val next = value.next
        next.prev = value.prev
        value.prev.next = next
        val head = primary as ChainNode
        value.next = head
        value.prev = head.prev
        value.prev.next = value
        value.next.prev = value
        // Pops the most recently added value for the key; removing at the end of an ArrayList
        // shifts nothing.
        var size = if (value.values != null) value.values.size else 0
        if (size > 0) {
            size--
            return value.values.removeAt(size)
        }
        return null
    }

    /**
     * A NumberKeyListener and an already wrapped listener are returned unchanged, so nothing is
     * wrapped twice, and null stays null.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener !is NumberKeyListener) {
            if (keyListener is WrappedKeyListener) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            if (keyListener is NumberKeyListener) {
                return keyListener
            }
            return WrappedKeyListener(keyListener)
        }
        return keyListener
    }

    fun readEditableAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = (primary as EditText).context.obtainStyledAttributes(attrs, TextStyleables.textView, defStyleAttr, 0)
        val enabled: Boolean
        // The attribute at index 14 defaults to true when absent. The array is recycled even if
        // reading fails.
        try {
            enabled = if (typedArray.hasValue(14)) typedArray.getBoolean(14, true) else true
        } finally {
            typedArray.recycle()
        }
        setAutoSizeEnabled(enabled)
    }

    /**
     * A null connection stays null, and an already wrapped one is returned without a second
     * wrapper.
     */
    fun wrapInputConnection(ic: InputConnection?, editorInfo: EditorInfo?): WrappedInputConnection? {
        val cp = secondary as Provider3
        val connection: InputConnection?
        if (ic == null) {
            connection = null
        } else {
            val owner = cp.target as MultiRoleHolder
            connection = if (ic !is WrappedInputConnection) WrappedInputConnection(editorInfo, ic, owner.primary as EditText) else ic
        }
        return connection as WrappedInputConnection?
    }

    fun onAnalyticsEvent(i: Int, bundle: Bundle) {
        val locale = Locale.US
        val message = "Analytics listener received message. ID: $i, Extras: $bundle"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        // Events without a "name" are dropped, and missing params are treated as an empty bundle.
        val str = bundle.getString("name")
        if (str != null) {
            var bundle2 = bundle.getBundle("params")
            if (bundle2 == null) {
                bundle2 = Bundle()
            }
            // Params whose "_o" is "clx" go to the primary receiver; all others go to the
            // secondary one.
            val receiver: AnalyticsEventReceiver? =
                if ("clx" == bundle2.getString("_o")) primary as LongArrayBuffers? else secondary as EventForwarder?
            receiver?.onEvent(str, bundle2)
        }
    }

    // Reads the three PFB segment headers (marker 128, record type, little-endian length).
    @Throws(EOFException::class)
    fun parsePfbHeader(bytes: ByteArray) {
        // Three 6-byte segment headers take 18 bytes, and the body buffer gets the rest. For
        // example, a 1018-byte input gives a 1000-byte buffer, and shorter inputs are reported
        // without allocating anything.
        if (bytes.size >= 18) {
            val aInput = ByteArrayInputStream(bytes)
            primary = ByteArray(bytes.size - 18)
            secondary = IntArray(3)
            var record = 0
            var idx = 0
            while (record < 3) {
                // A missing start marker ends the loop early. Lengths already read stay in
                // secondary and the remaining ones stay zero.
                if (aInput.read() != 128) {
                    FontWarnings.invalidFormat("Start marker missing")
                    break
                }
                // The expected record type for each of the three headers comes from sSizeSteps at
                // the same index.
                if (aInput.read() != sSizeSteps[record]) {
                    FontWarnings.invalidFormat("Incorrect record type")
                    return
                }
                // The length is 4 bytes, least significant first. For example, 0x10 0x27 0x00 0x00
                // gives 0x2710 = 10000. A last byte of 128 or more makes the Int negative.
                val size: Int = aInput.read() + (aInput.read() shl 8) + (aInput.read() shl 16) + (aInput.read() shl 24)
                if (size < 0) {
                    FontWarnings.invalidFormat("PFB record size is negative: $size")
                    return
                }
                (secondary as IntArray)[record] = size
                val buffer = primary as ByteArray
                if (idx >= buffer.size) {
                    FontWarnings.pastEnd("attempted to read past EOF")
                    return
                }
                // An oversized segment is the only failure thrown as EOFException; every other
                // failure is reported and the method returns.
                if (size > buffer.size - idx) {
                    throw EOFException(
                        "attempted to read " + size + " bytes at position " + idx + " into array of size " +
                            (primary as ByteArray).size + ", but only space for " +
                            ((primary as ByteArray).size - idx) + " bytes left"
                    )
                }
                // read may return fewer bytes than requested, so idx advances by the count
                // actually read.
                val nRead = aInput.read(buffer, idx, size)
                if (nRead < 0) {
                    Logger2.readFailed()
                    return
                }
                idx += nRead
                record++
            }
            return
        }
        FontWarnings.invalidFormat("PFB header missing")
    }

    /**
     * Moves a base64 "gcm.rawData64" extra into a byte-array "rawData" extra before the intent is
     * delivered, so receivers never see the string form.
     */
    fun startWakefulServiceHelper(intent: Intent): TaskHandle {
        val rawData = intent.getStringExtra("gcm.rawData64")
        var isForeground = false
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, Base64.DEFAULT))
            intent.removeExtra("gcm.rawData64")
        }
        val context = primary as Context
        val executor = secondary as Callback3
        // On O and later, with targetSdk O or above, a non-foreground intent skips the service
        // start and goes straight to the bound messenger.
        val useService = PlatformVersion.isAtLeastO() &&
            context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.O
        if ((intent.flags and Intent.FLAG_RECEIVER_FOREGROUND) != 0) {
            isForeground = true
        }
        if (useService && !isForeground) {
            return startWakefulService(context, intent, isForeground)
        }
        // Otherwise the service start runs on the executor, and ServiceFallback decides what
        // happens with its result.
        return TaskHelpers.call(IntentStarter(1, context, intent), executor)
            .continueWithTask(executor, ServiceFallback(context, intent, isForeground))
    }

    /**
     * A new key gets an entry linked right after head. For a key already present the stored entry
     * keeps its own key and the passed one is released. Values for one key stack up in an
     * ArrayList.
     */
    fun putInLru(lruArrayPool: Key, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val hashMap = secondary as HashMap<Any?, ChainNode>
        var entry = hashMap[lruArrayPool]
        if (entry == null) {
            entry = ChainNode(lruArrayPool)
            entry.next = entry
            val head = primary as ChainNode
            entry.next = head.next
            entry.prev = head
            head.next = entry
            entry.next.prev = entry
            hashMap[lruArrayPool] = entry
        } else {
            lruArrayPool.release()
        }
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    // Walks from the least recently used entry and pops the first available value,
    // dropping entries that have no values left.
    fun removeEldestFromLru(): Any? {
        val head = primary as ChainNode
        var it = head.next
        while (true) {
            val equals = it == head
            val key = it.value
            var result: Any? = null
            if (equals) {
                return null
            }
            var size = if (it.values != null) it.values.size else 0
            if (size > 0) {
                size--
                result = it.values.removeAt(size)
            }
            if (result != null) {
                return result
            }
            // An entry with no values left is unlinked, dropped from the map and its key released,
            // so later walks never visit it. The loop ends only on a popped value or on reaching
            // head again.
            val next = it.next
            next.prev = it.prev
            it.prev.next = next
            @Suppress("UNCHECKED_CAST")
            (secondary as HashMap<Any?, Any?>).remove(key)
            (key as Key).release()
            // Unlinking leaves it.next untouched, so the walk continues with the following entry.
            it = it.next
        }
    }

    fun setAutoSizeEnabled(z: Boolean) {
        val editable = ((secondary as Provider3).target as MultiRoleHolder).secondary as EditableWatcher
        // Nothing happens when the flag is unchanged.
        if (editable.enabled != z) {
            if (editable.initCallback != null) {
                val registry = EmojiRegistry.get()
                val initCallback = editable.initCallback
                Checks.notNull(initCallback, "initCallback cannot be null")
                val lock = registry.lock
                // The init callback is removed under the registry write lock before the flag
                // flips.
                lock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            editable.enabled = z
            // Enabling reprocesses the current text with the registry's current load state;
            // disabling leaves the text as it is.
            if (z) {
                EditableWatcher.updateEditable(editable.editText, EmojiRegistry.get().getLoadState())
            }
        }
    }

    /**
     * The requested padding is stored as given, and the applied padding adds the card's own
     * insets. For example, a left padding of 8 with an inset of 4 gives 12.
     */
    fun setCardPadding(i: Int, i2: Int, i3: Int, i4: Int) {
        val cardView = secondary as CardView
        cardView.d.set(i, i2, i3, i4)
        val rect2 = cardView.c
        CardView.a(cardView, i + rect2.left, i2 + rect2.top, i3 + rect2.right, i4 + rect2.bottom)
    }

    /**
     * Annotations are keyed by their annotation type, so a second annotation of the same type
     * replaces the first.
     */
    fun addAnnotation(annotation: Annotation) {
        if (secondary as HashMap<*, *>? == null) {
            secondary = HashMap<Any?, Any?>()
        }
        @Suppress("UNCHECKED_CAST")
        (secondary as HashMap<Any?, Any?>)[annotation.annotationType()] = annotation
    }

    companion object {
        @Volatile
        @JvmField
        var sInstance: MultiRoleHolder? = null
        @JvmField
        var sMessenger: Messenger3? = null
        @JvmField
        val sSerialExecutor = FileUtils()
        @JvmField
        val sLock = Any()
        @JvmField
        val sSizeSteps = intArrayOf(1, 2, 1)

        @JvmStatic
        fun multiplyInto(iu: MultiRoleHolder, a: MapBuilder) {
            val li = iu.primary as LongArrayBuffers
            val lPort1 = li.x as LongArray
            val li2 = a.first as LongArrayBuffers
            val lPort2 = li2.x as LongArray
            val lPort3 = a.second as LongArray
            FieldMath.multiply(lPort1, lPort2, lPort3)
            val lPort12 = li.y as LongArray
            val lPort22 = li2.y as LongArray
            val lPort32 = li2.z as LongArray
            FieldMath.multiply(lPort12, lPort22, lPort32)
            FieldMath.multiply(li.z as LongArray, lPort32, lPort3)
            FieldMath.multiply(iu.secondary as LongArray, li2.x as LongArray, li2.y as LongArray)
        }

        /**
         * Two requests: the document is uploaded for conversion, then a send request refers to it.
         * Any thrown exception becomes a failed result with an "ERR-" id of at most five digits.
         */
        @JvmStatic
        suspend fun uploadAndSendFax(
            holder: MultiRoleHolder,
            item: FaxItem,
            file: File,
            progress: FaxPreviewCoroutine2
        ): FaxTransmissionResult {
            val prefs = holder.secondary as SharedPreferences
            try {
                progress.report("DIALING", 15, "Connecting to ClickSend Telecom Gateway...")
                // The whole file is read into memory and Base64-encoded without line breaks so it
                // fits in one JSON string.
                val encodedDocument = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                progress.report("HANDSHAKING", 35, "Uploading document to fax server...")
                val username = prefs.getString("key_gateway_username", "fax-user@gateway.example")
                    ?: "fax-user@gateway.example"
                val apiKey = prefs.getString("key_gateway_api_key", "YOUR_GATEWAY_API_KEY")
                    ?: "YOUR_GATEWAY_API_KEY"
                val credentials = "$username:$apiKey"
                // For example, the credentials "a:b" give "Basic YTpi". NO_WRAP keeps the header
                // on a single line.
                val basicAuth = "Basic " + Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

                val uploadConnection =
                    URL("https://rest.clicksend.com/v3/uploads?convert=fax").openConnection() as HttpURLConnection
                uploadConnection.setRequestMethod("POST")
                uploadConnection.setConnectTimeout(30000)
                uploadConnection.setReadTimeout(45000)
                uploadConnection.setDoOutput(true)
                uploadConnection.setDoInput(true)
                uploadConnection.setRequestProperty("Content-Type", "application/json")
                uploadConnection.setRequestProperty("Authorization", basicAuth)
                val uploadBody = JsonObjectNode()
                uploadBody.addProperty("content", encodedDocument)
                OutputStreamWriter(uploadConnection.outputStream).use { writer ->
                    writer.write(uploadBody.toString())
                    writer.flush()
                }
                val uploadCode = uploadConnection.responseCode
                val uploadResponse: String
                // The body is read from inputStream only for 2xx codes. Otherwise errorStream is
                // used, and when that is null the status text stands in as the body.
                if (uploadCode in 200..299) {
                    uploadResponse = BufferedReader(InputStreamReader(uploadConnection.inputStream, Charsets.UTF_8), 8192)
                        .use { it.readText() }
                } else {
                    val errorStream = uploadConnection.errorStream
                    uploadResponse = if (errorStream == null) {
                        "HTTP $uploadCode"
                    } else {
                        BufferedReader(InputStreamReader(errorStream, Charsets.UTF_8), 8192).use { it.readText() }
                    }
                }
                Log.d("FaxGatewayManager", "Upload response code: $uploadCode, body: $uploadResponse")

                // The uploaded location is taken from data._url, else from data.url. A reply that
                // cannot be parsed or a non-2xx upload is only logged, and the send step still
                // runs.
                var uploadedUrl: String? = null
                try {
                    val json = JsonParsing.parse(uploadResponse).asObject()
                    if (json.members.containsKey("data") && json.get("data") !is JsonNullNode) {
                        val data = json.get("data")
                        if (data is JsonObjectNode) {
                            val dataObject = data.asObject()
                            val members = dataObject.members
                            if (members.containsKey("_url") && dataObject.get("_url") !is JsonNullNode) {
                                uploadedUrl = dataObject.get("_url").asString()
                            } else if (members.containsKey("url") && dataObject.get("url") !is JsonNullNode) {
                                uploadedUrl = dataObject.get("url").asString()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("FaxGatewayManager", "Error parsing upload response JSON", e)
                }
                progress.report("TRANSMITTING", 70, "Transmitting audio carrier over PSTN line...")

                val sendConnection = URL("https://rest.clicksend.com/v3/fax/send").openConnection() as HttpURLConnection
                sendConnection.setRequestMethod("POST")
                sendConnection.setConnectTimeout(30000)
                sendConnection.setReadTimeout(45000)
                sendConnection.setDoOutput(true)
                sendConnection.setDoInput(true)
                sendConnection.setRequestProperty("Content-Type", "application/json")
                sendConnection.setRequestProperty("Authorization", basicAuth)
                // Strips spaces, dashes and parentheses from the joined number, e.g. "+44" + "20
                // (7946)-0000" gives "+442079460000".
                val destination = (item.countryCode.dialCode + item.destinationNumber)
                    .replace(" ", "")
                    .replace("-", "")
                    .replace("(", "")
                    .replace(")", "")
                val sendBody = JsonObjectNode()
                // Without a usable uploaded URL the document goes inline as a base64 data URI
                // labelled as PDF.
                if (uploadedUrl != null && !uploadedUrl.isBlank()) {
                    sendBody.addProperty("file_url", uploadedUrl)
                } else {
                    sendBody.addProperty("file_url", "data:application/pdf;base64,$encodedDocument")
                }
                val messages = JsonArrayNode()
                val message = JsonObjectNode()
                message.addProperty("to", destination)
                val senderHeader = prefs.getString("key_gateway_sender_header", "+15550100000") ?: "+15550100000"
                // A stored blank sender header is treated like a missing one and replaced by the
                // default.
                message.addProperty("from", if (senderHeader.isBlank()) "+15550100000" else senderHeader)
                message.addProperty("source", "smart_printer_fax")
                // Carries the item id in the request so the gateway's records can be matched back
                // to this fax.
                message.addProperty("custom_string", item.id)
                messages.add(message)
                sendBody.add("messages", messages)
                OutputStreamWriter(sendConnection.outputStream).use { writer ->
                    writer.write(sendBody.toString())
                    writer.flush()
                }
                progress.report("FINALIZING", 90, "Verifying remote carrier handshake...")

                val responseCode = sendConnection.responseCode
                val response: String
                if (responseCode in 200..299) {
                    response = BufferedReader(InputStreamReader(sendConnection.inputStream, Charsets.UTF_8), 8192)
                        .use { it.readText() }
                } else {
                    val errorStream = sendConnection.errorStream
                    response = if (errorStream == null) {
                        "HTTP $responseCode"
                    } else {
                        BufferedReader(InputStreamReader(errorStream, Charsets.UTF_8), 8192).use { it.readText() }
                    }
                }
                Log.d("FaxGatewayManager", "Send fax response code: $responseCode, body: $response")
                // A non-2xx send reply gives a FAILED result that keeps the raw reply body for
                // display and logging.
                if (200 > responseCode || responseCode >= 300) {
                    return FaxTransmissionResult(
                        false,
                        "ERR-" + System.currentTimeMillis() % 100000L,
                        FaxStatus.FAILED,
                        0,
                        "ClickSend Gateway HTTP $responseCode: $response",
                        "Simulation Fallback",
                        response
                    )
                }
                progress.report("DELIVERED", 100, "Fax successfully queued on telecom lines!")

                // Used when the reply has no message id: "CS-" plus the clock in milliseconds mod
                // 1,000,000, so at most six digits, e.g. "CS-123456".
                val fallbackId = "CS-" + System.currentTimeMillis() % 1000000L
                var messageId: String
                try {
                    val json = JsonParsing.parse(response).asObject()
                    messageId = fallbackId
                    // The message id is read from data.messages[0].message_id. A missing field
                    // keeps the fallback, and a parse failure resets to it.
                    if (json.members.containsKey("data") && json.get("data") !is JsonNullNode) {
                        val dataObject = json.getAsObject("data")
                        if (dataObject.members.containsKey("messages")) {
                            val messageArray = dataObject.getAsArray("messages")
                            if (messageArray.elements.size > 0) {
                                val first = messageArray.get(0).asObject()
                                if (first.members.containsKey("message_id")) {
                                    messageId = first.get("message_id").asString()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    messageId = fallbackId
                }
                val queued = (holder.primary as Context).getString(R.string.msg_fax_transmission_queued)
                return FaxTransmissionResult(true, messageId, FaxStatus.SENT, 45, queued, "ClickSend Live", response)
            } catch (e: Exception) {
                Log.e("FaxGatewayManager", "Exception during ClickSend transmission", e)
                return FaxTransmissionResult(
                    false,
                    "ERR-" + System.currentTimeMillis() % 100000L,
                    FaxStatus.FAILED,
                    0,
                    e.localizedMessage ?: "ClickSend Network Error",
                    "Simulation Fallback",
                    null
                )
            }
        }

        /**
         * Emits the same stages as the live path using only local delays: 2950 ms in total plus
         * 750 ms per page.
         */
        @JvmStatic
        suspend fun simulateTransmission(
            holder: MultiRoleHolder,
            item: FaxItem,
            progress: FaxPreviewCoroutine2
        ): FaxTransmissionResult {
            val context = holder.primary as Context
            progress.report(
                "DIALING",
                20,
                context.getString(R.string.fax_detail_dialing, item.countryCode.dialCode, item.destinationNumber)
            )
            CoroutineDelay.delayFor(900L)
            progress.report("HANDSHAKING", 45, context.getString(R.string.fax_detail_negotiating))
            CoroutineDelay.delayFor(1100L)
            var pages = item.totalPages
            // At least one page, so the percentage division below never divides by zero.
            if (pages < 1) {
                pages = 1
            }
            for (page in 1..pages) {
                // Spreads pages over 45..90. For example, 3 pages report 60, 75 and 90, and
                // FINALIZING then reports 95.
                val percent = page * 45 / pages + 45
                progress.report(
                    "TRANSMITTING",
                    percent,
                    context.getString(R.string.fax_detail_transmitting, page, pages)
                )
                CoroutineDelay.delayFor(750L)
            }
            progress.report("FINALIZING", 95, context.getString(R.string.fax_detail_verifying))
            CoroutineDelay.delayFor(600L)
            progress.report("DELIVERED", 100, context.getString(R.string.fax_detail_sent_success))
            CoroutineDelay.delayFor(350L)
            val random = RandomHolder.shared
            return FaxTransmissionResult(
                true,
                "FX-" + random.nextInt(1000000, 9999999),
                FaxStatus.SENT,
                random.nextInt(32, 58),
                Objects.requireNonNull(context.getString(R.string.msg_transmission_completed)),
                "Local Simulation",
                null
            )
        }

        @JvmStatic
        fun startWakefulService(context: Context, intent: Intent, z: Boolean): TaskHandle {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            // Only one messenger is created, under sLock, and it is then reused for every intent.
            val messenger: Messenger3 = synchronized(sLock) {
                if (sMessenger == null) {
                    sMessenger = Messenger3(context)
                }
                sMessenger!!
            }
            if (z) {
                if (Binding.getInstance().canUseWakeLock(context)) {
                    synchronized(WakeLockHolder.lock) {
                        WakeLockHolder.initialize(context)
                        // The wake lock is acquired only for intents not already marked wakeful,
                        // and the mark is set first, so resending the same intent does not acquire
                        // it twice.
                        val isWakefulIntent = intent
                            .getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!isWakefulIntent) {
                            WakeLockHolder.wakeLock.acquire()
                        }
                        messenger.sendIntent(intent).addOnCompleteListener(IntentCompletionListener(16, intent))
                    }
                } else {
                    messenger.sendIntent(intent)
                }
                // Foreground delivery returns -1 at once without waiting for the messenger.
                return TaskHelpers.forResult(-1)
            }
            return messenger.sendIntent(intent).continueWith(Callback3(1), SharedCallbacks(20))
        }

        @JvmStatic
        fun forEntry(entry: SourceEntry): MultiRoleHolder {
            return MultiRoleHolder(0, entry, DescriptorIndex.lookup(entry.getDescriptor()))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: DecodeOptions
        ): AnimatedDrawableResource? {
            val decodeDrawable = ImageDecoder.decodeDrawable(source, SizedHeaderListener(width, height, options))
            if (decodeDrawable is AnimatedImageDrawable) {
                return AnimatedDrawableResource(0, decodeDrawable)
            }
            SharedCallbacks.failUnexpectedDrawable(decodeDrawable, "Received unexpected drawable type for animated image, failing: ")
            return null
        }
    }
}
