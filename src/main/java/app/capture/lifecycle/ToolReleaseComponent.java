package app.capture.lifecycle;

import com.tools.screenshot.service.CaptureService;

import app.recording.tool.RecordingTool;

import app.time.TimeFormat;

import java.util.Set;

/**
 * Releases {@link RecordingTool}s through {@link RecordingTool#release()}
 * when the service stops.
 *
 * @see RecordingTool
 * @see LifecycleComponent
 */
public class ToolReleaseComponent extends BaseLifecycleComponent<Set<RecordingTool>> {
    
    public ToolReleaseComponent(final Set<RecordingTool> tools) {
        this.value = tools;
    }
    
    @Override
     public void start(final CaptureService service) {}
    
    /**
     * Releases each tool in value; start does no setup, so nothing here acquires the tools again
     * after a stop.
     */
    @Override
     public void stop(final CaptureService service) {
        TimeFormat.forEach(this.value, ReleaseConsumer.INSTANCE);
    }
}
