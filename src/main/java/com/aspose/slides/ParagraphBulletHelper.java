/*
 * Resolves the style levels and bullet settings for a text frame's paragraphs and writes bullet
 * records into the shape's effect data. updateBullets settles the paragraph kind and builds the
 * level lists and the numbering flag from it; applyBulletNodes then picks, for one indent level,
 * the nodes that appendNumberingTo and mergeStyles fold into character and paragraph defaults.
 * applyBulletFormat turns a paragraph's bullet into a TextRecordSet added to the effect sequence's
 * text style record, toggling numberingEnabled as it goes, so the order of calls across paragraphs
 * affects the flags written. flushPending finishes the context once and attaches any bullet cache.
 */
package com.aspose.slides;

class ParagraphBulletHelper {

	/**
	 * Toggled by applyBulletFormat as paragraphs are processed; it decides whether later "no
	 * bullet" paragraphs write a reset flag.
	 */
	private boolean numberingEnabled;
	private boolean hasNumbering = false;
	private boolean isTopLevel = false;
	private boolean overrideFlag;
	private TextFrame ownerFrame;
	/**
	 * Lets flushPending act only once per helper.
	 */
	private boolean needsFlush = true;
	/**
	 * Set together with nextParagraphNode and currentNode by applyBulletNodes for one indent
	 * level; null when that level is out of range.
	 */
	private com.aspose.slides.internal.records.TextMasterStyleLevel prevParagraphNode;
	private com.aspose.slides.internal.records.TextMasterStyleLevel nextParagraphNode;
	private com.aspose.slides.internal.records.TextMasterStyleLevel currentNode;

	/**
	 * Built lazily by getStyleNumberingList and cleared by each applyBulletNodes call, so it is
	 * rebuilt for every level lookup.
	 */
	private com.aspose.slides.internal.records.TextMasterStyle styleList;
	private com.aspose.slides.internal.records.TextMasterStyle numberingList;
	private com.aspose.slides.internal.records.FontRecord bulletCache;
	/**
	 * Filled on the first getNumberingHelper call and kept afterwards.
	 */
	private com.aspose.slides.internal.records.ActionSink cachedStyleHolder = null;

	private AnimatedShapeEffect context;
	private com.aspose.slides.internal.records.TextMasterStyle levelList;
	/**
	 * Result of resolveBulletCharIndex; used as the index into the presentation and slide style
	 * arrays.
	 */
	private int paragraphKind;

	/**
	 * A stored index wins: first from the frame's own list style, then from the format's TabStopsHolder.
	 * With neither, the passed kind is kept only when it is 4 or the placeholder effect has kind
	 * 0; otherwise 4 is used.
	 */
	private int resolveBulletCharIndex(int kindValue) {
		int bulletStart = kindValue;
		com.aspose.slides.ms.System.Nullable<Integer> storedBullet = new com.aspose.slides.ms.System.Nullable<Integer>();

		TextStyle listsStyle = null;
		// The assignment keeps the frame's own style for the write-back and the style conversion
		// below.
		if ((listsStyle = ownerFrame.format.getCustomTextStyle()) != null)
			ownerFrame.format.getCustomTextStyle().getIndexes().copyTo(storedBullet);

		if (!storedBullet.hasValue())
			ownerFrame.format.getTabStops().getTabStopCount().copyTo(storedBullet);

		if (storedBullet.hasValue())
			bulletStart = storedBullet.getValue();
		else {
			if (bulletStart == 4 || hasEmptyContext())
				;
			else
				bulletStart = 4;
		}

		// Writing the chosen kind back makes it the stored index that later calls pick up first.
		if (ownerFrame.format.getCustomTextStyle() != null)
			ownerFrame.format.getCustomTextStyle().setValues(new com.aspose.slides.ms.System.Nullable<Integer>(bulletStart));

		if (listsStyle != null && usesNumberedStyle()) {
			ImageBinder presentation = context.getShapeContainer().getPresentation();
			TextStyleConverter.applyStyle(getNumberingList(), listsStyle, presentation);
		}

		return bulletStart;
	}

	public final int getParagraphKind() {
		return paragraphKind;
	}



	final TextFrame getOwnerFrame() {
		return ownerFrame;
	}

