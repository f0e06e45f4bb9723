package fullscreen.visibility;

import android.view.View;

/**
 * How hidden system bars come back. LEAN_BACK shows them again on any touch; IMMERSIVE keeps them
 * hidden until the user swipes from an edge.
 */
public enum VisibilityMode {
    LEAN_BACK(0),
    IMMERSIVE(View.SYSTEM_UI_FLAG_IMMERSIVE);

    /**
     * The immersive flag this mode sets; 0 for lean back.
     */
    public final int immersiveFlag;

    VisibilityMode(int immersiveFlag) {
        this.immersiveFlag = immersiveFlag;
    }

    /**
     * The system UI visibility flags with this mode's immersive flag in place of any other.
     */
    public int apply(int flags) {
        int cleared = flags & ~(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        return cleared | immersiveFlag;
    }
}
