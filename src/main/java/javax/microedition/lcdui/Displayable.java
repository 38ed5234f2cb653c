package javax.microedition.lcdui;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * The base class for items that can be displayed.
 *
 * @see Canvas
 * @see Form
 * @see List
 * @see TextBox
 */
public abstract class Displayable {

  /**
   * The title of the displayable object.
   */
  private String title = null;

  /**
   * The ticker of the displayable object.
   */
  private Ticker ticker = null;

  /**
   * The commands for this displayable object.
   */
  private Vector commands;

  /**
   * The command listener for this displayable.
   */
  private CommandListener listener = null;

  /**
   * The adapter for this screen object.
   * Do not access directly.
   */

  Adapter _adapter;

  /**
   * Construct a new displayable object.
   */

  protected Displayable() {
    // The owning MIDlet class is taken from the delegate at construction, so MIDlet._delegate must
    // be set before any screen is built.
    this.commands = new Vector();
    this._midletClass = MIDlet._delegate.getMIDletClass();
  }

  /**
   * Called from subclass constructors, so the delegate receives this before the subclass's own
   * fields are initialized.
   */
  final void _initAdapter() {
    this._adapter = MIDlet._delegate.createAdapter(this);
  }

  /**
   * Get the title text.
   */
  public String getTitle() {
    return title;
  }

  /**
   * Set the title text.
   */
  public void setTitle(String s) {
    title = s;
    _didChange();
  }

  /**
   * Get the ticker.
   */
  public Ticker getTicker() {
    return ticker;
  }

  /**
   * Set the ticker.
   */
  public void setTicker(Ticker inTicker) {
    ticker = inTicker;
    _didChange();
  }

  /**
   * Is shown.
   */
  public boolean isShown() {
    // Compares against the delegate's current screen, not Display's own record.
    return MIDlet._delegate.getCurrent() == this;
  }

  /**
   * Add the specified command.
   */
  public void addCommand(Command cmd) {
    if (cmd == null) {
      throw new NullPointerException();
    }
    // contains uses Command.equals, so a field-for-field twin of an added command is not added,
    // and no UI update is made.
    if (!commands.contains(cmd)) {
      commands.addElement(cmd);
      _didChange();
    }
  }

  /**
   * Remove the specified command.
   */
  public void removeCommand(Command cmd) {
    // does nothing if command isn't set
    commands.removeElement(cmd);
    // The UI is updated even when the command was not present.
    _didChange();
  }

  /**
   * Set the command listener.
   */
  public void setCommandListener(CommandListener l) {
    listener = l;
  }

  /**
   * Get the width.
   */
  public int getWidth() {
    return MIDlet._delegate.getWidth();
  }

  /**
   * Get the height.
   */
  public int getHeight() {
    return MIDlet._delegate.getHeight();
  }

  /**
   * Size changed.
   */
  protected void sizeChanged(int w, int h) {
  }

  /**
   * Returns the command list.
   * Private implementation method (not part of API).
   */
  public Vector _getCommands() {
    // Returns the live vector, not a copy; changes made through it bypass the UI update.
    return commands;
  }

  /**
   * Fire the specified command.
   * Private implementation method (not part of API).
   */
  public void _fireCommand(Command c) {
    if (listener != null) {
      listener.commandAction(c, this);
    }
  }

  /**
   * Get the command listener.
   * Private implementation method (not part of API).
   */
  public CommandListener _getCommandListener() {
    return listener;
  }

  /**
   * Get the adapter.
   * Private implementation method (not part of API).
   */
  public Adapter _getAdapter() {
    return this._adapter;
  }

  /**
   * Set the adapter.
   * Private implementation method (not part of API).
   */
  public void _setAdapter(Adapter inAdapter) {
    this._adapter = inAdapter;
  }

  public Class _getMidletClass() {
    return _midletClass;
  }

  /**
   * This is the class of the MIDlet that owns it.
   */

  Class _midletClass;

  /**
   * Tell the delegate that the UI needs to be updated.
   */
  void _didChange() {
    MIDlet._delegate.updateUI();
  }

}
