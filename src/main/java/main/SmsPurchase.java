/*
 * Runs an SMS purchase dialog that unlocks or restores in-game benefits, and persists both the
 * purchase state and some hero data in a record store. select() sets up one purchase option,
 * loading cached provider details or querying them, then update() is called repeatedly to draw the
 * dialog and step a state machine held in the static field state until it returns false. The
 * states cover an optional free message, the cost notice, sending, a result screen and closing.
 * grantReward() applies the benefit and clears the cached offer, and save() and load() must write
 * and read the record's fields in the same order.
 */
package main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import unnamed.Layout;
import unnamed.Painter;
import unnamed.SmsProvider;
import unnamed.SmsResult;
import unnamed.SmsService;
import unnamed.TextPanel;

public final class SmsPurchase {
   /**
    * Shared sender whose static sentCount, isSending() and getResult() are polled by the sending
    * states.
    */
   private static SmsService smsService = new SmsService();
   /**
    * True while the dialog is open; update() returns it.
    */
   private static boolean active = false;
   static boolean ready;
   /**
    * The string "wj" in this and the next four fields marks a value not yet fetched from the
    * provider; every check for it compares with equals().
    */
   private static String phone;
   private static String text;
   private static String freeNumber;
   private static String freeText;
   private static String infoText;
   static boolean bonusGranted;
   private static boolean freeOffer;
   private static boolean freeSent;
   /**
    * Descriptive text for each purchase option, indexed by selected; the fifth entry is empty.
    */
   private static String[] messages;
   /**
    * Code sent to SmsProvider.query for each option, indexed by selected.
    */
   private static int[] serviceCodes;
   /**
    * Remaining purchases per option: 0 blocks the option, a positive count is decremented on each
    * reward, and a negative count is never decremented, so it never blocks.
    */
   private static int[] usesLeft;
   private static int smsCount;
   private static int price;
   private static int selected;
   /**
    * Dialog step from 0 to 8, read and changed only by update(), reset(), select() and
    * grantReward().
    */
   private static int state;
   /**
    * Set on the first frame the success text is fully shown, so that closing needs a key press on
    * a later frame.
    */
   private static boolean waitingConfirm;

   static {
      ready = true;
      phone = "wj";
      text = "wj";
      freeNumber = "wj";
      freeText = "wj";
      infoText = "wj";
      bonusGranted = false;
      freeOffer = false;
      freeSent = false;
      messages = new String[]{"Kh\u00e1m ph\u00e1 b\u00ed m\u1eadt c\u1ee7a thanh g\u01b0\u01a1m BrightShadow v\u00e0 c\u1ee9u ng\u01b0\u1eddi v\u1ee3 Kocho. Ngay l\u1eadp t\u1ee9c k\u00edch haotj game. ", "Ngay l\u1eadp t\u1ee9c h\u1ed3i sinh. T\u1eb7ng 5 \u0111i\u1ec3m HP v\u00e0 5 \u0111i\u1ec3m tr\u00ed l\u1ef1c.", "Kh\u00f4ng gi\u1edbi h\u1ea1n mana, C\u1ed9ng 5 \u0111i\u1ec3m HP v\u00e0 5 \u0111i\u1ec3m th\u1ec3 ch\u1ea5t. ", "L\u1eadp t\u1ee9c nh\u1eadn \u0111\u01b0\u1ee3c 20000 v\u00e0ng. c\u1ed9ng 5 \u0111i\u1ec3m HP v\u00e0 5 \u0111i\u1ec3m th\u1ec3 ch\u1ea5t.", ""};
      serviceCodes = new int[]{4, 2, 2, 2, 2};
      usesLeft = new int[]{1, -1, 1, -1, -1};
      smsCount = 0;
      price = 0;
      selected = 0;
      state = 0;
      waitingConfirm = false;
   }

