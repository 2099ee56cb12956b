/* Stand-in for the SMS payment service: what a query answered. */
package unnamed;

public final class SmsResult {
   private final String freeNumber;
   private final String freeText;
   private final String number;
   private final String text;
   private final int messageCount;
   private final int price;
   private final String info;

   SmsResult(String freeNumber, String freeText, String number, String text, int messageCount, int price, String info) {
      this.freeNumber = freeNumber;
      this.freeText = freeText;
      this.number = number;
      this.text = text;
      this.messageCount = messageCount;
      this.price = price;
      this.info = info;
   }

   public String getFreeNumber() {
      return freeNumber;
   }

   public String getFreeText() {
      return freeText;
   }

   public String getNumber() {
      return number;
   }

   public String getText() {
      return text;
   }

   public int getMessageCount() {
      return messageCount;
   }

   public int getPrice() {
      return price;
   }

   public String getInfo() {
      return info;
   }
}
