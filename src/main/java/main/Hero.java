/*
 * Static hero state with arrays sized for one hero, so 0 is the only valid hero index and any
 * other throws ArrayIndexOutOfBoundsException; max mana starts at 100.
 */
package main;

/** The hero's state: attributes[hero][attribute]. */
final class Hero {
   static boolean unlocked;
   static boolean dead;
   static int skillPoints;
   static int gold;
   static int[][] attributes = new int[1][6];
   static int[] mana = new int[1];
   static int[] maxMana = new int[]{100};

   static void revive() {
      dead = false;
   }

   static void setMana(int hero, int value) {
      mana[hero] = value;
   }

   static int getMaxMana(int hero) {
      return maxMana[hero];
   }

   static void addGold(int amount) {
      gold += amount;
   }

   static void addAttribute(int hero, int attribute, int amount) {
      attributes[hero][attribute] += amount;
   }
}
