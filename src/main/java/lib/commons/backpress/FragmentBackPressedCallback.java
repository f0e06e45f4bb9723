package lib.commons.backpress;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback that hands each back press, while enabled, to its host.
 */
public class FragmentBackPressedCallback extends OnBackPressedCallback {

    public final Host host;

    public FragmentBackPressedCallback(boolean enabled, Host host) {
        super(enabled);
        this.host = host;
    }

    @Override
    public void handleOnBackPressed() {
        host.handleBackPressed();
    }

    /**
     * Receives the back presses.
     */
    public interface Host {

        void handleBackPressed();
    }
}
