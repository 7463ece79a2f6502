/*
 * Checks that updateBoard reorders the host's three lists in place by score, highest first, and
 * returns one picture, name and caption entry per player. Each scorebord puts its lists into the
 * runtime's single shared set of globals.
 */
package io.zaldatec.jp859000.RealGiftMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.youngandroid.runtime;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class scorebordTest {
    /**
     * Wraps items in an ArrayList because updateBoard replaces items of the lists it gets, which
     * an immutable List.of list refuses.
     */
    private static List<Object> list(Object... items) {
        return new ArrayList<>(List.of(items));
    }

    @Test
    public void ordersPlayersByScoreWithNamesAndPictures() {
        List<Object> scores = list("40", "70", "55");
        List<Object> names = list("Ann", "Bob", "Cy");
        List<Object> pictures = list("ann.png", "bob.png", "cy.png");
        new scorebord(scores, names, pictures).updateBoard();
        assertEquals(List.of("70", "55", "40"), scores);
        assertEquals(List.of("Bob", "Cy", "Ann"), names);
        assertEquals(List.of("bob.png", "cy.png", "ann.png"), pictures);
    }

    @Test
    public void listsEntriesInRankOrder() {
        Object board = new scorebord(list("40", "70", "55"), list("Ann", "Bob", "Cy"), list("ann.png", "bob.png", "cy.png")).updateBoard();
        assertEquals(List.of(
                List.of("bob.png", "Bob", "Score: 70   Rank 1"),
                List.of("cy.png", "Cy", "Score: 55   Rank 2"),
                List.of("ann.png", "Ann", "Score: 40   Rank 3")), board);
    }

    @Test
    public void equalScoresStayAndAnEmptyBoardListsNothing() {
        List<Object> names = list("Ann", "Bob");
        // Tied scores keep their given order.
        new scorebord(list("50", "50"), names, list("ann.png", "bob.png")).updateBoard();
        assertEquals(List.of("Ann", "Bob"), names);
        // With no players the length is 0, so a range from 1 to 0 runs no step.
        assertEquals(List.of(), new scorebord(list(), list(), list()).updateBoard());
    }

    @Test
    public void badBoardsEndInRuntimeErrorsNamingTheBlock() {
        // "x" cannot be coerced to a number for the comparison, so the error names the block <.
        scorebord notANumber = new scorebord(list("40", "x"), list("Ann", "Bob"), list("ann.png", "bob.png"));
        String message = assertThrows(runtime.YailRuntimeError.class, notANumber::updateBoard).getMessage();
        assertTrue(message, message.contains("The operation < cannot accept the arguments"));
        // Building this board replaces notANumber's globals, so notANumber had to run first; name
        // 2 is outside a list of length 1.
        scorebord missingName = new scorebord(list("40", "70"), list("Ann"), list("ann.png", "bob.png"));
        message = assertThrows(runtime.YailRuntimeError.class, missingName::updateBoard).getMessage();
        assertTrue(message, message.startsWith("Select list item") && message.contains("index 2"));
    }
}
