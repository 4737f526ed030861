/*
 * Exposes a table of indexed constant entries as typed getters. The constructor takes a
 * TableReader from the ConstantSource's pool data, reads a StyleResolver table from it, and turns
 * a nonzero table index into a pool name through PoolKind. It then fetches a ConstantOwner from
 * the context's ConstantCache under that name, building and storing one on a miss, so pools on one
 * context with the same name share a single owner. Value getters map a fixed index through the
 * table and resolve it by name, while ref getters hand the pool itself to a ref object.
 * IndexSequence and IndexEnumerator walk the table positions that hold an owner entry.
 */
package com.aspose.slides.internal.counterstyles;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.conversion.EnumConverter;
import com.aspose.slides.internal.css3.ConstantOwner;
import com.aspose.slides.internal.model.ConstantCache;
import com.aspose.slides.internal.model.ResolvedValue;
import com.aspose.slides.internal.model.TableReader;
import com.aspose.slides.internal.refs.AnyElement;
import com.aspose.slides.internal.refs.BreakRef;
import com.aspose.slides.internal.refs.CatchRef;
import com.aspose.slides.internal.refs.CharRef;
import com.aspose.slides.internal.refs.DoRef;
import com.aspose.slides.internal.refs.ElseRef;
import com.aspose.slides.internal.refs.GotoRef;
import com.aspose.slides.internal.refs.IfRef;
import com.aspose.slides.internal.refs.LongRef;
import com.aspose.slides.internal.refs.NewRef;
import com.aspose.slides.internal.refs.ThisRef;
import com.aspose.slides.internal.refs.VoidRef;
import com.aspose.slides.internal.runtime.ThreadLocalValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.sources.ConstantSource;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.styleenums.AbstractRef;
import com.aspose.slides.internal.styleenums.AxisInfo;
import com.aspose.slides.internal.styleenums.BarLayoutEngine;
import com.aspose.slides.internal.styleenums.ExtendsRef;
import com.aspose.slides.internal.styleenums.PropertyKind240;
import com.aspose.slides.internal.styleenums.PropertyKind241;
import com.aspose.slides.internal.styleenums.PropertyKind260;
import com.aspose.slides.internal.styleenums.PropertyKind271;
import com.aspose.slides.internal.styleenums.PropertyKind273;
import com.aspose.slides.internal.styleenums.PropertyKind283;
import com.aspose.slides.internal.styleenums.PropertyKind286;
import com.aspose.slides.internal.styleenums.PropertyKind288;
import com.aspose.slides.internal.styleenums.PropertyKind290;
import com.aspose.slides.internal.styleenums.ReturnRef;
import com.aspose.slides.internal.styleenums.ShapePath;
import com.aspose.slides.internal.styleenums.SharedPropertyKind;
import com.aspose.slides.internal.styleenums.SuperRef;
import com.aspose.slides.internal.styleenums.SwitchRef;
import com.aspose.slides.internal.styleenums.ThrowRef;
import com.aspose.slides.internal.styleenums.TryRef;
import com.aspose.slides.internal.values.BooleanValue;
import com.aspose.slides.internal.values.BreakValue;
import com.aspose.slides.internal.values.CatchValue;
import com.aspose.slides.internal.values.ClassValue;
import com.aspose.slides.internal.values.ColorValue;
import com.aspose.slides.internal.values.ContentValue;
import com.aspose.slides.internal.values.GotoValue;
import com.aspose.slides.internal.values.GuideValue;
import com.aspose.slides.internal.values.IfValue;
import com.aspose.slides.internal.values.InheritValue;
import com.aspose.slides.internal.values.IntValue;
import com.aspose.slides.internal.values.KeywordValue;
import com.aspose.slides.internal.values.NumberValue;
import com.aspose.slides.internal.values.PathCoordinate;
import com.aspose.slides.internal.values.PublicValue;

/**
 * Entry index 0 means the unnamed pool; the cached and next pools are built on the same context
 * with a nonzero table index, which becomes their name.
 */
public class ConstantPool extends ConstantEntry {
	/**
	 * Builds the unnamed pool, the same as passing table index 0.
	 */
	public ConstantPool(ConstantSource context) {
		this(context, 0);
	}

	/**
	 * Private and static, so each thread sees its own value, starting at 0, and it is reached only
	 * through getCurrentIndex and setCurrentIndex; no instance method reads it.
	 */
	private static final ThreadLocalValue<Integer> currentIndex = new ThreadLocalValue<Integer>(0);

