/*
 * Groups a permission flow, its request code and the list of permissions it covers. The overlay
 * permission is always placed ahead of the given collection.
 */
package app.recording.tool;

import app.permission.Permission;
import app.permission.PermissionFlow;
import app.permission.PermissionRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ToolGroup
{
    public final int requestCode;
    public final PermissionFlow spec;
    public final List<Permission> tools;
    public PermissionRequest selectedTool;
    
    public ToolGroup(final PermissionFlow spec, final Collection<Permission> collection, final int requestCode) {
        this.tools = new ArrayList<Permission>();
        // Added before addAll so the overlay permission sits at index 0; duplicates in the
        // collection are not filtered out.
        this.tools.add(Permission.overlayOrDefault());
        this.spec = spec;
        this.requestCode = requestCode;
        this.tools.addAll(collection);
    }
}
