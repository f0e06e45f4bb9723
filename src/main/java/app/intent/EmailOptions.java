package app.intent;

import android.net.Uri;

import java.util.ArrayList;

public class EmailOptions {
    public String subject;
    /**
     * Recipient arrays start empty, not null, so EmailRequest can put them in directly.
     */
    public String[] to = new String[0];
    public String[] cc = new String[0];
    public String[] bcc = new String[0];

    public ArrayList<Uri> attachments = new ArrayList<>();

    public EmailOptions(Builder builder) {

    }

    /**
     * Callers set the fields directly and pass no builder.
     */
    public static class Builder {
    }
}
