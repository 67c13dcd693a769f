/*
 * Holds the inflated selectable row binding for a profile entry, so the selection adapter and its
 * listeners can reach that row's title and radio button.
 */
package selection.ui;

import itembinding.SelectableItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileItemHolder extends RecyclerView.ViewHolder {
    public final SelectableItemBinding binding;

    public ProfileItemHolder(SelectableItemBinding selectableItemBinding) {
        super(selectableItemBinding.root);
        this.binding = selectableItemBinding;
    }
}
