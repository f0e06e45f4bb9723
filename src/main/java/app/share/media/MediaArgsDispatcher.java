/*
 * One-shot event that carries parsed fragment args and, when consumed, hands them to the
 * callbacks' onMediaArgs.
 */
package app.share.media;

import app.lifecycle.EventConsumer;

public class MediaArgsDispatcher implements EventConsumer {
    public final ShareMediaFragmentArgs args;

    public MediaArgsDispatcher(ShareMediaFragmentArgs args) {
        this.args = args;
    }

    @Override
    public void accept(Object value) {
        ((ShareMediaCallbacks) value).onMediaArgs(args);
    }
}
