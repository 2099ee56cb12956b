package main;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

import unnamed.SmsService;
import unnamed.TextPanel;

/** Starts the game in MicroEmulator's headless mode and works its keys as a player would. */
final class Phone {
   static final int YES = -6;
   static final int NO = -7;
   static final int FIRE = -5;
   static Game game;

   static void start() {
      Headless.main(new String[]{"--usesystemclassloader", "--device", "org/microemu/device/large/device.xml", "main.cMIDlet"});
      await("game shown", () -> cMIDlet.instance != null && Display.getDisplay(cMIDlet.instance).getCurrent() instanceof Game);
      game = (Game) Display.getDisplay(cMIDlet.instance).getCurrent();
   }

   interface Condition {
      boolean holds() throws Exception;
   }

   static void await(String what, Condition condition) {
      try {
         for (long end = System.currentTimeMillis() + 20000; !condition.holds(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
               throw new AssertionError("timed out waiting for " + what);
            }
         }
      } catch (Exception ex) {
         throw new AssertionError(ex);
      }
   }

   static Object field(String name) throws Exception {
      Field field = SmsPurchase.class.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(null);
   }

   static void awaitState(int state) {
      await("state " + state, () -> field("state").equals(state));
   }

   /** Presses the key once the text is all shown and the Yes/No keys with it. */
   static void answer(int keyCode) {
      await("text shown", () -> TextPanel.isFullyShown() && !TextPanel.isBusy());
      game.keyPressed(keyCode);
   }

   /** Sends the free message offered, answered paid, up to the cost screen. */
   static void sendFreeMessage() {
      SmsService.answerPaid = true;
      awaitState(6);
      answer(YES);
      awaitState(0);
   }

   /** Buys the item offered with the payment answered paid, and confirms. */
   static void buy() {
      sendFreeMessage();
      game.keyPressed(FIRE);
      awaitState(1);
      answer(YES);
      awaitState(3);
      answer(FIRE);
      awaitClosed();
   }

   /** Declines what is offered. */
   static void close() {
      game.keyPressed(FIRE);
      answer(NO);
      awaitClosed();
   }

   static void awaitClosed() {
      await("closed", () -> field("active").equals(false));
   }
}
