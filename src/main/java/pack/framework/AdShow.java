/*
 * Holds back each ad behind a loading overlay. showads2 or showvideoads2 raise ast.adsblack and
 * set the ad type. run, called every frame from draw, then counts frames before it sets
 * ast.adshowing and asks the screen for an interstitial or a rewarded video. While adsblack holds,
 * draw covers the screen with ast.wload, and the platform side clears both flags to end it.
 */
package pack.framework;

import pritatec.ast;

public class AdShow {

    Screeny screen;

    int spacing = 10;
    int dotTick = 0;
    int dotFrame;
    public AdShow(Screeny screen) {
        this.screen = screen;
    }

    public void run() {
        if (ast.adsblack && (!ast.adshowing)) {

            // spacing * 8 - 1 is 79, so the ad is requested on the 80th frame after adsblack is
            // set.
            if (dotTick < (spacing * 8) - 1) {
                dotTick++;
            } else {
                ast.adshowing = true;
                dotTick = 0;
                // adstype 1 takes the interstitial path. Any other value asks for the rewarded
                // video.
                if (ast.adstype == 1) {
                    screen.showads();
                } else {
                    screen.showvideoads();
                }
            }
        }
        // Dot frame from 0 to 4: dotTick is wrapped into 0 to 49, then divided by 10; for example
        // 63 gives 13, then 1.
        dotFrame = wrapFrame(dotTick) / spacing;
    }
    int wrapFrame(int frame) {
        if (frame > (spacing * 5) - 1) {
            return frame % (spacing * 5);
        }
        return frame;
    }

    public void showads2() {
                ast.adsblack = true;
                ast.adstype = 1;

    }

    public void showvideoads2() {
        ast.adsblack = true;
        ast.adstype = 2;

    }

    public void draw(Graphics g) {
        run();
        if (ast.adsblack) {
            g.draw(ast.wload, 0, 0);
        }
    }
}
