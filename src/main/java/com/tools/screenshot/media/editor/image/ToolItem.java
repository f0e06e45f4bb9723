package com.tools.screenshot.media.editor.image;

import app.media.editor.actions.EditorComponents;

/**
 * An entry of the editor's tool list: icon, title and the tool it picks.
 */
public class ToolItem extends EditorComponents {

    public ToolItem(int icon, int title, EditOption option) {
        super(icon, title, option);
    }
}
