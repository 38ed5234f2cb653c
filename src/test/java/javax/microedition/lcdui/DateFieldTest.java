/*
 * Checks that a DateField starts with no date, returns the very Date object it was given, and
 * keeps and changes its input mode. A mode of 0, or above DATE_TIME, is rejected.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

/**
 * DateField date and input mode.
 */
public class DateFieldTest
        extends OnDevice {

  @Test
  public void keepsTheDateAndTheInputMode() {
    DateField field = new DateField("When", DateField.DATE_TIME, TimeZone.getTimeZone("UTC"));
    Date date = new Date(86400000L);
    assertSame(null, field.getDate());
    field.setDate(date);
    assertSame(date, field.getDate());
    assertEquals(DateField.DATE_TIME, field.getInputMode());
    // The mode can change after construction, here from DATE_TIME to TIME.
    field.setInputMode(DateField.TIME);
    assertEquals(DateField.TIME, field.getInputMode());
  }

  @Test
  public void rejectsAModeThatIsNeitherDateNorTime() {
    assertThrows(IllegalArgumentException.class, () -> new DateField("When", 0));
    assertThrows(IllegalArgumentException.class, () -> new DateField("When", DateField.DATE_TIME + 1));
  }

}
