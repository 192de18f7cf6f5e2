/*
 * Checks that a spiral yields its origin first, then every cell of a 200 by 200 square exactly
 * once, and then null.
 */
package com.zenralio.netherfortressfinder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SpiralIteratorTest {
    @Test
    public void walksTheWholeSquareOnceFromTheOrigin() {
        SpiralIterator spiral = new SpiralIterator(1000, -50);
        assertArrayEquals(new int[]{1000, -50}, spiral.nextPosition());
        Set<String> seen = new HashSet<>();
        seen.add("1000,-50");
        // The count starts at 1 because the origin is already taken, so 40000 positions are drawn
        // in all.
        for (int i = 1; i < 200 * 200; i++) {
            int[] p = spiral.nextPosition();
            // The square spans origin-99 to origin+100 on each axis, here X 901 to 1100 and Z -149
            // to 50.
            assertTrue(p[0] >= 1000 - 99 && p[0] <= 1000 + 100 && p[1] >= -50 - 99 && p[1] <= -50 + 100);
            assertTrue(seen.add(p[0] + "," + p[1]));
        }
        assertNull(spiral.nextPosition());
    }
}
