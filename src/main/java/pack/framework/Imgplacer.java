/*
 * Lets an image be moved or resized by touch and records the result as a line of drawing code.
 * Pressed chooses move or resize from where the touch lands, and Dragged applies it using offsets
 * saved in Pressed. Released appends a g.draw call with the current position and size to
 * SdImgplacer.drawLines. The touch is read from the TouchEvent given once to the constructor, so
 * each call sees whatever that object holds at that moment.
 */
package pack.framework;

import com.badlogic.gdx.graphics.Color;

public class Imgplacer {
    int startX;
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
    String name;
    Paint paint;

    public Imgplacer(Graphics g, TouchEvent e, Image img, int base, String name) {
        this.g = g;
        this.e = e;
        this.img = img;
        posY = 20;
        this.name = name;
        posX = base;
        startX = base;
        // fixedY is set to base, not posY, and Released compares against the literal 20.
        fixedY = base;
        width = (int) img.width;
        height = (int) img.height;
        paint = g.Fontype(3, Color.BLACK);
    }

    public void paint(float deltaTime) {
        g.draw(img, posX, posY, width, height);
    }

    public void Pressed() {
        if (inbounds(posX, posY, width, height)) {
            // The offset is stored as posX - e.x, so in Dragged grabOffsetX + e.x keeps the grab
            // point under the finger. An image at 100 grabbed at 130 gives -30, and a touch at 200
            // then places it at 170.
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

    public void Dragged() {
        if (clicked) {
            posX = grabOffsetX + e.x;
            posY = grabOffsetY + e.y;
        }
        if (resize) {
            // In resize mode the offsets hold the starting touch, so size grows by the finger's
            // travel. Width 50 with the touch moving from x 200 to 230 becomes 80.
            width = (e.x - grabOffsetX) + origWidth;
            height = (e.y - grabOffsetY) + origHeight;
        }
    }

    public void Released() {
        if (clicked || resize) {
            clicked = false;
        }
        // Once the image has left startX or y 20, every later release appends a new line with the
        // latest values.
        if (posX != startX || posY != 20) {
            String line = "g.draw(ast." + name + "," + posX + ", " + posY + ", " + width + ", " + height + ");\n";
            SdImgplacer.drawLines.add(line);
        }
        if (resize) {
            resize = false;
        }
    }

    public void paintShape1() {

    }

    public boolean inbounds(float x, float y, float w, float h) {
        if (e.x > x && e.x < x + w && e.y > y && e.y < y + h) {
            return true;
        }
        return false;
    }
}
