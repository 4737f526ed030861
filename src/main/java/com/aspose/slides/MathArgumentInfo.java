package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;

/// <summary> Represents an argument with its size as an atomic entity.</summary>
class MathArgumentInfo {
	private IMathElement element;

	final byte getArgumentSize() {
		return argumentSize;
	}

	/** The element of the argument.*/
	public final IMathElement getElement() {
		return element;
	}

	/** 
	 Creates a settable argument with size information.
	 The size of such argument can be changed in time.
	 
	*/
	public static MathArgumentInfo createSized(IMathElement value, byte argumentSize) {
		// The initial size is not range-checked here; only setArgumentSize enforces -2..2, so
		// createSized stores any byte it is given.
		return new MathArgumentInfo(value, true, argumentSize);
	}

	/** 
	 Creates an argument of size 0.
	 The size of such argument cannot be changed in time.
	*/
	public static MathArgumentInfo createUnsized(IMathElement value) {
		return new MathArgumentInfo(value, false, (byte) 0);
	}

	private final boolean sizeSettable;
	private byte argumentSize;

	/** Private constructor of this class.
	 	 * 
	 * <param name="element">The element of the argument.</param>
	 * <param name="sizeSettable">Indicates whether the argument size can be changed.</param>
	 * <param name="argumentSize">The size of the argument.</param>
	*/
	private MathArgumentInfo(IMathElement element, boolean sizeSettable, byte argumentSize) {
		setElement(element);
		this.sizeSettable = sizeSettable;
		this.argumentSize = argumentSize;
	}
	/**
	 * Only sized arguments accept a new size; unsized ones throw InvalidOperationException. An
	 * out-of-range value throws ArgumentOutOfRangeException and leaves the stored size unchanged.
	 */
	final void setArgumentSize(byte value) {
		if (!sizeSettable) {
			throw new InvalidOperationException(
				"The argument size cannot be changed on that argument by specification");
		}

		// Allowed sizes are -2..2.
		if (value >= -2 && value <= 2) {
			argumentSize = value;
		} else {
			throw new ArgumentOutOfRangeException("ArgumentSize");
		}
	}

	/** The element of the argument.*/
	public final void setElement(IMathElement value) {
		element = value;
	}
}
