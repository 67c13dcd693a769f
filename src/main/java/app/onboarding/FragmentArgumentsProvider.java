/*
 * A zero-argument function bound to a fragment that, when invoked, returns the fragment itself or
 * its arguments Bundle, depending on the kind fixed at construction. Each invoke reads the
 * fragment afresh, so the arguments are looked up at call time, not when the object is built.
 * Kinds 2, 4, 10, 19, 21, 22, 24 and 26, and any value not listed, including negatives and numbers
 * above 27, return the arguments. The other listed kinds from 0 to 27 return the fragment.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentArgumentsProvider(int kind, Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // For example, kind 2 on a fragment whose arguments were set returns that Bundle, kind 3
        // returns the fragment, and kind 40 falls to the default branch and also returns the
        // Bundle.
        switch (this.kind) {
            case 0:
                return fragment;
            case 1:
                return fragment;
            case 2: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Calling invoke before setArguments has run on the fragment ends here; the
                // message holds the fragment's toString so the failing screen can be identified.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 3:
                return fragment;
            case 4: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            // Kinds 5 to 9 all return the fragment unchanged.
            case 5:
                return fragment;
            case 6:
                return fragment;
            case 7:
                return fragment;
            case 8:
                return fragment;
            case 9:
                return fragment;
            case 10: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            // Kinds 11 to 18 return the fragment too.
            case 11:
                return fragment;
            case 12:
                return fragment;
            case 13:
                return fragment;
            case 14:
                return fragment;
            case 15:
                return fragment;
            case 16:
                return fragment;
            case 17:
                return fragment;
            case 18:
                return fragment;
            case 19: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 20:
                return fragment;
            // Kinds 21 and 22 behave the same: the Bundle, or an IllegalStateException when there
            // is none.
            case 21: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 22: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 23:
                return fragment;
            case 24: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 25:
                return fragment;
            case 26: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 27:
                return fragment;
            // Every kind with no case of its own lands here, so a new kind returns arguments
            // unless a case is added for it.
            default: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        }
    }
}
