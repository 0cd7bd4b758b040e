// Small working replacement for AE2.
package appeng.menu.locator;

import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public final class MenuLocators {
    private MenuLocators() {}

    public static ItemMenuHostLocator forInventorySlot(int slot) {
        return player -> player.getInventory().getItem(slot);
    }

    public static ItemMenuHostLocator forCurioSlot(int slot) {
        return player -> CuriosApi.getCuriosInventory(player)
                .map(inventory -> inventory.getEquippedCurios().getStackInSlot(slot))
                .orElse(ItemStack.EMPTY);
    }
}
