/*
 * Single-method callback that SharerCompletionListener invokes when an activity result arrives.
 */
package sharing;

public interface ShareCallback {

    void onComplete();
}
