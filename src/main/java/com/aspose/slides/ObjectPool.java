/*
 * Pops a previously pooled object from one static stack shared by every type argument, under a
 * single lock, and returns null when the stack is empty.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Stack;

class ObjectPool<T> {

	private static Stack pool = new  Stack();
	private static Object lock = new Object();

	public static <T> T acquire() {
		synchronized (lock) {
			if (pool.size() > 0)
				return (T) pool.pop();
			return null;
		}
	}
}
