/*
 * Yields absolute chunk coordinates by adding a moving offset to the origin, one step per call;
 * hasNext always answers true, so callers stop on the null result.
 */
package com.zenralio.netherfortressfinder;

import java.util.Iterator;

// Walks chunk offsets outward in a square spiral around the origin;
// returns null once the walk leaves the 200x200 area.
public class SpiralIterator implements Iterator<int[]> {

    private int originX, originZ;
    private int x, z, width, height, scratch, dx, dz;

    public SpiralIterator(int x, int z) {
        originX = x;
        originZ = z;

        this.x = this.z = 0;
        width = height = 200;
        dx = 0;
        dz = -1;
        scratch = Math.max(width, height);
    }

    public int[] nextPosition() {
        int[] position = null;
        // Offsets from -99 to 100 on each axis pass, since -200/2 is -100 and the test is strict
        // on the low side.
        if ((-width / 2 < x) && (z <= height / 2) && (-height / 2 < z) && (x <= width / 2)) {
            position = new int[2];
            position[0] = x + originX;
            position[1] = z + originZ;
        }

        // Rotates the step direction at each corner: from 0,0 the walk visits 1,0, 1,1, 0,1, -1,1,
        // -1,0, -1,-1, 0,-1, 1,-1, then 2,-1.
        if ((x == z) || ((x < 0) && (x == -z)) || ((x > 0) && (x == 1 - z))) {
            scratch = dx;
            dx = -dz;
            dz = scratch;
        }

        x += dx;
        z += dz;
        return position;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public int[] next() {
        return nextPosition();
    }

    @Override
    public void remove() {
    }
}