	/**
	 * Releases the context before the bullet cache is attached; a cache never requested is not
	 * created here.
	 */
	final void flushPending() {
		if (needsFlush) {
			ContextFinisher.releaseContext(context);

			if (bulletCache != null)
				context.getEffectData().insertChild(bulletCache);

			needsFlush = false;
		}
	}

	/**
	 * The slide-type checks below use the container's current type, so the numbering flag is
	 * rebuilt on every call.
	 */
	private void computeBullets(int kind) {
		paragraphKind = resolveBulletCharIndex(kind);
		levelList = context.getShapeContainer().getPresentation().getStyleArray()[(int) (paragraphKind & 0xFFFFFFFFL)];
		numberingList = null;
		// An uninitialized container of slide type below 3 supplies its own styles; otherwise the
		// slide at index 0 does, and a null there leaves numberingList null.
		com.aspose.slides.SlideContext slideOwner = context.getShapeContainer().getSlideType() < 3 && !context.getShapeContainer().isInitialized() ? context.getShapeContainer() : context.getShapeContainer().getSlideByIndex(0);

		if (slideOwner != null) {
			com.aspose.slides.internal.records.TextMasterStyle masterStyle = slideOwner.getStyles()[(int) (paragraphKind & 0xFFFFFFFFL)].getStyle();
			numberingList = new com.aspose.slides.internal.records.TextMasterStyle();
			numberingList.setInstance(masterStyle.getInstance());

			// each level starts from the master level and then inherits from the level above it
			for (int i = 0; i < masterStyle.getLevels().size(); i++) {
				com.aspose.slides.internal.records.TextMasterStyleLevel slNode = new com.aspose.slides.internal.records.TextMasterStyleLevel();
				numberingList.getLevels().addItem(slNode);
				slNode.copyFrom((com.aspose.slides.internal.records.TextMasterStyleLevel) masterStyle.getLevels().get_Item(i));

				if (i > 0)
					slNode.copyFrom((com.aspose.slides.internal.records.TextMasterStyleLevel) numberingList.getLevels().get_Item(i - 1));
			}
		}

		// Examples: kind 0 on slide type 2 gives true; kind 2 on type 5 gives true through the
		// second line; kind 1 on type 5 and kind 4 on any type give false.
		hasNumbering = (paragraphKind != 4) && (context.getShapeContainer().getSlideType() <= 3);
		hasNumbering |= (paragraphKind == 2) && (context.getShapeContainer().getSlideType() == 5);
	}

	public final void updateBullets(int kind) {
		computeBullets(kind);
	}

	/**
	 * Only the low 16 bits of levelIndex are used, so 0x10002 selects level 2; an index beyond a
	 * list's size leaves that node null.
	 */
	final void applyBulletNodes(int levelIndex) {
		prevParagraphNode = null;
		currentNode = null;
		nextParagraphNode = null;
		styleList = null;

		if (getStyleNumberingList() != null)
			if ((levelIndex & 0xFFFF) < getStyleNumberingList().getLevels().size())
				prevParagraphNode = (com.aspose.slides.internal.records.TextMasterStyleLevel) getStyleNumberingList().getLevels().get_Item(levelIndex & 0xFFFF);

		// Exactly one of nextParagraphNode and currentNode can be set here, chosen by
		// usesNumberedStyle.
		if (usesNumberedStyle()) {
			if (getNumberingList() != null)
				if ((levelIndex & 0xFFFF) < getNumberingList().getLevels().size())
					nextParagraphNode = (com.aspose.slides.internal.records.TextMasterStyleLevel) getNumberingList().getLevels().get_Item(levelIndex & 0xFFFF);
		} else {
			if (getNextLevelList() != null) {
				if ((levelIndex & 0xFFFF) < getNextLevelList().getLevels().size())
					currentNode = (com.aspose.slides.internal.records.TextMasterStyleLevel) getNextLevelList().getLevels().get_Item(levelIndex & 0xFFFF);
			}
		}
	}

	final com.aspose.slides.internal.records.FontRecord getBulletCache() {
		if (bulletCache == null)
			ensureBulletCache();

		return bulletCache;
	}

