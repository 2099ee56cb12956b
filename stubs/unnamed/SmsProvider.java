/* Stand-in for the SMS payment service: builds the numbers, text and price from the query itself,
   the service code choosing the short number 8x00 and a price of x000 VND. */
package unnamed;

public final class SmsProvider {
   public static SmsResult query(String partner, String game, String channel, String version, String service) {
      String text = partner + " " + game + " " + channel + " " + version;
      String number = "8" + service + "00";
      return new SmsResult("8000", text + " INFO", number, text, 1, Integer.parseInt(service) * 100, text + " -> " + number + ". ");
   }
}
