/*
 * Records a label and the Form that appended it, which stays null until then; setting the label
 * reports a change through _didChange.
 */
package javax.microedition.lcdui;

/**
 * The base class for items that a Form holds.
 */
public abstract class Item
        extends Displayable {

  /**
   * The label of the item.
   */
  private String label = null;

  /**
   * The form that holds this item, or null.
   */
  Form _owner = null;

  /**
   * Set the label.
   */
  public void setLabel(String inLabel) {
    label = inLabel;
    _didChange();
  }

}
