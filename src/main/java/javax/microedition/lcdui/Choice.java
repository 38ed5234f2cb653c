package javax.microedition.lcdui;

/**
 * The constants of a set of elements to choose from.
 */
public interface Choice {

  /**
   * Exactly one element is selected.
   */
  public static final int EXCLUSIVE = 1;

  /**
   * Any number of elements are selected.
   */
  public static final int MULTIPLE = 2;

  /**
   * Exactly one element is selected, shown as a popup.
   */
  public static final int POPUP = 4;

  /**
   * The device's default text wrapping.
   */
  public static final int TEXT_WRAP_DEFAULT = 0;

  /**
   * Text wraps onto more lines.
   */
  public static final int TEXT_WRAP_ON = 1;

  /**
   * Text stays on one line.
   */
  public static final int TEXT_WRAP_OFF = 2;

}
