/*
 * Builds an email intent to one address taken from string resources, with a subject made of three
 * parts. The recipient array and subject are put on an EmailOptions, and EmailRequest turns those
 * options into the Intent.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;

import app.AndroidUtils;
import app.intent.EmailOptions;
import app.intent.EmailRequest;
import app.intent.IntentRequest;

import com.tools.screenshot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FeedbackIntentProvider extends IntentRequest<Object> {

    public final Context context;

    public FeedbackIntentProvider(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent() {
        List<String> receivers = new ArrayList<>();
        final String receiver = context.getString(R.string.app_doodle_email);
        receivers.clear();
        receivers.add(receiver);

        // Locale.ENGLISH keeps formatting the same across device locales. Parts A, B and C give
        // the subject "A - B - C". The third part comes from AndroidUtils.getAppDetails.
        String emailSubject = String.format(Locale.ENGLISH, "%s - %s - %s",
                context.getString(R.string.provide_feedback),
                context.getString(R.string.app_name),
                AndroidUtils.getAppDetails(context));

        EmailOptions options = new EmailOptions(null);
        // toArray returns a new one-entry array, so later changes to receivers do not reach
        // options.
        options.to = receivers.toArray(new String[0]);
        options.subject = emailSubject;
        return new EmailRequest(options).createIntent();
    }

}
