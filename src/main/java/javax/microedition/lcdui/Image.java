package javax.microedition.lcdui;

/**
 * An image that a screen object shows.
 */
public class Image {

}
