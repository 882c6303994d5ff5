/*
 * A touch button whose hit box is a rectangle sized from its first image. press sets clicked when
 * a touch starts inside, and drag clears clicked if the touch leaves. release sets action only
 * when a pressed touch also ends inside, so callers read action() after release. Drawing picks
 * between the plain image and the pressed look by clicked and type.
 */
package pack.framework;

import com.badlogic.gdx.math.Rectangle;

public class Buttony {

    public int type;
    public Rectangle r;
    public boolean clicked;
    public Image ori, chg;
    public boolean action;

    // type 1: draws the second image while pressed
    // type 2: draws the first image with alpha while pressed
    public Buttony(Image ori, Image chg, int x, int y, int type) {
        this.ori = ori;
        this.chg = chg;
        this.type = type;
        // Only ori sets the hit box size. chg is drawn at the same point whatever its own size.
        r = new Rectangle(x, y, (int) ori.width, (int) ori.height);
    }

    public Buttony(Image ori, int x, int y) {
        this.ori = ori;
        chg = ori;
        type = 2;
        r = new Rectangle(x, y, (int) ori.width, (int) ori.height);
    }

    public Buttony(Image ori, Image chg) {
        this.ori = ori;
        this.chg = chg;
        type = 1;
        // These two constructors place the button at the image's own orix and oriy.
        r = new Rectangle(ori.orix, ori.oriy, (int) ori.width, (int) ori.height);

    }

    public Buttony(Image ori) {

        this.ori = ori;
        chg = ori;
        type = 2;
        r = new Rectangle(ori.orix, ori.oriy, (int) ori.width, (int) ori.height);

    }

    public void draw(Graphics g) {
        if (!clicked) {
            g.draw(ori, r.x, r.y);
        } else {
            if (type > 0) {
                if (type == 1) {
                    g.draw(chg, r.x, r.y);
                } else if (type == 2) {
                    g.drawAlpha(ori, r.x, r.y, 120);
                }
            }
        }
    }

    /**
     * Works like draw, but the caller's alpha applies to the unpressed image and to pressed type
     * 1. A pressed type 2 button still uses the fixed 120, as in draw.
     */
    public void drawAlpha(Graphics g, float a) {
        if (!clicked) {
            g.drawAlpha(ori, r.x, r.y, a);
        } else {
            if (type > 0) {
                if (type == 1) {
                    g.drawAlpha(chg, r.x, r.y, a);
                } else if (type == 2) {
                    g.drawAlpha(ori, r.x, r.y, 120);
                }
            }
        }
    }

    public void press(TouchEvent e) {
        if (inbounds(e, r)) {
            clicked = true;
        }
    }

    public void drag(TouchEvent e) {
        if (clicked) {
            if (!inbounds(e, r)) {
                clicked = false;
            }
        }
    }

    public void release(TouchEvent e) {

        // action is reset on every release, so a true value lasts only until the next release
        // event.
        action = false;
        if (clicked) {
            if (inbounds(e, r)) {

                action = true;

            }
            clicked = false;
        }

    }

    public boolean action() {
            return action;
    }

    public int type() {
        return type;
    }

    /**
     * Edges are excluded. With x at 95 and width 100, only touches where 95 < x < 195 count.
     */
    public boolean inbounds(TouchEvent e, Rectangle rect) {
        if (e.x > rect.x && e.x < rect.x + rect.width) {
            if (e.y > rect.y && e.y < rect.y + rect.height) {
                return true;
            }
        }
        return false;
    }
}
