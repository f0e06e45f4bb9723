package app.settings.listener;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.function.Consumer;

/**
 * Removes each provided {@link Preference} from a {@link PreferenceScreen}.
 *
 * @see androidx.preference.PreferenceScreen
 * @see java.util.function.Consumer
 */
public final class ScreenRemoveConsumer implements Consumer<Preference> {
    
    /**
     * Every accepted preference leaves this one screen, fixed at construction.
     */
    public final PreferenceScreen screen;
    
    public ScreenRemoveConsumer(final PreferenceScreen screen) {
        this.screen = screen;
    }
    
    /**
     * Runs once per element when passed to a forEach.
     */
    @Override public final void accept(final Preference preference) {
        this.screen.removePreference(preference);
    }
}
