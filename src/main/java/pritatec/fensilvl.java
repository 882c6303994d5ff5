/*
 * Draws a level screen showing the number loaddata gives for ast.fastsecond, plus a dot only when
 * it is nonzero; Back opens Mainmenu.
 */
package pritatec;

import pack.framework.Screeny;

public class fensilvl  extends Screeny {
	int levelCount = 0;
	
@Override
public void paint() {
	
	g.draw(ast.bg[6],0,0);
	
			g.draw( ast.fensil );
	
	g.draw(ast.ursecond );
	g.drawnum1(loaddata(ast.fastsecond)  , 150,525,ast.numb,20f);
	
	if(loaddata(ast.fastsecond)!=0){
		g.draw(ast.dotb,133,520);
	}
}



@Override
public void BackButton() {
	game.setScreen(new Mainmenu());

}

@Override
public void Pressed() {
	
}

}
