/*
 * Singleton turning a possibly null Uri into an Optional of the UriToArgsFunction result. A null
 * uri gives an empty Optional without calling the function.
 */
package app.media.editor.actions;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.EditImageActivity;

import java.util.Optional;
import java.util.function.Function;

public final class UriToOptionalMapper implements Function {

    public static final UriToOptionalMapper INSTANCE = new UriToOptionalMapper();

    @Override
    public final Object apply(Object obj) {
        Uri uri = (Uri) obj;
        int DEFAULT_FLAGS = EditImageActivity.DEFAULT_FLAGS;
        return Optional.ofNullable(uri).map(new UriToArgsFunction(uri));
    }
}
