/*
 * Declares a generic stack with fixed capacity, peek, replace, clear and full or empty checks.
 */
package com.aspose.slides.internal.imaging_text;

public interface ItemStack<T>
{
	int getSize();

	void clear();

	void push(T obj);

	T pop();

	void replace(T obj);

	boolean isEmpty();

	boolean isFull();

	T peek();

	int getCapacity();
}
