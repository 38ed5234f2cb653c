/*
 * Keeps the screen size, colour count and current screen for the library. callSerially queues work
 * that one daemon thread runs in order. serviceRepaints queues a latch behind that work and waits,
 * returning at once on that thread, which would otherwise wait on itself. setCurrent updates
 * Display directly. flashBacklight and vibrate record the duration and report success. Best image
 * sizes are width/8 for list and choice elements; an alert gets the full width and half the
 * height, 176 and 104 on a 176x208 screen.
 */
package device;

import java.awt.event.KeyEvent;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import javax.microedition.lcdui.Adapter;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDletDelegate;

/**
 * A stand-in for the device that runs MIDlets: it is not the real host, only enough of one to let
 * the library run in the tests and the example. It keeps the current screen, runs queued work in
 * order on one daemon event thread, and remembers what the MIDlet asked of its hardware.
 */
public class Device
        implements MIDletDelegate {

  private final Class midletClass;

  private final int width;

  private final int height;

  private final int colors;

  private final LinkedBlockingQueue queue = new LinkedBlockingQueue();

  private final Thread eventThread;

  private volatile Displayable current = null;

  /**
   * The last alert shown, or null.
   */
  public volatile Alert lastAlert = null;

  /**
   * The duration of the last backlight flash asked for.
   */
  public int lastFlash = 0;

  /**
   * The duration of the last vibration asked for.
   */
  public int lastVibrate = 0;

  /**
   * Construct a device for the specified MIDlet class and screen.
   */
  public Device(Class inMidletClass, int inWidth, int inHeight, int inColors) {
    this.midletClass = inMidletClass;
    this.width = inWidth;
    this.height = inHeight;
    this.colors = inColors;
    this.eventThread = new Thread("device events") {
      public void run() {
        try {
          while (true) {
            ((Runnable) queue.take()).run();
          }
        }
        catch (InterruptedException exception) {
        }
      }
    };
    this.eventThread.setDaemon(true);
    this.eventThread.start();
  }

  /**
   * Get the class of the MIDlet.
   */
  public Class getMIDletClass() {
    return midletClass;
  }

  /**
   * Create a new adapter for the specified screen.
   */
  public Adapter createAdapter(Displayable displayable) {
    return new DeviceAdapter(this, displayable);
  }

  /**
   * Make the screen current, and keep Display in step.
   */
  public void setCurrent(Displayable displayable) {
    current = displayable;
    Display.getDisplay(null)._setCurrentDisplayable(displayable);
  }

  /**
   * Show the alert, then make the next screen current.
   */
  public void setCurrent(Alert alert, Displayable nextDisplayable) {
    lastAlert = alert;
    setCurrent(nextDisplayable);
  }

  /**
   * Get the current screen.
   */
  public Displayable getCurrent() {
    return current;
  }

  /**
   * Queue the runnable on the event thread.
   */
  public void callSerially(Runnable runnable) {
    queue.add(runnable);
  }

  /**
   * Wait until all that was queued before this call has run; on the event thread, return at once.
   */
  public void serviceRepaints() {
    if (Thread.currentThread() == eventThread) {
      return;
    }
    final CountDownLatch done = new CountDownLatch(1);
    callSerially(new Runnable() {
      public void run() {
        done.countDown();
      }
    });
    try {
      done.await();
    }
    catch (InterruptedException exception) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Tell the current screen's adapter that something has changed.
   */
  public void updateUI() {
    Displayable shown = current;
    if (shown != null && shown._getAdapter() != null) {
      shown._getAdapter().didChange();
    }
  }

  /**
   * Get the width of the screen.
   */
  public int getWidth() {
    return width;
  }

  /**
   * Get the height of the screen.
   */
  public int getHeight() {
    return height;
  }

  /**
   * Get the number of colors of the screen.
   */
  public int numColors() {
    return colors;
  }

  /**
   * The host's key codes are AWT key codes, so their names are AWT's.
   */
  public String getKeyName(int keyCode) {
    return KeyEvent.getKeyText(keyCode);
  }

  /**
   * Remember the duration; the device has a backlight.
   */
  public boolean flashBacklight(int duration) {
    lastFlash = duration;
    return true;
  }

  /**
   * Remember the duration; the device has a vibrator.
   */
  public boolean vibrate(int duration) {
    lastVibrate = duration;
    return true;
  }

  /**
   * List and choice elements get a square icon an eighth of the screen wide; an alert gets the
   * whole width.
   */
  public int getBestImageWidth(int imageType) {
    return bestImageSize(imageType, width);
  }

  /**
   * List and choice elements get a square icon; an alert gets half the screen's height.
   */
  public int getBestImageHeight(int imageType) {
    return bestImageSize(imageType, height / 2);
  }

  private int bestImageSize(int imageType, int alertSize) {
    switch (imageType) {

      case Display.LIST_ELEMENT:
      case Display.CHOICE_GROUP_ELEMENT:
        return width / 8;

      case Display.ALERT:
        return alertSize;

      default:
        throw new IllegalArgumentException("Invalid image type: " + imageType);

    }
  }

}
