package main;

import javax.microedition.lcdui.Canvas;

/** One bit a key: 0-9 the digit keys, 10 up, 11 down, 14 fire, 15 left soft key, 16 right soft key. */
final class KeyInput {
   static boolean gameOver;
   static boolean paused;
   private static int held;
   private static int pressed;

   static synchronized void keyPressed(int keyCode, int gameAction) {
      if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
         held |= 1 << keyCode - Canvas.KEY_NUM0;
      } else if (keyCode == -6) {
         held |= 1 << 15;
      } else if (keyCode == -7) {
         held |= 1 << 16;
      } else if (gameAction == Canvas.UP) {
         held |= 1 << 10;
      } else if (gameAction == Canvas.DOWN) {
         held |= 1 << 11;
      } else if (gameAction == Canvas.FIRE) {
         held |= 1 << 14;
      }
   }

   // a press acts in the one frame after it
   static synchronized void nextFrame() {
      pressed = held;
      held = 0;
   }

   static boolean isPressed(int mask) {
      return (pressed & mask) != 0;
   }

   static synchronized void clear(int keep) {
      pressed &= keep;
      held &= keep;
   }
}
