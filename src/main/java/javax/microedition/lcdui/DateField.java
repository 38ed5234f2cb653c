/*
 * Form item holding a date with one of three modes and a time zone that falls back to the platform
 * default when null; setDate stores the value as given and refreshes the UI, and getDate returns
 * it unchanged, null until set.
 */
package javax.microedition.lcdui;

import java.util.Date;
import java.util.TimeZone;

public class DateField
        extends Item {

  public static final int DATE = 1;

  public static final int TIME = 2;

  public static final int DATE_TIME = 3;


  private int mode;

  private TimeZone timeZone;

  private Date date;


  public DateField(String inLabel, int inMode) {
    this(inLabel, inMode, null);
  }

  public DateField(String inLabel, int inMode, TimeZone inTimeZone) {
    // Modes are bit flags, DATE_TIME being DATE | TIME, so the range 1 to 3 admits exactly the
    // three modes.
    if (inMode < DATE || inMode > DATE_TIME) {
      throw new IllegalArgumentException("Invalid mode: " + inMode);
    }
    this.mode = inMode;
    this.timeZone = inTimeZone;
    if (timeZone == null) {
      timeZone = TimeZone.getDefault();
    }
    this.date = null;
    setLabel(inLabel);
    _initAdapter();
  }

  public Date getDate() {
    // if time only...
    if ((mode & DATE) == 0) {
    }
    // if date only...
    if ((mode & TIME) == 0) {
    }
    return date;
  }

  public void setDate(Date inDate) {
    this.date = inDate;
    _didChange();
  }

  public int getInputMode() {
    return mode;
  }

  public void setInputMode(int inMode) {
    this.mode = inMode;
  }

}
