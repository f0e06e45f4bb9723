/*
 * Holds the context, resolved event name and parameters that EventBuilder.build produces for
 * logging. All three fields are final.
 */
package analytics.event;

import android.content.Context;

public class EventRequest {

    public final Context context;
    public final String eventName;
    public final EventParams params;

    public EventRequest(Context context, String eventName, EventParams params) {
        this.context = context;
        this.eventName = eventName;
        this.params = params;
    }

}
