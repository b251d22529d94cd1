/*
 * Stores named waypoints and links between them in an item stack's NBT, under the keys Waypoints
 * and Connections. Each getter decodes its list into new Java objects. Each add or remove method
 * reads the whole list, edits it in memory, then writes all of it back through the matching save
 * method. Connections refer to waypoints only by name strings, and nothing here checks that a
 * named waypoint exists.
 */
package com.peldetec.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtElement;
import net.minecraft.nbt.NbtList;

public class WarpData {
    /**
     * A position with facing angles and a dimension identifier; toNbt and fromNbt use the same
     * seven keys, so a saved waypoint round-trips field for field.
     */
    public static class Waypoint {
        public String name;
        public double x;
        public double y;
        public double z;
        public float yaw;
        public float pitch;
        public String dimension;

        public Waypoint(String name, double x, double y, double z, float yaw, float pitch, String dimension) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.z = z;
            this.yaw = yaw;
            this.pitch = pitch;
            this.dimension = dimension;
        }

        public NbtCompound toNbt() {
            NbtCompound tag = new NbtCompound();
            tag.putString("name", name);
            tag.putDouble("x", x);
            tag.putDouble("y", y);
            tag.putDouble("z", z);
            tag.putFloat("yaw", yaw);
            tag.putFloat("pitch", pitch);
            tag.putString("dimension", dimension);
            return tag;
        }

        /**
         * Keys missing from the tag come back as NbtCompound defaults instead of throwing, so a
         * partial entry still loads.
         */
        public static Waypoint fromNbt(NbtCompound tag) {
            return new Waypoint(
                    tag.getString("name"),
                    tag.getDouble("x"),
                    tag.getDouble("y"),
                    tag.getDouble("z"),
                    tag.getFloat("yaw"),
                    tag.getFloat("pitch"),
                    tag.getString("dimension"));
        }
    }

    /**
     * A pair of waypoint names; addConnection and removeConnection ignore which name is locA and
     * which is locB.
     */
    public static class Connection {
        public String locA;
        public String locB;

        public Connection(String locA, String locB) {
            this.locA = locA;
            this.locB = locB;
        }

        public NbtCompound toNbt() {
            NbtCompound tag = new NbtCompound();
            tag.putString("locA", locA);
            tag.putString("locB", locB);
            return tag;
        }

        public static Connection fromNbt(NbtCompound tag) {
            return new Connection(tag.getString("locA"), tag.getString("locB"));
        }
    }

    public static List<Waypoint> getWaypoints(ItemStack stack) {
        List<Waypoint> wps = new ArrayList<>();
        // getOrCreateNbt attaches an empty compound to a stack that has none, so even a read
        // leaves the stack with a tag.
        NbtCompound tag = stack.getOrCreateNbt();
        if (tag.contains("Waypoints", NbtElement.LIST_TYPE)) {
            // If the stored list holds elements that are not compounds, asking for compound
            // elements gives an empty list, so no waypoints are returned.
            NbtList list = tag.getList("Waypoints", NbtElement.COMPOUND_TYPE);
            for (int i = 0; i < list.size(); i++) {
                wps.add(Waypoint.fromNbt(list.getCompound(i)));
            }
        }
        return wps;
    }

    public static void saveWaypoints(ItemStack stack, List<Waypoint> wps) {
        NbtCompound tag = stack.getOrCreateNbt();
        NbtList list = new NbtList();
        for (Waypoint wp : wps) {
            list.add(wp.toNbt());
        }
        // put replaces the previous list whole, so an empty input stores an empty list rather than
        // removing the key.
        tag.put("Waypoints", list);
    }

    public static List<Connection> getConnections(ItemStack stack) {
        List<Connection> conns = new ArrayList<>();
        NbtCompound tag = stack.getOrCreateNbt();
        if (tag.contains("Connections", NbtElement.LIST_TYPE)) {
            NbtList list = tag.getList("Connections", NbtElement.COMPOUND_TYPE);
            for (int i = 0; i < list.size(); i++) {
                conns.add(Connection.fromNbt(list.getCompound(i)));
            }
        }
        return conns;
    }

    public static void saveConnections(ItemStack stack, List<Connection> conns) {
        NbtCompound tag = stack.getOrCreateNbt();
        NbtList list = new NbtList();
        for (Connection c : conns) {
            list.add(c.toNbt());
        }
        tag.put("Connections", list);
    }

    public static void addWaypoint(ItemStack stack, Waypoint wp) {
        List<Waypoint> wps = getWaypoints(stack);
        // Names are unique ignoring case: adding Home after home drops the old entry, and the new
        // one goes to the end of the list.
        wps.removeIf(existing -> existing.name.equalsIgnoreCase(wp.name));
        wps.add(wp);
        saveWaypoints(stack, wps);
    }

    public static void addConnection(ItemStack stack, String a, String b) {
        List<Connection> conns = getConnections(stack);
        // remove duplicate paths
        conns.removeIf(c -> (c.locA.equalsIgnoreCase(a) && c.locB.equalsIgnoreCase(b)) ||
                (c.locA.equalsIgnoreCase(b) && c.locB.equalsIgnoreCase(a)));
        // Both name orders were removed above, so links are undirected: adding (B, a) when (A, b)
        // is stored replaces it, leaving one entry per pair in the caller's order.
        conns.add(new Connection(a, b));
        saveConnections(stack, conns);
    }

    public static void removeConnection(ItemStack stack, String a, String b) {
        List<Connection> conns = getConnections(stack);
        conns.removeIf(c -> (c.locA.equalsIgnoreCase(a) && c.locB.equalsIgnoreCase(b)) ||
                (c.locA.equalsIgnoreCase(b) && c.locB.equalsIgnoreCase(a)));
        // When nothing matched, the list is still written back unchanged.
        saveConnections(stack, conns);
    }
}
