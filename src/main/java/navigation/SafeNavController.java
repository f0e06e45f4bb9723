package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import c.n.c.l_2;
import c.t.e_2;
import c.t.o_2;
import c.t.q;
import timber.log.Timber;

/**
 * Forwards calls to delegate, not to this instance's own state. Guarded calls swallow exceptions
 * after passing them to Timber.e.
 */
public class SafeNavController extends NavController {

    public final NavController delegate;

    public SafeNavController(Context context, NavController navController) {
        super(context);
        this.delegate = navController;
    }

    /**
     * The context and the delegate both come from the same fragment.
     */
    public static SafeNavController forFragment(l_2 fragment) {
        return new SafeNavController(fragment.Z1(), NavHostFragment.m2(fragment));
    }

    @Nullable
    @Override
    public e_2 c(int destinationId) {
        // Stays null when the delegate throws, so callers must handle null.
        e_2 destination = null;
        try {
            destination = delegate.c(destinationId);
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        return destination;
    }

    @Override
    public boolean i() {
        // Not guarded, so exceptions from the delegate propagate.
        return delegate.i();
    }

    @Override
    public void e(int popUpTo) {
        // Only IllegalArgumentException is caught; other exceptions propagate.
        try {
            delegate.e(popUpTo);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    @Override
    public void f(int resId, @Nullable Bundle args) {
        try {
            delegate.f(resId, args);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    @Override
    public void g(int resId, @Nullable Bundle args, @Nullable o_2 navOptions, @Nullable q.a navigatorExtras) {
        // Catches every Exception, wider than the other overrides.
        try {
            delegate.g(resId, args, navOptions, navigatorExtras);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