   /**
    * Returns to the cost notice after a partial send or a successful free message, first switching
    * to the free offer (state 6) if that offer is known and has not yet been made or sent.
    */
   private static void reset() {
      TextPanel.reset(false);
      state = 0;
      // offer the free message first when its number and text are known
      if (!freeOffer && !freeSent && !freeNumber.equals("wj") && !freeText.equals("wj")) {
         state = 6;
         freeOffer = true;
      }

      active = true;
   }

   /**
    * Prepares the dialog for purchase option which, an index into messages, serviceCodes and
    * usesLeft.
    */
   public static void select(int which) {
      TextPanel.reset(false);
      selected = which;
      state = 0;
      // Reloads the persisted count of paid messages already sent, so a purchase interrupted
      // earlier resumes with only the remaining messages.
      SmsService.sentCount = SmsService.loadSentCount();
      load();
      // Queries the provider only when no number and text are cached; otherwise the values read by
      // load() are reused, and the fresh result is saved at once.
      if (phone.equals("wj") && text.equals("wj")) {
         SmsResult result = SmsProvider.query("491", "020", "01", "101", String.valueOf(serviceCodes[selected]));
         freeNumber = result.getFreeNumber();
         freeText = result.getFreeText();
         phone = result.getNumber();
         text = result.getText();
         smsCount = result.getMessageCount();
         price = result.getPrice();
         infoText = result.getInfo();
         save();
      }

      if (!freeOffer && !freeSent && !freeNumber.equals("wj") && !freeText.equals("wj")) {
         state = 6;
         freeOffer = true;
      }

      active = true;
   }

