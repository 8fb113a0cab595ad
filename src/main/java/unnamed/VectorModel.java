/*
 * Holds one immutable vector image: its default pixel size, viewport size, path data string, Path,
 * an optional scaled Path and a color type. copy builds a model that keeps the first six values
 * and takes the scaled path and color type from its arguments, unless mask bits say to keep the
 * model's own. equals and hashCode cover all eight fields, and scaledPath is the only object field
 * they allow to be null.
 */
package unnamed;

import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class VectorModel {
    public final ColorType colorType;
    public final Path path;
    public final String pathData;
    /**
     * May be null; equals compares it with Intrinsics.areEqual and hashCode counts null as 0.
     */
    public final Path scaledPath;
    public final float viewPortHeight;
    public final float viewPortWidth;
    public final float defaultWidthPx;
    public final float defaultHeightPx;

    public VectorModel(float defaultWidthPx, float defaultHeightPx, float viewPortWidth, float viewPortHeight, String pathData, Path path, Path scaledPath, ColorType colorType) {
        this.defaultWidthPx = defaultWidthPx;
        this.defaultHeightPx = defaultHeightPx;
        this.viewPortWidth = viewPortWidth;
        this.viewPortHeight = viewPortHeight;
        this.pathData = pathData;
        this.path = path;
        this.scaledPath = scaledPath;
        this.colorType = colorType;
    }

    // Bits 64 and 128 of mask keep the model's own scaled path and color type
    public static VectorModel copy(VectorModel model, Path scaledPath, ColorType colorType, int mask) {
        float defaultWidthPx = model.defaultWidthPx;
        float defaultHeightPx = model.defaultHeightPx;
        float viewPortWidth = model.viewPortWidth;
        float viewPortHeight = model.viewPortHeight;
        String pathData = model.pathData;
        Path path = model.path;
        // For example, mask 64 keeps model.scaledPath but takes the given colorType, mask 192
        // returns an equal copy, and mask 0 takes both arguments.
        Path newScaledPath = (mask & 64) != 0 ? model.scaledPath : scaledPath;
        ColorType newColorType = (mask & 128) != 0 ? model.colorType : colorType;
        return new VectorModel(defaultWidthPx, defaultHeightPx, viewPortWidth, viewPortHeight, pathData, path, newScaledPath, newColorType);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VectorModel)) {
            return false;
        }
        VectorModel vectorModel = (VectorModel) object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // pathData, path and colorType are dereferenced directly, so they must not be null.
        return Float.compare(this.defaultWidthPx, vectorModel.defaultWidthPx) == 0 && Float.compare(this.defaultHeightPx, vectorModel.defaultHeightPx) == 0 && Float.compare(this.viewPortWidth, vectorModel.viewPortWidth) == 0 && Float.compare(this.viewPortHeight, vectorModel.viewPortHeight) == 0 && this.pathData.equals(vectorModel.pathData) && this.path.equals(vectorModel.path) && Intrinsics.areEqual(this.scaledPath, vectorModel.scaledPath) && this.colorType.equals(vectorModel.colorType);
    }

    @Override
    public final int hashCode() {
        // The running hash starts from Float.hashCode(defaultWidthPx) * 31 and passes through the
        // helper steps, each given 31, for defaultHeightPx, viewPortWidth, viewPortHeight and
        // pathData; path is then added and the sum multiplied by 31.
        int iHashCode = (this.path.hashCode() + ComposerSlotHelper.combineStringHash(FloatHashStep.combineFloatHash(this.viewPortHeight, FloatHashStep.combineFloatHash(this.viewPortWidth, FloatHashStep.combineFloatHash(this.defaultHeightPx, Float.hashCode(this.defaultWidthPx) * 31, 31), 31), 31), 31, this.pathData)) * 31;
        Path path2 = this.scaledPath;
        // A null scaledPath adds 0, matching the null handling in equals; colorType is added last,
        // after another multiplication by 31.
        return this.colorType.hashCode() + ((iHashCode + (path2 == null ? 0 : path2.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "VectorModel(defaultWidthPx=" + this.defaultWidthPx + ", defaultHeightPx=" + this.defaultHeightPx + ", viewPortWidth=" + this.viewPortWidth + ", viewPortHeight=" + this.viewPortHeight + ", pathData=" + this.pathData + ", path=" + this.path + ", scaledPath=" + this.scaledPath + ", colorType=" + this.colorType + ")";
    }
}
