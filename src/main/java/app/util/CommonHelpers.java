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
import billing.sku.ProductType;

import c.g0.m_2;
import c.n.c.l_2;
import c.w.c.v;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Objects;

/**
 * Static helpers shared across the app: trigger deserialization, scroll metrics, code/enum
 * conversions, input checks and analytics logging.
 */
public final class CommonHelpers {

    /**
     * Must be assigned before getAnalytics, createBillingClient or logEvent run; while it is null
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
    public static c.g0.d_2 deserializeUris(byte[] input) {
        // A null input gives an empty instance, never null.
        c.g0.d_2 triggers = new c.g0.d_2();
        if (input == null) {
            return triggers;
        }

        ObjectInputStream is = null;
        ByteArrayInputStream baos = new ByteArrayInputStream(input);
        // Expected layout: an int count, then per entry a UTF string and a boolean, in that order.
        // A count of zero or less reads no entries.
        try {
            is = new ObjectInputStream(baos);
            int size = is.readInt();
            for (int i = size; i > 0; i--) {
                Uri uri = Uri.parse(is.readUTF());
                boolean isTriggeredForDescendants = is.readBoolean();
                c.g0.d_2.a addedUri = new c.g0.d_2.a(uri, isTriggeredForDescendants);
                triggers.a.add(addedUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try so a failure closing one still closes the
            // other.
            try {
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
     * isSmoothScroll a pixel span capped by l().
     */
    public static int countItemsBetween(RecyclerView.y state, v recyclerDecorView,
                                        View firstView, View lastView,
                                        RecyclerView.m_2 layoutManager, boolean isSmoothScroll) {
        if (layoutManager.z() == 0 || state.b() == 0
                || firstView == null || lastView == null) {
            return 0;
        }
        if (!isSmoothScroll) {
            // Inclusive count in either order: positions 3 and 7 give 5.
            return Math.abs(layoutManager.S(firstView)
                    - layoutManager.S(lastView)) + 1;
        }
        final int viewSpan = recyclerDecorView.b(lastView) - recyclerDecorView.e(firstView);
        return Math.min(recyclerDecorView.l(), viewSpan);
    }

    public static int computeScrollOffset(RecyclerView.y state, v recyclerDecorView,
                                          View firstView, View lastView,
                                          RecyclerView.m_2 layoutManager, boolean isSmoothScroll,
                                          boolean isReverseLayout) {
        if (layoutManager.z() == 0 || state.b() == 0
                || firstView == null || lastView == null) {
            return 0;
        }
        final int firstAdapterPosition = layoutManager.S(firstView);
        final int lastAdapterPosition = layoutManager.S(lastView);
        final int itemsBefore = Math.min(firstAdapterPosition, lastAdapterPosition);
        final int itemRange = Math.abs(firstAdapterPosition - lastAdapterPosition) + 1;
        final int viewSpan = Math.abs(recyclerDecorView.b(lastView)
                - recyclerDecorView.e(firstView));
        // Items past the later visible position, never negative: b() of 20 with positions 3 and 7
        // gives 12.
        final int itemsAfter = Math.max(0, state.b()
                - Math.max(firstAdapterPosition, lastAdapterPosition) - 1);

        // In a reverse layout the offset counts from the far end, so the items after the visible
        // range are used instead of those before it.
        final int legacyScrollPosition = isReverseLayout ? itemsAfter : Math.max(0, itemsBefore);
        if (!isSmoothScroll) {
            return legacyScrollPosition;
        }
        // Float division keeps fractions: a span of 500 over 5 items is 100 per item.
        final float avgSizePerRow = (float) viewSpan / itemRange;

        // With 3 items before, 100 per item and k() minus e(firstView) of 40, the offset is 340.
        return Math.round(legacyScrollPosition * avgSizePerRow + (recyclerDecorView.k() - recyclerDecorView.e(firstView)));
    }

    public static int computeScrollRange(RecyclerView.y state, v recyclerDecorView,
                                         View firstView, View lastView,
                                         RecyclerView.m_2 layoutManager,
                                         boolean isSmoothScroll) {
        // Noting to compute for empty layout.
        if (layoutManager.z() == 0 || state.b() == 0
                || firstView == null || lastView == null) {
            return 0;
        }
        if (!isSmoothScroll) {
            // Without smooth scrolling the range is measured in items, matching the item-based
            // offset and extent.
            return state.b();
        }
        final int firstAdapterPosition = layoutManager.S(firstView);
        final int lastAdapterPosition = layoutManager.S(lastView);

        final int laidOutArea = recyclerDecorView.b(lastView) - recyclerDecorView.e(firstView);
        final int laidOutRange = Math.abs(firstAdapterPosition - lastAdapterPosition) + 1;

        // Estimates the full length from the visible average: 500 over 5 items times 20 items is
        // 2000. The cast truncates.
        return (int) ((float) laidOutArea / laidOutRange * state.b());
    }

    public static int getColumnIndexSafe(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        // Falls back to the backtick-quoted name; if neither exists getColumnIndexOrThrow throws
        // IllegalArgumentException.
        return index >= 0 ? index : c.getColumnIndexOrThrow("`" + name + "`");
    }

