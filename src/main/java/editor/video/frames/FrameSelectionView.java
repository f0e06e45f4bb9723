package editor.video.frames;

/**
 * The frame extractor screen as the FrameExtractPresenter's actions drive it.
 */
public interface FrameSelectionView {

    /**
     * A frame finished saving (or failed); it replaces the item that stood for it.
     */
    void onSelect(FrameItem item);

    /**
     * A frame was taken; it is added to the list.
     */
    void onRemove(FrameItem item);

    /**
     * The video could not be opened for frames.
     */
    void showFrames();
}
