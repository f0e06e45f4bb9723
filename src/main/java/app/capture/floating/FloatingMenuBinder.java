/*
 * Wires each icon of the floating menu window to its click listener and sets its starting image
 * and visibility from the capture service's controller. It runs as a Consumer on a freshly built
 * WindowView, before FloatingViewDisplayRunnable shows that window.
 */
package app.capture.floating;

import android.view.View;
import android.widget.ImageView;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import app.window.WindowView;

import java.util.function.Consumer;

public final class FloatingMenuBinder implements Consumer<WindowView> {

    public final FloatingButtonManager controller;
    public final CaptureService captureService;

    public FloatingMenuBinder(FloatingButtonManager controller, CaptureService captureService) {
        this.controller = controller;
        this.captureService = captureService;
    }

    @Override
    public void accept(WindowView floatingWindow) {
        final View rootView = floatingWindow.view;

        // The record and exit listeners receive the floating button, not the icon that was tapped,
        // so they act on the button whichever icon fires.
        final View floatingButton = rootView.findViewById(R.id.floating_button);

        ImageView recordIcon = rootView.findViewById(R.id.record_icon);
        recordIcon.setOnClickListener(new RecordClickListener(controller, floatingButton));
        // The record image, the pause icon's visibility and the pause icon's image are all read
        // from the controller once, at bind time.
        recordIcon.setImageResource(captureService.controller.getRecordIconRes());

        final ImageView pauseResumeIcon = rootView.findViewById(R.id.pause_resume_icon);
        pauseResumeIcon.setVisibility(captureService.controller.getPauseButtonVisibility());
        pauseResumeIcon.setImageResource(captureService.controller.getPauseIconRes());
        pauseResumeIcon.setOnClickListener(new PauseResumeClickListener(captureService));

        rootView.findViewById(R.id.screenshot_icon)
                .setOnClickListener(new ScreenshotClickListener(controller));

        // The tools listener holds no state, so one shared instance serves every binding.
        rootView.findViewById(R.id.tools_icon)
                .setOnClickListener(OpenToolsClickListener.INSTANCE);

        View mainScreenIcon = rootView.findViewById(R.id.home_icon);
        mainScreenIcon.setOnClickListener(new FloatingMenuClickListener(controller));
        // The home icon is forced visible, while the exit icon's visibility is left to the service
        // controller.
        mainScreenIcon.setVisibility(View.VISIBLE);

        final View exitIcon = rootView.findViewById(R.id.exit_icon);
        exitIcon.setOnClickListener(new ExitClickListener(controller, floatingButton));
        exitIcon.setVisibility(captureService.controller.getExitIconVisibility());
    }
}
