/*
 * Gives the fixed code 306 for any view passed in.
 */
package com.tools.screenshot.storage.folder;

public final class FolderRequestCodes {
    public static int getRequestCode(FolderPickerView folderPickerView) {
        return 306;
    }
}
