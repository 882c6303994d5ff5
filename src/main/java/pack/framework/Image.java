/*
 * Wraps a texture region together with the size it is drawn at. The five-argument constructor also
 * gives it a default position, orix and oriy, which Buttony uses for its hit box. The other
 * constructors, including the copy one, leave position and the crop fields at zero or false.
 */
package pack.framework;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Image {
    public TextureRegion tr;
    public float width, height;
    public int orix, oriy;
    public boolean counted;
    public boolean cropped;
    public int srx;
    public int sry;
    public int drx;
    public int dry;

    public Image(TextureRegion t, float w, float h, float x, float y) {
        tr = t;
        width = w;
        height = h;
        orix = (int)x;
        oriy = (int)y;
    }

    public Image(TextureRegion t, float w, float h) {
        tr = t;
        width = w;
        height = h;
    }

    public Image(Image img) {
        tr = img.tr;
        width = img.width;
        height = img.height;
    }

    public int getWidth() {
        return (int) width;
    }

    public int getHeight() {
        return (int) height;
    }

    void pres() {
    }

}
