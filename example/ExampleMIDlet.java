/*
 * Runs a small MIDlet without a phone. main installs a Device as MIDlet._delegate, then builds the
 * MIDlet, whose constructor wires a Canvas with a Done command to this listener and asks Display
 * to show it. main then drives the canvas the way the host would. A tap picks a colour in the
 * exclusive ChoiceGroup, and firing Done prints the choice and switches to the Form. Screen
 * changes go through the device's queue, so main calls serviceRepaints before each read of the
 * current screen.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import device.Device;

/**
 * An example MIDlet: it shows a Canvas where a key or a tap chooses a colour, then a Form with the
 * choice. Its main plays the device's part on the stand-in device of stubs/.
 */
public class ExampleMIDlet
        extends MIDlet
        implements CommandListener {

  private final Form form = new Form("Your choice");

  private final ChoiceGroup colours = new ChoiceGroup("Colour", Choice.EXCLUSIVE,
          new String[] {"Red", "Green"}, null);

  private final Canvas canvas = new Canvas() {
    protected void paint(Graphics g) {
    }

    protected void keyPressed(int keyCode) {
      System.out.println("key: game action " + getGameAction(keyCode) + ", name " + getKeyName(keyCode));
    }

    protected void pointerPressed(int x, int y) {
      // The upper half picks Red and the lower half Green; on the 208-pixel screen main builds, a
      // tap at y 150 is past 104 and picks index 1. In an EXCLUSIVE group this also clears the
      // other element.
      colours.setSelectedIndex(y < getHeight() / 2 ? 0 : 1, true);
    }
  };

  /**
   * Build the screens and show the canvas.
   */
  public ExampleMIDlet() {
    canvas.setTitle("Pick a colour");
    canvas.addCommand(new Command("Done", Command.OK, 1));
    canvas.setCommandListener(this);
    form.append(colours);
    form.append(new DateField("Today", DateField.DATE));
    Display.getDisplay(this).setCurrent(canvas);
  }

  /**
   * Show the form with the chosen colour.
   */
  public void commandAction(Command c, Displayable d) {
    System.out.println("command: " + c.getLabel() + " on " + d.getTitle());
    System.out.println("chosen: " + colours.getString(colours.getSelectedIndex()));
    Display.getDisplay(this).setCurrent(form);
  }

  /**
   * Play the device: start the MIDlet, press a key, tap the canvas and fire its command.
   */
  public static void main(String[] args) {
    Device device = new Device(ExampleMIDlet.class, 176, 208, 65536);
    // This must come before the MIDlet is constructed, because its field initializers build
    // screens and the host has to be set before any screen is built.
    MIDlet._delegate = device;
    new ExampleMIDlet();
    device.serviceRepaints();
    Canvas canvas = (Canvas) device.getCurrent();
    canvas._keyPressed(canvas.getKeyCode(Canvas.FIRE));
    canvas._pointerPressed(20, 150);
    canvas._fireCommand((Command) canvas._getCommands().elementAt(0));
    device.serviceRepaints();
    System.out.println("now current: " + device.getCurrent().getTitle());
  }

}