   /**
    * Draws one frame of the dialog and advances the state machine; does nothing when inactive.
    */
   public static boolean update() {
      if (active) {
         Painter.fill(Game.graphics, 536648);
         switch (state) {
            case 0:
            case 1:
               // An option whose usesLeft is 0 shows only a notice and then closes the dialog.
               if (usesLeft[selected] == 0) {
                  drawDialog("T\u00ednh n\u0103ng n\u00e0y \u0111\u01b0\u1ee3c b\u1eadt, kh\u00f4ng b\u1eadt l\u00ean l\u1ea1i.          ", 240, 200, 60);
                  if (TextPanel.isFullyShown()) {
                     state = 0;
                     active = false;
                     TextPanel.reset(false);
                  }
               } else {
                  StringBuffer infoBuf = new StringBuffer();
                  infoBuf.append(messages[selected]);
                  // Total cost is smsCount * price; for example 3 messages at price 1500 gives
                  // 4500.
                  infoBuf.append("Th\u00f4ng tin chi ph\u00ed").append(smsCount * price).append(" ").append(smsCount).append("SMS, ").append(price).append("0VN\u0110 ").append(smsCount * price).append(" ");
                  infoBuf.append("Li\u00ean h\u1ec7 sampleuser \u0111\u1ec3 bi\u1ebft th\u00eam chi ti\u1ebft. ");
                  infoBuf.append(infoText);
                  if (SmsService.sentCount >= 0) {
                     // Shows messages already sent and those still needed; for example sentCount 1
                     // with smsCount 3 reports 2 more.
                     infoBuf.append("B\u1ea1n \u0111\u00e3 g\u1eedi th\u00e0nh c\u00f4ng").append(SmsService.sentCount).append("Sms. G\u1eedi").append(smsCount - SmsService.sentCount).append("SMS c\u00f3 th\u1ec3 \u0111\u01b0\u1ee3c thanh to\u00e1n th\u00e0nh c\u00f4ng.");
                  }

                  if (freeOffer) {
                     infoBuf.append("Mi\u1ec5n ph\u00ed nh\u1eadn th\u00f4ng tin tr\u00f2 ch\u01a1i. ");
                  }

                  drawDialog(infoBuf.toString(), 240, 200, 60);
                  // State 0 only waits for the text to finish appearing and then becomes 1, so the
                  // confirm and cancel keys are read from the following frame on.
                  if (TextPanel.isFullyShown() && !TextPanel.isBusy()) {
                     TextPanel.drawSoftKeys(Game.graphics, "C\u00f3", "Kh\u00f4ng ");
                     if (state == 1) {
                        if (KeyInput.isPressed(32768)) {
                           // If enough messages were already sent earlier, the reward is granted
                           // without sending anything.
                           if (smsCount - SmsService.sentCount <= 0) {
                              grantReward();
                              state = 3;
                           } else {
                              smsService.send(smsCount - SmsService.sentCount, phone, text);
                              state = 2;
                           }

                           // The break leaves the switch immediately, so the cancel check below is
                           // skipped on the frame that confirmed.
                           TextPanel.reset(false);
                           break;
                        }

                        if (KeyInput.isPressed(65536)) {
                           state = 5;
                        }
                     } else {
                        state = 1;
                     }
                  }
               }
               break;
            case 2:
               drawDialog("G\u1eedi ... ...", 240, 200, 60);
               // Waits until both the text is shown and the sender is idle; result 0 means
               // success.
               if (TextPanel.isFullyShown() && !SmsService.isSending()) {
                  TextPanel.reset(false);
                  if (SmsService.getResult() == 0) {
                     // If all paid messages are sent the reward is granted; otherwise the dialog
                     // returns to the cost notice with the new count.
                     if (SmsService.sentCount >= smsCount) {
                        grantReward();
                     } else {
                        reset();
                     }
                  } else {
                     // Any non-zero result leads to the failure screen, which returns to state 0
                     // while the dialog stays open.
                     state = 4;
                  }
               }
               break;
            case 3:
               drawDialog("Thanh to\u00e1n th\u00e0nh c\u00f4ng. Ch\u00fac vui v\u1ebb. ", 240, 200, 60);
               if (TextPanel.isFullyShown()) {
                  if (waitingConfirm && KeyInput.isPressed(49184)) {
                     state = 0;
                     active = false;
                     TextPanel.reset(false);
                     waitingConfirm = false;
                     freeSent = false;
                     KeyInput.clear(0);
                  } else {
                     waitingConfirm = true;
                  }
               }
               break;
            case 4:
               drawDialog("Tr\u1ea3 th\u1ea5t b\u1ea1i !      ", 240, 200, 60);
               if (TextPanel.isFullyShown()) {
                  state = 0;
                  freeSent = false;
                  TextPanel.reset(false);
               }
               break;
            case 5:
               if (TextPanel.isFullyShown()) {
                  // Declining option 0 calls cMIDlet.instance.quit(); any other option closes the
                  // dialog.
                  switch (selected) {
                     case 0:
                        cMIDlet.instance.quit();
                     default:
                        state = 0;
                        active = false;
                        freeOffer = false;
                        freeSent = false;
                        // Cached provider details are dropped only when no paid message has been
                        // sent, so a partly paid purchase keeps its number, text and count for the
                        // next attempt.
                        if (SmsService.sentCount <= 0) {
                           freeNumber = "wj";
                           freeText = "wj";
                           phone = "wj";
                           text = "wj";
                           smsCount = 0;
                           price = 0;
                        }

                        // After closing, the game is unpaused when KeyInput.gameOver is set and
                        // paused otherwise.
                        if (KeyInput.gameOver) {
                           KeyInput.paused = false;
                        } else {
                           KeyInput.paused = true;
                        }

                        save();
                        TextPanel.reset(false);
                  }
               }
               break;
            // Free message prompt: confirming sends one message to the free number, declining goes
            // to the closing state.
            case 6:
               if (usesLeft[selected] == 0) {
                  drawDialog("T\u00ednh n\u0103ng n\u00e0y \u0111\u01b0\u1ee3c b\u1eadt, kh\u00f4ng b\u1eadt l\u00ean l\u1ea1i.          ", 240, 200, 60);
                  if (TextPanel.isFullyShown()) {
                     state = 0;
                     active = false;
                     TextPanel.reset(false);
                  }
               } else {
                  drawDialog("G\u1eedi sms mi\u1ec5n ph\u00ed? ", 240, 200, 60);
                  if (TextPanel.isFullyShown() && !TextPanel.isBusy()) {
                     TextPanel.drawSoftKeys(Game.graphics, "C\u00f3", "Kh\u00f4ng ");
                     if (KeyInput.isPressed(32768)) {
                        smsService.send(1, freeNumber, freeText);
                        state = 7;
                     } else if (KeyInput.isPressed(65536)) {
                        state = 5;
                     }
                  }
               }
               break;
            case 7:
               drawDialog("Nh\u1eadn \u0111\u01b0\u1ee3c ... ... ", 240, 200, 60);
               if (TextPanel.isFullyShown() && !SmsService.isSending()) {
                  TextPanel.reset(false);
                  if (SmsService.getResult() == 0) {
                     // the free message does not count towards the paid ones
                     SmsService.saveSentCount(--SmsService.sentCount);
                     reset();
                     freeSent = true;
                  } else {
                     // A failed free message shows an error and then returns to the free prompt in
                     // state 6.
                     state = 8;
                  }
               }
               break;
            case 8:
               drawDialog("L\u1ea5y th\u00f4ng tin tr\u00f2 ch\u01a1i th\u1ea5t b\u1ea1i !        ", 240, 200, 60);
               if (TextPanel.isFullyShown()) {
                  state = 6;
                  TextPanel.reset(false);
               }
         }
      }

      return active;
   }

