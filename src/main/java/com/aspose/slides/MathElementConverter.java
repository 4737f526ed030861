/*
 * Converts math arguments in both directions between the model's IMathElement trees and
 * com.aspose.slides.internal.odf.MathArgument objects, which hold a list of NamedValue entries
 * plus optional argument properties. Reading passes each named value through
 * MathNodeConverter.readElement into a list and then reduces that list to null, a single element
 * or a MathBlock. convertWithByteResult also pulls the optional argument size out into a
 * caller-supplied slot. Writing goes through MathArgumentInfo, which pairs an element with a size:
 * appendArgument writes the element's nodes with MathNodeConverter.writeElement and then sets or
 * clears the argument properties from that size. createArgument and the two wrap methods are thin
 * entry points onto appendArgument.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class MathElementConverter {
	public static IMathElement convertToMathBlock(com.aspose.slides.internal.odf.MathArgument arg,
													  ResourceRegistry currentScope) {
		// A null argument, a null element array or an empty element array all yield null, so
		// callers must treat null as "no content" rather than as an error.
		if (arg == null || arg.getElements() == null || arg.getElements().length == 0) {
			return null;
		}

		// The list's capacity comes from the number of input entries, but readElement may add
		// fewer elements, possibly none.
		MathElementList arr = new MathElementList(arg.getElements().length);

		for (com.aspose.slides.internal.odf.NamedValue val : arg.getElements()) {
			MathNodeConverter.readElement(val, arr, currentScope);
		}

		// The result is collapsed by count: no elements gives null, one gives that element
		// unwrapped, and two or more are wrapped in a MathBlock that holds the list.
		if (arr.getCount() == 0) {
			return null;
		} else if (arr.getCount() == 1) {
			return arr.get_Item(0);
		} else {
			return new MathBlock(arr);
		}
	}

	/** Shortcuts to handle an argument which can have an argument size available.
	 	 * <param name="arg">The argument to decode into a math block.</param>
	 	 * <param name="byteResult">The byte result.</param>
		 <param name="currentScope">The current scope.</param>
	*/
	public static IMathElement convertWithByteResult(com.aspose.slides.internal.odf.MathArgument arg,
														 com.aspose.slides.ms.System.Nullable<Byte>[] byteResult,
														 ResourceRegistry currentScope) {
		// byteResult acts as an out parameter and must have at least one slot; it gets an empty
		// Nullable when either the argument properties or their size entry is missing.
		if (arg.getArgPr() == null || arg.getArgPr().getArgSz() == null) {
			byteResult[0] = new com.aspose.slides.ms.System.Nullable<>();
		} else {
			byteResult[0] = new com.aspose.slides.ms.System.Nullable<>(
					Byte.valueOf(arg.getArgPr().getArgSz().getValue()));
		}

		// The size only affects byteResult; the element conversion is the same with or without it.
		return convertToMathBlock(arg, currentScope);
	}

	/** Converts MathElement to MathArgument.
		 * <param name="element">Element to wrap.</param>
		 * <param name="serializationContext">The serialization context.</param>
		 * <returns>Converted MathArgument.</returns>
	*/
	public static com.aspose.slides.internal.odf.MathArgument wrapElement(IMathElement element,
																			  SerializationContext serializationContext) {
		// An unsized info always has size 0, so the new argument is written with its argument
		// properties cleared.
		return createArgument(MathArgumentInfo.createUnsized(element), serializationContext);
	}

	/** Converts MathElement to MathArgument.
		 * <param name="arg">MathArgument to wrap into.</param>
		 * <param name="element">Element to wrap.</param>
		 * <param name="serializationContext">The serialization context.</param>
		 * <returns>Converted MathArgument.</returns>
	*/
	public static com.aspose.slides.internal.odf.MathArgument wrapElementInto(
																				  com.aspose.slides.internal.odf.MathArgument arg,
																				  IMathElement element,
																				  SerializationContext serializationContext) {
		// Elements are appended to the existing entries of arg, and any argument properties it
		// already had are cleared because the size is 0.
		return appendArgument(arg, MathArgumentInfo.createUnsized(element), serializationContext);
	}

	public static com.aspose.slides.internal.odf.MathArgument appendArgument(
																				 com.aspose.slides.internal.odf.MathArgument arg,
																				 MathArgumentInfo elementInfo,
																				 SerializationContext serializationContext) {
		// With a null element nothing is written and arg's argument properties are left as they
		// were.
		if (elementInfo.getElement() != null) {
			// The element must be a MathElementBase for this cast; compound elements are flattened
			// so each child becomes its own entry in arg instead of one nested node.
			if (((MathElementBase)elementInfo.getElement()).isCompound()) {
				IGenericEnumerator enumerator = TypeUtil.castAs(elementInfo.getElement(),
						IGenericEnumerable.class).iterator();
				try {
					while (enumerator.hasNext()) {
						arg.addElement(MathNodeConverter.writeElement((IMathElement) enumerator.next(),
								serializationContext));
					}
				} finally {
					// The dispose runs in finally so the enumerator is released even if
					// writeElement throws partway through the children.
					if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
						enumerator.dispose();
					}
				}
			} else {
				arg.addElement(MathNodeConverter.writeElement(elementInfo.getElement(), serializationContext));
			}

			// A non-zero size is wrapped in an OMathArgPr, so a size of -1 stores an
			// AltByteValElement with value -1; a size of 0 sets the properties to null, which
			// removes any size left over from earlier.
			if (elementInfo.getArgumentSize() != 0) {

				com.aspose.slides.internal.odf.OMathArgPr elem = new com.aspose.slides.internal.odf.OMathArgPr();
				com.aspose.slides.internal.odf.AltByteValElement sz = new com.aspose.slides.internal.odf.AltByteValElement();
				sz.setValue(elementInfo.getArgumentSize());
				elem.getSetArgSzDelegate().apply(sz);

				arg.getSetArgPrDelegate().apply(elem);
			} else {
				arg.getSetArgPrDelegate().apply(null);
			}
		}

		return arg;
	}

	public static com.aspose.slides.internal.odf.MathArgument createArgument(
																				 MathArgumentInfo elementInfo,
																				 SerializationContext serializationContext) {
		// A null info returns null without creating an argument.
		if (elementInfo == null) {
			return null;
		}

		com.aspose.slides.internal.odf.MathArgument arg = new com.aspose.slides.internal.odf.MathArgument();
		appendArgument(arg, elementInfo, serializationContext);

		return arg;
	}
}
