/*
 * Reacts to a row's radio button becoming checked in the selection list. It reports the chosen key
 * to the fragment, then makes the tapped button the only checked one among all the buttons the
 * adapter has collected. The adapter creates one instance per bound row and passes in that row's
 * position and holder. Kind 0 reads the items as ProfilesForAppName entries and any other kind
 * reads them as TAProfile entries. Unchecking does nothing, which matters because the loop itself
 * unchecks the other buttons and so calls their listeners with false.
 */
package selection.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ProfilesForAppName;
import app.auth.TAProfile;

import itembinding.SelectableItemBinding;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedSelectionListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 for bank rows and any other value for profile rows. It must match the adapter's viewType,
     * because it decides which casts of holder and items are made.
     */
    public final int kind;
    public final RecyclerView.Adapter<?> adapter;
    /**
     * Adapter position captured at bind time; it indexes the items array when the button becomes
     * checked.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public CheckedSelectionListener(RecyclerView.Adapter<?> adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.adapter;
                BankItemHolder bankItemHolder = (BankItemHolder) this.holder;
                // Only a change to checked acts. For example, with buttons A, B and C and B
                // tapped, the loop below sets A and C to false; their listeners arrive here with
                // false and return at once.
                if (z) {
                    ProfileSelectionFragment listener = selectionAdapter.listener;
                    if (listener != null) {
                        // The bank's app name is the result value, sent under the bank result key;
                        // the dismissal itself is left to the fragment.
                        listener.dismissWithDelay(((ProfilesForAppName[]) selectionAdapter.items)[this.position].appName, "BANK_KEY_RESULT");
                    }
                    SelectableItemBinding binding = bankItemHolder.binding;
                    AppCompatRadioButton selectedButton = binding.radioButton;
                    // Keep only the tapped radio button checked
                    Iterator iterator = selectionAdapter.radioButtons.iterator();
                    while (iterator.hasNext()) {
                        CompoundButton button = (AppCompatRadioButton) iterator.next();
                        button.setChecked(Intrinsics.areEqual(button, selectedButton));
                    }
                    // Detaches this listener from the tapped button, so later changes to it do not
                    // report again until onBindViewHolder attaches a new one.
                    binding.radioButton.setOnCheckedChangeListener(null);
                }
                return;
            }
            default: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.adapter;
                ProfileItemHolder profileItemHolder = (ProfileItemHolder) this.holder;
                if (z) {
                    ProfileSelectionFragment listener = selectionAdapter.listener;
                    if (listener != null) {
                        // For profiles the seaId is the result value, sent under the profile
                        // result key.
                        listener.dismissWithDelay(((TAProfile[]) selectionAdapter.items)[this.position].seaId, "PROFILE_KEY_RESULT");
                    }
                    SelectableItemBinding binding = profileItemHolder.binding;
                    AppCompatRadioButton selectedButton = binding.radioButton;
                    // Keep only the tapped radio button checked
                    Iterator iterator = selectionAdapter.radioButtons.iterator();
                    while (iterator.hasNext()) {
                        CompoundButton button = (AppCompatRadioButton) iterator.next();
                        button.setChecked(Intrinsics.areEqual(button, selectedButton));
                    }
                    binding.radioButton.setOnCheckedChangeListener(null);
                }
                return;
            }
        }
    }
}
