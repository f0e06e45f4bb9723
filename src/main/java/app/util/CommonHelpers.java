/*
 * Static helpers for an Android app. They rebuild WorkManager content-URI triggers from bytes,
 * compute RecyclerView scrollbar metrics from the first and last laid-out views, map stored ints
 * to WorkManager enums and back, read mouse-button state from MotionEvents, and send Firebase
 * Analytics events. The analytics helpers share the static component and the lazily created
 * FirebaseAnalyticsTracker.instance. logEvent, logEventWithParams and logScreenView reach Firebase
 * through getAnalytics. logClick, executeRequest, newEvent and createEvent all end in
 * createEventBuilder.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import core.main.analytics.event.api.AnalyticsComponent;
import analytics.event.EventBuilder;
import analytics.event.EventRequest;
import analytics.event.content.FirebaseAnalyticsLogger;
import core.main.analytics.event.api.firebase.FirebaseAnalyticsTracker;
import core.main.analytics.event.api.firebase.FirebaseEventBuilder;
import app.menu.item.Item;
import commons.analytics.click.ClickEvent;
import billing.sku.ProductType;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Objects;

public final class CommonHelpers {

    /**
     * Must be assigned before getAnalytics, createEventBuilder or logEvent run; while it is null
     * those calls throw NullPointerException.
     */
    public static AnalyticsComponent component;

    /**
     * Transforms a byte array containing serialized content URI triggers into an
     * instance holding those triggers.
     *
     * @param input the byte array containing the serialized triggers
     * @return an instance built from the serialized form present in {@code input}
     */
    public static ContentUriTriggers deserializeUris(byte[] input) {
        // Null input gives an empty trigger set rather than an exception.
        ContentUriTriggers triggers = new ContentUriTriggers();
        if (input == null) {
            return triggers;
        }

        ObjectInputStream is = null;
        ByteArrayInputStream baos = new ByteArrayInputStream(input);
        // The bytes must hold an int count, then for each entry a modified-UTF string parsed as a
        // Uri and a boolean descendants flag, read in exactly that order.
        try {
            is = new ObjectInputStream(baos);
            int size = is.readInt();
            // A count of zero or less adds nothing; if an IOException stops reading partway, the
            // triggers already added are still returned.
            for (int i = size; i > 0; i--) {
                Uri uri = Uri.parse(is.readUTF());
                boolean isTriggeredForDescendants = is.readBoolean();
                triggers.add(uri, isTriggeredForDescendants);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // is stays null when the ObjectInputStream constructor itself throws, so only the
                // byte stream is left to close.
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return triggers;
    }

    /**
     * Returns 0 for an empty layout or a missing view. Otherwise it is an item count, or with
     * isSmoothScroll a pixel span capped by getTotalSpace().
     */
    public static int countItemsBetween(RecyclerView.State state, OrientationHelper recyclerDecorView,
                                        View firstView, View lastView,
                                        RecyclerView.LayoutManager layoutManager, boolean isSmoothScroll) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || firstView == null || lastView == null) {
            return 0;
        }
        if (!isSmoothScroll) {
            // Adapter positions 3 and 7 give 5 items, whichever view comes first in the adapter.
            return Math.abs(layoutManager.getPosition(firstView)
                    - layoutManager.getPosition(lastView)) + 1;
        }
        // The span runs from the decorated start of firstView to the decorated end of lastView, so
        // margins and item decorations count toward it.
        final int viewSpan = recyclerDecorView.getDecoratedEnd(lastView) - recyclerDecorView.getDecoratedStart(firstView);
        return Math.min(recyclerDecorView.getTotalSpace(), viewSpan);
    }

    /**
     * Gives the scrollbar position. Without isSmoothScroll it is an item index; with it, the index
     * is scaled to pixels by the average visible item size. An empty layout or a missing view
     * gives 0.
     */
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper recyclerDecorView,
                                          View firstView, View lastView,
                                          RecyclerView.LayoutManager layoutManager, boolean isSmoothScroll,
                                          boolean isReverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || firstView == null || lastView == null) {
            return 0;
        }
        final int firstAdapterPosition = layoutManager.getPosition(firstView);
        final int lastAdapterPosition = layoutManager.getPosition(lastView);
        final int itemsBefore = Math.min(firstAdapterPosition, lastAdapterPosition);
        final int itemRange = Math.abs(firstAdapterPosition - lastAdapterPosition) + 1;
        final int viewSpan = Math.abs(recyclerDecorView.getDecoratedEnd(lastView)
                - recyclerDecorView.getDecoratedStart(firstView));
        // Items past the later visible position, never negative: getItemCount() of 20 with positions 3 and 7
        // gives 12.
        final int itemsAfter = Math.max(0, state.getItemCount()
                - Math.max(firstAdapterPosition, lastAdapterPosition) - 1);

        // In a reverse layout the position is counted from the far end, so the items after the
        // visible range take the place of the items before it.
        final int legacyScrollPosition = isReverseLayout ? itemsAfter : Math.max(0, itemsBefore);
        if (!isSmoothScroll) {
            return legacyScrollPosition;
        }
        // A span of 500 over 5 visible items gives 100 per item; the float division keeps
        // fractions such as 333.33.
        final float avgSizePerRow = (float) viewSpan / itemRange;

        // With 3 items before, 100 per item and getStartAfterPadding() minus getDecoratedStart(firstView) of 40, the offset is 340.
        return Math.round(legacyScrollPosition * avgSizePerRow + (recyclerDecorView.getStartAfterPadding() - recyclerDecorView.getDecoratedStart(firstView)));
    }

    /**
     * Gives the scrollbar's total range, in the same units that computeScrollOffset returns for
     * the same flags.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper recyclerDecorView,
                                         View firstView, View lastView,
                                         RecyclerView.LayoutManager layoutManager,
                                         boolean isSmoothScroll) {
        // Noting to compute for empty layout.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || firstView == null || lastView == null) {
            return 0;
        }
        if (!isSmoothScroll) {
            // Without isSmoothScroll the range is the adapter item count, matching the item-index
            // offset.
            return state.getItemCount();
        }
        final int firstAdapterPosition = layoutManager.getPosition(firstView);
        final int lastAdapterPosition = layoutManager.getPosition(lastView);

        final int laidOutArea = recyclerDecorView.getDecoratedEnd(lastView) - recyclerDecorView.getDecoratedStart(firstView);
        final int laidOutRange = Math.abs(firstAdapterPosition - lastAdapterPosition) + 1;

        // A laid-out area of 500 over 5 items with 20 items in all gives 500 / 5 * 20 = 2000; the
        // cast drops any fraction.
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }

    /**
     * A name with no plain match is retried in backticks, "order" becoming "`order`", and
     * getColumnIndexOrThrow throws IllegalArgumentException if that also has no match.
     */
    public static int getColumnIndexSafe(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        return index >= 0 ? index : c.getColumnIndexOrThrow("`" + name + "`");
    }

    public static FirebaseAnalyticsLogger getAnalytics(Context context) {
        // Throws NullPointerException when loggerFactory is null and ClassCastException when it is
        // another type; the factory is checked but not called.
        Objects.requireNonNull((FirebaseAnalyticsTracker.Factory) component.loggerFactory);
        // Lazily created shared logger instance
        if (FirebaseAnalyticsTracker.instance == null) {
            // The second null check inside the lock keeps two threads that both saw null from
            // creating two trackers.
            synchronized (FirebaseAnalyticsTracker.class) {
                if (FirebaseAnalyticsTracker.instance == null) {
                    // Only the first call's context is used, and only its application context, so
                    // the shared tracker does not hold on to the caller's context.
                    FirebaseAnalyticsTracker.instance = new FirebaseAnalyticsTracker(
                            FirebaseAnalytics.getInstance(context.getApplicationContext()));
                }
            }
        }
        return FirebaseAnalyticsTracker.instance;
    }

    public static Point getEventPoint(MotionEvent event) {
        // The casts truncate toward zero, so an x of 10.7 becomes 10 and -0.5 becomes 0.
        return new Point((int) event.getX(), (int) event.getY());
    }

    public static String skuTypeToString(ProductType skuType) {
        // This depends on ProductType's declaration order: the first constant maps to "inapp", the
        // second to "subs", and any later one throws.
        switch (skuType.ordinal()) {
            case 0:
                return "inapp";
            case 1:
                return "subs";
            default:
                throw new IllegalArgumentException("Invalid skuType=" + skuType);
        }
    }

    public static boolean hasFlag(int value, int flag) {
        // True when any bit of flag is set: value 6 with flag 3 gives 2, so true; a flag of 0 is
        // always false.
        return (value & flag) != 0;
    }

    public static BackoffPolicy toBackoffPolicy(int backoffPolicy) {
        // Only 0 and 1 are accepted; every other int throws.
        switch (backoffPolicy) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException(
                        String.format("Could not convert %s to BackoffPolicy", backoffPolicy));
        }
    }

    public static NetworkType toNetworkType(int networkType) {
        // Accepts 0 through 4 only.
        switch (networkType) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            default:
                throw new IllegalArgumentException(
                        String.format("Could not convert %s to NetworkType", networkType));
        }
    }

    public static WorkInfo.State toWorkState(int workState) {
        // The inverse of workStateToInt: 0 through 5 map back to the six states, and anything else
        // throws.
        switch (workState) {
            case 0:
                return WorkInfo.State.ENQUEUED;
            case 1:
                return WorkInfo.State.RUNNING;
            case 2:
                return WorkInfo.State.SUCCEEDED;
            case 3:
                return WorkInfo.State.FAILED;
            case 4:
                return WorkInfo.State.BLOCKED;
            case 5:
                return WorkInfo.State.CANCELLED;
            default:
                throw new IllegalArgumentException(
                        String.format("Could not convert %s to State", workState));
        }
    }

    public static boolean isActionMove(MotionEvent e) {
        return e.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    public static boolean isButtonPressed(MotionEvent event, int button) {
        // Without this check a button of 0 would pass, since any state masked with 0 equals 0.
        if (button == 0) {
            return false;
        }
        // Every bit of button must be set: a state of 3 passes button 2, but not button 6, because
        // 3 & 6 is 2.
        return (event.getButtonState() & button) == button;
    }

    public static boolean isPrimaryButtonPressed(MotionEvent event) {
        return isButtonPressed(event, MotionEvent.BUTTON_PRIMARY);
    }

    public static boolean isSecondaryButtonPressed(MotionEvent event) {
        return isButtonPressed(event, MotionEvent.BUTTON_SECONDARY);
    }

    /**
     * Both messages go to the "GmsTaskUtils" tag and begin with taskDescription.
     */
    public static void logTaskResult(Task<?> task, String taskDescription) {

        // A non-null getException() is logged as a failure with that throwable; otherwise getResult() is logged at
        // verbose level.
        if (task.getException() != null) {
            Log.e("GmsTaskUtils", taskDescription + " failed!", task.getException());
        } else {
            Log.v("GmsTaskUtils", taskDescription + " completed with result="
                    + task.getResult());
        }
    }

    public static EventBuilder<?> createEventBuilder(Context context) {
        // Like getAnalytics, this throws when eventBuilderFactory is null or of another type; a
        // new FirebaseEventBuilder is built on each call.
        Objects.requireNonNull((FirebaseEventBuilder.Factory) component.eventBuilderFactory);
        return new FirebaseEventBuilder(context, null);
    }

    public static <T> ObjectAnimator createPathAnimator(
            final T target, Property<T, PointF> property, Path path) {

        // With a Path and no type converter, ObjectAnimator sets the property to successive points
        // along the path as PointF values.
        return ObjectAnimator.ofObject(
                target,
                property,
                /* typeConverter= */ null,
                path);
    }

    public static void logEventWithParams(EventRequest request) {
        // Going through getAnalytics creates the shared tracker on first use, from
        // request.context.
        FirebaseAnalytics analytics = ((FirebaseAnalyticsTracker) getAnalytics(request.context)).firebaseAnalytics;
        String eventName = request.eventName;
        Bundle params = request.params.bundle;
        analytics.logEvent(eventName, params);
    }

    public static void logEvent(final Context context, String eventName) {
        // Needs both factories set: eventBuilderFactory here, and loggerFactory inside
        // getAnalytics.
        Objects.requireNonNull((FirebaseEventBuilder.Factory) component.eventBuilderFactory);
        Bundle bundle = new Bundle();
        ((FirebaseAnalyticsTracker) getAnalytics(context)).firebaseAnalytics.logEvent(eventName, bundle);
    }

    public static void logScreenView(Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        FirebaseAnalyticsTracker tracker = (FirebaseAnalyticsTracker) getAnalytics(fragment.requireContext());
        Objects.requireNonNull(tracker);
        Bundle bundle = new Bundle();
        // screen_name and screen_class both get the fragment's simple class name.
        bundle.putString("screen_name", fragment.getClass().getSimpleName());
        bundle.putString("screen_class", fragment.getClass().getSimpleName());
        tracker.firebaseAnalytics.logEvent("screen_view", bundle);
    }

    public static void executeRequest(final Context context, Item item) {
        // Each call logs through a new builder filled from the item; nothing is kept between
        // calls.
        EventBuilder<?> request = createEventBuilder(context);
        request.fillFrom(item);
        request.log();
    }

    /**
     * A new event builder for the context; the caller names the event and logs it.
     */
    public static EventBuilder<?> newEvent(Context context) {
        return createEventBuilder(context);
    }

    public static EventBuilder<?> createEvent(Context context) {
        // Reaches createEventBuilder through newEvent, so it has the same dependency on component.
        return newEvent(context);
    }

    /**
     * Logs the click as the item it describes: the clicked id with the source as its type.
     */
    public static void logClick(Context context, ClickEvent event) {
        Item item = new Item();
        item.id = event.id;
        item.type = event.source;
        // Goes through createEventBuilder, so component must already be assigned.
        executeRequest(context, item);
    }

    public static int workStateToInt(WorkInfo.State workState) {
        // This round-trips with toWorkState only while WorkInfo.State declares ENQUEUED through CANCELLED in
        // that order.
        switch (workState.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new IllegalArgumentException(
                        String.format("Could not convert %s to int", workState));
        }
    }
}
