/*
 * Counts reported changes and records show, hide and invalidation in public fields. Every repaint,
 * even of a region, queues a full paint on the device's event thread. Only a Canvas is painted,
 * always with the adapter's one Graphics.
 */
package device;

import javax.microedition.lcdui.Adapter;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * A stand-in for the device's adapter of one screen: it paints a Canvas on the device's event
 * thread with its own Graphics, and remembers what the library told it.
 */
public class DeviceAdapter
        implements Adapter {

  private final Device device;

  private final Displayable screen;

  private final Graphics graphics = new Graphics();

  /**
   * Whether the screen shows.
   */
  public volatile boolean shown = false;

  /**
   * How many changes the library has told of.
   */
  public volatile int changes = 0;

  /**
   * Whether the screen must be laid out again.
   */
  public volatile boolean invalid = false;

  /**
   * Construct the adapter of the specified screen on the specified device.
   */
  public DeviceAdapter(Device inDevice, Displayable inScreen) {
    this.device = inDevice;
    this.screen = inScreen;
  }

  /**
   * Count the change.
   */
  public void didChange() {
    changes++;
  }

  /**
   * Queue a paint of the screen on the event thread.
   */
  public void repaint() {
    device.callSerially(new Runnable() {
      public void run() {
        paintImmediately();
      }
    });
  }

  /**
   * Queue a paint of the screen; the stand-in paints it whole.
   */
  public void repaint(int x, int y, int width, int height) {
    repaint();
  }

  /**
   * Paint the screen now; the stand-in paints it whole.
   */
  public void paintImmediately(int x, int y, int width, int height) {
    paintImmediately();
  }

  /**
   * Paint a Canvas now with this adapter's Graphics.
   */
  public void paintImmediately() {
    if (screen instanceof Canvas) {
      ((Canvas) screen)._paint(graphics);
    }
  }

  /**
   * Mark the screen for layout.
   */
  public void invalidate() {
    invalid = true;
  }

  /**
   * Get this adapter's own Graphics.
   */
  public Graphics getOffscreenGraphics() {
    return graphics;
  }

  /**
   * Remember that the screen shows.
   */
  public void showNotify() {
    shown = true;
  }

  /**
   * Remember that the screen is hidden.
   */
  public void hideNotify() {
    shown = false;
  }

  /**
   * The stand-in does not scale.
   */
  public double getScale() {
    return 1.0;
  }

}
