package remoteconfig.defaults;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import remoteconfig.ConfigValues;
import remoteconfig.RemoteConfigClient;

/**
 * Remote config read from Firebase. The defaults are applied once Firebase has initialized, and
 * each value falls back to its default until a fetched one is activated.
 */
public class FirebaseConfigSource implements RemoteConfigClient {
    public final FirebaseRemoteConfig config;

    public FirebaseConfigSource(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public void setDefaults(ConfigValues defaults) {
        config.ensureInitialized().addOnCompleteListener(new RemoteConfigInitializer(this, defaults));
    }

    @Override
    public void fetch() {
        config.fetchAndActivate().addOnCompleteListener(FetchAndActivateListener.INSTANCE);
    }

    @Override
    public String getValue(String key) {
        return config.getString(key);
    }
}
