/*
 * Single shared Display that ties screen switching and device queries to the MIDlet delegate:
 * getDisplay returns the same instance for any MIDlet, device features and threading are forwarded
 * to the delegate, and theme colours come from AWT SystemColor. currentDisplayable is its one
 * piece of state, changed by setCurrent and _setCurrentDisplayable and read by getCurrent;
 * setCurrent(Displayable) changes it only when the delegate runs the queued task, so show and hide
 * callbacks follow the delegate's serial order.
 */
package javax.microedition.lcdui;

import java.awt.SystemColor;

import javax.microedition.midlet.MIDlet;

public class Display {

  public static final int LIST_ELEMENT = 1;

  public static final int CHOICE_GROUP_ELEMENT = 2;

  public static final int ALERT = 3;

  public static final int COLOR_BACKGROUND = 0;

  public static final int COLOR_FOREGROUND = 1;

  public static final int COLOR_HIGHLIGHTED_BACKGROUND = 2;

  public static final int COLOR_HIGHLIGHTED_FOREGROUND = 3;

  public static final int COLOR_BORDER = 4;

  public static final int COLOR_HIGHLIGHTED_BORDER = 5;


  /**
   * Created eagerly at class load; the private constructor keeps it the only instance.
   */
  static Display instance = new Display();

  public static Display getDisplay(MIDlet m) {
    return instance;
  }

  private Display() {
  }


  private Displayable currentDisplayable = null;


  /**
   * Sets the current screen directly, with no show or hide callbacks and no call to the delegate.
   */
  public void _setCurrentDisplayable(Displayable aDisplayable) {
    this.currentDisplayable = aDisplayable;
  }

  /**
   * Each specifier maps to a SystemColor whose getRGB packs it as an int with alpha in the high
   * byte, e.g. an opaque white gives 0xFFFFFFFF; values outside 0 to 5 throw.
   */
  public int getColor(int colorSpecifier) {

    // background
    if (colorSpecifier == COLOR_BACKGROUND) {
      return SystemColor.window.getRGB();
    }

    // foreground
    if (colorSpecifier == COLOR_FOREGROUND) {
      return SystemColor.textText.getRGB();
    }

    // hightlighted background
    if (colorSpecifier == COLOR_HIGHLIGHTED_BACKGROUND) {
      return SystemColor.textHighlight.getRGB();
    }

    // highlighted foreground
    if (colorSpecifier == COLOR_HIGHLIGHTED_FOREGROUND) {
      return SystemColor.textHighlightText.getRGB();
    }

    // border
    if (colorSpecifier == COLOR_BORDER) {
      return SystemColor.windowBorder.getRGB();
    }

    // hightlighted border
    if (colorSpecifier == COLOR_HIGHLIGHTED_BORDER) {
      return SystemColor.activeCaptionBorder.getRGB();
    }

    throw new IllegalArgumentException("Invalid color specifier: " + colorSpecifier);
  }

  public int getBorderStyle(boolean highlighted) {
    return Graphics.SOLID;
  }

  /**
   * Colour means more than two colours: a delegate reporting 2 gives false, 256 gives true.
   */
  public boolean isColor() {
    return numColors() > 2;
  }

  public int numColors() {
    return MIDlet._delegate.numColors();
  }

  public int numAlphaLevels() {
    return 256;
  }

  public Displayable getCurrent() {
    return currentDisplayable;
  }

  /**
   * The switch is queued, so getCurrent called right after this may still return the old screen.
   * Inside the task, null and the already-current screen are ignored; otherwise the next screen's
   * _showNotify runs before the delegate shows it, and the previous one's _hideNotify runs after.
   */
  public void setCurrent(final Displayable nextDisplayable) {
    // call through delegate
    MIDlet._delegate.callSerially(new Runnable() {
      public void run() {

        // no next displayable to set
        if (nextDisplayable == null) {
          return;
        }

        // cache previous displayable
        Displayable previous = currentDisplayable;

        // if the same, just return
        if (nextDisplayable == previous) {
          return;
        }

        // notify next displayable to show
        if (nextDisplayable instanceof Canvas) {
          ((Canvas) nextDisplayable)._showNotify();
        }
        else if (nextDisplayable instanceof Form) {
          ((Form) nextDisplayable)._showNotify();
        }

        // set next displayable
        currentDisplayable = nextDisplayable;
        MIDlet._delegate.setCurrent(currentDisplayable);

        // notify previous to hide
        if (previous instanceof Canvas) {
          ((Canvas) previous)._hideNotify();
        }
        else if (previous instanceof Form) {
          ((Form) previous)._hideNotify();
        }

      }
    });
  }

  /**
   * Unlike the single-argument form this runs at once on the caller's thread, records
   * nextDisplayable rather than the alert as current, and gives show and hide callbacks to Canvas
   * screens only.
   */
  public void setCurrent(Alert alert, Displayable nextDisplayable) {
    // null checks
    if (alert == null) {
      throw new NullPointerException();
    }
    if (nextDisplayable == null) {
      throw new NullPointerException();
    }

    // alerts don't go to alerts
    if (nextDisplayable instanceof Alert) {
      throw new IllegalArgumentException("Next displayable cannot be alert");
    }

    // cache previous displayable
    Displayable previous = currentDisplayable;

    // notify next displayable to show
    if (nextDisplayable instanceof Canvas) {
      ((Canvas) nextDisplayable)._showNotify();
    }

    // set next displayable
    currentDisplayable = nextDisplayable;

    // call through delegate
    MIDlet._delegate.setCurrent(alert, nextDisplayable);

    // notify previous to hide
    if (previous instanceof Canvas) {
      ((Canvas) previous)._hideNotify();
    }

  }

  /**
   * Shows the item's owning screen; an item with no owner is ignored.
   */
  public void setCurrentItem(Item item) {
    if (item._owner != null) {
      setCurrent(item._owner);
      MIDlet._delegate.callSerially(new Runnable() {
        public void run() {
          // TODO: need to scroll item onto the visible part of the screen
          System.out.println("TODO: need to scroll to visible");
          // TODO: need to focus on the item in screen if there are multiple
          // items that are focusable
          System.out.println("TODO: need to (possibly) assign focus");
        }
      });
    }
  }

  public void callSerially(Runnable r) {
    MIDlet._delegate.callSerially(r);
  }

  public boolean flashBacklight(int duration) {
    return MIDlet._delegate.flashBacklight(duration);
  }

  public boolean vibrate(int duration) {
    return MIDlet._delegate.vibrate(duration);
  }

  public int getBestImageWidth(int imageType) {
    return MIDlet._delegate.getBestImageWidth(imageType);
  }

  public int getBestImageHeight(int imageType) {
    return MIDlet._delegate.getBestImageHeight(imageType);
  }

}
