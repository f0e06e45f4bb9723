/*
 * Implemented by anything that accepts a whole registry of recording listeners to notify.
 */
package screenrecording;

import app.observer.ObserverRegistry;

public interface ListenerHost {
    void setListener(ObserverRegistry<RecordingListener> listener);
}
