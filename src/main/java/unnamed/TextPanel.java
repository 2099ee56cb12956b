/*
 * Keeps one static text, its wrapped line starts, a count of revealed characters and the first
 * visible line. drawText rewraps only when handed a different message, reveals one more character
 * per call and draws the visible rows. Callers must call reset when a new text begins, since
 * drawText leaves shown and top as they are.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** Shows one text at a time wrapped in a box, character by character, scrolled a line at a time. */
public final class TextPanel {
   private static String text = "";
   private static Vector lineStarts = new Vector();
   private static int shown;
   private static int top;
   private static int rows;

   public static void reset(boolean shownAtOnce) {
      // Integer.MAX_VALUE reveals everything at once, because shown is only compared against
      // lengths.
      shown = shownAtOnce ? Integer.MAX_VALUE : 0;
      top = 0;
   }

   public static void drawText(Graphics g, String message, int color, int x, int y, int width, int height) {
      Font font = g.getFont();
      if (!message.equals(text)) {
         text = message;
         lineStarts.removeAllElements();
         // lineEnd always returns past start, so this loop ends; an empty message gives no lines
         // and draws nothing.
         for (int start = 0; start < text.length(); start = lineEnd(font, start, width)) {
            lineStarts.addElement(new Integer(start));
         }
      }

      rows = height / font.getHeight();
      if (shown < text.length()) {
         ++shown;
      }

      g.setColor(color);
      for (int i = top; i < top + rows && i < lineStarts.size(); ++i) {
         int start = start(i);
         // A line ends where the next one starts, and never beyond the revealed count, so a
         // half-revealed line is cut mid-word.
         int end = Math.min(shown, i + 1 < lineStarts.size() ? start(i + 1) : text.length());
         if (end > start) {
            // trim drops the space or newline left at the break.
            g.drawString(text.substring(start, end).trim(), x, y + (i - top) * font.getHeight(), Graphics.TOP | Graphics.LEFT);
         }
      }
   }

   private static int start(int line) {
      return ((Integer) lineStarts.elementAt(line)).intValue();
   }

   // a line breaks after a newline, else after the last space that keeps it within the width
   private static int lineEnd(Font font, int start, int width) {
      int lastBreak = start;
      for (int i = start; i < text.length(); ++i) {
         char c = text.charAt(i);
         if (c == '\n') {
            return i + 1;
         }

         if (c == ' ') {
            lastBreak = i + 1;
         } else if (font.substringWidth(text, start, i + 1 - start) > width) {
            // If the box fits "word word", then "word word word" breaks after the second space, at
            // index 10. With no space in the line, it breaks before the overflowing character but
            // keeps at least one, so every line makes progress.
            return lastBreak > start ? lastBreak : Math.max(i, start + 1);
         }
      }

      return text.length();
   }

   public static boolean isFullyShown() {
      return shown >= text.length();
   }

   public static void showAll() {
      shown = text.length();
   }

   /** True while lines below the box are not yet scrolled into view. */
   public static boolean isBusy() {
      return top + rows < lineStarts.size();
   }

   public static void scrollDown() {
      if (isBusy()) {
         ++top;
      }
   }

   public static void scrollUp() {
      if (top > 0) {
         --top;
      }
   }

   public static void drawSoftKeys(Graphics g, String left, String right) {
      g.drawString(left, 2, 318, Graphics.BOTTOM | Graphics.LEFT);
      g.drawString(right, 238, 318, Graphics.BOTTOM | Graphics.RIGHT);
   }
}
