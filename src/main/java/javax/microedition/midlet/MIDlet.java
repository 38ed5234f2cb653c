package javax.microedition.midlet;

/**
 * The base class of a MIDlet, a program that the device runs.
 */
public abstract class MIDlet {

  /**
   * The host that runs the MIDlet; it must be set before any screen is built.
   */
  public static MIDletDelegate _delegate;

}
