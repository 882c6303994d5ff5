package pack.framework;

import com.badlogic.gdx.graphics.Color;

/**
 * Holds text, position, size and colour for later drawing; the constructor argument is ignored, so
 * setText must be called before text is non-null.
 */
public class TextView {

	public Color color;
	public float size;
	public boolean first;
	public String text ;
	public float x, y;
	
	public TextView(String text) {
	}

	public void setText(String text){
		this.text = text;
	}
	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}
	public void setTextSize(float size) {
		this.size = size;
		
	}
	public void setTextColor(Color color) {
		this.color = color;
	}

}
