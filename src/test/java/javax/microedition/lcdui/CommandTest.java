/*
 * Tests Command against the installed device. A screen keeps commands without equal duplicates and
 * passes a fired one to its listener with itself as the screen. The constructors check the label
 * and the type. equals compares the short and long labels, type, priority and display mask
 * command.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * Commands, their rules and how a screen fires them.
 */
public class CommandTest
        extends OnDevice {

  @Test
  public void aFiredCommandReachesTheListenerWithItsScreen() {
    final Vector received = new Vector();
    Form form = new Form("Commands");
    Command ok = new Command("OK", "Confirm", Command.OK, 1);
    form.addCommand(ok);
    form.addCommand(new Command("OK", "Confirm", Command.OK, 1));
    form.addCommand(new Command("Back", Command.BACK, 2));
    // The second OK equals the first by labels, type and priority, so adding it leaves two
    // commands, OK and Back.
    assertEquals(2, form._getCommands().size());
    form.removeCommand(ok);
    // Removing ok leaves only Back.
    assertEquals(1, form._getCommands().size());
    form.setCommandListener(new CommandListener() {
      public void commandAction(Command c, Displayable d) {
        received.addElement(c);
        received.addElement(d);
      }
    });
    form._fireCommand(ok);
    assertSame(ok, received.elementAt(0));
    assertSame(form, received.elementAt(1));
  }

  @Test
  public void constructorsRejectANullLabelAndATypeOutOfRange() {
    // Types just below SCREEN and just above ITEM are rejected, so valid types lie from SCREEN to
    // ITEM.
    assertThrows(IllegalArgumentException.class, () -> new Command("Label", Command.SCREEN - 1, 1));
    assertThrows(IllegalArgumentException.class, () -> new Command("Label", "Long", Command.ITEM + 1, 1));
    assertThrows(NullPointerException.class, () -> new Command(null, Command.OK, 1));
    assertThrows(NullPointerException.class, () -> new Command(null, "Long", Command.OK, 1));
  }

  @Test
  public void equalsComparesLabelsTypePriorityAndMaskCommands() {
    Command a = new Command("Go", "Go on", Command.SCREEN, 1);
    Command b = new Command("Go", "Go on", Command.SCREEN, 1);
    assertTrue(a.equals(b));
    assertFalse(a.equals(new Command("Stop", "Go on", Command.SCREEN, 1)));
    // A command without a long label differs from one that has it.
    assertFalse(a.equals(new Command("Go", Command.SCREEN, 1)));
    assertFalse(a.equals(new Command("Go", "Go on", Command.SCREEN, 2)));
    assertFalse(a.equals(new Command("Go", "Go on", Command.ITEM, 1)));
    assertFalse(a.equals("Go"));
    // Once a has a mask and b has none, they differ; giving b an equal mask makes them equal
    // again.
    a._setDisplayMaskCommand(new Command("Mask", Command.OK, 1));
    assertFalse(a.equals(b));
    b._setDisplayMaskCommand(new Command("Mask", Command.OK, 1));
    assertTrue(a.equals(b));
    // Per this assertion, b masking itself still leaves it equal to a.
    b._setDisplayMaskCommand(b);
    assertTrue(a.equals(b));
  }

}
