/*
 * Gives each object a byte handle, keeping two maps in step so an object and its handle can be
 * looked up either way. The first 64 new objects get handles 0 to 63 in order. After that, each
 * new object takes the handle nextHandle % 64 and evicts whichever object held it, so handles are
 * reused in rotation.
 */
package com.aspose.slides.internal.drawing;

import com.aspose.slides.Collections.Generic.Dictionary;

public class ObjectHandleCache {
	private int nextHandle = 0;
	private Object lock = new Object(); // object thread lock

	/**
	 * This handles a maximum of 64 objects at a time
	 */
	private Dictionary<Object, Byte> handlesByObject = new Dictionary<Object, Byte>(64);
	private Dictionary<Byte, Object> objectsByHandle = new Dictionary<Byte, Object>(64);

	public final boolean containsObject(Object o) {
		return handlesByObject.containsKey(o);
	}

	public final byte getOrAddHandle(Object o) {
		if (!containsObject(o)) {
			if (handlesByObject.size() < 64) {
				synchronized (this.lock) {
					handlesByObject.addItem(o, (byte)nextHandle);
					objectsByHandle.addItem((byte)nextHandle, o);
					nextHandle++;
				}
			} else {
				// the table is full: reuse the slot of the oldest object
				synchronized (this.lock) {
					// Example: nextHandle 64 gives handle 0, and 65 gives handle 1.
					byte handle = (byte)(nextHandle % 64);

					Object oldObject = objectsByHandle.get_Item(handle);

					handlesByObject.removeItemByKey(oldObject);
					objectsByHandle.removeItemByKey(handle);

					handlesByObject.addItem(o, handle);
					objectsByHandle.addItem(handle, o);

					nextHandle++;
				}
			}
		}

		return getHandle(o);
	}

	public final byte getHandle(Object o) {
		// An unknown object yields 0, the same value as the first assigned handle.
		return containsObject(o) ? handlesByObject.get_Item(o) : 0;
	}
}
