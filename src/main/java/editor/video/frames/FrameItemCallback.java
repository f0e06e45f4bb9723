package editor.video.frames;

/**
 * Told when a frame item is selected or removed; both do nothing unless overridden.
 */
public interface FrameItemCallback {

    default void onSelect(FrameItem item) {
    }

    default void onRemove(FrameItem item) {
    }
}
