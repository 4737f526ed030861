/*
 * Holds one fixed, ordered table of property definitions, built once when the class is initialised
 * and shared by every instance. getTokenTypes hands that table out as a generic list, so callers
 * see the definitions in the order of the array literal.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.css2.BackgroundImageProperty;
import com.aspose.slides.internal.css2.BarLayoutEngine;
import com.aspose.slides.internal.css2.BorderBottomLeftRadiusProperty;
import com.aspose.slides.internal.css2.BorderStyle;
import com.aspose.slides.internal.css2.CssBackgroundPosition;
import com.aspose.slides.internal.css2.CssBorderBottomRightRadius;
import com.aspose.slides.internal.css2.CssPaddingTop;
import com.aspose.slides.internal.css2.CssPageBreakAfter;
import com.aspose.slides.internal.css2.CssPageBreakBefore;
import com.aspose.slides.internal.css2.CssPageBreakInside;
import com.aspose.slides.internal.css2.CssPagePolicy;
import com.aspose.slides.internal.css2.CssPause;
import com.aspose.slides.internal.css2.CssPauseAfter;
import com.aspose.slides.internal.css2.CssPauseBefore;
import com.aspose.slides.internal.css2.CssPitch;
import com.aspose.slides.internal.css2.CssPitchRange;
import com.aspose.slides.internal.css2.CssPlayDuring;
import com.aspose.slides.internal.css2.DateUnitCalculator;
import com.aspose.slides.internal.css2.DropInitialAfterAdjust;
import com.aspose.slides.internal.css2.DropInitialAfterAlign;
import com.aspose.slides.internal.css2.DropInitialBeforeAdjust;
import com.aspose.slides.internal.css2.DropInitialBeforeAlign;
import com.aspose.slides.internal.css2.DropInitialSize;
import com.aspose.slides.internal.css2.DropInitialValue;
import com.aspose.slides.internal.css2.Elevation;
import com.aspose.slides.internal.css2.EmptyCells;
import com.aspose.slides.internal.css2.ExtraAttribute;
import com.aspose.slides.internal.css2.Fill;
import com.aspose.slides.internal.css2.Fit;
import com.aspose.slides.internal.css2.FitPosition;
import com.aspose.slides.internal.css2.MarqueeDirectionProperty;
import com.aspose.slides.internal.css2.MarqueePlayCountProperty;
import com.aspose.slides.internal.css2.MarqueeSpeedProperty;
import com.aspose.slides.internal.css2.MarqueeStyleProperty;
import com.aspose.slides.internal.css2.MaxHeightProperty;
import com.aspose.slides.internal.css2.MaxWidthProperty;
import com.aspose.slides.internal.css2.MinHeightProperty;
import com.aspose.slides.internal.css2.MinWidthProperty;
import com.aspose.slides.internal.css2.MoveToProperty;
import com.aspose.slides.internal.css2.ObjectFitProperty;
import com.aspose.slides.internal.css2.ObjectPositionProperty;
import com.aspose.slides.internal.css2.PathCoordinate;
import com.aspose.slides.internal.css2.PresentationContext;
import com.aspose.slides.internal.css2.RegisteredProperty001;
import com.aspose.slides.internal.css2.RegisteredProperty002;
import com.aspose.slides.internal.css2.RegisteredProperty003;
import com.aspose.slides.internal.css2.RegisteredProperty005;
import com.aspose.slides.internal.css2.RegisteredProperty007;
import com.aspose.slides.internal.css2.RegisteredProperty008;
import com.aspose.slides.internal.css2.RegisteredProperty009;
import com.aspose.slides.internal.css2.RegisteredProperty010;
import com.aspose.slides.internal.css2.RegisteredProperty011;
import com.aspose.slides.internal.css2.RegisteredProperty012;
import com.aspose.slides.internal.css2.RegisteredProperty013;
import com.aspose.slides.internal.css2.RegisteredProperty014;
import com.aspose.slides.internal.css2.RegisteredProperty016;
import com.aspose.slides.internal.css2.RegisteredProperty017;
import com.aspose.slides.internal.css2.RegisteredProperty018;
import com.aspose.slides.internal.css2.RegisteredProperty020;
import com.aspose.slides.internal.css2.RegisteredProperty021;
import com.aspose.slides.internal.css2.RegisteredProperty022;
import com.aspose.slides.internal.css2.RegisteredProperty023;
import com.aspose.slides.internal.css2.RegisteredProperty024;
import com.aspose.slides.internal.css2.RegisteredProperty025;
import com.aspose.slides.internal.css2.RegisteredProperty026;
import com.aspose.slides.internal.css2.RegisteredProperty027;
import com.aspose.slides.internal.css2.RegisteredProperty028;
import com.aspose.slides.internal.css2.RegisteredProperty029;
import com.aspose.slides.internal.css2.RegisteredProperty030;
import com.aspose.slides.internal.css2.RegisteredProperty031;
import com.aspose.slides.internal.css2.RegisteredProperty032;
import com.aspose.slides.internal.css2.RegisteredProperty033;
import com.aspose.slides.internal.css2.RegisteredProperty034;
import com.aspose.slides.internal.css2.RegisteredProperty035;
import com.aspose.slides.internal.css2.RegisteredProperty036;
import com.aspose.slides.internal.css2.RegisteredProperty037;
import com.aspose.slides.internal.css2.RegisteredProperty040;
import com.aspose.slides.internal.css2.RegisteredProperty041;
import com.aspose.slides.internal.css2.RegisteredProperty043;
import com.aspose.slides.internal.css2.RegisteredProperty044;
import com.aspose.slides.internal.css2.RegisteredProperty045;
import com.aspose.slides.internal.css2.RegisteredProperty046;
import com.aspose.slides.internal.css2.RegisteredProperty048;
import com.aspose.slides.internal.css2.RegisteredProperty049;
import com.aspose.slides.internal.css2.RegisteredProperty051;
import com.aspose.slides.internal.css2.RegisteredProperty052;
import com.aspose.slides.internal.css2.RegisteredProperty053;
import com.aspose.slides.internal.css2.RegisteredProperty054;
import com.aspose.slides.internal.css2.RegisteredProperty055;
import com.aspose.slides.internal.css2.RegisteredProperty056;
import com.aspose.slides.internal.css2.RegisteredProperty057;
import com.aspose.slides.internal.css2.RegisteredProperty058;
import com.aspose.slides.internal.css2.RegisteredProperty060;
import com.aspose.slides.internal.css2.RegisteredProperty061;
import com.aspose.slides.internal.css2.RegisteredProperty062;
import com.aspose.slides.internal.css2.RegisteredProperty063;
import com.aspose.slides.internal.css2.RegisteredProperty064;
import com.aspose.slides.internal.css2.RegisteredProperty069;
import com.aspose.slides.internal.css2.RegisteredProperty070;
import com.aspose.slides.internal.css2.RegisteredProperty071;
import com.aspose.slides.internal.css2.RegisteredProperty072;
import com.aspose.slides.internal.css2.RegisteredProperty073;
import com.aspose.slides.internal.css2.RegisteredProperty074;
import com.aspose.slides.internal.css2.RegisteredProperty075;
import com.aspose.slides.internal.css2.RegisteredProperty076;
import com.aspose.slides.internal.css2.RegisteredProperty077;
import com.aspose.slides.internal.css2.RegisteredProperty078;
import com.aspose.slides.internal.css2.RegisteredProperty079;
import com.aspose.slides.internal.css2.RegisteredProperty080;
import com.aspose.slides.internal.css2.RegisteredProperty081;
import com.aspose.slides.internal.css2.RegisteredProperty082;
import com.aspose.slides.internal.css2.RegisteredProperty083;
import com.aspose.slides.internal.css2.RegisteredProperty084;
import com.aspose.slides.internal.css2.RegisteredProperty085;
import com.aspose.slides.internal.css2.RegisteredProperty086;
import com.aspose.slides.internal.css2.RegisteredProperty087;
import com.aspose.slides.internal.css2.RegisteredProperty088;
import com.aspose.slides.internal.css2.RegisteredProperty089;
import com.aspose.slides.internal.css2.RegisteredProperty090;
import com.aspose.slides.internal.css2.RegisteredProperty091;
import com.aspose.slides.internal.css2.RegisteredProperty092;
import com.aspose.slides.internal.css2.RegisteredProperty093;
import com.aspose.slides.internal.css2.RegisteredProperty094;
import com.aspose.slides.internal.css2.RegisteredProperty095;
import com.aspose.slides.internal.css2.RegisteredProperty096;
import com.aspose.slides.internal.css2.RegisteredProperty097;
import com.aspose.slides.internal.css2.RegisteredProperty098;
import com.aspose.slides.internal.css2.RegisteredProperty099;
import com.aspose.slides.internal.css2.RegisteredProperty100;
import com.aspose.slides.internal.css2.RegisteredProperty102;
import com.aspose.slides.internal.css2.RegisteredProperty103;
import com.aspose.slides.internal.css2.RegisteredProperty104;
import com.aspose.slides.internal.css2.RegisteredProperty105;
import com.aspose.slides.internal.css2.RegisteredProperty106;
import com.aspose.slides.internal.css2.RegisteredProperty108;
import com.aspose.slides.internal.css2.RegisteredProperty109;
import com.aspose.slides.internal.css2.RegisteredProperty110;
import com.aspose.slides.internal.css2.RegisteredProperty111;
import com.aspose.slides.internal.css2.RegisteredProperty112;
import com.aspose.slides.internal.css2.RegisteredProperty118;
import com.aspose.slides.internal.css2.RegisteredProperty119;
import com.aspose.slides.internal.css2.RegisteredProperty120;
import com.aspose.slides.internal.css2.RegisteredProperty121;
import com.aspose.slides.internal.css2.RegisteredProperty122;
import com.aspose.slides.internal.css2.RegisteredProperty123;
import com.aspose.slides.internal.css2.RegisteredProperty124;
import com.aspose.slides.internal.css2.RegisteredProperty125;
import com.aspose.slides.internal.css2.RegisteredProperty126;
import com.aspose.slides.internal.css2.RegisteredProperty127;
import com.aspose.slides.internal.css2.RegisteredProperty128;
import com.aspose.slides.internal.css2.RegisteredProperty129;
import com.aspose.slides.internal.css2.RegisteredProperty130;
import com.aspose.slides.internal.css2.RegisteredProperty131;
import com.aspose.slides.internal.css2.RegisteredProperty136;
import com.aspose.slides.internal.css2.RegisteredProperty137;
import com.aspose.slides.internal.css2.RegisteredProperty138;
import com.aspose.slides.internal.css2.RegisteredProperty139;
import com.aspose.slides.internal.css2.RegisteredProperty140;
import com.aspose.slides.internal.css2.RegisteredProperty141;
import com.aspose.slides.internal.css2.RegisteredProperty142;
import com.aspose.slides.internal.css2.RegisteredProperty143;
import com.aspose.slides.internal.css2.RegisteredProperty144;
import com.aspose.slides.internal.css2.RegisteredProperty145;
import com.aspose.slides.internal.css2.RegisteredProperty146;
import com.aspose.slides.internal.css2.RegisteredProperty147;
import com.aspose.slides.internal.css2.RegisteredProperty148;
import com.aspose.slides.internal.css2.RegisteredProperty149;
import com.aspose.slides.internal.css2.RegisteredProperty151;
import com.aspose.slides.internal.css2.RegisteredProperty152;
import com.aspose.slides.internal.css2.RegisteredProperty153;
import com.aspose.slides.internal.css2.RegisteredProperty154;
import com.aspose.slides.internal.css2.RegisteredProperty155;
import com.aspose.slides.internal.css2.RegisteredProperty156;
import com.aspose.slides.internal.css2.RegisteredProperty157;
import com.aspose.slides.internal.css2.RegisteredProperty158;
import com.aspose.slides.internal.css2.RegisteredProperty159;
import com.aspose.slides.internal.css2.RegisteredProperty160;
import com.aspose.slides.internal.css2.RegisteredProperty161;
import com.aspose.slides.internal.css2.RegisteredProperty162;
import com.aspose.slides.internal.css2.RegisteredProperty163;
import com.aspose.slides.internal.css2.RegisteredProperty164;
import com.aspose.slides.internal.css2.RegisteredProperty165;
import com.aspose.slides.internal.css2.RegisteredProperty168;
import com.aspose.slides.internal.css2.RegisteredProperty169;
import com.aspose.slides.internal.css2.RegisteredProperty174;
import com.aspose.slides.internal.css2.RegisteredProperty177;
import com.aspose.slides.internal.css2.RegisteredProperty178;
import com.aspose.slides.internal.css2.RegisteredProperty179;
import com.aspose.slides.internal.css2.RegisteredProperty180;
import com.aspose.slides.internal.css2.RegisteredProperty181;
import com.aspose.slides.internal.css2.RegisteredProperty182;
import com.aspose.slides.internal.css2.RegisteredProperty183;
import com.aspose.slides.internal.css2.RegisteredProperty184;
import com.aspose.slides.internal.css2.RegisteredProperty186;
import com.aspose.slides.internal.css2.RegisteredProperty188;
import com.aspose.slides.internal.css2.RegisteredProperty189;
import com.aspose.slides.internal.css2.RegisteredProperty190;
import com.aspose.slides.internal.css2.RegisteredProperty191;
import com.aspose.slides.internal.css2.RegisteredProperty192;
import com.aspose.slides.internal.css2.RegisteredProperty193;
import com.aspose.slides.internal.css2.RegisteredProperty194;
import com.aspose.slides.internal.css2.RegisteredProperty195;
import com.aspose.slides.internal.css2.RegisteredProperty196;
import com.aspose.slides.internal.css2.RegisteredProperty197;
import com.aspose.slides.internal.css2.RegisteredProperty198;
import com.aspose.slides.internal.css2.RegisteredProperty199;
import com.aspose.slides.internal.css2.RegisteredProperty200;
import com.aspose.slides.internal.css2.RegisteredProperty201;
import com.aspose.slides.internal.css2.RegisteredProperty208;
import com.aspose.slides.internal.css2.RegisteredProperty209;
import com.aspose.slides.internal.css2.RegisteredProperty210;
import com.aspose.slides.internal.css2.RegisteredProperty211;
import com.aspose.slides.internal.css2.RegisteredProperty213;
import com.aspose.slides.internal.css2.RegisteredProperty214;
import com.aspose.slides.internal.css2.RegisteredProperty215;
import com.aspose.slides.internal.css2.RegisteredProperty216;
import com.aspose.slides.internal.css2.RegisteredProperty217;
import com.aspose.slides.internal.css2.RegisteredProperty218;
import com.aspose.slides.internal.css2.RegisteredProperty219;
import com.aspose.slides.internal.css2.RegisteredProperty221;
import com.aspose.slides.internal.css2.RegisteredProperty222;
import com.aspose.slides.internal.css2.RegisteredProperty224;
import com.aspose.slides.internal.css2.SpeakAsProperty;
import com.aspose.slides.internal.css2.TabSizeProperty;
import com.aspose.slides.internal.properties.PropertyDefinition;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Package-private and without per-instance state: any instance serves the same table.
 */