    public static FirebaseAnalyticsLogger getAnalytics(Context context) {
        // Throws if the factory is unset, or ClassCastException if it has another type; the
        // factory is not otherwise used.
        Objects.requireNonNull((FirebaseAnalyticsTracker.Factory) component.loggerFactory);
        // Lazily created shared logger instance
        if (FirebaseAnalyticsTracker.instance == null) {
            // The second null check under the lock stops two racing threads from both creating a
            // tracker.
            synchronized (FirebaseAnalyticsTracker.class) {
                if (FirebaseAnalyticsTracker.instance == null) {
                    // The application context is used so the shared tracker does not hold a
                    // shorter-lived context.
                    FirebaseAnalyticsTracker.instance = new FirebaseAnalyticsTracker(
                            FirebaseAnalytics.getInstance(context.getApplicationContext()));
                }
            }
        }
        return FirebaseAnalyticsTracker.instance;
    }

    public static Point getEventPoint(MotionEvent event) {
        // The casts truncate fractional coordinates toward zero.
        return new Point((int) event.getX(), (int) event.getY());
    }

    public static String skuTypeToString(ProductType skuType) {
        // Depends on ProductType declaration order; reordering its constants changes the strings
        // returned.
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
        // True if any bit of flag is set, not all of them; a flag of 0 always gives false.
        return (value & flag) != 0;
    }

    /**
     * Each conversion here must stay the exact inverse of the code that stores these ints; an
     * unknown code throws.
     */
    public static c.g0.a toBackoffPolicy(int backoffPolicy) {
        switch (backoffPolicy) {
            case 0:
                return c.g0.a.EXPONENTIAL;
            case 1:
                return c.g0.a.LINEAR;
            default:
                throw new IllegalArgumentException(
                        String.format("Could not convert %s to BackoffPolicy", backoffPolicy));
        }
    }

    public static c.g0.i_2 toNetworkType(int networkType) {
        switch (networkType) {
            case 0:
                return c.g0.i_2.NOT_REQUIRED;
            case 1:
                return c.g0.i_2.CONNECTED;
            case 2:
                return c.g0.i_2.UNMETERED;
            case 3:
                return c.g0.i_2.NOT_ROAMING;
            case 4:
                return c.g0.i_2.METERED;
            default:
                throw new IllegalArgumentException(
                        String.format("Could not convert %s to NetworkType", networkType));
        }
    }

    public static m_2 toWorkState(int workState) {
        switch (workState) {
            case 0:
                return m_2.ENQUEUED;
            case 1:
                return m_2.RUNNING;
            case 2:
                return m_2.SUCCEEDED;
            case 3:
                return m_2.FAILED;
            case 4:
                return m_2.BLOCKED;
            case 5:
                return m_2.CANCELLED;
            default:
                throw new IllegalArgumentException(
                        String.format("Could not convert %s to State", workState));
        }
    }

    public static boolean isActionMove(MotionEvent e) {
        return e.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    public static boolean isButtonPressed(MotionEvent event, int button) {
        // Without this check a button of 0 would match every state, since x & 0 == 0.
        if (button == 0) {
            return false;
        }
        return (event.getButtonState() & button) == button;
    }

    public static boolean isPrimaryButtonPressed(MotionEvent event) {
        return isButtonPressed(event, MotionEvent.BUTTON_PRIMARY);
    }

    public static boolean isSecondaryButtonPressed(MotionEvent event) {
        return isButtonPressed(event, MotionEvent.BUTTON_TERTIARY);
    }

    public static void logTaskResult(e.f.b.b.g.i_2<?> task, String taskDescription) {

        // A non-null i() is logged as a failure with that throwable; otherwise j() is logged at
        // verbose level.
        if (task.i() != null) {
            Log.e("GmsTaskUtils", taskDescription + " failed!", task.i());
        } else {
            Log.v("GmsTaskUtils", taskDescription + " completed with result="
                    + task.j());
        }
    }

    public static EventBuilder<?> createBillingClient(Context context) {
        // Only checks that the factory is set; the builder is built directly.
        Objects.requireNonNull((FirebaseEventBuilder.Factory) component.eventBuilderFactory);
        return new FirebaseEventBuilder(context, null);
    }

    public static <T> ObjectAnimator createPathAnimator(
            final T target, Property<T, PointF> property, Path path) {

        return ObjectAnimator.ofObject(
                target,
                property,
                /* typeConverter= */ null,
                path);
    }

    public static void logEventWithParams(EventRequest request) {
        FirebaseAnalytics analytics = ((FirebaseAnalyticsTracker) getAnalytics(request.context)).firebaseAnalytics;
        String eventName = request.eventName;
        Bundle params = request.params.bundle;
        analytics.a.e(null, eventName, params, false, true, null);
    }

    public static void logEvent(final Context context, String eventName) {
        Objects.requireNonNull((FirebaseEventBuilder.Factory) component.eventBuilderFactory);
        // The event is logged with no parameters.
        Bundle bundle = new Bundle();
        ((FirebaseAnalyticsTracker) getAnalytics(context)).firebaseAnalytics.a.e(null, eventName, bundle, false, true, null);
    }

    public static void logScreenView(l_2 fragment) {
        FirebaseAnalyticsTracker tracker = (FirebaseAnalyticsTracker) getAnalytics(fragment.Z1());
        Objects.requireNonNull(tracker);
        Bundle bundle = new Bundle();
        // The simple class name fills both screen_name and screen_class.
        bundle.putString("screen_name", fragment.getClass().getSimpleName());
        bundle.putString("screen_class", fragment.getClass().getSimpleName());
        tracker.firebaseAnalytics.a.e(null, "screen_view", bundle, false, true, null);
    }

    public static void executeRequest(final Context context, Item item) {
        EventBuilder<?> request = createBillingClient(context);
        request.fillFrom(item);
        request.log();
    }

    public static int workStateToInt(m_2 workState) {
        // This round-trips with toWorkState only while m_2 declares ENQUEUED through CANCELLED in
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
