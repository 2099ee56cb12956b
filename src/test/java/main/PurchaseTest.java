/*
 * Plays purchases on the headless game through Phone. The class buys the activation once. Each
 * test then opens an item with SmsPurchase.select and walks its numbered states, with the SMS stub
 * answering paid or unpaid. The tests share one emulator and its static state, so each ends with
 * close or buy to leave the dialog idle.
 */
package main;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.SmsService;
import unnamed.TextPanel;

public class PurchaseTest {
   @BeforeClass
   public static void startAndActivate() throws Exception {
      Phone.start();
      Phone.buy();
   }

   @After
   public void unpaid() {
      // A test may set answerPaid and fail before clearing it; the next one must start unpaid.
      SmsService.answerPaid = false;
   }

   @Test
   public void openingAnItemAsksProviderSavesAndOffersFreeMessageFirst() throws Exception {
      SmsPurchase.select(3);
      assertEquals(6, Phone.field("state"));
      String record = new String(RecordStore.openRecordStore("Tiger_DL_V1.0", false).getRecord(1), "UTF-8");
      // SmsProvider builds the number as 8, then the service, then 00, and the free number as
      // 8000, so finding both shows the query's answer was saved.
      assertTrue(record, record.contains("8200") && record.contains("8000"));
      Phone.close();
   }

   @Test
   public void costTextShowsWholeOnKeyAndYesOnlyOnceShown() throws Exception {
      SmsPurchase.select(1);
      Phone.sendFreeMessage();
      Phone.game.keyPressed(Phone.YES);
      Phone.awaitState(1);
      assertTrue(TextPanel.isFullyShown());
      assertEquals(0, SmsService.sentCount);
      Phone.close();
   }

   @Test
   public void paidYesGrantsItemAndConfirmCloses() {
      // Read before buying, so the gains are measured against whatever earlier tests left.
      int gold = Hero.gold, attribute2 = Hero.attributes[0][2], attribute5 = Hero.attributes[0][5];
      SmsPurchase.select(3);
      Phone.buy();
      assertEquals(gold + 20000, Hero.gold);
      assertEquals(attribute2 + 5, Hero.attributes[0][2]);
      assertEquals(attribute5 + 5, Hero.attributes[0][5]);
      assertEquals(0, SmsService.sentCount);
   }

   @Test
   public void activationIsBoughtOnceThenSaysNoUsesLeft() throws Exception {
      assertTrue(Hero.unlocked);
      assertEquals(0, ((int[]) Phone.field("usesLeft"))[0]);
      // The @BeforeClass purchase used the only activation, so select(0) closes at once instead of
      // offering it.
      SmsPurchase.select(0);
      Phone.awaitClosed();
      assertTrue(Hero.unlocked);
      // that close keeps the numbers asked for; declining the next item forgets them
      SmsPurchase.select(1);
      Phone.close();
   }

   @Test
   public void unpaidYesFailsGrantsNothingAndReturnsToCost() throws Exception {
      SmsPurchase.select(1);
      Phone.sendFreeMessage();
      SmsService.answerPaid = false;
      Phone.game.keyPressed(Phone.FIRE);
      Phone.awaitState(1);
      // Unpaid, YES passes through state 4 back to the cost state 0, and no revive is requested.
      Phone.answer(Phone.YES);
      Phone.awaitState(4);
      Phone.awaitState(0);
      assertFalse(Game.reviveRequested);
      assertEquals(0, SmsService.sentCount);
      Phone.close();
   }

   @Test
   public void freeMessageFailureOffersItAgainAndSuccessDoesNotCount() throws Exception {
      SmsPurchase.select(3);
      // answerPaid was cleared after the previous test, so this free message fails: state 8, then
      // the offer in state 6 again.
      Phone.answer(Phone.YES);
      Phone.awaitState(8);
      Phone.awaitState(6);
      SmsService.answerPaid = true;
      Phone.answer(Phone.YES);
      Phone.awaitState(0);
      assertEquals(0, SmsService.sentCount);
      Phone.close();
   }

   @Test
   public void declineClosesForgetsNumbersAndPausesTheGame() throws Exception {
      KeyInput.paused = false;
      SmsPurchase.select(2);
      Phone.close();
      // After declining, phone holds "wj", not the number the query returned.
      assertEquals("wj", Phone.field("phone"));
      assertTrue(KeyInput.paused);
   }

   @Test
   public void savedRecordReadsBackWhole() {
      Hero.skillPoints = 7;
      Hero.attributes[0][1] = 9;
      SmsPurchase.bonusGranted = true;
      // The fields are zeroed and unlocked cleared before load, so each asserted value can only
      // come from the saved record.
      SmsPurchase.save();
      Hero.skillPoints = 0;
      Hero.attributes[0][1] = 0;
      SmsPurchase.bonusGranted = false;
      Hero.unlocked = false;
      SmsPurchase.load();
      assertEquals(7, Hero.skillPoints);
      assertEquals(9, Hero.attributes[0][1]);
      assertTrue(SmsPurchase.bonusGranted && Hero.unlocked);
   }

   @Test
   public void textWrapsToTheBoxAndScrollsToItsEnd() {
      Graphics g = Image.createImage(240, 320).getGraphics();
      Font font = g.getFont();
      TextPanel.reset(false);
      // The box fits "word word" and two rows. The text wraps at starts 0, 10 and 20 into three
      // lines, so one scroll reaches the end and a second does nothing.
      TextPanel.drawText(g, "word word word word\nend", 0, 0, 0, font.stringWidth("word word"), 2 * font.getHeight());
      assertFalse(TextPanel.isFullyShown());
      TextPanel.showAll();
      assertTrue(TextPanel.isFullyShown());
      assertTrue(TextPanel.isBusy());
      TextPanel.scrollDown();
      assertFalse(TextPanel.isBusy());
      TextPanel.scrollDown();
      TextPanel.scrollUp();
      assertTrue(TextPanel.isBusy());
   }
}
