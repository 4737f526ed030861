package com.aspose.slides.exceptions;

import com.aspose.slides.internal.principal.IdentityReferenceCollection;
import com.aspose.slides.internal.serialization.SerializationInfo;
import com.aspose.slides.internal.serialization.StreamingContext;

/**
* <p>Thrown when some identities could not be translated.</p>
*/
@SuppressWarnings("serial")
public final class IdentityNotMappedException extends SystemException
{
    /**
     * Null until getUnmappedIdentities is first called.
     */
    private IdentityReferenceCollection unmappedIdentities;

    /**
    * <p>Initializes a new instance of the IdentityNotMappedException class.</p>
    */
    public IdentityNotMappedException()
    {
        super("Couldn't translate some identities.");
    }

	/**
	 * <p>Initializes a new instance of the IdentityNotMappedException class.</p>
	 *
	 * @param message <p>Error description string.</p>
	 */
	public IdentityNotMappedException(String message) {
        super(message);
    }

    public IdentityNotMappedException(String message, java.lang.Exception inner)
    {
        super(message, inner);
    }

	/**
	 * <p>Not implemented.</p>
	 *
	 * @param info <p>The SerializationInfo that would hold the serialized object data about the exception.</p>
	 * @param context <p>The StreamingContext that would contain contextual information about the source or destination.</p>
	 */
	public void getObjectData(SerializationInfo info, StreamingContext context) {
		// Serialization is not implemented; this always throws.
		throw new NotImplementedException();
	}

	/**
	 * <p>Gets the identities that couldn't be mapped, creating an empty collection on first use.</p>
	 *
	 * @return IdentityReferenceCollection entries that couldn't be mapped
	 */
	public IdentityReferenceCollection getUnmappedIdentities() {
		// Every later call returns the same collection, so entries callers add to it stay with the
		// exception.
		if (unmappedIdentities == null)
			unmappedIdentities = new IdentityReferenceCollection();

		return unmappedIdentities;
	}
}
