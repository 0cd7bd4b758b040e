// Small working replacement for AE2.
package appeng.api.implementations.menuobjects;

import net.minecraft.world.entity.player.Player;

public interface IMenuItem {
    ItemMenuHost<?> getMenuHost(Player player);
}
