/*
 * Shows the floating button window. It first checks that the capture service is alive, then reuses
 * or creates the manager's layout params, inflates the menu layout and restores the menu's
 * visibility. It attaches a drag listener, then builds a WindowView that FloatingMenuBinder wires
 * up before the window is shown. The drag listener and the window builder are both given the
 * manager's layout params object.
 */
package app.capture.floating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import app.AndroidUtils;
import app.window.DraggableTouchListener;
import app.window.WindowView;

import java.util.Optional;

import java.util.Objects;
import timber.log.Timber;

public final class FloatingViewDisplayRunnable implements Runnable {

    public final FloatingButtonManager controller;

    public FloatingViewDisplayRunnable(FloatingButtonManager controller) {
        this.controller = controller;
    }

    @Override
    public void run() {

        Optional<CaptureService> serviceOptional = controller.getCaptureService();
        // A destroyed service leaves no context to inflate with, so the run ends without touching
        // the manager.
        if (!serviceOptional.isPresent()) {
            Timber.d("Not displaying view. Capture service is destroyed!");
            return;
        }

        // orElseGet runs the supplier only when the manager has no params yet, so a later display
        // keeps the existing object and the position it holds.
        controller.layoutParams = Optional.ofNullable(controller.layoutParams)
                .orElseGet(new FloatingLayoutParamsSupplier(controller, serviceOptional));

        // Inflate the floating view layout
        View rootView = LayoutInflater.from(serviceOptional.get()).inflate(R.layout.floating_button_menu, null);

        // Visibility comes from the manager's floatingMenuVisible flag, so a re-created view keeps
        // the menu open or closed as it was before.
        final View floatingMenu = rootView.findViewById(R.id.floating_menu);
        AndroidUtils.setVisible(floatingMenu, controller.floatingMenuVisible.get());

        Timber.v("displayView isMenuVisible=%b", controller.floatingMenuVisible.get());

        // Get the floating view button and add a OnTouchListener to it
        ImageView floatingButtonImageView = rootView.findViewById(R.id.floating_button);

        CustomizeFloatingButtonActivity.updateFloatingButton(floatingButtonImageView,
                serviceOptional.get().preferences);

        // The listener is built on the same params object that the window builder receives below.
        DraggableTouchListener floatingViewTouchListener = new DraggableTouchListener(rootView, controller.layoutParams);
        floatingViewTouchListener.addListener(controller);
        // Taps run the manager's savePositionRunnable, and the manager is also registered as a drag
        // listener.
        floatingViewTouchListener.onClickRunnable = controller.savePositionRunnable;
        floatingButtonImageView.setOnTouchListener(floatingViewTouchListener);

        Context context = serviceOptional.get();
        WindowView.Builder floatingWindowBuilder = new WindowView.Builder(context);
        floatingWindowBuilder.layoutParams = controller.layoutParams;
        floatingWindowBuilder.view = rootView;
        // The built window is stored on the manager before binding. If build returned null, the
        // binder is skipped and requireNonNull below throws NullPointerException instead of
        // showing anything.
        controller.floatingView = floatingWindowBuilder.build();
        Optional.ofNullable(controller.floatingView)
                .ifPresent(new FloatingMenuBinder(controller, serviceOptional.get()));
        final WindowView floatingWindow = controller.floatingView;
        Objects.requireNonNull(floatingWindow);
        floatingWindow.show();
    }
}
