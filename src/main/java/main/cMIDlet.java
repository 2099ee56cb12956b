/*
 * MIDlet entry: the first startApp shows a new Game and records the instance, later calls do
 * nothing, and quit ends the MIDlet through notifyDestroyed.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class cMIDlet extends MIDlet {
   static cMIDlet instance;

   protected void startApp() {
      if (instance == null) {
         instance = this;
         Display.getDisplay(this).setCurrent(new Game());
      }
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
   }

   void quit() {
      notifyDestroyed();
   }
}
