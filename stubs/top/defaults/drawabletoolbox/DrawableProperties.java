/*
 * Stand-in for the drawabletoolbox library (top.defaults.drawabletoolbox, not served by any
 * registry here): the properties of the drawable that DrawableBuilder builds, only those this
 * project sets.
 */
package top.defaults.drawabletoolbox;

import android.graphics.drawable.GradientDrawable;

/**
 * Holds only public, mutable drawable settings with their defaults; it has no methods and checks
 * no values.
 */
public class DrawableProperties {
    public int shape = GradientDrawable.RECTANGLE;
    public int cornerRadius = 0;
    public int solidColor = 0;
    public int strokeWidth = 0;
    public int strokeColor = 0;
    public boolean useRipple = false;
    public int rippleColor = 0x40000000;
}
