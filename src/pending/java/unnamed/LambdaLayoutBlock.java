/*
 * One Function1 class carrying two unrelated layout callbacks, selected by the variant that each
 * constructor sets. Variant 0 forwards captured lists, a measure scope, two lambdas, sizes and
 * constraints, plus the incoming placement scope, to TabRowKt.f. Variant 1 forwards constraints,
 * sizes, transformation info, content scale, alignment, a coordinate transformer and state, plus
 * the incoming graphics layer scope, to ViewfinderKt.e. The fields are shared, and their names
 * describe variant 1; variant 0 stores different objects in them, for example its measure scope in
 * alignment.
 */
package unnamed;

import androidx.camera.viewfinder.compose.MutableCoordinateTransformer;
import androidx.camera.viewfinder.compose.ViewfinderKt;
import androidx.camera.viewfinder.core.TransformationInfo;
import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

public final class LambdaLayoutBlock implements Function1 {
    public final int variant;
    public final Object alignment;
    public final Constraints constraints;
    public final Object contentScale;

    public final int height;
    public final Object transformationInfo;
    public final int position;
    public final Object state;
    public final Object coordinateTransformer;
    public final int width;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the Object fields back to the types its constructor stored. Calling with
        // an argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0: {
                ArrayList list = (ArrayList) this.transformationInfo;
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) this.alignment;
                Function2 function2 = (Function2) this.coordinateTransformer;
                Function3 function3 = (Function3) this.state;
                ArrayList list2 = (ArrayList) this.contentScale;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return TabRowKt.f(list, scope, function2, this.width, this.constraints, this.height, function3, list2, this.position, placementScope);
            }
            // Any variant other than 0 lands here; the constructors only ever set 1.
            default:
                return ViewfinderKt.e((Constraints)this.constraints, (int)this.width, (int)this.height, (TransformationInfo)this.transformationInfo, (int)this.position, (ContentScale)this.contentScale, (Alignment)this.alignment, (MutableCoordinateTransformer)this.coordinateTransformer, (MutableState)this.state, (GraphicsLayerScope)obj);
        }
    }
    public LambdaLayoutBlock(Constraints constraints, int i, int i2, TransformationInfo transformationInfo, int i3, ContentScale contentScale, Alignment alignment, MutableCoordinateTransformer mutableCoordinateTransformer, MutableState state) {
        this.variant = 1;
        this.constraints = constraints;
        this.width = i;
        this.height = i2;
        this.transformationInfo = transformationInfo;
        this.position = i3;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.coordinateTransformer = mutableCoordinateTransformer;
        this.state = state;
    }

    /**
     * The mapping from parameters to fields here must match the casts in case 0 of invoke. For
     * example, list goes to transformationInfo and list2 to contentScale.
     */
    public LambdaLayoutBlock(ArrayList list, SubcomposeMeasureScope scope, Function2 function2, int i, Constraints constraints, int i2, Function3 function3, ArrayList list2, int i3) {
        this.variant = 0;
        this.transformationInfo = list;
        this.alignment = scope;
        this.coordinateTransformer = function2;
        this.width = i;
        this.constraints = constraints;
        this.height = i2;
        this.state = function3;
        this.contentScale = list2;
        this.position = i3;
    }
}
