/*
 * Keeps the floating overlay button in step with the capture service and its preferences. Many
 * screenshot, recording and lifecycle callbacks post removal of the current view to a main-looper
 * handler and then ask the service whether the button should be shown again; others only remove or
 * dismiss it. Taps are routed by the selected click action to recording, a screenshot or a small
 * menu. The floatingView field is shared with this package's runnables and consumers, which read
 * and clear it.
 */
package app.capture.floating;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import app.capture2.CaptureServiceComponent;
import app.capture2.ListenerRegistrar;
import app.capture2.ListenerUnregistrar;
import app.window.WindowView;
import screenrecording.ScreenRecordingLocation;
import app.util.CommonHelpers;
import timber.log.Timber;

public class FloatingButtonManager extends CaptureServiceComponent implements View.OnClickListener {

    /**
     * Current overlay, or null when none is shown; both the posted dismiss and the immediate
     * removal set it back to null.
     */
    public WindowView floatingView;

    public WindowManager.LayoutParams layoutParams;

    /**
     * Whether the ask-me menu is open; written by toggleFloatingMenu and reset when the click
     * action preference changes.
     */
    public final AtomicBoolean floatingMenuVisible = new AtomicBoolean(false);

    /**
     * Bound to the main looper so view work requested from service callbacks runs on the UI thread
     * in posting order.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * When run, hands saving of the button position to a background task.
     */
    public final Runnable savePositionRunnable = new SavePositionRunnable(this);

    public FloatingButtonClickAction clickAction;

    /**
     * These end-of-capture callbacks reuse onAttached to remove and re-show the button; none calls
     * super, so the base class delegation is skipped for them.
     */
    @Override
    public void onCancel() {
        onAttached();
    }

    @Override
    public void onFinished(Throwable exception) {
        onAttached();
    }

    @Override
    public void onStopped(ScreenRecordingLocation screenRecordingLocation) {
        onAttached();
    }

    /**
     * Pause and resume both pass the service to the same ServiceStartHandlerConsumer; with no
     * attached service nothing happens.
     */
    @Override
    public void onPaused() {
        getCaptureService().ifPresent(new ServiceStartHandlerConsumer(this));
    }

    @Override
    public void onResumed() {
        getCaptureService().ifPresent(new ServiceStartHandlerConsumer(this));
    }

    /**
     * Only removes the overlay; visibility is not re-evaluated until a later callback.
     */
    @Override
    public void onCaptureStarting() {
        handler.post(new RemoveFloatingViewRunnable(this));
    }

    @Override
    public void onError(Throwable error) {
        onAttached();
    }

    @Override
    public void onStarted() {
        handler.post(new RemoveFloatingViewRunnable(this));
        updateVisibility();
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        onAttached();
    }

    /**
     * The removal is posted before updateVisibility posts its display runnable on the same
     * handler, so the old view is gone before a new one is shown.
     */
    @Override
    public void onAttached() {
        handler.post(new RemoveFloatingViewRunnable(this));
        updateVisibility();
    }

    /**
     * Detaching and refresh requests dismiss the view without showing it again.
     */
    @Override
    public void onDetached() {
        postDismissFloatingView();
    }

    @Override
    public void onRefreshRequested() {
        postDismissFloatingView();
    }

    /**
     * The preference listener is unregistered while the service is still set, because super.detach
     * clears it.
     */
    @Override
    public void detach() {
        getCaptureService().ifPresent(new ListenerUnregistrar(this));
        super.detach();
    }

    /**
     * super.attach stores the service and already runs onAttached, so the first visibility check
     * is queued before the listener is registered and the click action is read.
     */
    @Override
    public void attach(CaptureService captureService) {
        super.attach(captureService);
        getCaptureService().ifPresent(new ListenerRegistrar(this));
        clickAction = FloatingButtonClickActionPreference.getSelectedClickAction(captureService);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        // Keys not listed here are ignored.
        switch (key) {
        case "pref_floating_btn_click_action":
            // A new click action is re-read and the menu flag reset, then control falls into the
            // rebuild shared with the appearance keys.
            getCaptureService().ifPresent(new ClickActionConsumer(this));
            floatingMenuVisible.set(false);
            // falls through
        case "pref_hide_floating_btn":
        case "pref_floating_btn_opacity":
        case "pref_floating_btn_size":
        case "pref_hide_floating_button_in_rec":
            // The old view is dismissed and visibility re-evaluated so the changed setting takes
            // effect.
            postDismissFloatingView();
            updateVisibility();
            break;
        }
    }

    public final void updateVisibility() {
        getCaptureService().ifPresent(new ShowFloatingButtonConsumer(this));
    }

    public final void postDismissFloatingView() {
        handler.post(new ClearFloatingViewRunnable(this));
    }

    /**
     * Unlike postDismissFloatingView this removes the window synchronously on the calling thread;
     * with no view it only logs and clears the field.
     */
    public final void removeFloatingView() {
        Optional.ofNullable(floatingView).ifPresent(RemoveFloatingViewConsumer.INSTANCE);
        Timber.v("Removed floating view immediately", new Object[0]);
        floatingView = null;
    }

    /**
     * The clicked view must sit in a ViewGroup that contains R.id.floating_menu. Any state other
     * than VISIBLE, including INVISIBLE, becomes VISIBLE.
     */
    public final void toggleFloatingMenu(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        View menu = parent.findViewById(R.id.floating_menu);
        if (menu.getVisibility() == View.VISIBLE) {
            menu.setVisibility(View.GONE);
        } else {
            menu.setVisibility(View.VISIBLE);
        }
        floatingMenuVisible.set(menu.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The action was read at attach and on each change of the click action preference.
        switch (clickAction) {
        case RECORD:
            getCaptureService().ifPresent(StartRecordingConsumer.INSTANCE);
            break;
        case ASK_ME:
            toggleFloatingMenu(v);
            break;
        case SCREENSHOT:
            // The overlay is removed synchronously, not posted, before the screenshot is
            // requested.
            removeFloatingView();
            getCaptureService().ifPresent(TakeScreenshotConsumer.INSTANCE);
            break;
        }
        // Logged for every tap, whichever action ran.
        CommonHelpers.logEvent(v.getContext(), "floating_btn_clicked");
    }
}