   /**
    * Applies the benefit for the selected option, settles the sent count, and clears the cached
    * offer so the next select() queries the provider again.
    */
   private static void grantReward() {
      switch (selected) {
         case 0:
            Hero.unlocked = true;
            break;
         case 1:
            Hero.revive();
            KeyInput.gameOver = false;
            Game.reviveRequested = true;
            break;
         case 2:
            Hero.setMana(0, Hero.getMaxMana(0));
            bonusGranted = true;
            break;
         case 3:
            Hero.addGold(20000);
            break;
         default:
            break;
      }

      // Every option except 0 also adds 5 to hero attributes 2 and 5 of row 0.
      if (selected != 0) {
         Hero.addAttribute(0, 2, 5);
         Hero.addAttribute(0, 5, 5);
      }

      // Consumes the messages paid for this purchase; for example sentCount 3 and smsCount 3 saves
      // 0, and any extra sent messages carry over.
      SmsService.saveSentCount(SmsService.sentCount -= smsCount);
      if (usesLeft[selected] > 0) {
         --usesLeft[selected];
      }

      freeNumber = "wj";
      freeText = "wj";
      phone = "wj";
      text = "wj";
      smsCount = 0;
      price = 0;
      freeSent = false;
      freeOffer = false;
      // Moves to the success screen even when called from state 1, which sets the same state
      // again.
      state = 3;
      save();
   }

   /**
    * Serialises usesLeft, the two flags, hero skill points, the hero attribute grid, the count,
    * the price and the five strings into one byte array, then stores it as record 1.
    */
   public static void save() {
      byte[] bytes = null;

      try {
         ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
         DataOutputStream dataOut = new DataOutputStream(byteOut);

         int j;
         for(j = 0; j < usesLeft.length; ++j) {
             dataOut.writeInt(usesLeft[j]);
         }
         dataOut.writeBoolean(Hero.unlocked);
         dataOut.writeBoolean(bonusGranted);
         dataOut.writeInt(Hero.skillPoints);
         for(j = 0; j < Hero.attributes.length; ++j) {
             for(int k = 0; k < Hero.attributes[0].length; ++k) {
                 dataOut.writeInt(Hero.attributes[j][k]);
             }
         }
         dataOut.writeInt(smsCount);
         dataOut.writeInt(price);
         // writeUTF throws on null, so null strings are replaced by the unset marker before
         // writing.
         if (freeNumber == null) {
             freeNumber = "wj";
         }
         if (freeText == null) {
             freeText = "wj";
         }
         if (phone == null) {
             phone = "wj";
         }
         if (text == null) {
             text = "wj";
         }
         if (infoText == null) {
             infoText = "wj";
         }
         dataOut.writeUTF(freeNumber);
         dataOut.writeUTF(freeText);
         dataOut.writeUTF(phone);
         dataOut.writeUTF(text);
         dataOut.writeUTF(infoText);
         bytes = byteOut.toByteArray();
         byteOut.close();
         dataOut.close();
      } catch (Exception ex_save) {
      }

      try {
         RecordStore store = RecordStore.openRecordStore("Tiger_DL_V1.0", true);
         // Record 1 is overwritten when the store already holds a record; otherwise it is created.
         if (store.getNumRecords() > 0) {
            store.setRecord(1, bytes, 0, bytes.length);
         } else {
            store.addRecord(bytes, 0, bytes.length);
         }

         store.closeRecordStore();
      } catch (Exception ex_store) {
      }

   }

