/*
 * Holds one touch's coordinates and type; each constructor call resets all three shared static
 * type codes to 0.
 */
package pack.framework;

public class TouchEvent {
    public static int TOUCH_DRAGGED;
    public static int TOUCH_UP;
    public static int TOUCH_DOWN;
    public int x;
    public int y;
    public int zx;
    public int zy;
    public int type;
    
    public TouchEvent(){
    	x = y = zx = zy = type = 0;
    	TOUCH_DOWN = TOUCH_UP = TOUCH_DRAGGED = 0;
    }
}