	/**
	 * def takes the previous node's bullet as its base; the next and current nodes' bullets are
	 * copied in that order into a fresh format, which is then merged over def.
	 */
	public final void appendNumberingTo(com.aspose.slides.internal.records.CharacterFormat def) {
		com.aspose.slides.internal.records.CharacterFormatBase nodeFmt = new com.aspose.slides.internal.records.CharacterFormat();

		if (getPrevNode() != null)
			def.copyFrom(getPrevNode().getBullet());

		if (getNextParagraphNode() != null)
			nodeFmt.copyFrom(getNextParagraphNode().getBullet());

		if (getCurrentNode() != null)
			nodeFmt.copyFrom(getCurrentNode().getBullet());

		def.merge(nodeFmt);
	}

	final void setCurrentNode(com.aspose.slides.internal.records.TextMasterStyleLevel value) {
		currentNode = value;
	}

	final void setPrevNode(com.aspose.slides.internal.records.TextMasterStyleLevel value) {
		prevParagraphNode = value;
	}

	final void setNextNode(com.aspose.slides.internal.records.TextMasterStyleLevel value) {
		nextParagraphNode = value;
	}

	final void setOverrideFlag(boolean value) {
		overrideFlag = value;
	}

	/**
	 * Same layering as appendNumberingTo, applied to paragraph properties instead of bullet
	 * character formats.
	 */
	public final void mergeStyles(com.aspose.slides.internal.records.TextPF def) {
		com.aspose.slides.internal.records.TextPropertiesBase nodePf = new com.aspose.slides.internal.records.TextPF();

		if (getPrevNode() != null)
			def.copyFrom(getPrevNode().getPF());

		if (getNextParagraphNode() != null)
			nodePf.copyFrom(getNextParagraphNode().getPF());

		if (getCurrentNode() != null)
			nodePf.copyFrom(getCurrentNode().getPF());

		def.merge(nodePf);
	}

	final void setNumberingEnabled(boolean value) {
		numberingEnabled = value;
	}

