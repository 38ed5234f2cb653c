/*
 * Base for free-drawing screens: subclasses implement paint and override the empty key, pointer,
 * visibility and size callbacks, while the host reaches them through the public underscore
 * methods, each of which forwards to its protected counterpart. Game actions and host AWT key
 * codes are translated in both directions by getKeyCode and _getGameAction. Repaint requests go to
 * the adapter the delegate creates in the constructor, and every capability query reports the
 * feature as present.
 */
package javax.microedition.lcdui;

import java.awt.event.KeyEvent;

import javax.microedition.midlet.MIDlet;

/**
 * The base class for screen objects.
 */
public abstract class Canvas
        extends Displayable {

  public static final int UP = 1;

  public static final int DOWN = 6;

  public static final int LEFT = 2;

  public static final int RIGHT = 5;

  public static final int FIRE = 8;

  public static final int GAME_A = 9;

  public static final int GAME_B = 10;

  public static final int GAME_C = 11;

  public static final int GAME_D = 12;

  public static final int KEY_NUM0 = 48;

  public static final int KEY_NUM1 = 49;

  public static final int KEY_NUM2 = 50;

  public static final int KEY_NUM3 = 51;

  public static final int KEY_NUM4 = 52;

  public static final int KEY_NUM5 = 53;

  public static final int KEY_NUM6 = 54;

  public static final int KEY_NUM7 = 55;

  public static final int KEY_NUM8 = 56;

  public static final int KEY_NUM9 = 57;

  public static final int KEY_STAR = 42;

  public static final int KEY_POUND = 35;


  /**
   * Holds the last value passed to setFullScreenMode.
   */
  private boolean fullScreen = false;


  /**
   * Runs after the Displayable constructor has set up the command list and MIDlet class;
   * _initAdapter must come first, or _public_adapter would copy a null reference.
   */
  protected Canvas() {
    _initAdapter();
    _public_adapter = _adapter;
  }


  /**
   * Each of these capability queries returns a constant true without consulting the delegate.
   */
  public boolean isDoubleBuffered() {
    return true;
  }

  public boolean hasPointerEvents() {
    return true;
  }

  public boolean hasPointerMotionEvents() {
    return true;
  }

  public boolean hasRepeatEvents() {
    return true;
  }

  /**
   * Maps a game action to the host key code that _getGameAction maps back to the same action, e.g.
   * getKeyCode(UP) gives VK_UP and _getGameAction(VK_UP) gives UP. Any other value throws.
   */
  public int getKeyCode(int gameAction) {
    // host key codes
    switch (gameAction) {

      case UP:
        return KeyEvent.VK_UP;

      case DOWN:
        return KeyEvent.VK_DOWN;

      case LEFT:
        return KeyEvent.VK_LEFT;

      case RIGHT:
        return KeyEvent.VK_RIGHT;

      case FIRE:
        return KeyEvent.VK_ENTER;

      case GAME_A:
        return KeyEvent.VK_CONTROL;

      case GAME_B:
        return KeyEvent.VK_ALT;

      case GAME_C:
        return KeyEvent.VK_SHIFT;

      case GAME_D:
        return KeyEvent.VK_TAB;

      default:
        throw new IllegalArgumentException("Not a game action: " + gameAction);

    }
  }

  /**
   * Key names come from the delegate, so they follow the host's naming rather than anything in
   * this class.
   */
  public String getKeyName(int keyCode) {
    return MIDlet._delegate.getKeyName(keyCode);
  }

  /**
   * Instance form of _getGameAction; for example getGameAction(KEY_NUM8) returns DOWN, while
   * getGameAction(KEY_NUM0) returns 0 because no test there matches 48.
   */
  public int getGameAction(int keyCode) {
    return _getGameAction(keyCode);
  }

  /**
   * Each action accepts a host key code, a numeric keypad code, or the game action constant
   * itself, so VK_UP, KEY_NUM2 and UP all yield UP. Unknown codes yield 0, which is no game action.
   * Tests run top to bottom and the first match wins.
   */
  public static int _getGameAction(int keyCode) {
    if (keyCode == KeyEvent.VK_UP || keyCode == KEY_NUM2 || keyCode == UP) {
      return UP;
    }
    if (keyCode == KeyEvent.VK_DOWN || keyCode == KEY_NUM8 || keyCode == DOWN) {
      return DOWN;
    }
    if (keyCode == KeyEvent.VK_RIGHT || keyCode == KEY_NUM6 || keyCode == RIGHT) {
      return RIGHT;
    }
    if (keyCode == KeyEvent.VK_LEFT || keyCode == KEY_NUM4 || keyCode == LEFT) {
      return LEFT;
    }

    if (keyCode == KeyEvent.VK_ENTER || keyCode == KEY_NUM5 || keyCode == FIRE) {
      return FIRE;
    }

    if (keyCode == KeyEvent.VK_CONTROL || keyCode == KEY_NUM1) {
      return GAME_A;
    }

    if (keyCode == KeyEvent.VK_ALT || keyCode == KEY_NUM3) {
      return GAME_B;
    }

    if (keyCode == KeyEvent.VK_SHIFT || keyCode == KEY_NUM7) {
      return GAME_C;
    }

    if (keyCode == KeyEvent.VK_TAB || keyCode == KEY_NUM9) {
      return GAME_D;
    }

    return 0;
  }

  public void setFullScreenMode(boolean mode) {
    this.fullScreen = mode;
  }

  protected void keyPressed(int keyCode) {
  }

  protected void keyRepeated(int keyCode) {
  }

  protected void keyReleased(int keyCode) {
  }

  protected void pointerPressed(int x, int y) {
  }

  protected void pointerReleased(int x, int y) {
  }

  protected void pointerDragged(int x, int y) {
  }

  /**
   * Asks the adapter to repaint the rectangle, then blocks the calling thread for _frame_lag
   * milliseconds; an interrupt ends the pause early and is swallowed, so the caller's interrupt
   * status is lost.
   */
  public final void repaint(int x, int y, int width, int height) {
    this._adapter.repaint(x, y, width, height);
    if (this._frame_lag > 0) {
      try {
        Thread.sleep(this._frame_lag);
      }
      catch (InterruptedException exception) {
      }
    }
  }

  /**
   * Same pause as the rectangle form, applied to a full-screen repaint; because both methods are
   * final, subclasses cannot bypass the delay.
   */
  public final void repaint() {
    this._adapter.repaint();
    if (this._frame_lag > 0) {
      try {
        Thread.sleep(this._frame_lag);
      }
      catch (InterruptedException exception) {
      }
    }
  }

  /**
   * Forwarded to the delegate; this class keeps no repaint queue of its own.
   */
  public final void serviceRepaints() {
    MIDlet._delegate.serviceRepaints();
  }

  protected void showNotify() {
  }

  protected void hideNotify() {
  }

  protected abstract void paint(Graphics g);

  protected void sizeChanged(int w, int h) {
  }

  /**
   * The underscore methods from here down are the public entry points for the host; each only
   * forwards to its protected callback, so overriding the callback is enough to receive the event.
   * Display.setCurrent calls _showNotify and _hideNotify.
   */
  public void _paint(Graphics g) {
    paint(g);
  }

  public void _showNotify() {
    showNotify();
  }

  public void _hideNotify() {
    hideNotify();
  }

  public void _keyPressed(int keyCode) {
    keyPressed(keyCode);
  }

  public void _keyRepeated(int keyCode) {
    keyRepeated(keyCode);
  }

  public void _keyReleased(int keyCode) {
    keyReleased(keyCode);
  }

  public void _pointerPressed(int x, int y) {
    pointerPressed(x, y);
  }

  public void _pointerReleased(int x, int y) {
    pointerReleased(x, y);
  }

  public void _pointerDragged(int x, int y) {
    pointerDragged(x, y);
  }

  public void _sizeChanged(int w, int h) {
    sizeChanged(w, h);
  }

  /**
   * Constant true: every canvas asks for key event callbacks.
   */
  public boolean _receivesKeyEventCallbacks() {
    return true;
  }


  /**
   * Public reference to the adapter of this canvas.
   */

  public Adapter _public_adapter;

  /**
   * Delay in milliseconds after each repaint request.
   */
  public int _frame_lag = 0;

}