class TokenRegistry
{
	/**
	 * 224 definitions, one instance of each class, in the order written. Inserting or removing an
	 * entry shifts the position of every later entry in the list that getTokenTypes returns.
	 * Nothing in this class reassigns the field, so the same definition objects are handed out on
	 * every call.
	 */
	private static PropertyDefinition[] tokenTypes = new PropertyDefinition[] {
		new RegisteredProperty001(), new RegisteredProperty002(), new RegisteredProperty003(), new CssBackgroundPosition(),
		new RegisteredProperty005(), new BackgroundImageProperty(),
		new RegisteredProperty007(), new RegisteredProperty008(), new RegisteredProperty009(), new RegisteredProperty010(),
		new RegisteredProperty011(), new RegisteredProperty012(),
		new RegisteredProperty013(), new RegisteredProperty014(), new ExtraAttribute(), new RegisteredProperty016(),
		new RegisteredProperty017(), new RegisteredProperty018(),
		new BorderStyle(), new RegisteredProperty020(), new RegisteredProperty021(), new RegisteredProperty022(),
		new RegisteredProperty023(), new RegisteredProperty024(),
		new RegisteredProperty025(), new RegisteredProperty026(), new RegisteredProperty027(), new RegisteredProperty028(),
		new RegisteredProperty029(), new RegisteredProperty030(),
		new RegisteredProperty031(), new RegisteredProperty032(), new RegisteredProperty033(), new RegisteredProperty034(),
		new RegisteredProperty035(), new RegisteredProperty036(),
		new RegisteredProperty037(), new CssBorderBottomRightRadius(), new BorderBottomLeftRadiusProperty(), new RegisteredProperty040(),
		new RegisteredProperty041(), new PathCoordinate(),
		new RegisteredProperty043(), new RegisteredProperty044(), new RegisteredProperty045(), new RegisteredProperty046(),
		new PresentationContext(), new RegisteredProperty048(),
		new RegisteredProperty049(), new DateUnitCalculator(), new RegisteredProperty051(), new RegisteredProperty052(),
		new RegisteredProperty053(), new RegisteredProperty054(),
		new RegisteredProperty055(), new RegisteredProperty056(), new RegisteredProperty057(), new RegisteredProperty058(),
		new CssPaddingTop(), new RegisteredProperty060(),
		new RegisteredProperty061(), new RegisteredProperty062(), new RegisteredProperty063(), new RegisteredProperty064(),
		new MaxWidthProperty(), new MaxHeightProperty(),
		new MinWidthProperty(), new MinHeightProperty(), new RegisteredProperty069(), new RegisteredProperty070(),
		new RegisteredProperty071(), new RegisteredProperty072(),
		new RegisteredProperty073(), new RegisteredProperty074(), new RegisteredProperty075(), new RegisteredProperty076(),
		new RegisteredProperty077(), new RegisteredProperty078(),
		new RegisteredProperty079(), new RegisteredProperty080(), new RegisteredProperty081(), new RegisteredProperty082(),
		new RegisteredProperty083(), new RegisteredProperty084(),
		new RegisteredProperty085(), new RegisteredProperty086(), new RegisteredProperty087(), new RegisteredProperty088(),
		new RegisteredProperty089(), new RegisteredProperty090(),
		new RegisteredProperty091(), new RegisteredProperty092(), new RegisteredProperty093(), new RegisteredProperty094(),
		new RegisteredProperty095(), new RegisteredProperty096(),
		new RegisteredProperty097(), new RegisteredProperty098(), new RegisteredProperty099(), new RegisteredProperty100(),
		new TabSizeProperty(), new RegisteredProperty102(),
		new RegisteredProperty103(), new RegisteredProperty104(), new RegisteredProperty105(), new RegisteredProperty106(),
		new EmptyCells(), new RegisteredProperty108(),
		new RegisteredProperty109(), new RegisteredProperty110(), new RegisteredProperty111(), new RegisteredProperty112(),
		new CssPageBreakBefore(), new CssPageBreakAfter(),
		new CssPageBreakInside(), new Fit(), new FitPosition(), new RegisteredProperty118(),
		new RegisteredProperty119(), new RegisteredProperty120(),
		new RegisteredProperty121(), new RegisteredProperty122(), new RegisteredProperty123(), new RegisteredProperty124(),
		new RegisteredProperty125(), new RegisteredProperty126(),
		new RegisteredProperty127(), new RegisteredProperty128(), new RegisteredProperty129(), new RegisteredProperty130(),
		new RegisteredProperty131(), new MarqueeDirectionProperty(),
		new MarqueeStyleProperty(), new MarqueeSpeedProperty(), new MarqueePlayCountProperty(), new RegisteredProperty136(),
		new RegisteredProperty137(), new RegisteredProperty138(),
		new RegisteredProperty139(), new RegisteredProperty140(), new RegisteredProperty141(), new RegisteredProperty142(),
		new RegisteredProperty143(), new RegisteredProperty144(),
		new RegisteredProperty145(), new RegisteredProperty146(), new RegisteredProperty147(), new RegisteredProperty148(),
		new RegisteredProperty149(), new BarLayoutEngine(),
		new RegisteredProperty151(), new RegisteredProperty152(), new RegisteredProperty153(), new RegisteredProperty154(),
		new RegisteredProperty155(), new RegisteredProperty156(),
		new RegisteredProperty157(), new RegisteredProperty158(), new RegisteredProperty159(), new RegisteredProperty160(),
		new RegisteredProperty161(), new RegisteredProperty162(),
		new RegisteredProperty163(), new RegisteredProperty164(), new RegisteredProperty165(), new MoveToProperty(),
		new CssPagePolicy(), new RegisteredProperty168(),
		new RegisteredProperty169(), new DropInitialAfterAdjust(), new DropInitialBeforeAdjust(), new DropInitialSize(),
		new DropInitialValue(), new RegisteredProperty174(),
		new DropInitialBeforeAlign(), new DropInitialAfterAlign(), new RegisteredProperty177(), new RegisteredProperty178(),
		new RegisteredProperty179(), new RegisteredProperty180(),
		new RegisteredProperty181(), new RegisteredProperty182(), new RegisteredProperty183(), new RegisteredProperty184(),
		new ObjectFitProperty(), new RegisteredProperty186(),
		new ObjectPositionProperty(), new RegisteredProperty188(), new RegisteredProperty189(), new RegisteredProperty190(),
		new RegisteredProperty191(), new RegisteredProperty192(),
		new RegisteredProperty193(), new RegisteredProperty194(), new RegisteredProperty195(), new RegisteredProperty196(),
		new RegisteredProperty197(), new RegisteredProperty198(),
		new RegisteredProperty199(), new RegisteredProperty200(), new RegisteredProperty201(), new Elevation(),
		new CssPause(), new CssPauseBefore(),
		new CssPauseAfter(), new CssPitchRange(), new CssPlayDuring(), new RegisteredProperty208(),
		new RegisteredProperty209(), new RegisteredProperty210(),
		new RegisteredProperty211(), new CssPitch(), new RegisteredProperty213(), new RegisteredProperty214(),
		new RegisteredProperty215(), new RegisteredProperty216(),
		new RegisteredProperty217(), new RegisteredProperty218(), new RegisteredProperty219(), new SpeakAsProperty(),
		new RegisteredProperty221(), new RegisteredProperty222(),
		new Fill(), new RegisteredProperty224()
		};

	public final IGenericList<PropertyDefinition> getTokenTypes()
	{
		// Wraps the static array on each call through SystemArray.asGenericList instead of keeping
		// a list field, so every call works from the same array and the same definition objects.
		return SystemArray.asGenericList(tokenTypes);
	}
}
