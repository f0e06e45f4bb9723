package app.lifecycle;

/**
 * A state of the frame extractor screen, handed to its view; NO_OP leaves the view as it is.
 */
public interface FrameItemState extends StateConsumer {

    FrameItemState NO_OP = view -> {
    };

    void onSetFrameItemState(Object view);

    @Override
    default void accept(Object view) {
        onSetFrameItemState(view);
    }
}