   /**
    * Reads back the record written by save(), field for field in the same order; if the store is
    * empty, nothing changes and the static defaults remain.
    */
   public static void load() {
      byte[] record = null;
      try {
         RecordStore store = RecordStore.openRecordStore("Tiger_DL_V1.0", true);
         if (store.getNumRecords() > 0) {
            record = store.getRecord(1);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(record);
            DataInputStream dataIn = new DataInputStream(byteIn);

            int j;
            for(j = 0; j < usesLeft.length; ++j) {
                // The array sizes in memory decide how many values are read, so usesLeft and
                // Hero.attributes must have the sizes they had when the record was saved.
                usesLeft[j] = dataIn.readInt();
            }
            Hero.unlocked = dataIn.readBoolean();
            bonusGranted = dataIn.readBoolean();
            Hero.skillPoints = dataIn.readInt();
            for(j = 0; j < Hero.attributes.length; ++j) {
                for(int k = 0; k < Hero.attributes[0].length; ++k) {
                    Hero.attributes[j][k] = dataIn.readInt();
                }
            }
            smsCount = dataIn.readInt();
            price = dataIn.readInt();
            freeNumber = dataIn.readUTF();
            freeText = dataIn.readUTF();
            phone = dataIn.readUTF();
            text = dataIn.readUTF();
            infoText = dataIn.readUTF();

            System.out.println("load:Tel0 = " + freeNumber);
            System.out.println("load:M_Text0 = " + freeText);
            System.out.println("load:Tel = " + phone);
            System.out.println("load:M_Text = " + text);
            System.out.println("load:MessageLike = " + smsCount);
            System.out.println("load:buyPrice = " + price);

            byteIn.close();
            dataIn.close();
         }
         store.closeRecordStore();
      } catch (Exception ex_load) {
          System.out.println(ex_load.toString());
      }
   }

   /**
    * Draws the dialog panel and its text and handles scrolling; width, height and margin are fixed
    * inside rather than taken from the parameters.
    */
   private static void drawDialog(String message, int width, int height, int margin) {
      Painter.drawPanel(Game.graphics, 0, 60, 240, 200, new int[]{4263240, 16706981, 16706981, 9207808});
      // The text x position is (6 + Layout.margin) >> 1, because + binds before >>; for example a
      // margin of 10 gives 8.
      TextPanel.drawText(Game.graphics, message, 15597476, 240 - (238 - Layout.margin) + 4 >> 1, 66, 240 - Layout.margin, 192);
      // scroll the text, or show it all at once while it is still appearing
      if (KeyInput.isPressed(51488)) {
         if (TextPanel.isFullyShown()) {
            TextPanel.scrollDown();
         } else {
            TextPanel.showAll();
         }
      } else if (KeyInput.isPressed(1028)) {
         if (TextPanel.isFullyShown()) {
            TextPanel.scrollUp();
         } else {
            TextPanel.showAll();
         }
      }
   }
}
