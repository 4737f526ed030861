/*
 * Caches computed effective formatting in three maps: effectiveByKey maps a format's unique id,
 * cache version and render context to its effective object; cachedByType lists registered formats
 * per base class name; pooledByType stacks released instances per base class name for reuse.
 * getOrCreate creates a type's pool on first use and pops from it or calls the factory delegate;
 * release pushes back and requires that pool to exist. put refuses a repeated key, and clearAll
 * empties all three maps.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Source;

class EffectiveDataCache
{
	private Dictionary<EffectiveDataKey, Object> effectiveByKey = new Dictionary<EffectiveDataKey, Object>();
	private Dictionary<String, List<Object>> cachedByType = new Dictionary<String, List<Object>>();
	private Dictionary<String, Stack<Object>> pooledByType = new Dictionary<String, Stack<Object>>();

	/**
	 * beginInvoke runs invoke asynchronously and stores its result; endInvoke rethrows a failure
	 * from that run, then returns the stored result.
	 */
	public abstract static class CreateEmptyEffective<TEffective> extends Delegate
	{
        public final Source beginInvoke(AsyncDelegate callback, Object state)
        {
            return AsyncInvoker.invokeAsync(new AsyncResult(this, callback, state)
            {
                @Override
                public void beginInvoke()
                {
                    CreateEmptyEffective<TEffective> effective = CreateEmptyEffective.this;
                    effective.pushResult(effective.invoke());
                }
            });
        }

        @SuppressWarnings("unchecked")
        public final TEffective endInvoke(Source asyncResult)
        {
            AsyncInvoker.rethrowIfFailed(this, asyncResult);
            return (TEffective)peekResult();
        }
        
        public abstract TEffective invoke();
	}

	@SuppressWarnings("unchecked")
	final <TEffective extends BaseFormat> TEffective getOrCreate(CreateEmptyEffective<TEffective> createEmptyInstance)
	{
		// The pool key is the factory's class name cut at "$", so "com.aspose.slides.X$1" uses the
		// pool "com.aspose.slides.X".
		String effectiveClass = this.getBaseClassName(createEmptyInstance.getClass().getName());
		if (!pooledByType.containsKey(effectiveClass))
		{
			pooledByType.addItem(effectiveClass, new Stack<Object>());
		}

		Stack<Object> pool = pooledByType.get_Item(effectiveClass);
		// An empty pool falls back to a new instance from the factory delegate.
		return (TEffective) ((pool.size() != 0) ? pool.pop() : createEmptyInstance.invoke());
	}

	@SuppressWarnings("unchecked")
	final <TEffective extends BaseFormat> TEffective find(PVIObject owner, TEffective format, RenderContext context)
	{
		// The key is filled with the same three values put uses, so a hit needs the same id, cache
		// version and context.
		EffectiveDataKey key = (EffectiveDataKey)ObjectPool.acquire();
		if (key == null) key = new EffectiveDataKey();
		key.setKind(format.getUniqueId());
		key.setSubkind(format.getCacheVersion());
		key.setContext(context);

		return (effectiveByKey.containsKey(key)) ? (TEffective)effectiveByKey.get_Item(key) : null;
	}

	@SuppressWarnings("unchecked")
	final <TEffective extends BaseFormat> TEffective getCached(TEffective format)
	{
		String formatClass = getBaseClassName(format.getClass().getName());
		TEffective result = null;
		if (cachedByType.containsKey(formatClass))
		{
			// indexOf uses the list's equality test, and the stored element is returned rather
			// than the argument.
			int index = cachedByType.get_Item(formatClass).indexOf(format);
			result = (index >= 0) ? (TEffective)cachedByType.get_Item(formatClass).get_Item(index) : null;
		}

		return result;
	}

	// strips the nested or anonymous class suffix
	private String getBaseClassName(String className)
	{
		// Example: "com.aspose.slides.Glow$Inner" becomes "com.aspose.slides.Glow"; a name without
		// "$" is returned as is.
		return (className.indexOf("$") != -1) ? className.substring(0, className.indexOf("$")) : className;
	}

	final void clearAll()
	{
		effectiveByKey.clear();

		// Each list is emptied before the map itself is cleared.
		Dictionary.KeyCollection.Enumerator<String, List<Object>> formatTypes = cachedByType.getKeys().iterator();
		try
		{
			while (formatTypes.hasNext())
			{
				String formatType = formatTypes.next();
				cachedByType.get_Item(formatType).clear();
			}
		}
		finally
		{
			if (TypeUtil.canCastTo(formatTypes, IDisposable.class))
			{
				formatTypes.dispose();
			}
		}

		cachedByType.clear();

		Dictionary.KeyCollection.Enumerator<String, Stack<Object>> effectiveTypes = pooledByType.getKeys().iterator();
		try
		{
			while (effectiveTypes.hasNext())
			{
				String effectiveType = effectiveTypes.next();
				pooledByType.get_Item(effectiveType).clear();
			}
		}
		finally
		{
			if (TypeUtil.canCastTo(effectiveTypes, IDisposable.class))
			{
				effectiveTypes.dispose();
			}
		}

		pooledByType.clear();
	}

	final <TEffective extends BaseFormat> void put(PVIObject source, TEffective sourceFormat, RenderContext context,
			TEffective effective)
	{
		EffectiveDataKey key = new EffectiveDataKey();
		key.setKind(sourceFormat.getUniqueId());
		key.setSubkind(sourceFormat.getCacheVersion());
		key.setContext(context);

		// A second put for the same id, version and context throws, so callers check with find
		// first.
		if (effectiveByKey.containsKey(key))
			throw new InvalidOperationException("Trying to add new cached value with the same keys.");

		effectiveByKey.addItem(key, effective);
	}

	final <TEffective> void release(TEffective effective)
	{
		String effectiveClass = getBaseClassName(effective.getClass().getName());
		// Only types whose pool getOrCreate already created can be released; any other throws.
		if (!pooledByType.containsKey(effectiveClass))
			throw new InvalidOperationException("Trying to return an instance of not registered type.");

		pooledByType.get_Item(effectiveClass).push(effective);
	}

	final <TEffective extends BaseFormat> void register(TEffective effective)
	{
		String effectiveClass = getBaseClassName(effective.getClass().getName());
		// The list is created on first registration; the same object can be added more than once.
		if (!cachedByType.containsKey(effectiveClass))
		{
			cachedByType.addItem(effectiveClass, new List<Object>());
		}

		cachedByType.get_Item(effectiveClass).addItem(effective);
	}
}
