/*
 * Holds the minimum fetch interval in seconds and the default values map. RemoteConfigInitializer
 * applies both to Firebase Remote Config once initialization succeeds.
 */
package remoteconfig.defaults;

import java.util.Map;

import remoteconfig.ConfigValues;

public class ConfigSnapshot implements ConfigValues {

    public final long minimumFetchInterval;
    public final Map<String, Object> defaultValues;

    public ConfigSnapshot(long minimumFetchInterval,
                          Map<String, Object> defaultValues) {
        this.minimumFetchInterval = minimumFetchInterval;
        this.defaultValues = defaultValues;
    }

}
