// Small working replacement for AE2.
package appeng.api.implementations.menuobjects;

import appeng.api.config.Actionable;
import appeng.api.stacks.AEItemKey;

import net.minecraft.world.entity.player.Player;

public interface ItemMenuHost<T> {
    long insert(Player player, AEItemKey what, long amount, Actionable mode);
}
