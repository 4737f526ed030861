/*
 * Copies a command animation effect between its parsed XML behavior and the ICommandEffect model.
 * applyCommand loads the command, type, timing and target shape, and extractCommand writes the
 * command and type into a newly created cmd value.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.CommandBehavior;
import com.aspose.slides.internal.odf.CommonBehavior;
import com.aspose.slides.internal.odf.NamedValue;

class CommandEffectHelper {
    public static void applyCommand(ICommandEffect commandEffect, CommandBehavior commandBehavior, AudioResolver audioResolver) {
        // Duration and repeat count go into the data of the concrete CommandEffect.
        CommandEffectData data = ((CommandEffect) commandEffect).getData();
        commandEffect.setCommandString(commandBehavior.getCommand());
        commandEffect.setType(commandBehavior.getType());
        data.setDuration(TimeLineHelper.parseTime(commandBehavior.getCommonTimeNode().getCommonTimeNode().getDurationText()));
        data.setRepeatCount(commandBehavior.getCommonTimeNode().getCommonTimeNode().getRepeatCount());
        // audioResolver maps the XML target element to a shape.
        commandEffect.setShapeTarget(AnimationBuilder.findTargetShape(audioResolver, commandBehavior.getCommonTimeNode().getTargetElement()));
    }

    public static void extractCommand(ICommandEffect commandEffect, NamedValue.NamedValueFactory valueFactory, CommonBehavior[] commonBehavior) {
        CommandBehavior cmdBehavior = (CommandBehavior) valueFactory.create("cmd").getValueElement();
        // The timing node is returned through the one-element array for the caller to fill.
        commonBehavior[0] = cmdBehavior.getCommonTimeNode();
        ((CommandEffect) commandEffect).getData();
        cmdBehavior.setType(commandEffect.getType());
        cmdBehavior.setCommand(commandEffect.getCommandString());
    }
}