	public static int getCurrentIndex() {
		return currentIndex.get().intValue();
	}

	private ConstantPool cachedFour = null;

	/**
	 * Builds the pool for table index 4 on the first call and returns that same instance
	 * afterwards; getCachedThree does the same for index 3.
	 */
	public final ConstantPool getCachedFour() {
		ConstantPool result = cachedFour;
		return result != null ? result : (cachedFour = createCached(4));
	}

	private ConstantPool cachedThree = null;

	public final ConstantPool getCachedThree() {
		ConstantPool result = cachedThree;
		return result != null ? result : (cachedThree = createCached(3));
	}

	private ContentValue cachedVoid = null;

	/**
	 * Reads entry 4 typed by TryRef through the inherited readEntry; the other read methods use
	 * the same pattern, each with its own enum type and fixed index.
	 */
	public final int readFourValue() {
		return readEntry(TypeUtil.typeOf(TryRef.class), 4);
	}

	private ConstantSource context;
	private StyleResolver table;
	private String name;
	private TableReader tableReader;

	/**
	 * The context must also be a ConstantCache, because it is cast to one below; the pool data
	 * must be a TableReader whose table is a StyleResolver.
	 */
	public ConstantPool(ConstantSource context, int tableIndex) {
		this.context = context;
		tableReader = TypeUtil.cast(context.getPoolData(), TableReader.class);
		table = (StyleResolver) tableReader.readTable();
		// Index 0 leaves the name null; any other index becomes the PoolKind constant's name, so
		// createCached(4) names the pool after PoolKind value 4.
		name = tableIndex == 0 ? null
				: EnumConverter.getName(TypeUtil.typeOf(PoolKind.class), tableIndex);

		ConstantCache cache = (ConstantCache) context;
		owner = cache.lookup(name);

		// On a cache miss the computed style is built once and stored, so later pools with this
		// context and name reuse it instead of rebuilding it.
		if (owner == null) {
			cache.store(name,
					owner = table.buildComputedStyle(context, name));
		}
	}

	private ConstantOwner owner;

	public static ConstantPool create(ConstantSource context) {
		return new ConstantPool(context);
	}

	public static void setCurrentIndex(int value) {
		currentIndex.set(value);
	}

	/**
	 * Each call makes a new pool on the same context; only the two getCached getters keep theirs.
	 */
	private ConstantPool createCached(int index) {
		return new ConstantPool(context, index);
	}

	@Override
	public ResolvedValue resolveUtf8(int index) {
		// Translates the public index into a table offset, then resolves that offset against the
		// cache under this pool's own name.
		int offset = table.indexValue(index);
		return table.resolveValue(TypeUtil.cast(context, ConstantCache.class), name, offset);
	}

	public ResolvedValue resolveNamed(int index, String propertyName) {
		// Same lookup as resolveUtf8, but the caller picks the property name; getVoidInfo passes
		// null here.
		int offset = table.indexValue(index);
		return table.resolveValue(TypeUtil.cast(context, ConstantCache.class), propertyName, offset);
	}

	public final boolean hasEntry(int index) {
		int offset = table.indexValue(index);
		// Checks only whether the shared owner holds a non-null slot at the translated offset; it
		// does not go through resolveValue the way the getters do.
		return owner.getEntry(offset) != null;
	}

	public final VoidRef getVoidRef() {
		// Built by the inherited createRef from fixed index 221; getVoidRefAlt and
		// getVoidRefTransient do the same with 254 and 213.
		return createRef(221);
	}

	public final GotoRef getGotoRef() {
		// Ref getters like this one pass the pool itself, so the ref reads entries from it later;
		// each call returns a new object.
		return new GotoRef(this);
	}

	public final PublicValue getPublicRef() {
		// Value getters like this one resolve the entry at call time and wrap the result; each
		// call resolves again.
		return new PublicValue(resolveUtf8(222));
	}

	public final ElseRef getElseRef() {
		return new ElseRef(this);
	}

	/**
	 * Returns a Color2 read through the inherited readColor at index 72, even though the name
	 * suggests a break ref.
	 */
	public final Color2 getBreakRef() {
		return readColor(72);
	}

	public final IntValue getIntRef() {
		return new IntValue(resolveUtf8(15));
	}

	public final int readBarLayoutEngineValue() {
		return readEntry(TypeUtil.typeOf(BarLayoutEngine.class), 238);
	}

	public final DoRef getDoRef() {
		return new DoRef(this);
	}

