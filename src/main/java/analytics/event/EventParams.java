/*
 * Wraps the mutable Bundle that event setters write parameters into.
 */
package analytics.event;

import android.os.Bundle;

public class EventParams {

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

}
