package javax.microedition.midlet;

import javax.microedition.lcdui.Adapter;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;

/**
 * The host's side: the calls that the user-interface library makes on the device that runs the
 * MIDlet.
 */
public interface MIDletDelegate {

  /**
   * Get the class of the MIDlet that is running.
   */
  public Class getMIDletClass();

  /**
   * Create the adapter that shows the specified screen object.
   */
  public Adapter createAdapter(Displayable displayable);

  /**
   * Make the specified screen current.
   */
  public void setCurrent(Displayable displayable);

  /**
   * Show the alert, then the next screen.
   */
  public void setCurrent(Alert alert, Displayable nextDisplayable);

  /**
   * Get the current screen.
   */
  public Displayable getCurrent();

  /**
   * Run the specified runnable later, in order, on the event thread.
   */
  public void callSerially(Runnable runnable);

  /**
   * Return once the pending repaints have been served.
   */
  public void serviceRepaints();

  /**
   * Tell the user interface that it needs to be updated.
   */
  public void updateUI();

  /**
   * Get the width of the screen.
   */
  public int getWidth();

  /**
   * Get the height of the screen.
   */
  public int getHeight();

  /**
   * Get the number of colors of the screen.
   */
  public int numColors();

  /**
   * Get the name of the specified key code.
   */
  public String getKeyName(int keyCode);

  /**
   * Flash the backlight for the specified duration.
   */
  public boolean flashBacklight(int duration);

  /**
   * Vibrate for the specified duration.
   */
  public boolean vibrate(int duration);

  /**
   * Get the best image width for the specified image type.
   */
  public int getBestImageWidth(int imageType);

  /**
   * Get the best image height for the specified image type.
   */
  public int getBestImageHeight(int imageType);

}
