/*
 * Supplies a ViewModelProvider.Factory on demand. invoke resolves the lazily held owner and
 * returns the owner's own default factory when the owner implements
 * HasDefaultViewModelProviderFactory and that factory is non-null; otherwise it returns the
 * default factory of the fragment given as fallbackOwner. The variant number only picks a switch
 * branch, and every branch runs the same steps, so any int gives the same result, including values
 * past 18 that land in default. The owner is read through the Lazy on each call, so it is created
 * at the first invoke rather than at construction.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryLookup extends Lambda implements Function0 {
    // All variants resolve the owner's default factory, falling back to the fallback owner's.
    public final int variant;

    /**
     * Fragment whose default factory is returned when the owner cannot supply one; it is consulted
     * only on that fallback path, so it is not touched when the owner succeeds.
     */
    public final Fragment fallbackOwner;

    /**
     * Holds the owner to consult; its value is cast to ViewModelStoreOwner in invoke, so a Lazy
     * yielding any other non-null type fails with ClassCastException at the first call.
     */
    public final Lazy lazyOwner;

    /**
     * The variant is stored as given with no range check, since every branch of invoke, default
     * included, accepts it.
     */
    public OwnerFactoryLookup(Fragment fallbackOwner, Lazy lazyOwner, int variant) {
        super(0);
        this.variant = variant;
        this.fallbackOwner = fallbackOwner;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Reading the Lazy here, ahead of the switch, resolves the owner on every call whatever
        // the variant; a Kotlin Lazy returns the same value after its first initialization.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        // Stays null unless the instanceof test below succeeds, so a null owner or one without a
        // default factory goes straight to the fallback.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        switch (this.variant) {
            // Example: an owner that implements HasDefaultViewModelProviderFactory and returns a
            // non-null factory F makes this branch return F without touching fallbackOwner.
            case 0:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                // The getter runs only after the null check passes, and the second test keeps a
                // null factory from being returned, sending that case to the fallback.
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Reached when the owner lacks the interface or reports a null factory; the
                // fragment's own default factory is returned instead.
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // Example: with variant 1 and an owner that is a plain ViewModelStoreOwner, the
            // instanceof test fails, the local stays null and fallbackOwner's factory is returned.
            case 1:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // Example: with variant 2 and a null owner, instanceof is false for null, so the
            // result is again the fallback fragment's factory rather than a NullPointerException.
            case 2:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // Example: with variant 3 and an owner whose getDefaultViewModelProviderFactory
            // returns null, the second condition fails and the fallback factory is used.
            case 3:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            case 4:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // The result is typed Object because invoke implements the raw Function0, so a caller
            // that needs a ViewModelProvider.Factory must cast it.
            case 5:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // The choice is recomputed on each call and nothing is cached in this object, so each
            // invoke asks the owner for its factory again.
            case 6:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // Example: with variant 7 and an owner returning factory F, the result is F, exactly
            // as for variant 0.
            case 7:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // The fallback call sits on the last line of the branch, so fallbackOwner is asked for
            // a factory only when the owner has already failed to provide one.
            case 8:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // Example: variant 9 with an owner that lacks the interface returns fallbackOwner's
            // factory, the same as variant 1 with that owner.
            case 9:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // No branch stores its result in a field, so two lookups with different variants over
            // the same owner and fragment return whatever the owner or fragment hands out on that
            // call.
            case 10:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // An exception thrown by the owner's getDefaultViewModelProviderFactory propagates out
            // of invoke; it is not caught and does not trigger the fallback.
            case 11:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // Example: variant 12 with a null owner returns fallbackOwner's factory, as for
            // variant 2.
            case 12:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            case 13:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            case 14:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            case 15:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            case 16:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            case 17:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // Highest explicit label; values above it, and negative ones, go to default.
            case 18:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
            // Example: variant 40 or -1 lands here and still yields the owner's factory when it is
            // non-null, otherwise the fallback fragment's.
            default:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                return this.fallbackOwner.getDefaultViewModelProviderFactory();
        }
    }
}
