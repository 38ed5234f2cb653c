package javax.microedition.lcdui;

/**
 * An encapsulation of a command button.
 *
 * @see CommandListener
 */
public class Command {

  /**
   * A screen command.
   */
  public static final int SCREEN = 1;

  /**
   * A go back command.
   */
  public static final int BACK = 2;

  /**
   * A cancel command.
   */
  public static final int CANCEL = 3;

  /**
   * An OK command.
   */
  public static final int OK = 4;

  /**
   * A help command.
   */
  public static final int HELP = 5;

  /**
   * A stop command.
   */
  public static final int STOP = 6;

  /**
   * An exit command.
   */
  public static final int EXIT = 7;

  /**
   * An item command.
   */
  public static final int ITEM = 8;


  /**
   * label is never null; longLabel may be.
   */
  private String label;

  private String longLabel;

  private int type;

  private int priority;


  /**
   * Construct a new Command object with the specified label,
   * type, and priority.
   */
  public Command(String inLabel, int inCommandType, int inPriority) {
    if (inLabel == null) {
      throw new NullPointerException();
    }
    // Valid types are the contiguous range SCREEN (1) to ITEM (8).
    if (inCommandType < SCREEN || inCommandType > ITEM) {
      throw new IllegalArgumentException();
    }
    this.label = inLabel;
    this.type = inCommandType;
    this.priority = inPriority;
  }

  /**
   * Construct a new Command object with the specified labels,
   * type, and priority.
   */
  public Command(String inShortLabel, String inLongLabel, int inCommandType, int inPriority) {
    if (inShortLabel == null) {
      throw new NullPointerException();
    }
    if (inCommandType < SCREEN || inCommandType > ITEM) {
      throw new IllegalArgumentException();
    }
    this.label = inShortLabel;
    this.type = inCommandType;
    this.priority = inPriority;
    if (inLongLabel != null) {
      // long label is allowed to be null
      this.longLabel = inLongLabel;
    }
  }

  /**
   * Get the short label.
   */
  public String getLabel() {
    return label;
  }

  /**
   * Get the long label.
   */
  public String getLongLabel() {
    return longLabel;
  }

  /**
   * Get the type of this command.
   */
  public int getCommandType() {
    return type;
  }

  /**
   * Get the priority of this command.
   */
  public int getPriority() {
    return priority;
  }


  /**
   * The display mask command for this command.
   * Do not modify directly!
   */

  public Command _getDisplayMaskCommand() {
    return _displayMaskCommand;
  }

  /**
   * A command may not mask itself: equals compares mask commands recursively, and a self-reference
   * there would recurse without end when two such commands are compared.
   */
  public void _setDisplayMaskCommand(Command aCommand) {
    if (this == aCommand) {
      return;
    }
    _displayMaskCommand = aCommand;
  }

  private Command _displayMaskCommand = null;

  /**
   * Two distinct instances with the same type, priority, labels and mask command are equal;
   * Displayable.addCommand relies on this, so adding such a twin is ignored.
   */
  public boolean equals(Object object) {
    if (!(object instanceof Command)) {
      return false;
    }
    Command other = (Command) object;
    if (this.type != other.type) {
      return false;
    }
    if (this.priority != other.priority) {
      return false;
    }
    if (!(this.label == other.label || label != null && label.equals(other.label))) {
      return false;
    }
    if (!(this.longLabel == other.longLabel || longLabel != null && longLabel.equals(other.longLabel))) {
      return false;
    }
    if (!(this._displayMaskCommand == other._displayMaskCommand || _displayMaskCommand != null
            && _displayMaskCommand.equals(other._displayMaskCommand))) {
      return false;
    }
    return true;
  }

}
