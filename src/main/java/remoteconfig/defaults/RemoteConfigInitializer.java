package remoteconfig.defaults;

import android.util.Log;

import app.util.CommonHelpers;

import remoteconfig.ConfigValues;
import remoteconfig.log.NamedLogListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Once initialization has succeeded, applies the default values and the
 * minimum fetch interval to the remote config.
 */
public final class RemoteConfigInitializer extends Object implements OnCompleteListener {

    public final ConfigValues defaults;
    public final FirebaseConfigSource remoteConfig;

    public RemoteConfigInitializer(FirebaseConfigSource remoteConfig, ConfigValues defaults) {
        this.remoteConfig = remoteConfig;
        this.defaults = defaults;
    }

    /**
     * Defaults and settings are applied only when isSuccessful() on the given task returns true.
     */
    @Override public final void onComplete(Task initializationTask) {
        FirebaseConfigSource remoteConfig = this.remoteConfig;
        ConfigValues defaults = this.defaults;
        // Throws NullPointerException before anything is logged if no holder was given.
        Objects.requireNonNull(remoteConfig);
        // Logged for every outcome, before the isSuccessful() check.
        CommonHelpers.logTaskResult(initializationTask, "ensureInitialized");
        if (initializationTask.isSuccessful()) {
            // defaults must be a ConfigSnapshot; any other ConfigValues throws ClassCastException
            // here.
            ConfigSnapshot snapshot = (ConfigSnapshot) defaults;
            FirebaseRemoteConfig config = remoteConfig.config;
            Map<String, Object> defaultValues = snapshot.defaultValues;
            Objects.requireNonNull(config);
            // setDefaultsAsync stores the defaults as strings (byte arrays decoded as text).
            Task defaultsTask = config.setDefaultsAsync(defaultValues);
            NamedLogListener defaultsListener = new NamedLogListener("setDefaultsAsync");
            Task defaultsTaskImpl = defaultsTask;
            Objects.requireNonNull(defaultsTaskImpl);
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            // Both listeners are registered on the same executor, TaskExecutors.MAIN_THREAD.
            defaultsTaskImpl.addOnCompleteListener(mainExecutor, defaultsListener);
            FirebaseRemoteConfig settingsConfig = remoteConfig.config;
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // Taken straight from the snapshot; no range check here.
            settingsBuilder.setMinimumFetchIntervalInSeconds(snapshot.minimumFetchInterval);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
            Task settingsTask = settingsConfig.setConfigSettingsAsync(settings);
            NamedLogListener settingsListener = new NamedLogListener("setConfigSettingsAsync");
            settingsTask.addOnCompleteListener(mainExecutor, settingsListener);
        }
    }
}
