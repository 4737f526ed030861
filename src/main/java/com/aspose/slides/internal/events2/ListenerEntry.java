package com.aspose.slides.internal.events2;

import com.aspose.slides.internal.eventing.IAttributeResult;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.IEquatable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 This is a key for table of listeners of an event target.
*/
public class ListenerEntry implements IEquatable<ListenerEntry>
{
    private String type;
    private boolean capture;
    private IAttributeResult listener;

    public ListenerEntry(String type, IAttributeResult listener, boolean capture)
    {
        this.type = type;
        this.listener = listener;
        this.capture = capture;
    }

    /**
     gets event name
     @return event name (not qualified)
    */
    public final String getType()
    {
        return this.type;
    }

    /**
     Gets an entry key if it refer to same event, listener and capture 
     @param entry another entry to compare.
     @return true if entry is referencing given event; otherwise, false.
    */
    public final boolean sameAs(ListenerEntry entry)
    {
        if (TypeHelper.referenceEquals(null, entry))
            return false;
        if (TypeHelper.referenceEquals(this, entry))
            return true;
        // Entries match only when capture, event name and listener all agree; a null entry never
        // matches.
        return BooleanHelper.isEqual(capture, entry.capture) && StringHelper.isEqual(type, entry.type)
                && TypeHelper.objectEquals(listener, entry.listener);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        // Requires the exact same runtime type, so a subclass instance never equals a base
        // instance and equality stays symmetric.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return sameAs((ListenerEntry) obj);
    }

    public final boolean isCapture()
    {
        return this.capture;
    }

    @Override
    public int hashCode()
    {
        int hashCode = BooleanHelper.hash(capture);
        // Mixes the same three fields that sameAs compares, so entries equal by sameAs hash
        // equally; int overflow just wraps.
        hashCode = (hashCode * 397) ^ (type != null ? type.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (listener != null ? listener.hashCode() : 0);
        return hashCode;
    }

    public final IAttributeResult getListener()
    {
        return this.listener;
    }
}
