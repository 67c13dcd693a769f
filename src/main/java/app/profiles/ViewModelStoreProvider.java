/*
 * No-argument function that resolves a lazily supplied ViewModelStoreOwner and returns either that
 * owner's view model store or its default creation extras, as chosen by a fixed id. The Lazy is
 * read inside invoke, so the owner is not resolved when the function is constructed, only when a
 * value is first requested.
 */
package app.profiles;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Even ids yield the owner's view model store, odd ids its default creation extras.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
  /**
   * Chooses the branch in invoke: ids 0, 2, 4, 6 and 8 return the store, while 1, 3, 5, 7 and
   * every other value, such as 9, 10 or -1, return creation extras.
   */
  public final int id;

  /**
   * Must yield a ViewModelStoreOwner, or the casts in invoke throw ClassCastException.
   */
  public final Lazy lazy;

  public ViewModelStoreProvider(Lazy lazy, int id) {
    super(0);
    this.id = id;
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    HasDefaultViewModelProviderFactory extrasOwner;
    switch (this.id) {
      case 0: {
        // Store branch: the owner's getViewModelStore result is returned directly.
        return ((ViewModelStoreOwner)this.lazy.getValue()).getViewModelStore();
      }
      case 1: {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.lazy.getValue();
        // An owner that does not offer default extras gets CreationExtras.Empty instead of an
        // exception.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
          extrasOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
          extrasOwner = null;
        }
        if (extrasOwner != null) {
          return extrasOwner.getDefaultViewModelCreationExtras();
        }
        // For example, an owner that implements only ViewModelStoreOwner reaches this line and
        // yields the empty extras.
        return CreationExtras.Empty.INSTANCE;
      }
      case 2: {
        return ((ViewModelStoreOwner)this.lazy.getValue()).getViewModelStore();
      }
      case 3: {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.lazy.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
          extrasOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
          extrasOwner = null;
        }
        if (extrasOwner != null) {
          return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
      }
      case 4: {
        return ((ViewModelStoreOwner)this.lazy.getValue()).getViewModelStore();
      }
      case 5: {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.lazy.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
          extrasOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
          extrasOwner = null;
        }
        if (extrasOwner != null) {
          return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
      }
      case 6: {
        return ((ViewModelStoreOwner)this.lazy.getValue()).getViewModelStore();
      }
      case 7: {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.lazy.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
          extrasOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
          extrasOwner = null;
        }
        if (extrasOwner != null) {
          return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
      }
      case 8: {
        return ((ViewModelStoreOwner)this.lazy.getValue()).getViewModelStore();
      }
      // Catches 9 and above as well as negative ids, so id 10 returns extras, not the store.
      default: {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.lazy.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
          extrasOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
          extrasOwner = null;
        }
        if (extrasOwner != null) {
          return extrasOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
      }
    }
  }
}
