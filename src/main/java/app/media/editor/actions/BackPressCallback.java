package app.media.editor.actions;

/**
 * While enabled, back press leaves crop mode or opens the exit dialog.
 */
public class BackPressCallback extends c.a.b_2 {

    public final EditImageController controller;

    public BackPressCallback(EditImageController controller, boolean enabled) {
        super(enabled);
        this.controller = controller;
    }

    @Override
    public void a() {
        controller.toggleSaveDialog();
    }
}
