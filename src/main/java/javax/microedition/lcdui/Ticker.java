package javax.microedition.lcdui;

/**
 * Text that runs across a screen.
 */
public class Ticker {

}
