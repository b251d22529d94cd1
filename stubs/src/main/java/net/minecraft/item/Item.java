// Stand-in for Minecraft 1.20.1.
package net.minecraft.item;

import java.util.List;
import net.minecraft.client.item.TooltipContext;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.text.Text;
import net.minecraft.util.Hand;
import net.minecraft.util.TypedActionResult;
import net.minecraft.world.World;

public class Item {
    public Item(Settings settings) {
    }

    public TypedActionResult<ItemStack> use(World world, PlayerEntity player, Hand hand) {
        return new TypedActionResult<>(player.getStackInHand(hand), false);
    }

    public void appendTooltip(ItemStack stack, World world, List<Text> tooltip, TooltipContext context) {
    }

    public static class Settings {
        /**
         * The count is ignored; the game's settings keep it as the stack limit.
         */
        public Settings maxCount(int maxCount) {
            return this;
        }
    }
}
