/*
 * Lets lifecycle owners that also expose a context register activity-result contracts through one
 * default method, which delegates to the owner's own registration.
 */
package e.a.a.a.bridge;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import e.a.a.a.lifecycle.ContextLifecycleOwner;

public interface ResultRegistry extends ContextLifecycleOwner {

    /**
     * Activities and fragments register through their own registerForActivityResult.
     */
    default <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // The cast requires the implementing class to also be an ActivityResultCaller, such as a
        // ComponentActivity or Fragment; otherwise a ClassCastException is thrown here.
        return ((ActivityResultCaller) this).registerForActivityResult(contract, callback);
    }
}
