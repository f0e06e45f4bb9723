/*
 * Describes one entry in the edit-option list: an icon and a title wrapped as resource-backed
 * image and text sources, plus the EditOption on which OptionsConsumer calls onSelected when the
 * entry is tapped.
 */
package app.media.editor.actions;

import app.image.ImageSource;
import app.image.ResourceImageSource;
import app.text.ResourceTextSource;
import app.text.TextSource;

import com.tools.screenshot.media.editor.image.EditOption;

public class EditorComponents {

    public final ImageSource imageSource;
    public final TextSource textSource;
    public final EditOption toolOptions;

    public EditorComponents(int icon, int title, EditOption toolOptions) {
        this.imageSource = new ResourceImageSource(icon);
        this.textSource = new ResourceTextSource(title);
        this.toolOptions = toolOptions;
    }
}
