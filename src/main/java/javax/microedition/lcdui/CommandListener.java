package javax.microedition.lcdui;

/**
 * Receives the commands fired on a screen object.
 */
public interface CommandListener {

  /**
   * Called when the specified command is fired on the specified screen.
   */
  public void commandAction(Command c, Displayable d);

}
