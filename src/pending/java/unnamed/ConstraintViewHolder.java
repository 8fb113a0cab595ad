/*
 * RecyclerView view holder built from an ActionButtonsBinding, keeping the binding and two lazy
 * state values seeded from DefaultValues primary and secondary.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final ActionButtonsBinding binding;
    public final LazyValue primaryState;
    public final LazyValue secondaryState;

    public ConstraintViewHolder(final ActionButtonsBinding binding) {
        // The binding root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.primaryState = new LazyValue(DefaultValues.primary);
        this.secondaryState = new LazyValue(DefaultValues.secondary);
    }
}
