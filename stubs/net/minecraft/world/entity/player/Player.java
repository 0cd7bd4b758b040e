// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player {
    private final Container inventory = new Container(41);
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(inventory);
    public AbstractContainerMenu containerMenu = inventoryMenu;

    public Container getInventory() {
        return inventory;
    }
}
