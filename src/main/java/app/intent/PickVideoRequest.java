/*
 * Requests content of any video type; the result is an Optional of the returned Uri, empty when
 * the reply has no data.
 */
package app.intent;

import android.content.Intent;

import java.util.Optional;

public class PickVideoRequest extends IntentRequest {
    @Override
    public Intent createIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return Optional.ofNullable(data.getData());
    }
}