	public final ContentValue getVoidInfo() {
		// Resolved once, from entry 83 by this pool's name and entry 216 with a null name, and
		// then reused for every later call.
		ContentValue result = cachedVoid;
		return result != null ? result : (cachedVoid = new ContentValue(
				resolveUtf8(83),
				resolveNamed(216, null)));
	}

	public final NumberValue getTryRef() {
		return new NumberValue(resolveUtf8(26));
	}

	public final NewRef getNewRef() {
		return new NewRef(this);
	}

	public final int readSuperValue() {
		return readEntry(TypeUtil.typeOf(SuperRef.class), 291);
	}

	public final LongRef getLongRef() {
		return new LongRef(this);
	}

	public final int readPropertyKind240() {
		return readEntry(TypeUtil.typeOf(PropertyKind240.class), 240);
	}

	public final CatchValue getCatchRef() {
		return new CatchValue(resolveUtf8(173));
	}

	public final int readAbstractValue() {
		return readEntry(TypeUtil.typeOf(AbstractRef.class), 111);
	}

	public final int readPropertyKind241() {
		return readEntry(TypeUtil.typeOf(PropertyKind241.class), 241);
	}

	public final IfRef getIfRef() {
		return new IfRef(this);
	}

	public final CatchValue getCatchRefExtends() {
		return new CatchValue(resolveUtf8(174));
	}

	public final BreakRef getBreakRefAlt() {
		return new BreakRef(this);
	}

	public final int readSuperValueAlt() {
		return readEntry(TypeUtil.typeOf(SuperRef.class), 292);
	}

	public final CatchValue getCatchRefFinally() {
		return new CatchValue(resolveUtf8(175));
	}

	public final int readReturnValue() {
		return readEntry(TypeUtil.typeOf(ReturnRef.class), 91);
	}

	public final VoidRef getVoidRefAlt() {
		return createRef(254);
	}

	public final PublicValue getPublicRefAlt() {
		return new PublicValue(resolveUtf8(65));
	}

	public final ColorValue getThrowsRef() {
		return new ColorValue(resolveUtf8(258));
	}

	public final int readPropertyKind260() {
		return readEntry(TypeUtil.typeOf(PropertyKind260.class), 260);
	}

	public final GuideValue getDoubleRef() {
		return new GuideValue(resolveUtf8(212));
	}

	public final AnyElement getByteRef() {
		return new AnyElement(this);
	}

	public final PathCoordinate getImportRef() {
		return new PathCoordinate(resolveUtf8(214));
	}

	public final ConstantPool getNextEntry() {
		// Unlike the cached getters, this builds a fresh pool for table index 9 on every call.
		return createCached(9);
	}

	public final int readSharedPropertyKind204() {
		return readEntry(TypeUtil.typeOf(SharedPropertyKind.class), 204);
	}

	public final PublicValue getPublicRef262() {
		return new PublicValue(resolveUtf8(262));
	}

	public final int readPropertyKind271() {
		return readEntry(TypeUtil.typeOf(PropertyKind271.class), 271);
	}

	public final BooleanValue getBooleanRef() {
		return new BooleanValue(resolveUtf8(272));
	}

	public final int readThrowValue() {
		return readEntry(TypeUtil.typeOf(ThrowRef.class), 69);
	}

	public final int readPropertyKind273() {
		return readEntry(TypeUtil.typeOf(PropertyKind273.class), 273);
	}

	public final int readPropertyKind283() {
		return readEntry(TypeUtil.typeOf(PropertyKind283.class), 283);
	}

	public final PublicValue getNativeRef() {
		return new PublicValue(resolveUtf8(142));
	}

	public final IfValue getIfRefNew() {
		return new IfValue(resolveUtf8(3));
	}

	public final int readNewValue() {
		// Takes the value of the ref built from index 284 and converts it with TypeUtil.toInt,
		// passing 13; readPrivateValue does the same with index 187.
		return TypeUtil.toInt(createRef(284).getValue(), 13);
	}

	public final PublicValue getPublicRef285() {
		return new PublicValue(resolveUtf8(285));
	}

	public final CatchValue getCatchRefPackage() {
		return new CatchValue(resolveUtf8(176));
	}

	public final int readPrivateValue() {
		return TypeUtil.toInt(createRef(187).getValue(), 13);
	}

	public final int readProtectedValue() {
		return readEntry(TypeUtil.typeOf(SharedPropertyKind.class), 205);
	}

	public final PublicValue getPublicRefPublic() {
		return new PublicValue(resolveUtf8(150));
	}

