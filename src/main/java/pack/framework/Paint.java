/*
 * Plain holder of a text size and colour, as returned by g.Fontype.
 */
package pack.framework;

import com.badlogic.gdx.graphics.Color;

public class Paint {
    public float size;
    public Color color;
}
