/*
 * Pairs a primary insert with the fallback that is tried when the primary yields nothing. Both are
 * fixed at construction. toString lists both, so a failed insert's exception message shows each of
 * them.
 */
package media.insert2;

import app.mediastore.InsertMediaRequest;

public class RetryInsertMediaRequest {

    public final InsertMediaRequest insertRequest;
    public final InsertMediaRequest fallbackRequest;
    /**
     * The primary request under another name.
     */
    public final InsertMediaRequest content;

    public RetryInsertMediaRequest(InsertMediaRequest insertRequest, InsertMediaRequest fallbackRequest) {
        this.insertRequest = insertRequest;
        this.content = insertRequest;
        this.fallbackRequest = fallbackRequest;
    }

    @Override
    public String toString() {
        return "RetryInsertMediaRequest{" +
               "insertMediaRequest=" + insertRequest +
               ", fallbackInsertMediaRequest=" + fallbackRequest +
               '}';
    }
}
