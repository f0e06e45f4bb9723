/*
 * Lets fragment navigation survive failing calls: forFragment pairs the fragment's context with
 * its NavHostFragment's NavController, and each method chooses which exceptions to catch, so how a
 * failure is handled depends on the call made.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import timber.log.Timber;

/**
 * Forwards calls to delegate, not to this instance's own state. Guarded calls swallow exceptions
 * after passing them to Timber.e.
 */
public class SafeNavController extends NavController {

    public final NavController delegate;

    /**
     * super(context) exists only to satisfy NavController's constructor; all navigation goes
     * through delegate.
     */
    public SafeNavController(Context context, NavController navController) {
        super(context);
        this.delegate = navController;
    }

    public static SafeNavController forFragment(Fragment fragment) {
        // requireContext throws if the fragment is not attached, and findNavController throws if
        // no NavController is found; neither is caught here.
        return new SafeNavController(fragment.requireContext(), NavHostFragment.findNavController(fragment));
    }

    // NavController.findDestination(int) is package-private in navigation 2.3.5: look the id up in the graph.
    @Nullable
    public NavDestination findDestination(int destinationId) {
        // Stays null when the id is not in the graph, or when getGraph throws, for example before
        // any graph has been set.
        NavDestination destination = null;
        try {
            destination = delegate.getGraph().findNode(destinationId);
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        return destination;
    }

    /**
     * Pops the back stack down to the graph's start destination.
     */
    public void navigateToStart() {
        try {
            // With inclusive false the start destination stays on the stack; if it is not on the
            // back stack, popBackStack pops nothing.
            delegate.popBackStack(delegate.getGraph().getStartDestination(), false);
        } catch (RuntimeException e) {
            Timber.e(e);
        }
    }

    @Override
    public boolean navigateUp() {
        // Not guarded: any exception from the delegate reaches the caller.
        return delegate.navigateUp();
    }

    @Override
    public void navigate(int resId) {
        try {
            // Only IllegalArgumentException is caught, as thrown for an unknown action or
            // destination id; other exceptions still propagate.
            delegate.navigate(resId);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    @Override
    public void navigate(int resId, @Nullable Bundle args) {
        try {
            delegate.navigate(resId, args);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    @Override
    public void navigate(int resId, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        try {
            // This four-argument overload catches every Exception, wider than the other navigate
            // overloads.
            delegate.navigate(resId, args, navOptions, navigatorExtras);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
