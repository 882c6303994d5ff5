package pack.framework;

import com.badlogic.gdx.graphics.Color;

/**
 * Editor helper that drags and resizes an image and records a matching draw call.
 */
public class Imgplacer {
    int oridx;
    int posX;
    int posY;
    int fixedY;
    int origWidth, origHeight;


    boolean clicked;
    boolean resize;

    int grabOffsetX;
    int grabOffsetY;

    Image img;
    Graphics g;
    TouchEvent e;

    int width, height;
    String nm;
    Paint paint;

    public Imgplacer(Graphics g, TouchEvent e, Image img, int base, String nm) {
        this.g = g;
        this.e = e;
        this.img = img;
        posY = 20;
        this.nm = nm;
        posX = base;
        oridx = base;
        // fixedY is set to base, not posY, and act4 compares against the literal 20.
        fixedY = base;
        width = (int) img.width;
        height = (int) img.height;
        paint = g.Fontype(3, Color.BLACK);
    }

    public void act1(float deltaTime) {
        g.draw(img, posX, posY, width, height);
    }

    public void act2() {
        if (inbounds(posX, posY, width, height)) {
            // Offset from the touch to the corner keeps the image from jumping to the finger.
            grabOffsetX = posX - e.x;
            grabOffsetY = posY - e.y;
            clicked = true;
        }
        // bottom-right corner handle starts a resize
        if (inbounds(posX + width - 15, posY + height - 15, 30, 30)) {
            grabOffsetX = e.x;
            grabOffsetY = e.y;
            origWidth = width;
            origHeight = height;
            resize = true;
            clicked = false;
        }
    }

    public void act3() {
        if (clicked) {
            posX = grabOffsetX + e.x;
            posY = grabOffsetY + e.y;
        }
        if (resize) {
            // Size changes by how far the touch moved; for example width 100, grab at 200, touch
            // at 230 gives 130.
            width = (e.x - grabOffsetX) + origWidth;
            height = (e.y - grabOffsetY) + origHeight;
        }
    }

    public void act4() {
        if (clicked || resize) {
            clicked = false;
        }
        // A draw line is recorded only when the image has left its start position, and again on
        // every release after that.
        if (posX != oridx || posY != 20) {
            String sd = "g.draw(ast." + nm + "," + posX + ", " + posY + ", " + width + ", " + height + ");\n";
            SdImgplacer.showit.add(sd);
        }
        if (resize) {
            resize = false;
        }
    }

    public void act5() {

    }

    public boolean inbounds(float x, float y, float w, float h) {
        if (e.x > x && e.x < x + w && e.y > y && e.y < y + h) {
            return true;
        }
        return false;
    }
}
