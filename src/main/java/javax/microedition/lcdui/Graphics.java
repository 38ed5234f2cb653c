package javax.microedition.lcdui;

/**
 * The context that screen objects are painted with.
 */
public class Graphics {

  /**
   * A solid stroke.
   */
  public static final int SOLID = 0;

}
