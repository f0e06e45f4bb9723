/*
 * Collects analytics parameters in a Bundle through chainable setters. build settles the event
 * name and wraps context, name and params in an EventRequest, which log hands to
 * CommonHelpers.logEventWithParams. Subclasses implement fillFrom to fill fields from an Item.
 */
package analytics.event;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.menu.item.Item;
import app.util.CommonHelpers;

public abstract class EventBuilder<T extends EventBuilder<T>> {


    /**
     * build passes this same object on, so setters called later still change the request's bundle.
     */
    public final EventParams params = new EventParams(new Bundle());
    public final Context context;
    public String eventName;
    /**
     * Other names callers set the event name under; build uses them when eventName is not set.
     */
    public String name;
    public String event;

    public EventBuilder(Context context) {
        this.context = context;
    }

    public abstract T fillFrom(Item feedItem);

    public EventRequest build() {
        // The fallback order is eventName, then name, then event. The result is stored, so later
        // changes to name or event are ignored.
        if (eventName == null) {
            eventName = name != null ? name : event;
        }
        if (eventName == null) {
            throw new IllegalArgumentException("Must provide eventName");
        }
        return new EventRequest(
                context,
                eventName,
                params
        );
    }


    public T setContentType(String contentType) {
        this.params.bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        // Returns this cast to T so chained calls keep the subclass type.
        return (T) this;
    }

    public T setNewValue(String newValue) {
        this.params.bundle.putString("new_value", newValue);
        return (T) this;
    }

    public T setValue(String value) {
        return setNewValue(value);
    }

    public T setLabel(String label) {
        this.params.bundle.putString("label", label);
        return (T) this;
    }

    public void log() {
        CommonHelpers.logEventWithParams(build());
    }

    public interface EventBuilderParams {

    }
}
