/*
 * Keeps choice elements as four parallel Vectors, where index i in strings, images, values and
 * fonts together describes element i, so each mutator touches all four to keep their lengths
 * equal. Selection is stored as Boolean.TRUE or null per element; MULTIPLE allows any set, while
 * EXCLUSIVE and POPUP hold at most one selected element. Mutators end with _didChange so the host
 * UI refreshes.
 */
package javax.microedition.lcdui;

import java.util.Vector;

/**
 * Implementation of Choice as a Form item.
 */
public class ChoiceGroup
        extends Item
        implements Choice {

  private int choiceType;

  private int fitPolicy;

  private Vector strings;

  private Vector images;

  /**
   * Selection flag per element: Boolean.TRUE when selected, null otherwise; a new, appended,
   * inserted or re-set element starts unselected.
   */
  private Vector values;

  private Vector fonts;


  public ChoiceGroup(String inLabel, int inChoiceType) {
    this(inLabel, inChoiceType, new String[] {}, null);
  }

  public ChoiceGroup(String inLabel, int inChoiceType, String[] stringElements, Image[] imageElements) {
    // disallow a null string array
    if (stringElements == null) {
      throw new NullPointerException("String elements are null");
    }

    // disallow mismatched image length
    if (imageElements != null && imageElements.length != stringElements.length) {
      throw new IllegalArgumentException("String and image elements must match in length");
    }

    // allowed choice types
    if (inChoiceType != EXCLUSIVE && inChoiceType != MULTIPLE && inChoiceType != POPUP) {
      throw new IllegalArgumentException("Invalid choice type: " + inChoiceType);
    }

    // initialize
    this.choiceType = inChoiceType;
    this.fitPolicy = TEXT_WRAP_DEFAULT;
    this.strings = new Vector();
    // Elements are copied into the Vector one by one, so later changes to the caller's array do
    // not affect the group; a null entry throws part-way through the copy.
    for (int i = 0; i < stringElements.length; i++) {
      if (stringElements[i] == null) {
        throw new NullPointerException("String elements may not contain nulls");
      }
      this.strings.addElement(stringElements[i]);
    }
    this.images = new Vector();
    for (int i = 0; i < stringElements.length; i++) {
      if (imageElements != null) {
        this.images.addElement(imageElements[i]);
      }
      else {
        this.images.addElement(null);
      }
    }
    this.values = new Vector();
    for (int i = 0; i < stringElements.length; i++) {
      this.values.addElement(null);
    }
    this.fonts = new Vector();
    for (int i = 0; i < stringElements.length; i++) {
      this.fonts.addElement(null);
    }

    // set label
    super.setLabel(inLabel);

    // initialize adapter
    this._initAdapter();
  }

  public int size() {
    return strings.size();
  }

  public String getString(int elementNum) {
    return (String) strings.elementAt(elementNum);
  }

  public Image getImage(int elementNum) {
    return (Image) images.elementAt(elementNum);
  }

  public int append(String stringPart, Image imagePart) {
    strings.addElement(stringPart);
    images.addElement(imagePart);
    values.addElement(null);
    fonts.addElement(null);
    _didChange();
    // Returns the index of the new element, which is always last: appending to a group of 3
    // returns 3.
    return strings.size() - 1;
  }

  public void insert(int elementNum, String stringPart, Image imagePart) {
    if (stringPart == null) {
      throw new NullPointerException();
    }
    // insertElementAt throws for an index beyond size, and since strings is changed first, no
    // Vector is altered then; an index equal to size appends.
    strings.insertElementAt(stringPart, elementNum);
    images.insertElementAt(imagePart, elementNum);
    values.insertElementAt(null, elementNum);
    fonts.insertElementAt(null, elementNum);
    _didChange();
  }

  public void delete(int elementNum) {
    strings.removeElementAt(elementNum);
    images.removeElementAt(elementNum);
    values.removeElementAt(elementNum);
    fonts.removeElementAt(elementNum);
    _didChange();
  }

  public void deleteAll() {
    strings.removeAllElements();
    images.removeAllElements();
    values.removeAllElements();
    fonts.removeAllElements();
    _didChange();
  }

  public void set(int elementNum, String stringPart, Image imagePart) {
    if (stringPart == null) {
      throw new NullPointerException();
    }
    strings.setElementAt(stringPart, elementNum);
    images.setElementAt(imagePart, elementNum);
    // Replacing an element also clears its selection and resets its font to the default.
    values.setElementAt(null, elementNum);
    fonts.setElementAt(null, elementNum);
    _didChange();
  }

  private static final Boolean TRUE = Boolean.TRUE;

  public boolean isSelected(int elementNum) {
    return values.elementAt(elementNum) == TRUE;
  }

  public int getSelectedIndex() {
    // A MULTIPLE group reports -1 even with elements selected; otherwise the first selected index
    // is returned, or -1 when none is, as in a freshly built group.
    if (choiceType == MULTIPLE) {
      return -1;
    }
    for (int i = 0; i < strings.size(); i++) {
      if (isSelected(i)) {
        return i;
      }
    }
    return -1;
  }

  public int getSelectedFlags(boolean[] selectedArray_return) {
    // The array may be longer than the group, and entries past size() are left untouched; the
    // result counts selected elements, e.g. flags {true,false,true} give 2.
    if (selectedArray_return.length < strings.size()) {
      throw new IllegalArgumentException("Specified array is too short to hold all values");
    }
    int result = 0;
    for (int i = 0; i < strings.size(); i++) {
      selectedArray_return[i] = isSelected(i);
      if (selectedArray_return[i]) {
        result++;
      }
    }
    return result;
  }

  public void setSelectedIndex(int elementNum, boolean selected) {
    // For EXCLUSIVE and POPUP a deselect request is ignored without notifying the UI, so this
    // method can move a selection but not clear it.
    if (!selected && choiceType != MULTIPLE) {
      return;
    }
    if (selected) {
      // unselect all if this is not a multi-choice
      if (choiceType != MULTIPLE) {
        // Selecting in a single-choice group clears every flag first: with element 1 selected,
        // setSelectedIndex(2, true) leaves only element 2 selected.
        for (int i = 0; i < values.size(); i++) {
          values.setElementAt(null, i);
        }
      }
      values.setElementAt(TRUE, elementNum);
    }
    else {
      values.setElementAt(null, elementNum);
    }
    _didChange();
  }

  public void setSelectedFlags(boolean[] selectedArray) {
    if (selectedArray.length < strings.size()) {
      throw new IllegalArgumentException("Specified array is too short to hold all values");
    }
    boolean atLeastOne = false;
    // For single-choice groups only the first true flag takes effect: selecting it clears all
    // others, and later calls with false are ignored by setSelectedIndex, so flags
    // {false,true,true} select just element 1.
    for (int i = 0; i < strings.size(); i++) {
      if (choiceType != MULTIPLE) {
        if (atLeastOne) {
          setSelectedIndex(i, false);
        }
        else {
          atLeastOne = selectedArray[i];
          setSelectedIndex(i, atLeastOne);
        }
      }
      else {
        setSelectedIndex(i, selectedArray[i]);
      }
    }

    // make sure at least one is selected
    if (choiceType != MULTIPLE && !atLeastOne && strings.size() > 0) {
      setSelectedIndex(0, true);
    }
  }

  public void setFitPolicy(int inFitPolicy) {
    if (inFitPolicy != TEXT_WRAP_DEFAULT && inFitPolicy != TEXT_WRAP_ON && inFitPolicy != TEXT_WRAP_OFF) {
      throw new IllegalArgumentException("Invalid fit policy: " + inFitPolicy);
    }
    this.fitPolicy = inFitPolicy;
    _didChange();
  }

  public int getFitPolicy() {
    return fitPolicy;
  }

  public void setFont(int elementNum, Font font) {
    // a null font selects the default font
    fonts.setElementAt(font, elementNum);
    _didChange();
  }

  public Font getFont(int elementNum) {
    Font result = (Font) fonts.elementAt(elementNum);
    if (result == null) {
      // An element with no font set reports the system-face font rather than null.
      result = Font.getFont(Font.FACE_SYSTEM);
    }
    return result;
  }

  public int _getChoiceType() {
    return choiceType;
  }

}
