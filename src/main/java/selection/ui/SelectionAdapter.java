/*
 * Feeds a RecyclerView with either bank entries or profiles, one radio-button row per item, and
 * turns a tap into a selection result for ProfileSelectionFragment. The constructor used fixes
 * viewType (0 for ProfilesForAppName, 1 for TAProfile), and every override switches on it to pick
 * the holder type and to cast items. Each bind checks the row whose key equals selectedKey and
 * adds its radio button to radioButtons. It also attaches a CheckedSelectionListener and a
 * SelectionClickListener, and those listeners walk radioButtons to keep a single button checked.
 */
package selection.ui;

import itembinding.SelectableItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ActivationStatus;
import app.auth.ProfilesForAppName;
import app.auth.TAProfile;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set to the binding inflated by the latest onCreateViewHolder call. Each holder keeps its own
     * reference, so this field only points at the newest row.
     */
    public SelectableItemBinding binding;
    public final ProfileSelectionFragment listener;
    /**
     * Holds the bank array or the profile array depending on viewType; the casts in every override
     * assume the two match.
     */
    public final Serializable[] items;
    /**
     * Starts empty and gains a radio button on each bind; the listeners walk it to uncheck every
     * button but the selected one.
     */
    public final ArrayList radioButtons;
    /**
     * Key of the row shown as checked: an app name for banks, a seaId for profiles.
     */
    public final String selectedKey;
    public final int viewType;

    public SelectionAdapter(ProfilesForAppName[] profilesForAppNameArr, String str, ProfileSelectionFragment backNavigationLockedFragment) {
        super();
        this.viewType = 0;
        this.items = profilesForAppNameArr;
        this.selectedKey = str;
        this.listener = backNavigationLockedFragment;
        this.radioButtons = new ArrayList(CollectionsKt.emptyList());
    }

    public SelectionAdapter(TAProfile[] tAProfileArr, String str, ProfileSelectionFragment backNavigationLockedFragment) {
        super();
        this.viewType = 1;
        this.items = tAProfileArr;
        this.selectedKey = str;
        this.listener = backNavigationLockedFragment;
        this.radioButtons = new ArrayList(CollectionsKt.emptyList());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.viewType) {
            case 0: {
                // Both view types inflate the same selectable item layout; only the holder class
                // differs, and the listeners rely on that class when casting.
                this.binding = SelectableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                SelectableItemBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return new BankItemHolder(binding);
            }
            default: {
                this.binding = SelectableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                SelectableItemBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return new ProfileItemHolder(binding);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                BankItemHolder bankItemHolder = (BankItemHolder) holder;
                ProfilesForAppName profilesForAppName = ((ProfilesForAppName[]) this.items)[position];
                SelectableItemBinding binding = bankItemHolder.binding;
                TextView title = binding.title;
                String appName = profilesForAppName.appName;
                title.setText(appName);
                // areEqual treats two nulls as equal, so a null selectedKey checks no row unless
                // appName is null too.
                boolean isSelected = Intrinsics.areEqual(appName, this.selectedKey);
                CompoundButton radioButton = binding.radioButton;
                // The checked state is set on every bind so a recycled view drops any previous
                // state; the old listener is detached first so it does not fire.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(isSelected);
                ArrayList radioButtons = this.radioButtons;
                radioButtons.add(radioButton);
                // Attached only after setChecked, so setting the initial state does not report a
                // selection.
                radioButton.setOnCheckedChangeListener(new CheckedSelectionListener(this, position, bankItemHolder, 0));
                SelectionClickListener selectionClickListener = new SelectionClickListener(bankItemHolder, 0, this);
                // Tapping the title also selects the row, through the same uncheck-all loop.
                binding.title.setOnClickListener(selectionClickListener);
                return;
            }
            default: {
                ProfileItemHolder profileItemHolder = (ProfileItemHolder) holder;
                TAProfile profile = ((TAProfile[]) this.items)[position];
                SelectableItemBinding binding = profileItemHolder.binding;
                // Profiles not yet ACTIVATED stay listed, but their radio button is disabled and
                // the title wraps the name in the profile_selection_item string.
                if (profile.status == ActivationStatus.ACTIVATED) {
                    binding.title.setText(profile.profileName);
                    binding.radioButton.setEnabled(true);
                } else {
                    binding.title.setText(profileItemHolder.itemView.getContext().getString(R.string.profile_selection_item, profile.profileName));
                    binding.radioButton.setEnabled(false);
                }
                // Same order as for bank rows: detach, set the state, then attach a new listener,
                // so binding never fires a selection.
                binding.radioButton.setOnCheckedChangeListener(null);
                binding.radioButton.setChecked(Intrinsics.areEqual(profile.seaId, this.selectedKey));
                ArrayList radioButtons = this.radioButtons;
                AppCompatRadioButton selectableItemRadioButton = binding.radioButton;
                radioButtons.add(selectableItemRadioButton);
                CheckedSelectionListener checkedSelectionListener = new CheckedSelectionListener(this, position, profileItemHolder, 1);
                binding.radioButton.setOnCheckedChangeListener(checkedSelectionListener);
                SelectionClickListener selectionClickListener = new SelectionClickListener(profileItemHolder, 1, this);
                binding.title.setOnClickListener(selectionClickListener);
                return;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // The row count is the array length; an empty array gives an empty list.
                return ((ProfilesForAppName[]) this.items).length;
            default:
                return ((TAProfile[]) this.items).length;
        }
    }
}
