/*
 * Test screen that draws the ten digit images, the percent and dot images, and count at 30, 100
 * through drawnum1, while running animates a Medal. Each drag event adds one to count, so the
 * number climbs from 938 as the finger moves.
 */
package pritatec;

import pack.framework.Screeny;

public class medalling extends Screeny {
    int[] unusedCounts = new int[9];
    int count = 938;
    Medal medal;

    public medalling() {
        super();
        medal = new Medal(80, 20, 0.8f);
    }

    @Override
    public void paint() {
        for (int i=0; i<10; i++) {
            g.draw(ast.numb[i]);

        }
        g.draw(ast.percentb);
        g.draw(ast.dotb);
        g.drawnum1(count, 30, 100, ast.numb);
    }

    @Override
    public void Pressed() {

    }

    @Override
    public void running(float delta) {
        medal.run();
    }

    @Override
    public void Dragged() {
        count++;
    }

}
