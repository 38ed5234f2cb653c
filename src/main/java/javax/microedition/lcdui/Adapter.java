package javax.microedition.lcdui;

/**
 * Adapter interface for screen objects.
 */
public interface Adapter {

  /**
   * Notify the adapter that something has changed.
   */

  public void didChange();

  /**
   * Update the entire screen.
   */

  public void repaint();

  /**
   * Update the area encompassed by the specified rectangle.
   */

  public void repaint(int x, int y, int width, int height);

  /**
   * Repaint synchronously the area encompassed by the specified rectangle.
   */

  public void paintImmediately(int x, int y, int width, int height);

  /**
   * Repaint synchronously the entire screen.
   */

  public void paintImmediately();

  /**
   * Invalidate the adapter (must re-layout).
   */

  public void invalidate();

  /**
   * Get the offscreen Graphics context used for double-buffering graphics.
   * Return null if not used.
   */

  public Graphics getOffscreenGraphics();

  /**
   * Called when this is first shown.
   */

  public void showNotify();

  /**
   * Called when this is hidden.
   */

  public void hideNotify();

  /**
   * Get the scale of the screen.
   */

  public double getScale();

}
