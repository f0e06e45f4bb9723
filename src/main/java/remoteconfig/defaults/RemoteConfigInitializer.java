package remoteconfig.defaults;

import android.util.Log;

import app.util.CommonHelpers;

import remoteconfig.ConfigValues;
import remoteconfig.log.NamedLogListener;

import e.f.b.b.b.k.e_2;
import e.f.b.b.g.d_2;
import e.f.b.b.g.f0;
import e.f.b.b.g.i_2;
import e.f.b.b.g.k_2;
import e.f.d.u.o_2;
import e.f.d.u.t.f_2;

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
public final class RemoteConfigInitializer extends Object implements d_2 {

    public final ConfigValues defaults;
    public final RemoteConfigHolder remoteConfig;

    public RemoteConfigInitializer(RemoteConfigHolder remoteConfig, ConfigValues defaults) {
        this.remoteConfig = remoteConfig;
        this.defaults = defaults;
    }

    /**
     * Defaults and settings are applied only when m() on the given task returns true.
     */
    @Override public final void a(i_2 initializationTask) {
        RemoteConfigHolder remoteConfig = this.remoteConfig;
        ConfigValues defaults = this.defaults;
        // Throws NullPointerException before anything is logged if no holder was given.
        Objects.requireNonNull(remoteConfig);
        // Logged for every outcome, before the m() check.
        CommonHelpers.logTaskResult(initializationTask, "ensureInitialized");
        if (initializationTask.m()) {
            // defaults must be a ConfigSnapshot; any other ConfigValues throws ClassCastException
            // here.
            ConfigSnapshot snapshot = (ConfigSnapshot) defaults;
            e.f.d.u.i_2 config = remoteConfig.config;
            Map<String, Object> defaultValues = snapshot.defaultValues;
            Objects.requireNonNull(config);
            // Defaults are stored as strings; byte arrays are decoded as text
            HashMap<String, String> stringDefaults = new HashMap<>();
            for (Map.Entry<String, Object> entry : defaultValues.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    // new String(byte[]) uses the platform default charset.
                    stringDefaults.put(entry.getKey(), new String((byte[]) value));
                    continue;
                }
                // A null value throws NullPointerException, so map values must be non-null.
                stringDefaults.put(entry.getKey(), value.toString());
            }
            i_2 defaultsTask;
            try {
                f_2.b_2 containerBuilder = f_2.b();
                containerBuilder.a = new JSONObject(stringDefaults);
                f_2 defaultsContainer = containerBuilder.a();
                defaultsTask = config.e.c(defaultsContainer).n(e.f.d.u.a.a);
            } catch (JSONException exception) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
                defaultsTask = e_2.n(null);
            }
            NamedLogListener defaultsListener = new NamedLogListener("setDefaultsAsync");
            f0 defaultsTaskImpl = (f0) defaultsTask;
            Objects.requireNonNull(defaultsTaskImpl);
            Executor mainExecutor = k_2.a;
            // Both listeners are registered on the same executor, k_2.a.
            defaultsTaskImpl.c(mainExecutor, defaultsListener);
            e.f.d.u.i_2 settingsConfig = remoteConfig.config;
            o_2.b_2 settingsBuilder = new o_2.b_2();
            // Taken straight from the snapshot; no range check here.
            settingsBuilder.a(snapshot.minimumFetchInterval);
            o_2 settings = new o_2(settingsBuilder, null);
            i_2 settingsTask = e_2.d(settingsConfig.b, new e.f.d.u.h_2(settingsConfig, settings));
            NamedLogListener settingsListener = new NamedLogListener("setConfigSettingsAsync");
            ((f0) settingsTask).c(mainExecutor, settingsListener);
        }
    }
}
