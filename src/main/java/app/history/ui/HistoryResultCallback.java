/*
 * A two-argument callback with three behaviours chosen by callbackType. Two of them handle
 * fragment result bundles for the history fragment: a chosen profile id or an add-profile request,
 * and a chosen bank name. The third is a fold step that compares an emission's coroutine context
 * with a flow collector's context. The stored target is cast to SecureAuthHistoryFragment in the
 * first two cases and to SafeCollector in the last. A callbackType paired with the wrong kind of
 * target therefore fails with ClassCastException.
 */
package app.history.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.history.SecureAuthHistoryFragment;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HistoryResultCallback extends Lambda implements Function2 {
    public final int callbackType;
    public final Object fragment;

    public HistoryResultCallback(int callbackType, Object target) {
        super(2);
        this.callbackType = callbackType;
        this.fragment = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.callbackType) {
            case 0: {
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // The request key is only checked for null; the bundle's keys alone decide what
                // happens.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                boolean hasProfileId = bundle.containsKey("SELECTED_PROFILE_ID_KEY");
                SecureAuthHistoryFragment historyFragment = (SecureAuthHistoryFragment) this.fragment;
                // The profile id key takes priority: when it is present, ADD_PROFILE_KEY is not
                // consulted, and a null id does nothing. Without it, ADD_PROFILE_KEY must be both
                // present and true before eventTwo is emitted.
                if (hasProfileId) {
                    String profileId = bundle.getString("SELECTED_PROFILE_ID_KEY");
                    if (profileId != null) {
                        TransactionHistoryViewModel viewModel = historyFragment.getViewModel();
                        // CheckMultiMarketJob runs in the view model's scope, paired with a
                        // TransactionErrorHandler built with selector 8.
                        TaProfileViewModel.launchInScope(ViewModelKt.getViewModelScope(viewModel), new TransactionErrorHandler(viewModel, 8), new CheckMultiMarketJob(profileId, viewModel));
                    }
                } else if (bundle.containsKey("ADD_PROFILE_KEY") && bundle.getBoolean("ADD_PROFILE_KEY")) {
                    historyFragment.getViewModel().emit(SimpleEvent.eventTwo);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Only a present, non-null bank name reaches selectProfile; a missing key or a
                // null value makes no call.
                if (bundle.containsKey("SELECTED_BANK_NAME_KEY")) {
                    String bankName = bundle.getString("SELECTED_BANK_NAME_KEY");
                    if (bankName != null) {
                        ((SecureAuthHistoryFragment) this.fragment).getViewModel().selectProfile(bankName);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // obj is the accumulated count and obj2 is one element of the emission context.
                // Each element is compared with the element under the same key in the collector's
                // collectContext.
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) this.fragment).collectContext.get(key);
                // For the Job key, the emitting job may be a nested scope coroutine of the
                // collecting job. The loop climbs parents while the job is a ScopeCoroutine that
                // differs from the collecting job, and stops at null.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Walk up from the emitting job through scope coroutines until the collecting job is reached
                    while (true) {
                        Job parentJob = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        parentJob = emissionJob.getParent();
                        emissionJob = parentJob;
                    }
                    // If the climb ends anywhere other than the collecting job, the emission came
                    // from another coroutine and is rejected with this message.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds one only when the collector has a job; with both null
                    // the count stays the same. Example: a count of 2 with equal jobs returns 3.
                    return Integer.valueOf(collectJob != null ? intValue + 1 : intValue);
                }
                // For other keys, the very same element adds one, while a different one returns
                // Integer.MIN_VALUE instead of a count.
                return element != collectElement ? Integer.MIN_VALUE : Integer.valueOf(intValue + 1);
            }
        }
    }
}
