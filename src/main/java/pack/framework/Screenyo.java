/*
 * Declares six no-argument void methods that match the hook names of Screeny and Screeny2.
 */
package pack.framework;

public interface Screenyo {
	 void running();
	 void paint();
	 void Pressed();
	 void BackButton();
	 void Dragged();
	 void Released();

}
