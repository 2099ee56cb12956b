/*
 * Checks the bit each key sets in KeyInput, and that a press is seen only in the frame after it.
 */
package main;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class KeyInputTest {
   @Test
   public void keysSetTheBitsTheMasksRead() {
      KeyInput.keyPressed(Canvas.KEY_NUM2, Canvas.UP);
      KeyInput.keyPressed(-6, 0);
      KeyInput.nextFrame();
      // 1028 is bits 2 and 10. isPressed needs only one of them, here bit 2, since a digit code is
      // matched before its UP game action.
      assertTrue(KeyInput.isPressed(1028));
      assertTrue(KeyInput.isPressed(32768));
      assertFalse(KeyInput.isPressed(65536 | 16384 | 2048));
      KeyInput.keyPressed(-5, Canvas.FIRE);
      KeyInput.keyPressed(-2, Canvas.DOWN);
      KeyInput.nextFrame();
      assertTrue(KeyInput.isPressed(16384) && KeyInput.isPressed(2048));
   }

   @Test
   public void aPressActsInOneFrameOnlyAndClearDropsIt() {
      KeyInput.keyPressed(-7, 0);
      KeyInput.nextFrame();
      assertTrue(KeyInput.isPressed(65536));
      assertTrue(KeyInput.isPressed(65536));
      KeyInput.nextFrame();
      assertFalse(KeyInput.isPressed(65536));
      KeyInput.keyPressed(-7, 0);
      KeyInput.nextFrame();
      KeyInput.clear(0);
      assertFalse(KeyInput.isPressed(65536));
   }
}
