/*
 * Calls the game makes into its platform layer for toasts and ads.
 */
package pack.framework;

public interface AdService {
	public void toastshort(String msg);
	public void showadsok();
	public void showadsokrewardvideo();
}
