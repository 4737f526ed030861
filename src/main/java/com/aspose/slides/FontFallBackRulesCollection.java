/*
 * Keeps an ordered list of font fallback rules and tells a single optional listener when the list
 * changes. add rejects null and rules already present; only when a listener is set does it attach
 * the new rule to this collection and fire a notification. remove detaches the rule and notifies
 * even without a listener, because notifyChanged ignores a null listener. Clearing the listener
 * with setListener(null) detaches every stored rule.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.IDisposable;

/**
 *  Represents a collection which stores font fallBack rules.
 *
 */
public class FontFallBackRulesCollection implements IFontFallBackRulesCollection
{
	abstract static class ChangeListener extends com.aspose.slides.ms.System.Delegate
	{
		public abstract void onChanged();
	}
	
	private ChangeListener listener = null;

    final void notifyChanged()
    {
        // The listener is read once into a local, so the null check and the call use the same
        // reference.
        ChangeListener _lh_notify = this.listener;
        if (_lh_notify != null)
        {
            _lh_notify.onChanged();
        }
    }
	
	@Override
	public final Object getSyncRoot()
	{
		return this;
	}
	
	private List<IFontFallBackRule> rules = new List<IFontFallBackRule>();
	
	/**
	 *  Returns fallBack font rule by index.
	 *
	 * @param index Specified index.
	 * @return IFontFallBackRule
	 */
	@Override
	public final IFontFallBackRule get_Item(int index)
	{
		return rules.get_Item(index);
	}

	@Override
	public final IGenericEnumerator<IFontFallBackRule> iterator()
	{
		return rules.iterator();
	}

	@Override
	public final void add(IFontFallBackRule sourceRule)
	{
		if (sourceRule == null)
		{
			throw new ArgumentNullException("sourceRule", "The FallBack rule for addition wasn't specified!");
		}

		// Membership uses the list's own equality, so a rule equal to one already stored is
		// rejected with ArgumentException.
		if (rules.containsItem(sourceRule))
		{
			throw new ArgumentException("sourceRule", "Same rule can't be added twise!");
		}

		rules.addItem(sourceRule);

		// Without a listener the rule is stored but neither attached nor announced. The cast
		// requires every added rule to be a FontFallBackRule.
		if (this.listener != null)
		{
			((FontFallBackRule) sourceRule).attachTo(this);
			notifyChanged();
		}
	}

	/**
	 * A non-null listener is only stored; rules added earlier are not attached by this call.
	 */
	final void setListener(ChangeListener listener)
	{
		this.listener = listener;
		if (listener != null)
			return;

		List.Enumerator<IFontFallBackRule> enumerator = rules.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				((FontFallBackRule) enumerator.next()).detachAll();
			}
		}
		finally
		{
			// The enumerator is disposed in the finally block even if detaching a rule throws.
			if (com.aspose.slides.internal.util.TypeUtil.isOfType(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}
	
	@Override
	public final void remove(IFontFallBackRule sourceRule)
	{
		// Removing a rule that is not in the list is a silent no-op and sends no notification.
		if (!rules.containsItem(sourceRule))
		{
			return;
		}

		((FontFallBackRule) sourceRule).detachFrom(this);
		rules.removeItem(sourceRule);
		notifyChanged();
	}

	@Override
    public final void copyTo(com.aspose.slides.ms.System.SystemArray arr, int index)
    {
        rules.copyTo(arr, index);
    }
	
	@Override
    public final int size()
    {
        return rules.size();
    }

	@Override 
    public final boolean isSynchronized()
    {
        // The collection does no locking itself; callers that need it can synchronise on
        // getSyncRoot, which returns this collection.
        return false;
    }
	
	@Override
	public final IGenericEnumerator<IFontFallBackRule> iteratorJava()
	{
		return rules.iteratorJava();
	}
}
