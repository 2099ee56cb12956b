/* Stand-in for the SMS payment service: it sends nothing and answers unpaid, so every send fails
   and counts nothing, unless a test's own call set answerPaid. */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class SmsService {
   public static boolean answerPaid;
   public static int sentCount;
   private static int result;

   public void send(int count, String number, String text) {
      if (answerPaid) {
         sentCount += count;
         saveSentCount(sentCount);
         result = 0;
      } else {
         result = 1;
      }
   }

   public static boolean isSending() {
      return false;
   }

   public static int getResult() {
      return result;
   }

   public static int loadSentCount() {
      try {
         RecordStore store = RecordStore.openRecordStore("SmsService", true);
         int count = store.getNumRecords() > 0 ? new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt() : 0;
         store.closeRecordStore();
         return count;
      } catch (Exception ex_load) {
         return 0;
      }
   }

   public static void saveSentCount(int count) {
      try {
         ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
         new DataOutputStream(byteOut).writeInt(count);
         byte[] bytes = byteOut.toByteArray();
         RecordStore store = RecordStore.openRecordStore("SmsService", true);
         if (store.getNumRecords() > 0) {
            store.setRecord(1, bytes, 0, bytes.length);
         } else {
            store.addRecord(bytes, 0, bytes.length);
         }

         store.closeRecordStore();
      } catch (Exception ex_save) {
      }
   }
}
