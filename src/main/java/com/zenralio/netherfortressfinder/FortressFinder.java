package com.zenralio.netherfortressfinder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

public class FortressFinder {
    private static final String[] ORDINALS = new String[]{"1st", "2nd", "3rd", "4th", "5th"};

    private static String describeFortress(String ordinal, int posX, int posZ, int chunkX, int chunkZ) {
        // A chunk spans 16 blocks, and max is the next chunk's first block: chunkX -2 gives minX
        // -32, maxX -16.
        int minX = chunkX * 16, maxX = (chunkX + 1) * 16;
        int minZ = chunkZ * 16, maxZ = (chunkZ + 1) * 16;

        int[][] corners = new int[4][2];
        corners[0][0] = minX;
        corners[0][1] = minZ;
        corners[1][0] = maxX;
        corners[1][1] = minZ;
        corners[2][0] = minX;
        corners[2][1] = maxZ;
        corners[3][0] = maxX;
        corners[3][1] = maxZ;

        // Distance to the nearest corner of the chunk
        double distance = Double.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            double d = Math.sqrt(Math.pow(corners[i][0] - posX, 2) + Math.pow(corners[i][1] - posZ, 2));
            if (d < distance) distance = d;
        }

        // offsetZ and offsetX run from the player to the chunk centre; theta is 0 when the centre
        // lies due +Z.
        int offsetZ = minZ + 8 - posZ;
        int offsetX = minX + 8 - posX;

        // Angle in degrees towards the chunk centre
        double theta = Math.acos(offsetZ / Math.sqrt(Math.pow(offsetX, 2) + Math.pow(offsetZ, 2))) * 180 / Math.PI;
        // acos only gives 0 to 180, so the sign comes from the X offset to the centre: negative
        // when it lies east. From 0,0 to chunk 2,0: offsetZ 8, offsetX 40, about -78.7, East.
        if (offsetX > 0) theta *= -1;

        int direction;
        if (theta >= -135 && theta < -45) direction = 3;
        else if (theta >= -45 && theta < 45) direction = 0;
        else if (theta >= 45 && theta < 135) direction = 1;
        else direction = 2;

        // Bounds are inclusive, so the centre is always inside and the 0/0 NaN theta there is
        // never printed.
        boolean nearFortress = posX >= minX && posX <= maxX && posZ >= minZ && posZ <= maxZ;

        StringBuilder sb = new StringBuilder();
        sb.append(nearFortress ? "<font color=\"black\">You're near the Fortress, Look around!</font>"
                : "<font color=\"black\">The " + ordinal + " Nether Fortress</font><br>X: " + minX + ", Z: " + minZ + "\n");

        String directionString = "South";
        if (direction == 3) directionString = "East";
        else if (direction == 1) directionString = "West";
        else if (direction == 2) directionString = "North";
        if (!nearFortress) {
            sb.append("<br>").append((int) distance).append(" blocks to the ").append(directionString)
                    .append(" (").append(new DecimalFormat("0.##").format(theta)).append("&#176;)");
        }

        return sb.toString();
    }

    public static ArrayList<String> findFortresses(long seed, int x, int z) {
        ArrayList<String> list = new ArrayList<>();
        // Shifting right floors, so block -1 is chunk -1 and block -17 is chunk -2.
        SpiralIterator iterator = new SpiralIterator(x >> 4, z >> 4);

        int count = 0;
        while (true) {
            int[] position = iterator.nextPosition();
            if (position == null) break;
            if (hasFortressAt(seed, position[0], position[1])) {
                list.add(describeFortress(ORDINALS[count++], x, z, position[0], position[1]));
                // Stops at five finds, so ORDINALS is never overrun; fewer come back if the spiral
                // runs out.
                if (list.size() >= ORDINALS.length) break;
            }
        }

        return list;
    }

    // One candidate chunk per 16x16-chunk region, picked by a seeded random
    private static boolean hasFortressAt(long seed, int x, int z) {
        Random rand = new Random();
        int regionX = x >> 4;
        int regionStartZ = (z >> 4) << 4;
        rand.setSeed(seed ^ (regionX ^ regionStartZ));
        // The draws must stay in this order: one discarded, a one-in-three check, then X and Z
        // offsets of 4 to 11.
        rand.nextInt();

        if (rand.nextInt(3) != 0) return false;
        if (x != (regionX << 4) + 4 + rand.nextInt(8)) return false;
        return z == ((z >> 4) << 4) + 4 + rand.nextInt(8);
    }
}
