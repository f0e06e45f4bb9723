/*
 * Migrates media on the plain file system, the choice MigratorModule makes without scoped storage.
 * It lists screenshot images and recordings on disk that lack the SCAR_ prefix, renames each file
 * to carry the prefix, and inserts the renamed file into the media store. BaseMigrator drives
 * these calls, so a failure on one item is logged and skipped.
 */
package app.media.migration;

import android.content.Context;

import app.mediastore.MediaRepository;
import app.mediastore.MediaStoreRepository;
import app.mediastore.InsertMediaRequest.InsertMediaRequestBuilder;
import app.internal.text.util.StringBuilders;

import com.zaltaza.library.android.commons.mediastore.MediaType;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class LegacyFileMigrator extends BaseMigrator {
    public final MediaDirectories directories;
    public final MediaRepository mediaStore;

    public LegacyFileMigrator(Context context, MediaDirectories directories, MediaStoreRepository mediaStoreRepository) {
        super(context);
        this.directories = directories;
        this.mediaStore = mediaStoreRepository;
    }

    @Override
    public List<MediaFile> getLegacyMedia() {
        // Images come from the screenshot directory with png or jpg names, followed by mp4 videos
        // from the video directory; order within each group follows the collected Set and is not
        // fixed.
        ArrayList<MediaFile> arrayList = new ArrayList<>(toMediaFiles(MediaType.IMAGE, listLegacyFiles(this.directories.getScreenshotDirectory(), new ExtensionFilter(Arrays.asList("png", "jpg")))));
        arrayList.addAll(toMediaFiles(MediaType.VIDEO, listLegacyFiles(this.directories.getVideoDirectory(), new ExtensionFilter(Collections.singleton("mp4")))));
        return arrayList;
    }

    @Override
    public void migrateMedia(Object legacyMedia) {
        MediaFile mediaFile = (MediaFile) legacyMedia;
        // The new name adds the prefix in the same folder, so shot.png becomes SCAR_shot.png.
        String name = StringBuilders.of("SCAR_").append(mediaFile.file.getName()).toString();
        File file = new File(mediaFile.file.getParent(), name);
        // A failed rename throws without inserting.
        if (!mediaFile.file.renameTo(file)) {
            throw new IllegalStateException("Could not rename " + mediaFile.file.getName() + " to " + name);
        } else {
            MediaRepository mediaStore = this.mediaStore;
            // The insert uses the renamed file's name and absolute path, so it must come after a
            // successful rename.
            InsertMediaRequestBuilder builder = new InsertMediaRequestBuilder();
            builder.mediaType = mediaFile.mediaType;
            builder.name = name;
            builder.path = file.getAbsolutePath();
            mediaStore.insertOrThrow(builder.build());
        }
    }

    public final List<File> listLegacyFiles(String directory, FileFilter fileFilter) {
        // File.listFiles returns null when the directory is missing or unreadable; that becomes an
        // empty list rather than an error.
        return (List) Optional.ofNullable(new File(directory).listFiles(fileFilter)).map(FileArrayListFunction.INSTANCE).orElse(Collections.emptyList());
    }

    public final Set<MediaFile> toMediaFiles(MediaType mediaType, List<File> list) {
        return (Set) list.stream().map(new MediaFileMapper(mediaType)).collect(Collectors.toSet());
    }

    /**
     * Accepts files whose lowercased name ends with one of the given extensions, so SHOT.JPG
     * passes the png/jpg filter.
     */
    public static final class ExtensionFilter implements FileFilter {
        public final Collection<String> extensions;

        public ExtensionFilter(Collection<String> extensions) {
            this.extensions = extensions;
        }

        public final boolean matchesExtension(String name) {
            return this.extensions.stream().anyMatch(new SuffixPredicate(name));
        }

        @Override
        public boolean accept(File file) {
            // Files already carrying the prefix were migrated before
            return !file.getName().startsWith("SCAR_") && matchesExtension(file.getName());
        }
    }
}
