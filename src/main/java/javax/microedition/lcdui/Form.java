/*
 * Keeps items in append order and records itself as each item's owner. append reports the change
 * and returns the new index, 0 for the first item. Show and hide go straight to the form's
 * adapter.
 */
package javax.microedition.lcdui;

import java.util.Vector;

/**
 * A screen that holds items.
 */
public class Form
        extends Displayable {

  /**
   * The items of this form.
   */
  private Vector items = new Vector();

  /**
   * Construct a new form with the specified title.
   */
  public Form(String inTitle) {
    setTitle(inTitle);
    _initAdapter();
  }

  /**
   * Append the specified item and return its index.
   */
  public int append(Item item) {
    items.addElement(item);
    item._owner = this;
    _didChange();
    return items.size() - 1;
  }

  /**
   * Called when this is shown.
   */
  void _showNotify() {
    _adapter.showNotify();
  }

  /**
   * Called when this is hidden.
   */
  void _hideNotify() {
    _adapter.hideNotify();
  }

}
