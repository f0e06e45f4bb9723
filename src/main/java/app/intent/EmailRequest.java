/*
 * Builds an email intent from EmailOptions, choosing the action by how many attachments there are.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

public class EmailRequest extends IntentRequest<Object> {
    public static final Uri mailtoUri = Uri.parse("mailto:");

    public final EmailOptions options;

    public EmailRequest(EmailOptions options) {
        this.options = options;
    }

    @Override
    public Intent createIntent() {
        Intent sendIntent = new Intent();

        sendIntent.putExtra(Intent.EXTRA_EMAIL, options.to);
        sendIntent.putExtra(Intent.EXTRA_CC, options.cc);
        sendIntent.putExtra(Intent.EXTRA_BCC, options.bcc);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, options.subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, (String) null);
        // This list extra stays when there are several attachments; the single-attachment branch
        // replaces it under the same key.
        sendIntent.putExtra(Intent.EXTRA_STREAM, options.attachments);

        if (options.attachments.isEmpty()) {

            sendIntent.setAction(Intent.ACTION_SENDTO);
            sendIntent.setData(mailtoUri);

        } else {

            sendIntent.setType("*/*");

            if (options.attachments.size() == 1) {
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_STREAM, options.attachments.get(0));
            } else {
                sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            }
        }

        return sendIntent;
    }
}
