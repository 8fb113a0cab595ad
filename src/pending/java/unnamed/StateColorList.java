/*
 * Maps view state sets to float values and resolves the value for a given drawable state, in the
 * way a color state list does. Entries live in two parallel arrays that grow in steps of ten. They
 * are added directly or read from item tags in an XML resource. resolveFor returns the value of
 * the first spec that matches, then the first spec that matches the wildcard state, then a stored
 * default. Entry order therefore matters, since earlier specs win.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateColorList {
    /**
     * Number of used slots in stateSpecs and stateValues; slots past it are unset.
     */
    public int stateCount;
    public int[][] stateSpecs = new int[10][];
    public FloatValue[] stateValues = new FloatValue[10];
    public FloatValue defaultValue = null;

    /**
     * The single wildcard entry also becomes the default, so every state resolves to the given
     * value.
     */
    public static StateColorList withDefault(FloatValue floatValue) {
        StateColorList stateColorList = new StateColorList();
        stateColorList.addState(StateSet.WILD_CARD, floatValue);
        return stateColorList;
    }

    public final void addState(int[] stateSpec, FloatValue floatValue) {
        int count = this.stateCount;
        // The first entry, and any later entry with an empty spec, sets the default; a later empty
        // spec replaces an earlier default.
        if (count == 0 || stateSpec.length == 0) {
            this.defaultValue = floatValue;
        }
        int[][] specs = this.stateSpecs;
        // Both arrays grow together to count plus ten, for example from 10 to 20 when the eleventh
        // entry arrives, so their indexes stay aligned.
        if (count >= specs.length) {
            int newSize = count + 10;
            int[][] newSpecs = new int[newSize][];
            System.arraycopy(specs, 0, newSpecs, 0, count);
            this.stateSpecs = newSpecs;
            FloatValue[] newValues = new FloatValue[newSize];
            System.arraycopy(this.stateValues, 0, newValues, 0, count);
            this.stateValues = newValues;
        }
        int[][] currentSpecs = this.stateSpecs;
        int index = this.stateCount;
        currentSpecs[index] = stateSpec;
        this.stateValues[index] = floatValue;
        this.stateCount = index + 1;
    }

    public final FloatValue resolveFor(int[] state) {
        int[][] specs = this.stateSpecs;
        int wildcardIndex = -1;
        int j = 0;
        int index = 0;
        while (true) {
            int count = this.stateCount;
            if (index >= count) {
                index = -1;
                break;
            } else if (StateSet.stateSetMatches(specs[index], state)) {
                break;
            } else {
                index++;
            }
        }
        // When no spec matches the given state, a second pass looks for the first spec that
        // matches the empty wildcard state set.
        if (index < 0) {
            while (true) {
                if (j >= this.stateCount) {
                    break;
                } else if (StateSet.stateSetMatches(specs[j], StateSet.WILD_CARD)) {
                    wildcardIndex = j;
                    break;
                } else {
                    j++;
                }
            }
            index = wildcardIndex;
        }
        // With no match and no entry ever added, this returns null.
        return index >= 0 ? this.stateValues[index] : this.defaultValue;
    }

    public final void parseItems(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Only tags exactly one level below the current tag are read as items; deeper tags are
        // skipped.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int next = parser.next();
            // Event 1 is END_DOCUMENT, 3 is END_TAG and 2 is START_TAG, so parsing stops at end of
            // input or when the enclosing tag closes.
            if (next == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                return;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attrIds = StyleableRes.STATE_ITEM;
                TypedArray array = theme == null ? resources.obtainAttributes(attrs, attrIds) : theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
                FixedFloatValue floatValue = new FixedFloatValue(0.0f);
                // Index 5 of the styled array supplies the value, with a fixed 0.0 passed in as
                // the fallback.
                FloatValue value = TypedArrayUtils.readValue(array, 5, floatValue);
                // The array is recycled before the attribute loop, which reads attrs directly and
                // no longer needs it.
                array.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specSize = 0;
                for (int i = 0; i < attributeCount; i++) {
                    int attributeNameResource = attrs.getAttributeNameResource(i);
                    // this attribute carries the value, it is not part of the state set
                    if (attributeNameResource != 2130968982) {
                        int nextSize = specSize + 1;
                        // A false attribute is stored as the negated resource id, which StateSet
                        // treats as a state that must be absent; for example state_pressed="false"
                        // adds the negated pressed id.
                        if (!attrs.getAttributeBooleanValue(i, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[specSize] = attributeNameResource;
                        specSize = nextSize;
                    }
                }
                // trimStateSet drops the unused tail of the array left by the skipped value
                // attribute.
                addState(StateSet.trimStateSet(stateSpec, specSize), value);
            }
        }
    }
}
