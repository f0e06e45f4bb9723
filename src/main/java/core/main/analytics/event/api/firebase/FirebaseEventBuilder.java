package core.main.analytics.event.api.firebase;

import android.content.Context;

import analytics.event.content.SelectContentEvent;

/**
 * The event builder the app's events are made with; the caller names the event, fills it and logs
 * it to Firebase.
 */
public class FirebaseEventBuilder extends SelectContentEvent {

    public FirebaseEventBuilder(Context context, SelectContentEvent.Builder builder) {
        super(context, builder);
    }

    /**
     * Marks Firebase as the builder the analytics component uses.
     */
    public static class Factory {
    }
}
