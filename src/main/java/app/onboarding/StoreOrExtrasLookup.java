/*
 * Supplies, on demand, either the view model store or the default creation extras of a lazily held
 * ViewModelStoreOwner, chosen by the variant fixed at construction. invoke reads the Lazy before
 * the switch. An even label from 0 to 28 then returns getViewModelStore(), while odd labels and
 * the default branch return the owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, or CreationExtras.Empty otherwise. The owner is resolved at
 * the first invoke, not when this object is built.
 */
package app.onboarding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOrExtrasLookup extends Lambda implements Function0 {
    // Even variants yield the owner's view model store, odd ones its creation extras.
    public final int variant;

    /**
     * Source of the owner; its value is cast to ViewModelStoreOwner in invoke, so the Lazy must
     * yield one.
     */
    public final Lazy lazyOwner;

    /**
     * No range check is made: a variant past 28 or below 0 reaches the default branch and returns
     * creation extras, so 30 yields extras rather than a store.
     */
    public StoreOrExtrasLookup(Lazy lazyOwner, int variant) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        Object extras;
        // Resolved before the switch for both kinds of result; a null owner makes the store
        // branches throw a NullPointerException, while the extras branches fall back to
        // CreationExtras.Empty because instanceof is false for null.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        switch (this.variant) {
            // Example: variant 0 returns the owner's ViewModelStore directly, with no interface
            // check, since every ViewModelStoreOwner provides one.
            case 0:
                return owner.getViewModelStore();
            // Example: variant 1 with an owner implementing HasDefaultViewModelProviderFactory
            // returns that owner's default extras; a plain ViewModelStoreOwner gets the empty
            // extras.
            case 1:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    // The fallback is the single shared CreationExtras.Empty, so callers must not
                    // mutate what they receive.
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            // Same as variant 0; the store is fetched from the owner on every call, since nothing
            // is cached in this object.
            case 2:
                return owner.getViewModelStore();
            // Example: variant 3 behaves as variant 1; the number being odd, not its size, picks
            // extras.
            case 3:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 4:
                return owner.getViewModelStore();
            case 5:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 6:
                return owner.getViewModelStore();
            case 7:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            // Example: variant 8 is even and at most 28, so it returns the store like variant 0.
            case 8:
                return owner.getViewModelStore();
            case 9:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 10:
                return owner.getViewModelStore();
            case 11:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 12:
                return owner.getViewModelStore();
            // The result is typed Object, so a caller must cast it to CreationExtras here, or to
            // ViewModelStore for even labels.
            case 13:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 14:
                return owner.getViewModelStore();
            case 15:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 16:
                return owner.getViewModelStore();
            case 17:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 18:
                return owner.getViewModelStore();
            case 19:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 20:
                return owner.getViewModelStore();
            case 21:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 22:
                return owner.getViewModelStore();
            case 23:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 24:
                return owner.getViewModelStore();
            case 25:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            case 26:
                return owner.getViewModelStore();
            case 27:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            // Last explicit label; it returns the store, and 28 is the largest variant that does.
            case 28:
                return owner.getViewModelStore();
            // Example: variant 29, 30 or -2 lands here and returns extras, including even values
            // outside 0 to 28.
            default:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
        }
    }
}
