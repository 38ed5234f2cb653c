/*
 * Tests Display against the installed device. setCurrent and setCurrentItem run on the device's
 * event queue, so the tests call serviceRepaints before looking. Show and hide are read from the
 * DeviceAdapter's shown flag or a TestCanvas log. setCurrent with an alert switches at once. Other
 * tests check the colours, sizes and hardware calls Display answers, and the title, ticker and
 * size a Form shares with the device.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.SystemColor;
import java.util.concurrent.CountDownLatch;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;

import device.Device;
import device.DeviceAdapter;

/**
 * Showing screens, alerts and items, and what the display answers about the device.
 */
public class DisplayTest
        extends OnDevice {

  @Test
  public void setCurrentShowsTheScreenOnTheQueueAndHidesTheOldOne() {
    Form form = new Form("Form");
    TestCanvas canvas = new TestCanvas();
    display.setCurrent(form);
    device.serviceRepaints();
    assertTrue(((DeviceAdapter) form._getAdapter()).shown);
    display.setCurrent(canvas);
    device.serviceRepaints();
    assertSame(canvas, display.getCurrent());
    assertTrue(canvas.isShown());
    // Making the canvas current hid the form, and its adapter's shown flag is cleared too.
    assertFalse(form.isShown());
    assertEquals("show ", canvas.log.toString());
    assertFalse(((DeviceAdapter) form._getAdapter()).shown);
  }

  @Test
  public void setCurrentIgnoresNullAndTheCurrentScreenAndWaitsForTheQueue() throws Exception {
    TestCanvas canvas = new TestCanvas();
    display.setCurrent(canvas);
    display.setCurrent(canvas);
    // Setting the current screen again and setting null are both ignored, so the canvas logs a
    // single show.
    display.setCurrent(null);
    device.serviceRepaints();
    assertSame(canvas, display.getCurrent());
    assertEquals("show ", canvas.log.toString());

    final CountDownLatch release = new CountDownLatch(1);
    // This runnable holds the event thread until the latch is released, so the next setCurrent
    // stays queued behind it.
    display.callSerially(new Runnable() {
      public void run() {
        try {
          release.await();
        }
        catch (InterruptedException exception) {
        }
      }
    });
    Form form = new Form("Next");
    display.setCurrent(form);
    // The form is not current yet, because the switch has not run.
    assertSame(canvas, display.getCurrent());
    release.countDown();
    device.serviceRepaints();
    assertSame(form, display.getCurrent());
  }

  @Test
  public void setCurrentWithAlertSwitchesAtOnce() {
    TestCanvas canvas = new TestCanvas();
    display.setCurrent(canvas);
    device.serviceRepaints();
    Alert alert = new Alert();
    Form form = new Form("After");
    // No serviceRepaints is needed here: the alert form of setCurrent has taken effect when it
    // returns.
    display.setCurrent(alert, form);
    assertSame(alert, device.lastAlert);
    assertSame(form, display.getCurrent());
    assertTrue(form.isShown());
    assertEquals("show hide ", canvas.log.toString());
  }

  @Test
  public void setCurrentWithAlertRejectsNullAndAnAlertAsNextScreen() {
    Alert alert = new Alert();
    assertThrows(NullPointerException.class, () -> display.setCurrent(null, new Form("Next")));
    assertThrows(NullPointerException.class, () -> display.setCurrent(alert, null));
    assertThrows(IllegalArgumentException.class, () -> display.setCurrent(alert, new Alert()));
    // Each bad call throws before anything reaches the device, so no alert is recorded.
    assertSame(null, device.lastAlert);
  }

  @Test
  public void setCurrentItemShowsTheFormThatHoldsIt() {
    Form form = new Form("Holder");
    DateField field = new DateField("When", DateField.DATE);
    assertEquals(0, form.append(new ChoiceGroup("Pick", Choice.MULTIPLE)));
    assertEquals(1, form.append(field));
    TestCanvas canvas = new TestCanvas();
    display.setCurrent(canvas);
    // The canvas and the item's form are both queued; setCurrentItem finds the form through the
    // owner that append set.
    display.setCurrentItem(field);
    device.serviceRepaints();
    assertSame(form, device.getCurrent());
    assertSame(form, display.getCurrent());
    assertTrue(((DeviceAdapter) form._getAdapter()).shown);
    assertEquals("show hide ", canvas.log.toString());
  }

  @Test
  public void setCurrentItemOfAnItemOnNoFormDoesNothing() {
    Form form = new Form("Shown");
    device.setCurrent(form);
    // The item was never appended, so it has no form and the current screen stays.
    display.setCurrentItem(new DateField("Alone", DateField.TIME));
    assertSame(form, device.getCurrent());
  }

  @Test
  public void displayAnswersFromTheSystemColorsAndTheDevice() throws Exception {
    assertEquals(SystemColor.window.getRGB(), display.getColor(Display.COLOR_BACKGROUND));
    assertEquals(Graphics.SOLID, display.getBorderStyle(true));
    assertEquals(65536, display.numColors());
    assertTrue(display.isColor());
    assertEquals(256, display.numAlphaLevels());
    assertEquals(176, display.getBestImageWidth(Display.ALERT));
    // The alert image is the full 176-pixel width and half the 208-pixel height, 104.
    assertEquals(104, display.getBestImageHeight(Display.ALERT));
    assertTrue(display.flashBacklight(300));
    assertTrue(display.vibrate(200));
    assertEquals(300, device.lastFlash);
    assertEquals(200, device.lastVibrate);
    final CountDownLatch ran = new CountDownLatch(1);
    display.callSerially(new Runnable() {
      public void run() {
        ran.countDown();
      }
    });
    ran.await();
    // display is the same object, yet isColor now answers false for a two-colour device, so it
    // consults the current delegate on each call.
    MIDlet._delegate = new Device(getClass(), 96, 64, 2);
    assertFalse(display.isColor());
  }

  @Test(expected = IllegalArgumentException.class)
  public void getColorRejectsAnUnknownSpecifier() {
    display.getColor(6);
  }

  @Test
  public void titleTickerAndSizeComeFromAndGoToTheDevice() {
    Form form = new Form("First");
    device.setCurrent(form);
    DeviceAdapter adapter = (DeviceAdapter) form._getAdapter();
    int changes = adapter.changes;
    Ticker ticker = new Ticker();
    form.setTitle("Second");
    form.setTicker(ticker);
    assertEquals("Second", form.getTitle());
    assertSame(ticker, form.getTicker());
    // setTitle and setTicker each report one change to the form's adapter.
    assertEquals(changes + 2, adapter.changes);
    assertEquals(176, form.getWidth());
    assertEquals(208, form.getHeight());
    // The MIDlet class is the test class, which OnDevice passes to the device.
    assertSame(getClass(), form._getMidletClass());
  }

}
