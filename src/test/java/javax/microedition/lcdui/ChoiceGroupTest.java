/*
 * Exercises ChoiceGroup on the installed device. The text, image and font entries must stay
 * aligned through append, insert, delete and set. MULTIPLE keeps several selections, while
 * EXCLUSIVE and POPUP keep one. Bad arguments throw without changing the group.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * ChoiceGroup elements, selection rules and rejected arguments.
 */
public class ChoiceGroupTest
        extends OnDevice {

  @Test
  public void elementsStayParallelAndMultipleKeepsManySelected() {
    Image image = new Image();
    Font font = Font.getFont(Font.FACE_SYSTEM);
    ChoiceGroup group = new ChoiceGroup("Pick", Choice.MULTIPLE, new String[] {"b"}, new Image[] {image});
    assertEquals(1, group.append("d", null));
    group.insert(0, "a", null);
    group.insert(2, "c", null);
    group.setSelectedIndex(1, true);
    group.setSelectedIndex(3, true);
    group.setFont(1, font);
    // Before this delete the elements are a, b, c, d, with b and d selected and the font on b.
    // Deleting a shifts them to b, c, d, with flags true, false, true and the font now at index 0.
    group.delete(0);
    group.set(1, "C", image);
    assertEquals(3, group.size());
    assertEquals("b", group.getString(0));
    assertSame(image, group.getImage(0));
    assertSame(font, group.getFont(0));
    assertNotNull(group.getFont(1));
    assertEquals("C", group.getString(1));
    assertSame(image, group.getImage(1));
    boolean[] flags = new boolean[3];
    // getSelectedFlags fills the array and returns how many elements are selected, here 2.
    assertEquals(2, group.getSelectedFlags(flags));
    assertArrayEquals(new boolean[] {true, false, true}, flags);
    // A MULTIPLE group has no single selected index, so this gives -1.
    assertEquals(-1, group.getSelectedIndex());
    group.setSelectedIndex(0, false);
    assertFalse(group.isSelected(0));
    group.setFitPolicy(Choice.TEXT_WRAP_OFF);
    assertEquals(Choice.MULTIPLE, group._getChoiceType());
    group.deleteAll();
    assertEquals(0, group.size());
  }

  @Test
  public void exclusiveKeepsOneSelectionAndIgnoresClearing() {
    ChoiceGroup group = new ChoiceGroup("One", Choice.EXCLUSIVE, new String[] {"a", "b"}, null);
    // A new EXCLUSIVE group built with elements starts with nothing selected.
    assertEquals(-1, group.getSelectedIndex());
    group.setSelectedIndex(0, true);
    group.setSelectedIndex(1, true);
    assertEquals(1, group.getSelectedIndex());
    assertFalse(group.isSelected(0));
    // Clearing the only selection of an EXCLUSIVE group is ignored, so b stays selected.
    group.setSelectedIndex(1, false);
    assertTrue(group.isSelected(1));
  }

  @Test
  public void setSelectedFlagsKeepsTheFirstTrueFlagOrSelectsTheFirstElement() {
    ChoiceGroup group = new ChoiceGroup("Popup", Choice.POPUP, new String[] {"a", "b", "c"}, null);
    // Given two true flags, a POPUP group keeps only the first, index 1.
    group.setSelectedFlags(new boolean[] {false, true, true});
    assertFalse(group.isSelected(2));
    assertEquals(1, group.getSelectedIndex());
    // All flags false selects the first element instead of leaving none selected.
    group.setSelectedFlags(new boolean[3]);
    assertEquals(0, group.getSelectedIndex());
    assertFalse(group.isSelected(1));
  }

  @Test
  public void badArgumentsAreRejected() {
    assertThrows(NullPointerException.class, () -> new ChoiceGroup("Pick", Choice.MULTIPLE, null, null));
    assertThrows(NullPointerException.class, () -> new ChoiceGroup("Pick", Choice.MULTIPLE, new String[] {"a", null}, null));
    assertThrows(IllegalArgumentException.class, () -> new ChoiceGroup("Pick", Choice.MULTIPLE, new String[] {"a"}, new Image[2]));
    assertThrows(IllegalArgumentException.class, () -> new ChoiceGroup("Pick", 3));
    ChoiceGroup group = new ChoiceGroup("Pick", Choice.MULTIPLE, new String[] {"a", "b"}, null);
    assertThrows(NullPointerException.class, () -> group.insert(0, null, null));
    assertThrows(NullPointerException.class, () -> group.set(0, null, null));
    // Flag arrays shorter than the group's two elements are rejected.
    assertThrows(IllegalArgumentException.class, () -> group.getSelectedFlags(new boolean[1]));
    assertThrows(IllegalArgumentException.class, () -> group.setSelectedFlags(new boolean[1]));
    assertThrows(IllegalArgumentException.class, () -> group.setFitPolicy(3));
    // None of the rejected calls changed the group.
    assertEquals(2, group.size());
  }

}
