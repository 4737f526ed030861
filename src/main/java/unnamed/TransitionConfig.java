/*
 * Holds the settings of one transition between a start and an end constraint state in a
 * TransitionScene. The first constructor reads them from the attributes of the parser's current
 * XML element. It loads any referenced start or end layout into the scene's shared
 * constraintSetMap. The second copies target, timing and key-frame settings from another config.
 * The third pairs a given start id with R.id.view_transition as the end. Each constructor first
 * takes the scene's default duration, so values read or copied afterwards override it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;

public final class TransitionConfig {
    public int order;
    public int startId = -1;
    public boolean isEndDefault = false;
    public int startLayoutId = -1;
    public int endLayoutId = -1;
    public int targetType = 0;
    public String targetName = null;
    public int targetId = -1;
    /**
     * This is only a starting value; every constructor replaces it with the scene's default
     * duration or with a parsed or copied one.
     */
    public int duration = 400;
    public float stagger = 0.0f;
    /**
     * The copy constructor assigns this list by reference, so two configs can end up sharing one
     * key-frame list.
     */
    public ArrayList keyFrames = new ArrayList();
    public MotionPath motionPath = null;
    public final TransitionScene scene;
    public final ArrayList keyAttributes = new ArrayList();
    public int interpolation = 0;
    public boolean autoTransition = false;
    public int easing = 0;
    public int sequence = 0;

    public TransitionConfig(TransitionScene scene, Context context, XmlResourceParser xmlResourceParser) {
        this.order = -1;
        this.duration = scene.defaultDuration;
        // This is the scene's own map, so constraint sets parsed from layouts below are added to
        // it and remain visible to the scene.
        SparseArray sparseArray = scene.constraintSetMap;
        this.easing = scene.defaultEasing;
        this.scene = scene;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), MotionStyleables.TRANSITION);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only attributes present on the element are visited, so absent ones keep the defaults set
        // above.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 2) {
                this.startLayoutId = obtainStyledAttributes.getResourceId(index, this.startLayoutId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.startLayoutId);
                // A layout reference is parsed into a new ConstraintData stored under the same id.
                // An xml reference is loaded by the scene instead, and the id it returns replaces
                // the stored one.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintData startConstraints = new ConstraintData();
                    startConstraints.load(context, this.startLayoutId);
                    sparseArray.append(this.startLayoutId, startConstraints);
                } else if ("xml".equals(resourceTypeName)) {
                    this.startLayoutId = scene.loadConstraintSet(context, this.startLayoutId);
                }
            } else if (index == 3) {
                this.endLayoutId = obtainStyledAttributes.getResourceId(index, this.endLayoutId);
                String resourceTypeName2 = context.getResources().getResourceTypeName(this.endLayoutId);
                if ("layout".equals(resourceTypeName2)) {
                    ConstraintData endConstraints = new ConstraintData();
                    endConstraints.load(context, this.endLayoutId);
                    sparseArray.append(this.endLayoutId, endConstraints);
                } else if ("xml".equals(resourceTypeName2)) {
                    this.endLayoutId = scene.loadConstraintSet(context, this.endLayoutId);
                }
            } else if (index == 6) {
                // TypedValue type 1 is a resource reference and type 3 is a string. A reference
                // sets targetId, and -2 marks a target chosen by id.
                int valueType = obtainStyledAttributes.peekValue(index).type;
                if (valueType == 1) {
                    int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                    this.targetId = resourceId;
                    if (resourceId != -1) {
                        this.targetType = -2;
                    }
                } else if (valueType == 3) {
                    String string = obtainStyledAttributes.getString(index);
                    this.targetName = string;
                    if (string != null) {
                        // A string with a slash after its first character is resolved as an id,
                        // the same way as a reference. A plain name such as "header" sets
                        // targetType to -1, so the target is matched by name.
                        if (string.indexOf("/") > 0) {
                            this.targetId = obtainStyledAttributes.getResourceId(index, -1);
                            this.targetType = -2;
                        } else {
                            this.targetType = -1;
                        }
                    }
                } else {
                    // Any other value type is read as an integer straight into targetType.
                    this.targetType = obtainStyledAttributes.getInteger(index, this.targetType);
                }
            } else if (index == 4) {
                int parsedDuration = obtainStyledAttributes.getInt(index, this.duration);
                this.duration = parsedDuration;
                // Durations are raised to at least 8: a parsed 0 or 5 becomes 8, while 8 or more
                // is kept.
                if (parsedDuration < 8) {
                    this.duration = 8;
                }
            } else if (index == 8) {
                this.stagger = obtainStyledAttributes.getFloat(index, this.stagger);
            } else if (index == 1) {
                this.interpolation = obtainStyledAttributes.getInteger(index, this.interpolation);
            } else if (index == 0) {
                this.startId = obtainStyledAttributes.getResourceId(index, this.startId);
            } else if (index == 9) {
                this.autoTransition = obtainStyledAttributes.getBoolean(index, this.autoTransition);
            } else if (index == 7) {
                this.order = obtainStyledAttributes.getInteger(index, -1);
            } else if (index == 5) {
                this.easing = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == 10) {
                this.sequence = obtainStyledAttributes.getInteger(index, 0);
            }
        }
        // isEndDefault is set whenever the end id is still -1 after parsing, whether the attribute
        // was absent or the scene returned -1.
        if (this.endLayoutId == -1) {
            this.isEndDefault = true;
        }
        // The TypedArray is recycled only after every attribute has been read, and it must not be
        // used after this call.
        obtainStyledAttributes.recycle();
    }

    /**
     * With a null source, only the scene's duration is applied and easing stays 0. With a source,
     * the start and end ids are not copied and keep -1.
     */
    public TransitionConfig(TransitionScene scene, TransitionConfig transitionConfig) {
        this.order = -1;
        this.scene = scene;
        this.duration = scene.defaultDuration;
        if (transitionConfig != null) {
            this.order = transitionConfig.order;
            this.targetType = transitionConfig.targetType;
            this.targetName = transitionConfig.targetName;
            this.targetId = transitionConfig.targetId;
            this.duration = transitionConfig.duration;
            this.keyFrames = transitionConfig.keyFrames;
            this.stagger = transitionConfig.stagger;
            this.easing = transitionConfig.easing;
        }
    }

    public TransitionConfig(TransitionScene scene, int i) {
        this.order = -1;
        this.startId = -1;
        this.scene = scene;
        // The end is always R.id.view_transition, and startId stays -1.
        this.endLayoutId = R.id.view_transition;
        this.startLayoutId = i;
        this.duration = scene.defaultDuration;
        this.easing = scene.defaultEasing;
    }
}
