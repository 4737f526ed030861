package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Transforms shape metrics and passes their items to an emitter
 * according to their type: vectors, images, matrices and points.
 */
public class InstructionHandler extends AbstractProcessor
{
	/**
	 * Initializes a new instance of InstructionHandler with the specified emitter.
	 *
	 * @param emitter The emitter to use for processing graphic elements
	 */
	public InstructionHandler(Emitter emitter) {
		super(emitter);
	}

	/**
	 * Processes metrics and handles different graphic element types through the emitter.
	 * Applies transformations and emits appropriate graphic operations based on element type.
	 *
	 * @param state Current execution state for transformations
	 * @param metrics Shape group metrics containing items to process
	 * @param context Handler context (items are emitted only when it is an Emitter)
	 */
	@Override
	public void process(ExecutionState state, ShapeGroupMetrics metrics, HandlerContext context)
	{
		// The metrics are transformed first and then translated by the state's offset. The offset
		// is applied after the transform, so the order matters.
		metrics.transform(state);
		metrics.translate(state.getOffsetX(), state.getOffsetY());
		// With a context that is not an Emitter, the metrics are still transformed and translated,
		// but nothing is emitted.
		Emitter emitter = TypeUtil.castOrNull(context, Emitter.class);
		if (emitter != null) {
			// Types are tested in the order vector, image, matrix, point. An item matching several
			// goes only to the first, and items of any other type are skipped.
			for (Translatable item : metrics.getItems().getIterable()) {
				{
					Vector2 vector = TypeUtil.castOrNull(item, Vector2.class);
					if (vector != null) {
						emitter.emitVector(vector);
					} else {
						{
							ImageShape image = TypeUtil.castOrNull(item, ImageShape.class);
							if (image != null) {
								emitter.emitImage(image);
							} else {
								{
									Matrix2D matrix = TypeUtil.castOrNull(item, Matrix2D.class);
									if (matrix != null) {
										emitter.emitMatrix(matrix);
									} else {
										{
											// Only the presence of a point is passed on; its
											// coordinates are not.
											if (TypeUtil.isInstanceOf(item, PointD.class))
												emitter.emitPoint();
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
