/*
 * Contract for setting default config values, fetching, and reading string values by key.
 */
package remoteconfig;

public interface RemoteConfigClient {

    void setDefaults(ConfigValues config);

    void fetch();

    String getValue(String key);

}
