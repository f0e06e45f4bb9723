/*
 * Injection provider that, on each get, fetches a media repository and a lifecycle permission
 * requester from its two providers and returns what TimeFormat.create builds from them.
 */
package media.delete.ui;

import app.mediastore.MediaRepository;
import com.tools.screenshot.permission.request.LifecyclePermissionRequester;
import app.time.TimeFormat;

import javax.inject.Provider;

public final class MediaDeletorFactory implements Provider {
    /**
     * This field holds the repository provider; deletorProvider holds the permission requester
     * provider.
     */
    public final Provider<MediaRepository> viewProvider;
    public final Provider<LifecyclePermissionRequester> deletorProvider;

    public MediaDeletorFactory(Provider<MediaRepository> repositoryProvider, Provider<LifecyclePermissionRequester> requesterProvider) {
        this.viewProvider = repositoryProvider;
        this.deletorProvider = requesterProvider;
    }

    public Object get() {
        return TimeFormat.create(this.viewProvider.get(), this.deletorProvider.get());
    }
}
