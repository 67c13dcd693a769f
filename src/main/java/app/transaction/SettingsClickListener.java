/*
 * One click listener serving several controls of the biometry settings fragment, with the
 * behaviour fixed by actionId at construction. Cases 0 and 2 launch coroutines in the view model's
 * scope, and case 1 sends a refresh event. Any other id opens system security settings. Each
 * branch fetches the view model at click time rather than holding it.
 */
package app.transaction;

import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.presentation.view.profile.biometry.BiometrySettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int actionId;
    public final BiometrySettingsFragment settingsFragment;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                BiometrySettingsFragment biometrySettingsFragment = this.settingsFragment;
                // Throws if the fragment reference is null.
                Intrinsics.checkNotNullParameter(biometrySettingsFragment, "this$0");

                SettingsViewModel settingsViewModel = biometrySettingsFragment.getViewModel();
                // launchInScope receives the view model scope, a ValidationErrorMapper built from
                // the view model and 2, and a block that reads the registration state.
                // viewModelScope ties the work to the view model's lifetime.
                TaProfileViewModel.launchInScope(ViewModelKt.getViewModelScope(settingsViewModel), new ValidationErrorMapper(settingsViewModel, 2), (scope, continuation) -> ValidationStateCoroutineKt.registrationState(settingsViewModel, continuation));

                return;
            }
            case 1: {
                BiometrySettingsFragment fragment = this.settingsFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SettingsViewModel settingsViewModel = fragment.getViewModel();

                // Sends the shared refresh instance. sendEvent wraps it in an Event and sets it on
                // the main thread.
                ValidationEvent event = ValidationEvent.refresh;

                settingsViewModel.sendEvent(event);

                return;
            }
            case 2: {
                BiometrySettingsFragment biometrySettingsFragment = this.settingsFragment;
                Intrinsics.checkNotNullParameter(biometrySettingsFragment, "this$0");

                SettingsViewModel settingsViewModel = biometrySettingsFragment.getViewModel();
                // Same pattern as case 0, but the block reads the validation state and the mapper
                // is built with 0.
                TaProfileViewModel.launchInScope(ViewModelKt.getViewModelScope(settingsViewModel), new ValidationErrorMapper(settingsViewModel, 0), (scope, continuation) -> ValidationStateCoroutineKt.validationState(settingsViewModel, continuation));

                return;
            }
            default: {
                Fragment fragment = this.settingsFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Fall back to the general settings screen if the security settings cannot be opened
                try {
                    // startActivity throws ActivityNotFoundException when no activity handles the
                    // action. The catch then opens the general settings screen. A failure there is
                    // not caught.
                    fragment.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                    return;
                } catch (Exception e2) {
                    Intent withAction = new Intent("android.settings.SETTINGS");
                    fragment.startActivity(withAction);
                    return;
                }
            }
        }
    }

    /**
     * actionId 0, 1 and 2 select the branches above; every other value opens device settings.
     */
    public SettingsClickListener(BiometrySettingsFragment biometrySettingsFragment, int actionId) {
        this.actionId = actionId;
        this.settingsFragment = biometrySettingsFragment;
    }
}
