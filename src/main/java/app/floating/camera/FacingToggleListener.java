package app.floating.camera;

import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;

/**
 * Chooses the facing by enum ordinal, so it depends on the declaration order of Facing's
 * constants; any other ordinal leaves the camera unchanged.
 */
public final class FacingToggleListener implements View.OnClickListener {

    public final CameraFloatingWindow window;

    public FacingToggleListener(CameraFloatingWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        // Switches on the ordinal of the current facing: 0 toggles to FRONT, 1 toggles to BACK
        switch (window.cameraView.getFacing().ordinal()) {
            case 0:
                window.cameraView.setFacing(Facing.FRONT);
                break;
            case 1:
                window.cameraView.setFacing(Facing.BACK);
                break;
        }
    }
}