	/**
	 * Returns true only when a record set is built and stored; its xref then goes into def's pp9
	 * run type.
	 */
	final boolean applyBulletFormat(IParagraphFormat paragraphFormat, com.aspose.slides.internal.records.TextPF paragraphRecord, com.aspose.slides.internal.records.CharacterFormat def, IPortionFormat portionFormat, ParagraphBulletHelper currentHelper) {
		com.aspose.slides.internal.records.TextRecordSet recordSet = null;
		// A record set is started for right-to-left paragraphs, for a hanging indent of 1, or,
		// when direction is inherited (-1), for a previous node whose hanging indent is 1.
		if (paragraphFormat.getRightToLeft() == 1 || com.aspose.slides.ms.System.Nullable.equalsNullable(paragraphRecord.getHangingIndent(), new com.aspose.slides.ms.System.Nullable<Integer>(1)) || (paragraphFormat.getRightToLeft() == -1 && currentHelper.getPrevNode() != null && com.aspose.slides.ms.System.Nullable.equalsNullable(currentHelper.getPrevNode().getPF().getHangingIndent(), new com.aspose.slides.ms.System.Nullable<Integer>(1)))) {
			recordSet = new com.aspose.slides.internal.records.TextRecordSet();

			if (com.aspose.slides.ms.System.StringHelper.isRightToLeftLanguage(portionFormat.getLanguageId()) || com.aspose.slides.internal.text.LanguageInfo.isRtlLanguage(portionFormat.getLanguageId()))
				recordSet.getTertiary().setRtlFlag((byte) 1);
		}

		boolean hasCustomBullet = paragraphFormat.getBullet() != null;
		// True when no record was started or the record already carries the right-to-left flag;
		// with no bullet of its own the paragraph then writes nothing.
		boolean flagSetOrNoRecord = recordSet == null || recordSet.getTertiary().getRtlFlag() == 1;

		if (flagSetOrNoRecord && !hasCustomBullet)
			return false;

		if (hasCustomBullet) {
			com.aspose.slides.IBulletFormat bullet = paragraphFormat.getBullet();

			switch (bullet.getType()) {
				case -1: {
					// bullet type not defined
					if (bullet.getNumberedBulletStyle() == -1 && !flagSetOrNoRecord) {
						if (isNumberingEnabled())
							recordSet.getPrimary().setFlagsValue(new com.aspose.slides.ms.System.Nullable<Short>((short)65535));
						else
							setNumberingEnabled(true);
					}
				}

				break;
				case 0: {
					// no bullet
					if (bullet.getNumberedBulletStyle() == -1) {
						// A reset with flags 65535 is written only once while numbering is on, and
						// it turns numbering off.
						if (isNumberingEnabled()) {
							if (recordSet == null)
								recordSet = new com.aspose.slides.internal.records.TextRecordSet();

							recordSet.getPrimary().setFlagsValue(new com.aspose.slides.ms.System.Nullable<Short>((short)65535));
							setNumberingEnabled(false);
						}
					} else {
						if (recordSet == null)
							recordSet = new com.aspose.slides.internal.records.TextRecordSet();

						recordSet.getPrimary().setBoolFlag((byte) 1);
						setNumberingEnabled(true);

						// The default of style 3 starting at 1 writes no TabStops; any other pair,
						// such as style 3 starting at 2, does.
						if (bullet.getNumberedBulletStartWith() != 1 || bullet.getNumberedBulletStyle() != 3) {
							recordSet.getPrimary().setTabStops(new com.aspose.slides.internal.records.TabStops(bullet.getNumberedBulletStyle(), bullet.getNumberedBulletStartWith()));
						}
					}
				}

				break;
				case 1: {
					// symbol bullet
					if (recordSet == null)
						recordSet = new com.aspose.slides.internal.records.TextRecordSet();

					recordSet.getPrimary().setFlagsValue(new com.aspose.slides.ms.System.Nullable<Short>((short)65535));
					recordSet.getPrimary().setBoolFlag((byte) 0);
					setNumberingEnabled(true);
				}

				break;
				case 2: {
					// numbered bullet
					if (recordSet == null)
						recordSet = new com.aspose.slides.internal.records.TextRecordSet();

					recordSet.getPrimary().setBoolFlag((byte) 1);
					setNumberingEnabled(true);
					int startAt = bullet.getNumberedBulletStartWith();

					// Example: start -5 with style -1 becomes start 1 and style 3, so no TabStops
					// entry is written; start 2 with style -1 writes TabStops(3, 2).
					if (startAt < 0)
						startAt = 1;

					int autoNumKind = bullet.getNumberedBulletStyle();

					if (autoNumKind == -1)
						autoNumKind = 3;

					if (autoNumKind != 3 || startAt != 1) {
						recordSet.getPrimary().setTabStops(new com.aspose.slides.internal.records.TabStops(autoNumKind, (short) startAt));
					}
				}

				break;
				case 3: {
					// picture bullet
					if (recordSet == null)
						recordSet = new com.aspose.slides.internal.records.TextRecordSet();

					recordSet.getPrimary().setBoolFlag((byte) 0);
					// The picture's index in the bullet picture list (type 1 entries) is truncated to short.
					recordSet.getPrimary().setFlagsValue(new com.aspose.slides.ms.System.Nullable<Short>((short) context.getParent().getShapeContainer().getPresentation().getCachedReadEntry(((com.aspose.slides.BulletFormat) bullet).getPicture().getImage()).getListIndex()));
					setNumberingEnabled(true);
				}

				break;
			}
		}

		if (recordSet != null) {
			com.aspose.slides.internal.records.ObjectTable objectTable = context.getEffectSequence();

			// The text record group is created on first use so the record can always be added.
			if (objectTable.getTextRecordGroup() == null)
				objectTable.setTextRecordGroup(new com.aspose.slides.internal.records.RecordGroup3());

			com.aspose.slides.internal.records.TextStyleRecord textStyle = objectTable.getTextRecordGroup().getOrAddRecord9();
			textStyle.setDirty(true);
			int xref = textStyle.getStyle().addRecordSet(recordSet);

			// An xref of 0 leaves def unchanged; a positive one is cast to byte before it is
			// stored.
			if (xref > 0)
				def.setPp9RunType(new com.aspose.slides.ms.System.Nullable<Byte>((byte) xref));
		}

		return recordSet == null ? false : true;
	}

	ParagraphBulletHelper(TextFrame frame, AnimatedShapeEffect slideContext) {
		this.ownerFrame = frame;
		this.context = slideContext;

		// A null frame skips this step; isTopLevel is true only for text direction 1.
		if (ownerFrame != null) {
			isTopLevel = ownerFrame.format.getTextDirection() == 1;
		}
	}

	private void ensureBulletCache() {
		if (bulletCache == null) {
			bulletCache = new com.aspose.slides.internal.records.FontRecord();
			bulletCache.setCompleted(true);
		}
	}

