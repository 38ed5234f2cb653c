/*
 * getFont builds a new Font on every call, holding only the face, so two calls give distinct
 * objects.
 */
package javax.microedition.lcdui;

/**
 * A font that text is shown in.
 */
public class Font {

  /**
   * The system font face.
   */
  public static final int FACE_SYSTEM = 0;

  /**
   * The face of this font.
   */
  private int face;

  private Font(int inFace) {
    this.face = inFace;
  }

  /**
   * Get the font for the specified face; never null.
   */
  public static Font getFont(int inFace) {
    return new Font(inFace);
  }

}
