/*
 * Drives the game: key events go to KeyInput, and a thread steps a frame about every 40 ms,
 * updating SmsPurchase and showing a 240x320 off-screen image that other code draws into through
 * the static graphics field.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class Game extends Canvas implements Runnable {
   static Graphics graphics;
   static boolean reviveRequested;
   private final Image screen = Image.createImage(240, 320);

   Game() {
      setFullScreenMode(true);
      graphics = screen.getGraphics();
      // load comes before the Hero.unlocked check because it restores that flag from the saved
      // record.
      SmsPurchase.load();
      if (!Hero.unlocked) {
         SmsPurchase.select(0);
      }

      new Thread(this).start();
   }

   public void run() {
      while (true) {
         KeyInput.nextFrame();
         SmsPurchase.update();
         repaint();
         serviceRepaints();
         try {
            Thread.sleep(40);
         } catch (InterruptedException ex_sleep) {
            return;
         }
      }
   }

   protected void paint(Graphics g) {
      g.drawImage(screen, 0, 0, Graphics.TOP | Graphics.LEFT);
   }

   protected void keyPressed(int keyCode) {
      KeyInput.keyPressed(keyCode, getGameAction(keyCode));
   }
}
