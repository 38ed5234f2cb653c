package javax.microedition.lcdui;

/**
 * A screen that informs the user before the next screen is shown.
 */
public class Alert
        extends Displayable {

}
