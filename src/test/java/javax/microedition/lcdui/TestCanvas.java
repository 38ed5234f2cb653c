/*
 * Overrides every Canvas callback to append a word and its arguments, each entry ending in a
 * space, so a test compares the whole sequence as one string such as "pressed 1 repeated 2 ". The
 * log is a StringBuffer, whose methods are synchronized, because paint runs on the device's event
 * thread while the test reads the log.
 */
package javax.microedition.lcdui;

/**
 * A MIDlet's own Canvas: it writes each callback it receives into its log.
 */
class TestCanvas
        extends Canvas {

  /**
   * The callbacks received, in order.
   */
  final StringBuffer log = new StringBuffer();

  protected void paint(Graphics g) {
    log.append("paint ");
  }

  protected void showNotify() {
    log.append("show ");
  }

  protected void hideNotify() {
    log.append("hide ");
  }

  protected void keyPressed(int keyCode) {
    log.append("pressed " + keyCode + " ");
  }

  protected void keyRepeated(int keyCode) {
    log.append("repeated " + keyCode + " ");
  }

  protected void keyReleased(int keyCode) {
    log.append("released " + keyCode + " ");
  }

  protected void pointerPressed(int x, int y) {
    log.append("down " + x + "," + y + " ");
  }

  protected void pointerReleased(int x, int y) {
    log.append("up " + x + "," + y + " ");
  }

  protected void pointerDragged(int x, int y) {
    log.append("drag " + x + "," + y + " ");
  }

  protected void sizeChanged(int w, int h) {
    log.append("size " + w + "x" + h + " ");
  }

}
