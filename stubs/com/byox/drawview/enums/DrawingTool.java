// Stand-in for DrawView's DrawingTool (com.byox.drawview, not served here): the shape a stroke
// makes.
package com.byox.drawview.enums;

public enum DrawingTool {
    PEN,
    LINE,
    ARROW,
    RECTANGLE,
    CIRCLE,
    ELLIPSE
}
