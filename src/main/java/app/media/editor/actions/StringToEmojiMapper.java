/*
 * Singleton mapping an emoji string to an ImageUriHolder; EmojiSelectedConsumer reads imageUri
 * from that holder.
 */
package app.media.editor.actions;

import java.util.function.Function;

public final class StringToEmojiMapper implements Function {

    public static final StringToEmojiMapper INSTANCE = new StringToEmojiMapper();

    @Override
    public final Object apply(Object obj) {
        return new ImageUriHolder((String) obj);
    }
}
