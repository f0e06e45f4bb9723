/*
 * A mutable record of one media item as parsed from a query, with a comparator for ordering by
 * update date.
 */
package app.mediastore;

import android.net.Uri;

import com.zaltaza.library.android.commons.mediastore.MediaType;


import java.util.Collections;
import java.util.Comparator;

public class Media {

    /**
     * Reverses ascending updateDate order so that larger values come first; for example, dates 10,
     * 30, 20 sort as 30, 20, 10.
     */
    public static Comparator<Media> NEWEST_FIRST = Collections.reverseOrder(Comparator.comparingLong(UpdateDateFunction.INSTANCE));

    public MediaType mediaType;
    public Uri uri;
    public String name;
    public long id;
    public long sizeBytes;
    public long durationMillis;
    public long createDate;
    public long updateDate;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Media{");
        sb.append("mediaType=").append(mediaType);
        sb.append(", uri=").append(uri);
        sb.append(", name='").append(name).append('\'');
        sb.append(", id=").append(id);
        sb.append(", sizeBytes=").append(sizeBytes);
        sb.append(", durationMillis=").append(durationMillis);
        sb.append(", createDate=").append(createDate);
        sb.append(", updateDate=").append(updateDate);
        sb.append('}');
        return sb.toString();
    }
}
