/*
 * Holds one shared, mutable margin that starts at 16.
 */
package unnamed;

public final class Layout {
   public static int margin = 16;
}
