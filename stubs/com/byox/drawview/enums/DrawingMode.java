// Stand-in for DrawView's DrawingMode (com.byox.drawview, not served here): DRAW paints, ERASER
// rubs out what was drawn.
package com.byox.drawview.enums;

public enum DrawingMode {
    DRAW,
    ERASER
}
