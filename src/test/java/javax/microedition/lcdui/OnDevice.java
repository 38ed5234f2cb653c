/*
 * Before each test, builds a new 176 by 208, 65536-colour Device with the test class as MIDlet
 * class and makes it MIDlet._delegate. The current screen, recorded alert and counters therefore
 * start fresh for every test.
 */
package javax.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

import org.junit.Before;

import device.Device;

/**
 * Installs a new stand-in device as the host before each test, as the device does before it
 * starts a MIDlet; the test class stands for the MIDlet's class.
 */
abstract class OnDevice {

  /**
   * The device the library runs on.
   */
  Device device;

  /**
   * The one display.
   */
  Display display = Display.getDisplay(null);

  /**
   * Install a new device.
   */
  @Before
  public void installDevice() {
    device = new Device(getClass(), 176, 208, 65536);
    MIDlet._delegate = device;
  }

}
