package app.common.ads;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * View model of a screen's ad state: loading is true while an ad has been requested and has not
 * loaded yet, so the screen can hold back other prompts meanwhile.
 */
public class AdPresenter extends ViewModel {

    public final AtomicBoolean loading = new AtomicBoolean(false);
}
