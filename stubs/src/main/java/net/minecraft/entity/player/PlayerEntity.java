// Stand-in for Minecraft 1.20.1. An empty hand holds null.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.text.Text;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity {
    public final List<Text> chat = new ArrayList<>();
    public final World world;
    public double x, y, z;
    public float yaw, pitch;
    public boolean sneaking;
    public ItemStack mainHand, offHand;

    public PlayerEntity(World world, double x, double y, double z) {
        this.world = world;
        requestTeleport(x, y, z);
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void requestTeleport(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double squaredDistanceTo(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public ItemStack getMainHandStack() {
        return mainHand;
    }

    public ItemStack getOffHandStack() {
        return offHand;
    }

    public ItemStack getStackInHand(Hand hand) {
        return hand == Hand.MAIN_HAND ? mainHand : offHand;
    }

    /**
     * The overlay flag is ignored: every message goes to the chat list and standard output, where
     * the game shows overlay messages above the hotbar instead.
     */
    public void sendMessage(Text message, boolean overlay) {
        chat.add(message);
        System.out.println("[Chat] " + message.getString());
    }
}
