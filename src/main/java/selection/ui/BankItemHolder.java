/*
 * Holds the inflated selectable row binding for a bank entry, so the selection adapter and its
 * listeners can reach that row's title and radio button.
 */
package selection.ui;

import itembinding.SelectableItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BankItemHolder extends RecyclerView.ViewHolder {
    public final SelectableItemBinding binding;

    public BankItemHolder(SelectableItemBinding selectableItemBinding) {
        super(selectableItemBinding.root);
        this.binding = selectableItemBinding;
    }
}
