/*
 * Injection provider that builds a new EventBusRecorderListener on each get call. InstanceHolder
 * keeps one shared provider.
 */
package app.recording.tile;

import javax.inject.Provider;

public final class RecorderListenerProvider implements Provider
{
    @Override
    public Object get() {
        return new EventBusRecorderListener();
    }
    
    public static final class InstanceHolder
    {
        public static final RecorderListenerProvider INSTANCE;
        
        static {
            INSTANCE = new RecorderListenerProvider();
        }
    }
}
