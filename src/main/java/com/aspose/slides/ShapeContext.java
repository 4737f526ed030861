/*
 * Carries the shape-to-id map used when animation targets are written, together with one of two
 * collaborators picked by the constructor: a SlideContext, which gives access to the presentation,
 * or a SerializationContext for audio part lookup. Methods that need the collaborator that was not
 * supplied fall back: getAudioIndex returns 0, getNamedAudio returns null, findAudioData throws
 * NotImplementedException and reportError throws InvalidOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class ShapeContext {
	private Dictionary<IShape, Long> shapeIds;

	final Dictionary<IShape, Long> getShapeIds() {
		return shapeIds;
	}

	private SlideContext writerContext;

	final int getAudioIndex(IAudio audio) {
		if (writerContext != null) {
			return AudioWriter.saveAudio(audio, writerContext.getPresentation());
		} else {
			return 0;
		}
	}

	private SerializationContext audioLookup;

	public final Relationship findAudioData(OpcPart audioKey) {
		if (audioLookup != null) {
			return audioLookup.getPartRelationships().findRelationshipByPart(audioKey);
		} else {
			throw new NotImplementedException();
		}
	}

	/**
	 * Needs both contexts: the relationship id selects a part, the part selects an IAudio, and
	 * that audio is saved into the presentation. Any missing link returns 0.
	 */
	final int getAudioIndexById(String id) {
		if (writerContext != null && audioLookup != null) {
			OpcPart relationshipKey = audioLookup.getPartRelationships().getRelationshipById(id).getTargetPart();
			if (relationshipKey != null) {
				IAudio audio = audioLookup.getAudioForPart(relationshipKey);
				if (audio != null) {
					return AudioWriter.saveAudio(audio, writerContext.getPresentation());
				}
			}
		}

		return 0;
	}

	/**
	 * Gets or creates a relationship named after the given name whose target is the literal
	 * "NULL". AudioResolver treats that target as meaning no audio.
	 */
	public final Relationship getNamedAudio(String name) {
		if (audioLookup != null) {
			return audioLookup.getPartRelationships().getOrCreateRelationship(name, "NULL");
		}
		return null;
	}

	/**
	 * The entries come from the presentation behind the writer context, so this needs the
	 * SlideContext constructor.
	 */
	public final Dictionary<Long, AnimatedShapeEffect> getEntries() {
		return writerContext.getPresentation().getShapeIdMap();
	}

	final OpcPart findAudioKey(IAudio audio) {
		return (audioLookup != null) ? audioLookup.getPartForAudio(audio) : null;
	}

	final void reportError(String message, int severity) {
		if (writerContext == null) {
			throw new InvalidOperationException();
		}

		writerContext.getPresentation().warn(message, severity);
	}

	/**
	 * Scans the keys linearly, casting each one to Shape and comparing its numeric shape id. The
	 * ids stored as map values are not consulted.
	 */
	final boolean containsShapeId(long id) {

		Dictionary.KeyCollection.Enumerator<IShape, Long> enumerator = getShapeIds().getKeys().iterator();
		try {
			while (enumerator.hasNext()) {
				IShape shape = enumerator.next();
				if (((Shape) shape).getShapeIdValue() == id) {
					return true;
				}
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		return false;
	}

	/**
	 * Compares by reference, not with equals, so only the same shape instance matches.
	 */
	final boolean containsShape(IShape shape) {

		Dictionary.KeyCollection.Enumerator<IShape, Long> enumerator = getShapeIds().getKeys().iterator();
		try {
			while (enumerator.hasNext()) {
				IShape keyShape = enumerator.next();
				if (keyShape == shape) {
					return true;
				}
			}
		} finally {
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		return false;
	}

	public ShapeContext(Dictionary<IShape, Long> shapeIds, SlideContext writerContext) {
		this.shapeIds = shapeIds;
		this.writerContext = writerContext;
	}

	public ShapeContext(SerializationContext context, Dictionary<IShape, Long> shapeIds) {
		this.shapeIds = shapeIds;
		this.audioLookup = context;
	}
}
