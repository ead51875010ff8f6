package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomUtilsTest {

    /** Request salts and ad seeds take count characters; the alphanumeric form keeps letters and digits only. */
    @Test
    public void givesCountCharactersOfTheAskedKind() {
        // With 200 characters, a stray non-alphanumeric one is likely to show up.
        String alphanumeric = RandomUtils.randomAlphanumeric(200);
        assertEquals(200, alphanumeric.length());
        assertTrue(alphanumeric.chars().allMatch(Character::isLetterOrDigit));
        // Only the length of randomString is checked, not its characters.
        assertEquals(8, RandomUtils.randomString(8).length());
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeCountIsRefused() {
        RandomUtils.randomString(-1);
    }
}
