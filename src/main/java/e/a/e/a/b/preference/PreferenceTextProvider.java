package e.a.e.a.b.preference;

import android.content.Context;

/**
 * Represents a type which can provide localization text for buttons and preferences in the UI.
 */
public interface PreferenceTextProvider {

    /**
     * @param context Android {@link Context}
     * @return The localization title text for a preference UI element.
     */
    String getTitle(Context context);

    /**
     * @param context Android {@link Context}
     * @return The localization summary text for a preference UI element.
     */
    String getSummary(Context context);
}