	/**
	 * Levels from the frame's own list style replace the defaults first, then each inherited
	 * placeholder's list style is merged in.
	 */
	private void loadStyleList() {
		styleList = new com.aspose.slides.internal.records.TextMasterStyle();
		styleList.setInstance((short) getParagraphKind());
		TextStyle listsStyle = getTextStyle();

		if (listsStyle != null && listsStyle.getLevel(0) != null) {
			com.aspose.slides.internal.records.TextMasterStyle masterStyle = TextStyleConverter.resolveLevels(listsStyle, context.getShapeContainer().getPresentation());
			styleList.getLevels().clear();
			styleList.getLevels().addRange(masterStyle.getLevels());
		}

		com.aspose.slides.Shape ownerShape = context.getShape();

		if (ownerShape == null)
			return;

		// walk up the placeholder chain and merge every inherited list style
		com.aspose.slides.Shape parentHolder = ownerShape.findInheritedPlaceholder();
		AutoShape baseShape = null;

		// The walk stops at the first ancestor that is not an AutoShape or has no text frame.
		while ((baseShape = com.aspose.slides.internal.util.TypeUtil.as(parentHolder, AutoShape.class)) != null && baseShape.getTextFrame() != null) {
			listsStyle = ((com.aspose.slides.TextFrame) baseShape.getTextFrame()).format.getCustomTextStyle();

			if (listsStyle != null && listsStyle.getLevel(0) != null) {
				com.aspose.slides.internal.records.TextMasterStyle masterStyle = TextStyleConverter.resolveLevels(listsStyle, context.getShapeContainer().getPresentation());
				styleList.mergeFrom(masterStyle, true);
			}

			parentHolder = baseShape.findInheritedPlaceholder();
		}
	}

	final com.aspose.slides.internal.records.TextMasterStyleLevel getPrevNode() {
		return prevParagraphNode;
	}

	/**
	 * Slide types up to 3 use the flag from computeBullets; otherwise an empty context depends on
	 * the placeholder type, and any other case is true only for kinds 0, 1, 2, 5, 6 and 7, so
	 * kinds 3, 4 and 8 give false.
	 */
	final boolean usesNumberedStyle() {
		if (context.getShapeContainer().getSlideType() <= 3)
			return hasNumberingFlag();

		if (hasEmptyContext())
			return !PlaceholderTypeHelper.isPlaceholderType(context.getPlaceholderEffect().getPlaceholderType());
		return paragraphKind == 0 || paragraphKind == 1 || paragraphKind == 2 || paragraphKind == 5 || paragraphKind == 6 || paragraphKind == 7;
	}

	final boolean hasNumberingFlag() {
		return hasNumbering;
	}

	final boolean isNumberingEnabled() {
		return numberingEnabled;
	}

	final com.aspose.slides.internal.records.TextMasterStyle getNextLevelList() {
		return levelList;
	}

	final boolean isOverrideSet() {
		return overrideFlag;
	}

	final com.aspose.slides.internal.records.TextMasterStyle getNumberingList() {
		return numberingList;
	}

	final com.aspose.slides.internal.records.TextMasterStyle getStyleNumberingList() {
		if (styleList == null)
			loadStyleList();

		return styleList;
	}

	final com.aspose.slides.TextStyle getTextStyle() {
		return ownerFrame.format.getCustomTextStyle();
	}

	/**
	 * The choice between the root records' sink and the bullet cache's sink is made on the first
	 * call; a later setOverrideFlag does not change the cached result.
	 */
	final com.aspose.slides.internal.records.ActionSink getNumberingHelper() {
		if (cachedStyleHolder != null) ; else {
			cachedStyleHolder = isOverrideSet() ? context.getShapeContainer().getPresentation().getRoot().getRecords().getActionSink() : getBulletCache().getFontData().getActionSink();
		}

		return cachedStyleHolder;
	}

	final com.aspose.slides.internal.records.TextMasterStyleLevel getCurrentNode() {
		return currentNode;
	}

	/**
	 * True only when a placeholder effect exists and its kind is 0.
	 */
	final boolean hasEmptyContext() {
		return context.getPlaceholderEffect() != null && context.getPlaceholderEffect().getKind() == 0;
	}

	final com.aspose.slides.internal.records.TextMasterStyleLevel getNextParagraphNode() {
		return nextParagraphNode;
	}
}
