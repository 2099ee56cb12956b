/*
 * fill clears the fixed 240x320 screen; drawPanel paints a shadow offset 2 pixels down and right,
 * then the box's fill and two borders over it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Painter {
   public static void fill(Graphics g, int color) {
      g.setColor(color);
      g.fillRect(0, 0, 240, 320);
   }

   /** colors: fill, outer border, inner border, shadow. */
   public static void drawPanel(Graphics g, int x, int y, int width, int height, int[] colors) {
      g.setColor(colors[3]);
      g.fillRect(x + 2, y + 2, width, height);
      g.setColor(colors[0]);
      g.fillRect(x, y, width, height);
      g.setColor(colors[1]);
      g.drawRect(x, y, width - 1, height - 1);
      g.setColor(colors[2]);
      // drawRect spans width+1 pixels, so width-5 from x+2 ends at x+width-3, keeping the inner
      // border 2 pixels inside the outer one on every side.
      g.drawRect(x + 2, y + 2, width - 5, height - 5);
   }
}
