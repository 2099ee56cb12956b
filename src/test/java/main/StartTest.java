/*
 * Starts the game while locked and checks that offer 0 opens by itself. NAME_ASCENDING runs that
 * check before noOnActivationQuits, which ends the MIDlet.
 */
package main;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {
   @BeforeClass
   public static void start() {
      Phone.start();
   }

   @Test
   public void activationOfferShowsAtStartWhileLocked() throws Exception {
      assertFalse(Hero.unlocked);
      assertEquals(0, Phone.field("selected"));
      assertEquals(true, Phone.field("active"));
   }

   @Test
   public void noOnActivationQuits() throws Exception {
      // NO is pressed only once the offer, state 6, is on screen.
      Phone.awaitState(6);
      Phone.answer(Phone.NO);
      Phone.await("MIDlet ended", () -> !(MIDletBridge.getCurrentMIDlet() instanceof cMIDlet));
   }
}
