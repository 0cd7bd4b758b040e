// Small working replacement for AE2.
package appeng.menu.locator;

import appeng.api.implementations.menuobjects.IMenuItem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface ItemMenuHostLocator {
    ItemStack locateItem(Player player);

    default <T> T locate(Player player, Class<T> hostType) {
        Object host = locateItem(player).getItem() instanceof IMenuItem item ? item.getMenuHost(player) : null;
        return hostType.isInstance(host) ? hostType.cast(host) : null;
    }
}
