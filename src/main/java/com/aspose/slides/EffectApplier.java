package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Applies an <see cref="Effect"/> to a target shape or paragraph by creating
/// a <see cref="TextAnimation"/> for paragraph-level animations when needed.
/// </summary>
class EffectApplier
{
	/// <summary>
	/// Apply the effect described by <paramref name="efct"/> to the target
	/// identified by <paramref name="targetId"/>. The target is looked up
	/// first among the shapes and then among the paragraphs of
	/// <paramref name="receiver"/>.
	///
	/// - If the target refers to a shape, assign the shape as the effect's
	/// target shape.
	/// - If the target refers to a paragraph, create a
	/// <see cref="TextAnimation"/> for it and bind the effect to the
	/// paragraph.
	/// </summary>
	/// <param name="efct">The effect to apply; must not be null.</param>
	/// <param name="targetId">Key of the target shape or paragraph.</param>
	/// <param name="receiver">Lookup of shapes and paragraphs.</param>
	/// <exception cref="ArgumentNullException">If efct is null.</exception>
	public static void applyEffect(Effect efct, String targetId, StylesContextAccessor receiver)
	{
		// A null effect throws even when the target id is empty.
		if (efct == null)
		{
			throw new ArgumentNullException("effect");
		}

		// A null or empty target id leaves the effect unchanged.
		if (StringHelper.isNullOrEmpty(targetId))
		{
			return;
		}

		// If the found result is a shape, attach the effect directly to the shape
		if (receiver.getShapes().containsKey(targetId))
		{
			// Shapes are checked first, so an id present in both maps binds to the shape.
			efct.getEffectData().setTargetShape((IShape)receiver.getShapes().get_Item(targetId));
			return;
		}

		// Otherwise, if it's a paragraph match, bind a TextAnimation to that paragraph
		if (receiver.getParagraphs().containsKey(targetId))
		{
			Paragraph p = (Paragraph)receiver.getParagraphs().get_Item(targetId);
			IShape s = TypeUtil.as(p.getParagraphCollection().getTextFrame().getParent_Immediate(), IShape.class);
			// A paragraph whose text frame has no IShape parent is skipped without any change.
			if (s == null)
			{
				return;
			}

			int idx = p.getParagraphIndex();
			// An index of -1 leaves the effect untouched.
			if (idx != -1)
			{
				// Set the effect's target shape
				efct.getEffectData().setTargetShape(s);

				// Create a text animation for this paragraph
				TextAnimation ta = new TextAnimation();
				// copy sequence property from the effect
				ta.setSequence((Sequence)efct.getSequence());

				// mark it as paragraph-bound
				ta.boundToParagraph = true;

				// add animation to slide timeline
				((TextAnimationCollection)s.getSlide().getTimeline().getTextAnimationCollection())
						.add(ta);

				// bind binding info / behaviors
				ta.getBindingInfo().setEffect(efct);
				ta.getBindingInfo().setShape(s);
				ta.getBindingInfo().getBehaviors().addItem(efct);

				// Add animation to the effect data
				efct.getEffectData().addAnimation(ta);

				// Bind the effect to the paragraph range
				efct.bindParagraphs(idx, idx, p.getParagraphCollection());
			}
		}
	}

}
