/*
 * Checks Canvas against the device that OnDevice installs. Host key codes are AWT codes whose
 * names come from AWT. Game actions map to and from key codes and keypad digits. The host-side
 * underscore methods reach the protected callbacks in order, and repaints run on the event thread.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.Test;

/**
 * Canvas keys, the host's events and repaints.
 */
public class CanvasTest
        extends OnDevice {

  @Test
  public void keysMapToHostCodesAndNames() {
    TestCanvas canvas = new TestCanvas();
    assertEquals(KeyEvent.VK_UP, canvas.getKeyCode(Canvas.UP));
    assertEquals(Canvas.UP, canvas.getGameAction(KeyEvent.VK_UP));
    assertEquals("Up", canvas.getKeyName(KeyEvent.VK_UP));
  }

  @Test
  public void gameActionsMapBothWays() {
    TestCanvas canvas = new TestCanvas();
    int[] actions = {Canvas.UP, Canvas.DOWN, Canvas.LEFT, Canvas.RIGHT, Canvas.FIRE, Canvas.GAME_A,
        Canvas.GAME_B, Canvas.GAME_C, Canvas.GAME_D};
    int[] keypad = {Canvas.KEY_NUM2, Canvas.KEY_NUM8, Canvas.KEY_NUM4, Canvas.KEY_NUM6, Canvas.KEY_NUM5,
        Canvas.KEY_NUM1, Canvas.KEY_NUM3, Canvas.KEY_NUM7, Canvas.KEY_NUM9};
    for (int i = 0; i < actions.length; i++) {
      // Each action round-trips through its key code, and the keypad digits 2, 8, 4, 6, 5, 1, 3,
      // 7, 9 give UP, DOWN, LEFT, RIGHT, FIRE and GAME_A to GAME_D in turn.
      assertEquals(actions[i], Canvas._getGameAction(canvas.getKeyCode(actions[i])));
      assertEquals(actions[i], Canvas._getGameAction(keypad[i]));
    }
    // The FIRE constant itself, read as a key code, also maps to FIRE.
    assertEquals(Canvas.FIRE, Canvas._getGameAction(Canvas.FIRE));
    // Digit 0 and an unknown code have no game action and give 0.
    assertEquals(0, Canvas._getGameAction(Canvas.KEY_NUM0));
    assertEquals(0, Canvas._getGameAction(99));
    assertThrows(IllegalArgumentException.class, () -> canvas.getKeyCode(7));
  }

  @Test
  public void hostEventsReachTheMidletsCanvas() {
    TestCanvas canvas = new TestCanvas();
    canvas._paint(new Graphics());
    canvas._keyPressed(1);
    canvas._keyRepeated(2);
    canvas._keyReleased(3);
    canvas._pointerPressed(4, 5);
    canvas._pointerReleased(6, 7);
    canvas._pointerDragged(8, 9);
    canvas._sizeChanged(10, 11);
    canvas._showNotify();
    canvas._hideNotify();
    assertEquals("paint pressed 1 repeated 2 released 3 down 4,5 up 6,7 drag 8,9 size 10x11 show hide ",
            canvas.log.toString());
  }

  @Test
  public void repaintGoesToTheAdapterAndWaitsTheFrameLag() {
    TestCanvas canvas = new TestCanvas();
    assertSame(canvas._getAdapter(), canvas._public_adapter);
    canvas.repaint();
    // repaint only queues a paint; serviceRepaints waits for the event thread to run it before the
    // log is read.
    canvas.serviceRepaints();
    assertEquals("paint ", canvas.log.toString());
    canvas._frame_lag = 100;
    long start = System.nanoTime();
    canvas.repaint(0, 0, 10, 10);
    // With a frame lag of 100 ms, repaint itself blocks for at least 100,000,000 ns before
    // returning.
    assertTrue(System.nanoTime() - start >= 100000000L);
    canvas.serviceRepaints();
    assertEquals("paint paint ", canvas.log.toString());
  }

}
