package com.aspose.slides.internal.font6;

/**
 * Immutable triple of integer values.
 */
public class IntTriple {

	/** First value */
	private final int first;

	/** Second value */
	private final int second;

	/** Third value */
	private final int third;

	/**
	 * Initializes a new instance of the IntTriple class with the specified values.
	 *
	 * @param first First value
	 * @param second Second value
	 * @param third Third value
	 */
	public IntTriple(int first, int second, int third) {
		// All fields are final and set only here, so an instance never changes after construction.
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Gets the first value.
	 *
	 * @return First value
	 */
	/** The range start (the first value). */
	public final int getStart() {
		return first;
	}

	/** The range end (the second value). */
	public final int getEnd() {
		return second;
	}

	/** The value of the range (the third value). */
	public final int getValue() {
		return third;
	}

	public final int getFirst() {
		return first;
	}

	/**
	 * Gets the third value.
	 *
	 * @return Third value
	 */
	public final int getThird() {
		return third;
	}

	/**
	 * Gets the second value.
	 *
	 * @return Second value
	 */
	public final int getSecond() {
		return second;
	}
}
