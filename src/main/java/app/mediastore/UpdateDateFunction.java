/*
 * A stateless key extractor that returns a Media's updateDate, used to sort media by last update.
 */
package app.mediastore;

import java.util.function.ToLongFunction;

public final class UpdateDateFunction implements ToLongFunction<Media> {

    public static final UpdateDateFunction INSTANCE = new UpdateDateFunction();

    @Override
    public long applyAsLong(Media media) {
        return media.updateDate;
    }
}
