/*
 * Keeps one shape's position, size and colour, and reads the shared TouchEvent to move it, resize
 * it from a 20-pixel handle centred on its lower-right corner, or step its colour from a handle
 * centred on its upper-left corner. On release it appends a draw-call line with the current values
 * to Sdshapeplacer.drawLines.
 */
package pack.framework;

import pritatec.ast;

/**
 * Places one shape and drags, resizes or recolours it from a shared TouchEvent; the caller is
 * expected to run Pressed on touch down, Dragged while dragging and Released on release.
 */
public class Shapeplacer {
	String name;
	Graphics graphics;
	TouchEvent touchEvent;
	/**
	 * While moving, offsetX and offsetY hold the shape-minus-touch distance; while resizing, they
	 * hold the touch point at press.
	 */
	int posX, posY, offsetX, offsetY, startWidth, startHeight;
	public int shape, color;
	boolean clicked, resize;
	int width, height;
	
	public Shapeplacer(Graphics graphics, TouchEvent touchEvent, String name, int shape, int color, int pos ){
		this.name = name;
		this.graphics = graphics;
		this.touchEvent = touchEvent;
		posX = pos;
		posY = 20;
		this.shape = shape;
		this.color = color;
		width = height = 40;
	}
	
	public void paint(){		
		if (shape ==1)
			graphics.draw(ast.circle1, color, posX,  posY, width, height);
		if (shape ==2)
			graphics.draw(ast.rect1, color,  posX,  posY, width, height);
		if (shape ==3)
			graphics.draw(ast.trian1, color,  posX,  posY, width, height);
	}
	
	public void Pressed(){
		//handle touch
		if (inbounds(posX, posY, width, height)){
			offsetX = posX - touchEvent.x;
			offsetY = posY - touchEvent.y;
			clicked = true;
		}

		if (inbounds(posX+width-10, posY+height-10, 20, 20 )){ //resize
			offsetX = touchEvent.x ;
			offsetY = touchEvent.y ;
			startWidth = width;
			startHeight = height;
			resize = true;
			clicked = false;
			return;
		}	
		
		else if (inbounds(posX-10, posY-10, 20, 20 )){ //setcolor
			// Colour steps through 0 to 11 and wraps from 11 back to 0.
			if (color < 11) color++; else color = 0;
			return;
		}		
	}
	
	public void Dragged(){
		if (clicked){
			posX = offsetX + touchEvent.x;
			posY = offsetY + touchEvent.y;
		}
		if (resize){
			// The size grows by the drag distance: width 40, pressed at x 75 and dragged to x 95,
			// gives 60.
			width = touchEvent.x - offsetX + startWidth;
			height = touchEvent.y - offsetY + startHeight;		
		}
	}
	
	public void Released(){
		// New shapes start at y 20, so only a shape moved below that start is recorded.
		if (posY > 20){
			String line = "g.draw(ast." + name + "," + color + ", " + posX +", " + posY + ", " + width +", " + height + ");\n";
			Sdshapeplacer.drawLines.add(line);
		}

		if (clicked || resize)
			clicked = false;
		if (resize)
			resize = false;
	}

	public boolean inbounds(float x, float y, float width, float height){
		if (touchEvent.x > x && touchEvent.x < x + width && touchEvent.y > y && touchEvent.y < y + height )
			return true;
		return false;
	}

}
