// Small working replacement for Curios.
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<Player, ICuriosItemHandler> INVENTORIES = new HashMap<>();

    private CuriosApi() {}

    public static Optional<ICuriosItemHandler> getCuriosInventory(Player player) {
        return Optional.ofNullable(INVENTORIES.get(player));
    }

    /**
     * Exists only in this stub; it replaces the player's whole curios inventory with the given
     * stacks.
     */
    public static void equip(Player player, ItemStack... stacks) {
        INVENTORIES.put(player, new Equipped(stacks));
    }

    private record Equipped(ItemStack[] stacks) implements ICuriosItemHandler, IItemHandlerModifiable {
        @Override
        public IItemHandlerModifiable getEquippedCurios() {
            return this;
        }

        @Override
        public int getSlots() {
            return stacks.length;
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return stacks[slot];
        }
    }
}
