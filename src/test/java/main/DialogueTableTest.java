/*
 * Pins the shape of DialogueTable's text. Hints exist for levels 0 to 9, and hint 9 is one line
 * long. Scene 0 opens with two speakers. Both group lookups throw for groups 0 and 1. getHint
 * hands back the stored array rather than a copy.
 */
package main;

import static org.junit.Assert.*;

import org.junit.Test;

public class DialogueTableTest {
   @Test
   public void hintsAreRowsZeroToNine() {
      assertTrue(DialogueTable.getHint(0)[0].startsWith("4  di chuy\u1ec3n"));
      assertEquals(1, DialogueTable.getHint(9).length);
      for (int level : new int[]{-1, 10}) {
         try {
            DialogueTable.getHint(level);
            fail("level " + level);
         } catch (ArrayIndexOutOfBoundsException expected) {
         }
      }
   }

   @Test
   public void sceneLinesPlayInOrder() {
      String[] scene = DialogueTable.dialogueLines[0];
      assertTrue(scene[0].startsWith("Caogong Lu\u00e2n C\u00f4ng:"));
      assertTrue(scene[1].startsWith("Yan:"));
   }

   @Test
   public void everyGroupNumberThrowsWithZeroGroups() {
      for (int group : new int[]{0, 1}) {
         try {
            DialogueTable.getGroupLines(group);
            fail();
         } catch (ArrayIndexOutOfBoundsException expected) {
         }
         try {
            DialogueTable.getGroupAltLines(group);
            fail();
         } catch (ArrayIndexOutOfBoundsException expected) {
         }
      }
   }

   @Test
   public void returnedRowsAreTheStoredOnes() {
      String[] hint = DialogueTable.getHint(3);
      String before = hint[0];
      hint[0] = "changed";
      // The shared row is put back next, so later reads of hint 3 in the same run see the stored
      // text.
      assertEquals("changed", DialogueTable.getHint(3)[0]);
      hint[0] = before;
   }
}
