package com.zenralio.netherfortressfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class FortressFinderTest {
    private static final long SEED = 42;
    // The block X and Z of a fortress chunk that a search reported.
    private static final int[] FORTRESS = firstFortress();

    private static int[] firstFortress() {
        Matcher m = Pattern.compile("X: (-?\\d+), Z: (-?\\d+)").matcher(FortressFinder.findFortresses(SEED, 0, 0).get(0));
        assertTrue(m.find());
        return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))};
    }

    /** The first message of a search from this many blocks off the fortress chunk's low corner. */
    private static String fromOffset(int dx, int dz) {
        return FortressFinder.findFortresses(SEED, FORTRESS[0] + dx, FORTRESS[1] + dz).get(0);
    }

    @Test
    public void givesTheCompassWordAndSignedAngle() {
        // The comment's case: 32 blocks west of the chunk, level with its low Z edge.
        assertTrue(fromOffset(-32, 0).endsWith("<br>32 blocks to the East (-78.69&#176;)"));
        assertTrue(fromOffset(48, 8).endsWith("<br>32 blocks to the West (90&#176;)"));
        assertTrue(fromOffset(8, 48).endsWith("<br>32 blocks to the North (180&#176;)"));
        assertTrue(fromOffset(8, -32).endsWith("<br>32 blocks to the South (0&#176;)"));
    }

    @Test
    public void standingInAFortressChunkSaysSo() {
        assertEquals("<font color=\"black\">You're near the Fortress, Look around!</font>", fromOffset(8, 8));
    }

    @Test
    public void stopsAtFiveFortresses() {
        List<String> found = FortressFinder.findFortresses(SEED, 0, 0);
        assertEquals(5, found.size());
        assertTrue(found.get(4).startsWith("<font color=\"black\">The 5th Nether Fortress</font><br>X: "));
    }
}