	public final InheritValue getStaticRef() {
		return new InheritValue(resolveUtf8(287));
	}

	public final int readPropertyKind286() {
		return readEntry(TypeUtil.typeOf(PropertyKind286.class), 286);
	}

	public final InheritValue getStaticRefReturn() {
		return new InheritValue(resolveUtf8(151));
	}

	public final int readPropertyKind290() {
		return readEntry(TypeUtil.typeOf(PropertyKind290.class), 290);
	}

	public final BreakValue getBreakRefShort() {
		return new BreakValue(resolveUtf8(92));
	}

	public final KeywordValue getSuperRef() {
		return new KeywordValue(resolveUtf8(153));
	}

	public final ThisRef getThisRef() {
		return new ThisRef(this);
	}

	public final int readSwitchValue() {
		return readEntry(TypeUtil.typeOf(SwitchRef.class), 93);
	}

	public final CharRef getCharRef() {
		return new CharRef(this);
	}

	public final int readAxisInfoValue() {
		return readEntry(TypeUtil.typeOf(AxisInfo.class), 215);
	}

	public final int readPropertyKind288() {
		return readEntry(TypeUtil.typeOf(PropertyKind288.class), 288);
	}

	public final int readWhileValue() {
		return readEntry(TypeUtil.typeOf(ShapePath.class), 70);
	}

	public final ClassValue getClassRef() {
		return new ClassValue(resolveUtf8(100));
	}

	public final CatchRef getCatchRefThrows() {
		return new CatchRef(this);
	}

	public final VoidRef getVoidRefTransient() {
		return createRef(213);
	}

	public final PublicValue getPublicRef289() {
		return new PublicValue(resolveUtf8(289));
	}

	public final IndexSequence getIndexSequence() {
		// The sequence shares this pool's owner and table, so it sees entries added to the shared
		// owner later.
		return new IndexSequence(owner, table);
	}

	public final GotoValue getGotoRefVoid() {
		return new GotoValue(resolveUtf8(71));
	}

	public final int readVolatileValue() {
		return readEntry(TypeUtil.typeOf(SharedPropertyKind.class), 203);
	}

	public final int readExtendsValue() {
		return readEntry(TypeUtil.typeOf(ExtendsRef.class), 101);
	}

	/**
	 * Each iterator() call returns a new enumerator that starts at position 0 over the same owner
	 * and table.
	 */
	public static class IndexSequence implements IGenericEnumerable<Integer> {
		@Override
		public final IGenericEnumerator<Integer> iterator() {
			return new IndexEnumerator(owner, table);
		}

		private ConstantOwner owner;
		private StyleResolver table;

		public IndexSequence(ConstantOwner owner, StyleResolver table) {
			this.owner = owner;
			this.table = table;
		}
	}

	/**
	 * index is the next raw table position to test; count is taken once, at construction, from
	 * table.getIndexCount().
	 */
	private static class IndexEnumerator implements IGenericEnumerator {
		@Override
		public final void dispose() {
			// After this the enumerator cannot scan again, since owner and table are null.
			owner = null;
			table = null;
		}

		public final Integer currentValue() {
			// Returns the ordered index stored by the last successful hasNext; an index of -1
			// yields 0.
			return index == -1 ? 0 : current;
		}

		// Advances to the next index that has an entry in the owner.
		@Override
		public final boolean hasNext() {
			// For example, with count 5 and entries at positions 1 and 3, the first call stores
			// indexOrder(1) and leaves index at 2. The second stores indexOrder(3) and leaves
			// index at 4. The third tests position 4, ends with index 5 and returns false.
			for (; index < count; index++) {
				if (owner.getEntry(index) != null) {
					current = table.indexOrder(index);
					// Stepping past the hit makes the next call resume after it instead of finding
					// the same position again.
					index++;
					return true;
				}
			}

			return false;
		}

		private int current;
		private int index = 0;
		private ConstantOwner owner;

		public IndexEnumerator(ConstantOwner owner, StyleResolver table) {
			this.owner = owner;
			this.table = table;
			count = table.getIndexCount();
		}

		private int count;
		private StyleResolver table;

		@Override
		public final void reset() {
			// Only the scan position restarts; current keeps its old value until the next
			// successful hasNext.
			index = 0;
		}

		@Override
		public void remove() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public Object next() {
			// next does not advance; only hasNext moves forward, so hasNext must be called before
			// each next.
			return currentValue();
		}
	}
}
