// Small working replacement for AE2.
package appeng.api.features;

import net.minecraft.world.item.ItemStack;

public interface IGridLinkableHandler {
    boolean canLink(ItemStack stack);
}
