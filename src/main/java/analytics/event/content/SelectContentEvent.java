/*
 * Builds the Firebase SELECT_CONTENT event from a menu Item. fillFrom sets the event name and
 * copies the item's id and type. logItems, also reached through setItem, adds the price's currency
 * and amount and a one-entry items array. Both write into the shared params bundle, so they can be
 * combined before build or log.
 */
package analytics.event.content;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.event.EventBuilder;
import app.menu.item.Item;

import java.util.Objects;

public class SelectContentEvent extends EventBuilder {
    /**
     * The Builder argument is ignored; only context reaches the superclass.
     */
    public SelectContentEvent(Context context, Builder builder) {
        super(context);
    }

    @Override
    public EventBuilder fillFrom(Item feedItem) {
        this.eventName = FirebaseAnalytics.Event.SELECT_CONTENT;
        // A null item throws NullPointerException here, after eventName is already set.
        Objects.requireNonNull(feedItem);
        String text1 = feedItem.id;
        if (text1 != null) {
            this.params.bundle.putString(FirebaseAnalytics.Param.ITEM_ID, text1);
        }
        String text2 = feedItem.type;
        if (text2 != null) {
            // Uses the same key as setContentType, so whichever call runs last wins.
            this.params.bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, text2);
        }
        return this;
    }

    public final void logItems(Item feedItem) {
        // Neither feedItem nor its price is checked for null.
        String text = feedItem.price.currency;
        if (text != null) {
            this.params.bundle.putString(FirebaseAnalytics.Param.CURRENCY, text);
        }
        double amount = feedItem.price.amount;
        // amount is a primitive double, so VALUE is written even when currency is absent.
        this.params.bundle.putDouble(FirebaseAnalytics.Param.VALUE, amount);
        Bundle bundle = new Bundle();
        String text3 = feedItem.id;
        if (text3 != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, text3);
        }
        String name = feedItem.name;
        if (name != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        }
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, feedItem.price.amount);
        // Always a single entry, and it replaces any earlier ITEMS array.
        Parcelable[] parcelables = new Parcelable[] { bundle };
        params.bundle.putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                parcelables);
    }

    /**
     * Adds the item's price and identity, as logItems does.
     */
    public final void setItem(Item feedItem) {
        logItems(feedItem);
    }

    /**
     * Takes no settings; builders are made with null and filled through their setters.
     */
    public static class Builder {
    }

    public static class SelectContentDefault implements EventBuilderParams {
        public static final SelectContentDefault INSTANCE = new SelectContentDefault();
    }
}
