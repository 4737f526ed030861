/*
 * Copies a behavior group into timing data: start and end values, start and end conditions, and
 * the auto-reverse flag, in that order. A null source is ignored. The values go through the
 * scope's export context, and the conditions receive the whole scope.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.CommonTimeNodeData;
import com.aspose.slides.internal.odf.TimeConditionList;
import com.aspose.slides.internal.records.BehaviorGroup;

class TimeNodeWriter {
	public static void writeBehaviorGroup(CommonTimeNodeData target, TimeConditionList.ConditionFactory startCondition,
			TimeConditionList.ConditionFactory endCondition, BehaviorGroup source, LevelTable scope) {
		if (source == null) {
			return;
		}

		TimeNodeProperties.writeStartValues(target, source.getStartValues(), scope.getExportContext());
		TimeNodeProperties.writeEndValues(target, source.getEndValues(), scope.getExportContext());

		ConditionWriter.writeConditions(startCondition, source.getStartConditions(), scope);
		ConditionWriter.writeConditions(endCondition, source.getEndConditions(), scope);
		TimeNodeProperties.writeAutoReverse(target, source.isAutoReverse());
	}
}
