/*
 * Converts between a parsed animation timing tree and the Effect and Behavior model of a Sequence,
 * in both directions. Reading starts at applyAnimation: applyChildren walks the top-level list,
 * buildEffects recurses through nested "par" containers, and buildEffect turns each preset
 * container into an Effect whose behaviors come from createBehavior, BehaviorBuilder and
 * applyBehaviorSettings. Writing starts at addSequence, which creates the main or trigger "seq"
 * node, groups effects into joint pars and hands each effect to addEffect, which writes the
 * effect's par, while addBehaviors writes one child per behavior. Both directions share the
 * sequence info object as scratch state: its repeat count serves as a running node id counter, and
 * its delay, duration and speed carry timing offsets from one effect to the next, so addSequence
 * resets them before each sequence.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.ShapeTargetElement;
import com.aspose.slides.internal.odf.IterateData;
import com.aspose.slides.internal.odf.MeasureAttribute;
import com.aspose.slides.internal.odf.TextAttribute2;
import com.aspose.slides.internal.odf.MediaNarrationNode;
import com.aspose.slides.internal.odf.TypeLevelNode;
import com.aspose.slides.internal.odf.SetBehavior;
import com.aspose.slides.internal.odf.AnimateBehaviorData;
import com.aspose.slides.internal.odf.AnimateColorBehaviorData;
import com.aspose.slides.internal.odf.AnimateEffectBehaviorData;
import com.aspose.slides.internal.odf.AnimateMotionBehavior;
import com.aspose.slides.internal.odf.AnimateValueBehavior;
import com.aspose.slides.internal.odf.AnimateScaleBehaviorElement;
import com.aspose.slides.internal.odf.CommandBehavior;
import com.aspose.slides.internal.odf.CommonBehavior;
import com.aspose.slides.internal.odf.CommonTimeNodeData;
import com.aspose.slides.internal.odf.EmbeddedBlip;
import com.aspose.slides.internal.odf.GraphicElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.TextRangeElement;
import com.aspose.slides.internal.odf.TimeConditionElement;
import com.aspose.slides.internal.odf.TimeConditionList;
import com.aspose.slides.internal.odf.TimeCtnWrapper;
import com.aspose.slides.internal.odf.TimeNodeSequence;
import com.aspose.slides.internal.odf.TimeTargetElement;
import com.aspose.slides.internal.odf.IntValueElement;
import com.aspose.slides.internal.odf.LongValueElement;
import com.aspose.slides.internal.odf.TimeNodeList;
import com.aspose.slides.ms.System.FloatUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringUtils;

class AnimationBuilder
{

	/**
	 * Lookup of tag names by position. The switch statements in classifyTarget, readOffset,
	 * applyBehaviorSettings and applyChildren match on these indexes, so reordering or inserting
	 * names silently changes which branch each tag takes.
	 */
	private static final NameTable tagNames;

	static
	{
		final String[] names = new String[]{"par", "audio", "spTgt", "bg", "inkTgt"
				, "sldTgt", "sndTgt", "tmAbs", "tmPct", "subSp", "oleChartEl", "txEl", "graphicEl"};
		tagNames = new NameTable(names);
	}

	/**
	 * Reduces a behavior's shape target to a small code: 0 when the behavior, its target element,
	 * its target or its target shape is absent, otherwise a code chosen by the target shape's tag.
	 */
	private static byte classifyTarget(CommonBehavior commonBehavior)
	{
		if (commonBehavior == null)
			return 0;
		else if (commonBehavior.getTargetElement() == null)
			return 0;

		ShapeTargetElement shapeTargetElement = commonBehavior.getTargetElement().getTarget() == null ? null : 
				TypeUtil.castTo(commonBehavior.getTargetElement().getTarget().getValueElement(), ShapeTargetElement.class);

		if (shapeTargetElement == null || shapeTargetElement.getTargetShape() == null)
			return 0;

		// Index 3 is "bg", 9 "subSp", 10 "oleChartEl", 11 "txEl" and 12 "graphicEl", mapped to
		// codes 1 to 5. Any other tag, including "spTgt" itself, throws instead of returning a
		// code.
		switch (tagNames.indexOf(shapeTargetElement.getTargetShape().getName()))
		{
			case 3:
				return 1;
			case 9:
				return 2;
			case 10:
				return 3;
			case 11:
				return 4;
			case 12:
				return 5;
			default:
				throw new InvalidOperationException("Unknown element");
		}
	}
	
	/**
	 * Reads an iterate interval. Absolute "tmAbs" times come back as parsed values, while "tmPct"
	 * percentages are returned negated, so a 25 percent interval becomes -25. applyTimeValue
	 * relies on this sign convention to write the value back under the right tag.
	 */
	private static float readOffset(NamedValue namedValue)
	{
		// Indexes 7 and 8 are "tmAbs" and "tmPct". Any other tag throws.
		switch (tagNames.indexOf(namedValue.getName()))
		{
			case 7:
				return TimeLineHelper.parseTime(((TextAttribute2)namedValue.getValueElement()).getText());
			case 8:
				return -((MeasureAttribute)namedValue.getValueElement()).getValue();
			default:
				throw new com.aspose.slides.exceptions.Exception(StringUtils.concat("Unknown element \"", namedValue.getName(), "\""));
		}
	}

	/**
	 * Builds one Effect from a container that carries a preset. The timing parameter is the
	 * container passed in as the parent by buildEffects, and it is the one stored as the effect's
	 * wrapper. Later, createEffectPar reads its start delay from that stored wrapper.
	 */
	private static Effect buildEffect(Sequence sequence, TimeCtnWrapper timing, CommonTimeNodeData ctn
			, AudioResolver audioResolver)
	{
		long presetId = ctn.getPresetId();
		long presetSubtype = ctn.getPresetSubtype();
		Effect effect = new Effect(sequence);
		// Stored percentages are divided by 100, so an accel of 50 becomes 0.5. addEffect
		// multiplies by 100 again when writing.
		effect.getTiming().setAccelerate(ctn.getAccel() / 100.0F);
		effect.getTiming().setDecelerate(ctn.getDecel() / 100.0F);
		effect.getTiming().setAutoReverse(ctn.isAutoRev());
		effect.getTiming().setRepeatCount(TimeLineHelper.parseTime(ctn.getRepeatCount()));
		effect.getTiming().setRepeatDuration(TimeLineHelper.parseTime(ctn.getRepeatDur()));
		effect.getTiming().setRestart(ctn.getRestart());
		effect.getTiming().setSpeed(ctn.getSpd() / 100.0F);
		effect.getTiming().setDuration(TimeLineHelper.parseTime(ctn.getDur()));
		effect.getEffectData().setCtnWrapper(timing);
		// Runs before the trigger type is chosen. Delays only come from start conditions whose
		// delay is not "indefinite".
		applyTriggerDelays(ctn, effect);
		// A sequence tied to a shape takes the trigger type from the sequence index. Otherwise
		// node types 0, 1 and 2 map to trigger types 1, 2 and 0, which is the inverse of the
		// switch in addEffect. Any other node type leaves the trigger type at the Effect's
		// default.
		if (sequence.getSequenceInfo().getShape() != null)
		{
			effect.getTiming().setTriggerType(sequence.getSequenceInfo().getIndex());
		}
		else
		{
			switch (ctn.getNodeType())
			{
				case 0:
					effect.getTiming().setTriggerType(1);
					break;
				case 1:
					effect.getTiming().setTriggerType(2);
					break;
				case 2:
					effect.getTiming().setTriggerType(0);
					break;
			}
		}

		// Each child tag becomes at most one behavior. createBehavior returns false for tags it
		// does not know, and those children are skipped. The order matters: the behavior is linked
		// to the effect before BehaviorBuilder loads it, and applyBehaviorSettings runs last
		// because it may set the effect's target shape from the behavior's target.
		for (NamedValue namedValue : ctn.getChildTnLst().getChildren())
		{
			final IBehavior[] behavior = new IBehavior[1];
			final CommonBehavior[] commonBehavior = new CommonBehavior[1];
			boolean behaviorCreated = createBehavior(namedValue, sequence, behavior, commonBehavior);

			if (behaviorCreated)
			{
				((Behavior)behavior[0]).getBehaviorData().setEffect(effect);
				BehaviorBuilder.loadBehavior(behavior[0], namedValue, audioResolver);
				effect.getBehaviors().add(behavior[0]);
				applyBehaviorSettings(sequence, commonBehavior[0], effect, behavior[0], audioResolver);
			}
		}

		// The sub-list is kept as the effect's children so it can be written back. addAudio may
		// later replace it.
		effect.getEffectData().setChildren(ctn.getSubTnLst());

		if (ctn.getSubTnLst() != null)
		{
			// Only media nodes resolve to audio. applyMediaSource ignores a null node.
			for (NamedValue namedValue : ctn.getSubTnLst().getChildren())
			{
				applyMediaSource(audioResolver, TypeUtil.castTo(namedValue.getValueElement(), MediaNarrationNode.class), effect);
			}
		}

		// The interval goes through readOffset, so percentage intervals are stored as negative
		// numbers.
		if (ctn.getIterate() != null)
		{
			effect.getEffectData().setIterateBackwards(ctn.getIterate().isBackwards());
			effect.getEffectData().setIterateType(ctn.getIterate().getType());
			effect.getEffectData().setIterateInterval(readOffset(ctn.getIterate().getInterval()));
		}

		effect.getEffectData().setFill(ctn.getFill());
		effect.getEffectData().setPresetClass(ctn.getPresetClass());

		switch (effect.getEffectData().getNodeType())
		{
			case 0:
				effect.getEffectData().setNodeType(0);
				break;
			case 1:
				effect.getEffectData().setNodeType(1);
				break;
			case 2:
				effect.getEffectData().setNodeType(2);
				break;
			case 3:
				effect.getEffectData().setNodeType(3);
				break;
			case 4:
				effect.getEffectData().setNodeType(5);
				break;
			case 5:
				effect.getEffectData().setNodeType(4);
				break;
		}
		effect.getEffectData().setGroupId((int)ctn.getGrpId());
		// The flag is set only when the first child behavior targets the background (code 1). This
		// needs a non-empty child list, because element 0 is read without a length check.
		effect.getEffectData().setShapeTargetFlag(classifyTarget(TimeLineHelper.getBehaviorNode(ctn.getChildTnLst().getChildren()[0])) == 1);
		effect.getEffectData().setPresetKey(EffectData.buildPresetKey(presetId, ctn.getPresetClass()));
		effect.getEffectData().setAfterEffect(EffectData.resolveAnimationType(effect.getEffectData().getNodeType()
				, effect.getEffectData().getRepeatCount(), presetSubtype));
		return effect;
	}

	/**
	 * Builds the effect of a time container and the effects of its nested containers
	 * 
	 *@param sequence
	 *@param parentCtn
	 *@param ctnWrapper
	 *@param audioResolver
	 */
	public static Effect buildEffects(Sequence sequence, TimeCtnWrapper parentCtn, TimeCtnWrapper ctnWrapper
			, AudioResolver audioResolver)
	{
		// Returns the effect built for this container, or null when its preset check fails.
		// Effects are added to the sequence in document order: a container's own effect is added
		// before the effects of its descendants.
		Effect effect = null;
		CommonTimeNodeData ctnData = ctnWrapper.getCtn();
		if ((ctnData.getPresetId() - Integer.MIN_VALUE) != -1)
		{
			effect = buildEffect(sequence, parentCtn, ctnData, audioResolver);
			sequence.getSequenceInfo().getEffects().addItem(effect);
		}

		// Recurses into nested "par" containers, passing this wrapper as their parent. Children
		// that are not TimeCtnWrapper are skipped.
		if (ctnData.getChildTnLst() != null)
		{
			for (NamedValue namedValue : ctnData.getChildTnLst().getChildren())
			{
				TimeCtnWrapper timing = TypeUtil.castTo(namedValue.getValueElement(), TimeCtnWrapper.class);	
				if (timing != null)
				{
					Effect effectBuilded = buildEffects(sequence, ctnWrapper, timing, audioResolver);
					// A nested effect whose own start conditions gave no delay (NaN) takes the
					// delays from this container's start conditions instead.
					if (effectBuilded != null && FloatUtils.isNaN(effectBuilded.getTiming().getTriggerDelayTime()))
					{
						applyTriggerDelays(ctnData, effectBuilded);
					}
				}
			}
		}

		return effect;
	}

	/**
	 * Finds shape
	 * 
	 *@param audioResolver
	 *@param targetElem
	 */
	static IShape findTargetShape(AudioResolver audioResolver, TimeTargetElement targetElem)
	{
		// Only "spTgt" targets resolve to a shape. Every other target kind gives null.
		if ("spTgt".equals(targetElem.getTarget().getName()))
			return findShapeById(audioResolver, TypeUtil.castTo(targetElem.getTarget().getValueElement(), ShapeTargetElement.class).getSpid());

		return null;
	}

	static IShape findShapeById(AudioResolver audioResolver, String id)
	{
		// Returns null for a null id or an id missing from the resolver's components. Otherwise
		// the stored component is cast to IShape.
		if (id == null)
			return null;
		else if (audioResolver.getComponents().containsKey(id))
			return TypeUtil.castTo(audioResolver.getComponents().get_Item(id), IShape.class);
		return null;
	}

	private static TimeConditionElement getChildTiming(TimeConditionList.ConditionFactory eventAdder)
	{
		// Adds a new condition list through the factory and returns the first trigger created in
		// it.
		return eventAdder.create().getTriggerFactory().create();
	}

	/**
	 * Creates a joint par under the given list, gives it an empty child list for the effects that
	 * follow, and records it under the id so later effects with the same key are grouped into it.
	 */
	private static TimeCtnWrapper addJointElement(Dictionary<Long, TimeCtnWrapper> hashMap, long id, Sequence sequence, TimeNodeList timing)
	{
		TimeCtnWrapper jointElem = createJointPar(sequence, timing);
		jointElem.getCtn().getChildTnLstAdder().create();
		hashMap.addItem(id, jointElem);
		return jointElem;
	}

	/**
	 * Creates the outer par that addEffect nests an effect into. It becomes the sequence's current
	 * timing, so the next effect that goes with the previous one can reuse it.
	 */
	private static TimeCtnWrapper createEffectPar(Effect effect, Sequence sequence, NamedValue.NamedValueFactory adder)
	{
		TimeCtnWrapper wrapper = ((TimeCtnWrapper)adder.create("par").getValueElement());
		sequence.getSequenceInfo().setTiming(wrapper);
		// The repeat count acts as a running node id counter. Every node created here and in
		// createDelayedPar, addEffect and addBehaviors takes the next value, so ids stay unique
		// within the sequence.
		final int repeatCount = sequence.getSequenceInfo().getRepeatCount() + 1;
		sequence.getSequenceInfo().setRepeatCount(repeatCount);
		wrapper.getCtn().setId(repeatCount);
		wrapper.getCtn().setFill((byte)2);
		wrapper.getCtn().setNodeType((byte)7);

		// Reuse the start delay of the effect's original par when it has one
		wrapper.getCtn().getStCondLstAdder().create().getTriggerFactory().create().setDelay(
				effect.getEffectData().getCtnWrapper() != null
				&& effect.getEffectData().getCtnWrapper().getCtn().getStCondLst() != null
				&& effect.getEffectData().getCtnWrapper().getCtn().getStCondLst().getConditions() != null
				&& effect.getEffectData().getCtnWrapper().getCtn().getStCondLst().getConditions().length > 0
				? effect.getEffectData().getCtnWrapper().getCtn().getStCondLst().getConditions()[0].getDelay()
				: TimeLineHelper.formatTime(sequence.getSequenceInfo().getSpeed()));
		return wrapper;
	}

	private static TimeCtnWrapper createJointPar(Sequence sequence, TimeNodeList timing)
	{
		// Joint pars start with an infinite start delay from createPar.
		TimeCtnWrapper newTiming = createPar(sequence, timing.getChildFactory());
		newTiming.getCtn().setNodeType((byte)5);
		// In trigger sequences (type 4) with a counter still below 4, the infinite delay is
		// replaced by 0, so the first group starts as soon as the trigger fires.
		if (sequence.getSequenceInfo().getTriggerType() == 4 && sequence.getSequenceInfo().getRepeatCount() < 4)
		{
			newTiming.getCtn().getStCondLst().getConditions()[0].setDelay(TimeLineHelper.formatTime(0.0F));
		}
		
		// A start condition is added only when the sequence's first effect has trigger type 0 or
		// 2. This reads effect 0, so the effects list must not be empty.
		addStartCondition(sequence, newTiming.getCtn().getStCondLst().getTriggerFactory());
		return newTiming;
	}

	private static TimeCtnWrapper createPar(Sequence sequence, NamedValue.NamedValueFactory adder)
	{
		// Positive infinity is formatted as the start delay, so the par does not start on its own
		// timer.
		final float skipDelayTime = Float.POSITIVE_INFINITY;
		return createDelayedPar(sequence, adder, skipDelayTime);
	}

	private static TimeCtnWrapper createDelayedPar(Sequence sequence, NamedValue.NamedValueFactory adder, float skipDelayTime)
	{
		// Resetting duration to 0 starts the per-group length that addEffect accumulates for
		// effects placed in this par.
		sequence.getSequenceInfo().setDuration(0.0F);

		TimeCtnWrapper newTiming = ((TimeCtnWrapper)adder.create("par").getValueElement());
		sequence.getSequenceInfo().setSequenceInfo(newTiming);
		final int repeatCount = sequence.getSequenceInfo().getRepeatCount() + 1;
		sequence.getSequenceInfo().setRepeatCount(repeatCount);
		newTiming.getCtn().setId(repeatCount);
		newTiming.getCtn().setFill((byte)2);
		newTiming.getCtn().setNodeType((byte)7);
		// The delay comes from the caller: infinity for createPar, or the running offset (the
		// speed value) when addSequence starts a delayed group.
		newTiming.getCtn().getStCondLstAdder().create().getTriggerFactory().create().setDelay(TimeLineHelper.formatTime(skipDelayTime));

		return newTiming;
	}

	/**
	 * Builds the "seq" for an interactive sequence. It starts, and moves to its next item, on an
	 * event of type 4 targeting the trigger shape. applyTriggerShape reads the same event type
	 * back to find the shape.
	 */
	private static TimeNodeSequence createTriggerSequence(Sequence sequence, NamedValue.NamedValueFactory adder, int repeatCount)
	{
		TimeNodeSequence timing = (TimeNodeSequence)adder.create("seq").getValueElement();
		timing.getCtnNode().setId(repeatCount);
		timing.setConcurrent((byte)1);
		timing.setNextAc((byte)1);
		timing.getCtnNode().setNodeType((byte)4);
		timing.getCtnNode().setRestart((byte)1);
		timing.getCtnNode().setFill((byte)2);
		timing.getCtnNode().setEvtFilter("cancelBubble");

		addShapeTarget(timing.getCtnNode().getStCondLstAdder().create(), TimeLineHelper.getShapeUniqueId(sequence.getTriggerShape()));
		addShapeTarget(timing.getNextCondListFactory().create(), TimeLineHelper.getShapeUniqueId(sequence.getTriggerShape()));

		// Ends the sequence through an end-sync condition with event type 3 and an "rtn" target of
		// value 3.
		TimeConditionElement tce = timing.getCtnNode().getEndSyncAdder().create();
		tce.setEventType((byte)3);
		tce.setDelay(TimeLineHelper.formatTime(0.0F));
		((IntValueElement)tce.getTargetFactory().create("rtn").getValueElement()).setValue(3);

		return timing;
	}

	/**
	 * Builds the slide's main "seq" with an infinite duration. Its previous and next conditions
	 * target the slide with event types 9 and 8.
	 */
	private static TimeNodeSequence createMainSequence(NamedValue.NamedValueFactory adder, int repeatCount)
	{
		TimeNodeSequence timing = (TimeNodeSequence)adder.create("seq").getValueElement();
		timing.getCtnNode().setId(repeatCount);
		timing.setConcurrent((byte)1);
		timing.setNextAc((byte)1);
		timing.getCtnNode().setDur(TimeLineHelper.formatTime(Float.POSITIVE_INFINITY));
		timing.getCtnNode().setNodeType((byte)3);
		addSlideTarget(timing.getPrevCondListFactory().create(), (byte)9);
		addSlideTarget(timing.getNextCondListFactory().create(), (byte)8);
		return timing;
	}

	/**
	 * Writes one behavior node per behavior of the effect and accumulates the effect's length. The
	 * sequence delay must be 0 on entry (addEffect resets it), so afterwards it holds the latest
	 * end among the behaviors.
	 */
	private static void addBehaviors(Sequence sequence, Effect effect, TimeCtnWrapper wrapper)
	{
		// The child list is created only when there is at least one behavior. With none, the loop
		// body never runs, so the null list is never used.
		TimeNodeList childTnLst = effect.getBehaviors().getCount() > 0 ? wrapper.getCtn().getChildTnLstAdder().create() : null;
		IGenericEnumerator<IBehavior> enumerator = effect.getBehaviors().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				IBehavior behavior = enumerator.next();
				BehaviorData behaviorData = ((Behavior) behavior).getBehaviorData();
				final CommonBehavior[] commonBehavior = new CommonBehavior[1];
				// getBehaviorTarget creates the behavior node under the list and returns its
				// common part through the one-element array. A missing result aborts the write.
				BehaviorBuilder.getBehaviorTarget(behavior, childTnLst.getChildFactory(), commonBehavior);

				if (commonBehavior[0] == null)
					throw new PptxException("fail.");

				switch (behavior.getAccumulate())
				{
					case 0:
						commonBehavior[0].setAccumulate((byte)0);
						break;
					case 1:
						commonBehavior[0].setAccumulate((byte)1);
						break;
					case -1:
						commonBehavior[0].setAccumulate((byte)-1);
						break;
				}

				commonBehavior[0].setRenderContext(behaviorData.getName());
				if (!FloatUtils.isNaN(behavior.getTiming().getDuration()))
				{
					commonBehavior[0].getCommonTimeNode().setDur(TimeLineHelper.formatTime(behavior.getTiming().getDuration()));
				}

				// Fractions are scaled back to the stored percentage form, so a speed of 1.0
				// becomes 100. This mirrors the division in applyBehaviorSettings.
				commonBehavior[0].getCommonTimeNode().setSpd((float) (behavior.getTiming().getSpeed() * 100.0F));
				commonBehavior[0].getCommonTimeNode().setAccel((float) (behavior.getTiming().getAccelerate() * 100.0F));
				commonBehavior[0].getCommonTimeNode().setDecel((float) (behavior.getTiming().getDecelerate() * 100.0F));
				commonBehavior[0].getCommonTimeNode().setAutoRev(behavior.getTiming().getAutoReverse());

				// A repeat count of 1 is left out.
				if (behavior.getTiming().getRepeatCount() != 1.0F)
				{
					commonBehavior[0].getCommonTimeNode().setRepeatCount(TimeLineHelper.formatTime(behavior.getTiming().getRepeatCount()));
				}

				commonBehavior[0].setAdditive((byte)behavior.getAdditive());
				// Every behavior targets the effect's shape by its unique id. The checks below
				// then refine this target for charts, backgrounds and stored time targets.
				ShapeTargetElement spTgtElem = (ShapeTargetElement)commonBehavior[0].getTargetElement().getTargetFactory().create("spTgt").getValueElement();
				spTgtElem.setSpid(TimeLineHelper.getShapeUniqueId(effect.getEffectData().getShape()));

				// A chart sub-target is added only while the effect has none yet.
				if (TypeUtil.isInstanceOf(effect.getEffectData().getShape(), Chart.class) && ChartEffectHelper.hasChartTarget(effect) == false)
				{
					ChartEffectHelper.addChartTarget(spTgtElem, sequence.getSequenceInfo().getEffects(), effect, (Chart)effect.getEffectData().getShape());
				}

				// The background target is used only when no finer target was already set.
				if (effect.getEffectData().isBackgroundTarget() && spTgtElem.getTargetShape() == null)
				{
					spTgtElem.getAddTargetDelegate().create("bg");
				}

				// A stored time target replaces the shape sub-target: a GraphicElement is written
				// as "graphicEl", a TypeLevelNode as "oleChartEl", and any other kind leaves the
				// target unchanged.
				if (effect.getEffectData().getTimeTarget() != null && effect.getEffectData().getTimeTarget().getTargetShape() != null)
				{
					GraphicElement graphicElem = TypeUtil.castTo(effect.getEffectData().getTimeTarget().getTargetShape().getValueElement(), GraphicElement.class);
					if (graphicElem != null)
					{
						NamedValue graphicElemAdder = new NamedValue("graphicEl", graphicElem);
						spTgtElem.setTargetShape(graphicElemAdder);
					}
					else
					{
						TypeLevelNode childTnLstElem = TypeUtil.castTo(effect.getEffectData().getTimeTarget().getTargetShape().getValueElement(), TypeLevelNode.class);
						if (childTnLstElem != null)
						{
							NamedValue typeLvlTarget = new NamedValue("oleChartEl", childTnLstElem);
							spTgtElem.setTargetShape(typeLvlTarget);
						}
					}
				}

				commonBehavior[0].getCommonTimeNode().setFill((byte)behaviorData.getPresetClass());
				commonBehavior[0].setOverride(behaviorData.getOverride());
				commonBehavior[0].getCommonTimeNode().setTmFilter(behaviorData.getFilter());
				int repeatCount = 1 + sequence.getSequenceInfo().getRepeatCount();
				sequence.getSequenceInfo().setRepeatCount(repeatCount);
				commonBehavior[0].getCommonTimeNode().setId(repeatCount);

				// A NaN trigger delay counts as 0 here. With behaviors of duration 1 at delay 0
				// and duration 0.5 at delay 1, the sequence delay ends at 1.5.
				float delayTime = FloatUtils.isNaN(behavior.getTiming().getTriggerDelayTime()) ? 0.0F : behavior.getTiming().getTriggerDelayTime();
				if (behavior.getTiming().getDuration() + delayTime > sequence.getSequenceInfo().getDelay())
				{
					sequence.getSequenceInfo().setDelay(delayTime + behavior.getTiming().getDuration());
				}

				// A start condition is written only for a real delay. NaN delays produce none.
				if (!FloatUtils.isNaN(behavior.getTiming().getTriggerDelayTime()))
				{
					TimeConditionElement childTiming = getChildTiming(commonBehavior[0].getCommonTimeNode().getStCondLstAdder());
					childTiming.setDelay(TimeLineHelper.formatTime(behavior.getTiming().getTriggerDelayTime()));
				}

			}
		}
		finally
		{
			if (TypeUtil.isAssignable(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	/**
	 * Adds effect
	 * 
	 *@param sequence
	 *@param effect
	 *@param newPar
	 *@param parent
	 */
	static void addEffect(Sequence sequence, Effect effect, boolean newPar
			, NamedValue.NamedValueFactory parent, ShapeContext shapeContext, TimeNodeList timing)
	{
		// Reuses the sequence's current par when the caller says the effect goes with the previous
		// one and such a par exists. Otherwise a new outer par is created under the given factory.
		TimeCtnWrapper parElem;
		if (newPar && sequence.getSequenceInfo().getTiming() != null)
		{
			parElem = sequence.getSequenceInfo().getTiming();
		}
		else
		{
			parElem = createEffectPar(effect, sequence, parent);
		}

		TimeNodeList childTnLst = parElem.getCtn().getChildTnLst();
		TimeNodeList effChildTnLst = childTnLst == null ? parElem.getCtn().getChildTnLstAdder().create() : childTnLst;
		TimeCtnWrapper timingWrapper = (TimeCtnWrapper)effChildTnLst.getChildFactory().create("par").getValueElement();
		// The inner par takes the next node id and the effect's preset, class, timing and fill
		// values.
		int repeatCount = 1 + sequence.getSequenceInfo().getRepeatCount();
		sequence.getSequenceInfo().setRepeatCount(repeatCount);
		timingWrapper.getCtn().setId(repeatCount);
		timingWrapper.getCtn().setPresetId(EffectData.toPresetKey(effect.getEffectData().getRepeatCount(), effect.getEffectData().getNodeType()));
		timingWrapper.getCtn().setPresetSubtype(EffectData.toLongId(effect.getEffectData().getMasterRel()));
		timingWrapper.getCtn().setPresetClass(effect.getEffectData().getNodeType());
		timingWrapper.getCtn().setAccel((float) (effect.getTiming().getAccelerate() * 100.0F));
		timingWrapper.getCtn().setDecel((float) (effect.getTiming().getDecelerate() * 100.0F));
		timingWrapper.getCtn().setAutoRev(effect.getTiming().getAutoReverse());
		timingWrapper.getCtn().setRestart((byte)effect.getTiming().getRestart());
		timingWrapper.getCtn().setSpd((float) (effect.getTiming().getSpeed() * 100.0F));

		// A group id of -1 means no group and is not written. Other values are stored as unsigned
		// 32-bit numbers.
		if (effect.getEffectData().getGroupId() != -1)
		{
			timingWrapper.getCtn().setGrpId(effect.getEffectData().getGroupId() & 0xFFFFFFFFL);
		}

		if (!FloatUtils.isNaN(effect.getTiming().getDuration()))
		{
			timingWrapper.getCtn().setDur(TimeLineHelper.formatTime(effect.getTiming().getDuration()));
		}

		if (effect.getTiming().getRepeatCount() != 1.0F)
		{
			timingWrapper.getCtn().setRepeatCount(TimeLineHelper.formatTime(effect.getTiming().getRepeatCount()));
		}

		timingWrapper.getCtn().setFill((byte)effect.getEffectData().getFill());

		// The iterate element is written only when backwards iteration, a non-zero iterate type or
		// a non-zero interval is set.
		if (effect.getEffectData().isIterate() || effect.getEffectData().getIterateType() != 0 || effect.getEffectData().getIterateInterval() != 0.0F)
		{
			IterateData iterate = timingWrapper.getCtn().getIterateAdder().create();
			iterate.setBackwards(effect.getEffectData().isIterate());
			iterate.setType(effect.getEffectData().getIterateType());
			applyTimeValue(iterate.getAddIntervalDelegate(), effect.getEffectData().getIterateInterval());
		}

		// Recorded before the trigger switch and behavior writing, because AnimationEffectWriter
		// reads it through the effect.
		effect.getEffectData().setCtnNode(timingWrapper);

		// Trigger types 0, 1 and 2 become node types 2, 0 and 1, the inverse of the mapping in
		// buildEffect. Any other trigger type throws.
		switch (effect.getTiming().getTriggerType())
		{
			case 0:
				timingWrapper.getCtn().setNodeType((byte)2);
				break;
			case 1:
				timingWrapper.getCtn().setNodeType((byte)0);
				break;
			case 2:
				timingWrapper.getCtn().setNodeType((byte)1);
				break;
			default:
				throw new ArgumentOutOfRangeException("effect");
		}

		applyTriggerDelay(timingWrapper, effect);
		// addBehaviors accumulates into the delay, so it must start from 0 for this effect.
		sequence.getSequenceInfo().setDelay(0.0F);

		addBehaviors(sequence, effect, timingWrapper);

		AnimationEffectWriter.applyEffect(sequence, effect, timingWrapper, shapeContext, timing);
		float delayTime = FloatUtils.isNaN(effect.getTiming().getTriggerDelayTime()) ? 0.0F : effect.getTiming().getTriggerDelayTime();

		// For trigger type 2 the effect runs alongside the group, which grows only if the effect
		// ends later. Example: speed 5, duration 2, delay 3 gives a new speed of 5 - 2 + 3 = 6,
		// and duration and delay become 3.
		if (effect.getTiming().getTriggerType() == 2)
		{
			float delay = sequence.getSequenceInfo().getDelay() + delayTime;
			if (delay > sequence.getSequenceInfo().getDuration())
			{
				sequence.getSequenceInfo().setSpeed(sequence.getSequenceInfo().getSpeed() - sequence.getSequenceInfo().getDuration());
				sequence.getSequenceInfo().setSpeed(sequence.getSequenceInfo().getSpeed() + delay);
				sequence.getSequenceInfo().setDelay(delay);
				sequence.getSequenceInfo().setDuration(sequence.getSequenceInfo().getDelay());
			}
		}
		else
		{
			// Otherwise the effect follows in sequence: with delay 1 and a trigger delay of 0.5,
			// the duration becomes 1.5, the delay 2.5, and the speed grows by 1.5.
			sequence.getSequenceInfo().setDuration(sequence.getSequenceInfo().getDelay() + delayTime);
			sequence.getSequenceInfo().setDelay(sequence.getSequenceInfo().getDelay() + sequence.getSequenceInfo().getDuration());
			sequence.getSequenceInfo().setSpeed(sequence.getSequenceInfo().getSpeed() + sequence.getSequenceInfo().getDuration());
		}

	}

	/**
	 * Adds sequence
	 * 
	 *@param sequence
	 *@param shapes
	 *@param lastRepeatCount
	 *@param timing
	 *@param shapeContext
	 */
	static void addSequence(Sequence sequence, IShapeCollection shapes, int[] lastRepeatCount, TimeNodeList timing, ShapeContext shapeContext)
	{
		// Sequences with no items write nothing. Trigger sequences whose shape is not in the shape
		// context write nothing and leave the counter unchanged.
		if (sequence.getCount() == 0)
			return;
		TimeNodeSequence newTiming = null;
		if (sequence.getSequenceInfo().getTriggerType() == 3)
		{
			lastRepeatCount[0]++;
			newTiming = createMainSequence(timing.getChildFactory(), lastRepeatCount[0]);
		}
		else if (sequence.getSequenceInfo().getTriggerType() == 4)
		{
			if (shapeContext.containsShape(sequence.getTriggerShape()) == false)
				return;

			lastRepeatCount[0]++;
			newTiming = createTriggerSequence(sequence, timing.getChildFactory(), lastRepeatCount[0]);
		}
		else
		{
			throw new InvalidOperationException("Unknown sequence type");
		}

		// Resets the shared scratch state so ids continue from the previous sequence and timing
		// offsets start at zero.
		sequence.getSequenceInfo().setRepeatCount(lastRepeatCount[0]);
		sequence.getSequenceInfo().setTiming(null);
		sequence.getSequenceInfo().setDelay(0.0F);
		sequence.getSequenceInfo().setDuration(0.0F);
		sequence.getSequenceInfo().setSpeed(0.0F);
		if (sequence.getSequenceInfo().getEffects().size() == 0)
		{
			createJointPar(sequence, newTiming.getCtnNode().getChildTnLstAdder().create());
		}
		else
		{
			// Joint pars are keyed first by shape id and then by preset id, so the first effect on
			// a shape opens a group, and a later effect on the same shape with a new preset opens
			// another.
			Dictionary<Long, TimeCtnWrapper> parOfGroups = new Dictionary<Long, TimeCtnWrapper>();
			Dictionary<Long, TimeCtnWrapper> parOfShapes = new Dictionary<Long, TimeCtnWrapper>();
			TimeCtnWrapper jointElem = null;
			TimeNodeList tnLst = null;

			for (int effectIndex = 0; effectIndex < sequence.getSequenceInfo().getEffects().size(); effectIndex++)
			{
				Effect effect = (Effect)sequence.getSequenceInfo().getEffects().get_Item(effectIndex);
				IShape shape = effect.getEffectData().getShape();
				// Computed before any new par is set up for this effect, so it reflects the timing
				// left by the previous effect.
				boolean applied = isAfterPrevious(sequence, effect);
				// Effects whose shape is outside the shape context are skipped entirely, and the
				// child list is created lazily on the first effect that is kept.
				if (shapeContext.containsShape(shape))
				{
					if (tnLst == null)
						tnLst = newTiming.getCtnNode().getChildTnLstAdder().create();

					long shapeId = TimeLineHelper.getShapeId(shape);
					long presetId = effect.getEffectData().getPresetId() & 0xFFFFFFFFL;
					
					// A new group starts when there is none yet or the effect does not go with the
					// previous one. If the shape and preset already have groups and the shape is
					// not a chart, the previous joint element is kept.
					if (jointElem == null || applied == false)
					{
						if (parOfShapes.containsKey(shapeId) == false)
						{
							jointElem = addJointElement(parOfShapes, shapeId, sequence, tnLst);
						}
						else if (parOfGroups.containsKey(presetId) == false)
						{
							jointElem = addJointElement(parOfGroups, presetId, sequence, tnLst);
						}
						// Charts get a new joint element even when their shape and group already have one
						else if (TypeUtil.isInstanceOf(shape, IChart.class))
						{
							jointElem = createJointPar(sequence, tnLst);
							jointElem.getCtn().getChildTnLstAdder().create();
						}
					}
					
					// An effect with trigger type 1, other than the first, resets the running
					// offset to 0.
					if (effectIndex > 0 && effect.getTiming().getTriggerType() == 1)
					{
						sequence.getSequenceInfo().setSpeed(0.0F);
					}

					if (jointElem == null)
						throw new NullReferenceException("JointElement couldn't be empty.");

					// Trigger type 0 opens a delayed par at the current offset and marks the
					// effect as applied, so addEffect nests it in that par instead of creating its
					// own.
					if (effect.getTiming().getTriggerType() == 0)
					{
						sequence.getSequenceInfo().setTiming(createDelayedPar(sequence, jointElem.getCtn().getChildTnLst().getChildFactory(), sequence.getSequenceInfo().getSpeed()));
						applied = true;
					}

					addEffect(sequence, effect, applied, jointElem.getCtn().getChildTnLst().getChildFactory(), shapeContext, timing);
				}
			}
		}
		// Hands the counter back to the caller so the next sequence continues numbering after this
		// one.
		lastRepeatCount[0] = sequence.getSequenceInfo().getRepeatCount();
	}

	/**
	 * Adds audio to the last effect of the sequence
	 * 
	 *@param sequence
	 *@param audioResolver
	 *@param mediaNode
	 */
	private static void addAudio(Sequence sequence, AudioResolver audioResolver, MediaNarrationNode mediaNode)
	{
		// Attaches the audio to the most recently built effect, so at least one effect must have
		// been built before an "audio" node is met.
		Effect effectBase = (Effect)sequence.getSequenceInfo().getEffects().get_Item(sequence.getSequenceInfo().getEffects().size() - 1);

		applyMediaSource(audioResolver, mediaNode, effectBase);

		// The node is created with an empty MediaNarrationNode and then given the parsed node as
		// its value.
		NamedValue audioNode = new NamedValue("audio", new MediaNarrationNode());
		audioNode.setValue(mediaNode);

		// The effect's children are replaced by a new list holding only this audio node,
		// discarding the sub-list stored by buildEffect.
		effectBase.getEffectData().setChildren(new TimeNodeList());
		effectBase.getEffectData().getChildren().addChild(audioNode);
	}

	/**
	 * Copies a behavior's timing and flags from its parsed node and resolves the effect's target.
	 * This runs after the behavior is added to the effect, so the target found here applies to the
	 * whole effect.
	 */
	private static void applyBehaviorSettings(Sequence sequence, CommonBehavior commBehavior, Effect effect
			, IBehavior behavior, AudioResolver audioResolver)
	{
		BehaviorData behaviorData = ((Behavior)behavior).getBehaviorData();
		CommonTimeNodeData ctn = commBehavior.getCommonTimeNode();
		behavior.getTiming().setDuration(TimeLineHelper.parseTime(ctn.getDur()));
		behavior.getTiming().setAccelerate(ctn.getAccel() / 100.0F);
		behavior.getTiming().setDecelerate(ctn.getDecel() / 100.0F);
		behavior.getTiming().setAutoReverse(ctn.isAutoRev());
		behavior.getTiming().setRepeatCount(TimeLineHelper.parseTime(ctn.getRepeatCount()));
		behavior.getTiming().setRepeatDuration(TimeLineHelper.parseTime(ctn.getRepeatDur()));
		behavior.getTiming().setRestart(ctn.getRestart());
		behavior.getTiming().setSpeed(ctn.getSpd() / 100.0F);
		behaviorData.setOverride(commBehavior.getOverride());
		behaviorData.setTmFilter(ctn.getTmFilter());
		behaviorData.setFill(ctn.getFill());
		behaviorData.setRenderContext(commBehavior.getRenderContext());

		switch (commBehavior.getAccumulate())
		{
			case 0:
				behavior.setAccumulate((byte)0);
				break;
			case 1:
				behavior.setAccumulate((byte)1);
				break;
			case -1:
				behavior.setAccumulate((byte)-1);
				break;
		}

		behavior.setAdditive(commBehavior.getAdditive());

		if (ctn.getStCondLst() != null)
		{
			// Every start condition with a parseable delay overwrites the previous one, so the
			// last such delay wins.
			for (TimeConditionElement timingElem : ctn.getStCondLst().getConditions())
			{
				float delay = TimeLineHelper.parseTime(timingElem.getDelay());
				if (FloatUtils.isNaN(delay) == false)
					behavior.getTiming().setTriggerDelayTime(delay);
			}
		}

		// A sequence bound to a shape overrides any target in the behavior, and the rest is
		// skipped.
		if (sequence.getSequenceInfo().getShape() != null)
		{
			effect.getEffectData().setTargetShape(sequence.getSequenceInfo().getShape());
			return;
		}

		TimeTargetElement timeTarget = TypeUtil.castTo(commBehavior.getTargetElement(), TimeTargetElement.class);

		if (timeTarget.getTarget() == null)
			return;

		// "sldTgt" and "sndTgt" (5, 6) and "bg" and "inkTgt" (3, 4) leave the target unset.
		// "spTgt" (2) binds the shape and optional text range. Any other tag throws.
		switch (tagNames.indexOf(timeTarget.getTarget().getName()))
		{
			case 5:
			case 6:
				break;
			case 3:
			case 4:
				break;
			case 2:
				{
					ShapeTargetElement shapeTargetElement = TypeUtil.castTo(timeTarget.getTarget().getValueElement(), ShapeTargetElement.class);
					effect.getEffectData().setTargetElement(shapeTargetElement);
					effect.getEffectData().setTargetShape(findShapeById(audioResolver, shapeTargetElement.getSpid()));

					NamedValue shapeTarget = shapeTargetElement.getTargetShape();
					if (shapeTarget != null && "txEl".equals(shapeTarget.getName()))
					{
						TextRangeElement sub = TypeUtil.castTo(shapeTarget.getValueElement(), TextRangeElement.class);
						AutoShape shape = TypeUtil.castTo(effect.getEffectData().getShape(), AutoShape.class);

						// Text ranges are applied only to an AutoShape that has paragraphs.
						if (shape != null && shape.getTextFrame().getParagraphs().getCount() != 0)
						{
							com.aspose.slides.internal.odf.TimeRangeElement textRange = TypeUtil.castTo(sub.getTarget().getValueElement(), com.aspose.slides.internal.odf.TimeRangeElement.class);
							if ("pRg".equals(sub.getTarget().getName()))
							{
								IParagraphCollection paragraphs = shape.getTextFrame().getParagraphs();
								// Paragraph ranges are bound only when both ends fall inside the
								// paragraph list. Otherwise the range is ignored.
								if ((int)textRange.getStart() < paragraphs.getCount() && (int)textRange.getEnd() < paragraphs.getCount())
									effect.bindParagraphs((int)textRange.getStart(), (int)textRange.getEnd(), (ParagraphCollection)paragraphs);
							}
							else if ("charRg".equals(sub.getTarget().getName()))
							{
								// Character ranges are bound to whole paragraphs when they align
								// with paragraph boundaries. Otherwise the raw range is kept on
								// the effect data.
								if (applyCharRange(effect, shape, textRange) == false)
									effect.getEffectData().setCharRange(textRange);
							}
						}

					}

					break;
				}
			default:
				throw new PptxException("fail!");
		}
	}

	/**
	 * Adds a condition with event type 0 and delay 0 that points at a preceding time node. With a
	 * counter of 5 the "tn" target gets 4. When the counter is 1, no value is set.
	 */
	private static void addStartCondition(Sequence sequence, TimeConditionElement.TriggerFactory conditionFactory)
	{
		Effect effect = (Effect)sequence.getSequenceInfo().getEffects().get_Item(0);
		if (effect.getTiming().getTriggerType() == 0 || effect.getTiming().getTriggerType() == 2)
		{
			TimeConditionElement timingElem = conditionFactory.create();
			timingElem.setDelay(TimeLineHelper.formatTime(0.0F));
			timingElem.setEventType((byte)0);
			LongValueElement timeNode = (LongValueElement)timingElem.getTargetFactory().create("tn").getValueElement();
			if (sequence.getSequenceInfo().getRepeatCount() != 1)
			{
				timeNode.setValue(sequence.getSequenceInfo().getRepeatCount() - 1);
			}
		}
	}

	/**
	 * For each par under the main sequence, effects built without a container get sequence index
	 * 0. Effects whose container's syncBehavior exceeds the par's get this sequence's index.
	 */
	private static void applyBuildTargets(Sequence sequence, TimeNodeSequence root)
	{
		// Needs a root with a child list. Because the effect loop runs once per par, a later par
		// can overwrite an index set for an earlier one.
		if (sequence == null || root == null)
			return;
		if (root.getCtnNode().getChildTnLst() == null || root.getCtnNode().getChildTnLst().getChildren() == null)
			return;
		for (NamedValue wrapper : root.getCtnNode().getChildTnLst().getChildren())
		{

			TimeCtnWrapper serverWrapper = TypeUtil.castTo(wrapper.getValueElement(), TimeCtnWrapper.class);
			if (serverWrapper != null)
			{
				{
					final List.Enumerator<IEffect> enumerator = sequence.getSequenceInfo().getEffects().iterator();
					try {
					while (enumerator.hasNext())
					{
						Effect effect = (Effect)enumerator.next();
						if (effect.getEffectData().getCtnWrapper() == null)
						{
							effect.getEffectData().setSequenceIndex(0);
						}
						else if (effect.getEffectData().getCtnWrapper().getCtn().getSyncBehavior() > serverWrapper.getCtn().getSyncBehavior())
						{
							effect.getEffectData().setSequenceIndex(sequence.getSequenceIndex());
						}
					}}
					finally { if (TypeUtil.isAssignable(enumerator, IDisposable.class)) enumerator.dispose(); }
				}
			}
		}
	}

	public static void applyAnimation(Sequence sequence, TimeNodeSequence mainSeq, AudioResolver audioResolver)
	{
		// Effects must be built before applyBuildTargets, which assigns sequence indexes to the
		// built effects.
		if (mainSeq == null)
			throw new InvalidOperationException();

		applyChildren(sequence, mainSeq.getCtnNode().getChildTnLst(), audioResolver);
		applyBuildTargets(sequence, mainSeq);
	}

	/**
	 * Applies child time list
	 * 
	 *@param sequence
	 *@param child
	 *@param audioResolver
	 */
	public static void applyChildren(Sequence sequence, TimeNodeList child, AudioResolver audioResolver)
	{
		// Only "par" (index 0) and "audio" (index 1) are accepted at this level. Any other tag
		// throws. Top-level pars are built with no parent, so their effects store a null wrapper.
		if (child != null)
			for (NamedValue wrapperX : child.getChildren())
			{
				switch (tagNames.indexOf(wrapperX.getName()))
				{
					case 0:
						{
							TimeCtnWrapper timing = TypeUtil.castTo(wrapperX.getValueElement(), TimeCtnWrapper.class);
							buildEffects(sequence, null, timing, audioResolver);
							break;
						}
					case 1:
					{
						MediaNarrationNode node = TypeUtil.castTo(wrapperX.getValueElement(), MediaNarrationNode.class);
						addAudio(sequence, audioResolver, node);
						break;
					}
					default:
						throw new PptxException("fail!");
				}
			}
	}

	/**
	 * Applies trigger shape
	 * 
	 *@param sequence
	 *@param conditions
	 *@param audioResolver
	 */
	public static void applyTriggerShape(Sequence sequence, TimeConditionElement[] conditions, AudioResolver audioResolver)
	{
		// Only conditions with event type 4 that target a shape through "spTgt" are used. When
		// several match, the last one sets the trigger shape.
		for (TimeConditionElement trigger : conditions)
		{
			if (trigger.getEventType() == 4 && trigger.getTarget() != null)
			{
				TimeTargetElement target = TypeUtil.castTo(trigger.getTarget().getValueElement(), TimeTargetElement.class);
				if (target != null && "spTgt".equals(target.getTarget().getName()))
				{
					ShapeTargetElement shapeTarget = TypeUtil.castTo(target.getTarget().getValueElement(), ShapeTargetElement.class);
					sequence.setTriggerShape(findShapeById(audioResolver, shapeTarget.getSpid()));
				}
			}
		}
	}

	private static void applyMediaSource(AudioResolver audioResolver, MediaNarrationNode node, Effect effect)
	{
		// Audio is resolved only when the media node has a target holding an EmbeddedBlip. The
		// embed id is looked up through the resolver.
		if (node != null && node.getMediaNode().getTargetElement() != null)
		{
			EmbeddedBlip blip = TypeUtil.castTo(node.getMediaNode().getTargetElement().getTarget().getValueElement(), EmbeddedBlip.class);
			if (blip != null)
				effect.getEffectData().setAudio(audioResolver.resolveAudio(blip.getEmbedId()));
		}
	}

	private static void applyTriggerDelays(CommonTimeNodeData ctn, Effect effect)
	{
		if (ctn.getStCondLst() != null)
		{
			for (TimeConditionElement timingElem : ctn.getStCondLst().getConditions())
			{
				// "indefinite" delays are skipped. Among the others, the last start condition
				// wins.
				if ("indefinite".equals(timingElem.getDelay()) == false)
					effect.getTiming().setTriggerDelayTime(TimeLineHelper.parseTime(timingElem.getDelay()));
			}
		}
	}

	private static void addSlideTarget(TimeConditionList conditionList, byte eventType)
	{
		// Adds a condition with delay 0 that fires on the given event type with the slide as its
		// target.
		TimeConditionElement timingElem = conditionList.getTriggerFactory().create();
		timingElem.setEventType(eventType);
		timingElem.setDelay(TimeLineHelper.formatTime(0.0F));
		TimeTargetElement timeTarget = (TimeTargetElement)timingElem.getTargetFactory().create("tgtEl").getValueElement();
		timeTarget.getTargetFactory().create("sldTgt");
	}

	private static void addShapeTarget(TimeConditionList conditionList, String shapeUniId)
	{
		// Adds a condition with event type 4 and delay 0 targeting the shape with the given unique
		// id.
		TimeConditionElement timingElem = conditionList.getTriggerFactory().create();
		timingElem.setEventType((byte)4);
		timingElem.setDelay(TimeLineHelper.formatTime(0.0F));
		TimeTargetElement timeTarget = (TimeTargetElement)timingElem.getTargetFactory().create("tgtEl").getValueElement();
		ShapeTargetElement shapeTarget = (ShapeTargetElement)timeTarget.getTargetFactory().create("spTgt").getValueElement();
		shapeTarget.setSpid(shapeUniId);
	}

	private static void applyTriggerDelay(TimeCtnWrapper timingWrapper, Effect effect)
	{
		// Writes the effect's trigger delay as a new start condition of the par.
		TimeConditionElement childTiming = getChildTiming(timingWrapper.getCtn().getStCondLstAdder());
		childTiming.setDelay(TimeLineHelper.formatTime(effect.getTiming().getTriggerDelayTime()));
	}

	private static void applyTimeValue(NamedValue.NamedValueFactory tag, float value)
	{
		// Values of 0 or less are percentages stored negated (see readOffset), so -25 is written
		// as "tmPct" 25 and 0 as "tmPct" 0. A NaN value fails the comparison, so it gets an empty
		// "tmAbs" with no text.
		if (value <= 0)
		{
			((MeasureAttribute)tag.create("tmPct").getValueElement()).setValue(-value);
		}
		else
		{
			TextAttribute2 textTag = (TextAttribute2)tag.create("tmAbs").getValueElement();
			if (!FloatUtils.isNaN(value))
				textTag.setText(TimeLineHelper.formatTime(value));
		}
	}

	/**
	 * Maps a character range onto whole paragraphs and returns false when none of them align. Each
	 * paragraph counts its length plus one separator, and empty paragraphs count one. For "Hi",
	 * "", "Yo": "Hi" spans 0 to 3, the empty one moves the position to 4, and "Yo" spans 4 to 7,
	 * so the range 4 to 7 binds paragraph 2 only.
	 */
	private static boolean applyCharRange(Effect effect, AutoShape autoShape, com.aspose.slides.internal.odf.TimeRangeElement textRange)
	{
		if (StringUtils.isNullOrEmpty(autoShape.getTextFrame().getText()))
			return false;

		long start = -1;
		long end = -1;
		IParagraphCollection paragraphs = autoShape.getTextFrame().getParagraphs();

		long currentPosition = 0;
		for (int index = 0; index < paragraphs.getCount(); index++)
		{
			IParagraph paragraph = paragraphs.get_Item(index);
			// Empty paragraphs advance the position but are skipped before the start check, so a
			// range starting at an empty paragraph never binds.
			if (StringUtils.isNullOrEmpty(paragraph.getText()))
			{
				currentPosition++;
				continue;
			}

			// The range ends are compared as unsigned 32-bit values.
			if (start == -1 && currentPosition == (textRange.getStart() & 0xFFFFFFFFL))
			{
				start = index;
			}

			currentPosition += paragraph.getText().length() + 1;
			// The end matches when the position after this paragraph and its separator equals the
			// range end.
			if (end == -1 && currentPosition == (0xFFFFFFFFL & textRange.getEnd()))
			{
				end = index;
			}

			if (start > -1 && end > -1)
			{
				effect.bindParagraphs((int)start, (int)end, (ParagraphCollection)paragraphs);
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks whether the effect is added to the current par element of the sequence
	 * 
	 *@param sequence
	 *@param effect
	 */
	private static boolean isAfterPrevious(Sequence sequence, Effect effect)
	{
		// Trigger type 2 always joins the previous effect. Trigger type 0 joins only when the
		// sequence already has a current par to add to.
		return effect.getTiming().getTriggerType() == 2
				|| (effect.getTiming().getTriggerType() == 0 
				&& sequence.getSequenceInfo().getTiming() != null);
	}

	/**
	 * Maps a behavior tag to its parsed node and a new model behavior, returned through
	 * one-element arrays. Unknown tags clear both slots and return false, which buildEffect uses
	 * to skip the child.
	 */
	private static boolean createBehavior(NamedValue wrapper, Sequence sequence, IBehavior[] behavior, CommonBehavior[] commonBehavior)
	{
		if ("animMotion".equals(wrapper.getName()))
		{
			commonBehavior[0] = TypeUtil.castTo(wrapper.getValueElement(), AnimateMotionBehavior.class).getBehaviorCore();
			behavior[0] = sequence.getSequenceInfo().getBehaviorFactory().createMotionEffect();
		}
		else if ("set".equals(wrapper.getName()))
		{
			commonBehavior[0] = TypeUtil.castTo(wrapper.getValueElement(), SetBehavior.class).getCommonBehavior();
			behavior[0] = sequence.getSequenceInfo().getBehaviorFactory().createSetEffect();
		}
		else if ("animEffect".equals(wrapper.getName()))
		{
			commonBehavior[0] = TypeUtil.castTo(wrapper.getValueElement(), AnimateEffectBehaviorData.class).getCommonBehavior();
			behavior[0] = sequence.getSequenceInfo().getBehaviorFactory().createFilterEffect();
		}
		else if ("anim".equals(wrapper.getName()))
		{
			commonBehavior[0] = TypeUtil.castTo(wrapper.getValueElement(), AnimateBehaviorData.class).getCommonBehavior();
			behavior[0] = sequence.getSequenceInfo().getBehaviorFactory().createPropertyEffect();
		}
		else if ("animClr".equals(wrapper.getName()))
		{
			commonBehavior[0] = TypeUtil.castTo(wrapper.getValueElement(), AnimateColorBehaviorData.class).getCommonBehavior();
			behavior[0] = sequence.getSequenceInfo().getBehaviorFactory().createColorEffect();
		}
		else if ("animScale".equals(wrapper.getName()))
		{
			commonBehavior[0] = TypeUtil.castTo(wrapper.getValueElement(), AnimateScaleBehaviorElement.class).getBehavior();
			behavior[0] = sequence.getSequenceInfo().getBehaviorFactory().createScaleEffect();
		}
		else if ("animRot".equals(wrapper.getName()))
		{
			commonBehavior[0] = TypeUtil.castTo(wrapper.getValueElement(), AnimateValueBehavior.class).getBehaviorCore();
			behavior[0] = sequence.getSequenceInfo().getBehaviorFactory().createRotationEffect();
		}
		else if ("cmd".equals(wrapper.getName()))
		{
			commonBehavior[0] = TypeUtil.castTo(wrapper.getValueElement(), CommandBehavior.class).getCommonTimeNode();
			behavior[0] = sequence.getSequenceInfo().getBehaviorFactory().createCommandEffect();
		}
		else
		{
			behavior[0] = null;
			commonBehavior[0] = null;
		}

		return behavior[0] != null;
	}
}
